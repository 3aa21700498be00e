/*
 * Binds activity_apply_tribe_mechanism to fourteen typed fields under a LinearLayout root: one
 * Button, eight EditTexts, three ImageViews, a RecyclerView and a TextView. inflate builds the
 * view tree and passes its root to bind, which resolves each child by id in the same order the
 * fields are declared. The binding is built only when all fourteen are found; the first gap ends
 * the search with a NullPointerException carrying that field's name. The class holds references
 * only and reads no input.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityApplyTribeMechanismBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btToApply;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final ImageView idCardDown;

  @NonNull
  public final ImageView idCardUp;

  @NonNull
  public final EditText legalPersonIdcardEt;

  @NonNull
  public final EditText legalPersonNameEt;

  @NonNull
  public final ImageView licenseIv;

  @NonNull
  public final EditText locationEt;

  @NonNull
  public final EditText mechanismNameEt;

  @NonNull
  public final EditText memberNumEt;

  @NonNull
  public final EditText msgCodeEt;

  @NonNull
  public final EditText phoneNumEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sendMsg;

  /**
   * Stores the views exactly as given and checks nothing, so the guarantee that none is null comes
   * from bind, the sole caller.
   */
  private ActivityApplyTribeMechanismBinding(@NonNull LinearLayout rootView,
      @NonNull Button btToApply, @NonNull EditText emailEt, @NonNull ImageView idCardDown,
      @NonNull ImageView idCardUp, @NonNull EditText legalPersonIdcardEt,
      @NonNull EditText legalPersonNameEt, @NonNull ImageView licenseIv,
      @NonNull EditText locationEt, @NonNull EditText mechanismNameEt,
      @NonNull EditText memberNumEt, @NonNull EditText msgCodeEt, @NonNull EditText phoneNumEt,
      @NonNull RecyclerView recyclerView, @NonNull TextView sendMsg) {
    this.rootView = rootView;
    this.btToApply = btToApply;
    this.emailEt = emailEt;
    this.idCardDown = idCardDown;
    this.idCardUp = idCardUp;
    this.legalPersonIdcardEt = legalPersonIdcardEt;
    this.legalPersonNameEt = legalPersonNameEt;
    this.licenseIv = licenseIv;
    this.locationEt = locationEt;
    this.mechanismNameEt = mechanismNameEt;
    this.memberNumEt = memberNumEt;
    this.msgCodeEt = msgCodeEt;
    this.phoneNumEt = phoneNumEt;
    this.recyclerView = recyclerView;
    this.sendMsg = sendMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyTribeMechanismBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root receives no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyTribeMechanismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the return value is the layout root itself; the parent,
    // if any, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_apply_tribe_mechanism, parent, false);
    if (attachToParent) {
      // Attaching is manual and happens before bind, so a failed lookup still leaves the root in
      // the parent; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyTribeMechanismBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingId;
    // Before each findViewById the id and field name are set, so any break out of this block
    // carries the name of the view just found missing.
    missingId: {
      id = R.id.bt_to_apply;
      missingId = "btToApply";
      Button btToApply = rootView.findViewById(id);
      if (btToApply == null) {
        break missingId;
      }

      id = R.id.email_et;
      missingId = "emailEt";
      EditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.id_card_down;
      missingId = "idCardDown";
      ImageView idCardDown = rootView.findViewById(id);
      if (idCardDown == null) {
        break missingId;
      }

      id = R.id.id_card_up;
      missingId = "idCardUp";
      ImageView idCardUp = rootView.findViewById(id);
      if (idCardUp == null) {
        break missingId;
      }

      id = R.id.legal_person_idcard_et;
      missingId = "legalPersonIdcardEt";
      EditText legalPersonIdcardEt = rootView.findViewById(id);
      if (legalPersonIdcardEt == null) {
        break missingId;
      }

      id = R.id.legal_person_name_et;
      missingId = "legalPersonNameEt";
      EditText legalPersonNameEt = rootView.findViewById(id);
      if (legalPersonNameEt == null) {
        break missingId;
      }

      id = R.id.license_iv;
      missingId = "licenseIv";
      ImageView licenseIv = rootView.findViewById(id);
      if (licenseIv == null) {
        break missingId;
      }

      id = R.id.location_et;
      missingId = "locationEt";
      EditText locationEt = rootView.findViewById(id);
      if (locationEt == null) {
        break missingId;
      }

      id = R.id.mechanism_name_et;
      missingId = "mechanismNameEt";
      EditText mechanismNameEt = rootView.findViewById(id);
      if (mechanismNameEt == null) {
        break missingId;
      }

      id = R.id.member_num_et;
      missingId = "memberNumEt";
      EditText memberNumEt = rootView.findViewById(id);
      if (memberNumEt == null) {
        break missingId;
      }

      id = R.id.msg_code_et;
      missingId = "msgCodeEt";
      EditText msgCodeEt = rootView.findViewById(id);
      if (msgCodeEt == null) {
        break missingId;
      }

      id = R.id.phone_num_et;
      missingId = "phoneNumEt";
      EditText phoneNumEt = rootView.findViewById(id);
      if (phoneNumEt == null) {
        break missingId;
      }

      // The resource id ends in an underscore while the reported name is recyclerView; messages
      // always use field names, not id names.
      id = R.id.recycler_view_;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_msg;
      missingId = "sendMsg";
      TextView sendMsg = rootView.findViewById(id);
      if (sendMsg == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root is cast to LinearLayout
      // and throws ClassCastException if it is another type.
      return new ActivityApplyTribeMechanismBinding((LinearLayout) rootView, btToApply, emailEt,
          idCardDown, idCardUp, legalPersonIdcardEt, legalPersonNameEt, licenseIv, locationEt,
          mechanismNameEt, memberNumEt, msgCodeEt, phoneNumEt, recyclerView, sendMsg);
    }
    // If email_et and send_msg are both absent, only emailEt is reported, because the search stops
    // at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
