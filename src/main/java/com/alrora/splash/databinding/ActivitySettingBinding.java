/*
 * Binds the views of the activity_setting layout to typed final fields, so callers can reach each
 * row, arrow, title, value and state view without doing their own lookups. A caller either
 * inflates the layout through one of the two inflate methods, which both end in bind, or passes an
 * already inflated root straight to bind. bind looks up each view by resource ID in a fixed order
 * and throws at the first one that is absent. When all are present, it hands them to the private
 * constructor, which only stores them. The object keeps no other state: every field is set once
 * and points into the view tree under the root LinearLayout.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

/**
 * Instances come only from bind, because the constructor is private. Implementing ViewBinding lets
 * code that knows only that interface work with the layout through getRoot.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
   * root element has to be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The arrow image views run from ivArrow1 to ivArrow18 and are listed in string order of their
   * names, so ivArrow10 to ivArrow18 come before ivArrow2. The constructor parameters, the
   * assignments and the lookups in bind all keep this same order.
   */
  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow10;

  @NonNull
  public final ImageView ivArrow11;

  @NonNull
  public final ImageView ivArrow12;

  @NonNull
  public final ImageView ivArrow13;

  @NonNull
  public final ImageView ivArrow14;

  @NonNull
  public final ImageView ivArrow15;

  @NonNull
  public final ImageView ivArrow16;

  @NonNull
  public final ImageView ivArrow17;

  @NonNull
  public final ImageView ivArrow18;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final ImageView ivArrow6;

  @NonNull
  public final ImageView ivArrow7;

  @NonNull
  public final ImageView ivArrow8;

  @NonNull
  public final ImageView ivArrow9;

  /**
   * Filled from R.id.iv_head_portrait. It stands outside the numbered arrow series but is just as
   * required: if it is absent, bind throws.
   */
  @NonNull
  public final ImageView ivHeadPortrait;

  /**
   * RelativeLayout fields. rl15 to rl18 carry numbers and the rest carry words. Each matching view
   * in the layout must be a RelativeLayout or a subclass; otherwise the typed lookup in bind fails
   * with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rl15;

  @NonNull
  public final RelativeLayout rl16;

  @NonNull
  public final RelativeLayout rl17;

  @NonNull
  public final RelativeLayout rl18;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBankcard;

  @NonNull
  public final RelativeLayout rlBindWechat;

  @NonNull
  public final RelativeLayout rlBindzhifubao;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlCellphone;

  @NonNull
  public final RelativeLayout rlHeadPortrait;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlSex;

  /**
   * Typed as Button even though the name starts with tv. The layout element behind R.id.tv_exit
   * must be a Button or a subclass for bind to succeed.
   */
  @NonNull
  public final Button tvExit;

  @NonNull
  public final TextView tvPhoneState;

  /**
   * The title text views tvTitle1 to tvTitle18 form an unbroken series. The value series below has
   * gaps: there are no tvValue1, tvValue10, tvValue11 or tvValue14 fields.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle10;

  @NonNull
  public final TextView tvTitle11;

  @NonNull
  public final TextView tvTitle12;

  @NonNull
  public final TextView tvTitle13;

  @NonNull
  public final TextView tvTitle14;

  @NonNull
  public final TextView tvTitle15;

  @NonNull
  public final TextView tvTitle16;

  @NonNull
  public final TextView tvTitle17;

  @NonNull
  public final TextView tvTitle18;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  @NonNull
  public final TextView tvTitle9;

  /**
   * Value text views, ordered by name string like the other series. Only the numbers listed here
   * are bound, so a value view without a field here is never looked up or checked by bind.
   */
  @NonNull
  public final TextView tvValue12;

  @NonNull
  public final TextView tvValue13;

  @NonNull
  public final TextView tvValue15;

  @NonNull
  public final TextView tvValue16;

  @NonNull
  public final TextView tvValue17;

  @NonNull
  public final TextView tvValue18;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final TextView tvValue7;

  @NonNull
  public final TextView tvValue8;

  @NonNull
  public final TextView tvValue9;

  /**
   * The two state text views are bound last, since their names sort after every tvTitle and
   * tvValue name.
   */
  @NonNull
  public final TextView tvWechatState;

  @NonNull
  public final TextView tvZhifubaoState;

  /**
   * Takes one argument per field, in the same order as the fields. Many parameters share a type,
   * so swapping two neighbours such as ivArrow2 and ivArrow3 in the call from bind still compiles,
   * yet each field would then point at the other view. Only bind calls this constructor.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow10, @NonNull ImageView ivArrow11, @NonNull ImageView ivArrow12,
      @NonNull ImageView ivArrow13, @NonNull ImageView ivArrow14, @NonNull ImageView ivArrow15,
      @NonNull ImageView ivArrow16, @NonNull ImageView ivArrow17, @NonNull ImageView ivArrow18,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4,
      @NonNull ImageView ivArrow5, @NonNull ImageView ivArrow6, @NonNull ImageView ivArrow7,
      @NonNull ImageView ivArrow8, @NonNull ImageView ivArrow9, @NonNull ImageView ivHeadPortrait,
      @NonNull RelativeLayout rl15, @NonNull RelativeLayout rl16, @NonNull RelativeLayout rl17,
      @NonNull RelativeLayout rl18, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBankcard,
      @NonNull RelativeLayout rlBindWechat, @NonNull RelativeLayout rlBindzhifubao,
      @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlCellphone,
      @NonNull RelativeLayout rlHeadPortrait, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlLevel, @NonNull RelativeLayout rlNickName,
      @NonNull RelativeLayout rlPassword, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlSex, @NonNull Button tvExit, @NonNull TextView tvPhoneState,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle10, @NonNull TextView tvTitle11,
      @NonNull TextView tvTitle12, @NonNull TextView tvTitle13, @NonNull TextView tvTitle14,
      @NonNull TextView tvTitle15, @NonNull TextView tvTitle16, @NonNull TextView tvTitle17,
      @NonNull TextView tvTitle18, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5, @NonNull TextView tvTitle6,
      @NonNull TextView tvTitle7, @NonNull TextView tvTitle8, @NonNull TextView tvTitle9,
      @NonNull TextView tvValue12, @NonNull TextView tvValue13, @NonNull TextView tvValue15,
      @NonNull TextView tvValue16, @NonNull TextView tvValue17, @NonNull TextView tvValue18,
      @NonNull TextView tvValue2, @NonNull TextView tvValue3, @NonNull TextView tvValue4,
      @NonNull TextView tvValue5, @NonNull TextView tvValue6, @NonNull TextView tvValue7,
      @NonNull TextView tvValue8, @NonNull TextView tvValue9, @NonNull TextView tvWechatState,
      @NonNull TextView tvZhifubaoState) {
    // Plain assignments with no null checks. The values are non-null only because bind has already
    // tested every lookup before it calls here.
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivArrow10 = ivArrow10;
    this.ivArrow11 = ivArrow11;
    this.ivArrow12 = ivArrow12;
    this.ivArrow13 = ivArrow13;
    this.ivArrow14 = ivArrow14;
    this.ivArrow15 = ivArrow15;
    this.ivArrow16 = ivArrow16;
    this.ivArrow17 = ivArrow17;
    this.ivArrow18 = ivArrow18;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.ivArrow7 = ivArrow7;
    this.ivArrow8 = ivArrow8;
    this.ivArrow9 = ivArrow9;
    this.ivHeadPortrait = ivHeadPortrait;
    this.rl15 = rl15;
    this.rl16 = rl16;
    this.rl17 = rl17;
    this.rl18 = rl18;
    this.rlAboutUs = rlAboutUs;
    this.rlAddress = rlAddress;
    this.rlBankcard = rlBankcard;
    this.rlBindWechat = rlBindWechat;
    this.rlBindzhifubao = rlBindzhifubao;
    this.rlBirthday = rlBirthday;
    this.rlCellphone = rlCellphone;
    this.rlHeadPortrait = rlHeadPortrait;
    this.rlInfo = rlInfo;
    this.rlLevel = rlLevel;
    this.rlNickName = rlNickName;
    this.rlPassword = rlPassword;
    this.rlPhone = rlPhone;
    this.rlSex = rlSex;
    this.tvExit = tvExit;
    this.tvPhoneState = tvPhoneState;
    this.tvTitle1 = tvTitle1;
    this.tvTitle10 = tvTitle10;
    this.tvTitle11 = tvTitle11;
    this.tvTitle12 = tvTitle12;
    this.tvTitle13 = tvTitle13;
    this.tvTitle14 = tvTitle14;
    this.tvTitle15 = tvTitle15;
    this.tvTitle16 = tvTitle16;
    this.tvTitle17 = tvTitle17;
    this.tvTitle18 = tvTitle18;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvTitle9 = tvTitle9;
    this.tvValue12 = tvValue12;
    this.tvValue13 = tvValue13;
    this.tvValue15 = tvValue15;
    this.tvValue16 = tvValue16;
    this.tvValue17 = tvValue17;
    this.tvValue18 = tvValue18;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
    this.tvValue8 = tvValue8;
    this.tvValue9 = tvValue9;
    this.tvWechatState = tvWechatState;
    this.tvZhifubaoState = tvZhifubaoState;
  }

  /**
   * Returns the stored LinearLayout, typed more narrowly than the View that ViewBinding declares,
   * so callers can use LinearLayout methods without a cast. This is the view to pass to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a layout that becomes the whole screen content.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The layout_ attributes on the XML root are therefore
    // not turned into LayoutParams here, and the caller must still place the root, for example
    // with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when the root should get layout params that suit a particular parent, with
   * optional attachment to that parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater returns the parent rather
    // than the inflated root, and bind would then search and cast the wrong view. Passing parent
    // still lets the inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching is done here instead. When attachToParent is true, parent must be non-null, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required IDs, including a root inflated
   * elsewhere. findViewById checks the view itself and its descendants, so a view with a matching
   * ID outside this subtree is never found.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, which is reported if the view is missing.
    int id;
    // Holds the field name for the lookup in progress. It is assigned before each lookup and
    // therefore before any break, so the throw after the block always reads a set value.
    String missingName;
    // Labeled block. A failed lookup breaks out to the throw that follows the block, and the
    // return at the end of the block leaves the method, so the throw runs only when some lookup
    // came back null. Lookups run in field order and stop at the first miss. For example, if
    // iv_arrow1 exists but iv_arrow10 does not, the message ends in ivArrow10 and iv_arrow11
    // onward are never checked.
    missingId: {
      id = R.id.iv_arrow1;
      missingName = "ivArrow1";
      // findViewById infers ImageView from the type of the local. A view with this ID but of an
      // unrelated class passes no null check; it fails at this assignment with a
      // ClassCastException.
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow10;
      missingName = "ivArrow10";
      ImageView ivArrow10 = rootView.findViewById(id);
      if (ivArrow10 == null) {
        break missingId;
      }

      id = R.id.iv_arrow11;
      missingName = "ivArrow11";
      ImageView ivArrow11 = rootView.findViewById(id);
      if (ivArrow11 == null) {
        break missingId;
      }

      id = R.id.iv_arrow12;
      missingName = "ivArrow12";
      ImageView ivArrow12 = rootView.findViewById(id);
      if (ivArrow12 == null) {
        break missingId;
      }

      id = R.id.iv_arrow13;
      missingName = "ivArrow13";
      ImageView ivArrow13 = rootView.findViewById(id);
      if (ivArrow13 == null) {
        break missingId;
      }

      id = R.id.iv_arrow14;
      missingName = "ivArrow14";
      ImageView ivArrow14 = rootView.findViewById(id);
      if (ivArrow14 == null) {
        break missingId;
      }

      id = R.id.iv_arrow15;
      missingName = "ivArrow15";
      ImageView ivArrow15 = rootView.findViewById(id);
      if (ivArrow15 == null) {
        break missingId;
      }

      id = R.id.iv_arrow16;
      missingName = "ivArrow16";
      ImageView ivArrow16 = rootView.findViewById(id);
      if (ivArrow16 == null) {
        break missingId;
      }

      id = R.id.iv_arrow17;
      missingName = "ivArrow17";
      ImageView ivArrow17 = rootView.findViewById(id);
      if (ivArrow17 == null) {
        break missingId;
      }

      // ivArrow18 ends the two-digit arrows. The next lookup returns to ivArrow2, following the
      // string order of the field names.
      id = R.id.iv_arrow18;
      missingName = "ivArrow18";
      ImageView ivArrow18 = rootView.findViewById(id);
      if (ivArrow18 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      missingName = "ivArrow2";
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      missingName = "ivArrow3";
      ImageView ivArrow3 = rootView.findViewById(id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      missingName = "ivArrow4";
      ImageView ivArrow4 = rootView.findViewById(id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow5;
      missingName = "ivArrow5";
      ImageView ivArrow5 = rootView.findViewById(id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.iv_arrow6;
      missingName = "ivArrow6";
      ImageView ivArrow6 = rootView.findViewById(id);
      if (ivArrow6 == null) {
        break missingId;
      }

      id = R.id.iv_arrow7;
      missingName = "ivArrow7";
      ImageView ivArrow7 = rootView.findViewById(id);
      if (ivArrow7 == null) {
        break missingId;
      }

      id = R.id.iv_arrow8;
      missingName = "ivArrow8";
      ImageView ivArrow8 = rootView.findViewById(id);
      if (ivArrow8 == null) {
        break missingId;
      }

      id = R.id.iv_arrow9;
      missingName = "ivArrow9";
      ImageView ivArrow9 = rootView.findViewById(id);
      if (ivArrow9 == null) {
        break missingId;
      }

      // Checked after all eighteen arrows, so its absence is reported only when every arrow is
      // present.
      id = R.id.iv_head_portrait;
      missingName = "ivHeadPortrait";
      ImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      // The lookups switch to RelativeLayout here. The reported name is the camelCase field name,
      // rl15, not the resource name rl_15.
      id = R.id.rl_15;
      missingName = "rl15";
      RelativeLayout rl15 = rootView.findViewById(id);
      if (rl15 == null) {
        break missingId;
      }

      id = R.id.rl_16;
      missingName = "rl16";
      RelativeLayout rl16 = rootView.findViewById(id);
      if (rl16 == null) {
        break missingId;
      }

      id = R.id.rl_17;
      missingName = "rl17";
      RelativeLayout rl17 = rootView.findViewById(id);
      if (rl17 == null) {
        break missingId;
      }

      id = R.id.rl_18;
      missingName = "rl18";
      RelativeLayout rl18 = rootView.findViewById(id);
      if (rl18 == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      missingName = "rlAboutUs";
      RelativeLayout rlAboutUs = rootView.findViewById(id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_address;
      missingName = "rlAddress";
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_bankcard;
      missingName = "rlBankcard";
      RelativeLayout rlBankcard = rootView.findViewById(id);
      if (rlBankcard == null) {
        break missingId;
      }

      // This resource name keeps mixed case (rl_bindWechat), while the next is all lowercase
      // (rl_bindzhifubao). Each lookup uses the exact R.id constant, so renaming an ID in the
      // layout means changing the matching line here.
      id = R.id.rl_bindWechat;
      missingName = "rlBindWechat";
      RelativeLayout rlBindWechat = rootView.findViewById(id);
      if (rlBindWechat == null) {
        break missingId;
      }

      id = R.id.rl_bindzhifubao;
      missingName = "rlBindzhifubao";
      RelativeLayout rlBindzhifubao = rootView.findViewById(id);
      if (rlBindzhifubao == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      missingName = "rlBirthday";
      RelativeLayout rlBirthday = rootView.findViewById(id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rl_cellphone;
      missingName = "rlCellphone";
      RelativeLayout rlCellphone = rootView.findViewById(id);
      if (rlCellphone == null) {
        break missingId;
      }

      id = R.id.rl_head_portrait;
      missingName = "rlHeadPortrait";
      RelativeLayout rlHeadPortrait = rootView.findViewById(id);
      if (rlHeadPortrait == null) {
        break missingId;
      }

      id = R.id.rl_info;
      missingName = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_level;
      missingName = "rlLevel";
      RelativeLayout rlLevel = rootView.findViewById(id);
      if (rlLevel == null) {
        break missingId;
      }

      id = R.id.rl_nick_name;
      missingName = "rlNickName";
      RelativeLayout rlNickName = rootView.findViewById(id);
      if (rlNickName == null) {
        break missingId;
      }

      id = R.id.rl_password;
      missingName = "rlPassword";
      RelativeLayout rlPassword = rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      missingName = "rlPhone";
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      missingName = "rlSex";
      RelativeLayout rlSex = rootView.findViewById(id);
      if (rlSex == null) {
        break missingId;
      }

      // The local is typed Button, so the view with R.id.tv_exit must be a Button; a plain
      // TextView with this ID would fail the assignment.
      id = R.id.tv_exit;
      missingName = "tvExit";
      Button tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_phone_state;
      missingName = "tvPhoneState";
      TextView tvPhoneState = rootView.findViewById(id);
      if (tvPhoneState == null) {
        break missingId;
      }

      // Titles are looked up from 1 through 18 in name order, like the arrows, so tv_title10 is
      // checked before tv_title2.
      id = R.id.tv_title1;
      missingName = "tvTitle1";
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title10;
      missingName = "tvTitle10";
      TextView tvTitle10 = rootView.findViewById(id);
      if (tvTitle10 == null) {
        break missingId;
      }

      id = R.id.tv_title11;
      missingName = "tvTitle11";
      TextView tvTitle11 = rootView.findViewById(id);
      if (tvTitle11 == null) {
        break missingId;
      }

      id = R.id.tv_title12;
      missingName = "tvTitle12";
      TextView tvTitle12 = rootView.findViewById(id);
      if (tvTitle12 == null) {
        break missingId;
      }

      id = R.id.tv_title13;
      missingName = "tvTitle13";
      TextView tvTitle13 = rootView.findViewById(id);
      if (tvTitle13 == null) {
        break missingId;
      }

      id = R.id.tv_title14;
      missingName = "tvTitle14";
      TextView tvTitle14 = rootView.findViewById(id);
      if (tvTitle14 == null) {
        break missingId;
      }

      id = R.id.tv_title15;
      missingName = "tvTitle15";
      TextView tvTitle15 = rootView.findViewById(id);
      if (tvTitle15 == null) {
        break missingId;
      }

      id = R.id.tv_title16;
      missingName = "tvTitle16";
      TextView tvTitle16 = rootView.findViewById(id);
      if (tvTitle16 == null) {
        break missingId;
      }

      id = R.id.tv_title17;
      missingName = "tvTitle17";
      TextView tvTitle17 = rootView.findViewById(id);
      if (tvTitle17 == null) {
        break missingId;
      }

      id = R.id.tv_title18;
      missingName = "tvTitle18";
      TextView tvTitle18 = rootView.findViewById(id);
      if (tvTitle18 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      missingName = "tvTitle2";
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      missingName = "tvTitle3";
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      missingName = "tvTitle4";
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      missingName = "tvTitle5";
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title6;
      missingName = "tvTitle6";
      TextView tvTitle6 = rootView.findViewById(id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_title7;
      missingName = "tvTitle7";
      TextView tvTitle7 = rootView.findViewById(id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_title8;
      missingName = "tvTitle8";
      TextView tvTitle8 = rootView.findViewById(id);
      if (tvTitle8 == null) {
        break missingId;
      }

      id = R.id.tv_title9;
      missingName = "tvTitle9";
      TextView tvTitle9 = rootView.findViewById(id);
      if (tvTitle9 == null) {
        break missingId;
      }

      // The value lookups skip the numbers that have no field. Views in the layout whose IDs are
      // not listed here are neither bound nor checked.
      id = R.id.tv_value12;
      missingName = "tvValue12";
      TextView tvValue12 = rootView.findViewById(id);
      if (tvValue12 == null) {
        break missingId;
      }

      id = R.id.tv_value13;
      missingName = "tvValue13";
      TextView tvValue13 = rootView.findViewById(id);
      if (tvValue13 == null) {
        break missingId;
      }

      id = R.id.tv_value15;
      missingName = "tvValue15";
      TextView tvValue15 = rootView.findViewById(id);
      if (tvValue15 == null) {
        break missingId;
      }

      id = R.id.tv_value16;
      missingName = "tvValue16";
      TextView tvValue16 = rootView.findViewById(id);
      if (tvValue16 == null) {
        break missingId;
      }

      id = R.id.tv_value17;
      missingName = "tvValue17";
      TextView tvValue17 = rootView.findViewById(id);
      if (tvValue17 == null) {
        break missingId;
      }

      id = R.id.tv_value18;
      missingName = "tvValue18";
      TextView tvValue18 = rootView.findViewById(id);
      if (tvValue18 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      missingName = "tvValue2";
      TextView tvValue2 = rootView.findViewById(id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      missingName = "tvValue3";
      TextView tvValue3 = rootView.findViewById(id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value4;
      missingName = "tvValue4";
      TextView tvValue4 = rootView.findViewById(id);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.id.tv_value5;
      missingName = "tvValue5";
      TextView tvValue5 = rootView.findViewById(id);
      if (tvValue5 == null) {
        break missingId;
      }

      id = R.id.tv_value6;
      missingName = "tvValue6";
      TextView tvValue6 = rootView.findViewById(id);
      if (tvValue6 == null) {
        break missingId;
      }

      id = R.id.tv_value7;
      missingName = "tvValue7";
      TextView tvValue7 = rootView.findViewById(id);
      if (tvValue7 == null) {
        break missingId;
      }

      id = R.id.tv_value8;
      missingName = "tvValue8";
      TextView tvValue8 = rootView.findViewById(id);
      if (tvValue8 == null) {
        break missingId;
      }

      id = R.id.tv_value9;
      missingName = "tvValue9";
      TextView tvValue9 = rootView.findViewById(id);
      if (tvValue9 == null) {
        break missingId;
      }

      id = R.id.tv_wechat_state;
      missingName = "tvWechatState";
      TextView tvWechatState = rootView.findViewById(id);
      if (tvWechatState == null) {
        break missingId;
      }

      // Last check. Getting past it means every required view was found under rootView.
      id = R.id.tv_zhifubao_state;
      missingName = "tvZhifubaoState";
      TextView tvZhifubaoState = rootView.findViewById(id);
      if (tvZhifubaoState == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup passes, so a root of another
      // class fails here with a ClassCastException rather than the missing-view exception. The
      // arguments follow the constructor's parameter order exactly.
      return new ActivitySettingBinding((LinearLayout) rootView, ivArrow1, ivArrow10, ivArrow11,
          ivArrow12, ivArrow13, ivArrow14, ivArrow15, ivArrow16, ivArrow17, ivArrow18, ivArrow2,
          ivArrow3, ivArrow4, ivArrow5, ivArrow6, ivArrow7, ivArrow8, ivArrow9, ivHeadPortrait,
          rl15, rl16, rl17, rl18, rlAboutUs, rlAddress, rlBankcard, rlBindWechat, rlBindzhifubao,
          rlBirthday, rlCellphone, rlHeadPortrait, rlInfo, rlLevel, rlNickName, rlPassword, rlPhone,
          rlSex, tvExit, tvPhoneState, tvTitle1, tvTitle10, tvTitle11, tvTitle12, tvTitle13,
          tvTitle14, tvTitle15, tvTitle16, tvTitle17, tvTitle18, tvTitle2, tvTitle3, tvTitle4,
          tvTitle5, tvTitle6, tvTitle7, tvTitle8, tvTitle9, tvValue12, tvValue13, tvValue15,
          tvValue16, tvValue17, tvValue18, tvValue2, tvValue3, tvValue4, tvValue5, tvValue6,
          tvValue7, tvValue8, tvValue9, tvWechatState, tvZhifubaoState);
    }
    // String.concat joins the fixed prefix with the field name, for example "Missing required view
    // with ID: tvExit". Despite the wording, the text names the Java field, not the R.id resource.
    // No partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
