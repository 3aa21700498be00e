/*
 * Inflates R.layout.fragment_model and keeps typed references to four child views under a
 * ConstraintLayout root. The inflate overloads load the layout, attach it if asked, and defer to
 * bind. bind checks each required view by id and fails on the first one that is missing, so an
 * instance exists only with all four views present.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class FragmentModelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final NestedScrollView scrollEmptyView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvEmptyNotice;

    private FragmentModelBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerview, @NonNull NestedScrollView scrollEmptyView,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvEmptyNotice) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.scrollEmptyView = scrollEmptyView;
        this.swipeRefresh = swipeRefresh;
        this.tvEmptyNotice = tvEmptyNotice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching happens on the next lines and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentModelBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // Each name is recorded before its lookup, so a break names the first missing view. For
        // example, if recyclerview and scrollEmptyView are found but R.id.swipe_refresh is not,
        // the message ends in swipeRefresh and tvEmptyNotice is never looked up.
        missingId: {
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
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
            if (swipeRefresh == null) {
                break missingId;
            }

            missingId = "tvEmptyNotice";
            TextView tvEmptyNotice = rootView.findViewById(R.id.tv_empty_notice);
            if (tvEmptyNotice == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast fails with ClassCastException
            // if the root is not a ConstraintLayout.
            return new FragmentModelBinding((ConstraintLayout) rootView, recyclerview,
                    scrollEmptyView, swipeRefresh, tvEmptyNotice);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
