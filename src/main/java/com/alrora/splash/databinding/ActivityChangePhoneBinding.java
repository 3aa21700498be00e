/*
 * Binds the eight views of R.layout.activity_change_phone to public final fields on a LinearLayout
 * root: two EditTexts, two RelativeLayouts and four TextViews. inflate produces the tree and
 * passes it to bind, which looks up each ID and throws on the first one absent. bind checks only
 * the root's type and the presence of these IDs. Any LinearLayout tree containing all eight IDs
 * with matching view types binds successfully, including the root of activity_bind_bank_card,
 * which declares the same eight IDs.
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

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its name and ID with a field of ActivityBindBankCardBinding. Each binding holds its own
   * instance, found only under the root it was given.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvCodeTag;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvValidateCode;

  /**
   * Nine positional arguments; the four TextViews share a type, so their order in bind and here
   * must agree.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlName,
      @NonNull TextView tvCodeTag, @NonNull TextView tvConfirm, @NonNull TextView tvNameTag,
      @NonNull TextView tvValidateCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etName = etName;
    this.rlCode = rlCode;
    this.rlName = rlName;
    this.tvCodeTag = tvCodeTag;
    this.tvConfirm = tvConfirm;
    this.tvNameTag = tvNameTag;
    this.tvValidateCode = tvValidateCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams, and root remains the LinearLayout itself.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_code;
      missingId = "etCode";
      // findViewById searches the whole subtree from rootView. IDs in R are shared across layouts,
      // so this finds et_code in whichever tree is passed in.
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

      // If both tv_code_tag and tv_validate_code are missing, only "tvCodeTag" is reported,
      // because the block exits on the first miss.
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

      id = R.id.tv_validate_code;
      missingId = "tvValidateCode";
      TextView tvValidateCode = rootView.findViewById(id);
      if (tvValidateCode == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a LinearLayout, even after all eight lookups
      // pass.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, etCode, etName, rlCode, rlName,
          tvCodeTag, tvConfirm, tvNameTag, tvValidateCode);
    }
    // The message names the field, for example "Missing required view with ID: tvValidateCode" for
    // R.id.tv_validate_code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
