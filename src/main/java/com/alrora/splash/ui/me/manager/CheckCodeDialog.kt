/*
 * Dialog for confirming a service code on an order. It prefills the code from its arguments. On
 * confirm it dismisses itself, gets a location fix, then posts the order id, entered code and
 * coordinates to one of two endpoints chosen by the "type" argument. A successful reply from
 * either endpoint is handed to the listener set through setOnCheckListener. Callers put "id",
 * "type" and "code" into the arguments bundle before showing the dialog.
 */
package com.alrora.splash.ui.me.manager

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.ApiService
import com.alrora.splash.ui.me.bean.OperationResultBean
import com.alrora.splash.utils.startLocation

import kotlin.collections.mapOf

class CheckCodeDialog : DialogFragment() {
    /**
     * Resolved on first use inside a request method, so the application object must be a
     * BaseApplication by then or the cast throws.
     */
    private val mHttpHelper by lazy { (AppContext.get() as BaseApplication).appComponent.httpHelper() }
    private val id by lazy { arguments?.getString("id") ?: "" }
    /**
     * Stays an Int? because of the safe call; a present bundle without the key still yields 0.
     */
    private val type by lazy { arguments?.getInt("type", 0)  }
    private val code by lazy { arguments?.getString("code") ?: "" }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window's default background so only the inflated layout's own drawing shows
        // around the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_check_code, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only prefills the field: the user may edit it, and the text read on confirm is what gets
        // sent, not this argument.
        requireView().findViewById<EditText>(R.id.et_content).setText(code)
        requireView().findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            val content =
                requireView().findViewById<EditText>(R.id.et_content).text.toString()
            // Empty input shows a toast, keeps the dialog open and sends nothing; whitespace-only
            // input passes this check.
            if (content.isEmpty()) {
                ToastUtils.showShort("请输入服务码")
                return@setOnClickListener
            }
            // Dismissing before the request is harmless because the calls below are not bound to
            // any lifecycle, so their replies still reach onCheckSuccess after the dialog is gone.
            dismiss()
            // Type 0 confirms on the business side; any other (or missing) type confirms for the client
            startLocation(context) {
                if (type == 0){
                    confirmCode(id, content, it.latitude, it.longitude)
                }else{
                    confirmCodeClient(id, content, it.latitude, it.longitude)
                }
            }

        }
    }

    /**
     * Stays null until setOnCheckListener runs; a reply that arrives while it is null is dropped
     * without notice. Only success replies reach it, since failures are left to XBaseSubscriber's
     * default handling.
     */
    private var onCheckSuccess: ((OperationResultBean?) -> Unit)? = null
    fun setOnCheckListener(listener: (OperationResultBean?) -> Unit) {
        onCheckSuccess = listener
    }


    fun confirmCode(orderId: String, code: String, latitude: Double, longitude: Double) {
        mHttpHelper.getApi(ApiService::class.java)
            .confirmCode(
                mapOf(
                    "orderId" to orderId,
                    "confirCode" to code,
                    "currentLatitude" to latitude,
                    "currentLongitude" to longitude
                )
            )
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<OperationResultBean>() {
                override fun onSuccess(data: OperationResultBean?) {
                    onCheckSuccess?.invoke(data)
                }

            }))
    }

    /**
     * Same request map and reply handling as confirmCode, differing only in the ApiService
     * endpoint, so a change to the map belongs in both methods.
     */
    fun confirmCodeClient(orderId: String, code: String, latitude: Double, longitude: Double) {
        mHttpHelper.getApi(ApiService::class.java)
            .confirmCodeClient(
                mapOf(
                    "orderId" to orderId,
                    "confirCode" to code,
                    "currentLatitude" to latitude,
                    "currentLongitude" to longitude
                )
            )
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<OperationResultBean>() {
                override fun onSuccess(data: OperationResultBean?) {
                    onCheckSuccess?.invoke(data)
                }

            }))
    }
}
