/*
 * Binds activity_apply_tribe_personal to nine typed fields under a LinearLayout root: a Button,
 * two ImageViews, four EditTexts, a RecyclerView and a TextView. inflate builds the tree and hands
 * the root to bind. bind looks up each child by id in declaration order and either returns a
 * complete binding or throws a NullPointerException naming the first missing field.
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

public final class ActivityApplyTribePersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btToApply;

  @NonNull
  public final ImageView idCardDown;

  @NonNull
  public final EditText idCardEt;

  @NonNull
  public final ImageView idCardUp;

  @NonNull
  public final EditText msgCodeEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneNumEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sendMsg;

  private ActivityApplyTribePersonalBinding(@NonNull LinearLayout rootView,
      @NonNull Button btToApply, @NonNull ImageView idCardDown, @NonNull EditText idCardEt,
      @NonNull ImageView idCardUp, @NonNull EditText msgCodeEt, @NonNull EditText nameEt,
      @NonNull EditText phoneNumEt, @NonNull RecyclerView recyclerView, @NonNull TextView sendMsg) {
    this.rootView = rootView;
    this.btToApply = btToApply;
    this.idCardDown = idCardDown;
    this.idCardEt = idCardEt;
    this.idCardUp = idCardUp;
    this.msgCodeEt = msgCodeEt;
    this.nameEt = nameEt;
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
  public static ActivityApplyTribePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is left to add the root and give it
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyTribePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, is what gets bound; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_apply_tribe_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyTribePersonalBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingId;
    // The id and name are assigned before each search, so breaking out leaves missingId set to the
    // field that failed and no later view is searched.
    missingId: {
      // The ids bt_to_apply, id_card_down, id_card_up, msg_code_et, phone_num_et, recycler_view_
      // and send_msg are the same R.id constants that ActivityApplyTribeMechanismBinding looks up.
      id = R.id.bt_to_apply;
      missingId = "btToApply";
      Button btToApply = rootView.findViewById(id);
      if (btToApply == null) {
        break missingId;
      }

      id = R.id.id_card_down;
      missingId = "idCardDown";
      ImageView idCardDown = rootView.findViewById(id);
      if (idCardDown == null) {
        break missingId;
      }

      id = R.id.id_card_et;
      missingId = "idCardEt";
      EditText idCardEt = rootView.findViewById(id);
      if (idCardEt == null) {
        break missingId;
      }

      id = R.id.id_card_up;
      missingId = "idCardUp";
      ImageView idCardUp = rootView.findViewById(id);
      if (idCardUp == null) {
        break missingId;
      }

      id = R.id.msg_code_et;
      missingId = "msgCodeEt";
      EditText msgCodeEt = rootView.findViewById(id);
      if (msgCodeEt == null) {
        break missingId;
      }

      id = R.id.name_et;
      missingId = "nameEt";
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phone_num_et;
      missingId = "phoneNumEt";
      EditText phoneNumEt = rootView.findViewById(id);
      if (phoneNumEt == null) {
        break missingId;
      }

      // The id name recycler_view_ ends in an underscore, but the message reports recyclerView.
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

      // Runs only after all nine lookups succeed; the root cast throws ClassCastException unless
      // it is a LinearLayout.
      return new ActivityApplyTribePersonalBinding((LinearLayout) rootView, btToApply, idCardDown,
          idCardEt, idCardUp, msgCodeEt, nameEt, phoneNumEt, recyclerView, sendMsg);
    }
    // With id_card_et and name_et both absent, the message ends in idCardEt, the earlier of the
    // two in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
