// Stand-in for Android-PickerView's OnOptionsSelectChangeListener (com.bigkoo.pickerview).
package com.bigkoo.pickerview.listener;

/** Told whenever the selection in the columns changes, before any confirm. */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
