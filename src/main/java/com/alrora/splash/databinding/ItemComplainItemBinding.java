/*
 * Binds the R.layout.item_complain_item layout: a ConstraintLayout root with one CheckBox found by
 * R.id.check_box. inflate builds the tree, and bind checks that single child, throwing a
 * NullPointerException naming checkBox if the layout lacks it.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

/**
 * 投诉的条目
 */
public final class ItemComplainItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Never null in a constructed binding, since bind throws before construction when the lookup
     * fails.
     */
    @NonNull
    public final CheckBox checkBox;

    private ItemComplainItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemComplainItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemComplainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout params. Attaching is done with addView when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_complain_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemComplainItemBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "checkBox";
            CheckBox checkBox = rootView.findViewById(R.id.check_box);
            if (checkBox == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new ItemComplainItemBinding((ConstraintLayout) rootView, checkBox);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
