/*
 * Feeds an ExpandableListView from one list of top-level ArticleTypeBean entries, whose
 * getChildren lists become the child rows. Group and child views reuse recycled convert views
 * through view binding. Group rows show expansion through the indicator rotation and the divider.
 * Child rows compare their name with the stored checked name to set their selected state.
 * setChecked does not refresh the list, so a new choice shows when the rows are next drawn.
 */
package com.alrora.splash.ui.home.send.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.alrora.splash.databinding.ExpandSelectTypeChildBinding;
import com.alrora.splash.databinding.ExpandSelectTypeGroupBinding;
import com.alrora.splash.modle.bean.ArticleTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The publish form's category picker: a group per category, its sub-categories as children; the
 * child whose name was checked is shown selected.
 */
public class SelectTypeAdapter extends BaseExpandableListAdapter {

    private final Context mContext;
    private final List<ArticleTypeBean> mDatas = new ArrayList<>();
    private String mChecked;

    public SelectTypeAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the categories; null leaves the list empty.
     */
    public void setDatas(List<ArticleTypeBean> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        // Replacing the data always triggers a full redraw, even when null empties the list.
        notifyDataSetChanged();
    }

    /**
     * The name of the sub-category picked.
     */
    public void setChecked(String typeName) {
        mChecked = typeName;
    }

    @Override
    public int getGroupCount() {
        return mDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ArticleTypeBean> children = mDatas.get(groupPosition).getChildren();
        // A category with null children counts as having none, so expanding it shows no rows.
        return children == null ? 0 : children.size();
    }

    @Override
    public ArticleTypeBean getGroup(int groupPosition) {
        return mDatas.get(groupPosition);
    }

    @Override
    public ArticleTypeBean getChild(int groupPosition, int childPosition) {
        // This is reached only for positions below getChildrenCount, so a null children list is
        // never read here.
        return mDatas.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are plain positions that move when the data is replaced, which is why
        // hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition).getId();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ExpandSelectTypeGroupBinding binding = convertView == null
                ? ExpandSelectTypeGroupBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : ExpandSelectTypeGroupBinding.bind(convertView);
        binding.groupTitle.setText(mDatas.get(groupPosition).getTypeName());
        // The indicator turns 180 degrees while the group is open, and the divider shows only
        // then.
        binding.groupIndicator.setRotation(isExpanded ? 180 : 0);
        binding.divider.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ExpandSelectTypeChildBinding binding = convertView == null
                ? ExpandSelectTypeChildBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : ExpandSelectTypeChildBinding.bind(convertView);
        ArticleTypeBean bean = getChild(groupPosition, childPosition);
        binding.type.setText(bean.getTypeName());
        // Matching is by name alone, so children with the same name in different groups all show
        // as selected, and a child with a null name never does.
        binding.type.setSelected(bean.getTypeName() != null && bean.getTypeName().equals(mChecked));
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on any child reach the list's child click listener.
        return true;
    }
}
