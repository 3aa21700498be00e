/*
 * Holds typed references to the views of the activity_upload_product layout so callers reach them
 * without looking each one up. An instance comes only from bind, either directly on an existing
 * view or through an inflate overload that inflates the layout and passes its root to bind. bind
 * searches the root's subtree for 41 ids in a fixed order, leaves at the first one missing and
 * throws, so every object that exists has all fields set to non-null views. The root itself must
 * be a LinearLayout, because bind casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

/**
 * Implements ViewBinding, which asks only for getRoot; everything else is read through the public
 * final fields, which are set once in the private constructor and never reassigned.
 */
public final class ActivityUploadProductBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayout; private, so callers see it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this from R.id.agree_date, and each field below follows the same rule: the field
   * name is its id turned into camel case, so et_select_address01 gives etSelectAddress01 and
   * hor_recyclerView gives horRecyclerView. The field name, not the id, is what appears in the
   * missing-view message.
   */
  @NonNull
  public final TextView agreeDate;

  @NonNull
  public final TextView choseData;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final EditText etProductPrice;

  @NonNull
  public final EditText etSelectAddress01;

  @NonNull
  public final EditText etServiceTime;

  /**
   * Two separate RecyclerView fields: this one comes from R.id.hor_recyclerView and recyclerView
   * from R.id.recyclerView. bind looks up both independently, so the layout must hold both ids.
   */
  @NonNull
  public final RecyclerView horRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProductImg;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocol2;

  @NonNull
  public final TextView tvProtocolAgree;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final TextView tvSelectEndtime;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSelectTime0;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartAddress01;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTime0;

  @NonNull
  public final TextView tvTypeDes;

  private ActivityUploadProductBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeDate,
      @NonNull TextView choseData, @NonNull EditText etContact, @NonNull EditText etContactPhone,
      @NonNull EditText etDes, @NonNull EditText etNum, @NonNull EditText etProductName,
      @NonNull EditText etProductPrice, @NonNull EditText etSelectAddress01,
      @NonNull EditText etServiceTime, @NonNull RecyclerView horRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlAdd,
      @NonNull LinearLayout timeLl, @NonNull TextView tv2, @NonNull TextView tvAdd,
      @NonNull TextView tvContact, @NonNull TextView tvContactPhone, @NonNull TextView tvCount,
      @NonNull TextView tvDes, @NonNull TextView tvEndTime, @NonNull TextView tvNext,
      @NonNull TextView tvNum, @NonNull TextView tvProductImg, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductType,
      @NonNull TextView tvProtocol, @NonNull TextView tvProtocol2,
      @NonNull TextView tvProtocolAgree, @NonNull TextView tvSelectAddress,
      @NonNull TextView tvSelectEndtime, @NonNull TextView tvSelectTime,
      @NonNull TextView tvSelectTime0, @NonNull TextView tvSelectType,
      @NonNull TextView tvServiceTime, @NonNull TextView tvStartAddress,
      @NonNull TextView tvStartAddress01, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTime0, @NonNull TextView tvTypeDes) {
    this.rootView = rootView;
    this.agreeDate = agreeDate;
    this.choseData = choseData;
    this.etContact = etContact;
    this.etContactPhone = etContactPhone;
    this.etDes = etDes;
    this.etNum = etNum;
    this.etProductName = etProductName;
    this.etProductPrice = etProductPrice;
    this.etSelectAddress01 = etSelectAddress01;
    this.etServiceTime = etServiceTime;
    this.horRecyclerView = horRecyclerView;
    this.recyclerView = recyclerView;
    this.rlAdd = rlAdd;
    this.timeLl = timeLl;
    this.tv2 = tv2;
    this.tvAdd = tvAdd;
    this.tvContact = tvContact;
    this.tvContactPhone = tvContactPhone;
    this.tvCount = tvCount;
    this.tvDes = tvDes;
    this.tvEndTime = tvEndTime;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvProductImg = tvProductImg;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductType = tvProductType;
    this.tvProtocol = tvProtocol;
    this.tvProtocol2 = tvProtocol2;
    this.tvProtocolAgree = tvProtocolAgree;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSelectEndtime = tvSelectEndtime;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectTime0 = tvSelectTime0;
    this.tvSelectType = tvSelectType;
    this.tvServiceTime = tvServiceTime;
    this.tvStartAddress = tvStartAddress;
    this.tvStartAddress01 = tvStartAddress01;
    this.tvStartTime = tvStartTime;
    this.tvStartTime0 = tvStartTime0;
    this.tvTypeDes = tvTypeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, not a copy, so it is the view to place in a window or parent when
    // the binding was inflated unattached.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no LayoutParams from a
   * container; use the three-argument form when the layout goes into a known ViewGroup and its own
   * layout_ attributes must take effect.
   */
  @NonNull
  public static ActivityUploadProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given, the inflater builds LayoutParams for the root suited to that parent.
   * attachToRoot is kept false so inflate returns the layout's own root rather than the parent,
   * which bind needs; attaching, when asked, is done afterwards by addView. attachToParent true
   * with a null parent reaches parent.addView and throws NullPointerException, so that combination
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityUploadProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_product, parent, false);
    // bind runs after addView but searches only within root, so attaching does not let it pick up
    // same-id views elsewhere in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 41 ids with matching view classes and that is itself
   * a LinearLayout, such as one inflated elsewhere; it inflates nothing. A null rootView fails at
   * the first findViewById call with a NullPointerException that carries no missing-view message.
   */
  @NonNull
  public static ActivityUploadProductBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String missingId;
    // The labeled block gives every failed lookup one exit to the throw after it; a run where all
    // lookups succeed returns from inside the block, so the code after it is reached only through
    // break.
    missingId: {
      missingId = "agreeDate";
      // findViewById is generic, so the TextView type is checked at this assignment: a view of
      // another class under R.id.agree_date throws ClassCastException right here instead of
      // yielding null. The same holds for every typed lookup below.
      TextView agreeDate = rootView.findViewById(R.id.agree_date);
      // Null means no view with this id exists in rootView's subtree; the break leaves missingId
      // as "agreeDate" for the message.
      if (agreeDate == null) {
        break missingId;
      }

      missingId = "choseData";
      TextView choseData = rootView.findViewById(R.id.chose_data);
      if (choseData == null) {
        break missingId;
      }

      missingId = "etContact";
      EditText etContact = rootView.findViewById(R.id.et_contact);
      if (etContact == null) {
        break missingId;
      }

      missingId = "etContactPhone";
      EditText etContactPhone = rootView.findViewById(R.id.et_contact_phone);
      if (etContactPhone == null) {
        break missingId;
      }

      missingId = "etDes";
      EditText etDes = rootView.findViewById(R.id.et_des);
      if (etDes == null) {
        break missingId;
      }

      missingId = "etNum";
      EditText etNum = rootView.findViewById(R.id.et_num);
      if (etNum == null) {
        break missingId;
      }

      missingId = "etProductName";
      EditText etProductName = rootView.findViewById(R.id.et_product_name);
      if (etProductName == null) {
        break missingId;
      }

      missingId = "etProductPrice";
      EditText etProductPrice = rootView.findViewById(R.id.et_product_price);
      if (etProductPrice == null) {
        break missingId;
      }

      missingId = "etSelectAddress01";
      EditText etSelectAddress01 = rootView.findViewById(R.id.et_select_address01);
      if (etSelectAddress01 == null) {
        break missingId;
      }

      missingId = "etServiceTime";
      EditText etServiceTime = rootView.findViewById(R.id.et_service_time);
      if (etServiceTime == null) {
        break missingId;
      }

      missingId = "horRecyclerView";
      RecyclerView horRecyclerView = rootView.findViewById(R.id.hor_recyclerView);
      if (horRecyclerView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlAdd";
      RelativeLayout rlAdd = rootView.findViewById(R.id.rl_add);
      if (rlAdd == null) {
        break missingId;
      }

      missingId = "timeLl";
      LinearLayout timeLl = rootView.findViewById(R.id.time_ll);
      if (timeLl == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      missingId = "tvContact";
      TextView tvContact = rootView.findViewById(R.id.tv_contact);
      if (tvContact == null) {
        break missingId;
      }

      missingId = "tvContactPhone";
      TextView tvContactPhone = rootView.findViewById(R.id.tv_contact_phone);
      if (tvContactPhone == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvDes";
      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      // Worked case: if only R.id.tv_next is absent, the 21 lookups before it succeed, missingId
      // becomes "tvNext", this break fires and the message reads "Missing required view with ID:
      // tvNext". Lookups after it never run, so a second missing id surfaces only once this one is
      // present.
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvProductImg";
      TextView tvProductImg = rootView.findViewById(R.id.tv_product_img);
      if (tvProductImg == null) {
        break missingId;
      }

      missingId = "tvProductName";
      TextView tvProductName = rootView.findViewById(R.id.tv_product_name);
      if (tvProductName == null) {
        break missingId;
      }

      missingId = "tvProductPrice";
      TextView tvProductPrice = rootView.findViewById(R.id.tv_product_price);
      if (tvProductPrice == null) {
        break missingId;
      }

      missingId = "tvProductType";
      TextView tvProductType = rootView.findViewById(R.id.tv_product_type);
      if (tvProductType == null) {
        break missingId;
      }

      missingId = "tvProtocol";
      TextView tvProtocol = rootView.findViewById(R.id.tv_protocol);
      if (tvProtocol == null) {
        break missingId;
      }

      missingId = "tvProtocol2";
      TextView tvProtocol2 = rootView.findViewById(R.id.tv_protocol2);
      if (tvProtocol2 == null) {
        break missingId;
      }

      missingId = "tvProtocolAgree";
      TextView tvProtocolAgree = rootView.findViewById(R.id.tv_protocol_agree);
      if (tvProtocolAgree == null) {
        break missingId;
      }

      missingId = "tvSelectAddress";
      TextView tvSelectAddress = rootView.findViewById(R.id.tv_select_address);
      if (tvSelectAddress == null) {
        break missingId;
      }

      missingId = "tvSelectEndtime";
      TextView tvSelectEndtime = rootView.findViewById(R.id.tv_select_endtime);
      if (tvSelectEndtime == null) {
        break missingId;
      }

      missingId = "tvSelectTime";
      TextView tvSelectTime = rootView.findViewById(R.id.tv_select_time);
      if (tvSelectTime == null) {
        break missingId;
      }

      missingId = "tvSelectTime0";
      TextView tvSelectTime0 = rootView.findViewById(R.id.tv_select_time0);
      if (tvSelectTime0 == null) {
        break missingId;
      }

      missingId = "tvSelectType";
      TextView tvSelectType = rootView.findViewById(R.id.tv_select_type);
      if (tvSelectType == null) {
        break missingId;
      }

      missingId = "tvServiceTime";
      TextView tvServiceTime = rootView.findViewById(R.id.tv_service_time);
      if (tvServiceTime == null) {
        break missingId;
      }

      missingId = "tvStartAddress";
      TextView tvStartAddress = rootView.findViewById(R.id.tv_start_address);
      if (tvStartAddress == null) {
        break missingId;
      }

      missingId = "tvStartAddress01";
      TextView tvStartAddress01 = rootView.findViewById(R.id.tv_start_address01);
      if (tvStartAddress01 == null) {
        break missingId;
      }

      missingId = "tvStartTime";
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      missingId = "tvStartTime0";
      TextView tvStartTime0 = rootView.findViewById(R.id.tv_start_time0);
      if (tvStartTime0 == null) {
        break missingId;
      }

      missingId = "tvTypeDes";
      TextView tvTypeDes = rootView.findViewById(R.id.tv_type_des);
      if (tvTypeDes == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeeded. Arguments go by position, so their order must
      // match the constructor's parameter order; two TextViews swapped here would still compile
      // but tie each field to the other's view. The LinearLayout cast comes last, so a root of
      // another class fails with ClassCastException only after every child was found.
      return new ActivityUploadProductBinding((LinearLayout) rootView, agreeDate, choseData,
          etContact, etContactPhone, etDes, etNum, etProductName, etProductPrice, etSelectAddress01,
          etServiceTime, horRecyclerView, recyclerView, rlAdd, timeLl, tv2, tvAdd, tvContact,
          tvContactPhone, tvCount, tvDes, tvEndTime, tvNext, tvNum, tvProductImg, tvProductName,
          tvProductPrice, tvProductType, tvProtocol, tvProtocol2, tvProtocolAgree, tvSelectAddress,
          tvSelectEndtime, tvSelectTime, tvSelectTime0, tvSelectType, tvServiceTime,
          tvStartAddress, tvStartAddress01, tvStartTime, tvStartTime0, tvTypeDes);
    }
    // A missing view is signalled with NullPointerException whose text carries the field name, not
    // the resource name, e.g. "etSelectAddress01" rather than et_select_address01.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
