package com.alrora.splash.ui.footprint;

import android.graphics.drawable.Drawable;

/**
 * 聚合点的样式：ClusterOverlay 用它给每个聚合标记取背景。
 */
public interface ClusterRender {

    /**
     * 聚合了 clusterNum 个点的标记的背景。
     */
    Drawable getDrawAble(int clusterNum);
}
