/*
 * Binds the twenty child views of R.layout.activity_bind_bank_card, which has a LinearLayout root,
 * to public final fields. The children are six RelativeLayouts, five EditTexts and nine TextViews.
 * Both inflate overloads produce the tree and call bind. bind checks each ID in turn and builds
 * the binding only when all twenty are present, so no field is ever null. The order of the lookups
 * in bind matches the order of the constructor parameters, and both must change together when a
 * view is added or removed.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityBindBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, unlike the other et-prefixed fields, which are EditText. Methods that
   * exist only on EditText need a cast to be called on it.
   */
  @NonNull
  public final TextView etBank;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Six RelativeLayout fields share this type, and each is found by its own ID. Binding them as
   * separate fields does not say whether the EditTexts sit inside them.
   */
  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final RelativeLayout rlBankCard;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvBankCardTag;

  @NonNull
  public final TextView tvBankTag;

  @NonNull
  public final TextView tvCardTag;

  @NonNull
  public final TextView tvCodeTag;

  /**
   * A plain TextView like the tag fields; it receives no special handling here.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvPhoneTag;

  @NonNull
  public final TextView tvValidateCode;

  /**
   * Nine TextView parameters and six RelativeLayout parameters are passed by position, so
   * reordering arguments in bind still compiles but silently binds views to the wrong fields.
   */
  private ActivityBindBankCardBinding(@NonNull LinearLayout rootView, @NonNull TextView etBank,
      @NonNull EditText etBankCard, @NonNull EditText etCard, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull RelativeLayout rlBank,
      @NonNull RelativeLayout rlBankCard, @NonNull RelativeLayout rlCard,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPhone, @NonNull TextView tvBankCardTag,
      @NonNull TextView tvBankTag, @NonNull TextView tvCardTag, @NonNull TextView tvCodeTag,
      @NonNull TextView tvConfirm, @NonNull TextView tvNameTag, @NonNull TextView tvPhoneTag,
      @NonNull TextView tvValidateCode) {
    this.rootView = rootView;
    this.etBank = etBank;
    this.etBankCard = etBankCard;
    this.etCard = etCard;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rlBank = rlBank;
    this.rlBankCard = rlBankCard;
    this.rlCard = rlCard;
    this.rlCode = rlCode;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.tvBankCardTag = tvBankCardTag;
    this.tvBankTag = tvBankTag;
    this.tvCardTag = tvCardTag;
    this.tvCodeTag = tvCodeTag;
    this.tvConfirm = tvConfirm;
    this.tvNameTag = tvNameTag;
    this.tvPhoneTag = tvPhoneTag;
    this.tvValidateCode = tvValidateCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. Nothing is added to any container until the caller does so.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. attachToRoot stays false so that root is the
    // LinearLayout itself, which bind casts. attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bind_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // This first lookup decides the message when several views are missing: a tree lacking
      // et_bank and tv_confirm reports only "etBank".
      id = R.id.et_bank;
      missingId = "etBank";
      // The TextView type is applied by the assignment, so a view under this ID that is not a
      // TextView throws ClassCastException here rather than producing the missing-view exception.
      TextView etBank = rootView.findViewById(id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_bank_card;
      missingId = "etBankCard";
      EditText etBankCard = rootView.findViewById(id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.et_card;
      missingId = "etCard";
      EditText etCard = rootView.findViewById(id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_code;
      missingId = "etCode";
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      missingId = "etName";
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // The RelativeLayouts are looked up from rootView too, since findViewById covers every
      // descendant and not just direct children.
      id = R.id.rl_bank;
      missingId = "rlBank";
      RelativeLayout rlBank = rootView.findViewById(id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.rl_bank_card;
      missingId = "rlBankCard";
      RelativeLayout rlBankCard = rootView.findViewById(id);
      if (rlBankCard == null) {
        break missingId;
      }

      id = R.id.rl_card;
      missingId = "rlCard";
      RelativeLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_code;
      missingId = "rlCode";
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_name;
      missingId = "rlName";
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      missingId = "rlPhone";
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      // The six tag TextViews are resolved one after another. The first absent one ends the block,
      // and later ones are never searched.
      id = R.id.tv_bank_card_tag;
      missingId = "tvBankCardTag";
      TextView tvBankCardTag = rootView.findViewById(id);
      if (tvBankCardTag == null) {
        break missingId;
      }

      id = R.id.tv_bank_tag;
      missingId = "tvBankTag";
      TextView tvBankTag = rootView.findViewById(id);
      if (tvBankTag == null) {
        break missingId;
      }

      id = R.id.tv_card_tag;
      missingId = "tvCardTag";
      TextView tvCardTag = rootView.findViewById(id);
      if (tvCardTag == null) {
        break missingId;
      }

      id = R.id.tv_code_tag;
      missingId = "tvCodeTag";
      TextView tvCodeTag = rootView.findViewById(id);
      if (tvCodeTag == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name_tag;
      missingId = "tvNameTag";
      TextView tvNameTag = rootView.findViewById(id);
      if (tvNameTag == null) {
        break missingId;
      }

      id = R.id.tv_phone_tag;
      missingId = "tvPhoneTag";
      TextView tvPhoneTag = rootView.findViewById(id);
      if (tvPhoneTag == null) {
        break missingId;
      }

      // The last of the twenty lookups; once it passes, every local holds a non-null view.
      id = R.id.tv_validate_code;
      missingId = "tvValidateCode";
      TextView tvValidateCode = rootView.findViewById(id);
      if (tvValidateCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all twenty lookups
      // succeeded.
      return new ActivityBindBankCardBinding((LinearLayout) rootView, etBank, etBankCard, etCard,
          etCode, etName, etPhone, rlBank, rlBankCard, rlCard, rlCode, rlName, rlPhone, tvBankCardTag,
          tvBankTag, tvCardTag, tvCodeTag, tvConfirm, tvNameTag, tvPhoneTag, tvValidateCode);
    }
    // Only the field name reaches the message, for example "Missing required view with ID:
    // rlPhone" for R.id.rl_phone. The numeric ID in id is not included.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
