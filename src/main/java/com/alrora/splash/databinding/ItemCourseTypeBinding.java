/*
 * Binds the R.layout.item_course_type layout: a ConstraintLayout root and one TextView found by
 * R.id.tv_course_type_name. Both inflate overloads end in bind, which returns the binding or
 * throws a NullPointerException naming tvCourseTypeName when that view is absent.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ItemCourseTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCourseTypeName;

    private ItemCourseTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCourseTypeName) {
        this.rootView = rootView;
        this.tvCourseTypeName = tvCourseTypeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same object bind received, now typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the call returns the row root rather than the parent;
        // attaching happens below if requested.
        View root = inflater.inflate(R.layout.item_course_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseTypeBinding bind(@NonNull View rootView) {
        // A single-entry form of the labeled-block check: a null lookup breaks to the throw with
        // this name.
        String missingId;
        missingId: {
            missingId = "tvCourseTypeName";
            TextView tvCourseTypeName = rootView.findViewById(R.id.tv_course_type_name);
            if (tvCourseTypeName == null) {
                break missingId;
            }

            return new ItemCourseTypeBinding((ConstraintLayout) rootView, tvCourseTypeName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
