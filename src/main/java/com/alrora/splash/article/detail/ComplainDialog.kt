/*
 * Loads complaint categories from the server into a three-column grid, lets the user toggle them,
 * and submits a complaint about the item passed in the arguments under key "data". onViewCreated
 * wires the buttons, builds the adapter, then calls initData, whose success callback fills the
 * adapter. Check-box clicks add or remove categories in choseOptions1ItemsB. The confirm button
 * turns that list into category ids on a ComplaintBean of type 1 and posts it.
 */
package com.alrora.splash.article.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.article.detail.adapter.ComplainDialogAdapter
import com.alrora.splash.article.detail.bean.ComplaintCategoryBean
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.RespBean
import com.alrora.splash.modle.bean.request.ComplaintBean
import com.alrora.splash.ui.me.bean.OperationResultBean

class ComplainDialog : DialogFragment() {
    var mLayoutManager: StaggeredGridLayoutManager? = null
    /**
     * Category objects received by initData, in server order; nothing else adds to this list.
     */
    private val options1ItemsB: MutableList<ComplaintCategoryBean> = mutableListOf()
    private val options1Items: MutableList<String> = mutableListOf()
    private val choseOptions1Items: MutableList<String> = mutableListOf()
    /**
     * Currently selected categories. Toggling relies on ComplaintCategoryBean equality for
     * contains and remove.
     */
    var choseOptions1ItemsB: ArrayList<ComplaintCategoryBean> = arrayListOf()
    lateinit var listAdapter: ComplainDialogAdapter
    private val mHttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }
    /**
     * Read on first access, which happens on confirm. The cast throws if the argument is missing,
     * since null cannot become a non-null RespBean.
     */
    private val dataItem by lazy {
        arguments?.getSerializable("data") as RespBean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_complain, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // With nothing selected, a short toast is shown and no request is sent.
            if (choseOptions1ItemsB.size == 0) {
                ToastUtils.showShort("请选择投诉类型")
                return@setOnClickListener
            }
            options1ItemsB.forEach {
                if (choseOptions1Items.contains(it.name)) {
                    choseOptions1ItemsB.add(it)
                }
            }
            val bean = ComplaintBean()
            bean.authorId = dataItem.userId
            // The item id is sent as a string.
            bean.dataId = dataItem.id.toString()
            bean.type = 1
            bean.category = ArrayList()
            // Each selected category contributes its id as a string; for example, selecting ids 2
            // and 5 sends ["2", "5"].
            choseOptions1ItemsB.forEach {
                bean.category.add(it.id.toString())
            }
            // Only success has its own handling here (a toast); failures fall to XBaseSubscriber's
            // default handling.
            mHttpHelper.createApi(ApiService::class.java)
                    .userComplaint(bean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                        override fun onSuccess(data: Any?) {
                            ToastUtils.showShort("投诉成功")
                        }

                    }))
            // The dialog closes right after subscribing, without waiting for the response.
            dismiss()
        }
        // This throws if the fragment is not attached to an activity.
        listAdapter = ComplainDialogAdapter(activity!!, R.layout.item_complain_item)
        // Three vertical spans, so categories flow three per row.
        mLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter
        // Only clicks on the check_box child change the selection; position indexes the adapter's
        // current data.
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = adapter.data[position] as ComplaintCategoryBean
            when (view.id) {
                R.id.check_box -> {
                    if (choseOptions1ItemsB.contains(entity)) {
                        choseOptions1ItemsB.remove(entity)
                    } else {
                        choseOptions1ItemsB.add(entity)
                    }
                }
            }
        }
        // Must run after listAdapter is assigned, because the success callback adds rows to it.
        initData()
    }

    private fun initData() {
        //获取投诉种类列表
        mHttpHelper.createApi(ApiService::class.java)
                .getComplaintCategoryConfig()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<List<ComplaintCategoryBean>>() {
                    override fun onSuccess(data: List<ComplaintCategoryBean>?) {
                        // A null response leaves both lists and the adapter unchanged; otherwise
                        // names are kept in options1Items parallel to options1ItemsB.
                        data?.forEach {
                            options1ItemsB.add(it)
                            options1Items.add(it.name)
                        }
                        if (data != null) {
                            listAdapter.addData(data)
                        }
                    }

                    // Runs the base failure handling first, then shows the error's message as a
                    // toast.
                    override fun onFail(errorMsg: NetError) {
                        super.onFail(errorMsg)
                        ToastUtils.showShort(errorMsg.message)
                    }

                }))

    }

    /**
     * Holds the last listener passed to setOnCheckListener; each call replaces the previous one.
     */
    private var onCheckSuccess: ((OperationResultBean) -> Unit)? = null

    fun setOnCheckListener(listener: (OperationResultBean) -> Unit) {
        onCheckSuccess = listener
    }
}
