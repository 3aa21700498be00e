/*
 * Binds the activity_create_prodect_order layout to seventeen typed fields plus its LinearLayout
 * root. inflate produces the hierarchy, and bind walks a fixed list of ids in declaration order,
 * stopping at the first one it cannot find. The private constructor only stores what bind found.
 * Three fields are EditText, one is a plain View, one is an ImageView and the other twelve are
 * TextView.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityCreateProdectOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so only View methods are available, and the layout may use any view
   * class for end_line.
   */
  @NonNull
  public final View endLine;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etRemark;

  /**
   * Declared as TextView, not EditText, both here and in bind, so et_service_length may be any
   * TextView subclass in the layout.
   */
  @NonNull
  public final TextView etServiceLength;

  @NonNull
  public final TextView priceNumTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvProductName;

  /**
   * tv_product_name and tv_product_name2 are separate ids, so the two fields refer to two separate
   * views.
   */
  @NonNull
  public final TextView tvProductName2;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * Private; bind is the only caller and passes the seventeen views in the same order as the
   * fields are declared.
   */
  private ActivityCreateProdectOrderBinding(@NonNull LinearLayout rootView, @NonNull View endLine,
      @NonNull EditText etIdCard, @NonNull EditText etPhoneNum, @NonNull EditText etRemark,
      @NonNull TextView etServiceLength, @NonNull TextView priceNumTv, @NonNull TextView priceTv,
      @NonNull ImageView productImg, @NonNull TextView tvIdCard, @NonNull TextView tvName,
      @NonNull TextView tvNext, @NonNull TextView tvPhoneNum, @NonNull TextView tvProductName,
      @NonNull TextView tvProductName2, @NonNull TextView tvProductPrice,
      @NonNull TextView tvRemark, @NonNull TextView tvSelectTime) {
    this.rootView = rootView;
    this.endLine = endLine;
    this.etIdCard = etIdCard;
    this.etPhoneNum = etPhoneNum;
    this.etRemark = etRemark;
    this.etServiceLength = etServiceLength;
    this.priceNumTv = priceNumTv;
    this.priceTv = priceTv;
    this.productImg = productImg;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvPhoneNum = tvPhoneNum;
    this.tvProductName = tvProductName;
    this.tvProductName2 = tvProductName2;
    this.tvProductPrice = tvProductPrice;
    this.tvRemark = tvRemark;
    this.tvSelectTime = tvSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateProdectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the layout file are not
    // applied until the caller attaches the root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so bind always gets the layout's root; when attachToParent
   * is true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityCreateProdectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_prodect_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateProdectOrderBinding bind(@NonNull View rootView) {
    // Each lookup records the field name it expects, so a missing view can be reported by name.
    String missingId;
    // Each of the seventeen checks breaks to the throw on failure. If only tv_next is missing, the
    // ten lookups before it, endLine through tvName, have already succeeded. The message is then
    // "Missing required view with ID: tvNext", and the later ids are not checked.
    missingId: {
      missingId = "endLine";
      View endLine = rootView.findViewById(R.id.end_line);
      if (endLine == null) {
        break missingId;
      }

      missingId = "etIdCard";
      EditText etIdCard = rootView.findViewById(R.id.et_id_card);
      if (etIdCard == null) {
        break missingId;
      }

      missingId = "etPhoneNum";
      EditText etPhoneNum = rootView.findViewById(R.id.et_phone_num);
      if (etPhoneNum == null) {
        break missingId;
      }

      missingId = "etRemark";
      EditText etRemark = rootView.findViewById(R.id.et_remark);
      if (etRemark == null) {
        break missingId;
      }

      missingId = "etServiceLength";
      // The id keeps its et_ prefix while the type stays TextView, so an EditText placed here
      // still binds because EditText extends TextView.
      TextView etServiceLength = rootView.findViewById(R.id.et_service_length);
      if (etServiceLength == null) {
        break missingId;
      }

      missingId = "priceNumTv";
      TextView priceNumTv = rootView.findViewById(R.id.price_num_tv);
      if (priceNumTv == null) {
        break missingId;
      }

      missingId = "priceTv";
      TextView priceTv = rootView.findViewById(R.id.price_tv);
      if (priceTv == null) {
        break missingId;
      }

      missingId = "productImg";
      ImageView productImg = rootView.findViewById(R.id.product_img);
      if (productImg == null) {
        break missingId;
      }

      missingId = "tvIdCard";
      TextView tvIdCard = rootView.findViewById(R.id.tv_id_card);
      if (tvIdCard == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvPhoneNum";
      TextView tvPhoneNum = rootView.findViewById(R.id.tv_phone_num);
      if (tvPhoneNum == null) {
        break missingId;
      }

      missingId = "tvProductName";
      TextView tvProductName = rootView.findViewById(R.id.tv_product_name);
      if (tvProductName == null) {
        break missingId;
      }

      missingId = "tvProductName2";
      TextView tvProductName2 = rootView.findViewById(R.id.tv_product_name2);
      if (tvProductName2 == null) {
        break missingId;
      }

      missingId = "tvProductPrice";
      TextView tvProductPrice = rootView.findViewById(R.id.tv_product_price);
      if (tvProductPrice == null) {
        break missingId;
      }

      missingId = "tvRemark";
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      missingId = "tvSelectTime";
      TextView tvSelectTime = rootView.findViewById(R.id.tv_select_time);
      if (tvSelectTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds; any other root type
      // throws ClassCastException here.
      return new ActivityCreateProdectOrderBinding((LinearLayout) rootView, endLine, etIdCard,
          etPhoneNum, etRemark, etServiceLength, priceNumTv, priceTv, productImg, tvIdCard, tvName,
          tvNext, tvPhoneNum, tvProductName, tvProductName2, tvProductPrice, tvRemark,
          tvSelectTime);
    }
    // Reached only through a break, so missingId always holds the field name of the lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
