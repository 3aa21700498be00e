/*
 * Shows a paged feed of articles in a RecyclerView with swipe-to-refresh and automatic load-more,
 * for one feed type read from the fragment arguments. Every request goes through ListPresenter,
 * and results come back through the IListContract.IView callbacks. Refresh, load-more, EventBus
 * events, a returning login and each location fix all call getData, which builds the query map.
 * getArticelSuccess and getArticeFailure then update the list, pageNum and the empty view. Type 1
 * needs a one-shot AMap location fix and type 2 needs a logged-in account. Scroll and visibility
 * changes start or release the Jzvd players and danmu text through AutoPlayUtils, and comment
 * actions use the bottom sheet inherited from BaseCommentFragment.
 */
package com.alrora.splash.ui.home.list

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.jzvd.Jzvd

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.alrora.splash.R
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.camera_v2.util.SystemUtil
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.databinding.FragmentListBinding
import com.alrora.splash.di.DiHelper
import com.alrora.splash.manager.FollowManager
import com.alrora.splash.manager.StatusManager
import com.alrora.splash.modle.bean.BasePageBean
import com.alrora.splash.modle.bean.EventType
import com.alrora.splash.modle.bean.EventbusBean
import com.alrora.splash.modle.bean.LeaveMessageRequest
import com.alrora.splash.modle.bean.RespBean
import com.alrora.splash.modle.bean.ShareModel
import com.alrora.splash.modle.bean.comment.BaseLevelBean
import com.alrora.splash.modle.bean.comment.FirstLevelBean
import com.alrora.splash.presenter.ListPresenter
import com.alrora.splash.presenter.contract.IListContract
import com.alrora.splash.ui.MainActivity
import com.alrora.splash.ui.home.comment.BaseCommentFragment
import com.alrora.splash.ui.home.model.ModelActivity
import com.alrora.splash.ui.learn.comment.ShareDialog
import com.alrora.splash.ui.learn.comment.adapter.StudyCommentResponse
import com.alrora.splash.ui.learn.comment.event.DeleteArticleEvent
import com.alrora.splash.ui.local.bean.RefreshEvent
import com.alrora.splash.ui.login.LoginActivity
import com.alrora.splash.utils.AutoPlayUtils
import com.alrora.splash.utils.LatLngUtil
import com.alrora.splash.view.CustomLoadMoreView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.bean.SHARE_MEDIA

import io.reactivex.functions.Consumer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 列表页面
 */
class ListFragment : BaseCommentFragment<FragmentListBinding, ListPresenter, IListContract.IView>(), IListContract.IView {

    /**
     * Assigned in initEventAndData and read by nearly every callback below, so none of them may
     * run before it.
     */
    lateinit var listAdapter: ListAdapter

    /**
     * Next page to request, starting at 1. A refresh or RefreshEvent resets it to 1, and each
     * getArticelSuccess increments it, so after page 1 arrives it holds 2 and load-more asks for
     * page 2. A failure leaves it unchanged, so a retry asks for the same page.
     */
    var pageNum = 1
    /**
     * Feed type, 0 until initEventAndData reads the "type" argument. getData treats 1 (needs
     * location), 2 (needs login) and 3 (header plus top margin) specially.
     */
    var type: Long = 0

    /**
     * Set in initEventAndData; the visible-range lookups below dereference it with !!.
     */
    var mLayoutManager: LinearLayoutManager? = null
    /**
     * Destroyed and recreated for every location request, and destroyed and cleared in
     * onDestroyView.
     */
    var mLocationClient: AMapLocationClient? = null
    /**
     * Null until the first successful fix. While it is null, a type 1 getData shows the location
     * prompt instead of loading. Once it is set, its latitude and longitude go as strings into
     * every request, whatever the type.
     */
    var currentLocation: LatLng? = null
    /**
     * Last row view attached to the RecyclerView, not necessarily a visible one.
     * onSupportInvisible only tests it for null before stopping video.
     */
    var currentView: View? = null
    companion object {
        const val LOCATION_CODE = 100

        @JvmStatic
        fun newInstance(type: Long): ListFragment {
            val fm = ListFragment()
            val bd = Bundle()
            bd.putLong("type", type)
            fm.arguments = bd
            return fm
        }

        private const val TAG = "ListFragment"
    }

    /**
     * Turns load-more off before asking for page 1, so reaching the list bottom cannot request a
     * later page while the refresh is pending. getArticelSuccess turns it back on;
     * getArticeFailure does so only when pageNum is not 1.
     */
    val onRefreshListener =
        SwipeRefreshLayout.OnRefreshListener {
            listAdapter.loadMoreModule.isEnableLoadMore = false
            pageNum = 1
            getData(type, pageNum, false)
        }

