/*
 * Shows a message list by putting a CommonCommentFragment into the container, built from the
 * "data" and "authorId" intent extras. The toolbar's left button closes the screen.
 */
package com.alrora.splash.ui.local

import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.dalnofen.library.base.BaseActivity
import com.alrora.splash.R
import com.alrora.splash.view.CToolbar

class LeaveMessageActivity : BaseActivity() {
    /**
     * Read lazily, on first use. The extra must be numeric text, because toLong throws on anything
     * else.
     */
    private val id: String by lazy { intent.getStringExtra("data") }
    private val authorId: String by lazy { intent.getStringExtra("authorId") }
    override fun initEventAndData(savedInstanceState: Bundle?) {
        findViewById<CToolbar>(R.id.toolbar)
            .setTitle("留言列表")
            .setLeftClickListener { finish() }
        // Replaces any fragment already in the container instead of adding a second one.
        FragmentUtils.replace(
            supportFragmentManager,
            CommonCommentFragment.newInstance(id.toLong(), 0, 3, authorId),
            com.jaeger.library.R.id.container
        )
    }

    /**
     * This layout must contain both the toolbar view and the container id used above.
     */
    override fun getLayoutId(): Int = R.layout.activity_leave_message
}
