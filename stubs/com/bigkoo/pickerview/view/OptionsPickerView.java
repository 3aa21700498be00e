// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview).
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Up to three linked columns: the second shows the items that belong to the first's choice, the
 * third those of the second's. Confirm reports the three chosen indexes.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> mOptions1Items = Collections.emptyList();
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;
    private final WheelView mColumn1;
    private final WheelView mColumn2;
    private final WheelView mColumn3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context, pickerOptions);
        mColumn1 = newColumn();
        mColumn2 = newColumn();
        mColumn3 = newColumn();
        // These run only when an item is tapped, because the stub WheelView has no scrolling
        // selection; the library calls back when a wheel stops on an item.
        mColumn1.setOnItemSelectedListener(index -> {
            fillColumn2(mPickerOptions.isRestoreItem ? 0 : mColumn2.getCurrentItem());
            selectionChanged();
        });
        mColumn2.setOnItemSelectedListener(index -> {
            fillColumn3(mPickerOptions.isRestoreItem ? 0 : mColumn3.getCurrentItem());
            selectionChanged();
        });
        mColumn3.setOnItemSelectedListener(index -> selectionChanged());
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items == null ? Collections.emptyList() : options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        mColumn1.setItems(texts(mOptions1Items, mPickerOptions.label1), mPickerOptions.option1);
        fillColumn2(mPickerOptions.option2);
        fillColumn3(mPickerOptions.option3);
    }

    private void fillColumn2(int current) {
        List<T> items = childAt(mOptions2Items, mColumn1.getCurrentItem());
        mColumn2.setVisibility(mOptions2Items == null ? android.view.View.GONE : android.view.View.VISIBLE);
        mColumn2.setItems(texts(items, mPickerOptions.label2), current);
        fillColumn3(mPickerOptions.isRestoreItem ? 0 : mColumn3.getCurrentItem());
    }

    private void fillColumn3(int current) {
        List<T> items = childAt(childAt(mOptions3Items, mColumn1.getCurrentItem()), mColumn2.getCurrentItem());
        mColumn3.setVisibility(mOptions3Items == null ? android.view.View.GONE : android.view.View.VISIBLE);
        mColumn3.setItems(texts(items, mPickerOptions.label3), current);
    }

    private static <E> E childAt(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private List<String> texts(List<T> items, String label) {
        List<String> texts = new ArrayList<>();
        if (items == null) {
            return texts;
        }
        for (T item : items) {
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            texts.add(label == null ? text : text + label);
        }
        return texts;
    }

    private void selectionChanged() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                    mColumn1.getCurrentItem(), mColumn2.getCurrentItem(), mColumn3.getCurrentItem());
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    mColumn1.getCurrentItem(), mColumn2.getCurrentItem(), mColumn3.getCurrentItem(), clickView);
        }
    }
}
