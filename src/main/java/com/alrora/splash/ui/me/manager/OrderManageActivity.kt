/*
 * Builds a tabbed order list. Four titles are paired by index with the status codes 0, 2, 4 and 6,
 * and each code makes one OrderManageFragment. The fragments are shown in a ViewPager, and the
 * ViewPager is linked to a TabLayout.
 */
package com.alrora.splash.ui.me.manager

import android.os.Bundle
import androidx.viewpager.widget.ViewPager

import com.dalnofen.library.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.alrora.splash.R
import com.alrora.splash.ui.me.adapter.CustomPagerAdapter
import com.alrora.splash.view.CToolbar

class OrderManageActivity : BaseActivity() {
    override fun initEventAndData(savedInstanceState: Bundle?) {
        findViewById<CToolbar>(R.id.toolbar)
            .setTitle("订单管理").setLeftClickListener { finish() }
        val mTitles =
            listOf("全部", "待服务", "服务中", "已完成")
        val types = listOf(
            0, //全部
            2, //待服务
            4, //服务中
            6, //已完成
        )

        val fragList: MutableList<androidx.fragment.app.Fragment> = ArrayList()
        // types is read by the title index, so both lists must stay the same length. A fifth title
        // with no matching code would throw.
        for (i in mTitles.indices) {
            fragList.add(OrderManageFragment.newInstance(types[i]))
        }
        val viewpage = findViewById<ViewPager>(R.id.viewpager)
        // With a limit equal to the page count (4), every page is kept alive rather than recreated
        // when the user swipes away.
        viewpage.offscreenPageLimit = fragList.size
        viewpage.adapter = CustomPagerAdapter(supportFragmentManager, fragList, mTitles)
        // Passing false means the tabs are not rebuilt automatically when the adapter's data
        // changes.
        findViewById<TabLayout>(R.id.tablayout0).setupWithViewPager(
            findViewById(R.id.viewpager),
            false
        )
    }

    override fun getLayoutId() = R.layout.activity_order_manage


}
