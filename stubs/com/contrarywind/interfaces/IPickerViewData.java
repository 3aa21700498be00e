// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind.interfaces).
package com.contrarywind.interfaces;

/** An item that names the text a picker shows for it. */
public interface IPickerViewData {
    String getPickerViewText();
}
