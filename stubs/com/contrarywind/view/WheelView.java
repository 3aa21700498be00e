// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): here a plain scrolling list.
package com.contrarywind.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One picker column: its items in a scrolling list; tapping an item selects it, and the selected
 * item is shown in the centre colour.
 */
public class WheelView extends ScrollView {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final LinearLayout mList;
    private List<String> mItems = new ArrayList<>();
    private int mCurrentItem;
    private int mTextColorCenter;
    private int mTextColorOut;
    private int mTextSize;
    private OnItemSelectedListener mListener;

    /**
     * The library's WheelView is a custom View that draws its items on a turning wheel chosen by
     * dragging or flinging. This stub is a ScrollView in which a tap selects an item and scrolls
     * it to the middle, and its colours and text size come only through this constructor.
     */
    public WheelView(Context context, int textColorCenter, int textColorOut, int textSizeSp) {
        super(context);
        mTextColorCenter = textColorCenter;
        mTextColorOut = textColorOut;
        mTextSize = textSizeSp;
        mList = new LinearLayout(context);
        mList.setOrientation(LinearLayout.VERTICAL);
        addView(mList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setItems(List<String> items, int currentItem) {
        mItems = items;
        mList.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView item = new TextView(getContext());
            item.setText(items.get(i));
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(v -> {
                setCurrentItem(index);
                if (mListener != null) {
                    mListener.onItemSelected(index);
                }
            });
            mList.addView(item, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        setCurrentItem(currentItem);
    }

    public int getItemsCount() {
        return mItems.size();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = mItems.isEmpty() ? 0 : Math.max(0, Math.min(currentItem, mItems.size() - 1));
        for (int i = 0; i < mList.getChildCount(); i++) {
            ((TextView) mList.getChildAt(i)).setTextColor(i == mCurrentItem ? mTextColorCenter : mTextColorOut);
        }
        if (mCurrentItem < mList.getChildCount()) {
            final TextView selected = (TextView) mList.getChildAt(mCurrentItem);
            post(() -> scrollTo(0, Math.max(0, selected.getTop() - (getHeight() - selected.getHeight()) / 2)));
        }
    }
}
