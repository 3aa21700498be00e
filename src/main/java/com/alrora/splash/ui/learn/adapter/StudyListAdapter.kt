/*
 * Binds StudyBean entries into item_list_study rows: like and step-on toggles with counts, author
 * name and round avatar, title, content, cover, a price block and an episode or duration label.
 * The like, step-on, look and avatar views are registered for child clicks, so the list's owner
 * handles taps on them through the base adapter's listener. Price decides which counter appears.
 * Free rows show the watch count and paid rows show sales volume, with the other view set to GONE
 * so a recycled row never shows both. The bottom label is chosen first by seriesFlag, then by
 * completionStatus.
 */
package com.alrora.splash.ui.learn.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.alrora.splash.R
import com.alrora.splash.ui.home.list.ListViewHolder
import com.alrora.splash.ui.learn.bean.StudyBean
import com.alrora.splash.utils.ImageLoader
import hash.cloud.utils.dp2px
import java.text.DecimalFormat

class StudyListAdapter(data: MutableList<StudyBean>?=null): BaseQuickAdapter<StudyBean, ListViewHolder>(R.layout.item_list_study,data), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_like,R.id.tv_step_on,R.id.tv_look,R.id.iv_avatar)
    }

    override fun convert(holder: ListViewHolder, item: StudyBean) {
        // run makes itemView the receiver, so each findViewById resolves inside this row. Views
        // are looked up again on every bind rather than cached.
        holder.itemView.run {
            // Only status 1 shows as checked. Any other value leaves the toggle unchecked, which
            // also resets recycled rows.
            findViewById<CheckedTextView>(R.id.tv_like).isChecked = item.likeStatus==1
            findViewById<CheckedTextView>(R.id.tv_step_on).isChecked = item.steponStatus==1
            findViewById<TextView>(R.id.tv_name).text = item.nickName
            findViewById<CheckedTextView>(R.id.tv_like).text = "${item.likeCount}"
            findViewById<CheckedTextView>(R.id.tv_step_on).text = "${item.steponCount}"
            findViewById<TextView>(R.id.tv_title).text = item.studyTitle
            findViewById<TextView>(R.id.tv_info).text =item.studyContent
            //头像
            ImageLoader.loadRoundImageUrl(this.findViewById<AppCompatImageView>(R.id.iv_avatar),item.avatarUrl, dp2px(10).toInt(),R.mipmap.icon_default_head,R.mipmap.icon_default_head)
            //显示 播放按钮
            findViewById<ImageView>(R.id.icon_play).visibility = View.VISIBLE
            //封面
            ImageLoader.loadRoundImageUrl(this.findViewById<AppCompatImageView>(R.id.iv_icon),item.squareFileCover, dp2px(4).toInt())

            // Zero or negative prices count as free and get a small orange label. textSize set
            // this way is in sp.
            if(item.price<=0){
                findViewById<TextView>(R.id.tv_price).setTextColor(Color.parseColor("#EB6F49"))
                findViewById<TextView>(R.id.tv_price).textSize = 9F
                findViewById<TextView>(R.id.tv_price).text = "免费"
                findViewById<CheckedTextView>(R.id.tv_look).visibility = View.VISIBLE
                findViewById<CheckedTextView>(R.id.tv_salesVolume).visibility = View.GONE
                findViewById<CheckedTextView>(R.id.tv_look).text = item.watchCount.toString()
            }else{
                findViewById<CheckedTextView>(R.id.tv_look).visibility = View.GONE
                findViewById<CheckedTextView>(R.id.tv_salesVolume).visibility = View.VISIBLE
                findViewById<CheckedTextView>(R.id.tv_salesVolume).text = "销量${item.salesVolume}"
                findViewById<TextView>(R.id.tv_price).setTextColor(Color.parseColor("#F53E3E"))
                val stringBuilder =  SpannableStringBuilder("¥ ")
                // The "¥ " prefix (indexes 0 to 2) is sized at 9dp and the rest at 13dp; true
                // makes the size dip-based. For price 1234.5 the text reads "¥ 1,234.50元".
                stringBuilder.setSpan(AbsoluteSizeSpan(9, true), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // The pattern groups thousands and always keeps two decimals. The separators
                // follow the default locale.
                stringBuilder.append(DecimalFormat("#,##0.00").format(item.price))
                stringBuilder.append("元")
                stringBuilder.setSpan(AbsoluteSizeSpan(13, true), 2,stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.tv_price).text = stringBuilder
            }

            // Example: with seriesFlag 1, a videoDuration of 59 shows "0:59" and 600 shows
            // "10:00". Otherwise, completionStatus 2 with videoCount 12 shows the finished label
            // "12集全", and any other status shows the ongoing label "更新至12集".
            if(item.seriesFlag==1){
                var duration=""
                var time = 0;
                var s = 0
                // Zero or negative durations skip the split and display "0:00".
                if (item.videoDuration>0){
                    time = item.videoDuration /60
                    s = item.videoDuration %60
                }
                duration = time.toString()+":"+if (s<10)"0$s" else "$s"
                findViewById<TextView>(R.id.study_type2).setText(duration)
            }else if (item.completionStatus == 2){
                //完结
                findViewById<TextView>(R.id.study_type2).setText("${item.videoCount}集全")
            }else{
                //更新中
                findViewById<TextView>(R.id.study_type2).setText("更新至"+item.videoCount.toString()+"集")

            }

        }
    }

}
