/*
 * A hub screen whose toolbar back action finishes it. Each of its three text entries starts one
 * screen: product, order or comment management. All setup runs in initEventAndData, and
 * getLayoutId supplies the layout.
 */
package com.alrora.splash.ui.me.manager

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.dalnofen.library.base.BaseActivity
import com.alrora.splash.R
import com.alrora.splash.view.CToolbar

class ManageCenterActivity : BaseActivity() {
    override fun initEventAndData(savedInstanceState: Bundle?) {
        findViewById<CToolbar>(R.id.toolbar)
            .setTitle("管理中心").setLeftClickListener { finish() }

        findViewById<TextView>(R.id.tv_product_manage).setOnClickListener {
            val intent = Intent()
            intent.setClass(this, ProductManageActivity::class.java)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_order_manage).setOnClickListener {
            startActivity(Intent(this, OrderManageActivity::class.java))
        } 
        findViewById<TextView>(R.id.tv_evaluate_manage).setOnClickListener {
            startActivity(Intent(this, CommentManageActivity::class.java))
        }
    }

    /**
     * The base activity uses this layout id to inflate the screen.
     */
    override fun getLayoutId() = R.layout.activity_manage_center

}
