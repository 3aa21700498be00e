/*
 * Inflates R.layout.fragment_product_list and keeps typed references to eight child views under a
 * LinearLayout root. These include a RadioGroup, four RadioButtons, a RecyclerView and a
 * SwipeRefreshLayout. The inflate overloads load the layout, optionally attach it, and hand it to
 * bind. bind resolves each view by id in field order and throws on the first one missing. Only a
 * complete set reaches the private constructor, so every public field is non-null in any instance.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class FragmentProductListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout empty;

    @NonNull
    public final RadioButton rbCredit;

    @NonNull
    public final RadioButton rbNewAsc;

    @NonNull
    public final RadioButton rbPriceAsc;

    @NonNull
    public final RadioButton rbSale;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Stores the arguments without checks. bind, its only caller, has already verified that each
     * one exists.
     */
    private FragmentProductListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
            @NonNull RadioButton rbCredit, @NonNull RadioButton rbNewAsc,
            @NonNull RadioButton rbPriceAsc, @NonNull RadioButton rbSale,
            @NonNull RecyclerView recyclerview, @NonNull RadioGroup rg,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.empty = empty;
        this.rbCredit = rbCredit;
        this.rbNewAsc = rbNewAsc;
        this.rbPriceAsc = rbPriceAsc;
        this.rbSale = rbSale;
        this.recyclerview = recyclerview;
        this.rg = rg;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout parameters. Attaching is done
        // by hand below, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductListBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // Each name is recorded before its lookup, so a break reports the first missing view. For
        // example, if empty, rbCredit and rbNewAsc are found but R.id.rbPriceAsc is not, the
        // message ends in rbPriceAsc and the remaining four lookups never run.
        missingId: {
            missingId = "empty";
            LinearLayout empty = rootView.findViewById(R.id.empty);
            if (empty == null) {
                break missingId;
            }

            missingId = "rbCredit";
            RadioButton rbCredit = rootView.findViewById(R.id.rbCredit);
            if (rbCredit == null) {
                break missingId;
            }

            missingId = "rbNewAsc";
            RadioButton rbNewAsc = rootView.findViewById(R.id.rbNewAsc);
            if (rbNewAsc == null) {
                break missingId;
            }

            missingId = "rbPriceAsc";
            RadioButton rbPriceAsc = rootView.findViewById(R.id.rbPriceAsc);
            if (rbPriceAsc == null) {
                break missingId;
            }

            missingId = "rbSale";
            RadioButton rbSale = rootView.findViewById(R.id.rbSale);
            if (rbSale == null) {
                break missingId;
            }

            missingId = "recyclerview";
            RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
            if (recyclerview == null) {
                break missingId;
            }

            missingId = "rg";
            // bind only checks that rg exists. It does not check that the four RadioButtons found
            // above are children of this group.
            RadioGroup rg = rootView.findViewById(R.id.rg);
            if (rg == null) {
                break missingId;
            }

            missingId = "swipeRefresh";
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
            if (swipeRefresh == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The cast throws ClassCastException if
            // the root passed to bind is not a LinearLayout.
            return new FragmentProductListBinding((LinearLayout) rootView, empty, rbCredit, rbNewAsc,
                    rbPriceAsc, rbSale, recyclerview, rg, swipeRefresh);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
