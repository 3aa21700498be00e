/*
 * Binds product comments into list rows with load-more support, showing avatar, rating, name,
 * time, content and the business reply. Each row holds a horizontal nested image list. The layout
 * of that nested list is set once when the holder is created. Each bind then gives it a fresh
 * ImageListAdapter or clears it.
 */
package com.alrora.splash.ui.local.order.evaluation

import android.view.ViewGroup
import android.widget.RatingBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.modle.ProductComment
import com.alrora.splash.utils.ImageLoader

class CommentListAdapter : BaseQuickAdapter<ProductComment, BaseViewHolder>(R.layout.item_product_comment_list),
    LoadMoreModule {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Layout manager, fixed size and nested scrolling are set here once per holder, so convert
        // only has to swap adapters; any exception while configuring is caught and the holder is
        // still returned.
        return super.onCreateViewHolder(parent, viewType).apply {
            try {
                val view = getView<RecyclerView>(R.id.recyclerView)
                view.setHasFixedSize(true)
                view.isNestedScrollingEnabled = false
                view.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            } catch (e: Exception) {
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ProductComment) {
        // Holders are recycled, so the else branch must clear the adapter; without it a comment
        // with no images would show the previous row's pictures.
        if (!item.imgs.isNullOrEmpty()) {
            val adapter = ImageListAdapter()
            holder.getView<RecyclerView>(R.id.recyclerView).adapter = adapter
            // setNewInstance takes a MutableList, so the images are copied into one.
            adapter.setNewInstance(item.imgs!!.toMutableList())
        } else {
            holder.getView<RecyclerView>(R.id.recyclerView).adapter = null
        }

        ImageLoader.loadCircleImageUrl(holder.getView(R.id.civ_header), item.avatarUrl, R.mipmap.icon_default_head)
        holder.getView<RatingBar>(R.id.rb_score).rating = item.score
        holder.setText(R.id.tv_name, item.nickName)
            .setText(R.id.tv_time, item.evaluationTime)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_reply, "商家回复：" + item.businessReply)
    }
}
