/*
 * Binds the activity_profit_amount layout, whose root is a LinearLayout, to twenty-three typed
 * child fields. This includes the custom StudyBendLine widget from the app's own view package.
 * Either inflate overload creates the tree and passes it to bind, which looks up each child by
 * resource ID. bind stops at the first one missing, and otherwise hands them all to the private
 * constructor. Callers read the public final fields and call getRoot to obtain the view to
 * display.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.alrora.splash.view.widget.StudyBendLine;

public final class ActivityProfitAmountBinding implements ViewBinding {
    /**
     * Set once in the constructor and returned by getRoot; it is the view given to bind, only cast
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the app's own StudyBendLine. findViewById is generic, so if the layout puts a
     * different view class at this ID, the assignment in bind fails with a ClassCastException
     * instead of the missing-view error.
     */
    @NonNull
    public final StudyBendLine bendLine;

    /**
     * Held only as a LinearLayout; the binding sets nothing on it.
     */
    @NonNull
    public final LinearLayout customCurveChart1;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final TextView mouth;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView profit01;

    @NonNull
    public final TextView profit02;

    @NonNull
    public final TextView profit03;

    @NonNull
    public final TextView profit04;

    /**
     * The numbered buttons and rbCredit are looked up on their own, apart from the group. The
     * binding does not check that they sit inside it.
     */
    @NonNull
    public final RadioButton rb01;

    @NonNull
    public final RadioButton rb02;

    @NonNull
    public final RadioButton rb03;

    @NonNull
    public final RadioButton rb04;

    @NonNull
    public final RadioButton rbCredit;

    /**
     * Only the view reference is held. Adapter and layout manager are set by whoever uses the
     * binding.
     */
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final ImageView reflectIv;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvHeadTitle;

    @NonNull
    public final TextView yueMoneyTv;

    @NonNull
    public final TextView yueTv;

    /**
     * Private, so an instance comes only from bind, after every lookup has returned a non-null
     * view. Adding a field means adding it here, in the assignments, and in the final call in
     * bind, in matching order.
     */
    private ActivityProfitAmountBinding(@NonNull LinearLayout rootView, @NonNull StudyBendLine bendLine,
                                        @NonNull LinearLayout customCurveChart1, @NonNull ImageView ivBack,
                                        @NonNull TextView moneyTv, @NonNull TextView mouth, @NonNull TextView nickname,
                                        @NonNull TextView profit01, @NonNull TextView profit02,
                                        @NonNull TextView profit03, @NonNull TextView profit04,
                                        @NonNull RadioButton rb01, @NonNull RadioButton rb02,
                                        @NonNull RadioButton rb03, @NonNull RadioButton rb04,
                                        @NonNull RadioButton rbCredit, @NonNull RecyclerView recyclerview,
                                        @NonNull ImageView reflectIv, @NonNull RadioGroup rg,
                                        @NonNull RelativeLayout rlHeader, @NonNull SwipeRefreshLayout swipeRefresh,
                                        @NonNull TextView tvHeadTitle, @NonNull TextView yueMoneyTv,
                                        @NonNull TextView yueTv) {
        this.rootView = rootView;
        this.bendLine = bendLine;
        this.customCurveChart1 = customCurveChart1;
        this.ivBack = ivBack;
        this.moneyTv = moneyTv;
        this.mouth = mouth;
        this.nickname = nickname;
        this.profit01 = profit01;
        this.profit02 = profit02;
        this.profit03 = profit03;
        this.profit04 = profit04;
        this.rb01 = rb01;
        this.rb02 = rb02;
        this.rb03 = rb03;
        this.rb04 = rb04;
        this.rbCredit = rbCredit;
        this.recyclerview = recyclerview;
        this.reflectIv = reflectIv;
        this.rg = rg;
        this.rlHeader = rlHeader;
        this.swipeRefresh = swipeRefresh;
        this.tvHeadTitle = tvHeadTitle;
        this.yueMoneyTv = yueMoneyTv;
        this.yueTv = yueTv;
    }

    /**
     * Returns the root typed as LinearLayout rather than plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfitAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfitAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent is used only to generate
        // the root's layout params, and attaching happens explicitly below.
        View root = inflater.inflate(R.layout.activity_profit_amount, parent, false);
        // A true attachToParent with a null parent fails at addView with a NullPointerException.
        // The @Nullable parent is only safe to omit when not attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups happen after the attach, so a missing-view exception leaves the root already
        // added to the parent.
        return bind(root);
    }

    /**
     * Works on any root view, including one inflated elsewhere. Lookups use findViewById, so each
     * ID may sit at any depth under the root or be the root itself.
     */
    @NonNull
    public static ActivityProfitAmountBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its field name.
        int id;
        String name;
        // A labeled block rather than a loop. Each break jumps straight to the throw after it,
        // with id and name still holding the lookup that failed.
        missingId:
        {
            // The lookup order decides which name is reported when several views are missing;
            // bendLine is checked first.
            id = R.id.bendLine;
            name = "bendLine";
            StudyBendLine bendLine = rootView.findViewById(id);
            if (bendLine == null) {
                break missingId;
            }

            id = R.id.customCurveChart1;
            name = "customCurveChart1";
            LinearLayout customCurveChart1 = rootView.findViewById(id);
            if (customCurveChart1 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            name = "ivBack";
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.money_tv;
            name = "moneyTv";
            TextView moneyTv = rootView.findViewById(id);
            if (moneyTv == null) {
                break missingId;
            }

            id = R.id.mouth;
            name = "mouth";
            TextView mouth = rootView.findViewById(id);
            if (mouth == null) {
                break missingId;
            }

            id = R.id.nickname;
            name = "nickname";
            TextView nickname = rootView.findViewById(id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.profit01;
            name = "profit01";
            TextView profit01 = rootView.findViewById(id);
            if (profit01 == null) {
                break missingId;
            }

            id = R.id.profit02;
            name = "profit02";
            TextView profit02 = rootView.findViewById(id);
            if (profit02 == null) {
                break missingId;
            }

            id = R.id.profit03;
            name = "profit03";
            TextView profit03 = rootView.findViewById(id);
            if (profit03 == null) {
                break missingId;
            }

            id = R.id.profit04;
            name = "profit04";
            TextView profit04 = rootView.findViewById(id);
            if (profit04 == null) {
                break missingId;
            }

            id = R.id.rb_01;
            name = "rb01";
            RadioButton rb01 = rootView.findViewById(id);
            if (rb01 == null) {
                break missingId;
            }

            id = R.id.rb_02;
            name = "rb02";
            RadioButton rb02 = rootView.findViewById(id);
            if (rb02 == null) {
                break missingId;
            }

            id = R.id.rb_03;
            name = "rb03";
            RadioButton rb03 = rootView.findViewById(id);
            if (rb03 == null) {
                break missingId;
            }

            id = R.id.rb_04;
            name = "rb04";
            RadioButton rb04 = rootView.findViewById(id);
            if (rb04 == null) {
                break missingId;
            }

            id = R.id.rb_credit;
            name = "rbCredit";
            RadioButton rbCredit = rootView.findViewById(id);
            if (rbCredit == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            name = "recyclerview";
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.reflect_iv;
            name = "reflectIv";
            ImageView reflectIv = rootView.findViewById(id);
            if (reflectIv == null) {
                break missingId;
            }

            id = R.id.rg;
            name = "rg";
            RadioGroup rg = rootView.findViewById(id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.rl_header;
            name = "rlHeader";
            RelativeLayout rlHeader = rootView.findViewById(id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            name = "swipeRefresh";
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tv_head_title;
            name = "tvHeadTitle";
            TextView tvHeadTitle = rootView.findViewById(id);
            if (tvHeadTitle == null) {
                break missingId;
            }

            id = R.id.yue_money_tv;
            name = "yueMoneyTv";
            TextView yueMoneyTv = rootView.findViewById(id);
            if (yueMoneyTv == null) {
                break missingId;
            }

            id = R.id.yue_tv;
            name = "yueTv";
            TextView yueTv = rootView.findViewById(id);
            if (yueTv == null) {
                break missingId;
            }

            // The root is cast only here, after all twenty-three lookups succeed. If the root is
            // not a LinearLayout, this line throws ClassCastException, not the missing-view error.
            return new ActivityProfitAmountBinding((LinearLayout) rootView, bendLine, customCurveChart1, ivBack,
                    moneyTv, mouth, nickname, profit01, profit02, profit03, profit04, rb01, rb02, rb03, rb04, rbCredit,
                    recyclerview, reflectIv, rg, rlHeader, swipeRefresh, tvHeadTitle, yueMoneyTv, yueTv);
        }
        // Example: if customCurveChart1 is absent, bendLine passes, the second lookup breaks out
        // with name "customCurveChart1", and the message is "Missing required view with ID:
        // customCurveChart1". No lookups after it are tried.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
