// Stand-in for CircleDialog's TextParams (com.mylhyl.circledialog), not served here.
package com.mylhyl.circledialog.params;

import android.view.Gravity;

/** How the message is shown: text size in sp, colour, gravity, padding in dp. */
public class TextParams {
    public String text;
    public int textSize = 16;
    public int textColor = 0xFF333333;
    public int gravity = Gravity.CENTER;
    public int[] padding = {16, 16, 16, 16};
}
