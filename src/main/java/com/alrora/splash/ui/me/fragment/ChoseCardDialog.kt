/*
 * Dialog that lists the user's bank cards fetched from ApiService, marks the card passed in under
 * the "data" argument and broadcasts the card the user taps. onViewCreated wires the close and
 * add-card buttons, attaches listAdapter to the RecyclerView and then calls initData. initData
 * requests the cards on the io scheduler and handles the result on the main thread, filling
 * listAdapter. onStart stretches the window to full width along the bottom of the screen. A tapped
 * card is posted on the default EventBus as MsgEvent(10, card) before the dialog closes.
 */
package com.alrora.splash.ui.me.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.alrora.splash.R
import com.alrora.splash.app.App
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.ApiService
import com.alrora.splash.ui.me.activity.BindBankCardActivity
import com.alrora.splash.ui.me.adapter.ChoseCardDialogAdapter
import com.alrora.splash.ui.me.bean.BankCardBean
import com.alrora.splash.ui.me.bean.OperationResultBean
import com.alrora.splash.utils.MsgEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class ChoseCardDialog : DialogFragment() {
    /**
     * Assigned in onViewCreated before initData runs; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listAdapter: ChoseCardDialogAdapter
    private var onCheckSuccess: ((OperationResultBean) -> Unit)? = null
    /**
     * Holds an empty BankCardBean until a row is tapped.
     */
    var choseBank: BankCardBean = BankCardBean()
    var mLayoutManager: LinearLayoutManager? = null

    /**
     * Read on first access in onSuccess; it is null without arguments or a "data" entry, and then
     * dataItem?.bankId is null, so only cards whose bankId is also null get pre-checked.
     */
    private val dataItem by lazy {
        arguments?.getParcelable<BankCardBean>("data")
    }

    /**
     * Throws ClassCastException if AppContext.get() is not a BaseApplication.
     */
    private val mHttpHelper by lazy { (AppContext.get() as BaseApplication).appComponent.httpHelper() }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If dialog is null, the ?. calls skip setting the transparent background.
        val dialog = dialog
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_chose_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // With no App.accountConfigBean the tap only closes the dialog and does not open
        // BindBankCardActivity.
        requireView().findViewById<LinearLayout>(R.id.add_card).setOnClickListener {
            var acountConfigBean = App.accountConfigBean
            if (acountConfigBean != null) {
                val intent = Intent()
                intent.putExtra("EXTRA_BACK", acountConfigBean.userBank)
                intent.setClass(requireActivity(), BindBankCardActivity::class.java)
                startActivity(intent)
            }
            dismiss()
        }
        listAdapter = ChoseCardDialogAdapter(requireActivity(), R.layout.item_chose_card_item)
        mLayoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter

        // Only taps on the child view R.id.content do anything; other child ids fall through the
        // when.
        listAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val bean = adapter.data[i] as BankCardBean
                when (view.id) {
                    R.id.content -> {
                        choseBank = bean
                        bean.ischeck = true
                        listAdapter.notifyDataSetChanged()
                        // Posted before dismiss, so the selection still goes out even though the
                        // dialog closes right after.
                        EventBus.getDefault().post(MsgEvent(10, choseBank))
                        dismiss()
                    }
                }
            }
        })
        initData()
    }

    private fun initData() {
        mHttpHelper.getApi(ApiService::class.java)
            .getUserBankcard()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                XBaseSubscriber(object : XBaseSubscriberListener<List<BankCardBean>>() {
                    override fun onSuccess(data: List<BankCardBean>?) {
                        // Non-empty results are appended to the rows already in the adapter. With
                        // three cards where the second matches dataItem's bankId, three rows are
                        // added and only the second starts checked. A null or empty result clears
                        // the list.
                        if (data != null && !data.isEmpty()) {
                            for (bean in data) {
                                if (null != bean) {
                                    // Pre-select the card passed in through the arguments
                                    if (bean.bankId == dataItem?.bankId) {
                                        bean.ischeck = true
                                    }
                                    listAdapter.data.add(bean)
                                }
                            }
                            listAdapter.notifyDataSetChanged()
                        }else{
                            listAdapter.data.clear()
                            listAdapter.notifyDataSetChanged()
                        }
                    }

                    // On failure the list keeps its current rows and only a short toast shows the
                    // error message.
                    override fun onFail(errorMsg: NetError) {
                        ToastUtils.showShort(errorMsg.message)
                    }
                })
            )

    }

    override fun onStart() {
        super.onStart()
        // The !! operators throw NullPointerException if the dialog or its window is missing.
        val dialogWindow = dialog!!.window
        val lp = dialogWindow!!.attributes
        dialogWindow.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
        // Full width plus bottom gravity anchors the dialog across the bottom edge; the attributes
        // are assigned back so the window applies them.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        dialogWindow.attributes = lp

    }

    /**
     * Keeps only one callback; each call replaces the previous listener.
     */
    fun setOnCheckListener(listener: (OperationResultBean) -> Unit) {
        this.onCheckSuccess = listener
    }
}
