/*
 * Inflates the fragment_me layout, or wraps a view tree that is already inflated, and exposes its
 * root and a fixed set of descendant views with IDs as final typed fields. Control passes from
 * either inflate overload into bind, which looks up each view under the root by its resource ID.
 * Only when every lookup returns non-null does bind call the private constructor that stores them.
 * A missing view ends binding with a NullPointerException that names the field, so a partly filled
 * binding is never returned. The fields are assigned once, hold no other state, and tie the object
 * to that one view tree.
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

/**
 * Holds references only. The constructor is private, so instances come from bind, either directly
 * or through inflate. Each public field keeps the view found under the root for as long as the
 * binding object is kept.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout and returned by getRoot. It is private because
   * the ViewBinding contract exposes it through getRoot instead.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.app_level. Field names here follow the layout IDs converted from snake case to
   * lower camel case, so app_level becomes appLevel. Renaming an ID in the layout therefore
   * changes the field name that callers use.
   */
  @NonNull
  public final LinearLayout appLevel;

  /**
   * Bound to R.id.head01. The ID has no underscores, so the field name matches it as written.
   */
  @NonNull
  public final RelativeLayout head01;

  @NonNull
  public final ImageView headImgBg;

  /**
   * ivArrow1 to ivArrow7 are bound to iv_arrow1 to iv_arrow7 one by one. Each is a separate
   * lookup, so removing any one of those IDs from the layout makes bind fail even if the other six
   * are present.
   */
  @NonNull
  public final ImageView ivArrow1;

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

  /**
   * Bound to R.id.iv_avatar. Like the other ImageView fields, it is typed by the local variable in
   * bind, not by anything checked in the layout file.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCollectArrow;

  @NonNull
  public final ImageView ivCollectIcon;

  @NonNull
  public final ImageView ivGoodsArrow;

  @NonNull
  public final ImageView ivGoodsIcon;

  /**
   * ivIcon1 to ivIcon7 map to iv_icon1 to iv_icon7 and sit beside the arrow set above. The number
   * in each field name comes straight from its ID.
   */
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivIcon6;

  @NonNull
  public final ImageView ivIcon7;

  @NonNull
  public final ImageView ivLoveArrow;

  @NonNull
  public final ImageView ivLoveIcon;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMyTribe;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivWorkArrow;

  @NonNull
  public final ImageView ivWorkIcon;

  /**
   * The layout-prefixed LinearLayout fields map to layout_* IDs, for example layout_bought_course
   * to layoutBoughtCourse. If the view with that ID is not a LinearLayout, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutBoughtCourse;

  @NonNull
  public final LinearLayout layoutBoughtGoods;

  @NonNull
  public final LinearLayout layoutEarnProfit;

  @NonNull
  public final LinearLayout layoutFans;

  @NonNull
  public final LinearLayout layoutFocused;

  @NonNull
  public final LinearLayout layoutGoodsManage;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutMyCollection;

  @NonNull
  public final LinearLayout layoutMyLiked;

  @NonNull
  public final LinearLayout layoutMyPublished;

  @NonNull
  public final LinearLayout layoutSoldCourse;

  @NonNull
  public final LinearLayout layoutSoldGoods;

  @NonNull
  public final LinearLayout layoutTribeNum;

  @NonNull
  public final LinearLayout layoutWallet;

  /**
   * A different view from layoutWallet, found under its own ID R.id.layout_wallet2. Both must
   * exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout layoutWallet2;

  /**
   * The layout ID is already in camel case (R.id.levelIV), so the field keeps it unchanged instead
   * of converting from snake case.
   */
  @NonNull
  public final ImageView levelIV;

  @NonNull
  public final LinearLayout llAuthenInfo;

  @NonNull
  public final LinearLayout llMyTribe;

  @NonNull
  public final LinearLayout llScore;

  /**
   * Bound to R.id.not_read_num_all. It is the only TextView here whose name does not begin with
   * tv.
   */
  @NonNull
  public final TextView notReadNumAll;

  /**
   * The rl-prefixed RelativeLayout fields map to rl_* IDs, for example rl_certificate to
   * rlCertificate. Each must be a RelativeLayout, or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final RelativeLayout rlCertificate;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final RelativeLayout rlLove;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlProductManager;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlTribal;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final RelativeLayout rlWork;

  /**
   * Unlike every other field, this one is found by an ID from the R class of com.luck.picture.lib
   * rather than the app's own R. The layout must therefore contain a RelativeLayout that carries
   * that package's toolbar ID.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvCollectValue;

  @NonNull
  public final TextView tvEdition;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvGoodsValue;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLoveValue;

  /**
   * tvMyDynamicTitle, tvMyOrderTitle and tvMyTribeTitle use IDs written in camel case in the
   * layout, so field and ID share the same spelling.
   */
  @NonNull
  public final TextView tvMyDynamicTitle;

  @NonNull
  public final TextView tvMyOrderTitle;

  @NonNull
  public final TextView tvMyTribeTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSetting;

  /**
   * Bound to R.id.tv_titl6, and the field name follows that ID letter for letter. The class has no
   * field named tvTitle6, so code that walks the numbered titles must use this name for the sixth
   * one.
   */
  @NonNull
  public final TextView tvTitl6;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle7;

  /**
   * Only tvValue1, tvValue4 and tvValue5 exist as numbered value views. Their numbers follow the
   * IDs tv_value1, tv_value4 and tv_value5, not positions in a sequence.
   */
  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvWorkValue;

  /**
   * The constructor receives the root first, then every view in field declaration order. Arguments
   * are positional and many share a type, so swapping two ImageView arguments still compiles but
   * stores the wrong views. Keep this parameter list, the assignments below and the call at the
   * end of bind in the same order.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appLevel,
      @NonNull RelativeLayout head01, @NonNull ImageView headImgBg, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4,
      @NonNull ImageView ivArrow5, @NonNull ImageView ivArrow6, @NonNull ImageView ivArrow7,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCollectArrow,
      @NonNull ImageView ivCollectIcon, @NonNull ImageView ivGoodsArrow,
      @NonNull ImageView ivGoodsIcon, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull ImageView ivIcon5,
      @NonNull ImageView ivIcon6, @NonNull ImageView ivIcon7, @NonNull ImageView ivLoveArrow,
      @NonNull ImageView ivLoveIcon, @NonNull ImageView ivMessage, @NonNull ImageView ivMyTribe,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivWorkArrow, @NonNull ImageView ivWorkIcon,
      @NonNull LinearLayout layoutBoughtCourse, @NonNull LinearLayout layoutBoughtGoods,
      @NonNull LinearLayout layoutEarnProfit, @NonNull LinearLayout layoutFans,
      @NonNull LinearLayout layoutFocused, @NonNull LinearLayout layoutGoodsManage,
      @NonNull LinearLayout layoutLike, @NonNull LinearLayout layoutMyCollection,
      @NonNull LinearLayout layoutMyLiked, @NonNull LinearLayout layoutMyPublished,
      @NonNull LinearLayout layoutSoldCourse, @NonNull LinearLayout layoutSoldGoods,
      @NonNull LinearLayout layoutTribeNum, @NonNull LinearLayout layoutWallet,
      @NonNull LinearLayout layoutWallet2, @NonNull ImageView levelIV,
      @NonNull LinearLayout llAuthenInfo, @NonNull LinearLayout llMyTribe,
      @NonNull LinearLayout llScore, @NonNull TextView notReadNumAll,
      @NonNull RelativeLayout rlCertificate, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlGoods,
      @NonNull RelativeLayout rlLove, @NonNull RelativeLayout rlOrder,
      @NonNull RelativeLayout rlProductManager, @NonNull RelativeLayout rlSetting,
      @NonNull RelativeLayout rlTribal, @NonNull RelativeLayout rlWallet,
      @NonNull RelativeLayout rlWork, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvCollectValue, @NonNull TextView tvEdition, @NonNull TextView tvFans,
      @NonNull TextView tvFeedback, @NonNull TextView tvFocus, @NonNull TextView tvGoodsValue,
      @NonNull TextView tvHelp, @NonNull TextView tvInfo, @NonNull TextView tvLike,
      @NonNull TextView tvLoveValue, @NonNull TextView tvMyDynamicTitle,
      @NonNull TextView tvMyOrderTitle, @NonNull TextView tvMyTribeTitle, @NonNull TextView tvName,
      @NonNull TextView tvScore, @NonNull TextView tvSetting, @NonNull TextView tvTitl6,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5, @NonNull TextView tvTitle7,
      @NonNull TextView tvValue1, @NonNull TextView tvValue4, @NonNull TextView tvValue5,
      @NonNull TextView tvWorkValue) {
    // The fields are stored one for one with no null checks. Non-null is guaranteed only because
    // bind checks every value before it calls this constructor.
    this.rootView = rootView;
    this.appLevel = appLevel;
    this.head01 = head01;
    this.headImgBg = headImgBg;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.ivArrow7 = ivArrow7;
    this.ivAvatar = ivAvatar;
    this.ivCollectArrow = ivCollectArrow;
    this.ivCollectIcon = ivCollectIcon;
    this.ivGoodsArrow = ivGoodsArrow;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.ivIcon7 = ivIcon7;
    this.ivLoveArrow = ivLoveArrow;
    this.ivLoveIcon = ivLoveIcon;
    this.ivMessage = ivMessage;
    this.ivMyTribe = ivMyTribe;
    this.ivQrcode = ivQrcode;
    this.ivWorkArrow = ivWorkArrow;
    this.ivWorkIcon = ivWorkIcon;
    this.layoutBoughtCourse = layoutBoughtCourse;
    this.layoutBoughtGoods = layoutBoughtGoods;
    this.layoutEarnProfit = layoutEarnProfit;
    this.layoutFans = layoutFans;
    this.layoutFocused = layoutFocused;
    this.layoutGoodsManage = layoutGoodsManage;
    this.layoutLike = layoutLike;
    this.layoutMyCollection = layoutMyCollection;
    this.layoutMyLiked = layoutMyLiked;
    this.layoutMyPublished = layoutMyPublished;
    this.layoutSoldCourse = layoutSoldCourse;
    this.layoutSoldGoods = layoutSoldGoods;
    this.layoutTribeNum = layoutTribeNum;
    this.layoutWallet = layoutWallet;
    this.layoutWallet2 = layoutWallet2;
    this.levelIV = levelIV;
    this.llAuthenInfo = llAuthenInfo;
    this.llMyTribe = llMyTribe;
    this.llScore = llScore;
    this.notReadNumAll = notReadNumAll;
    this.rlCertificate = rlCertificate;
    this.rlCollect = rlCollect;
    this.rlFeedback = rlFeedback;
    this.rlGoods = rlGoods;
    this.rlLove = rlLove;
    this.rlOrder = rlOrder;
    this.rlProductManager = rlProductManager;
    this.rlSetting = rlSetting;
    this.rlTribal = rlTribal;
    this.rlWallet = rlWallet;
    this.rlWork = rlWork;
    this.toolbar = toolbar;
    this.tvCollectValue = tvCollectValue;
    this.tvEdition = tvEdition;
    this.tvFans = tvFans;
    this.tvFeedback = tvFeedback;
    this.tvFocus = tvFocus;
    this.tvGoodsValue = tvGoodsValue;
    this.tvHelp = tvHelp;
    this.tvInfo = tvInfo;
    this.tvLike = tvLike;
    this.tvLoveValue = tvLoveValue;
    this.tvMyDynamicTitle = tvMyDynamicTitle;
    this.tvMyOrderTitle = tvMyOrderTitle;
    this.tvMyTribeTitle = tvMyTribeTitle;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvSetting = tvSetting;
    this.tvTitl6 = tvTitl6;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle7 = tvTitle7;
    this.tvValue1 = tvValue1;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvWorkValue = tvWorkValue;
  }

  /**
   * Fulfils ViewBinding with a covariant LinearLayout return type, so callers can use the root as
   * a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater builds no
   * LayoutParams for the root element, so its layout_ attributes take effect only once some
   * container adds the view.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so both entry points share one inflation path and
    // one set of checks.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional, but it matters in two ways: it supplies LayoutParams for the inflated
   * root, and when attachToParent is true it receives that root as a child.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always asked not to attach, so it returns the layout's own root instead of
    // the parent. That root is what bind expects. A non-null parent is still used to generate
    // LayoutParams from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must not be
    // null, or addView throws NullPointerException despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every view lookup and check happens in bind. By this point the root has already been added
    // to the parent if that was requested, so a failing bind leaves the view attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs, for example a root inflated
   * elsewhere. The root itself must be a LinearLayout: the cast at the constructor call throws
   * ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String name;
    // A labeled block acts as a single exit for failure. Every break leaves the block, skipping
    // the return, and reaches the throw below with name still set.
    missingId: {
      // The name is set before each lookup, so whenever a break happens it holds the field name of
      // the lookup that just failed.
      name = "appLevel";
      // findViewById searches rootView and its descendants and returns null if no view has the ID.
      // The generic result is cast to the local variable's type here, so a view of another class
      // causes a ClassCastException rather than a null.
      LinearLayout appLevel = rootView.findViewById(R.id.app_level);
      if (appLevel == null) {
        // Worked case: if app_level is present but head01 is absent, name moves from appLevel to
        // head01, this path is skipped, the head01 check breaks, and the exception text ends in
        // head01. Views after it in the order are never looked up.
        break missingId;
      }

      name = "head01";
      RelativeLayout head01 = rootView.findViewById(R.id.head01);
      if (head01 == null) {
        break missingId;
      }

      name = "headImgBg";
      ImageView headImgBg = rootView.findViewById(R.id.head_img_bg);
      if (headImgBg == null) {
        break missingId;
      }

      name = "ivArrow1";
      ImageView ivArrow1 = rootView.findViewById(R.id.iv_arrow1);
      if (ivArrow1 == null) {
        break missingId;
      }

      name = "ivArrow2";
      ImageView ivArrow2 = rootView.findViewById(R.id.iv_arrow2);
      if (ivArrow2 == null) {
        break missingId;
      }

      name = "ivArrow3";
      ImageView ivArrow3 = rootView.findViewById(R.id.iv_arrow3);
      if (ivArrow3 == null) {
        break missingId;
      }

      name = "ivArrow4";
      ImageView ivArrow4 = rootView.findViewById(R.id.iv_arrow4);
      if (ivArrow4 == null) {
        break missingId;
      }

      name = "ivArrow5";
      ImageView ivArrow5 = rootView.findViewById(R.id.iv_arrow5);
      if (ivArrow5 == null) {
        break missingId;
      }

      name = "ivArrow6";
      ImageView ivArrow6 = rootView.findViewById(R.id.iv_arrow6);
      if (ivArrow6 == null) {
        break missingId;
      }

      name = "ivArrow7";
      ImageView ivArrow7 = rootView.findViewById(R.id.iv_arrow7);
      if (ivArrow7 == null) {
        break missingId;
      }

      name = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      name = "ivCollectArrow";
      ImageView ivCollectArrow = rootView.findViewById(R.id.iv_collect_arrow);
      if (ivCollectArrow == null) {
        break missingId;
      }

      name = "ivCollectIcon";
      ImageView ivCollectIcon = rootView.findViewById(R.id.iv_collect_icon);
      if (ivCollectIcon == null) {
        break missingId;
      }

      name = "ivGoodsArrow";
      ImageView ivGoodsArrow = rootView.findViewById(R.id.iv_goods_arrow);
      if (ivGoodsArrow == null) {
        break missingId;
      }

      name = "ivGoodsIcon";
      ImageView ivGoodsIcon = rootView.findViewById(R.id.iv_goods_icon);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      name = "ivIcon1";
      ImageView ivIcon1 = rootView.findViewById(R.id.iv_icon1);
      if (ivIcon1 == null) {
        break missingId;
      }

      name = "ivIcon2";
      ImageView ivIcon2 = rootView.findViewById(R.id.iv_icon2);
      if (ivIcon2 == null) {
        break missingId;
      }

      name = "ivIcon3";
      ImageView ivIcon3 = rootView.findViewById(R.id.iv_icon3);
      if (ivIcon3 == null) {
        break missingId;
      }

      name = "ivIcon4";
      ImageView ivIcon4 = rootView.findViewById(R.id.iv_icon4);
      if (ivIcon4 == null) {
        break missingId;
      }

      name = "ivIcon5";
      ImageView ivIcon5 = rootView.findViewById(R.id.iv_icon5);
      if (ivIcon5 == null) {
        break missingId;
      }

      name = "ivIcon6";
      ImageView ivIcon6 = rootView.findViewById(R.id.iv_icon6);
      if (ivIcon6 == null) {
        break missingId;
      }

      name = "ivIcon7";
      ImageView ivIcon7 = rootView.findViewById(R.id.iv_icon7);
      if (ivIcon7 == null) {
        break missingId;
      }

      name = "ivLoveArrow";
      ImageView ivLoveArrow = rootView.findViewById(R.id.iv_love_arrow);
      if (ivLoveArrow == null) {
        break missingId;
      }

      name = "ivLoveIcon";
      ImageView ivLoveIcon = rootView.findViewById(R.id.iv_love_icon);
      if (ivLoveIcon == null) {
        break missingId;
      }

      name = "ivMessage";
      ImageView ivMessage = rootView.findViewById(R.id.iv_message);
      if (ivMessage == null) {
        break missingId;
      }

      name = "ivMyTribe";
      ImageView ivMyTribe = rootView.findViewById(R.id.iv_my_tribe);
      if (ivMyTribe == null) {
        break missingId;
      }

      name = "ivQrcode";
      ImageView ivQrcode = rootView.findViewById(R.id.iv_qrcode);
      if (ivQrcode == null) {
        break missingId;
      }

      name = "ivWorkArrow";
      ImageView ivWorkArrow = rootView.findViewById(R.id.iv_work_arrow);
      if (ivWorkArrow == null) {
        break missingId;
      }

      name = "ivWorkIcon";
      ImageView ivWorkIcon = rootView.findViewById(R.id.iv_work_icon);
      if (ivWorkIcon == null) {
        break missingId;
      }

      // The LinearLayout lookups for the layout_* IDs follow the same pattern. Each failure
      // reports the camel-case field name, for example layoutBoughtCourse, not the resource name
      // layout_bought_course.
      name = "layoutBoughtCourse";
      LinearLayout layoutBoughtCourse = rootView.findViewById(R.id.layout_bought_course);
      if (layoutBoughtCourse == null) {
        break missingId;
      }

      name = "layoutBoughtGoods";
      LinearLayout layoutBoughtGoods = rootView.findViewById(R.id.layout_bought_goods);
      if (layoutBoughtGoods == null) {
        break missingId;
      }

      name = "layoutEarnProfit";
      LinearLayout layoutEarnProfit = rootView.findViewById(R.id.layout_earn_profit);
      if (layoutEarnProfit == null) {
        break missingId;
      }

      name = "layoutFans";
      LinearLayout layoutFans = rootView.findViewById(R.id.layout_fans);
      if (layoutFans == null) {
        break missingId;
      }

      name = "layoutFocused";
      LinearLayout layoutFocused = rootView.findViewById(R.id.layout_focused);
      if (layoutFocused == null) {
        break missingId;
      }

      name = "layoutGoodsManage";
      LinearLayout layoutGoodsManage = rootView.findViewById(R.id.layout_goods_manage);
      if (layoutGoodsManage == null) {
        break missingId;
      }

      name = "layoutLike";
      LinearLayout layoutLike = rootView.findViewById(R.id.layout_like);
      if (layoutLike == null) {
        break missingId;
      }

      name = "layoutMyCollection";
      LinearLayout layoutMyCollection = rootView.findViewById(R.id.layout_my_collection);
      if (layoutMyCollection == null) {
        break missingId;
      }

      name = "layoutMyLiked";
      LinearLayout layoutMyLiked = rootView.findViewById(R.id.layout_my_liked);
      if (layoutMyLiked == null) {
        break missingId;
      }

      name = "layoutMyPublished";
      LinearLayout layoutMyPublished = rootView.findViewById(R.id.layout_my_published);
      if (layoutMyPublished == null) {
        break missingId;
      }

      name = "layoutSoldCourse";
      LinearLayout layoutSoldCourse = rootView.findViewById(R.id.layout_sold_course);
      if (layoutSoldCourse == null) {
        break missingId;
      }

      name = "layoutSoldGoods";
      LinearLayout layoutSoldGoods = rootView.findViewById(R.id.layout_sold_goods);
      if (layoutSoldGoods == null) {
        break missingId;
      }

      name = "layoutTribeNum";
      LinearLayout layoutTribeNum = rootView.findViewById(R.id.layout_tribe_num);
      if (layoutTribeNum == null) {
        break missingId;
      }

      name = "layoutWallet";
      LinearLayout layoutWallet = rootView.findViewById(R.id.layout_wallet);
      if (layoutWallet == null) {
        break missingId;
      }

      name = "layoutWallet2";
      LinearLayout layoutWallet2 = rootView.findViewById(R.id.layout_wallet2);
      if (layoutWallet2 == null) {
        break missingId;
      }

      // This lookup uses R.id.levelIV exactly as spelled. Renaming the ID in the layout to snake
      // case would need both this lookup and the field name changed.
      name = "levelIV";
      ImageView levelIV = rootView.findViewById(R.id.levelIV);
      if (levelIV == null) {
        break missingId;
      }

      name = "llAuthenInfo";
      LinearLayout llAuthenInfo = rootView.findViewById(R.id.ll_authen_info);
      if (llAuthenInfo == null) {
        break missingId;
      }

      name = "llMyTribe";
      LinearLayout llMyTribe = rootView.findViewById(R.id.ll_my_tribe);
      if (llMyTribe == null) {
        break missingId;
      }

      name = "llScore";
      LinearLayout llScore = rootView.findViewById(R.id.ll_score);
      if (llScore == null) {
        break missingId;
      }

      name = "notReadNumAll";
      TextView notReadNumAll = rootView.findViewById(R.id.not_read_num_all);
      if (notReadNumAll == null) {
        break missingId;
      }

      // The RelativeLayout lookups begin here. The reported name again comes from the field, so a
      // missing rl_certificate is reported as rlCertificate.
      name = "rlCertificate";
      RelativeLayout rlCertificate = rootView.findViewById(R.id.rl_certificate);
      if (rlCertificate == null) {
        break missingId;
      }

      name = "rlCollect";
      RelativeLayout rlCollect = rootView.findViewById(R.id.rl_collect);
      if (rlCollect == null) {
        break missingId;
      }

      name = "rlFeedback";
      RelativeLayout rlFeedback = rootView.findViewById(R.id.rl_feedback);
      if (rlFeedback == null) {
        break missingId;
      }

      name = "rlGoods";
      RelativeLayout rlGoods = rootView.findViewById(R.id.rl_goods);
      if (rlGoods == null) {
        break missingId;
      }

      name = "rlLove";
      RelativeLayout rlLove = rootView.findViewById(R.id.rl_love);
      if (rlLove == null) {
        break missingId;
      }

      name = "rlOrder";
      RelativeLayout rlOrder = rootView.findViewById(R.id.rl_order);
      if (rlOrder == null) {
        break missingId;
      }

      name = "rlProductManager";
      RelativeLayout rlProductManager = rootView.findViewById(R.id.rl_product_manager);
      if (rlProductManager == null) {
        break missingId;
      }

      name = "rlSetting";
      RelativeLayout rlSetting = rootView.findViewById(R.id.rl_setting);
      if (rlSetting == null) {
        break missingId;
      }

      name = "rlTribal";
      RelativeLayout rlTribal = rootView.findViewById(R.id.rl_tribal);
      if (rlTribal == null) {
        break missingId;
      }

      name = "rlWallet";
      RelativeLayout rlWallet = rootView.findViewById(R.id.rl_wallet);
      if (rlWallet == null) {
        break missingId;
      }

      name = "rlWork";
      RelativeLayout rlWork = rootView.findViewById(R.id.rl_work);
      if (rlWork == null) {
        break missingId;
      }

      // The name is set like every other, so a missing toolbar is reported as toolbar whichever
      // package's R supplies its ID.
      name = "toolbar";
      // The ID comes from com.luck.picture.lib.R. If the layout's toolbar uses an ID from the
      // app's own R with a different value, this lookup returns null and binding fails here.
      RelativeLayout toolbar = rootView.findViewById(com.luck.picture.lib.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      name = "tvCollectValue";
      TextView tvCollectValue = rootView.findViewById(R.id.tv_collect_value);
      if (tvCollectValue == null) {
        break missingId;
      }

      name = "tvEdition";
      TextView tvEdition = rootView.findViewById(R.id.tv_edition);
      if (tvEdition == null) {
        break missingId;
      }

      name = "tvFans";
      TextView tvFans = rootView.findViewById(R.id.tv_fans);
      if (tvFans == null) {
        break missingId;
      }

      name = "tvFeedback";
      TextView tvFeedback = rootView.findViewById(R.id.tv_feedback);
      if (tvFeedback == null) {
        break missingId;
      }

      name = "tvFocus";
      TextView tvFocus = rootView.findViewById(R.id.tv_focus);
      if (tvFocus == null) {
        break missingId;
      }

      name = "tvGoodsValue";
      TextView tvGoodsValue = rootView.findViewById(R.id.tv_goods_value);
      if (tvGoodsValue == null) {
        break missingId;
      }

      name = "tvHelp";
      TextView tvHelp = rootView.findViewById(R.id.tv_help);
      if (tvHelp == null) {
        break missingId;
      }

      name = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      name = "tvLike";
      TextView tvLike = rootView.findViewById(R.id.tv_like);
      if (tvLike == null) {
        break missingId;
      }

      name = "tvLoveValue";
      TextView tvLoveValue = rootView.findViewById(R.id.tv_love_value);
      if (tvLoveValue == null) {
        break missingId;
      }

      // The three title views below use camel-case IDs, so each ID and field share the same
      // spelling, which also appears in any failure message.
      name = "tvMyDynamicTitle";
      TextView tvMyDynamicTitle = rootView.findViewById(R.id.tvMyDynamicTitle);
      if (tvMyDynamicTitle == null) {
        break missingId;
      }

      name = "tvMyOrderTitle";
      TextView tvMyOrderTitle = rootView.findViewById(R.id.tvMyOrderTitle);
      if (tvMyOrderTitle == null) {
        break missingId;
      }

      name = "tvMyTribeTitle";
      TextView tvMyTribeTitle = rootView.findViewById(R.id.tvMyTribeTitle);
      if (tvMyTribeTitle == null) {
        break missingId;
      }

      name = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      name = "tvScore";
      TextView tvScore = rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      name = "tvSetting";
      TextView tvSetting = rootView.findViewById(R.id.tv_setting);
      if (tvSetting == null) {
        break missingId;
      }

      // The lookup uses R.id.tv_titl6, and the reported name matches that spelling.
      name = "tvTitl6";
      TextView tvTitl6 = rootView.findViewById(R.id.tv_titl6);
      if (tvTitl6 == null) {
        break missingId;
      }

      name = "tvTitle1";
      TextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      name = "tvTitle2";
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      name = "tvTitle3";
      TextView tvTitle3 = rootView.findViewById(R.id.tv_title3);
      if (tvTitle3 == null) {
        break missingId;
      }

      name = "tvTitle4";
      TextView tvTitle4 = rootView.findViewById(R.id.tv_title4);
      if (tvTitle4 == null) {
        break missingId;
      }

      name = "tvTitle5";
      TextView tvTitle5 = rootView.findViewById(R.id.tv_title5);
      if (tvTitle5 == null) {
        break missingId;
      }

      name = "tvTitle7";
      TextView tvTitle7 = rootView.findViewById(R.id.tv_title7);
      if (tvTitle7 == null) {
        break missingId;
      }

      name = "tvValue1";
      TextView tvValue1 = rootView.findViewById(R.id.tv_value1);
      if (tvValue1 == null) {
        break missingId;
      }

      name = "tvValue4";
      TextView tvValue4 = rootView.findViewById(R.id.tv_value4);
      if (tvValue4 == null) {
        break missingId;
      }

      name = "tvValue5";
      TextView tvValue5 = rootView.findViewById(R.id.tv_value5);
      if (tvValue5 == null) {
        break missingId;
      }

      // This is the last lookup. Passing this check means every local variable above is non-null,
      // which is the only way to reach the return below.
      name = "tvWorkValue";
      TextView tvWorkValue = rootView.findViewById(R.id.tv_work_value);
      if (tvWorkValue == null) {
        break missingId;
      }

      // Builds the binding from the non-null locals, in the constructor's parameter order. The
      // cast of rootView to LinearLayout is the last point at which bind can fail.
      return new FragmentMeBinding((LinearLayout) rootView, appLevel, head01, headImgBg, ivArrow1,
          ivArrow2, ivArrow3, ivArrow4, ivArrow5, ivArrow6, ivArrow7, ivAvatar, ivCollectArrow,
          ivCollectIcon, ivGoodsArrow, ivGoodsIcon, ivIcon1, ivIcon2, ivIcon3, ivIcon4, ivIcon5,
          ivIcon6, ivIcon7, ivLoveArrow, ivLoveIcon, ivMessage, ivMyTribe, ivQrcode, ivWorkArrow,
          ivWorkIcon, layoutBoughtCourse, layoutBoughtGoods, layoutEarnProfit, layoutFans,
          layoutFocused, layoutGoodsManage, layoutLike, layoutMyCollection, layoutMyLiked,
          layoutMyPublished, layoutSoldCourse, layoutSoldGoods, layoutTribeNum, layoutWallet,
          layoutWallet2, levelIV, llAuthenInfo, llMyTribe, llScore, notReadNumAll, rlCertificate,
          rlCollect, rlFeedback, rlGoods, rlLove, rlOrder, rlProductManager, rlSetting, rlTribal,
          rlWallet, rlWork, toolbar, tvCollectValue, tvEdition, tvFans, tvFeedback, tvFocus,
          tvGoodsValue, tvHelp, tvInfo, tvLike, tvLoveValue, tvMyDynamicTitle, tvMyOrderTitle,
          tvMyTribeTitle, tvName, tvScore, tvSetting, tvTitl6, tvTitle1, tvTitle2, tvTitle3,
          tvTitle4, tvTitle5, tvTitle7, tvValue1, tvValue4, tvValue5, tvWorkValue);
    }
    // Reached only through a break. String.concat appends the field name, so a missing
    // tv_work_value gives "Missing required view with ID: tvWorkValue". Despite the wording, the
    // message carries the field name, not the resource ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
