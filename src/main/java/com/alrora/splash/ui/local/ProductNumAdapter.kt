/*
 * Shows each TimeChoice as a date cell with weekday, month and day, and remaining count, and keeps
 * one selected row. refreshItem moves the selection and redraws the old and new rows; selectePos
 * and selecteData read it back. convert parses startTime with TimeUtils.format01, then greys out
 * and disables rows whose start has passed and highlights the selected row among the rest.
 */
package com.alrora.splash.ui.local

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.ui.local.bean.TimeChoice
import com.alrora.splash.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date

class ProductNumAdapter(productDetailActivity: ProductDetailActivity) :
    BaseQuickAdapter<TimeChoice, BaseViewHolder>(R.layout.item_product_num, null) {

    private var mContext = productDetailActivity
    private var selectedPos = -1 //当前选中的position
    private var oldPos = -1 //前一次选中的position


    /**
     * 置比较position
     *
     * @param position
     */
    fun refreshItem(position: Int) {
        // The previous selection is kept only when one exists, so the first call leaves oldPos at
        // -1 and redraws just the new row.
        if (selectedPos != -1) {
            oldPos = selectedPos
        }
        selectedPos = position
        if (oldPos != -1) {
            notifyItemChanged(oldPos)
        }
        notifyItemChanged(selectedPos)
    }

    val selectePos get() = selectedPos
    /**
     * Null when nothing is selected (-1) or the index is past the list end.
     */
    val selecteData get() = if (data.isEmpty()) null else data.getOrNull(selectedPos)

    override fun convert(holder: BaseViewHolder, item: TimeChoice) {
        var date = Date()
        if (item.startTime != null && "" != item.startTime) {
            var sf = SimpleDateFormat(TimeUtils.format01)
            // Date.month is zero-based, hence the +1 below: a start on 5 March gives month 2 and
            // shows 3月5日.
            date = sf.parse(item.startTime)
            holder.setText(R.id.tv_week, TimeUtils.getWeekOfDate(date))
                .setText(R.id.tv_date, "" + (date.month + 1) + "月" + (date.date) + "日")
                .setText(R.id.tv_num, "余" + item.remainNumber + "人")
        } else {
            holder.setText(R.id.tv_week, "星期日")
                .setText(R.id.tv_date, item.startTime)
                .setText(R.id.tv_num, "余" + item.remainNumber + "人")
        }

        // Parsed again for the checks below; if parsing throws, date keeps its value from above.
        try {
            var sf = SimpleDateFormat(TimeUtils.format01)
            date = sf.parse(item.startTime)
        } catch (e: Exception) {

        }

        // Status 0 hides the marker; otherwise its icon shows whether the start has passed.
        if (item.status == 0) {
            holder.setGone(R.id.have_tuan, true)
        } else {
            if (date.time < Date().time) {
                holder.setImageDrawable(R.id.have_tuan, context.getDrawable(R.drawable.ic_have_tuan_complete))
            } else {
                holder.setImageDrawable(R.id.have_tuan, context.getDrawable(R.drawable.ic_have_tuan))
            }
            holder.setGone(R.id.have_tuan, false)
        }

        // Past rows are disabled, and the selected highlight is drawn on enabled rows only.
        if (date.time < Date().time) {
            holder.itemView.isEnabled = false
            holder.itemView.setBackgroundColor(mContext.resources.getColor(R.color.clr_999999))
        } else {
            holder.itemView.setBackgroundColor(mContext.resources.getColor(R.color.white))
            holder.itemView.isEnabled = true

            if (selectedPos == holder.layoutPosition) {
                holder.itemView.setBackgroundResource(R.drawable.bg_e5eefc_5)
            } else {
                holder.itemView.setBackgroundResource(R.drawable.bg_ffffff_5)
            }
        }
    }
}
