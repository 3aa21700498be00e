/*
 * Inflates R.layout.fragment_order_manage and keeps typed references to a RecyclerView and a
 * SwipeRefreshLayout under a LinearLayout root. The inflate overloads load the layout, attach it
 * if asked, and pass it to bind. bind requires both views and throws naming the first one missing.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class FragmentOrderManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentOrderManageBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout parameters. Attaching happens next and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_order_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderManageBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // missingId is set before each lookup, so if R.id.recyclerview is absent the message ends
        // in recyclerview and the swipeRefresh lookup never runs.
        missingId: {
            missingId = "recyclerview";
            RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
            if (recyclerview == null) {
                break missingId;
            }

            missingId = "swipeRefresh";
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
            if (swipeRefresh == null) {
                break missingId;
            }

            // Reached only when both views exist; the cast throws ClassCastException if the root
            // is not a LinearLayout.
            return new FragmentOrderManageBinding((LinearLayout) rootView, recyclerview,
                    swipeRefresh);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
