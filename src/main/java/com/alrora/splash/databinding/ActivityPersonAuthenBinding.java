/*
 * Gives typed access to the views of the activity_person_authen layout. It either inflates the
 * layout through a LayoutInflater or wraps a view that is already inflated. Both inflate overloads
 * end in bind, which looks up thirteen child views by id and stores them in final fields beside
 * the LinearLayout root, so every path follows the same lookup and failure rule. Once built, the
 * object holds fixed references and never searches again, so its fields belong only to the view
 * tree they were read from.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityPersonAuthenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it must be a LinearLayout because bind casts
   * the passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imageBackCard;

  @NonNull
  public final ImageView imageFontCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlIdcard;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Private, so instances come only from bind, which passes only views it actually found.
   */
  private ActivityPersonAuthenBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardId,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView imageBackCard,
      @NonNull ImageView imageFontCard, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlIdcard, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPhone, @NonNull TextView tvCommit, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.etCardId = etCardId;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imageBackCard = imageBackCard;
    this.imageFontCard = imageFontCard;
    this.recyclerView = recyclerView;
    this.rlIdcard = rlIdcard;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.tvCommit = tvCommit;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonAuthenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the layout_
    // attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonAuthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and addView below does the attaching; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_person_authen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonAuthenBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    String missingId;
    // Each failed lookup breaks past the return to the throw and carries the name stored just
    // before it. Lookups run in field order, so only the first absent view is named: if et_cardId
    // is found but et_name is not, the message ends in etName and the later ids are never
    // searched.
    missingId: {
      missingId = "etCardId";
      EditText etCardId = rootView.findViewById(R.id.et_cardId);
      if (etCardId == null) {
        break missingId;
      }

      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "imageBackCard";
      ImageView imageBackCard = rootView.findViewById(R.id.image_back_card);
      if (imageBackCard == null) {
        break missingId;
      }

      missingId = "imageFontCard";
      ImageView imageFontCard = rootView.findViewById(R.id.image_font_card);
      if (imageFontCard == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlIdcard";
      RelativeLayout rlIdcard = rootView.findViewById(R.id.rl_idcard);
      if (rlIdcard == null) {
        break missingId;
      }

      missingId = "rlName";
      RelativeLayout rlName = rootView.findViewById(R.id.rl_name);
      if (rlName == null) {
        break missingId;
      }

      missingId = "rlPhone";
      RelativeLayout rlPhone = rootView.findViewById(R.id.rl_phone);
      if (rlPhone == null) {
        break missingId;
      }

      missingId = "tvCommit";
      TextView tvCommit = rootView.findViewById(R.id.tv_commit);
      if (tvCommit == null) {
        break missingId;
      }

      missingId = "tvTitle1";
      TextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      missingId = "tvTitle2";
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      missingId = "tvTitle3";
      TextView tvTitle3 = rootView.findViewById(R.id.tv_title3);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all thirteen
      // children were found.
      return new ActivityPersonAuthenBinding((LinearLayout) rootView, etCardId, etName, etPhone,
          imageBackCard, imageFontCard, recyclerView, rlIdcard, rlName, rlPhone, tvCommit, tvTitle1,
          tvTitle2, tvTitle3);
    }
    // Reached only through a break; the message gives the field name, not the resource id, so a
    // missing et_cardId is reported as etCardId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
