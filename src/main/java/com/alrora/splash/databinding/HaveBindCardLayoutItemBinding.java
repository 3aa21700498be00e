/*
 * Binds the have_bind_card_layout_item layout, a CardView root with seven named descendants: a
 * nested CardView, a LinearLayout, three TextViews, an ImageView and a RelativeLayout. Both
 * inflate overloads end in bind, which resolves the seven ids in declaration order and throws a
 * NullPointerException naming the first one that is missing. Only when all seven lookups succeed
 * is the binding built, so every public field refers to a found view and later lookups are skipped
 * after a failure.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class HaveBindCardLayoutItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bankCardView;

  @NonNull
  public final LinearLayout cardBg;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView headName;

  @NonNull
  public final RelativeLayout personRr;

  /**
   * Private, so every instance comes from bind with all eight views already resolved.
   */
  private HaveBindCardLayoutItemBinding(@NonNull CardView rootView,
      @NonNull CardView bankCardView, @NonNull LinearLayout cardBg, @NonNull TextView cardNum,
      @NonNull TextView cardType, @NonNull ImageView headIv, @NonNull TextView headName,
      @NonNull RelativeLayout personRr) {
    this.rootView = rootView;
    this.bankCardView = bankCardView;
    this.cardBg = cardBg;
    this.cardNum = cardNum;
    this.cardType = cardType;
    this.headIv = headIv;
    this.headName = headName;
    this.personRr = personRr;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HaveBindCardLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaveBindCardLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item's own root instead of the parent; attachment
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.have_bind_card_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaveBindCardLayoutItemBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "bankCardView";
      // bankCardView has the root's type, and findViewById also tests the root itself, so if the
      // root carries this id the two fields name the same view.
      CardView bankCardView = rootView.findViewById(R.id.bank_card_view);
      if (bankCardView == null) {
        break missingId;
      }

      missingId = "cardBg";
      LinearLayout cardBg = rootView.findViewById(R.id.card_bg);
      if (cardBg == null) {
        break missingId;
      }

      missingId = "cardNum";
      TextView cardNum = rootView.findViewById(R.id.card_num);
      if (cardNum == null) {
        break missingId;
      }

      missingId = "cardType";
      TextView cardType = rootView.findViewById(R.id.card_type);
      if (cardType == null) {
        break missingId;
      }

      missingId = "headIv";
      // A view with this id but not an ImageView fails the assignment with ClassCastException
      // instead of reaching the missing-view exception.
      ImageView headIv = rootView.findViewById(R.id.head_iv);
      if (headIv == null) {
        break missingId;
      }

      missingId = "headName";
      TextView headName = rootView.findViewById(R.id.head_name);
      if (headName == null) {
        break missingId;
      }

      missingId = "personRr";
      RelativeLayout personRr = rootView.findViewById(R.id.person_rr);
      if (personRr == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView.
      return new HaveBindCardLayoutItemBinding((CardView) rootView, bankCardView, cardBg, cardNum,
          cardType, headIv, headName, personRr);
    }
    // Example: with the first four views present and headIv absent, missingId is "headIv", so the
    // message ends "Missing required view with ID: headIv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
