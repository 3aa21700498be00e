/*
 * Shows a list of ten hard-coded OrderBean rows in the ListView lv_order_list of layout
 * fragment_balance. initEventAndData builds the rows and hands them to OrderListAdapter; the
 * lifecycle overrides only call super.
 */
package com.alrora.splash.ui.me.fragment

import android.os.Bundle
import android.widget.ListView
import com.dalnofen.library.base.BaseFragment
import com.alrora.splash.R
import com.alrora.splash.ui.me.adapter.OrderListAdapter
import com.alrora.splash.ui.me.bean.OrderBean

class BalanceFragment : BaseFragment() {
    /**
     * The adapter is built from this same list, so every row it shows comes from here.
     */
    private val dataList: MutableList<OrderBean> = ArrayList()
    private var listAdapter: OrderListAdapter? = null
    override fun initEventAndData(savedInstanceState: Bundle?) {
        // 0..9 is inclusive, giving ten rows; only i == 0 gets the first orderState, so the first
        // row's state differs from the other nine.
        for (i in 0..9) {
            val bean = OrderBean()
            bean.orderNo = "BU2011920154648796"
            if (i == 0) {
                bean.orderState = "待支付"
            } else {
                bean.orderState = "待使用"
            }
            bean.confireCode = "确认码：908474"
            bean.price = "支付：¥99.00元"
            bean.title = "珠穆朗玛峰约拍、旅拍，想去那拍就去那拍"
            bean.pic = "http://img2.imgtn.bdimg.com/it/u=3984473917,238095211&fm=214&gp=0.jpg"
            dataList.add(bean)
        }
        listAdapter = OrderListAdapter(activity, dataList)
        // requireView throws IllegalStateException when no view exists yet, so initEventAndData
        // must run after the layout is inflated.
        val listView = requireView().findViewById<ListView>(R.id.lv_order_list)
        listView.adapter = listAdapter
    }

    /**
     * These overrides add nothing beyond calling super.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The lookup in initEventAndData needs this layout to contain lv_order_list.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_balance
    }
}
