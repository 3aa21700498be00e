/*
 * Renders one course type label per grid cell. The bean's isSelected flag drives the label's
 * selected look, and whoever handles the child click changes that flag.
 */
package com.alrora.splash.ui.home.send.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.ui.learn.bean.PublishCourseTypeBean

class CourseTypeAdapter :
    BaseQuickAdapter<PublishCourseTypeBean, BaseViewHolder>(R.layout.item_course_type) {

    init {
        // Registers the cell so its taps reach setOnItemChildClickListener, which the folder
        // adapter sets on each instance.
        addChildClickViewIds(R.id.cl_course_type)
    }

    override fun convert(holder: BaseViewHolder, item: PublishCourseTypeBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_course_type_name).text = item.label
        holder.itemView.findViewById<TextView>(R.id.tv_course_type_name).isEnabled = true
        holder.itemView.findViewById<TextView>(R.id.tv_course_type_name).isSelected =
            item.isSelected

    }
}
