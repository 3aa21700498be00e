/*
 * Invite-friend screen that renders a QR code for the current account's share link and opens a
 * share dialog. The code's content is the shareLink with the user id and the open time appended.
 * The same share model is passed to ShareDialog when the share text is tapped.
 */
package com.alrora.splash.ui.me.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.dalnofen.library.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.alrora.splash.R
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.ui.learn.comment.ShareDialog
import com.alrora.splash.view.CToolbar
import com.king.zxing.util.CodeUtils

class QrcodeActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_qrcode
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        // The status bar takes the toolbar colour, and titleBarMarginTop shifts the toolbar below
        // the status bar.
        ImmersionBar.with(this).statusBarColor(R.color.colorjj).titleBarMarginTop(findViewById<CToolbar>(R.id.toolbar)).init()
        findViewById<CToolbar>(R.id.toolbar).setTitle("邀请好友",R.color.white).setLeftImgTint(R.color.white).setLeftClickListener{
            finish()
        }.setBackgroundColor(ContextCompat.getColor(this, R.color.colorjj))

        val data = AccountConfigManager.shareModel
        val sharer = AccountConfigManager.userId
        val time = System.currentTimeMillis()
        // The parameters are appended with "&", so shareLink must already carry a query string.
        // The 600 sets the bitmap size and the launcher icon is drawn as the centre logo. The
        // timestamp is taken once per onCreate, so each opening encodes a different code.
        val bitmap = CodeUtils.createQRCode(data.shareLink+"&shareId=${sharer}&shareTime=${time}", 600, R.mipmap.ic_launcher)

        findViewById<ImageView>(R.id.iv_qrcode).setImageBitmap(bitmap)
        findViewById<TextView>(R.id.tv_share).setOnClickListener {
            val dialog = ShareDialog().apply {
                // The dialog reads the share model from its arguments under the key "data".
                arguments = bundleOf("data" to data)
            }
            dialog.show(supportFragmentManager,"sd")
        }
    }

}
