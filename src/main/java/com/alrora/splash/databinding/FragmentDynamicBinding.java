/*
 * Binds the fragment_dynamic layout, a LinearLayout root holding six numbered RelativeLayout
 * containers, six numbered images and six numbered text views. inflate creates the tree and passes
 * it to bind. bind resolves all eighteen children by ID and either returns a holder with every
 * field filled or throws on the first child it cannot find. The fields are public and final, so
 * callers read them directly but cannot replace any of them after binding.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class FragmentDynamicBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; bind casts the supplied view to this type, so
   * binding a view of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * content01 to content06 come from the IDs content_01 to content_06; the field names drop the
   * underscore.
   */
  @NonNull
  public final RelativeLayout content01;

  @NonNull
  public final RelativeLayout content02;

  @NonNull
  public final RelativeLayout content03;

  @NonNull
  public final RelativeLayout content04;

  @NonNull
  public final RelativeLayout content05;

  @NonNull
  public final RelativeLayout content06;

  /**
   * img01 to img06 use IDs spelled the same as the field names.
   */
  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView img03;

  @NonNull
  public final ImageView img04;

  @NonNull
  public final ImageView img05;

  @NonNull
  public final ImageView img06;

  /**
   * The first of the six counters has no numeric suffix in its field name or in its ID
   * not_read_num, while the other five carry 02 to 06, so code that picks a counter by slot number
   * has to handle the first one separately.
   */
  @NonNull
  public final TextView notReadNum;

  @NonNull
  public final TextView notReadNum02;

  @NonNull
  public final TextView notReadNum03;

  @NonNull
  public final TextView notReadNum04;

  @NonNull
  public final TextView notReadNum05;

  @NonNull
  public final TextView notReadNum06;

  /**
   * Private, so a holder can only be obtained through bind, which calls this only after every
   * lookup has returned non-null; the arguments follow the field order.
   */
  private FragmentDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout content01, @NonNull RelativeLayout content02,
      @NonNull RelativeLayout content03, @NonNull RelativeLayout content04,
      @NonNull RelativeLayout content05, @NonNull RelativeLayout content06,
      @NonNull ImageView img01, @NonNull ImageView img02, @NonNull ImageView img03,
      @NonNull ImageView img04, @NonNull ImageView img05, @NonNull ImageView img06,
      @NonNull TextView notReadNum, @NonNull TextView notReadNum02,
      @NonNull TextView notReadNum03, @NonNull TextView notReadNum04,
      @NonNull TextView notReadNum05, @NonNull TextView notReadNum06) {
    this.rootView = rootView;
    this.content01 = content01;
    this.content02 = content02;
    this.content03 = content03;
    this.content04 = content04;
    this.content05 = content05;
    this.content06 = content06;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.img04 = img04;
    this.img05 = img05;
    this.img06 = img06;
    this.notReadNum = notReadNum;
    this.notReadNum02 = notReadNum02;
    this.notReadNum03 = notReadNum03;
    this.notReadNum04 = notReadNum04;
    this.notReadNum05 = notReadNum05;
    this.notReadNum06 = notReadNum06;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is a literal false, so attaching is never left to the inflater and the
    // view handed to bind is the inflated LinearLayout itself; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    // Requires a non-null parent when true; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    // missingName names the view about to be looked up, so a break out of the labeled block
    // carries the most recently assigned name to the exception.
    String missingName;
    // Lookups run in a fixed order (containers, then images, then counters) and stop at the first
    // null, so only the earliest missing view is reported. If img03 and not_read_num_04 were both
    // absent, the message would name img03.
    missingId: {
      missingName = "content01";
      RelativeLayout content01 = rootView.findViewById(R.id.content_01);
      if (content01 == null) {
        break missingId;
      }

      missingName = "content02";
      RelativeLayout content02 = rootView.findViewById(R.id.content_02);
      if (content02 == null) {
        break missingId;
      }

      missingName = "content03";
      RelativeLayout content03 = rootView.findViewById(R.id.content_03);
      if (content03 == null) {
        break missingId;
      }

      missingName = "content04";
      RelativeLayout content04 = rootView.findViewById(R.id.content_04);
      if (content04 == null) {
        break missingId;
      }

      missingName = "content05";
      RelativeLayout content05 = rootView.findViewById(R.id.content_05);
      if (content05 == null) {
        break missingId;
      }

      missingName = "content06";
      RelativeLayout content06 = rootView.findViewById(R.id.content_06);
      if (content06 == null) {
        break missingId;
      }

      missingName = "img01";
      ImageView img01 = rootView.findViewById(R.id.img01);
      if (img01 == null) {
        break missingId;
      }

      missingName = "img02";
      ImageView img02 = rootView.findViewById(R.id.img02);
      if (img02 == null) {
        break missingId;
      }

      missingName = "img03";
      ImageView img03 = rootView.findViewById(R.id.img03);
      if (img03 == null) {
        break missingId;
      }

      missingName = "img04";
      ImageView img04 = rootView.findViewById(R.id.img04);
      if (img04 == null) {
        break missingId;
      }

      missingName = "img05";
      ImageView img05 = rootView.findViewById(R.id.img05);
      if (img05 == null) {
        break missingId;
      }

      missingName = "img06";
      ImageView img06 = rootView.findViewById(R.id.img06);
      if (img06 == null) {
        break missingId;
      }

      missingName = "notReadNum";
      TextView notReadNum = rootView.findViewById(R.id.not_read_num);
      if (notReadNum == null) {
        break missingId;
      }

      missingName = "notReadNum02";
      TextView notReadNum02 = rootView.findViewById(R.id.not_read_num_02);
      if (notReadNum02 == null) {
        break missingId;
      }

      missingName = "notReadNum03";
      TextView notReadNum03 = rootView.findViewById(R.id.not_read_num_03);
      if (notReadNum03 == null) {
        break missingId;
      }

      missingName = "notReadNum04";
      TextView notReadNum04 = rootView.findViewById(R.id.not_read_num_04);
      if (notReadNum04 == null) {
        break missingId;
      }

      missingName = "notReadNum05";
      TextView notReadNum05 = rootView.findViewById(R.id.not_read_num_05);
      if (notReadNum05 == null) {
        break missingId;
      }

      missingName = "notReadNum06";
      TextView notReadNum06 = rootView.findViewById(R.id.not_read_num_06);
      if (notReadNum06 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null.
      return new FragmentDynamicBinding((LinearLayout) rootView, content01, content02, content03,
          content04, content05, content06, img01, img02, img03, img04, img05, img06, notReadNum,
          notReadNum02, notReadNum03, notReadNum04, notReadNum05, notReadNum06);
    }
    // Every break from the block above lands here. The message is the fixed prefix followed by the
    // field-style name, such as content05, not the resource ID content_05.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
