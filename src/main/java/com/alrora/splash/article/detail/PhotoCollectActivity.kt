/*
 * Shows a two-column grid of photo works loaded nine at a time: works sharing a tag model with an
 * article when type is 1, otherwise works near a latitude and longitude. initEventAndData reads
 * the intent extras, sets the title, wires swipe-to-refresh, load-more and item clicks, then makes
 * the first request. refreshData picks one of two ApiService calls by type, runs it on the io
 * scheduler and handles the result on the main thread. The result handler updates page, hasMore,
 * photoList and the adapter's data together. Swipe refresh and error retry both reset page to 1,
 * which makes the next successful result replace the old items instead of appending.
 */
package com.alrora.splash.article.detail

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.utils.AppContext
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.article.detail.adapter.PhotoCollectAdapter
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.common.base.DataBindingDaggerActivity
import com.alrora.splash.databinding.ActivityPhotoCollectBinding
import com.alrora.splash.di.DiHelper
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.OpusList
import com.alrora.splash.modle.bean.OpusListNew
import com.alrora.splash.presenter.MePresenter
import com.alrora.splash.presenter.contract.IMeContract
import com.alrora.splash.view.BaseContentLayout

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PhotoCollectActivity : DataBindingDaggerActivity<ActivityPhotoCollectBinding, MePresenter, IMeContract.IView>() {

    /**
     * Type 1 selects the tag-model query; every other value selects the nearby query, with title
     * "附近作品" for 2 and "作品" otherwise.
     */
    private var type = 1
    private var userId: String? = null
    private val titleTabList: MutableList<String> = ArrayList()

    @JvmField
    var adapter: PhotoCollectAdapter? = null
    private val httpHelper: HttpHelper by lazy { (AppContext.get() as BaseApplication).appComponent.httpHelper() }

    /**
     * Filled alongside the adapter's data and cleared with it when page 1 loads.
     */
    var photoList: MutableList<OpusListNew.OpusNew> = mutableListOf()

    /**
     * Next page to request, starting at 1; it advances only after a full page of 9 records
     * arrives.
     */
    @JvmField
    var page = 1
    /**
     * Set false when a page returns fewer than 9 records, which stops the load-more listener from
     * requesting again.
     */
    var hasMore = true // 是否还有更多数据
    companion object {
        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
        const val EXTRA_TAG_MAKER = "TAG_TAG_MAKER"
        const val EXTRA_TAG_MODEL = "TAG_MODEL"
        const val EXTRA_LONGITUDE = "LONGITUDE"
        const val EXTRA_LATITUDE = "LATITUDE"
        const val EXTRA_ARTICLE_ID = "ARTICLE_ID"
    }
    override fun initEventAndData(savedInstanceState: Bundle?) {
        type=intent.getIntExtra(EXTRA_TYPE,1)
        userId=intent.getStringExtra(EXTRA_USER_ID)
        val mImgBack: ImageView = findViewById(R.id.iv_back)
        val titleTv: TextView = findViewById(R.id.tv_head_title)
        when(type){
            1->titleTv.text=intent.getStringExtra(EXTRA_TAG_MAKER)+" "+intent.getStringExtra(EXTRA_TAG_MODEL)+"(作品集)"
            2->titleTv.text="附近作品"
            else->titleTv.text="作品"
        }

        mImgBack.setOnClickListener { finish() }
        viewBinding.swipeRefresh.setOnRefreshListener {
            page = 1
            refreshData()
        }
        adapter = PhotoCollectAdapter()
        // Requests the current page, which already points past the last full page loaded.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            if (hasMore) {
                refreshData()
            }
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // The cast relies on the adapter only ever receiving OpusNew records from refreshData.
            val opus=adapter.data[position] as OpusListNew.OpusNew
            intent.putExtra("articleId", opus.id)
            intent.setClass(this@PhotoCollectActivity, ArticleDetailedActivity::class.java)
            startActivity(intent)
        }
        // Lets load-more fire even when the first 9 items do not fill the screen.
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = true
        viewBinding.recyclerView.layoutManager = GridLayoutManager(this,2)
        viewBinding.recyclerView.adapter = adapter
        refreshData()
    }

    fun refreshData() {
        val observable:Flowable<ResultX<OpusListNew>>
        if(type==1){
            // Both queries ask for 9 items per page; a missing article id extra is sent as 0.
            observable=httpHelper.getApi(ApiService::class.java).sameTagModelNew(page, 9, intent.getStringExtra(
                EXTRA_TAG_MODEL), intent.getLongExtra(EXTRA_ARTICLE_ID,0))
        }else{
            observable=httpHelper.getApi(ApiService::class.java).nearFileNew(page, 9, intent.getStringExtra(
                EXTRA_LATITUDE), intent.getStringExtra(
                EXTRA_LONGITUDE), intent.getLongExtra(EXTRA_ARTICLE_ID,0))
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<OpusListNew?>() {
                    override fun onSuccess(data: OpusListNew?) {
                        // A null or empty record list ends load-more and leaves page, hasMore and
                        // the shown items as they were.
                        if (data?.records.isNullOrEmpty()) {
                            adapter?.loadMoreModule?.loadMoreEnd(false)

                        } else {
                            //获取成功 page++
                            if (page == 1) {
                                photoList.clear()
                                adapter?.data?.clear()
                                adapter?.notifyDataSetChanged()
                                findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                            }
                            // records is non-null here because isNullOrEmpty returned false.
                            photoList.addAll(data?.records!!)
                            adapter?.addData(data.records!!)
                            // For example, if page 2 returns 9 records, page becomes 3 and hasMore
                            // stays true; if it returns 5, hasMore becomes false and page stays 2.
                            if (data.records!!.size < 9) {
                                hasMore = false
                                adapter?.loadMoreModule?.loadMoreEnd(false)
                            } else {
                                adapter?.loadMoreModule?.loadMoreComplete()
                                hasMore = true
                                page++
                            }
                        }
                        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false

                    }

                    override fun onError(e: Throwable) {
                        //获取失败
                        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false

                        // A first-page failure replaces the content with an error view whose retry
                        // restarts from page 1. A later failure only marks load-more as failed,
                        // and page is unchanged so the next attempt asks for the same page.
                        if (page == 1) {
                            adapter?.loadMoreModule?.loadMoreComplete()
                            findViewById<BaseContentLayout>(R.id.bcl_content).showError("服务器错误请稍后重试")
                            findViewById<BaseContentLayout>(R.id.bcl_content).setOnRetryCallback(object : BaseContentLayout.OnRetryCallback {
                                override fun OnRetry() {
                                    page = 1
                                    refreshData()
                                }

                            })
                        } else {
                            adapter?.loadMoreModule?.loadMoreFail()
                        }
                    }
                }))
    }

    override fun onResume() {
        super.onResume()
    }


    override fun initInject(savedInstanceState: Bundle?) {
        DiHelper.getActivityComponent(activityModule).inject(this)
    }

    /**
     * Returning false hides the base toolbar; this screen uses its own back button and title view
     * from the layout.
     */
    override fun isShowToolabr(): Boolean {
        return false
    }


}
