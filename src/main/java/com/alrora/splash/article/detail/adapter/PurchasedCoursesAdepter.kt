package com.alrora.splash.article.detail.adapter

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.alrora.splash.R
import com.alrora.splash.article.detail.PurchasedCoursesInfoActivity
import com.alrora.splash.modle.bean.PurchasedCoursesBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Courses bought or sold: cover, title, price and the other party (the author of a bought course;
 * the buyer of a sold one, which comes without author). A tap opens the order detail
 * (PurchasedCoursesInfoActivity) with the course under "purchased_course".
 */
class PurchasedCoursesAdepter(data: MutableList<PurchasedCoursesBean>, private val mContext: Context) :
    BaseQuickAdapter<PurchasedCoursesBean, BaseViewHolder>(R.layout.purchased_courses_layout_item, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PurchasedCoursesBean) {
        val byAuthor = !item.authorAvatar.isNullOrEmpty()
        holder.setText(R.id.head_name, if (byAuthor) item.authorNickName else item.buyerNickName)
        Glide.with(holder.itemView)
            .load(if (byAuthor) item.authorAvatar else item.buyerAvatar)
            .apply(RequestOptions.circleCropTransform())
            .into(holder.getView<ImageView>(R.id.head_iv))
        Glide.with(holder.itemView).load(item.studyCover).into(holder.getView<ImageView>(R.id.iv_pic))
        holder.setGone(R.id.play, item.fileCategory != 1)
        holder.setText(R.id.title_tv, item.studyTitle)
        holder.setText(R.id.price_tv, "¥ " + item.studyPrice)
        holder.itemView.setOnClickListener { open(item) }
    }

    private fun open(item: PurchasedCoursesBean) {
        mContext.startActivity(
            Intent(mContext, PurchasedCoursesInfoActivity::class.java).putExtra("purchased_course", item)
        )
    }
}
