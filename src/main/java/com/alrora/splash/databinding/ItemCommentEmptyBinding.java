/*
 * Wraps the root of the R.layout.item_comment_empty layout and looks up no child views, so the
 * binding carries only that root; inflate passes the new view straight to bind.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ItemCommentEmptyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ItemCommentEmptyBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent here supplies layout params only; attaching is done with addView, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_comment_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentEmptyBinding bind(@NonNull View rootView) {
        // Null is rejected explicitly with the message rootView, because no child lookup runs that
        // would fail first; a root that is not a RelativeLayout fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemCommentEmptyBinding((RelativeLayout) rootView);
    }
}
