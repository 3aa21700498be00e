/*
 * Bottom dialog that lists the videos of the StudyDetailInfoBean passed serialized under the
 * "data" argument. onViewCreated builds the adapter and fills it from dataItem.videos. Tapping an
 * item's content view posts MsgEvent(13, position) on the default EventBus and then dismisses the
 * dialog. onStart stretches the window to full width, anchors it at the bottom and makes its
 * background transparent.
 */
package com.alrora.splash.ui.learn.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.utils.AppContext
import com.alrora.splash.R
import com.alrora.splash.ui.learn.adapter.ChoseStudyCourseDialogAdapter
import com.alrora.splash.ui.learn.bean.StudyDetailInfoBean
import com.alrora.splash.ui.me.bean.BankCardBean
import com.alrora.splash.ui.me.bean.OperationResultBean
import com.alrora.splash.utils.MsgEvent

import org.greenrobot.eventbus.EventBus

/**
 * 选择教程集数的底部弹窗
 */
class ChoseStudyCourseDialog : DialogFragment() {


    lateinit var listAdapter: ChoseStudyCourseDialogAdapter
    var mLayoutManager: LinearLayoutManager? = null
    var choseBank: BankCardBean = BankCardBean()

    private var onCheckSuccess: ((OperationResultBean) -> Unit)? = null

    /**
     * Resolved on first use. If the arguments or the "data" entry are missing, the !! throws.
     */
    private val dataItem: StudyDetailInfoBean by lazy {
        arguments?.getSerializable("data")
                ?.run { this as StudyDetailInfoBean }!!
    }

    private val mHttpHelper: HttpHelper by lazy { (AppContext.get() as BaseApplication).appComponent.httpHelper() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_chose_study_course_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        // The count comes from the video list, so 12 videos show "12集全".
        requireView().findViewById<TextView>(R.id.tv_course_num).text = "${dataItem.videos.size}集全"
        listAdapter = ChoseStudyCourseDialogAdapter(
                requireActivity(),
                R.layout.item_chose_study_course_item

        )
        mLayoutManager = LinearLayoutManager(requireActivity())

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = mLayoutManager
            adapter = listAdapter
        }


        // Position is the adapter index, which matches the index in dataItem.videos because the
        // list is copied in order.
        listAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.content -> {
                    EventBus.getDefault().post(MsgEvent(13, position))
                    dismiss()
                }

            }
        }


        // Must run after listAdapter is assigned, because the lateinit property would throw before
        // that.
        initData()


    }


    private fun initData() {
        // Appends to the adapter's list. Each view creation builds a new adapter, so items are not
        // duplicated.
        listAdapter.data.addAll(dataItem.videos)
        listAdapter.notifyDataSetChanged()
    }


    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so layout changes here override the default dialog
        // width and centre gravity.
        val dialogWindow = dialog!!.window
        val layoutParams = dialogWindow!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.BOTTOM
        dialog!!.window!!.attributes = layoutParams
        dialog!!.window!!.setBackgroundDrawable(
                ColorDrawable(
                        context!!.resources.getColor(
                                R.color.transparent
                        )
                )
        )

    }


    fun setOnCheckListener(listener: (OperationResultBean) -> Unit) {
        onCheckSuccess = listener
    }


}
