/*
 * Fills the ListView lv_order_list in layout fragment_balance_list with ten identical hard-coded
 * BalanceBean rows through BalanceListAdapter.
 */
package com.alrora.splash.ui.me.fragment

import android.os.Bundle
import android.widget.ListView
import com.dalnofen.library.base.BaseFragment
import com.alrora.splash.R
import com.alrora.splash.ui.me.adapter.BalanceListAdapter
import com.alrora.splash.ui.me.bean.BalanceBean

class BalanceListFragment : BaseFragment() {
    private val dataList: MutableList<BalanceBean> = ArrayList()
    private var listAdapter: BalanceListAdapter? = null
    override fun initEventAndData(savedInstanceState: Bundle?) {
        // Each pass sets the same values, and dataList is never cleared, so every call to
        // initEventAndData adds ten more rows.
        for (i in 0..9) {
            val bean = BalanceBean()
            bean.date = "2018年9月"
            bean.type = "提现"
            bean.time = "2020-01-01 16:30"
            bean.balance = "账户余额：1254.00"
            bean.value = "-1035.2"
            dataList.add(bean)
        }
        listAdapter = BalanceListAdapter(activity, dataList)
        // fragment_balance_list must declare this id, the same one BalanceFragment looks up.
        val listView = requireView().findViewById<ListView>(R.id.lv_order_list)
        listView.adapter = listAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_balance_list
    }
}
