/*
 * Wraps the image pager layout. Its root is a MyScrollView holding a scalable image view, a video
 * player, a tab indicator with a content pager, and several text rows and containers. The class
 * keeps the root plus twenty-nine child references. bind resolves those twenty-nine ids in
 * declaration order and stops at the first missing one, throwing with that field name. Both
 * inflate overloads route through bind, so no instance exists unless the layout supplies every id
 * with a compatible view class.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.alrora.splash.article.detail.MyScrollView;
import com.alrora.splash.view.JzvdStdTikTok;
import com.alrora.splash.view.WrapContentViewPager;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PagerImageBinding implements ViewBinding {
  /**
   * Typed as MyScrollView, and getRoot returns that type, so callers reach its own methods without
   * a cast.
   */
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout appendInfo;

  @NonNull
  public final TextView artContent;

  @NonNull
  public final TextView artTitle;

  /**
   * Found by an id from another library's resource class rather than the app's own, so the layout
   * element must carry that id.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Also looked up by an id from a different library's resource class.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView exifInfo;

  /**
   * Must be a SubsamplingScaleImageView or a subclass; a plain ImageView with this id would fail
   * the typed assignment in bind.
   */
  @NonNull
  public final SubsamplingScaleImageView image;

  @NonNull
  public final JzvdStdTikTok jsvPlayer;

  @NonNull
  public final TextView lensModel;

  @NonNull
  public final LinearLayout llExifInfo;

  @NonNull
  public final LinearLayout llLensModel;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTime2;

  @NonNull
  public final ImageView location;

  @NonNull
  public final LinearLayout locationInfo;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView photoInto;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView publishTime0;

  /**
   * Found by the scrollView id inside the root, as a lookup separate from the root passed to bind.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final LinearLayout takePhoto;

  /**
   * Typed only as View, so any widget with take_photo_center satisfies it.
   */
  @NonNull
  public final View takePhotoCenter;

  @NonNull
  public final ImageView takeSamePhoto;

  @NonNull
  public final ImageView takeSamePhoto2;

  @NonNull
  public final MagicIndicator tlTab;

  @NonNull
  public final WrapContentViewPager vpContent;

  /**
   * Takes the root and every resolved child. It is private, so only bind can call it, and only
   * after all of bind's null checks have passed.
   */
  private PagerImageBinding(@NonNull MyScrollView rootView, @NonNull TextView address,
      @NonNull LinearLayout appendInfo, @NonNull TextView artContent, @NonNull TextView artTitle,
      @NonNull LinearLayout container, @NonNull LinearLayout content, @NonNull TextView createTime,
      @NonNull TextView exifInfo, @NonNull SubsamplingScaleImageView image,
      @NonNull JzvdStdTikTok jsvPlayer, @NonNull TextView lensModel,
      @NonNull LinearLayout llExifInfo, @NonNull LinearLayout llLensModel,
      @NonNull LinearLayout llModel, @NonNull LinearLayout llTime, @NonNull LinearLayout llTime2,
      @NonNull ImageView location, @NonNull LinearLayout locationInfo, @NonNull TextView model,
      @NonNull TextView photoInto, @NonNull TextView publishTime, @NonNull TextView publishTime0,
      @NonNull MyScrollView scrollView, @NonNull LinearLayout takePhoto,
      @NonNull View takePhotoCenter, @NonNull ImageView takeSamePhoto,
      @NonNull ImageView takeSamePhoto2, @NonNull MagicIndicator tlTab,
      @NonNull WrapContentViewPager vpContent) {
    this.rootView = rootView;
    this.address = address;
    this.appendInfo = appendInfo;
    this.artContent = artContent;
    this.artTitle = artTitle;
    this.container = container;
    this.content = content;
    this.createTime = createTime;
    this.exifInfo = exifInfo;
    this.image = image;
    this.jsvPlayer = jsvPlayer;
    this.lensModel = lensModel;
    this.llExifInfo = llExifInfo;
    this.llLensModel = llLensModel;
    this.llModel = llModel;
    this.llTime = llTime;
    this.llTime2 = llTime2;
    this.location = location;
    this.locationInfo = locationInfo;
    this.model = model;
    this.photoInto = photoInto;
    this.publishTime = publishTime;
    this.publishTime0 = publishTime0;
    this.scrollView = scrollView;
    this.takePhoto = takePhoto;
    this.takePhotoCenter = takePhotoCenter;
    this.takeSamePhoto = takeSamePhoto;
    this.takeSamePhoto2 = takeSamePhoto2;
    this.tlTab = tlTab;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and attaching is done by hand afterwards. A parent passed here
    // only decides the layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingName;
    missingId: {
      missingName = "address";
      // Each result goes into a typed local. A view found under the right id but of an
      // incompatible class therefore throws ClassCastException instead of taking the break path.
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      missingName = "appendInfo";
      LinearLayout appendInfo = rootView.findViewById(R.id.append_info);
      if (appendInfo == null) {
        break missingId;
      }

      missingName = "artContent";
      TextView artContent = rootView.findViewById(R.id.art_content);
      if (artContent == null) {
        break missingId;
      }

      missingName = "artTitle";
      TextView artTitle = rootView.findViewById(R.id.art_title);
      if (artTitle == null) {
        break missingId;
      }

      missingName = "container";
      // This id and the next come from other libraries' resource classes, so the layout must
      // declare exactly the ids those classes define.
      LinearLayout container = rootView.findViewById(com.jaeger.library.R.id.container);
      if (container == null) {
        break missingId;
      }

      missingName = "content";
      LinearLayout content = rootView.findViewById(com.umeng.sdk.R.id.content);
      if (content == null) {
        break missingId;
      }

      missingName = "createTime";
      TextView createTime = rootView.findViewById(R.id.create_time);
      if (createTime == null) {
        break missingId;
      }

      missingName = "exifInfo";
      TextView exifInfo = rootView.findViewById(R.id.exif_info);
      if (exifInfo == null) {
        break missingId;
      }

      missingName = "image";
      SubsamplingScaleImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingName = "jsvPlayer";
      JzvdStdTikTok jsvPlayer = rootView.findViewById(R.id.jsv_player);
      if (jsvPlayer == null) {
        break missingId;
      }

      missingName = "lensModel";
      TextView lensModel = rootView.findViewById(R.id.lens_model);
      if (lensModel == null) {
        break missingId;
      }

      missingName = "llExifInfo";
      LinearLayout llExifInfo = rootView.findViewById(R.id.ll_exif_info);
      if (llExifInfo == null) {
        break missingId;
      }

      missingName = "llLensModel";
      LinearLayout llLensModel = rootView.findViewById(R.id.ll_lens_model);
      if (llLensModel == null) {
        break missingId;
      }

      missingName = "llModel";
      LinearLayout llModel = rootView.findViewById(R.id.ll_model);
      if (llModel == null) {
        break missingId;
      }

      missingName = "llTime";
      LinearLayout llTime = rootView.findViewById(R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      missingName = "llTime2";
      LinearLayout llTime2 = rootView.findViewById(R.id.ll_time2);
      if (llTime2 == null) {
        break missingId;
      }

      missingName = "location";
      ImageView location = rootView.findViewById(R.id.location);
      if (location == null) {
        break missingId;
      }

      missingName = "locationInfo";
      LinearLayout locationInfo = rootView.findViewById(R.id.location_info);
      if (locationInfo == null) {
        break missingId;
      }

      missingName = "model";
      TextView model = rootView.findViewById(R.id.model);
      if (model == null) {
        break missingId;
      }

      missingName = "photoInto";
      TextView photoInto = rootView.findViewById(R.id.photo_into);
      if (photoInto == null) {
        break missingId;
      }

      missingName = "publishTime";
      TextView publishTime = rootView.findViewById(R.id.publish_time);
      if (publishTime == null) {
        break missingId;
      }

      missingName = "publishTime0";
      TextView publishTime0 = rootView.findViewById(R.id.publish_time0);
      if (publishTime0 == null) {
        break missingId;
      }

      missingName = "scrollView";
      // Searched inside rootView like every other field, even though it has the same class as the
      // root.
      MyScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingName = "takePhoto";
      LinearLayout takePhoto = rootView.findViewById(R.id.take_photo);
      if (takePhoto == null) {
        break missingId;
      }

      missingName = "takePhotoCenter";
      View takePhotoCenter = rootView.findViewById(R.id.take_photo_center);
      if (takePhotoCenter == null) {
        break missingId;
      }

      missingName = "takeSamePhoto";
      ImageView takeSamePhoto = rootView.findViewById(R.id.take_same_photo);
      if (takeSamePhoto == null) {
        break missingId;
      }

      missingName = "takeSamePhoto2";
      ImageView takeSamePhoto2 = rootView.findViewById(R.id.take_same_photo2);
      if (takeSamePhoto2 == null) {
        break missingId;
      }

      missingName = "tlTab";
      MagicIndicator tlTab = rootView.findViewById(R.id.tl_tab);
      if (tlTab == null) {
        break missingId;
      }

      missingName = "vpContent";
      WrapContentViewPager vpContent = rootView.findViewById(R.id.vp_content);
      if (vpContent == null) {
        break missingId;
      }

      // The view given to bind must be a MyScrollView, or this cast throws ClassCastException
      // after all twenty-nine lookups have succeeded.
      return new PagerImageBinding((MyScrollView) rootView, address, appendInfo, artContent,
          artTitle, container, content, createTime, exifInfo, image, jsvPlayer, lensModel,
          llExifInfo, llLensModel, llModel, llTime, llTime2, location, locationInfo, model,
          photoInto, publishTime, publishTime0, scrollView, takePhoto, takePhotoCenter,
          takeSamePhoto, takeSamePhoto2, tlTab, vpContent);
    }
    // For example, if only take_photo_center is missing, the first twenty-four lookups succeed and
    // the message ends in "takePhotoCenter".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
