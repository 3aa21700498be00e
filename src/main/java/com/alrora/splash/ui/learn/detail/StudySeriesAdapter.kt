/*
 * Binds each episode of a series to a list row: the episode number in Chinese numerals, a status
 * label picked from bizStatus, an m:ss duration and the sketch text. A row whose item is marked
 * chosen gets a play icon, its own status background and the highlight colours. Every other row
 * has all of these explicitly reset, because a recycled view keeps whatever the previous bind set.
 */
package com.alrora.splash.ui.learn.detail

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.ui.learn.bean.VideosBean
import com.alrora.splash.utils.NumberUtils
import java.math.BigDecimal

class StudySeriesAdapter(ctext:StudySeriesDetailActivity) : BaseQuickAdapter<VideosBean, BaseViewHolder>(R.layout.item_study_series, null), LoadMoreModule {

    var mContext : StudySeriesDetailActivity

    init {
        // Registers the title as clickable, so taps arrive through the base adapter's child click
        // listener.
        addChildClickViewIds(R.id.title_name )
        mContext=ctext
    }

    override fun convert(holder: BaseViewHolder, item: VideosBean) {
        // Codes 0 to 3 each pick their own label, and any other code shows the same label as code
        // 0.
        val study = if (item.bizStatus==0){//商品状态
            "免费"
        } else if (item.bizStatus==1){
            "付费"
        } else if (item.bizStatus==2){
            "已购"
        } else if (item.bizStatus==3){
            "作者"
        } else {
            "免费"
        }

        var minute = 0
        var second = 0
        // A duration of zero or less leaves both values at 0 and shows 0:00. For example, 125
        // seconds gives 2 and 5, and the seconds are padded below to show 2:05.
        if (item.duration > 0) {
            val secondTotle = item.duration
            minute = secondTotle / 60//分钟
            second = secondTotle % 60 //秒
        }

        holder.setText(R.id.title_name, "第${  NumberUtils.bigDecimal2chineseNum(BigDecimal(item.sort))}集")
                .setText(R.id.study_type, study)
                .setText(R.id.time_tv, "$minute:${if (second<10) "0$second" else second}")
                .setText(R.id.name_tv, item.sketch)

        if (item.isChose){
            val drawable=mContext.resources.getDrawable(R.drawable.ic_stydy_play)
            // Compound drawables need explicit bounds, so the icon is sized here to 32 by 32
            // pixels.
            drawable.setBounds(0, 0, 32, 32)
            holder.itemView.findViewById<TextView>(R.id.title_name).setCompoundDrawables(drawable, null, null, null)
            holder.itemView.findViewById<TextView>(R.id.study_type).setBackgroundResource(R.drawable.shape_2r_1b7cff_1px)
            holder.setTextColor(R.id.title_name, mContext.resources.getColor(R.color.study_title_text_color))//文字颜色
                    .setTextColor(R.id.study_type, mContext.resources.getColor(R.color.study_title_text_color))//状态文字颜色
                    .setTextColor(R.id.time_tv, mContext.resources.getColor(R.color.study_title_text_color))//时间颜色
                    .setTextColor(R.id.name_tv, mContext.resources.getColor(R.color.study_title_text_color))//名称颜色
        }else{
            // Clearing the icon undoes a highlight left on a recycled row.
            holder.itemView.findViewById<TextView>(R.id.title_name).setCompoundDrawables(null, null, null, null)
            holder.itemView.findViewById<TextView>(R.id.study_type).setBackgroundResource(R.drawable.shape_2r_434343_1px)
            holder.setTextColor(R.id.title_name, mContext.resources.getColor(R.color.study_title_text_color2))//文字颜色
                    .setTextColor(R.id.study_type, mContext.resources.getColor(R.color.study_title_text_color2))//状态文字颜色
                    .setTextColor(R.id.time_tv, mContext.resources.getColor(R.color.study_title_text_color3))//时间颜色
                    .setTextColor(R.id.name_tv, mContext.resources.getColor(R.color.study_title_text_color2))//名称颜色
        }


    }
}
