/*
 * onCreate reads the subclass's page style and status-bar colour, then sets the content view, then
 * calls initEventAndData. All three are overridable hooks, so pageStyle() and getStatusBarColor()
 * run before anything that initEventAndData sets up. The back key first walks the visible
 * BaseFragments, deepest child first, and falls back to onBackPressedSupport. A single lazily
 * created loading dialog is reused for the activity's whole life and closed in onDestroy.
 */
package com.dalnofen.library.base

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 * Activity 基类：RxLifecycle（bindToLifecycle / bindUntilEvent），页面样式，布局，返回键分发。
 *
 * onCreate 依次：页面样式 [pageStyle]、布局 [initContentView]、[initEventAndData]。
 */
abstract class BaseActivity : RxAppCompatActivity() {

    companion object {
        /** 普通页面：有状态栏 */
        const val STYLE_NORMAL = 0

        /** 内容延伸到透明的状态栏下 */
        const val STYLE_HIDE_STATUS_BAR = 1

        /** 全屏：不显示状态栏 */
        const val STYLE_FULLSCREEN = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window style is applied before any content view is set.
        initPageStyle()
        initContentView(savedInstanceState)
        initEventAndData(savedInstanceState)
    }

    /**
     * 布局资源；返回 0 时由子类自己在 [initContentView] 里设置内容。
     */
    abstract fun getLayoutId(): Int

    abstract fun initEventAndData(savedInstanceState: Bundle?)

    protected open fun initContentView(savedInstanceState: Bundle?) {
        val layoutId = getLayoutId()
        // A zero layout id leaves setting the content to an overriding initContentView.
        if (layoutId != 0) {
            setContentView(layoutId)
        }
    }

    /**
     * 页面样式：[STYLE_NORMAL]、[STYLE_HIDE_STATUS_BAR] 或 [STYLE_FULLSCREEN]。
     */
    open fun pageStyle(): Int = STYLE_NORMAL

    /**
     * 状态栏颜色（颜色资源），0 表示沿用主题。
     */
    open fun getStatusBarColor(): Int = 0

    private fun initPageStyle() {
        when (pageStyle()) {
            STYLE_FULLSCREEN -> window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            STYLE_HIDE_STATUS_BAR -> {
                // Lets content lay out under the status bar, with stable insets.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                // The status bar colour takes effect only with this flag, both here and in the
                // default branch.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            }
            else -> if (getStatusBarColor() != 0) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // getStatusBarColor returns a colour resource id, which is resolved here.
                window.statusBarColor = ContextCompat.getColor(this, getStatusBarColor())
            }
        }
    }

    /**
     * Null until the first showDialog; one instance is reused afterwards.
     */
    private var loadingDialog: ProgressDialog? = null

    /**
     * 显示一个转圈的加载对话框，提示 [msg]；[cancelable] 为 false 时返回键不能关闭它。
     */
    @Suppress("DEPRECATION")
    @JvmOverloads
    fun showDialog(msg: String, cancelable: Boolean = true) {
        // A second call reuses the dialog and only updates its message and cancelability.
        val dialog = loadingDialog ?: ProgressDialog(this).also { loadingDialog = it }
        dialog.setMessage(msg)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(false)
        // The dialog is not shown while the activity is finishing.
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * 关闭 [showDialog] 打开的加载对话框。
     */
    fun dismissDialog() {
        // Does nothing if the dialog was never created or is not showing.
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroy() {
        // Closes the dialog before the activity's own teardown.
        dismissDialog()
        super.onDestroy()
    }

    /**
     * 返回键先交给可见的 [BaseFragment]（子 Fragment 优先），都不处理时走 [onBackPressedSupport]。
     */
    override fun onBackPressed() {
        if (dispatchBackPressed(supportFragmentManager)) {
            return
        }
        onBackPressedSupport()
    }

    /**
     * 没有 Fragment 处理返回键时调用；默认关闭页面。
     */
    open fun onBackPressedSupport() {
        // Default back behaviour, which normally closes the activity.
        super.onBackPressed()
    }

    private fun dispatchBackPressed(fragmentManager: FragmentManager): Boolean {
        // Newest fragments come first. For each visible BaseFragment its children are asked before
        // the fragment itself, and the first true stops the search. Hidden fragments and other
        // Fragment types are skipped.
        for (fragment in fragmentManager.fragments.reversed()) {
            if (fragment is BaseFragment && fragment.isSupportVisible()) {
                if (dispatchBackPressed(fragment.childFragmentManager)) {
                    return true
                }
                if (fragment.onBackPressedSupport()) {
                    return true
                }
            }
        }
        return false
    }
}
