// Stand-in for CircleDialog's ButtonParams (com.mylhyl.circledialog), not served here.
package com.mylhyl.circledialog.params;

import android.view.View;

/** One button: its text, click listener, text size in sp, colours (backgroundColorPress while held). */
public class ButtonParams {
    public String text;
    public View.OnClickListener listener;
    public int textSize = 18;
    public int textColor = 0xFF007AFF;
    public int backgroundColor = 0xFFFFFFFF;
    public int backgroundColorPress = 0xFFEAEAEA;
}