    /**
     * Runs the deleteArticleAction launches. onDestroyView cancels only its children, so the scope
     * itself stays usable.
     */
    val mainScope = MainScope()

    /**
     * Receives each fix from the one-shot client. An error code of 0 stores the converted
     * position, and any other code only shows a toast with errorInfo and leaves currentLocation
     * unchanged.
     */
    var mLocationListener: AMapLocationListener = object : AMapLocationListener {
        override fun onLocationChanged(location: AMapLocation) {
            //如果错误码为0，说明经纬度正常，那么进行纠偏操作
            if (location.errorCode == 0) {
                //国测局坐标转化为gps坐标
                val latLng = LatLng(location.latitude, location.longitude)
                // The raw fix passes through LatLngUtil.gcj02ToWgs84 before it is stored, so the
                // request parameters carry the converted values.
                currentLocation = LatLngUtil.gcj02ToWgs84(latLng.latitude, latLng.longitude)
                // Reloads with type 1 written out rather than the type field, and with the current
                // pageNum, not a reset to 1.
                getData(1, pageNum, true)
            } else {
                ToastUtils.showShort("定位失败" + location.errorInfo)
            }
        }
    }

    /**
     * Separate scope for the danmu-building coroutines launched by getDanmuSuccess; its children
     * are cancelled together with mainScope's in onDestroyView.
     */
    private val scope = MainScope()

