/*
 * Gives typed access to the root LinearLayout and twenty-six child views of the
 * activity_company_authen layout: six EditTexts, three ImageViews, a RecyclerView, seven
 * RelativeLayouts and nine TextViews. The inflate overloads build the tree from the resource and
 * pass its root to bind. bind resolves each child by ID in field declaration order and either
 * constructs the object or throws, naming the first absent field. The constructor is private and
 * only bind calls it, so once an instance exists all twenty-seven fields, root included, are
 * non-null.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityCompanyAuthenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the layout IDs in camel case, so et_cardId becomes etCardId. The exception
   * thrown in bind reports these field names, not the raw IDs.
   */
  @NonNull
  public final EditText etCardId;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVipCount;

  @NonNull
  public final ImageView imageBackCard;

  @NonNull
  public final ImageView imageFontCard;

  @NonNull
  public final ImageView ivBusinessLicense;

  /**
   * Bound from R.id.recyclerView, an ID that is already in camel case, so the field name and the
   * ID match exactly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Seven RelativeLayouts follow, each found by its own rl_ ID. They are fetched after the image
   * views and before any TextView, which decides which name is reported when several views are
   * missing.
   */
  @NonNull
  public final RelativeLayout rlCompanyLocation;

  @NonNull
  public final RelativeLayout rlCompanyName;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlIdcard;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlVipCount;

  /**
   * TextViews make up the last nine lookups in bind. A missing tv_vip_count_title is only reported
   * when all twenty-five earlier views were found.
   */
  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCompanyLocationName;

  @NonNull
  public final TextView tvCompanyLocationTitle;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvVipCountTitle;

  /**
   * The twenty-seven parameters come in the same order as the fields, and bind's return statement
   * must pass arguments in exactly this order. Many share a type (six EditTexts, seven
   * RelativeLayouts, nine TextViews), so a misplaced argument would still compile.
   */
  private ActivityCompanyAuthenBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardId,
      @NonNull EditText etCompanyName, @NonNull EditText etEmail, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etVipCount, @NonNull ImageView imageBackCard,
      @NonNull ImageView imageFontCard, @NonNull ImageView ivBusinessLicense,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlCompanyLocation,
      @NonNull RelativeLayout rlCompanyName, @NonNull RelativeLayout rlEmail,
      @NonNull RelativeLayout rlIdcard, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlVipCount,
      @NonNull TextView tvCommit, @NonNull TextView tvCompanyLocationName,
      @NonNull TextView tvCompanyLocationTitle, @NonNull TextView tvCompanyTitle,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvPhoneTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvVipCountTitle) {
    this.rootView = rootView;
    this.etCardId = etCardId;
    this.etCompanyName = etCompanyName;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etVipCount = etVipCount;
    this.imageBackCard = imageBackCard;
    this.imageFontCard = imageFontCard;
    this.ivBusinessLicense = ivBusinessLicense;
    this.recyclerView = recyclerView;
    this.rlCompanyLocation = rlCompanyLocation;
    this.rlCompanyName = rlCompanyName;
    this.rlEmail = rlEmail;
    this.rlIdcard = rlIdcard;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlVipCount = rlVipCount;
    this.tvCommit = tvCommit;
    this.tvCompanyLocationName = tvCompanyLocationName;
    this.tvCompanyLocationTitle = tvCompanyLocationTitle;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvVipCountTitle = tvVipCountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyAuthenBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyAuthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes the inflater return the layout's own root, not parent, so bind
    // searches the right view. parent is used only for layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company_authen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyAuthenBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Suppose all six EditTexts are found but image_back_card is absent. The message then reads
    // "Missing required view with ID: imageBackCard", and the remaining nineteen views are never
    // searched.
    missingId: {
      missingId = "etCardId";
      EditText etCardId = rootView.findViewById(R.id.et_cardId);
      if (etCardId == null) {
        break missingId;
      }

      missingId = "etCompanyName";
      EditText etCompanyName = rootView.findViewById(R.id.et_company_name);
      if (etCompanyName == null) {
        break missingId;
      }

      missingId = "etEmail";
      EditText etEmail = rootView.findViewById(R.id.et_email);
      if (etEmail == null) {
        break missingId;
      }

      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "etVipCount";
      EditText etVipCount = rootView.findViewById(R.id.et_vip_count);
      if (etVipCount == null) {
        break missingId;
      }

      missingId = "imageBackCard";
      ImageView imageBackCard = rootView.findViewById(R.id.image_back_card);
      if (imageBackCard == null) {
        break missingId;
      }

      missingId = "imageFontCard";
      ImageView imageFontCard = rootView.findViewById(R.id.image_font_card);
      if (imageFontCard == null) {
        break missingId;
      }

      missingId = "ivBusinessLicense";
      ImageView ivBusinessLicense = rootView.findViewById(R.id.iv_business_license);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // findViewById searches the whole subtree from rootView, so a view with this ID nested at
      // any depth is accepted. If the ID appears twice, the first match found is bound.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlCompanyLocation";
      RelativeLayout rlCompanyLocation = rootView.findViewById(R.id.rl_company_location);
      if (rlCompanyLocation == null) {
        break missingId;
      }

      missingId = "rlCompanyName";
      RelativeLayout rlCompanyName = rootView.findViewById(R.id.rl_company_name);
      if (rlCompanyName == null) {
        break missingId;
      }

      missingId = "rlEmail";
      RelativeLayout rlEmail = rootView.findViewById(R.id.rl_email);
      if (rlEmail == null) {
        break missingId;
      }

      missingId = "rlIdcard";
      RelativeLayout rlIdcard = rootView.findViewById(R.id.rl_idcard);
      if (rlIdcard == null) {
        break missingId;
      }

      missingId = "rlName";
      RelativeLayout rlName = rootView.findViewById(R.id.rl_name);
      if (rlName == null) {
        break missingId;
      }

      missingId = "rlPhone";
      RelativeLayout rlPhone = rootView.findViewById(R.id.rl_phone);
      if (rlPhone == null) {
        break missingId;
      }

      missingId = "rlVipCount";
      RelativeLayout rlVipCount = rootView.findViewById(R.id.rl_vip_count);
      if (rlVipCount == null) {
        break missingId;
      }

      missingId = "tvCommit";
      TextView tvCommit = rootView.findViewById(R.id.tv_commit);
      if (tvCommit == null) {
        break missingId;
      }

      missingId = "tvCompanyLocationName";
      TextView tvCompanyLocationName = rootView.findViewById(R.id.tv_company_location_name);
      if (tvCompanyLocationName == null) {
        break missingId;
      }

      missingId = "tvCompanyLocationTitle";
      TextView tvCompanyLocationTitle = rootView.findViewById(R.id.tv_company_location_title);
      if (tvCompanyLocationTitle == null) {
        break missingId;
      }

      missingId = "tvCompanyTitle";
      TextView tvCompanyTitle = rootView.findViewById(R.id.tv_company_title);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      missingId = "tvEmailTitle";
      TextView tvEmailTitle = rootView.findViewById(R.id.tv_email_title);
      if (tvEmailTitle == null) {
        break missingId;
      }

      missingId = "tvPhoneTitle";
      TextView tvPhoneTitle = rootView.findViewById(R.id.tv_phone_title);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      missingId = "tvTitle1";
      TextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      missingId = "tvTitle2";
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      missingId = "tvVipCountTitle";
      TextView tvVipCountTitle = rootView.findViewById(R.id.tv_vip_count_title);
      if (tvVipCountTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityCompanyAuthenBinding((LinearLayout) rootView, etCardId, etCompanyName,
          etEmail, etName, etPhone, etVipCount, imageBackCard, imageFontCard, ivBusinessLicense,
          recyclerView, rlCompanyLocation, rlCompanyName, rlEmail, rlIdcard, rlName, rlPhone,
          rlVipCount, tvCommit, tvCompanyLocationName, tvCompanyLocationTitle, tvCompanyTitle,
          tvEmailTitle, tvPhoneTitle, tvTitle1, tvTitle2, tvVipCountTitle);
    }
    // Reached only through a break, since the labeled block otherwise ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
