/*
 * Binds search-study cards with nickname, title, like count, like state on a checkbox, a
 * circle-cropped avatar and a media image, loading the images with Glide. Clicks on the like
 * checkbox and the iv_mail image are registered as child clicks for the host to handle. The
 * adapter can start from a given list and supports load-more paging.
 */
package com.alrora.splash.ui.me.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.modle.bean.SearchStudyBean

class MeGlidAdapter(context: Context, layoutId: Int, list: MutableList<SearchStudyBean>? = null):
        BaseQuickAdapter<SearchStudyBean,BaseViewHolder>(layoutId,list),
        LoadMoreModule {


    init {
        addChildClickViewIds(R.id.cb_like,R.id.iv_mail)
	}

    /**
     * Only delegates to the base class lookup.
     */
    override fun getItem(position: Int): SearchStudyBean {
        return super.getItem(position)
    }

    override fun convert(holder: BaseViewHolder, item: SearchStudyBean) {
        //UI处理
        holder.setText(R.id.tv_nick_name, item.nickName)
        // The like count is shown as the checkbox's own text.
        holder.setText(R.id.cb_like, item.likeCount.toString())
        holder.setText(R.id.tv_title, item.studyTitle)

        val collect = holder.itemView.findViewById<CheckBox>(R.id.cb_like)

        // Checked only when like equals 1, and any other value shows unchecked. Setting it on each
        // bind clears state left by a recycled row.
        collect.isChecked=item.like == 1
        //GLide 加载圆形图片
        val options = RequestOptions.circleCropTransform()
        //设置视频图标
        val ivMail = holder.getView<ImageView>(R.id.iv_mail)
         Glide.with(context)
            .load(item.avatarUrl)
            .apply(options)
            .into(holder.getView<ImageView>(R.id.iv_avatar))
        // imageUrl must be non-null or this line throws. Both branches make iv_mail visible and
        // load imageUrl into it, whether or not the URL ends in mp4.
        if(item.imageUrl!!.endsWith("mp4")){
            ivMail.visibility= View.VISIBLE
            Glide.with(context)
                    .load(item.imageUrl)
                    .apply {
                        into(ivMail)
                    }
        }else{
            ivMail.visibility= View.VISIBLE
            Glide.with(context)
                    .load(item.imageUrl)
                    .into(ivMail)

        }

    }

}
