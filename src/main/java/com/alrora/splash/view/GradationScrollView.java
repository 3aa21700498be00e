/*
 * A ScrollView that adds no behaviour of its own. The one-argument constructor serves creation in
 * code, and the two-argument one serves XML inflation.
 */
package com.alrora.splash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 顶部渐变页面的滚动容器（页面只按类型使用它）
 */
public class GradationScrollView extends ScrollView {

    public GradationScrollView(Context context) {
        super(context);
    }

    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
