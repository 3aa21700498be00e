// Stand-in for CircleDialog's TitleParams (com.mylhyl.circledialog), not served here.
package com.mylhyl.circledialog.params;

import android.graphics.Typeface;
import android.view.Gravity;

/** How the title is shown: text size in sp, colour, style (Typeface.BOLD...), padding in dp. */
public class TitleParams {
    public String text;
    public int textSize = 18;
    public int textColor = 0xFF000000;
    public int styleText = Typeface.NORMAL;
    public int gravity = Gravity.CENTER;
    public int[] padding = {16, 16, 16, 0};
}
