// Stand-in for CircleDialog's ConfigTitle (com.mylhyl.circledialog), not served here.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TitleParams;

/** Lets the caller change the title params before the dialog is built. */
public interface ConfigTitle {
    void onConfig(TitleParams params);
}
