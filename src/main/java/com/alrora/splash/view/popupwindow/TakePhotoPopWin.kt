package com.alrora.splash.view.popupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.databinding.MoreTakePhotoPopBinding
import com.alrora.splash.modle.bean.RespBean
import com.alrora.splash.utils.MsgEvent
import org.greenrobot.eventbus.EventBus

/**
 * The work's "more" menu from the bottom: delete (shown to its author) or complain (shown to
 * others). The choice goes out as MsgEvent type 5 (delete) or 6 (complain) carrying the work;
 * listener hears every tap on the menu's items.
 */
class TakePhotoPopWin(context: Context, dataItem: RespBean?, listener: View.OnClickListener?) :
    PopupWindow(context) {

    init {
        val binding = MoreTakePhotoPopBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val isAuthor = dataItem != null && dataItem.userId == AccountConfigManager.userId
        binding.delete.visibility = if (isAuthor) View.VISIBLE else View.GONE
        binding.complaint.visibility = if (isAuthor) View.GONE else View.VISIBLE
        binding.delete.setOnClickListener {
            listener?.onClick(it)
            EventBus.getDefault().post(MsgEvent(5, dataItem))
            dismiss()
        }
        binding.complaint.setOnClickListener {
            listener?.onClick(it)
            EventBus.getDefault().post(MsgEvent(6, dataItem))
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            listener?.onClick(it)
            dismiss()
        }
        // A tap outside the menu panel closes it.
        binding.root.setOnClickListener { dismiss() }
        binding.popLayout.setOnClickListener { }
    }
}
