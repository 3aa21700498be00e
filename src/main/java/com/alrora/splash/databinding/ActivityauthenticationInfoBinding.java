/*
 * Binds the authentication info layout's nineteen required children to public final fields: ten
 * text views, five image views, two nested LinearLayouts and two RecyclerViews. inflate builds the
 * tree from R.layout.activityauthentication_info and defers to bind. bind resolves each ID in
 * field order and either builds the binding with all of them or throws, naming the first field
 * whose view it could not find. The private constructor only stores references, so nothing about
 * the views' content is set here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityauthenticationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailTv;

  /**
   * idCardDown and idCardDown0, like idCardUp and idCardUp0, are distinct ImageViews bound from
   * separate IDs such as id_card_down and id_card_down0.
   */
  @NonNull
  public final ImageView idCardDown;

  @NonNull
  public final ImageView idCardDown0;

  @NonNull
  public final TextView idCardTv;

  @NonNull
  public final ImageView idCardUp;

  @NonNull
  public final ImageView idCardUp0;

  @NonNull
  public final TextView legalPersonIdcardTv;

  @NonNull
  public final TextView legalPersonNameTv;

  @NonNull
  public final ImageView licenseIv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView mechanismNameTv;

  /**
   * mechanistLl and personLl are bound as LinearLayout containers, so a caller can act on a whole
   * group, for example by changing its visibility, and not only on single views.
   */
  @NonNull
  public final LinearLayout mechanistLl;

  @NonNull
  public final TextView memberNumTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout personLl;

  @NonNull
  public final TextView phoneNumTv;

  /**
   * phoneNumTv0 comes from phone_num_tv0, a separate view from phoneNumTv; writing to one leaves
   * the other unchanged.
   */
  @NonNull
  public final TextView phoneNumTv0;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView0;

  /**
   * Every parameter is stored as given without checks. bind guarantees none is null because it
   * only reaches the constructor after all nineteen lookups succeed.
   */
  private ActivityauthenticationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailTv, @NonNull ImageView idCardDown, @NonNull ImageView idCardDown0,
      @NonNull TextView idCardTv, @NonNull ImageView idCardUp, @NonNull ImageView idCardUp0,
      @NonNull TextView legalPersonIdcardTv, @NonNull TextView legalPersonNameTv,
      @NonNull ImageView licenseIv, @NonNull TextView locationTv, @NonNull TextView mechanismNameTv,
      @NonNull LinearLayout mechanistLl, @NonNull TextView memberNumTv, @NonNull TextView nameTv,
      @NonNull LinearLayout personLl, @NonNull TextView phoneNumTv, @NonNull TextView phoneNumTv0,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView0) {
    this.rootView = rootView;
    this.emailTv = emailTv;
    this.idCardDown = idCardDown;
    this.idCardDown0 = idCardDown0;
    this.idCardTv = idCardTv;
    this.idCardUp = idCardUp;
    this.idCardUp0 = idCardUp0;
    this.legalPersonIdcardTv = legalPersonIdcardTv;
    this.legalPersonNameTv = legalPersonNameTv;
    this.licenseIv = licenseIv;
    this.locationTv = locationTv;
    this.mechanismNameTv = mechanismNameTv;
    this.mechanistLl = mechanistLl;
    this.memberNumTv = memberNumTv;
    this.nameTv = nameTv;
    this.personLl = personLl;
    this.phoneNumTv = phoneNumTv;
    this.phoneNumTv0 = phoneNumTv0;
    this.recyclerView = recyclerView;
    this.recyclerView0 = recyclerView0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityauthenticationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityauthenticationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root comes back rather than parent, letting
    // bind cast it to LinearLayout and search beneath it.
    View root = inflater.inflate(R.layout.activityauthentication_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityauthenticationInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with the name of its field.
    String missingId;
    missingId: {
      // Each step sets missingId first and then looks up the view; the order matters because a
      // break must leave the name of the lookup that just failed.
      missingId = "emailTv";
      TextView emailTv = rootView.findViewById(R.id.email_tv);
      if (emailTv == null) {
        break missingId;
      }

      missingId = "idCardDown";
      ImageView idCardDown = rootView.findViewById(R.id.id_card_down);
      if (idCardDown == null) {
        break missingId;
      }

      missingId = "idCardDown0";
      ImageView idCardDown0 = rootView.findViewById(R.id.id_card_down0);
      if (idCardDown0 == null) {
        break missingId;
      }

      missingId = "idCardTv";
      TextView idCardTv = rootView.findViewById(R.id.id_card_tv);
      if (idCardTv == null) {
        break missingId;
      }

      missingId = "idCardUp";
      ImageView idCardUp = rootView.findViewById(R.id.id_card_up);
      if (idCardUp == null) {
        break missingId;
      }

      missingId = "idCardUp0";
      ImageView idCardUp0 = rootView.findViewById(R.id.id_card_up0);
      if (idCardUp0 == null) {
        break missingId;
      }

      missingId = "legalPersonIdcardTv";
      TextView legalPersonIdcardTv = rootView.findViewById(R.id.legal_person_idcard_tv);
      if (legalPersonIdcardTv == null) {
        break missingId;
      }

      missingId = "legalPersonNameTv";
      TextView legalPersonNameTv = rootView.findViewById(R.id.legal_person_name_tv);
      if (legalPersonNameTv == null) {
        break missingId;
      }

      missingId = "licenseIv";
      ImageView licenseIv = rootView.findViewById(R.id.license_iv);
      if (licenseIv == null) {
        break missingId;
      }

      missingId = "locationTv";
      TextView locationTv = rootView.findViewById(R.id.location_tv);
      if (locationTv == null) {
        break missingId;
      }

      missingId = "mechanismNameTv";
      TextView mechanismNameTv = rootView.findViewById(R.id.mechanism_name_tv);
      if (mechanismNameTv == null) {
        break missingId;
      }

      missingId = "mechanistLl";
      LinearLayout mechanistLl = rootView.findViewById(R.id.mechanist_ll);
      if (mechanistLl == null) {
        break missingId;
      }

      missingId = "memberNumTv";
      TextView memberNumTv = rootView.findViewById(R.id.member_num_tv);
      if (memberNumTv == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "personLl";
      LinearLayout personLl = rootView.findViewById(R.id.person_ll);
      if (personLl == null) {
        break missingId;
      }

      missingId = "phoneNumTv";
      TextView phoneNumTv = rootView.findViewById(R.id.phone_num_tv);
      if (phoneNumTv == null) {
        break missingId;
      }

      missingId = "phoneNumTv0";
      TextView phoneNumTv0 = rootView.findViewById(R.id.phone_num_tv0);
      if (phoneNumTv0 == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // The two RecyclerView fields map to resource IDs recycler_view_ and recycler_view_0, whose
      // names differ from the field names. The error message still uses the field name, here
      // recyclerView.
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view_);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "recyclerView0";
      RecyclerView recyclerView0 = rootView.findViewById(R.id.recycler_view_0);
      if (recyclerView0 == null) {
        break missingId;
      }

      // Argument order must match the constructor. Many neighbours share a type, such as idCardUp
      // and idCardUp0 or the two RecyclerViews, so a swap would compile and bind the wrong view
      // without any error.
      return new ActivityauthenticationInfoBinding((LinearLayout) rootView, emailTv, idCardDown,
          idCardDown0, idCardTv, idCardUp, idCardUp0, legalPersonIdcardTv, legalPersonNameTv,
          licenseIv, locationTv, mechanismNameTv, mechanistLl, memberNumTv, nameTv, personLl,
          phoneNumTv, phoneNumTv0, recyclerView, recyclerView0);
    }
    // Example: if every view up to license_iv exists but location_tv does not, the message ends
    // with locationTv and the nine later lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
