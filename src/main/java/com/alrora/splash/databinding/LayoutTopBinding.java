/*
 * Binds a layout whose views are added directly into a parent supplied by the caller, so that
 * parent serves as the root. inflate puts the layout's views into the parent and then binds from
 * the parent. bind resolves three views by id in order and builds the object only if all three
 * exist.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alrora.splash.R;
import com.alrora.splash.view.GradationScrollView;
import com.alrora.splash.view.JzvdStdVolume;

public final class LayoutTopBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate, this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GradationScrollView gsvTop;

  @NonNull
  public final JzvdStdVolume jsvPlayer;

  @NonNull
  public final ViewPager vpContent;

  private LayoutTopBinding(@NonNull View rootView, @NonNull GradationScrollView gsvTop,
      @NonNull JzvdStdVolume jsvPlayer, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.gsvTop = gsvTop;
    this.jsvPlayer = jsvPlayer;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the layout's views are added into it directly. The explicit check
   * fails early with the message parent instead of failing later inside the inflater.
   */
  @NonNull
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the new views become children of
    // parent, and bind must search from parent rather than from a separate inflated view.
    inflater.inflate(R.layout.layout_top, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTopBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported when it is missing.
    String missingId;
    missingId: {
      missingId = "gsvTop";
      GradationScrollView gsvTop = rootView.findViewById(R.id.gsv_top);
      if (gsvTop == null) {
        break missingId;
      }

      missingId = "jsvPlayer";
      JzvdStdVolume jsvPlayer = rootView.findViewById(R.id.jsv_player);
      if (jsvPlayer == null) {
        break missingId;
      }

      missingId = "vpContent";
      ViewPager vpContent = rootView.findViewById(R.id.vp_content);
      if (vpContent == null) {
        break missingId;
      }

      // No cast is made, so rootView can be any View type, and getRoot returns it exactly as
      // given.
      return new LayoutTopBinding(rootView, gsvTop, jsvPlayer, vpContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
