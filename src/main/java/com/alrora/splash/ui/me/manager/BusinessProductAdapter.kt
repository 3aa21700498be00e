package com.alrora.splash.ui.me.manager

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.databinding.DialogDatePickerLayoutBinding
import com.alrora.splash.ui.local.AddGoodDataActivity
import com.alrora.splash.ui.local.bean.Product
import com.alrora.splash.utils.MsgEvent
import com.alrora.splash.utils.format
import com.othershe.calendarview.weiget.CalendarView
import org.greenrobot.eventbus.EventBus

class BusinessProductAdapter(private val activity: Activity) :
    BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_business_product),
    LoadMoreModule {

    /** The product whose group dates are open in the calendar; ProductManageActivity's date events act on it. */
    var choseProduct: Product? = null

    /** The day picked in that calendar, "yyyy-MM-dd", matched against the start time of each date. */
    var chooseDate2: String? = null

    /** The calendar of the open group-date dialog, drawn again after a date changes; null when closed. */
    var mCalendarView: CalendarView? = null

    /**
     * Registers the three action views and the row itself (rv_product, which opens the product's
     * detail) so taps on them reach the child-click listener rather than the item click.
     */
    init {
        addChildClickViewIds(R.id.tv_action2, R.id.tv_action1, R.id.tv_action3, R.id.rv_product)
    }

    override fun convert(holder: BaseViewHolder, item: Product) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        // Loading is skipped when there are no images; only the first image is shown.
        if (item.imgs != null && item.imgs.isNotEmpty()) {
            Glide.with(ivImg).load(item.imgs[0]).placeholder(R.mipmap.placeholder).into(ivImg)
        }
        // Each known status sets the labels and visibility of both action views and yields the
        // status label; setGone(id, false) shows a view. The labels name what
        // ProductManageActivity runs for them: tv_action1 edits, tv_action2 deletes, tv_action3
        // takes a product off (status 2) or puts it on (status 4) the shelf, and is hidden for
        // the others.
        holder.setGone(R.id.tv_action3, true)
        val opeatelist =
            when (item.status) {
                1 -> {
                    holder.setText(R.id.tv_action2, "删除")
                        .setGone(R.id.tv_action2, false)
                        .setText(R.id.tv_action1, "编辑")
                        .setGone(R.id.tv_action1, false)

                    "待审核"
                }
                2 -> {
                    holder.setText(R.id.tv_action2, "删除")
                        .setGone(R.id.tv_action2, false)
                        .setText(R.id.tv_action1, "编辑")
                        .setGone(R.id.tv_action1, false)
                        .setText(R.id.tv_action3, "下架")
                        .setGone(R.id.tv_action3, false)
                    "预定中"
                }
                3 -> {
                    holder.setText(R.id.tv_action2, "删除")
                        .setGone(R.id.tv_action2, false)
                        .setText(R.id.tv_action1, "编辑")
                        .setGone(R.id.tv_action1, false)
                    "已驳回"
                }
                // Status 4 keeps only the edit action; the other view gets its text but stays
                // hidden.
                4 -> {
                    holder.setText(R.id.tv_action2, "成团")
                        .setGone(R.id.tv_action2, true)
                        .setText(R.id.tv_action1, "编辑")
                        .setGone(R.id.tv_action1, false)
                        .setText(R.id.tv_action3, "上架")
                        .setGone(R.id.tv_action3, false)
                    "已成团"
                }
                // Statuses 5 to 7 offer no actions, so both views are hidden.
                5 -> {
                    holder.setGone(R.id.tv_action2, true)
                        .setGone(R.id.tv_action1, true)
                    "未成团"
                }
                6 -> {
                    holder.setGone(R.id.tv_action2, true)
                        .setGone(R.id.tv_action1, true)

                    "服务中"
                }
                7 -> {
                    holder.setGone(R.id.tv_action2, true)
                        .setGone(R.id.tv_action1, true)

                    "已完成"
                }
                else -> ""
            }
        holder.setText(R.id.tv_status, "$opeatelist")
            .setText(R.id.tv_content, "${item.name}")
            .setText(R.id.tv_price, "￥${item.price.format()}")
        holder.getView<android.view.View>(R.id.tv_product_group).setOnClickListener { showGroupDates(item) }
    }

    /**
     * The group-date calendar of one product. Add and edit open AddGoodDataActivity for the picked
     * day (type 0 adds a date, 1 changes its person limit), which posts the TimeChoice;
     * delete posts MsgEvent 4 and form-group MsgEvent 3 with the day.
     */
    private fun showGroupDates(product: Product) {
        choseProduct = product
        chooseDate2 = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        val binding = DialogDatePickerLayoutBinding.inflate(LayoutInflater.from(activity))
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.todayDate.text = chooseDate2
        binding.calendarView.setOnSingleChooseListener { _, date ->
            val solar = date.solar
            chooseDate2 = String.format("%d-%02d-%02d", solar[0], solar[1], solar[2])
            binding.todayDate.text = chooseDate2
        }
        binding.calendarView.init()
        mCalendarView = binding.calendarView
        binding.create.setOnClickListener { editDate(0) }
        binding.edit.setOnClickListener { editDate(1) }
        binding.clear.setOnClickListener { EventBus.getDefault().post(MsgEvent(4, chooseDate2)) }
        binding.ensure.setOnClickListener { EventBus.getDefault().post(MsgEvent(3, chooseDate2)) }
        binding.closeTv.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener { mCalendarView = null }
        dialog.show()
    }

    private fun editDate(type: Int) {
        activity.startActivity(Intent(activity, AddGoodDataActivity::class.java).apply {
            putExtra("time", chooseDate2)
            putExtra("type", type)
        })
    }
}