    /**
     * Unregistering from EventBus first stops handlers from touching viewBinding or the adapter
     * after the view is gone. Cancelling both scopes' children drops pending danmu and delete
     * coroutines for the same reason. The location client is destroyed and nulled so the next
     * request builds a fresh one.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        mainScope.coroutineContext.cancelChildren()
        scope.coroutineContext.cancelChildren()
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroyView()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refreshEvent: RefreshEvent) {
        // Only an instance with type 2 reacts, and only to event type 0. It reloads page 1 with
        // needLoading true, and every other combination is ignored.
        if (type == 2L && refreshEvent.type == 0) {
            pageNum = 1
            getData(type, 1, true)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setCommentCount(commentEvent: EventbusBean) {
        // Only comment-add events count. Their content must be a Long article id, and it is read
        // inside the loop, so with an empty list it is never cast.
        if (commentEvent.eventType != EventType.TYPE_COMMENT_ADD) return

        for (bean in listAdapter.data) {
            val articleId = commentEvent.content as Long
            if (articleId != bean.articleId) continue
            // Only the first row with a matching id is incremented; the whole list is then redrawn
            // and the loop stops.
            bean.commentCount += 1
            listAdapter.notifyDataSetChanged()
            break
        }
    }

    /**
     * Wires the adapter, load-more, click handlers and scroll or attach listeners but requests
     * nothing. The first page comes from onLazyInitView. The arguments!! read requires the bundle
     * that newInstance sets, and activity!! requires an attached activity.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        super.initEventAndData(savedInstanceState)

        //注册事件
        EventBus.getDefault().register(this)


        //初始化数据
        type = arguments!!.getLong("type", 0)

        Log.d(TAG, "type:$type")
        listAdapter = ListAdapter(activity!!, R.layout.item_feed)
        mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewBinding.recyclerview.layoutManager = mLayoutManager
        viewBinding.recyclerview.adapter = listAdapter

        //加载跟多数据
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            // Load-more turns itself off while its request is pending and asks for pageNum, which
            // the last success already advanced; for example, after page 2 loaded it asks for page
            // 3.
            listAdapter.loadMoreModule.isEnableLoadMore = false
            getData(type, pageNum, false)
        }

        //自定义加载中布局
        listAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        listAdapter.loadMoreModule.isAutoLoadMore = true
        //当数据不满一页时，是否继续自动加载
        listAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true

        // The listener receives this fragment, so its row actions can reach the public methods
        // below, such as addAttention, userLike and collection.
        listAdapter.setOnItemChildClickListener(ItemChildClickListener(this))

        // model01 passes type 1 and typeId 1 to ModelActivity; model02 and model03 pass only type
        // 2 or 3.
        viewBinding.model01.setOnClickListener {
            val intent = Intent()
            intent.putExtra("type", 1)
            intent.putExtra("typeId", 1)
            intent.setClass(activity!!, ModelActivity::class.java)
            startActivity(intent)
        }
        viewBinding.model02.setOnClickListener {
            val intent = Intent()
            intent.putExtra("type", 2)
            intent.setClass(activity!!, ModelActivity::class.java)
            startActivity(intent)
        }
        viewBinding.model03.setOnClickListener {
            val intent = Intent()
            intent.putExtra("type", 3)
            intent.setClass(activity!!, ModelActivity::class.java)
            startActivity(intent)
        }

        viewBinding.swipeRefresh.setOnRefreshListener(onRefreshListener)

        // The attach side remembers the newest attached row. The detach side releases every player
        // only when the leaving row's player holds the current Jzvd's URL and that player is not
        // fullscreen, so a fullscreen video keeps playing after its row scrolls away.
        viewBinding.recyclerview.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                currentView = view
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                try {
                    // A row without R.id.videoplayer makes this cast fail, and the catch below
                    // absorbs it, so such rows are simply skipped.
                    val jzvdStd = view.findViewById<View>(R.id.videoplayer) as Jzvd
                    if (Jzvd.CURRENT_JZVD != null && jzvdStd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.currentUrl)) {
                        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                            Jzvd.releaseAllVideos()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        viewBinding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Playback of video and danmu is recomputed only once scrolling settles, over the
                // first to last visible positions at that moment.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //滚动停止时
                    try {
                        val firstVisibleItem = mLayoutManager!!.findFirstVisibleItemPosition()
                        AutoPlayUtils.onScrollPlayVideo(recyclerView, R.id.tv_danmu_player, R.id.videoplayer, R.id.iv_bullet_chat, firstVisibleItem, mLayoutManager!!.findLastVisibleItemPosition(), mPresenter)
                        AutoPlayUtils.onScrollPlayDanmu(
                            viewBinding.recyclerview,
                            R.id.tv_danmu,
                            R.id.videoplayer,
                            R.id.iv_bullet_chat,
                            R.id.cover,
                            mPresenter,
                            mLayoutManager!!.findFirstVisibleItemPosition(),
                            mLayoutManager!!.findLastVisibleItemPosition())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Callbacks with no vertical movement, such as the zero-distance one RecyclerView
                // sends after a layout pass, skip the release calls.
                if (dy != 0) {
                    try {
                        // Both release calls get the same visible range and the same 0.6f value.
                        AutoPlayUtils.onScrollReleaseAllVideos(mLayoutManager!!.findFirstVisibleItemPosition(), mLayoutManager!!.findLastVisibleItemPosition(), 0.6f)
                        AutoPlayUtils.onScrollReleaseAllDanmu(
                            viewBinding.recyclerview,
                            R.id.tv_danmu,
                            R.id.videoplayer,
                            R.id.cover,
                            mLayoutManager!!.findFirstVisibleItemPosition(),
                            mLayoutManager!!.findLastVisibleItemPosition(),
                            0.6f)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }


    /**
     * Delivered on the main thread. The action is launched on mainScope once per matching row,
     * and not at all when no row matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteArticle(deleteArticleEvent: DeleteArticleEvent) {
        // Each launch receives null and this fragment rather than the matching row, so every
        // launch is given identical arguments.
        listAdapter.data.filter { it.articleId == deleteArticleEvent.articleId }
            .forEachIndexed { _, _ ->
                mainScope.launch(block = deleteArticleAction(null, this))
            }
    }

    fun stopCurrentVideo(view: View) {
        try {
            // Resetting positionInList to -1 before releasing the players matches what
            // getArticelSuccess does before it restarts playback on a fresh first page.
            AutoPlayUtils.positionInList = -1
            Jzvd.releaseAllVideos()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //懒加载
    override fun useLazy(): Boolean {
        // With this returning true, onLazyInitView below is where the first page is requested.
        return true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d(TAG, "onHiddenChanged() called with: hidden = $hidden, type = $type")
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Showing the spinner and calling the same listener as a user swipe makes the first load
        // follow the refresh path: load-more off and pageNum set to 1.
        viewBinding.swipeRefresh.isRefreshing = true
        onRefreshListener.onRefresh()
    }
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        Log.d(TAG, "onSupportInvisible() called, type = $type")
        // Video is stopped here only if some row has ever been attached. onPause releases all
        // players regardless.
        val currentView = this.currentView
        if (currentView != null) {
            stopCurrentVideo(currentView)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        Log.d(TAG, "onSupportVisible() called, type = $type")
        try {
            // Posting to the main looper defers playback until the current message finishes, so
            // the visible positions are read after any pending layout.
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    AutoPlayUtils.onScrollPlayVideo(
                        viewBinding.recyclerview,
                        R.id.tv_danmu_player,
                        R.id.videoplayer,
                        R.id.iv_bullet_chat,
                        mLayoutManager!!.findFirstVisibleItemPosition(),
                        mLayoutManager!!.findLastVisibleItemPosition(),
                        mPresenter)

                    AutoPlayUtils.onScrollPlayDanmu(
                        viewBinding.recyclerview,
                        R.id.tv_danmu,
                        R.id.videoplayer,
                        R.id.iv_bullet_chat,
                        R.id.cover,
                        mPresenter,
                        mLayoutManager!!.findFirstVisibleItemPosition(),
                        mLayoutManager!!.findLastVisibleItemPosition())
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showShare(shareModel: ShareModel?) {
        val dialog = ShareDialog()
        // The share model travels to the dialog under the "data" key. When sharing completes, its
        // category and targetId are reported through userShare, and a null model sends null values
        // for both.
        dialog.arguments = bundleOf("data" to shareModel)
        dialog.setCompleteListener { _: SHARE_MEDIA ->
            mPresenter?.userShare(mapOf("category" to shareModel?.category, "targetId" to shareModel?.targetId))
        }
        dialog.show(childFragmentManager, "sd")
    }

    /**
     * Builds the same dialog as showShare for the model the presenter delivers. A completed share
     * ends in userShareSuccess, which bumps shareCount.
     */
    override fun getShareModelSuccess(shareModel: ShareModel?) {
        val dialog = ShareDialog()
        dialog.arguments = bundleOf("data" to shareModel)
        dialog.setCompleteListener { _: SHARE_MEDIA ->
            mPresenter?.userShare(mapOf("category" to shareModel?.category, "targetId" to shareModel?.targetId))
        }
        dialog.show(childFragmentManager, "sd")
    }

