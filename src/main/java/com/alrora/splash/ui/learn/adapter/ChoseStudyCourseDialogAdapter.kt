/*
 * Binds VideosBean rows for a course-choosing list. Each row's styling switches on isChose, a
 * status label is picked from bizStatus, and the duration in seconds is shown as minutes:seconds.
 * The constructor registers the check box and content views for child clicks, so the list's owner
 * gets taps on them through the base adapter's child-click listener. Both branches of convert set
 * the same properties, so a recycled holder keeps no styling from its previous item.
 */
package com.alrora.splash.ui.learn.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.alrora.splash.R
import com.alrora.splash.ui.home.list.ListViewHolder
import com.alrora.splash.ui.learn.bean.VideosBean

class ChoseStudyCourseDialogAdapter(context:Context,layoutResId: Int,data: MutableList<VideosBean>?=null): BaseQuickAdapter<VideosBean, ListViewHolder>(layoutResId,data), LoadMoreModule {
    /**
     * Held from the constructor and used only to reach resources for drawables and colours.
     */
    var mContext:Context = context

    init {
        addChildClickViewIds(R.id.check_box)
        addChildClickViewIds(R.id.content)
    }

    override fun convert(holder: ListViewHolder, item: VideosBean) {
        // A chosen row swaps the sort number for a play icon. setBounds is required because
        // setCompoundDrawables draws with the drawable's own bounds, which are empty by default.
        if(item.isChose) {
            //获取图片
            val drawable = mContext.resources.getDrawable(R.drawable.ic_stydy_play)
            //设置大小
            drawable.setBounds(0, 0, 32, 32)
            holder.itemView.findViewById<TextView>(R.id.title_name)
                .setCompoundDrawables(drawable, null, null, null)
            holder.getView<TextView>(R.id.title_name).setText("")
            holder.itemView.findViewById<TextView>(R.id.study_type)
                .setTextColor(mContext.resources.getColor(R.color.study_title_text_color))
            holder.itemView.findViewById<TextView>(R.id.study_type)
                .setBackgroundResource(R.drawable.shape_2r_1b7cff_1px)
            holder.itemView.findViewById<TextView>(R.id.name_tv)
                .setTextColor(mContext.resources.getColor(R.color.study_title_text_color))
        }else{
            // Clearing the icon matters when this holder last showed a chosen row.
            holder.itemView.findViewById<TextView>(R.id.title_name).setCompoundDrawables(null,null,null,null)
            holder.getView<TextView>(R.id.title_name).setText(item.sort.toString()+"")
            holder.itemView.findViewById<TextView>(R.id.study_type)
                .setTextColor(mContext.resources.getColor(R.color.study_title_text_color2))
            holder.itemView.findViewById<TextView>(R.id.study_type)
                .setBackgroundResource(R.drawable.shape_2r_434343_1px)
            holder.itemView.findViewById<TextView>(R.id.name_tv)
                .setTextColor(mContext.resources.getColor(R.color.study_title_text_color2))
        }
        var bizStatusStr = "免费"

        // Status 1, 2 and 3 get their own labels. Status 0 and any other value, such as 5, keep
        // the default label.
        if(item.bizStatus!=0){
            if (item.bizStatus==1){
                bizStatusStr = "付费"
            }else if(item.bizStatus==2){
                bizStatusStr = "已购"
            }else if(item.bizStatus==3){
                bizStatusStr = "作者"
            }else{
                bizStatusStr = "免费"

            }
        }
        holder.getView<TextView>(R.id.study_type).setText(bizStatusStr)
        holder.getView<TextView>(R.id.name_tv).setText(item.sketch)
        var duration=""
        var time = 0;
        var s = 0
        // Example: 125 seconds gives time 2 and s 5, shown as "2:05". Minutes are not folded into
        // hours, so 3700 gives "61:40". Zero or negative durations stay "0:00".
        if (item.duration>0){
            time = item.duration /60
            s = item.duration %60
        }
        duration = time.toString()+":"+if (s<10)"0$s" else "$s"
        holder.getView<TextView>(R.id.time_length).setText(duration+"")
    }
    companion object {
        const val TAG = "ListAdapter"
    }
}
