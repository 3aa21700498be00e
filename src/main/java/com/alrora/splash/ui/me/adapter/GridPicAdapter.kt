/*
 * Shows a grid of picture slots for an upload screen. A default entry acts as the add button, and
 * every other entry shows a rounded thumbnail with a delete icon. Deleting removes the entry from
 * the adapter's own data list and notifies the RecyclerView directly, with no click callback to
 * the host.
 */
package com.alrora.splash.ui.me.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnofen.library.utils.sys.ScreenUtil
import com.alrora.splash.R
import com.alrora.splash.ui.me.activity.entity.PicUploadEntity
import com.alrora.splash.utils.ImageLoader
import kotlinx.android.synthetic.main.item_grid_pic.view.*

class GridPicAdapter :  BaseQuickAdapter<PicUploadEntity, BaseViewHolder>
(R.layout.item_grid_pic,null) {


    override fun convert(holder: BaseViewHolder, item: PicUploadEntity) {

        if(item.isDefault) {
            //默认图片
            holder.itemView.apply {
                img_pic.setImageResource(R.drawable.ic_add_img)
                iv_del.visibility= View.INVISIBLE
            }
        }else{
            holder.itemView.apply {

                // Pictures from the server load from netPath, and local picks load from path.
                if(item.isFromService){
                    ImageLoader.loadRoundImageUrl(img_pic,item.netPath,corner = ScreenUtil.dip2px(6f))
                }else{
                    ImageLoader.loadRoundImageUrl(img_pic,item.path,corner = ScreenUtil.dip2px(6f))
                }

                    iv_del.visibility=View.VISIBLE
                iv_del.setOnClickListener {
                    // The position is read at click time because earlier removals shift later
                    // items after the bind. The check skips rows that are detached or out of
                    // range.
                    val index = holder.adapterPosition
                    if (index != RecyclerView.NO_POSITION && data.size > index) {
                        data.removeAt(index)
                        notifyItemRemoved(index)
                        // Rebinds from index onward so later rows pick up their new positions. For
                        // example, deleting index 1 of 3 leaves size 2 and refreshes a range
                        // starting at 1 with count 2.
                        notifyItemRangeChanged(
                            index,
                            data.size
                        )
                    }
                }

            }
        }
    }
}
