/*
 * A dialog that sizes itself to a fixed fraction of the screen and offers two actions. A close
 * text dismisses it, and an image opens WebViewActivity with a page address and a title before
 * dismissing. The layout is inflated in onCreateView, sized in onStart and wired in onViewCreated.
 * setOnCheckListener only stores a callback on this instance, so it must be set before the
 * callback is used.
 */
package com.alrora.splash.ui.me.manager

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.utils.AppContext
import com.alrora.splash.R
import com.alrora.splash.common.util.ScreenUtil
import com.alrora.splash.ui.commonpage.WebViewActivity
import com.alrora.splash.ui.me.bean.OperationResultBean

class HomeDialog : DialogFragment() {
    private val mHttpHelper: HttpHelper by lazy { (AppContext.get() as BaseApplication).appComponent.httpHelper() }
    private var onCheckSuccess: ((OperationResultBean) -> Unit)? = null

    private val id: String by lazy { arguments?.getString("id") ?: "" }
    private val type: Int? by lazy { arguments?.getInt("type", 0) }
    private val code: String by lazy { arguments?.getString("code") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A colour value of 0 is fully transparent, so the default dialog background is cleared
        // and only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return inflater.inflate(R.layout.dialog_home, container)
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens on every start, once the dialog's window exists.
        resizeDialogFragment()
    }

    private fun resizeDialogFragment() {
        dialog?.let {
            it.window?.let { window ->
                val params = it.window?.attributes
                // The multiply happens before the integer divide, so a 1920-pixel screen height
                // gives 1920 * 20 / 32 = 1200. A 1080-pixel width gives 1080 * 6 / 9 = 720.
                params?.height = ScreenUtil.getScreenHeight(context) * 20 / 32
                params?.width = ScreenUtil.getScreenWidth(context) * 6 / 9
                window.setLayout(params!!.width, params!!.height)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tv_close2).setOnClickListener { dismiss() }
        // The web screen is started first and the dialog is dismissed afterwards, so the dialog
        // closes as the page opens.
        requireView().findViewById<ImageView>(R.id.et_content).setOnClickListener { 
            val intent = Intent(activity,WebViewActivity::class.java)
            intent.putExtra("url","https://wap.vendor.example/agreement?id=14")
            intent.putExtra("title","合作介绍")
            startActivity(intent)
            dismiss()
        }
    }


    /**
     * 校验成功回调
     */
    fun setOnCheckListener(listener: (OperationResultBean) -> Unit) {
        this.onCheckSuccess = listener
    }
}
