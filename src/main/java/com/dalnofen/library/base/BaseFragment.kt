/*
 * Turns the platform's separate visibility signals into one tracked flag with paired callbacks.
 * These signals are resume and pause, hide and show, and the pager's user-visible hint.
 * updateVisible recomputes the flag and acts only on changes. On a change it runs the one-time
 * lazy init if needed, fires onSupportVisible or onSupportInvisible, and then makes each
 * BaseFragment child recompute.
 */
package com.dalnofen.library.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.trello.rxlifecycle3.components.support.RxFragment

/**
 * Fragment 基类：RxLifecycle（bindToLifecycle / bindUntilEvent），布局，懒加载和可见性回调。
 *
 * 顺序：onCreateView 先调 [beforeInit] 再按 [getLayoutId] 建视图；onViewCreated 调
 * [initEventAndData]。[onLazyInitView] 只调一次：[useLazy] 为 true 时在第一次可见时，否则紧接
 * initEventAndData。可见性变化（resume/pause、show/hide、ViewPager 切页）回调
 * [onSupportVisible] / [onSupportInvisible]。
 */
abstract class BaseFragment : RxFragment() {

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var mContext: Context

    /**
     * Reset for each new view, so a recreated view runs onLazyInitView again.
     */
    private var lazyInitDone = false
    private var supportVisible = false
    /**
     * Kept so a lazy init triggered later still receives the bundle from view creation.
     */
    private var savedState: Bundle? = null

    /**
     * 布局资源；返回 0 时由子类在 onCreateView 里自己给出视图。
     */
    abstract fun getLayoutId(): Int

    abstract fun initEventAndData(savedInstanceState: Bundle?)

    open fun beforeInit(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {}

    open fun useLazy(): Boolean = false

    open fun onLazyInitView(savedInstanceState: Bundle?) {}

    open fun onSupportVisible() {}

    open fun onSupportInvisible() {}

    /**
     * 返回键：返回 true 表示已处理，不再交给 Activity。
     */
    open fun onBackPressedSupport(): Boolean = false

    fun isSupportVisible(): Boolean = supportVisible

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        beforeInit(inflater, container, savedInstanceState)
        val layoutId = getLayoutId()
        // Returning null means onViewCreated is not called, so initEventAndData needs a view from
        // an overriding onCreateView.
        return if (layoutId != 0) inflater.inflate(layoutId, container, false) else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedState = savedInstanceState
        lazyInitDone = false
        initEventAndData(savedInstanceState)
        // Without lazy loading, init runs right away; with it, the first change to visible runs
        // it.
        if (!useLazy()) {
            lazyInit()
        }
    }

    override fun onResume() {
        super.onResume()
        updateVisible()
    }

    override fun onPause() {
        super.onPause()
        updateVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateVisible()
    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint can arrive before a view exists; the view check in shouldBeVisible would reject
        // it anyway.
        if (view != null) {
            updateVisible()
        }
    }

    override fun onDestroyView() {
        // Pairs a pending visible state with an invisible callback before the view goes away.
        if (supportVisible) {
            supportVisible = false
            onSupportInvisible()
        }
        super.onDestroyView()
    }

    @Suppress("DEPRECATION")
    private fun shouldBeVisible(): Boolean {
        if (!isResumed || isHidden || !userVisibleHint || view == null) {
            return false
        }
        val parent = parentFragment
        // A fragment without a BaseFragment parent judges only its own state. Otherwise the parent
        // must be flagged visible, or meet the same conditions, which covers a child recomputing
        // before the parent's flag flips.
        return parent !is BaseFragment || parent.isSupportVisible() ||
                (parent.isResumed && !parent.isHidden && parent.userVisibleHint)
    }

    private fun updateVisible() {
        val visible = shouldBeVisible()
        // Repeated resumes or hints with no change fire nothing.
        if (visible == supportVisible) {
            return
        }
        supportVisible = visible
        if (visible) {
            // Lazy init runs before onSupportVisible, so the first visible callback sees
            // initialised state.
            lazyInit()
            onSupportVisible()
        } else {
            onSupportInvisible()
        }
        // 子 Fragment 跟着父 Fragment 显示或隐藏
        if (isAdded) {
            // Children recompute against this fragment's new flag.
            for (child in childFragmentManager.fragments) {
                if (child is BaseFragment) {
                    child.updateVisible()
                }
            }
        }
    }

    private fun lazyInit() {
        if (!lazyInitDone) {
            lazyInitDone = true
            onLazyInitView(savedState)
        }
    }
}
