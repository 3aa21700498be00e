/*
 * Gives typed access to the views of the activity_membership_level layout, whose root is a
 * LinearLayout. inflate turns the layout resource into a view tree and hands its root to bind.
 * bind looks up 44 child views by id and passes them, with the root, to the private constructor.
 * bind can also wrap a tree that was inflated elsewhere, since it does no inflation itself. Every
 * field is final and set once. If a required view is missing, binding stops with a
 * NullPointerException that names the field of the first view not found.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

/**
 * Instances come only from bind, because the constructor is private; getRoot returns the
 * LinearLayout that bind received, which meets the ViewBinding contract.
 */
public final class ActivityMembershipLevelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to LinearLayout, so
   * a root of any other type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * circle01 to circle09 are nine separate ImageViews, each found by its own id from R.id.circle01
   * to R.id.circle09; they are not held in an array, so code that loops over them must list them
   * itself.
   */
  @NonNull
  public final ImageView circle01;

  @NonNull
  public final ImageView circle02;

  @NonNull
  public final ImageView circle03;

  @NonNull
  public final ImageView circle04;

  @NonNull
  public final ImageView circle05;

  @NonNull
  public final ImageView circle06;

  @NonNull
  public final ImageView circle07;

  @NonNull
  public final ImageView circle08;

  @NonNull
  public final ImageView circle09;

  /**
   * Bound from R.id.head_iv; the field name is the camel-case form of the id, and it is this field
   * name, not the resource name, that a bind failure reports.
   */
  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView level2;

  /**
   * levelNum, levelNum01 to levelNum09, levelNum2 and levelNum3 are twelve distinct TextViews;
   * levelNum2 and levelNum02 come from different ids (R.id.level_num2 and R.id.level_num02) and
   * must not be confused.
   */
  @NonNull
  public final TextView levelNum;

  @NonNull
  public final TextView levelNum01;

  @NonNull
  public final TextView levelNum02;

  @NonNull
  public final TextView levelNum03;

  @NonNull
  public final TextView levelNum04;

  @NonNull
  public final TextView levelNum05;

  @NonNull
  public final TextView levelNum06;

  @NonNull
  public final TextView levelNum07;

  @NonNull
  public final TextView levelNum08;

  @NonNull
  public final TextView levelNum09;

  @NonNull
  public final TextView levelNum2;

  @NonNull
  public final TextView levelNum3;

  /**
   * levelScore01 to levelScore09 use the same 01 to 09 numbering as circle, levelNum and
   * whiteLineIv, with one view per index.
   */
  @NonNull
  public final TextView levelScore01;

  @NonNull
  public final TextView levelScore02;

  @NonNull
  public final TextView levelScore03;

  @NonNull
  public final TextView levelScore04;

  @NonNull
  public final TextView levelScore05;

  @NonNull
  public final TextView levelScore06;

  @NonNull
  public final TextView levelScore07;

  @NonNull
  public final TextView levelScore08;

  @NonNull
  public final TextView levelScore09;

  @NonNull
  public final TextView nickname;

  /**
   * The only ProgressBar in the binding, found by R.id.progress_color; the binding never reads or
   * sets its range or progress.
   */
  @NonNull
  public final ProgressBar progressColor;

  /**
   * whiteLineIv01 to whiteLineIv09 are nine ImageViews from R.id.white_line_iv01 to
   * R.id.white_line_iv09; they are the last group bound and the last constructor arguments.
   */
  @NonNull
  public final ImageView whiteLineIv01;

  @NonNull
  public final ImageView whiteLineIv02;

  @NonNull
  public final ImageView whiteLineIv03;

  @NonNull
  public final ImageView whiteLineIv04;

  @NonNull
  public final ImageView whiteLineIv05;

  @NonNull
  public final ImageView whiteLineIv06;

  @NonNull
  public final ImageView whiteLineIv07;

  @NonNull
  public final ImageView whiteLineIv08;

  @NonNull
  public final ImageView whiteLineIv09;

  private ActivityMembershipLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circle01, @NonNull ImageView circle02, @NonNull ImageView circle03,
      @NonNull ImageView circle04, @NonNull ImageView circle05, @NonNull ImageView circle06,
      @NonNull ImageView circle07, @NonNull ImageView circle08, @NonNull ImageView circle09,
      @NonNull ImageView headIv, @NonNull TextView level, @NonNull TextView level2,
      @NonNull TextView levelNum, @NonNull TextView levelNum01, @NonNull TextView levelNum02,
      @NonNull TextView levelNum03, @NonNull TextView levelNum04, @NonNull TextView levelNum05,
      @NonNull TextView levelNum06, @NonNull TextView levelNum07, @NonNull TextView levelNum08,
      @NonNull TextView levelNum09, @NonNull TextView levelNum2, @NonNull TextView levelNum3,
      @NonNull TextView levelScore01, @NonNull TextView levelScore02,
      @NonNull TextView levelScore03, @NonNull TextView levelScore04,
      @NonNull TextView levelScore05, @NonNull TextView levelScore06,
      @NonNull TextView levelScore07, @NonNull TextView levelScore08,
      @NonNull TextView levelScore09, @NonNull TextView nickname,
      @NonNull ProgressBar progressColor, @NonNull ImageView whiteLineIv01,
      @NonNull ImageView whiteLineIv02, @NonNull ImageView whiteLineIv03,
      @NonNull ImageView whiteLineIv04, @NonNull ImageView whiteLineIv05,
      @NonNull ImageView whiteLineIv06, @NonNull ImageView whiteLineIv07,
      @NonNull ImageView whiteLineIv08, @NonNull ImageView whiteLineIv09) {
    this.rootView = rootView;
    this.circle01 = circle01;
    this.circle02 = circle02;
    this.circle03 = circle03;
    this.circle04 = circle04;
    this.circle05 = circle05;
    this.circle06 = circle06;
    this.circle07 = circle07;
    this.circle08 = circle08;
    this.circle09 = circle09;
    this.headIv = headIv;
    this.level = level;
    this.level2 = level2;
    this.levelNum = levelNum;
    this.levelNum01 = levelNum01;
    this.levelNum02 = levelNum02;
    this.levelNum03 = levelNum03;
    this.levelNum04 = levelNum04;
    this.levelNum05 = levelNum05;
    this.levelNum06 = levelNum06;
    this.levelNum07 = levelNum07;
    this.levelNum08 = levelNum08;
    this.levelNum09 = levelNum09;
    this.levelNum2 = levelNum2;
    this.levelNum3 = levelNum3;
    this.levelScore01 = levelScore01;
    this.levelScore02 = levelScore02;
    this.levelScore03 = levelScore03;
    this.levelScore04 = levelScore04;
    this.levelScore05 = levelScore05;
    this.levelScore06 = levelScore06;
    this.levelScore07 = levelScore07;
    this.levelScore08 = levelScore08;
    this.levelScore09 = levelScore09;
    this.nickname = nickname;
    this.progressColor = progressColor;
    this.whiteLineIv01 = whiteLineIv01;
    this.whiteLineIv02 = whiteLineIv02;
    this.whiteLineIv03 = whiteLineIv03;
    this.whiteLineIv04 = whiteLineIv04;
    this.whiteLineIv05 = whiteLineIv05;
    this.whiteLineIv06 = whiteLineIv06;
    this.whiteLineIv07 = whiteLineIv07;
    this.whiteLineIv08 = whiteLineIv08;
    this.whiteLineIv09 = whiteLineIv09;
  }

  /**
   * Returns the root typed as a LinearLayout rather than a plain View, so callers can use
   * LinearLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place the root itself.
   */
  @NonNull
  public static ActivityMembershipLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call below
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityMembershipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type from the root's layout attributes without attaching it; attaching separately below
    // means inflate always returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_membership_level, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, and the layout params produced during inflation
      // are kept.
      parent.addView(root);
    }
    // If the layout lacks any required id, bind throws here, and by then the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and that contains all 44 ids, whether the
   * tree was inflated here or elsewhere.
   */
  @NonNull
  public static ActivityMembershipLevelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    int id;
    // Holds the field name of the lookup in progress; it is read only after a break, when it names
    // the view that was not found.
    String missingId;
    // Any break in this labeled block jumps past the return to the throw below, so running through
    // the whole block is the only way to build a binding.
    missingId: {
      id = R.id.circle01;
      missingId = "circle01";
      // findViewById searches rootView and its descendants and infers the target type from the
      // variable, so a view with this id but an incompatible class fails here with
      // ClassCastException instead of a NullPointerException.
      ImageView circle01 = rootView.findViewById(id);
      if (circle01 == null) {
        break missingId;
      }

      id = R.id.circle02;
      missingId = "circle02";
      ImageView circle02 = rootView.findViewById(id);
      if (circle02 == null) {
        break missingId;
      }

      id = R.id.circle03;
      missingId = "circle03";
      ImageView circle03 = rootView.findViewById(id);
      if (circle03 == null) {
        break missingId;
      }

      id = R.id.circle04;
      missingId = "circle04";
      ImageView circle04 = rootView.findViewById(id);
      if (circle04 == null) {
        break missingId;
      }

      id = R.id.circle05;
      missingId = "circle05";
      ImageView circle05 = rootView.findViewById(id);
      if (circle05 == null) {
        break missingId;
      }

      id = R.id.circle06;
      missingId = "circle06";
      ImageView circle06 = rootView.findViewById(id);
      if (circle06 == null) {
        break missingId;
      }

      id = R.id.circle07;
      missingId = "circle07";
      ImageView circle07 = rootView.findViewById(id);
      if (circle07 == null) {
        break missingId;
      }

      id = R.id.circle08;
      missingId = "circle08";
      ImageView circle08 = rootView.findViewById(id);
      if (circle08 == null) {
        break missingId;
      }

      id = R.id.circle09;
      missingId = "circle09";
      ImageView circle09 = rootView.findViewById(id);
      if (circle09 == null) {
        break missingId;
      }

      // Lookups follow constructor order, so when several views are missing only the first in this
      // order is reported; if circle03 and nickname are both absent, the message names circle03.
      id = R.id.head_iv;
      missingId = "headIv";
      ImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.level;
      missingId = "level";
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level2;
      missingId = "level2";
      TextView level2 = rootView.findViewById(id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level_num;
      missingId = "levelNum";
      TextView levelNum = rootView.findViewById(id);
      if (levelNum == null) {
        break missingId;
      }

      id = R.id.level_num01;
      missingId = "levelNum01";
      TextView levelNum01 = rootView.findViewById(id);
      if (levelNum01 == null) {
        break missingId;
      }

      id = R.id.level_num02;
      missingId = "levelNum02";
      TextView levelNum02 = rootView.findViewById(id);
      if (levelNum02 == null) {
        break missingId;
      }

      id = R.id.level_num03;
      missingId = "levelNum03";
      TextView levelNum03 = rootView.findViewById(id);
      if (levelNum03 == null) {
        break missingId;
      }

      id = R.id.level_num04;
      missingId = "levelNum04";
      TextView levelNum04 = rootView.findViewById(id);
      if (levelNum04 == null) {
        break missingId;
      }

      id = R.id.level_num05;
      missingId = "levelNum05";
      TextView levelNum05 = rootView.findViewById(id);
      if (levelNum05 == null) {
        break missingId;
      }

      id = R.id.level_num06;
      missingId = "levelNum06";
      TextView levelNum06 = rootView.findViewById(id);
      if (levelNum06 == null) {
        break missingId;
      }

      id = R.id.level_num07;
      missingId = "levelNum07";
      TextView levelNum07 = rootView.findViewById(id);
      if (levelNum07 == null) {
        break missingId;
      }

      id = R.id.level_num08;
      missingId = "levelNum08";
      TextView levelNum08 = rootView.findViewById(id);
      if (levelNum08 == null) {
        break missingId;
      }

      id = R.id.level_num09;
      missingId = "levelNum09";
      TextView levelNum09 = rootView.findViewById(id);
      if (levelNum09 == null) {
        break missingId;
      }

      // level_num2 is looked up after level_num09, so a layout that lacks both level_num05 and
      // level_num2 reports only levelNum05.
      id = R.id.level_num2;
      missingId = "levelNum2";
      TextView levelNum2 = rootView.findViewById(id);
      if (levelNum2 == null) {
        break missingId;
      }

      id = R.id.level_num3;
      missingId = "levelNum3";
      TextView levelNum3 = rootView.findViewById(id);
      if (levelNum3 == null) {
        break missingId;
      }

      id = R.id.level_score01;
      missingId = "levelScore01";
      TextView levelScore01 = rootView.findViewById(id);
      if (levelScore01 == null) {
        break missingId;
      }

      id = R.id.level_score02;
      missingId = "levelScore02";
      TextView levelScore02 = rootView.findViewById(id);
      if (levelScore02 == null) {
        break missingId;
      }

      id = R.id.level_score03;
      missingId = "levelScore03";
      TextView levelScore03 = rootView.findViewById(id);
      if (levelScore03 == null) {
        break missingId;
      }

      id = R.id.level_score04;
      missingId = "levelScore04";
      TextView levelScore04 = rootView.findViewById(id);
      if (levelScore04 == null) {
        break missingId;
      }

      id = R.id.level_score05;
      missingId = "levelScore05";
      TextView levelScore05 = rootView.findViewById(id);
      if (levelScore05 == null) {
        break missingId;
      }

      id = R.id.level_score06;
      missingId = "levelScore06";
      TextView levelScore06 = rootView.findViewById(id);
      if (levelScore06 == null) {
        break missingId;
      }

      id = R.id.level_score07;
      missingId = "levelScore07";
      TextView levelScore07 = rootView.findViewById(id);
      if (levelScore07 == null) {
        break missingId;
      }

      id = R.id.level_score08;
      missingId = "levelScore08";
      TextView levelScore08 = rootView.findViewById(id);
      if (levelScore08 == null) {
        break missingId;
      }

      id = R.id.level_score09;
      missingId = "levelScore09";
      TextView levelScore09 = rootView.findViewById(id);
      if (levelScore09 == null) {
        break missingId;
      }

      id = R.id.nickname;
      missingId = "nickname";
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.progress_color;
      missingId = "progressColor";
      ProgressBar progressColor = rootView.findViewById(id);
      if (progressColor == null) {
        break missingId;
      }

      id = R.id.white_line_iv01;
      missingId = "whiteLineIv01";
      ImageView whiteLineIv01 = rootView.findViewById(id);
      if (whiteLineIv01 == null) {
        break missingId;
      }

      id = R.id.white_line_iv02;
      missingId = "whiteLineIv02";
      ImageView whiteLineIv02 = rootView.findViewById(id);
      if (whiteLineIv02 == null) {
        break missingId;
      }

      id = R.id.white_line_iv03;
      missingId = "whiteLineIv03";
      ImageView whiteLineIv03 = rootView.findViewById(id);
      if (whiteLineIv03 == null) {
        break missingId;
      }

      id = R.id.white_line_iv04;
      missingId = "whiteLineIv04";
      ImageView whiteLineIv04 = rootView.findViewById(id);
      if (whiteLineIv04 == null) {
        break missingId;
      }

      id = R.id.white_line_iv05;
      missingId = "whiteLineIv05";
      ImageView whiteLineIv05 = rootView.findViewById(id);
      if (whiteLineIv05 == null) {
        break missingId;
      }

      id = R.id.white_line_iv06;
      missingId = "whiteLineIv06";
      ImageView whiteLineIv06 = rootView.findViewById(id);
      if (whiteLineIv06 == null) {
        break missingId;
      }

      id = R.id.white_line_iv07;
      missingId = "whiteLineIv07";
      ImageView whiteLineIv07 = rootView.findViewById(id);
      if (whiteLineIv07 == null) {
        break missingId;
      }

      id = R.id.white_line_iv08;
      missingId = "whiteLineIv08";
      ImageView whiteLineIv08 = rootView.findViewById(id);
      if (whiteLineIv08 == null) {
        break missingId;
      }

      // This is the last of the 44 lookups; once it passes, every field the constructor receives
      // is non-null.
      id = R.id.white_line_iv09;
      missingId = "whiteLineIv09";
      ImageView whiteLineIv09 = rootView.findViewById(id);
      if (whiteLineIv09 == null) {
        break missingId;
      }

      // The cast is checked only at run time: a root that is not a LinearLayout throws
      // ClassCastException here, after all the lookups have passed.
      return new ActivityMembershipLevelBinding((LinearLayout) rootView, circle01, circle02,
          circle03, circle04, circle05, circle06, circle07, circle08, circle09, headIv, level,
          level2, levelNum, levelNum01, levelNum02, levelNum03, levelNum04, levelNum05, levelNum06,
          levelNum07, levelNum08, levelNum09, levelNum2, levelNum3, levelScore01, levelScore02,
          levelScore03, levelScore04, levelScore05, levelScore06, levelScore07, levelScore08,
          levelScore09, nickname, progressColor, whiteLineIv01, whiteLineIv02, whiteLineIv03,
          whiteLineIv04, whiteLineIv05, whiteLineIv06, whiteLineIv07, whiteLineIv08, whiteLineIv09);
    }
    // Reached only through a break. For example, if R.id.level_num05 is absent and all earlier
    // views exist, missingId is "levelNum05" and the message is "Missing required view with ID:
    // levelNum05", which gives the field name, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
