/*
 * Shows a paged, pull-to-refresh list of praised works, with loading, empty and error states.
 * refreshData fetches 20 records at a time for the current value of page, and pull-to-refresh,
 * load-more, the initial call and the error retry all go through it. Page 1 replaces the list and
 * later pages append to it. page advances only after a non-empty response, so a failed or empty
 * load asks for the same page again. follow sends a follow or unfollow request for one row and
 * updates that row's status in place.
 */
package com.alrora.splash.ui.me.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseObserver
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.modle.ApiService
import com.alrora.splash.ui.me.adapter.PraisedListAdapter
import com.alrora.splash.ui.me.bean.FansBean
import com.alrora.splash.ui.me.bean.PraisedBeanResponse
import com.alrora.splash.utils.LoginUtil
import com.alrora.splash.view.BaseContentLayout
import com.jaeger.library.StatusBarUtil
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_mine_fan.*

class MineLikeActivity : BaseActivity() {

    companion object {
        const val EXTRA_TYPE = "EXTRA_TYPE"

    }

    private val httpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    // The next page number to request, starting at 1. Only pull-to-refresh and retry reset it to
    // 1, and only a non-empty success increments it.
    var page: Int = 1

    internal val adapter: PraisedListAdapter by lazy {
        PraisedListAdapter().apply {

            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.data[position] as FansBean
                when (view.id) {
                    R.id.tv_follow -> {
                        LoginUtil.checkLogin(view, object : LoginUtil.Action {
                            override fun action() {
                            }
                        })
                    }
                }
            }
            setOnItemClickListener { _, _, _ ->
            }
        }
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        tv_head_title.text = "获赞"
        iv_head_back.setOnClickListener {
            finish()
        }
        swipe_refresh.setOnRefreshListener {
            swipe_refresh.isRefreshing=true
            // Resetting to 1 makes onSuccess replace the list instead of appending to it.
            page=1
            refreshData()
        }

        // Load-more leaves page unchanged and relies on the increment made by the last successful
        // load.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshData()
        }
        // The result is delivered through the main-thread scheduler after this method returns, so
        // the adapter below is attached before onSuccess touches it.
        refreshData()

        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
        recycler_view.adapter = adapter


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_fan
    }


    internal fun refreshData() {
        // The query runs on the IO scheduler and its results arrive on the main thread. Binding to
        // DESTROY disposes the request so callbacks do not reach views of a destroyed activity.
        httpHelper.getApi(ApiService::class.java).selfBepraisedWorks(page, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : XBaseObserver<PraisedBeanResponse>() {
                override fun onSuccess(result: ResultX<PraisedBeanResponse>) {
                    swipe_refresh.isRefreshing=false
                    Log.e("111","111")
                    // With no records, page 1 shows the empty state. A later page instead marks
                    // load-more as ended, because there is nothing further to fetch.
                    if (result.data?.records.isNullOrEmpty()){
                        if (page==1){
                            Log.e("111","444")
                            bcl_content.showEmpty()
                            adapter.loadMoreModule.loadMoreComplete()
                        }else{
                            Log.e("111","555")
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }

                    }else{
                        bcl_content.showContent()
                        bcl_content.visibility=View.VISIBLE
                        empty.visibility=View.GONE
                        adapter.loadMoreModule.loadMoreComplete()
                        allNum.text="全部获赞 · ${result.data!!.total}"
                        if (page == 1) {
                            adapter.setNewInstance(result.data!!.records)
                            Log.e("111","222")
                        } else {
                            adapter.addData(result.data!!.records)
                            Log.e("111","3333")
                        }
                        // For example, page 1 returns 20 records and page becomes 2, so the next
                        // load-more requests page 2 and appends those records.
                        page++
                    }
                    // This runs after both branches and swaps the content for the empty view
                    // whenever the list holds nothing, such as when page 1 came back empty.
                    if (adapter.data.isEmpty()) {
                        bcl_content.visibility=View.GONE
                        empty.visibility=View.VISIBLE
                    }
                }

                override fun onFailed(msg: String?) {
                    // Failures reported by the server share the exception path, so both get the
                    // same UI.
                    onError(Throwable(msg))
                }

                override fun onError(e: Throwable) {
                    swipe_refresh.isRefreshing=false
                    // A failure on page 1 shows a full error state with a retry that restarts from
                    // page 1. Later pages only mark load-more as failed, and the footer retries
                    // the same page because page was not incremented.
                    if (page == 1) {
                        adapter.loadMoreModule.loadMoreComplete()
                        bcl_content.showError("服务器错误请稍后重试")
                        bcl_content.setOnRetryCallback(object : BaseContentLayout.OnRetryCallback {
                            override fun OnRetry() {
                                page = 1
                                refreshData()
                            }
                        })
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }

            })

    }


	private fun follow(fansBean: FansBean, position: Int) {
        val map = HashMap<String, Any>()
		map["userId"] = fansBean.userId
		// Unfollowing is requested when status is 1 or 3; any other status asks to follow.
		map["isAddAttention"] = fansBean.status != 1 && fansBean.status != 3
		httpHelper.createApi(ApiService::class.java).addAttention(map)
			.compose(RxUtil.rxSchedulerHelper())
			.compose(this.bindToLifecycle())
			.subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
				override fun onSuccess(t: Any) {
					// Branches on the status held before the response arrives. Status 1 or 3
					// becomes 0. Otherwise a numeric Double response is stored as the new status
					// (3.0 becomes 3), and any other response stores 1. notifyItemChanged then
					// redraws that row.
					if (fansBean.status != 1 && fansBean.status != 3) {
						if (t is Double) {
							fansBean.status = t.toInt()
						} else {
							fansBean.status = 1
						}

					} else {
						fansBean.status = 0
					}
					adapter.notifyItemChanged(position)
				}

				override fun onFail(errorMsg: NetError) {
					super.onFail(errorMsg)
					ToastUtils.showShort(errorMsg.message)
				}

			}))
	}


}
