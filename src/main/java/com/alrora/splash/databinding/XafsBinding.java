/*
 * Binds the xafs layout, a LinearLayout root holding a RadioGroup and five RadioButtons, to typed
 * final fields. Instances come from inflate, which creates the layout from R.layout.xafs and
 * forwards the root to bind, or from bind on an existing tree. bind requires all six children and
 * throws naming the first absent one, so no field of a returned instance is null.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class XafsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup bottomRadio;

  @NonNull
  public final RadioButton radioFootmark;

  @NonNull
  public final RadioButton radioHome;

  @NonNull
  public final RadioButton radioMe;

  @NonNull
  public final RadioButton radioNearby;

  @NonNull
  public final RadioButton radioStudy;

  private XafsBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup bottomRadio,
      @NonNull RadioButton radioFootmark, @NonNull RadioButton radioHome,
      @NonNull RadioButton radioMe, @NonNull RadioButton radioNearby,
      @NonNull RadioButton radioStudy) {
    this.rootView = rootView;
    this.bottomRadio = bottomRadio;
    this.radioFootmark = radioFootmark;
    this.radioHome = radioHome;
    this.radioMe = radioMe;
    this.radioNearby = radioNearby;
    this.radioStudy = radioStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XafsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and lacks container-derived layout params
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XafsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the method can return the inflated LinearLayout; a true
    // attachToParent then adds it, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.xafs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XafsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.bottom_radio;
      missingId = "bottomRadio";
      // Each button is searched from rootView rather than from bottomRadio, so a button is found
      // even if it is not nested inside the group; the binding does not check that they belong to
      // it.
      RadioGroup bottomRadio = rootView.findViewById(id);
      if (bottomRadio == null) {
        break missingId;
      }

      id = R.id.radio_footmark;
      missingId = "radioFootmark";
      RadioButton radioFootmark = rootView.findViewById(id);
      if (radioFootmark == null) {
        break missingId;
      }

      id = R.id.radio_home;
      missingId = "radioHome";
      RadioButton radioHome = rootView.findViewById(id);
      if (radioHome == null) {
        break missingId;
      }

      id = R.id.radio_me;
      missingId = "radioMe";
      RadioButton radioMe = rootView.findViewById(id);
      if (radioMe == null) {
        break missingId;
      }

      id = R.id.radio_nearby;
      missingId = "radioNearby";
      RadioButton radioNearby = rootView.findViewById(id);
      if (radioNearby == null) {
        break missingId;
      }

      id = R.id.radio_study;
      missingId = "radioStudy";
      RadioButton radioStudy = rootView.findViewById(id);
      if (radioStudy == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout and throws ClassCastException otherwise,
      // after all six children were already found.
      return new XafsBinding((LinearLayout) rootView, bottomRadio, radioFootmark, radioHome, radioMe,
          radioNearby, radioStudy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
