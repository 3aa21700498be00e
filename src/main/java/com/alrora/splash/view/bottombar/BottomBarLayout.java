/*
 * Builds a horizontal tab bar from items added one at a time, each filling an equal share of the
 * width. Each item's view binding and its icon pair sit at the same index in two parallel lists,
 * so one position addresses both. A tap on an item calls setCurrentItem, which repaints the old
 * and new item through updateItem and then tells the listener. The first item added is selected
 * without any listener call.
 */
package com.alrora.splash.view.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alrora.splash.databinding.ItemBottomBarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tab bar: a row of equal-width item_bottom_bar items (icon and title).
 * Tapping an item selects it and tells the listener; the selected item shows its selected icon
 * and text colour.
 */
public class BottomBarLayout extends LinearLayout {
    /**
     * Opaque ARGB title colours: the lighter grey for unselected items, the darker one for the
     * selected item.
     */
    private static final int NORMAL_TEXT_COLOR = 0xFF999999;
    private static final int SELECTED_TEXT_COLOR = 0xFF333333;

    /**
     * Both positions are valid indexes, because setCurrentItem returns early while the bar is
     * empty.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position, int previousPosition);
    }

    /**
     * Parallel lists indexed by position; each icons entry holds {normal, selected}.
     */
    private final List<ItemBottomBarBinding> items = new ArrayList<>();
    private final List<int[]> icons = new ArrayList<>();
    /**
     * Stays -1 only while no item has been added.
     */
    private int currentItem = -1;
    private OnItemSelectedListener onItemSelectedListener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Adds an item at the end; the first item added becomes the selected one. */
    public void addItem(CharSequence title, int normalIcon, int selectedIcon) {
        // Inflated without attaching, so addView below can supply its own weighted layout params.
        ItemBottomBarBinding binding = ItemBottomBarBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.tvText.setText(title);
        binding.lottieView.setVisibility(GONE);
        binding.tvMsg.setVisibility(GONE);
        binding.tvPoint.setVisibility(GONE);
        binding.tvUnredNum.setVisibility(GONE);
        // Taken before the add, so it equals the index the binding receives; the click lambda
        // captures it.
        int position = items.size();
        binding.getRoot().setOnClickListener(v -> setCurrentItem(position));
        items.add(binding);
        icons.add(new int[]{normalIcon, selectedIcon});
        // Zero width with weight 1 splits the row evenly, so four items each get a quarter.
        addView(binding.getRoot(), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // The first add selects item 0 directly, so the listener is never told about this
        // selection.
        if (currentItem < 0) {
            currentItem = 0;
        }
        // New items are painted at once; item 0 gets its selected icon, later ones their normal
        // icon.
        updateItem(position);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects the item; the listener hears of it only when the selection changes. */
    public void setCurrentItem(int position) {
        // Tapping the already selected tab does nothing, and the listener hears nothing.
        if (position < 0 || position >= items.size() || position == currentItem) {
            return;
        }
        int previous = currentItem;
        currentItem = position;
        // The old item is repainted too, so only one item looks selected.
        updateItem(previous);
        updateItem(position);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(position, previous);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private void updateItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        ItemBottomBarBinding binding = items.get(position);
        boolean selected = position == currentItem;
        // Index 1 of the pair is the selected icon.
        binding.ivIcon.setImageResource(icons.get(position)[selected ? 1 : 0]);
        binding.tvText.setTextColor(selected ? SELECTED_TEXT_COLOR : NORMAL_TEXT_COLOR);
        View root = binding.getRoot();
        // Lets state-list drawables on the item's root follow the selection.
        root.setSelected(selected);
    }
}
