package com.alrora.splash.view.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical holder for a comment's replies (item_comment_new); the pages use it only by type.
 */
public class VerticalCommentLayout extends LinearLayout {

    public VerticalCommentLayout(Context context) {
        this(context, null);
    }

    public VerticalCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
