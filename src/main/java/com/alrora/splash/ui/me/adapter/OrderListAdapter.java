/*
 * Feeds a list view with one row per OrderBean from order_item_layout, showing number, title,
 * state, price and confirm code as text and loading the order picture with Glide using
 * rounded-corner options. The order state string decides which extra control shows: the pay label
 * for 待支付, the confirm code for 待使用, neither for any other state. Rows are recycled through a
 * ViewHolder kept in each row's tag, and the caller's list is used directly, not copied.
 */
package com.alrora.splash.ui.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alrora.splash.R;
import com.alrora.splash.ui.me.bean.OrderBean;
import com.alrora.splash.utils.RoundImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单adapter
 */
public class OrderListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Replaced by the constructor argument, which must not be null because getCount calls size on
     * it.
     */
    private List<OrderBean> dataList = new ArrayList<>();

    public OrderListAdapter(Context context, List<OrderBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }


    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        return dataList.get(position).getId();
    }

    @Override
    public OrderBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.order_item_layout, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        OrderBean info = dataList.get(position);
        mHolder.tvOrderNo.setText(info.getOrderNo());
        mHolder.tvOrderTitle.setText(info.getTitle());
        mHolder.tvOrderState.setText(info.getOrderState());
        mHolder.tvOrderPrice.setText(info.getPrice());
        mHolder.tvConfirmCode.setText(info.getConfireCode());

        // Each dimension is read in pixels and cast to int, dropping any fraction; all three are
        // read again on every bind.
        int top=(int) mContext.getResources().getDimension(R.dimen.len_5);
        int radius=(int) mContext.getResources().getDimension(R.dimen.len_95);
        int width=(int) mContext.getResources().getDimension(R.dimen.len_59);
        RequestOptions requestOptions = RoundImageUtil.roundRadius(top, radius, width);

        // Glide ties the load to mContext and, when a recycled row is bound, replaces any request
        // still pending on the same ImageView.
        Glide.with(mContext)
                .load(info.getPic())
                .apply(requestOptions)
                .into(mHolder.ivPic);

        // Both controls are hidden first so a recycled row that showed one for its previous order
        // does not keep it; INVISIBLE still reserves their space in the layout.
        mHolder.tvPay.setVisibility(View.INVISIBLE);
        mHolder.tvConfirmCode.setVisibility(View.INVISIBLE);
        //显示待支付，待使用
        if ( info.getOrderState().equals("待支付")) {
            mHolder.tvPay.setVisibility(View.VISIBLE);
        }else if ( info.getOrderState().equals("待使用")) {
            mHolder.tvConfirmCode.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Caches the row's six TextViews and the picture ImageView found once per inflated row.
     */
    class ViewHolder {

        private TextView tvOrderNo;
        private TextView tvOrderTitle;
        private TextView tvOrderState;
        private TextView tvOrderPrice;
        private TextView tvConfirmCode;
        private TextView tvPay;
        private ImageView ivPic;

        public ViewHolder(View view) {
            tvOrderNo = view.findViewById(R.id.tv_order_no);
            tvOrderTitle = view.findViewById(R.id.tv_title);
            tvOrderState = view.findViewById(R.id.tv_order_state);
            tvOrderPrice = view.findViewById(R.id.tv_order_price);
            tvConfirmCode = view.findViewById(R.id.tv_confirm_code);
            tvPay = view.findViewById(R.id.tv_pay);
            ivPic = view.findViewById(R.id.iv_pic);
        }
    }

}
