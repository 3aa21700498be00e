/*
 * Binds R.layout.item_course_type_folder, whose ConstraintLayout root contains a RecyclerView
 * (rv_course_type) and a TextView (title_course_type). inflate creates the tree and calls bind.
 * bind looks both up in that order and throws a NullPointerException naming the first one missing,
 * so every binding carries both views.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ItemCourseTypeFolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This binding sets no adapter or layout manager on the list; it only exposes the view.
     */
    @NonNull
    public final RecyclerView rvCourseType;

    @NonNull
    public final TextView titleCourseType;

    private ItemCourseTypeFolderBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvCourseType,
            @NonNull TextView titleCourseType) {
        this.rootView = rootView;
        this.rvCourseType = rvCourseType;
        this.titleCourseType = titleCourseType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseTypeFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseTypeFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Layout params come from parent. Attaching is separate, done through addView, and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_course_type_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseTypeFolderBinding bind(@NonNull View rootView) {
        // Example: with rv_course_type present but title_course_type missing, the message ends in
        // titleCourseType.
        String missingId;
        missingId: {
            missingId = "rvCourseType";
            RecyclerView rvCourseType = rootView.findViewById(R.id.rv_course_type);
            if (rvCourseType == null) {
                break missingId;
            }

            missingId = "titleCourseType";
            TextView titleCourseType = rootView.findViewById(R.id.title_course_type);
            if (titleCourseType == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; otherwise it throws ClassCastException.
            return new ItemCourseTypeFolderBinding((ConstraintLayout) rootView, rvCourseType, titleCourseType);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
