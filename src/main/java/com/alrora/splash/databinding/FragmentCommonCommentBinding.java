/*
 * Inflates the fragment_common_comment layout, or wraps a view already inflated from it, and gives
 * the caller typed references to its root ConstraintLayout and seven child views. The inflate
 * overloads build the view tree and hand it to bind. bind looks up each child by ID in a fixed
 * order and either builds the holder or throws, naming the first child it could not find. Every
 * reference is set once in the private constructor, so a holder exists only when all seven
 * children were found.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.alrora.splash.view.BaseContentLayout;

public final class FragmentCommonCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the concrete ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseContentLayout bclContent;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout llBottomComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView vClose;

  private FragmentCommonCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseContentLayout bclContent, @NonNull EditText etComment,
      @NonNull LinearLayout llBottomComment, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSendComment, @NonNull TextView tvTitle,
      @NonNull AppCompatImageView vClose) {
    this.rootView = rootView;
    this.bclContent = bclContent;
    this.etComment = etComment;
    this.llBottomComment = llBottomComment;
    this.recyclerView = recyclerView;
    this.tvSendComment = tvSendComment;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and nothing is
    // attached; the caller adds getRoot() wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent only lets it build layout parameters
    // for the root, and attaching by hand below keeps the root, not the parent, as the view handed
    // to bind.
    View root = inflater.inflate(R.layout.fragment_common_comment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonCommentBinding bind(@NonNull View rootView) {
    // missingName is set before each lookup, so an early break leaves it holding the name of the
    // lookup that just failed; if et_comment is absent, the message ends in etComment.
    String missingName;
    missingId: {
      missingName = "bclContent";
      BaseContentLayout bclContent = rootView.findViewById(R.id.bcl_content);
      if (bclContent == null) {
        break missingId;
      }

      missingName = "etComment";
      EditText etComment = rootView.findViewById(R.id.et_comment);
      if (etComment == null) {
        break missingId;
      }

      missingName = "llBottomComment";
      LinearLayout llBottomComment = rootView.findViewById(R.id.ll_bottom_comment);
      if (llBottomComment == null) {
        break missingId;
      }

      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "tvSendComment";
      TextView tvSendComment = rootView.findViewById(R.id.tv_send_comment);
      if (tvSendComment == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingName = "vClose";
      AppCompatImageView vClose = rootView.findViewById(R.id.v_close);
      if (vClose == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new FragmentCommonCommentBinding((ConstraintLayout) rootView, bclContent, etComment,
          llBottomComment, recyclerView, tvSendComment, tvTitle, vClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
