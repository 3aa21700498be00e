/*
 * Inflates R.layout.fragment_order_list and keeps typed references to three child views under a
 * LinearLayout root. inflate loads the layout and optionally attaches it, then bind resolves each
 * view by id. bind throws on the first view it cannot find, so an instance holds all three.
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

public final class FragmentOrderListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout empty;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentOrderListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
            @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.empty = empty;
        this.recyclerview = recyclerview;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; the parent only sets layout parameters. Attaching
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderListBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // Each name is stored before its lookup so a break reports the first miss. For example, if
        // empty is found but R.id.recyclerview is not, the message ends in recyclerview and
        // swipeRefresh is not checked.
        missingId: {
            missingId = "empty";
            LinearLayout empty = rootView.findViewById(R.id.empty);
            if (empty == null) {
                break missingId;
            }

            missingId = "recyclerview";
            RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
            if (recyclerview == null) {
                break missingId;
            }

            missingId = "swipeRefresh";
            // This layout uses the id swipeRefresh, not swipe_refresh as some other bindings here
            // do; the two are different ids.
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
            return new FragmentOrderListBinding((LinearLayout) rootView, empty, recyclerview,
                    swipeRefresh);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
