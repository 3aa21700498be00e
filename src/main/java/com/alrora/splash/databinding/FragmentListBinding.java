/*
 * Inflates R.layout.fragment_list and keeps typed references to its eighteen child views under a
 * ConstraintLayout root. The inflate overloads load the layout, attach it to a parent if asked,
 * and hand it to bind. bind resolves every child by id in a fixed order and stops at the first
 * that is missing. Only a complete set of views reaches the private constructor, so every public
 * field is non-null once an instance exists. The class itself never reads or changes the views;
 * callers set their text, visibility and listeners through the fields.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class FragmentListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content01;

    @NonNull
    public final TextView content02;

    @NonNull
    public final TextView content03;

    @NonNull
    public final LinearLayout empty;

    @NonNull
    public final TextView gotoOperation;

    @NonNull
    public final RelativeLayout model01;

    @NonNull
    public final RelativeLayout model02;

    @NonNull
    public final RelativeLayout model03;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final NestedScrollView scrollEmptyView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView title01;

    @NonNull
    public final TextView title02;

    @NonNull
    public final TextView title03;

    @NonNull
    public final TextView toastText;

    @NonNull
    public final TextView tvEmptyNotice;

    @NonNull
    public final LinearLayout upHead;

    @NonNull
    public final ImageView userLogin;

    private FragmentListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content01,
            @NonNull TextView content02, @NonNull TextView content03, @NonNull LinearLayout empty,
            @NonNull TextView gotoOperation, @NonNull RelativeLayout model01,
            @NonNull RelativeLayout model02, @NonNull RelativeLayout model03,
            @NonNull RecyclerView recyclerview, @NonNull NestedScrollView scrollEmptyView,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView title01,
            @NonNull TextView title02, @NonNull TextView title03, @NonNull TextView toastText,
            @NonNull TextView tvEmptyNotice, @NonNull LinearLayout upHead,
            @NonNull ImageView userLogin) {
        this.rootView = rootView;
        this.content01 = content01;
        this.content02 = content02;
        this.content03 = content03;
        this.empty = empty;
        this.gotoOperation = gotoOperation;
        this.model01 = model01;
        this.model02 = model02;
        this.model03 = model03;
        this.recyclerview = recyclerview;
        this.scrollEmptyView = scrollEmptyView;
        this.swipeRefresh = swipeRefresh;
        this.title01 = title01;
        this.title02 = title02;
        this.title03 = title03;
        this.toastText = toastText;
        this.tvEmptyNotice = tvEmptyNotice;
        this.upHead = upHead;
        this.userLogin = userLogin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching. The root therefore gets
        // no layout parameters until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so it only shapes the root's layout
        // parameters. Adding the root is done by hand next, so attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // missingId is set before each lookup, so leaving the block early keeps the name of the
        // failed view. For example, if content01 through model03 are all found but
        // R.id.recyclerview is not, the exception reads "Missing required view with ID:
        // recyclerview" and the nine later lookups never run.
        missingId: {
            missingId = "content01";
            TextView content01 = rootView.findViewById(R.id.content01);
            if (content01 == null) {
                break missingId;
            }

            missingId = "content02";
            TextView content02 = rootView.findViewById(R.id.content02);
            if (content02 == null) {
                break missingId;
            }

            missingId = "content03";
            TextView content03 = rootView.findViewById(R.id.content03);
            if (content03 == null) {
                break missingId;
            }

            missingId = "empty";
            LinearLayout empty = rootView.findViewById(R.id.empty);
            if (empty == null) {
                break missingId;
            }

            missingId = "gotoOperation";
            TextView gotoOperation = rootView.findViewById(R.id.goto_operation);
            if (gotoOperation == null) {
                break missingId;
            }

            missingId = "model01";
            RelativeLayout model01 = rootView.findViewById(R.id.model01);
            if (model01 == null) {
                break missingId;
            }

            missingId = "model02";
            RelativeLayout model02 = rootView.findViewById(R.id.model02);
            if (model02 == null) {
                break missingId;
            }

            missingId = "model03";
            RelativeLayout model03 = rootView.findViewById(R.id.model03);
            if (model03 == null) {
                break missingId;
            }

            missingId = "recyclerview";
            RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
            if (recyclerview == null) {
                break missingId;
            }

            missingId = "scrollEmptyView";
            NestedScrollView scrollEmptyView = rootView.findViewById(R.id.scroll_empty_view);
            if (scrollEmptyView == null) {
                break missingId;
            }

            missingId = "swipeRefresh";
            // This layout uses the id swipe_refresh, while some other bindings in this package
            // look up swipeRefresh. These are separate ids, so a lookup copied between bindings
            // must use the name that layout actually declares.
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
            if (swipeRefresh == null) {
                break missingId;
            }

            missingId = "title01";
            TextView title01 = rootView.findViewById(R.id.title01);
            if (title01 == null) {
                break missingId;
            }

            missingId = "title02";
            TextView title02 = rootView.findViewById(R.id.title02);
            if (title02 == null) {
                break missingId;
            }

            missingId = "title03";
            TextView title03 = rootView.findViewById(R.id.title03);
            if (title03 == null) {
                break missingId;
            }

            missingId = "toastText";
            TextView toastText = rootView.findViewById(R.id.toast_text);
            if (toastText == null) {
                break missingId;
            }

            missingId = "tvEmptyNotice";
            TextView tvEmptyNotice = rootView.findViewById(R.id.tv_empty_notice);
            if (tvEmptyNotice == null) {
                break missingId;
            }

            missingId = "upHead";
            LinearLayout upHead = rootView.findViewById(R.id.up_head);
            if (upHead == null) {
                break missingId;
            }

            missingId = "userLogin";
            ImageView userLogin = rootView.findViewById(R.id.user_login);
            if (userLogin == null) {
                break missingId;
            }

            // Only reached after all eighteen checks pass. The cast throws ClassCastException if
            // bind was given a root that is not a ConstraintLayout.
            return new FragmentListBinding((ConstraintLayout) rootView, content01, content02,
                    content03, empty, gotoOperation, model01, model02, model03, recyclerview,
                    scrollEmptyView, swipeRefresh, title01, title02, title03, toastText,
                    tvEmptyNotice, upHead, userLogin);
        }
        // The method throws rather than returning null, so callers of bind or inflate never get a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
