package com.alrora.splash.view.tablayout;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * ClipPagerTitleView with a horizontal padding of the given dp on each side of its text.
 */
public class PaddingClipPagerTitleView extends ClipPagerTitleView {

    public PaddingClipPagerTitleView(Context context, double paddingDp) {
        super(context);
        int padding = (int) (paddingDp * context.getResources().getDisplayMetrics().density + 0.5);
        setPadding(padding, 0, padding, 0);
    }
}
