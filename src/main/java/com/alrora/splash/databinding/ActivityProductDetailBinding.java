/*
 * Holds typed references to the views of the activity_product_detail layout. It builds them either
 * by inflating that layout or by binding a view tree that is already inflated. Both inflate
 * overloads lead into bind, which looks up each of the 45 child views by resource id. If any
 * lookup returns null, bind stops and throws a NullPointerException that names that view;
 * otherwise it passes all of them to the private constructor. The object keeps no state beyond
 * these final references, so it stays tied to the one view tree it was built from, and a new tree
 * needs a new inflate or bind call.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind,
 * either directly or through inflate.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed through getRoot as the
   * RelativeLayout that bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView agreementIv;

  /**
   * This field and the two below are CheckedTextViews, so they carry a checked state as well as
   * text; reading or toggling that state is left to the caller.
   */
  @NonNull
  public final CheckedTextView cbCollect;

  @NonNull
  public final CheckedTextView cbLeave;

  @NonNull
  public final CheckedTextView cbShare;

  /**
   * One of two RecyclerView fields; the binding only finds the view, so setting its adapter and
   * layout manager falls to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView horRecyclerView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadComment;

  @NonNull
  public final ImageView ivHeadLeave;

  @NonNull
  public final ImageView ivMoreTime;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout limitLl;

  @NonNull
  public final TextView limitPerson;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEvaluation;

  @NonNull
  public final LinearLayout llLeave;

  @NonNull
  public final ImageView moreAgreement;

  @NonNull
  public final TextView moreTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final RelativeLayout startTimeRl;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCommontCount;

  @NonNull
  public final TextView tvContentComment;

  @NonNull
  public final TextView tvContentLeave;

  @NonNull
  public final TextView tvDateComment;

  @NonNull
  public final TextView tvDateLeave;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDetailDes;

  @NonNull
  public final TextView tvLeaveCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameComment;

  @NonNull
  public final TextView tvNameLeave;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvServiceTime;

  /**
   * Bound to the tv_service_time0 id, which is a separate view from tvServiceTime above; the
   * trailing digit comes from the resource id.
   */
  @NonNull
  public final TextView tvServiceTime0;

  /**
   * Receives views that bind has already checked against null, in the same order as the lookups.
   * To add a view to the layout, add a field, a parameter here, a lookup in bind and an argument
   * in the final constructor call, all in matching positions.
   */
  private ActivityProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView agreementIv, @NonNull CheckedTextView cbCollect,
      @NonNull CheckedTextView cbLeave, @NonNull CheckedTextView cbShare,
      @NonNull RecyclerView horRecyclerView, @NonNull ImageView ivHead,
      @NonNull ImageView ivHeadComment, @NonNull ImageView ivHeadLeave,
      @NonNull ImageView ivMoreTime, @NonNull ImageView ivTop, @NonNull LinearLayout limitLl,
      @NonNull TextView limitPerson, @NonNull TextView limitTv, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llEvaluation, @NonNull LinearLayout llLeave,
      @NonNull ImageView moreAgreement, @NonNull TextView moreTime,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlUserInfo,
      @NonNull TextView startTime, @NonNull RelativeLayout startTimeRl,
      @NonNull TextView startTimeTv, @NonNull TextView tvBuy, @NonNull TextView tvCallPhone,
      @NonNull TextView tvCity, @NonNull TextView tvCommontCount,
      @NonNull TextView tvContentComment, @NonNull TextView tvContentLeave,
      @NonNull TextView tvDateComment, @NonNull TextView tvDateLeave, @NonNull TextView tvDes,
      @NonNull TextView tvDetailDes, @NonNull TextView tvLeaveCount, @NonNull TextView tvName,
      @NonNull TextView tvNameComment, @NonNull TextView tvNameLeave, @NonNull TextView tvPopular,
      @NonNull TextView tvPrice, @NonNull TextView tvProductNum, @NonNull TextView tvSales,
      @NonNull TextView tvServiceTime, @NonNull TextView tvServiceTime0) {
    this.rootView = rootView;
    this.agreementIv = agreementIv;
    this.cbCollect = cbCollect;
    this.cbLeave = cbLeave;
    this.cbShare = cbShare;
    this.horRecyclerView = horRecyclerView;
    this.ivHead = ivHead;
    this.ivHeadComment = ivHeadComment;
    this.ivHeadLeave = ivHeadLeave;
    this.ivMoreTime = ivMoreTime;
    this.ivTop = ivTop;
    this.limitLl = limitLl;
    this.limitPerson = limitPerson;
    this.limitTv = limitTv;
    this.llBottom = llBottom;
    this.llEvaluation = llEvaluation;
    this.llLeave = llLeave;
    this.moreAgreement = moreAgreement;
    this.moreTime = moreTime;
    this.recyclerView = recyclerView;
    this.rlComment = rlComment;
    this.rlMessage = rlMessage;
    this.rlUserInfo = rlUserInfo;
    this.startTime = startTime;
    this.startTimeRl = startTimeRl;
    this.startTimeTv = startTimeTv;
    this.tvBuy = tvBuy;
    this.tvCallPhone = tvCallPhone;
    this.tvCity = tvCity;
    this.tvCommontCount = tvCommontCount;
    this.tvContentComment = tvContentComment;
    this.tvContentLeave = tvContentLeave;
    this.tvDateComment = tvDateComment;
    this.tvDateLeave = tvDateLeave;
    this.tvDes = tvDes;
    this.tvDetailDes = tvDetailDes;
    this.tvLeaveCount = tvLeaveCount;
    this.tvName = tvName;
    this.tvNameComment = tvNameComment;
    this.tvNameLeave = tvNameLeave;
    this.tvPopular = tvPopular;
    this.tvPrice = tvPrice;
    this.tvProductNum = tvProductNum;
    this.tvSales = tvSales;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceTime0 = tvServiceTime0;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the layout params on the XML root are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it;
   * with a null parent and true, the call throws a NullPointerException before any view lookup.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false so the inflater can build the root's layout params from parent
    // without adding the root; the add is done on the next lines, after inflation succeeds.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing any required id throws here
    // even when the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by field name.
    int id;
    // Name of the field whose lookup ran last; after a break leaves the block, it still holds the
    // name of the view that came back null.
    String missingId;
    // Labeled block used as a single exit: each failed lookup breaks out to the throw below, and
    // the return inside is reached only when every lookup succeeds.
    missingId: {
      // id and missingId are both updated before each lookup, so together they always describe the
      // view currently being searched for.
      id = R.id.agreement_iv;
      missingId = "agreementIv";
      // findViewById is generic, so the result is cast to ImageView here; a view of another class
      // under this id throws a ClassCastException instead of being reported as missing.
      ImageView agreementIv = rootView.findViewById(id);
      // Example: if agreement_iv is absent, this break fires with missingId set to "agreementIv"
      // and no other lookup runs, giving the message "Missing required view with ID: agreementIv".
      if (agreementIv == null) {
        break missingId;
      }

      id = R.id.cb_collect;
      missingId = "cbCollect";
      CheckedTextView cbCollect = rootView.findViewById(id);
      if (cbCollect == null) {
        break missingId;
      }

      id = R.id.cb_leave;
      missingId = "cbLeave";
      CheckedTextView cbLeave = rootView.findViewById(id);
      if (cbLeave == null) {
        break missingId;
      }

      id = R.id.cb_share;
      missingId = "cbShare";
      CheckedTextView cbShare = rootView.findViewById(id);
      if (cbShare == null) {
        break missingId;
      }

      // Some ids, like this one, are camelCase while most use underscores; missingId always holds
      // the field name, so its text need not match the id's text (startTime_rl is reported as
      // "startTimeRl").
      id = R.id.horRecyclerView;
      missingId = "horRecyclerView";
      RecyclerView horRecyclerView = rootView.findViewById(id);
      if (horRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_comment;
      missingId = "ivHeadComment";
      ImageView ivHeadComment = rootView.findViewById(id);
      if (ivHeadComment == null) {
        break missingId;
      }

      id = R.id.iv_head_leave;
      missingId = "ivHeadLeave";
      ImageView ivHeadLeave = rootView.findViewById(id);
      if (ivHeadLeave == null) {
        break missingId;
      }

      id = R.id.ivMoreTime;
      missingId = "ivMoreTime";
      ImageView ivMoreTime = rootView.findViewById(id);
      if (ivMoreTime == null) {
        break missingId;
      }

      id = R.id.iv_top;
      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.limit_ll;
      missingId = "limitLl";
      LinearLayout limitLl = rootView.findViewById(id);
      if (limitLl == null) {
        break missingId;
      }

      id = R.id.limit_person;
      missingId = "limitPerson";
      TextView limitPerson = rootView.findViewById(id);
      if (limitPerson == null) {
        break missingId;
      }

      id = R.id.limit_tv;
      missingId = "limitTv";
      TextView limitTv = rootView.findViewById(id);
      if (limitTv == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_evaluation;
      missingId = "llEvaluation";
      LinearLayout llEvaluation = rootView.findViewById(id);
      if (llEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_leave;
      missingId = "llLeave";
      LinearLayout llLeave = rootView.findViewById(id);
      if (llLeave == null) {
        break missingId;
      }

      id = R.id.more_agreement;
      missingId = "moreAgreement";
      ImageView moreAgreement = rootView.findViewById(id);
      if (moreAgreement == null) {
        break missingId;
      }

      id = R.id.moreTime;
      missingId = "moreTime";
      TextView moreTime = rootView.findViewById(id);
      if (moreTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      missingId = "rlComment";
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_message;
      missingId = "rlMessage";
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      // Lookups run top to bottom and the first null ends the search. For example, if both
      // rl_userInfo and tv_buy were missing, the exception would name only rlUserInfo.
      id = R.id.rl_userInfo;
      missingId = "rlUserInfo";
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.startTime;
      missingId = "startTime";
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startTime_rl;
      missingId = "startTimeRl";
      RelativeLayout startTimeRl = rootView.findViewById(id);
      if (startTimeRl == null) {
        break missingId;
      }

      id = R.id.startTime_tv;
      missingId = "startTimeTv";
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      missingId = "tvBuy";
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      missingId = "tvCallPhone";
      TextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_city;
      missingId = "tvCity";
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_commont_count;
      missingId = "tvCommontCount";
      TextView tvCommontCount = rootView.findViewById(id);
      if (tvCommontCount == null) {
        break missingId;
      }

      id = R.id.tv_content_comment;
      missingId = "tvContentComment";
      TextView tvContentComment = rootView.findViewById(id);
      if (tvContentComment == null) {
        break missingId;
      }

      id = R.id.tv_content_leave;
      missingId = "tvContentLeave";
      TextView tvContentLeave = rootView.findViewById(id);
      if (tvContentLeave == null) {
        break missingId;
      }

      id = R.id.tv_date_comment;
      missingId = "tvDateComment";
      TextView tvDateComment = rootView.findViewById(id);
      if (tvDateComment == null) {
        break missingId;
      }

      id = R.id.tv_date_leave;
      missingId = "tvDateLeave";
      TextView tvDateLeave = rootView.findViewById(id);
      if (tvDateLeave == null) {
        break missingId;
      }

      id = R.id.tv_des;
      missingId = "tvDes";
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_detail_des;
      missingId = "tvDetailDes";
      TextView tvDetailDes = rootView.findViewById(id);
      if (tvDetailDes == null) {
        break missingId;
      }

      id = R.id.tv_leave_count;
      missingId = "tvLeaveCount";
      TextView tvLeaveCount = rootView.findViewById(id);
      if (tvLeaveCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_comment;
      missingId = "tvNameComment";
      TextView tvNameComment = rootView.findViewById(id);
      if (tvNameComment == null) {
        break missingId;
      }

      id = R.id.tv_name_leave;
      missingId = "tvNameLeave";
      TextView tvNameLeave = rootView.findViewById(id);
      if (tvNameLeave == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      missingId = "tvPopular";
      TextView tvPopular = rootView.findViewById(id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      missingId = "tvProductNum";
      TextView tvProductNum = rootView.findViewById(id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      missingId = "tvSales";
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      missingId = "tvServiceTime";
      TextView tvServiceTime = rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every view was found.
      id = R.id.tv_service_time0;
      missingId = "tvServiceTime0";
      TextView tvServiceTime0 = rootView.findViewById(id);
      if (tvServiceTime0 == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup succeeds, so a missing view is
      // reported first, and a root of another type then throws a ClassCastException here.
      return new ActivityProductDetailBinding((RelativeLayout) rootView, agreementIv, cbCollect,
          cbLeave, cbShare, horRecyclerView, ivHead, ivHeadComment, ivHeadLeave, ivMoreTime, ivTop,
          limitLl, limitPerson, limitTv, llBottom, llEvaluation, llLeave, moreAgreement, moreTime,
          recyclerView, rlComment, rlMessage, rlUserInfo, startTime, startTimeRl, startTimeTv,
          tvBuy, tvCallPhone, tvCity, tvCommontCount, tvContentComment, tvContentLeave,
          tvDateComment, tvDateLeave, tvDes, tvDetailDes, tvLeaveCount, tvName, tvNameComment,
          tvNameLeave, tvPopular, tvPrice, tvProductNum, tvSales, tvServiceTime, tvServiceTime0);
    }
    // Reached only through a break; concat appends the field name recorded just before the failed
    // lookup, not the numeric resource id held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
