/*
 * Feeds a list view with one row per BalanceBean, inflating balance_item_layout and filling five
 * text fields from the bean's type, date, time, balance and value. The adapter keeps a reference
 * to the caller's list, not a copy, so changes to that list show after the list view is told to
 * refresh. Rows are recycled through a ViewHolder stored in each row's tag, so the view lookups
 * run once per inflated row rather than on every bind.
 */
package com.alrora.splash.ui.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrora.splash.R;
import com.alrora.splash.ui.me.bean.BalanceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 明细adapter
 */
public class BalanceListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The empty list is replaced by the constructor argument, so that argument must not be null:
     * getCount calls size on it directly.
     */
    private List<BalanceBean> dataList = new ArrayList<>();

    public BalanceListAdapter(Context context, List<BalanceBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }


    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // The row id is the bean's own id, not its position in the list.
        return dataList.get(position).getId();
    }

    @Override
    public BalanceBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.balance_item_layout, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            // A recycled row already carries the holder set when it was inflated, so the cast
            // holds as long as only this adapter hands out these rows.
            mHolder = (ViewHolder) convertView.getTag();
        }
        BalanceBean info = dataList.get(position);
        // Every field is set on each bind, so a recycled row never keeps text from the item it
        // showed before.
        mHolder.tvTitle.setText(info.getType());
        mHolder.tvDate.setText(info.getDate());
        mHolder.tvTime.setText(info.getTime());
        mHolder.tvBalance.setText(info.getBalance());
        mHolder.tvValue.setText(info.getValue());
        return convertView;
    }

    /**
     * Caches the five TextViews found once per inflated row.
     */
    class ViewHolder {

        private TextView tvTitle;
        private TextView tvDate;
        private TextView tvTime;
        private TextView tvBalance;
        private TextView tvValue;

        public ViewHolder(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
            tvValue = view.findViewById(R.id.tv_value);
            tvDate = view.findViewById(R.id.tv_date);
            tvTime = view.findViewById(R.id.tv_time);
            tvBalance = view.findViewById(R.id.tv_balance);
        }
    }

}
