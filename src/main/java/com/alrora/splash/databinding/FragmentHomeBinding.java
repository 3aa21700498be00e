/*
 * Inflates the home fragment layout and keeps typed references to eight child views under a
 * CoordinatorLayout root. Either inflate overload loads R.layout.fragment_home, attaches it to a
 * parent if asked, and passes the tree to bind. bind looks up each required child by id and builds
 * the instance through the private constructor. After that the object only holds references: every
 * field is final and set once, so a freshly inflated layout needs a new binding.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.alrora.splash.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView add;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MagicIndicator homeTablayout;

    @NonNull
    public final ViewPager homeViewpager;

    @NonNull
    public final ImageView ivNotice;

    @NonNull
    public final ConstraintLayout llTop;

    @NonNull
    public final TextView search;

    private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView add,
            @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull MagicIndicator homeTablayout, @NonNull ViewPager homeViewpager,
            @NonNull ImageView ivNotice, @NonNull ConstraintLayout llTop, @NonNull TextView search) {
        this.rootView = rootView;
        this.add = add;
        this.appbar = appbar;
        this.coordinatorLayout = coordinatorLayout;
        this.homeTablayout = homeTablayout;
        this.homeViewpager = homeViewpager;
        this.ivNotice = ivNotice;
        this.llTop = llTop;
        this.search = search;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout parameters from, so the
        // root's layout_ attributes only take effect once some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach here; the parent is passed only so the root gets
        // matching layout parameters. Attaching is done by hand below, which needs a non-null
        // parent whenever attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // Each step stores the field name before its lookup, so a break leaves the name of the
        // first view not found. For example, if add and appbar exist but R.id.coordinatorLayout
        // does not, the message ends in coordinatorLayout and no later view is looked up.
        missingId: {
            missingId = "add";
            // This id is taken from com.umeng.sdk.R, not the app's R, so the lookup succeeds only
            // if the layout's view carries that same id value.
            ImageView add = rootView.findViewById(com.umeng.sdk.R.id.add);
            if (add == null) {
                break missingId;
            }

            missingId = "appbar";
            AppBarLayout appbar = rootView.findViewById(R.id.appbar);
            if (appbar == null) {
                break missingId;
            }

            missingId = "coordinatorLayout";
            CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
            if (coordinatorLayout == null) {
                break missingId;
            }

            missingId = "homeTablayout";
            MagicIndicator homeTablayout = rootView.findViewById(R.id.home_tablayout);
            if (homeTablayout == null) {
                break missingId;
            }

            missingId = "homeViewpager";
            ViewPager homeViewpager = rootView.findViewById(R.id.home_viewpager);
            if (homeViewpager == null) {
                break missingId;
            }

            missingId = "ivNotice";
            ImageView ivNotice = rootView.findViewById(R.id.iv_notice);
            if (ivNotice == null) {
                break missingId;
            }

            missingId = "llTop";
            ConstraintLayout llTop = rootView.findViewById(R.id.ll_top);
            if (llTop == null) {
                break missingId;
            }

            missingId = "search";
            TextView search = rootView.findViewById(R.id.search);
            if (search == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view. The cast throws
            // ClassCastException if the view given to bind is not a CoordinatorLayout.
            return new FragmentHomeBinding((CoordinatorLayout) rootView, add, appbar,
                    coordinatorLayout, homeTablayout, homeViewpager, ivNotice, llTop, search);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
