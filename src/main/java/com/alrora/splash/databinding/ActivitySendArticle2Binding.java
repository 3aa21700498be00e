/*
 * Holds typed, non-null references to the views of the activity_send_article2 layout, so callers
 * can reach them without repeated lookups. Both inflate methods build the view tree from
 * R.layout.activity_send_article2 and pass its root to bind. bind looks up each required view by
 * id in a fixed order and then calls the private constructor. If any lookup returns null, bind
 * throws a NullPointerException naming that view, so no partly filled binding is ever returned.
 * After construction every field is final and getRoot returns the same root each time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.alrora.splash.ui.home.widget.SuperExpandableListView;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * The constructor is private, so instances come only from bind, which both inflate methods also go
 * through.
 */
public final class ActivitySendArticle2Binding implements ViewBinding {
  /**
   * This is the same object that was passed to bind; it is kept private and handed out through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MaterialEditText, so callers get that library's API without casting.
   */
  @NonNull
  public final MaterialEditText etContent;

  @NonNull
  public final EditText etFileContent;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final MaterialEditText etTitle;

  @NonNull
  public final LinearLayout frameLayout2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SuperExpandableListView rvSelect;

  @NonNull
  public final ConstraintLayout studyContent;

  @NonNull
  public final TextView tvCommissionNotice;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvKinds;

  @NonNull
  public final TextView tvKindsTitle;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVideoLengthNotice;

  @NonNull
  public final TextView yuan;

  /**
   * Only stores references, because bind has already checked each one for null. The argument order
   * must match the call in bind exactly: many parameters share the TextView type, so a swap would
   * still compile.
   */
  private ActivitySendArticle2Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText etContent, @NonNull EditText etFileContent,
      @NonNull EditText etPrice, @NonNull MaterialEditText etTitle,
      @NonNull LinearLayout frameLayout2, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycler, @NonNull SuperExpandableListView rvSelect,
      @NonNull ConstraintLayout studyContent, @NonNull TextView tvCommissionNotice,
      @NonNull TextView tvFile, @NonNull TextView tvKinds, @NonNull TextView tvKindsTitle,
      @NonNull TextView tvPriceRange, @NonNull TextView tvPriceTitle, @NonNull TextView tvSend,
      @NonNull TextView tvType, @NonNull TextView tvVideoLengthNotice, @NonNull TextView yuan) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etFileContent = etFileContent;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.frameLayout2 = frameLayout2;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.rvSelect = rvSelect;
    this.studyContent = studyContent;
    this.tvCommissionNotice = tvCommissionNotice;
    this.tvFile = tvFile;
    this.tvKinds = tvKinds;
    this.tvKindsTitle = tvKindsTitle;
    this.tvPriceRange = tvPriceRange;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSend = tvSend;
    this.tvType = tvType;
    this.tvVideoLengthNotice = tvVideoLengthNotice;
    this.yuan = yuan;
  }

  /**
   * Overrides ViewBinding's View return type with LinearLayout, so callers can use the root's
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater creates no layout params for the root, and the root stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySendArticle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendArticle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. The addView below does
    // any attaching, which keeps the returned view the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_send_article2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendArticle2Binding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with the name of the missing view.
    int id;
    String missingView;
    // Lookups stop at the first null. If both tv_file and yuan are absent, only tvFile is reported
    // and yuan is never looked up.
    missingId: {
      id = R.id.et_content;
      missingView = "etContent";
      // findViewById searches rootView and its descendants. A view found under this id but of
      // another class makes the assignment throw ClassCastException instead of breaking out.
      MaterialEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_file_content;
      missingView = "etFileContent";
      EditText etFileContent = rootView.findViewById(id);
      if (etFileContent == null) {
        break missingId;
      }

      id = R.id.et_price;
      missingView = "etPrice";
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_title;
      missingView = "etTitle";
      MaterialEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      missingView = "frameLayout2";
      LinearLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingView = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      missingView = "recycler";
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rv_select;
      missingView = "rvSelect";
      SuperExpandableListView rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.study_content;
      missingView = "studyContent";
      ConstraintLayout studyContent = rootView.findViewById(id);
      if (studyContent == null) {
        break missingId;
      }

      id = R.id.tv_commission_notice;
      missingView = "tvCommissionNotice";
      TextView tvCommissionNotice = rootView.findViewById(id);
      if (tvCommissionNotice == null) {
        break missingId;
      }

      id = R.id.tv_file;
      missingView = "tvFile";
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_kinds;
      missingView = "tvKinds";
      TextView tvKinds = rootView.findViewById(id);
      if (tvKinds == null) {
        break missingId;
      }

      id = R.id.tv_kinds_title;
      missingView = "tvKindsTitle";
      TextView tvKindsTitle = rootView.findViewById(id);
      if (tvKindsTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_range;
      missingView = "tvPriceRange";
      TextView tvPriceRange = rootView.findViewById(id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      missingView = "tvPriceTitle";
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_send;
      missingView = "tvSend";
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_type;
      missingView = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_video_length_notice;
      missingView = "tvVideoLengthNotice";
      TextView tvVideoLengthNotice = rootView.findViewById(id);
      if (tvVideoLengthNotice == null) {
        break missingId;
      }

      id = R.id.yuan;
      missingView = "yuan";
      TextView yuan = rootView.findViewById(id);
      if (yuan == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. rootView is cast here, after the lookups,
      // so a root that is not a LinearLayout fails with ClassCastException only once every id has
      // been found.
      return new ActivitySendArticle2Binding((LinearLayout) rootView, etContent, etFileContent,
          etPrice, etTitle, frameLayout2, ivBack, recycler, rvSelect, studyContent,
          tvCommissionNotice, tvFile, tvKinds, tvKindsTitle, tvPriceRange, tvPriceTitle, tvSend,
          tvType, tvVideoLengthNotice, yuan);
    }
    // Reached only through a break. The message carries the field name, not the resource name; for
    // example, a missing et_price gives "Missing required view with ID: etPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
