/*
 * Shows course type folders, each with a collapsible three-column grid of child types backed by
 * its own CourseTypeAdapter. On a folder bean, isSelected means expanded; on a child bean, it
 * marks the chosen type. selectedItem and selectedAdapter are shared by all folders, so picking a
 * child in one grid clears the mark in whichever grid held it before.
 */
package com.alrora.splash.ui.home.send.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.ui.learn.bean.PublishCourseTypeBean

class CourseTypeFolderAdapter : BaseQuickAdapter<PublishCourseTypeBean, BaseViewHolder>(R.layout.item_course_type_folder) {
    var selectedItem: PublishCourseTypeBean? = null
    private var selectedAdapter: RecyclerView.Adapter<*>? = null

    override fun convert(holder: BaseViewHolder, item: PublishCourseTypeBean) {
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.title_course_type).text = item.label

        // Each bind builds a fresh child adapter, so a recycled row never keeps another folder's
        // children.
        val adapter = CourseTypeAdapter().apply {
            setNewInstance(item.children)
        }
        // The identity check points selectedAdapter at this new adapter when the rebound folder
        // holds the chosen child, so later refreshes reach the grid that is on screen.
        if (item.children.any { it === selectedItem }) {
            selectedAdapter = adapter
        }

        val layoutManager = GridLayoutManager(itemView.context, 3)

        itemView.findViewById<RecyclerView>(R.id.rv_course_type).apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }

        // A single child stays selected across all folders; the previous folder's list is refreshed
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (selectedItem != item.children[position]) {
                selectedItem?.isSelected = false
                if (selectedAdapter != null && selectedAdapter != adapter) {
                    selectedAdapter?.notifyDataSetChanged()
                }
                selectedAdapter = adapter
                item.children[position].isSelected = true
                selectedItem = item.children[position]

                // Copies the folder's rule config and label onto the chosen child, so that a
                // reader of selectedItem gets them without looking up the folder.
                selectedItem?.let {
                    it.studyTypeRuleConfig = item.studyTypeRuleConfig
                    it.title = item.label
                }

                adapter.notifyDataSetChanged()
            }
        }

        // Restores the expanded or collapsed state on rebind, because the title click below
        // changes only the row it was bound to.
        itemView.findViewById<RecyclerView>(R.id.rv_course_type).visibility = if (item.isSelected) View.VISIBLE else View.GONE

        itemView.findViewById<TextView>(R.id.title_course_type).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val hasOpenLevelOne = item.hasOpenLevelOne
                // When hasOpenLevelOne is null, the click does nothing; when it is false, the deny
                // remark is shown; when it is true, the grid toggles open or closed.
                if (hasOpenLevelOne != null) {
                    if (!hasOpenLevelOne) {
                        ToastUtils.showShort(item.levelOneDenyRemark)
                    } else {
                        item.isSelected = !item.isSelected
                        if (item.isSelected) {
                            itemView.findViewById<RecyclerView>(R.id.rv_course_type).visibility = View.VISIBLE
                        } else {
                            itemView.findViewById<RecyclerView>(R.id.rv_course_type).visibility = View.GONE
                        }
                    }
                }
            }
        })

    }
}