    /**
     * Back is consumed when Jzvd.backPress returns true; otherwise the normal handling runs.
     */
    override fun onBackPressedSupport(): Boolean {
        if (Jzvd.backPress()) {
            return true
        }
        return super.onBackPressedSupport()
    }

    /**
     * Every pause releases all players, independent of the visibility callbacks.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    /**
     * Asks for the article detail, whose success opens the comment sheet, and records articleId,
     * which addCommentService uses for top-level comments.
     */
    override fun initRefresh(articleId: Long) {
        mPresenter!!.getArticleDetail(articleId)
        this.articleId = articleId
    }

    fun initComments(comments: MutableList<out FirstLevelBean>) {
        // Clearing datas empties the old list object before datas is pointed at the caller's list.
        // From then on datas shares that list rather than holding a copy.
        datas.clear()
        data.clear()
        datas = comments as MutableList<FirstLevelBean>
        // data was just cleared, so what bottomSheetAdapter shows is only what dataSort(0) places
        // in it from datas.
        dataSort(0)
        bottomSheetAdapter.setList(data)
        show()
    }

    override fun initInject(savedInstanceState: Bundle?) {
        DiHelper.getFragmentComponent(fragmentModule).inject(this)
    }

    /**
     * The gates run in order. Type 2 without login shows the login prompt and sends nothing. Type
     * 1 without a location shows the location prompt, asks for permission and sends nothing; a
     * later fix calls back in through mLocationListener. Every other case reaches the presenter.
     * Example: type 0, pageNum 2 and no location send page "2", pageSize 10 and type 0.
     */
    fun getData(type: Long, pageNum: Int, needLoading: Boolean) {
        if (type == 2L && !AccountConfigManager.isLogin) {
            viewBinding.swipeRefresh.isRefreshing = false
            login()
            return
        }
        // Hides any login or location prompt from an earlier call before the type-specific checks
        // decide whether to show one again.
        viewBinding.swipeRefresh.visibility = View.VISIBLE
        viewBinding.userLogin.visibility = View.GONE
        viewBinding.toastText.visibility = View.GONE
        viewBinding.gotoOperation.visibility = View.GONE
        if (type == 1L) {
            // The prompt image and texts are set here, but the views stay hidden from the lines
            // above until the permission is denied.
            if (currentLocation == null) {
                viewBinding.swipeRefresh.isRefreshing = false
                viewBinding.userLogin.setImageResource(R.drawable.ic_user_location)
                viewBinding.toastText.text = "该功能需要获取您的位置权限"
                viewBinding.gotoOperation.text = Html.fromHtml("现在就去<font color='#2376EB'>获取>></font>")
                // A grant starts a one-shot fix and keeps the list shown. A denial swaps the list
                // for the prompt and stops the spinner. Either way nothing is loaded here; only
                // the fix's listener loads.
                RxPermissions(this)
                    .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(object : Consumer<Boolean> {

                        override fun accept(aBoolean: Boolean) {
                            if (aBoolean) {
                                MainActivity.locationPermissionRequested = true
                                mLocationClient?.onDestroy()
                                mLocationClient = AMapLocationClient(activity)
                                mLocationClient?.let { client ->
                                    //初始化定位参数
                                    val mLocationOption = AMapLocationClientOption()
                                    // A one-shot request delivers a single fix to
                                    // mLocationListener, so each grant or tap causes at most one
                                    // reload.
                                    mLocationOption.isOnceLocation = true
                                    client.setLocationOption(mLocationOption)
                                    //设置定位监听
                                    client.setLocationListener(mLocationListener)
                                    //开始定位
                                    client.startLocation()
                                }
                                viewBinding.swipeRefresh.visibility = View.VISIBLE
                                viewBinding.userLogin.visibility = View.GONE
                                viewBinding.toastText.visibility = View.GONE
                                viewBinding.gotoOperation.visibility = View.GONE
                            } else {
                                viewBinding.swipeRefresh.visibility = View.GONE
                                viewBinding.userLogin.visibility = View.VISIBLE
                                viewBinding.toastText.visibility = View.VISIBLE
                                viewBinding.gotoOperation.visibility = View.VISIBLE
                                viewBinding.swipeRefresh.isRefreshing = false
                            }
                        }
                    })

                // The prompt button is re-bound on every pass through here, and login rebinds it,
                // so its action follows whichever prompt was shown last.
                viewBinding.gotoOperation.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        getLocation()
                    }
                })
                return
            } else {
                viewBinding.swipeRefresh.visibility = View.VISIBLE
                viewBinding.userLogin.visibility = View.GONE
                viewBinding.toastText.visibility = View.GONE
                viewBinding.gotoOperation.visibility = View.GONE
            }
        }
        if (type == 3L) {
            viewBinding.upHead.visibility = View.VISIBLE
            // Fresh params are built on each call with a 150-pixel top margin (setMargins takes
            // pixels), replacing whatever params swipeRefresh had before.
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT)
            params.setMargins(0, 150, 0, 0)
            viewBinding.swipeRefresh.layoutParams = params
        } else {
            viewBinding.upHead.visibility = View.GONE
        }
        val params = HashMap<String, Any>()
        // Copying the var property into a local lets the null check smart-cast for the two reads
        // below.
        val currentLocation = this.currentLocation
        if (currentLocation != null) {
            params["latitude"] = currentLocation.latitude.toString()
            params["longitude"] = currentLocation.longitude.toString()
        }
        // The map mixes value types: page is sent as a String, pageSize as an Int and type as a
        // Long.
        params["page"] = pageNum.toString()
        params["pageSize"] = 10
        params["type"] = type
        mPresenter!!.getArticel(params, needLoading)
    }

    /**
     * Opens the system details screen for this app in a new task. API 9 and above use the
     * APPLICATION_DETAILS_SETTINGS action with a package: URI; API 8 and below name the settings
     * app's InstalledAppDetails activity and pass the package name as an extra.
     */
    private fun getAppDetailSettingIntent(context: Context) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        if (Build.VERSION.SDK_INT >= 9) {
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri = Uri.fromParts("package", SystemUtil.getPackageName(context),
                null)
            intent.data = uri
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.action = Intent.ACTION_VIEW
            intent.setClassName("com.android.settings",
                "com.android.settings.InstalledAppDetails")
            intent.putExtra("com.android.settings.ApplicationPkgName",
                SystemUtil.getPackageName(context))
        }
        startActivity(intent)
    }

    /**
     * Runs when the location prompt's button is tapped. Only ACCESS_FINE_LOCATION is checked, so a
     * coarse-only grant still goes through the request. A denial opens this app's settings screen
     * and shows the empty layout. A grant, or an earlier grant, starts a new one-shot client whose
     * fix reloads through mLocationListener.
     */
    private fun getLocation() {

        if (ContextCompat.checkSelfPermission(aContext!!,
                Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED){
            RxPermissions(this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(object : Consumer<Boolean> {

                    override fun accept(aBoolean: Boolean) {
                        if (aBoolean) {
                            MainActivity.locationPermissionRequested = true
                            mLocationClient?.onDestroy()
                            mLocationClient = AMapLocationClient(activity)
                            mLocationClient?.let { client ->
                                //初始化定位参数
                                val mLocationOption = AMapLocationClientOption()
                                mLocationOption.isOnceLocation = true
                                client.setLocationOption(mLocationOption)
                                //设置定位监听
                                client.setLocationListener(mLocationListener)
                                //开始定位
                                client.startLocation()
                            }
                            viewBinding.swipeRefresh.visibility = View.VISIBLE
                            viewBinding.userLogin.visibility = View.GONE
                            viewBinding.toastText.visibility = View.GONE
                            viewBinding.gotoOperation.visibility = View.GONE
                        } else {
                            viewBinding.swipeRefresh.visibility = View.GONE
                            viewBinding.userLogin.visibility = View.VISIBLE
                            viewBinding.toastText.visibility = View.VISIBLE
                            viewBinding.gotoOperation.visibility = View.VISIBLE
                            getAppDetailSettingIntent(activity!!.applicationContext)
                            viewBinding.swipeRefresh.isRefreshing = false
                            changeEmptyLayoutStatus(true, "请在手机设置中授予位置权限")
                        }
                    }
                })
            return
        }


        // Fine location is already granted here, so the list is shown again and a fresh client is
        // started without asking.
        viewBinding.swipeRefresh.visibility = View.VISIBLE
        viewBinding.userLogin.visibility = View.GONE
        viewBinding.toastText.visibility = View.GONE
        viewBinding.gotoOperation.visibility = View.GONE
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(activity)
        mLocationClient?.let { client ->
            //初始化定位参数
            val mLocationOption = AMapLocationClientOption()
            mLocationOption.isOnceLocation = true
            client.setLocationOption(mLocationOption)
            //设置定位监听
            client.setLocationListener(mLocationListener)
            //开始定位
            client.startLocation()
        }
    }



    /**
     * showEmpty true hides the list and shows the empty view; false does the reverse.
     * scrollEmptyView is hidden in both cases, and emptyNotice does not change any view here.
     */
    fun changeEmptyLayoutStatus(showEmpty: Boolean, emptyNotice: String) {
        if (showEmpty) {
            viewBinding.recyclerview.visibility = View.GONE
            viewBinding.scrollEmptyView.visibility = View.GONE
            viewBinding.empty.visibility = View.VISIBLE
        } else {
            viewBinding.recyclerview.visibility = View.VISIBLE
            viewBinding.scrollEmptyView.visibility = View.GONE
            viewBinding.empty.visibility = View.GONE
        }
    }
    
    /**
     * Starts LoginActivity at once with request code 223 and swaps the list for the login prompt.
     * The prompt's button starts the same request again, and onActivityResult reloads after a
     * successful return.
     */
    private fun login() {
        val intent = Intent()
        intent.setClass(activity!!.applicationContext, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivityForResult(intent, 223)
        viewBinding.swipeRefresh.visibility = View.GONE
        viewBinding.userLogin.visibility = View.VISIBLE
        viewBinding.toastText.visibility = View.VISIBLE
        viewBinding.gotoOperation.visibility = View.VISIBLE
        viewBinding.userLogin.setImageResource(R.drawable.ic_user_login)
        viewBinding.toastText.text = "您需要登录以后查看关注内容"
        viewBinding.gotoOperation.text = Html.fromHtml("现在就去<font color='#2376EB'>登录>></font>")

        viewBinding.gotoOperation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent()
                intent.setClass(activity!!.applicationContext, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivityForResult(intent, 223)
            }
        })
    }

    /**
     * Only a RESULT_OK return for request 223 reloads, with the current pageNum. A logged-out type
     * 2 load never reached the presenter, so pageNum is still 1 and the reload fills page 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        //登录成功
        if (requestCode == 223) {
            getData(type, pageNum, true)
        }
    }

    /**
     * Forwards the follow or unfollow request. addAttentionSuccess records the outcome in
     * FollowManager.
     */
    fun addAttention(userId: String, isAddAttention: Boolean) {
        mPresenter!!.addAttention(userId, isAddAttention)
    }

    /**
     * The local type parameter shadows the fragment's type field, and the id is sent as a String
     * under dataId.
     */
    fun userLike(id: String, type: Int, authorId: String) {
        val params = HashMap<String, Any>()
        params["dataId"] = id
        params["type"] = type
        params["authorId"] = authorId
        mPresenter!!.userLike(params)
    }

    /**
     * Same keys as userLike, but the id is a Long, and the call is skipped when the presenter is
     * null.
     */
    fun collection(id: Long, type: Int, authorId: String) {
        val params = HashMap<String, Any>()
        params["dataId"] = id
        params["type"] = type
        params["authorId"] = authorId
        mPresenter?.collection(params)
    }

    /**
     * Mirrors collection with the same map keys, routed to cancelCollection.
     */
    fun cancelCollection(id: Long, type: Int, authorId: String) {
        val params = HashMap<String, Any>()
        params["dataId"] = id
        params["type"] = type
        params["authorId"] = authorId
        mPresenter?.cancelCollection(params)
    }

    /**
     * Re-enables load-more and stops the spinner first. Page 1 replaces the list and requires
     * non-null data, while later pages append whatever records exist.
     */
    override fun getArticelSuccess(data: BasePageBean<RespBean>?) {
        listAdapter.loadMoreModule.isEnableLoadMore = true
        viewBinding.swipeRefresh.isRefreshing = false
        if (pageNum == 1) {
            listAdapter.setList(data!!.records)
            FollowManager.instance.putFollow(data)
            StatusManager.instance.putFollow(data)
            // Posting waits until the new rows are laid out, so the visible positions read inside
            // run describe the new list.
            viewBinding.recyclerview.post(object : Runnable {
                override fun run() {
                    AutoPlayUtils.positionInList = -1
                    AutoPlayUtils.onScrollPlayVideo(
                        viewBinding.recyclerview,
                        R.id.tv_danmu_player,
                        R.id.videoplayer,
                        R.id.iv_bullet_chat,
                        mLayoutManager!!.findFirstVisibleItemPosition(),
                        mLayoutManager!!.findLastVisibleItemPosition(),
                        mPresenter)

                    AutoPlayUtils.onScrollPlayDanmu(
                        viewBinding.recyclerview,
                        R.id.tv_danmu,
                        R.id.videoplayer,
                        R.id.iv_bullet_chat,
                        R.id.cover,
                        mPresenter,
                        mLayoutManager!!.findFirstVisibleItemPosition(),
                        mLayoutManager!!.findLastVisibleItemPosition())
                }
            })
        } else {
            data?.records?.let { listAdapter.addData(it) }
            FollowManager.instance.putFollow(data)
            StatusManager.instance.putFollow(data)
        }

        if (data != null) {
            // The last page is detected when records are null or current has reached pages; for
            // example, current 3 of 3 pages calls loadMoreEnd, and current 2 of 3 calls
            // loadMoreComplete. Null data skips both calls.
            if (data.records == null || data.current >= data.pages) {
                listAdapter.loadMoreModule.loadMoreEnd()
            } else {
                listAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // Incremented even when data was null, so the next load-more asks for the page after the
        // one just requested.
        pageNum++
        changeEmptyLayoutStatus(listAdapter.data.isEmpty(), if (type == 2.toLong()) "您还没有关注的人" else "暂无内容")
    }

    /**
     * Stops the spinner. For a page after the first, it marks load-more failed and re-enables it,
     * and since pageNum is unchanged the retry asks for the same page. Rows already loaded stay,
     * and the empty layout appears only when the list is empty.
     */
    override fun getArticeFailure(code: String?, id: String?) {
        viewBinding.swipeRefresh.isRefreshing = false
        if (pageNum != 1) {
            listAdapter.loadMoreModule.loadMoreFail()
            listAdapter.loadMoreModule.isEnableLoadMore = true
        }
        changeEmptyLayoutStatus(listAdapter.data.isEmpty(), "加载失败，请检查网络")
    }


    /**
     * Stores 1 in FollowManager for the user when following was added and 2 when it was removed.
     */
    override fun addAttentionSuccess(data: Any?, userId: String, isAddAttention: Boolean) {
        if (isAddAttention) {
            //添加关注
            FollowManager.instance.putFollow(userId, 1)
        } else {
            FollowManager.instance.putFollow(userId, 2)
        }
    }

    /**
     * Passes the reply flag, item, position and text unchanged to the inherited addComment once
     * the presenter reports the message was sent.
     */
    override fun leaveMessageSuccess(
        respBeanResultX: Any?,
        reply: Boolean,
        item: MultiItemEntity?,
        position: Int,
        o: String,
    ) {
        addComment(reply, item, position, o)
    }

    /**
     * Passes the presenter's success on to the inherited like with the same flag, item and
     * position.
     */
    override fun likeMessageSuccess(respBeanResultX: Any?, reply: Boolean, item: MultiItemEntity?, position: Int ) {
        like(reply,item, position)
    }

    override fun cancelLikeSuccess(response: Any?, id: Long) {

    }

    override fun collection(response: Any?, id: Long) {

    }

    override fun cancelCollection(response: Any?, id: Long) {

    }

    override fun userLikeSuccess(data: Any?, id: Long) {

    }

    /**
     * The danmu reply can arrive after the list changed. The size check and the article id check
     * make sure the row at position still holds the requested article before anything is built or
     * played.
     */
    override fun getDanmuSuccess(
        studyCommentResponseResultX: ResultX<StudyCommentResponse>?,
        position: Int,
        articleId: Long
    ) {
        if (listAdapter.data.size <= position) {
            return
        }
        if (listAdapter.getItem(position).articleId == articleId) {
            // Building runs in scope so that spellDanmu can do its string work on
            // Dispatchers.Default. The playback calls after it are back on the main thread.
            scope.launch {
                val spellDanmu = spellDanmu(studyCommentResponseResultX, position, articleId)
                // An empty result, from a changed row or from no title, content or comments, ends
                // here without touching playback.
                if (spellDanmu.isNullOrEmpty()) return@launch
                // A null view means the row has no view holder on screen, and then nothing is
                // replayed.
                val videoView = listAdapter.getViewByPosition(position, R.id.videoplayer)
                if (videoView != null) {
                    // A row whose player is GONE gets danmu placement re-run over the visible
                    // range; otherwise video playback is re-run.
                    if (videoView.visibility == View.GONE) {
                        AutoPlayUtils.onScrollPlayDanmu(
                            viewBinding.recyclerview,
                            R.id.tv_danmu,
                            R.id.videoplayer,
                            R.id.iv_bullet_chat,
                            R.id.cover,
                            mPresenter,
                            mLayoutManager!!.findFirstVisibleItemPosition(),
                            mLayoutManager!!.findLastVisibleItemPosition()
                        )
                    } else {
                        AutoPlayUtils.onScrollPlayVideo(
                            viewBinding.recyclerview,
                            R.id.tv_danmu_player,
                            R.id.videoplayer,
                            R.id.iv_bullet_chat,
                            mLayoutManager!!.findFirstVisibleItemPosition(),
                            mLayoutManager!!.findLastVisibleItemPosition(),
                            mPresenter
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the danmu text for one row and stores it in that row's danmuContent. It returns "" if
     * the row at position no longer holds the article, since the list can change before the
     * coroutine runs.
     */
    private suspend fun spellDanmu(
            studyCommentResponseResultX: ResultX<StudyCommentResponse>?,
            position: Int,
            articleId: Long
    ): String {
        val data = listAdapter.data.getOrNull(position)?.takeIf { it.articleId == articleId } ?: return ""
        // The title is wrapped in the 《 》 pair unless already present. A missing closing mark adds
        // it plus a space, so "abc" becomes "《abc》 " while "《abc》" stays as is. The article
        // content follows.
        val danmu = withContext(Dispatchers.Default) {
        val builder = StringBuilder()
        if (!data.articleTitle.isNullOrEmpty()) {
            data.articleTitle?.let { title ->
                if (title.startsWith("《").not()) {
                    builder.append("《")
                }
                builder.append(title)
                if (title.endsWith("》").not()) {
                    builder.append("》 ")
                }
            }
        }
        if (!data.articleContent.isNullOrEmpty()) {
            builder.append(data.articleContent.toString())
        }
        // With at least one comment record, a fixed label is appended: alone when nothing came
        // before, after a longer run of spaces when content was present, and after a shorter run
        // when only a title was. Each comment's messageContent then follows, each ending in a
        // space.
        if (studyCommentResponseResultX?.data?.records.isNullOrEmpty().not()) {
            builder.apply {
                if (toString().isEmpty()) {
                    append("评论内容：")
                } else if (!data.articleContent.isNullOrEmpty()) {
                    append("            评论内容：")
                } else {
                    append("          评论内容：")
                }
                studyCommentResponseResultX?.data?.records!!.forEach { bean ->
                    append("${bean.messageContent} ")
                }
            }
        }
        return@withContext builder.toString()
        }
        // Assigned after withContext returns, so the row field is written on the coroutine's
        // main-thread scope.
        data.danmuContent = danmu
        return danmu
    }

    /**
     * A null bean or null comments becomes an empty list, so the sheet still opens, with no
     * comments.
     */
    override fun getArticleDetailSuccess(articleDetailBean: RespBean?) {
        initComments((articleDetailBean?.comments ?: ArrayList()) as MutableList<FirstLevelBean>)
    }

    /**
     * Every row with the id gets shareCount increased by one, and the list is redrawn once even if
     * no row matched.
     */
    override fun userShareSuccess(data: Any?, id: Long) {
        listAdapter.data.filter { it.articleId == id }
            .forEachIndexed { _, bean ->
                bean.shareCount += 1
            }
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the presenter's message as a short toast.
     */
    override fun failure(code: String?, msg: String?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Replying to an existing comment (a BaseLevelBean) targets its messageId with type 4.
     * Anything else, including a null item, comments on the article held in articleId, set by
     * initRefresh, with type 1.
     */
    override fun addCommentService(
        isReply: Boolean,
        item: MultiItemEntity?,
        position: Int,
        msg: String?,
    ) {
        when(item) {
            is  BaseLevelBean -> {
                val request = LeaveMessageRequest()
                request.setDataId(item.messageId)
                request.setMessageContent(msg)
                request.setType(4)
                mPresenter!!.leaveMessage(request, isReply , item, position, msg )
            }
            else ->{
                val request = LeaveMessageRequest()
                request.setDataId(articleId)
                request.setMessageContent(msg)
                request.setType(1)
                mPresenter!!.leaveMessage(request, isReply , item, position, msg )
            }
        }
    }

    /**
     * Forwards the message id with the reply flag, item and position, which return in
     * likeMessageSuccess.
     */
    override fun likeMessage(messageId: Long, isReply: Boolean , item: MultiItemEntity?, position: Int ) {
        mPresenter!!.likeMessage(messageId, isReply, item, position)
    }
}
