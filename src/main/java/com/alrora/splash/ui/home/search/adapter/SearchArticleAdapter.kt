/*
 * Binds each search-result article into a row with the author's nickname, the title, a
 * circle-cropped avatar and the cover of the first attached file, loading both images through
 * Glide. Implementing LoadMoreModule lets the base adapter add paged loading at the end of the
 * list.
 */
package com.alrora.splash.ui.home.search.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.modle.bean.RespBean

class SearchArticleAdapter(data: MutableList<RespBean>? = null) :
    BaseQuickAdapter<RespBean, BaseViewHolder>(
        R.layout.item_search_article,
        data
    ), LoadMoreModule {

    override fun convert(baseViewHolder: BaseViewHolder, articleTypeBean: RespBean) {
        baseViewHolder.setText(R.id.tv_user_nick_name, articleTypeBean.nickName)
        baseViewHolder.setText(R.id.tv_title, articleTypeBean.articleTitle)

        val avatar = baseViewHolder.getView<ImageView>(R.id.iv_avatar)
        val image = baseViewHolder.getView<ImageView>(R.id.iv_article)

        Glide.with(context).load(articleTypeBean.avatarUrl)
            .apply(RequestOptions.circleCropTransform()).into(avatar)
        // Only the first file's cover is shown, so customerFiles must be non-null and hold at
        // least one entry here.
        Glide.with(context).load(articleTypeBean.customerFiles!![0].fileCover)
            .into(image)

    }


}
