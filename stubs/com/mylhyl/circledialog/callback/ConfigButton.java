// Stand-in for CircleDialog's ConfigButton (com.mylhyl.circledialog), not served here.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

/** Lets the caller change the button params before the dialog is built. */
public interface ConfigButton {
    void onConfig(ButtonParams params);
}
