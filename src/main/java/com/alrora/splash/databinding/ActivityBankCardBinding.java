/*
 * Binds R.layout.activity_bank_card, a RelativeLayout root holding five TextViews and one
 * ImageView, to public final fields. The inflate overloads produce the tree and delegate to bind.
 * bind resolves the six IDs in a fixed order and throws on the first miss, so a returned binding
 * never has a null field. The binding holds no other state; getRoot hands back the same root view
 * for the caller to place on screen.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityBankCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bankCardNum;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView deleteBank;

  @NonNull
  public final TextView editBank;

  @NonNull
  public final TextView setBank;

  /**
   * All six arguments are positional and five share the type TextView, so swapping two of them at
   * the call in bind would still compile but would bind the wrong views.
   */
  private ActivityBankCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bankCardNum, @NonNull ImageView bankLogo, @NonNull TextView bankName,
      @NonNull TextView deleteBank, @NonNull TextView editBank, @NonNull TextView setBank) {
    this.rootView = rootView;
    this.bankCardNum = bankCardNum;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.deleteBank = deleteBank;
    this.editBank = editBank;
    this.setBank = setBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to compute the root's LayoutParams. Attachment is done
    // separately below so that root stays the inflated layout's own root.
    View root = inflater.inflate(R.layout.activity_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.bank_card_num;
      missingId = "bankCardNum";
      // findViewById searches rootView and all of its descendants and returns the first view
      // carrying this ID, so a nested child is found as well.
      TextView bankCardNum = rootView.findViewById(id);
      if (bankCardNum == null) {
        break missingId;
      }

      id = R.id.bank_logo;
      missingId = "bankLogo";
      // If both bankLogo and setBank are absent, only bankLogo is reported, because the lookups
      // stop at the first break.
      ImageView bankLogo = rootView.findViewById(id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.bank_name;
      missingId = "bankName";
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.delete_bank;
      missingId = "deleteBank";
      TextView deleteBank = rootView.findViewById(id);
      if (deleteBank == null) {
        break missingId;
      }

      id = R.id.edit_bank;
      missingId = "editBank";
      TextView editBank = rootView.findViewById(id);
      if (editBank == null) {
        break missingId;
      }

      id = R.id.set_bank;
      missingId = "setBank";
      TextView setBank = rootView.findViewById(id);
      if (setBank == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when all six IDs
      // resolved.
      return new ActivityBankCardBinding((RelativeLayout) rootView, bankCardNum, bankLogo, bankName,
          deleteBank, editBank, setBank);
    }
    // The message carries the field name, not the XML ID; a missing R.id.set_bank reports
    // "setBank".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
