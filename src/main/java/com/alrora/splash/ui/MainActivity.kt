/*
 * Tab fragments are first looked up by the tags "tab0" to "tab4". After recreation, the fragment
 * manager's restored instances are reused instead of new ones, and the bar switches tabs in single
 * transactions.
 */
package com.alrora.splash.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alrora.splash.R
import com.alrora.splash.common.base.BaseViewBindingActivity
import com.alrora.splash.databinding.ActivityMainBinding
import com.alrora.splash.ui.footprint.FootMarkFragment
import com.alrora.splash.ui.home.HomeFragment
import com.alrora.splash.ui.learn.fragment.StudyFragment
import com.alrora.splash.ui.local.NearByFragment
import com.alrora.splash.ui.me.fragment.MeFragment

/**
 * 主页：底部五个标签（首页、学习、附近、足迹、我的），每个标签一个 Fragment，放在 container 里，
 * 第一次选中时加入，切换时只显示选中的那个（其余 hide，各自收到 onHiddenChanged）。
 */
class MainActivity : BaseViewBindingActivity<ActivityMainBinding>() {

    companion object {
        /** 弹幕开关：首页视频和课程页共用 */
        @JvmField
        var danmuSwitch = true

        /** 本次运行里是否已经请求过定位权限（只请求一次） */
        @JvmField
        var locationPermissionRequested = false
    }

    private lateinit var fragments: List<Fragment>

    override fun isShowToolabr(): Boolean = false

    override fun initEventAndData(savedInstanceState: Bundle?) {
        val fm = supportFragmentManager
        // All five are built on every call; any whose tag is already in the fragment manager is
        // replaced by the restored one.
        val created = listOf(HomeFragment(), StudyFragment(), NearByFragment(), FootMarkFragment(), MeFragment())
        fragments = created.indices.map { fm.findFragmentByTag("tab$it") ?: created[it] }
        // Bar positions index the fragment list, so the titles array must list the tabs in the
        // same order.
        val titles = resources.getStringArray(R.array.main_tabs)
        for (title in titles) {
            viewBinding.bbl.addItem(title, R.drawable.ic_tab_normal, R.drawable.ic_tab_selected)
        }
        // 标签的 Fragment 在第一次选中时才加入（足迹页一创建就要求登录，不能在启动时建好）
        val transaction = fm.beginTransaction()
        // After recreation tab0 is already added, so it is not added twice.
        if (!fragments[0].isAdded) {
            transaction.add(R.id.container, fragments[0], "tab0")
        }
        // Tab 0 is shown and any other restored tab is hidden, so the first tab appears at start.
        fragments.forEachIndexed { i, fragment ->
            if (i == 0) transaction.show(fragment) else if (fragment.isAdded) transaction.hide(fragment)
        }
        transaction.commit()
        viewBinding.bbl.setOnItemSelectedListener { position, previous ->
            val switch = fm.beginTransaction().hide(fragments[previous])
            if (fragments[position].isAdded) switch.show(fragments[position])
            else switch.add(R.id.container, fragments[position], "tab$position")
            switch.commit()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls return it, not the one that started the
        // activity.
        setIntent(intent)
    }
}
