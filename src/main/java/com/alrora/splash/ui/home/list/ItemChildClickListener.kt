/*
 * Handles taps on the child views of the home list's rows. Each tap reads the row's data from the
 * fragment's adapter and acts on it: it opens the article detail, the camera-model collection, the
 * map location, a user page or the comment sheet, flips the danmu switch, requests a share model,
 * or follows or unfollows the author. Every branch reaches back into ListFragment for its adapter,
 * activity, layout manager or presenter, and the non-null assertions on those throw if the
 * fragment is detached or they are unset.
 */
package com.alrora.splash.ui.home.list

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.article.detail.ArticleDetailedActivity
import com.alrora.splash.article.detail.MapLocationActivity
import com.alrora.splash.article.detail.PhotoCollectActivity
import com.alrora.splash.databinding.FragmentListBinding
import com.alrora.splash.manager.FollowManager
import com.alrora.splash.modle.bean.RespBean
import com.alrora.splash.ui.MainActivity
import com.alrora.splash.ui.learn.comment.StudyCommentDialogFragment
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.AutoPlayUtils
import com.alrora.splash.utils.LoginUtil
import com.alrora.splash.utils.NoDoubleClickUtils

import java.io.Serializable

/**
 * Routes clicks on list item child views by view id.
 */
internal class ItemChildClickListener(private val listFragment: ListFragment) :
    OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Repeated rapid clicks are dropped before any branch runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        // Each view id maps to one action, and ids not listed fall into the empty else branch.
        when (view.id) {
            R.id.cover -> {
                val intent = Intent()
                // The item must be Serializable or this cast throws.
                intent.putExtra("dataItem", listFragment.listAdapter.data[position] as Serializable)
                // activity!! throws if the fragment is no longer attached when the tap arrives.
                intent.setClass(listFragment.activity!!, ArticleDetailedActivity::class.java)
                listFragment.startActivity(intent)
            }
            R.id.phone_model -> { //点击手机型号
                val intent = Intent(listFragment.context, PhotoCollectActivity::class.java)
                intent.putExtra("EXTRA_TYPE", 1)
                // Only the first file's tags are passed; a null file list yields null extras, but
                // an empty list throws.
                intent.putExtra("TAG_MODEL", (listFragment.listAdapter.data[position] as RespBean).customerFiles?.get(0)?.tagModel)
                intent.putExtra("TAG_TAG_MAKER", (listFragment.listAdapter.data[position] as RespBean).customerFiles?.get(0)?.tagMake)
                intent.putExtra("ARTICLE_ID", (listFragment.listAdapter.data[position] as RespBean).articleId)
                listFragment.startActivity(intent)
            }
            R.id.location -> {
                // Unlike the other branches, this one shows nothing when customerFiles is null. An
                // empty file list still throws on index 0.
                val bean = listFragment.listAdapter.getItem(position) as RespBean
                //跳转坐标
                if (bean.customerFiles != null) {
                    val intent = Intent()
                    intent.putExtra("lat", bean.customerFiles!![0].latitude)
                    intent.putExtra("lon", bean.customerFiles!![0].longitude)
                    // The first file's cover is preferred, and its fileUrl is used when the cover
                    // is null or empty.
                    if (!TextUtils.isEmpty(bean.customerFiles!![0].fileCover)) {
                        intent.putExtra("url", bean.customerFiles!![0].fileCover)
                    } else {
                        intent.putExtra("url", bean.customerFiles!![0].fileUrl)
                    }
                    intent.setClass(listFragment.activity!!, MapLocationActivity::class.java)
                    listFragment.startActivity(intent)
                }
            }
            R.id.iv_bullet_chat, R.id.btn_bullet_chat -> {
                //弹幕逻辑开始
                MainActivity.danmuSwitch = !MainActivity.danmuSwitch
                // Both helpers are rerun right after the global switch flips, with the same
                // recycler view and the current first and last visible positions. mLayoutManager
                // and the binding's recyclerview must be available at that moment.
                AutoPlayUtils.onScrollPlayVideo(
                    (listFragment.viewBinding as FragmentListBinding).recyclerview,
                    R.id.video_layout,
                    R.id.player_media,
                    R.id.btn_bullet_chat,
                    listFragment.mLayoutManager!!.findFirstVisibleItemPosition(),
                    listFragment.mLayoutManager!!.findLastVisibleItemPosition(),
                    listFragment.mPresenter
                )
                AutoPlayUtils.onScrollPlayDanmu(
                    (listFragment.viewBinding as FragmentListBinding).recyclerview,
                    R.id.tv_danmu,
                    R.id.player_media,
                    R.id.iv_bullet_chat,
                    R.id.cover,
                    listFragment.mPresenter,
                    listFragment.mLayoutManager!!.findFirstVisibleItemPosition(),
                    listFragment.mLayoutManager!!.findLastVisibleItemPosition()
                )
            }
            R.id.share -> {
                // The share request runs only after the login check passes. It requires a first
                // file with a non-null id.
                LoginUtil.checkLogin(view, object : LoginUtil.Action {
                    override fun action() {
                        val item = adapter.getItem(position) as RespBean?
                        if (item != null) {
                            // articleId and the file id are both narrowed to Int before they reach
                            // the presenter.
                            listFragment.mPresenter!!.getShareModel(
                                item.articleId.toInt(),
                                item.customerFiles?.get(0)?.id!!.toInt()
                            )
                        }
                    }
                })
            }
            R.id.nickname, R.id.avtar -> {
                // A null item at this position means the tap opens no page.
                val item = adapter.getItem(position) as RespBean?
                if (item != null) {
                    PersonActivity.invoke(view.context, item.userId)
                }
            }
            R.id.comment -> {
                // item!! throws if the adapter has no item at this position.
                val item = adapter.getItem(position) as RespBean?
                val conmmentDialogFragment =
                    StudyCommentDialogFragment.newInstance(item!!.articleId, 0, 1, item.userId)
                // The sheet is shown through the hosting activity's support fragment manager, so
                // the activity must be attached.
                conmmentDialogFragment.show(listFragment.activity!!.supportFragmentManager)
            }
            R.id.follow -> {
                // The button's tag holds the key used for the follow lookup. Statuses 1 and 3 pass
                // false; any other status passes true.
                val status = FollowManager.instance.getStatus(view.tag as String)
                if (status == 1 || status == 3) {
                    // getItem here is used without a null check, so the row must still exist at
                    // this position.
                    listFragment.addAttention(listFragment.listAdapter.getItem(position).userId, false)
                } else
                    listFragment.addAttention(listFragment.listAdapter.getItem(position).userId, true)
            }
            else -> {}
        }
    }
}
