/*
 * Binds the activity_location layout, rooted in a LinearLayout, to a MapView from the com.amap
 * maps library along with TextViews, a RoundedImageView, two MediumTextViews and a plain divider
 * View. The inflate methods build the tree and delegate to bind. bind resolves seven IDs one after
 * another and throws on the first missing one, so each public field of a returned binding is
 * non-null. The binding only finds and holds views and calls nothing on the MapView itself.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.alrora.splash.R;
import com.alrora.splash.view.MediumTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final MediumTextView distance;

  @NonNull
  public final TextView distanceTitle;

  /**
   * Typed as a plain View, so any view class that carries the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MapView map;

  @NonNull
  public final MediumTextView navigation;

  private ActivityLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull RoundedImageView cover, @NonNull MediumTextView distance,
      @NonNull TextView distanceTitle, @NonNull View divider, @NonNull MapView map,
      @NonNull MediumTextView navigation) {
    this.rootView = rootView;
    this.address = address;
    this.cover = cover;
    this.distance = distance;
    this.distanceTitle = distanceTitle;
    this.divider = divider;
    this.map = map;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater. If attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the field name used in the error message.
    String missingId;
    // For example, if only the map ID is absent, the first five lookups succeed and the message
    // ends in "map".
    missingId: {
      missingId = "address";
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      missingId = "cover";
      RoundedImageView cover = rootView.findViewById(R.id.cover);
      if (cover == null) {
        break missingId;
      }

      missingId = "distance";
      MediumTextView distance = rootView.findViewById(R.id.distance);
      if (distance == null) {
        break missingId;
      }

      missingId = "distanceTitle";
      TextView distanceTitle = rootView.findViewById(R.id.distance_title);
      if (distanceTitle == null) {
        break missingId;
      }

      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "map";
      MapView map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      missingId = "navigation";
      MediumTextView navigation = rootView.findViewById(R.id.navigation);
      if (navigation == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or this cast throws ClassCastException.
      return new ActivityLocationBinding((LinearLayout) rootView, address, cover, distance,
          distanceTitle, divider, map, navigation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
