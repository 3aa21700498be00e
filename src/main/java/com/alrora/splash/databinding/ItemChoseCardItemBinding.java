/*
 * Binds the item_chose_card_item layout, a ConstraintLayout root with two ImageViews, a TextView
 * and a LinearLayout, to final fields. Inflation goes through one of the inflate methods into
 * bind, which can also wrap a tree inflated elsewhere. bind throws a NullPointerException naming
 * the first child not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ItemChoseCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final TextView cardBankName;

  @NonNull
  public final ImageView checked;

  /**
   * Looked up with an ID from the com.umeng.sdk R class rather than the app's own R, so the layout
   * must use that library's content ID for bind to find it.
   */
  @NonNull
  public final LinearLayout content;

  private ItemChoseCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bankLogo, @NonNull TextView cardBankName, @NonNull ImageView checked,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.cardBankName = cardBankName;
    this.checked = checked;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoseCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoseCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and the parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.item_chose_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoseCardItemBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "bankLogo";
      ImageView bankLogo = rootView.findViewById(R.id.bank_logo);
      if (bankLogo == null) {
        break missingId;
      }

      missingId = "cardBankName";
      TextView cardBankName = rootView.findViewById(R.id.card_bank_name);
      if (cardBankName == null) {
        break missingId;
      }

      missingId = "checked";
      ImageView checked = rootView.findViewById(R.id.checked);
      if (checked == null) {
        break missingId;
      }

      missingId = "content";
      LinearLayout content = rootView.findViewById(com.umeng.sdk.R.id.content);
      if (content == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even when all four children were
      // found.
      return new ItemChoseCardItemBinding((ConstraintLayout) rootView, bankLogo, cardBankName,
          checked, content);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
