// Stand-in for Album's image Choice (com.yanzhenjie.album), see ../Action.java.
package com.yanzhenjie.album.api;

import android.content.Context;

public class ImageChoice {
    private final Context mContext;

    public ImageChoice(Context context) {
        mContext = context;
    }

    /** Several images, up to selectCount, confirmed with a button. */
    public ImageWrapper multipleChoice() {
        return new ImageWrapper(mContext, true);
    }

    /** One image: the first tap chooses it. */
    public ImageWrapper singleChoice() {
        return new ImageWrapper(mContext, false);
    }
}
