/*
 * Binds tribe_member_layout_item: a LinearLayout root with two image views, five text views and a
 * nested LinearLayout, each exposed as a public final field. inflate creates the view tree and
 * hands its root to bind. bind looks up the eight children in field order and either builds the
 * binding through the private constructor or throws a NullPointerException naming the first child
 * it could not find.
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

public final class TribeMemberLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView headName;

  @NonNull
  public final TextView joinInTime;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView personPayTv;

  /**
   * Typed as LinearLayout, so the view under person_rr must be one for the lookup's implicit cast
   * to succeed.
   */
  @NonNull
  public final LinearLayout personRr;

  /**
   * Held as an ImageView, so callers set its content with image methods.
   */
  @NonNull
  public final ImageView rlSex;

  @NonNull
  public final TextView tribeTv;

  /**
   * Only bind calls this, after all eight lookups returned views.
   */
  private TribeMemberLayoutItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView headIv,
      @NonNull TextView headName, @NonNull TextView joinInTime, @NonNull TextView payMoney,
      @NonNull TextView personPayTv, @NonNull LinearLayout personRr, @NonNull ImageView rlSex,
      @NonNull TextView tribeTv) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.headName = headName;
    this.joinInTime = joinInTime;
    this.payMoney = payMoney;
    this.personPayTv = personPayTv;
    this.personRr = personRr;
    this.rlSex = rlSex;
    this.tribeTv = tribeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TribeMemberLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TribeMemberLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflating so bind always receives the layout root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tribe_member_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TribeMemberLayoutItemBinding bind(@NonNull View rootView) {
    // Example: if head_iv and head_name exist but join_in_time does not, the third null check
    // breaks with missingId "joinInTime", and the exception names it.
    String missingId;
    missingId: {
      missingId = "headIv";
      ImageView headIv = rootView.findViewById(R.id.head_iv);
      if (headIv == null) {
        break missingId;
      }

      missingId = "headName";
      TextView headName = rootView.findViewById(R.id.head_name);
      if (headName == null) {
        break missingId;
      }

      missingId = "joinInTime";
      TextView joinInTime = rootView.findViewById(R.id.join_in_time);
      if (joinInTime == null) {
        break missingId;
      }

      missingId = "payMoney";
      TextView payMoney = rootView.findViewById(R.id.pay_money);
      if (payMoney == null) {
        break missingId;
      }

      missingId = "personPayTv";
      TextView personPayTv = rootView.findViewById(R.id.person_pay_tv);
      if (personPayTv == null) {
        break missingId;
      }

      missingId = "personRr";
      LinearLayout personRr = rootView.findViewById(R.id.person_rr);
      if (personRr == null) {
        break missingId;
      }

      missingId = "rlSex";
      ImageView rlSex = rootView.findViewById(R.id.rl_sex);
      if (rlSex == null) {
        break missingId;
      }

      missingId = "tribeTv";
      TextView tribeTv = rootView.findViewById(R.id.tribe_tv);
      if (tribeTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException if the bound view is of
      // another type.
      return new TribeMemberLayoutItemBinding((LinearLayout) rootView, headIv, headName,
          joinInTime, payMoney, personPayTv, personRr, rlSex, tribeTv);
    }
    // Reached only by a break out of the labeled block, so the message names the one lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
