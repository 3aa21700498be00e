/*
 * Shows an article's files as swipeable full-screen pages, one page per entry in
 * dataItem.customerFiles. instantiateItem builds each page once and caches it in views. Images
 * load through Glide into a SubsamplingScaleImageView. Videos go to a Jzvd player whose controls
 * live in the shared bottomPanel. initView sets up each page's scroll view so that scrolling past
 * a threshold animates the details panel up under the image, and scrolling back animates it down
 * again. initViewPage adds a nested three-tab pager of related works, loaded over HTTP into that
 * page's TypeAdapter. Callers must set bottomPanel through setRightPanel before pages are built,
 * and set headview before the user taps a page.
 */
package com.alrora.splash.article.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.hardware.SensorManager
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStdNew

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.BigDecimalUtil
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.article.detail.adapter.TypeAdapter
import com.alrora.splash.camera_v2.CustomCameraActivity
import com.alrora.splash.common.util.JZMediaExo
import com.alrora.splash.common.util.ScreenUtil
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.CustomerFile
import com.alrora.splash.modle.bean.OpusListNew
import com.alrora.splash.modle.bean.RespBean
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.ExifUtil
import com.alrora.splash.view.JzvdStdTikTok
import com.alrora.splash.view.JzvdStdVolume
import com.alrora.splash.view.WrapContentViewPager
import com.alrora.splash.view.tablayout.ImagePagerIndicator
import com.alrora.splash.view.tablayout.ScaleTransitionPagerTitleView
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import java.util.ArrayList
import java.util.HashMap

/**
 * hidenView hides the nested related-works tabs, the take-photo row and the capture-time row on
 * every page; dataItem supplies the files, title, content and ids.
 */
class ArticleViewPager(
    var context: Context,
    var inflater: LayoutInflater,
    var dataItem: RespBean,
    var hidenView: Boolean
) : PagerAdapter() {

    /**
     * Overwritten by whichever page's image finishes loading last, so it does not necessarily
     * belong to the page on screen.
     */
    var bitmap: Bitmap? = null
    var imageSource: ImageSource? = null
    /**
     * Page cache keyed by adapter position. destroyItem never removes entries, so a page built
     * once is reused, and setHeight can reach every page built so far.
     */
    private var views: MutableMap<Int, View> = HashMap()
    /**
     * Shared bottom bar holding the player_controll and page_size_controll groups. instantiateItem
     * dereferences it with !!, so it must be set through setRightPanel first.
     */
    var bottomPanel: View? = null
    /**
     * Toggled by taps on the image or the player. It is dereferenced with !!, so it must be
     * assigned before the first tap.
     */
    var headview: View? = null
    /**
     * Hidden when a video page is built and after an upward snap. Shown again after a downward
     * snap on pages whose fileName does not end in .mp4.
     */
    var rotateView: View? = null
    /**
     * Zero means not yet measured. initView fills both values from ScreenUtil on first use, and
     * setHeight overwrites them.
     */
    var screenWidth = 0
    var screenHeight = 0

    /**
     * Indexed as [page][tab][item]. init gives each page three empty lists, one for each
     * related-works tab; they are later handed to that page's TypeAdapter through setData.
     */
    var allOpuses: MutableList<MutableList<MutableList<OpusListNew.OpusNew>>> = ArrayList()
    var httpHelper: HttpHelper = (AppContext.get() as BaseApplication).getAppComponent()
        .httpHelper()

    /**
     * One TypeAdapter per file, at the same index as the page and as allOpuses.
     */
    var typeAdapters: MutableList<TypeAdapter> = arrayListOf()

    /**
     * Stored by setPositon; the methods here work from their own position parameters instead.
     */
    var position: Int = 0
    /**
     * 2 when the first file's URL ends in "mp4" and 1 otherwise. It stays 0 when the file list is
     * empty, because the index exception is swallowed.
     */
    var type = 0

    var sensorManager: SensorManager
    var sensorEventListener: Jzvd.JZAutoFullscreenListener

    /**
     * Handles the "view more" taps from every page's TypeAdapter. Case 0 opens the author. Cases 1
     * and 2 open PhotoCollectActivity with the tag data or coordinates of the first file (index
     * 0), whichever page was tapped.
     */
    private var onViewMoreClickListener: TypeAdapter.OnViewMoreClickListener =
        object : TypeAdapter.OnViewMoreClickListener {
            override fun onViewMoreClick(type: Int) {
                when (type) {
                    0 -> {
                        PersonActivity(context, dataItem.userId) //用户信息界面的跳转
                    }
                    // An empty customerFiles list throws IndexOutOfBoundsException on get(0); the
                    // catch swallows it and no activity starts.
                    1 -> try {
                        val intent = Intent(context, PhotoCollectActivity::class.java)
                        intent.putExtra("EXTRA_TYPE", type)
                        intent.putExtra("TAG_MODEL", dataItem.customerFiles?.get(0)?.tagModel)
                        intent.putExtra("TAG_TAG_MAKER", dataItem.customerFiles?.get(0)?.tagMake)
                        intent.putExtra("ARTICLE_ID", dataItem.articleId)
                        context.startActivity(intent)
                    } catch (e: IndexOutOfBoundsException) {

                    }
                    // If customerFiles is null, the safe call yields null and the concatenation
                    // sends the four-character string "null" as LATITUDE and LONGITUDE.
                    2 -> try {
                        val intent = Intent(context, PhotoCollectActivity::class.java)
                        intent.putExtra("EXTRA_TYPE", type)
                        intent.putExtra(
                            "LATITUDE",
                            "" + dataItem.customerFiles?.get(0)?.latitude
                        )
                        intent.putExtra("LONGITUDE", "" + dataItem.customerFiles?.get(0)?.longitude)
                        intent.putExtra("ARTICLE_ID", dataItem.articleId)
                        context.startActivity(intent)
                    } catch (e: IndexOutOfBoundsException) {

                    }
                }
            }
        }

    /**
     * customerFiles must be non-null here, or the !! throws while the adapter is being
     * constructed. For two files, this builds two TypeAdapters and two groups of three empty
     * lists.
     */
    init {
        // One adapter and three empty result lists per file
        for (i in 0 until dataItem.customerFiles!!.size) {
            val opuses: MutableList<MutableList<OpusListNew.OpusNew>> = ArrayList()
            for (j in 0..2) {
                opuses.add(ArrayList())
            }
            allOpuses.add(opuses)
            val adapter = TypeAdapter(context)
            adapter.setOnViewMoreClickListener(onViewMoreClickListener)
            typeAdapters.add(adapter)
        }
        try {
            type = if (dataItem.customerFiles!![0].fileUrl.endsWith("mp4")) 2 else 1
        } catch (e: Exception) {
        }
        if (dataItem.articleId != 0L) dataItem.articleId else dataItem.id!!
        // The sensor manager and the auto-fullscreen listener are created once for the whole
        // adapter.
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorEventListener = Jzvd.JZAutoFullscreenListener()
    }

    /**
     * A null or empty file list yields zero pages rather than throwing.
     */
    override fun getCount(): Int {
        return if (dataItem.customerFiles != null && dataItem.customerFiles!!.size != 0) {
            dataItem.customerFiles!!.size//数据条数
        } else {
            0
        }
    }

    /**
     * Each page object is its root view itself, so plain identity is the match.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * On a cache miss, inflates and fully binds the page. On a hit, re-adds the cached view only
     * if destroyItem detached it. A view that is still attached is returned as is, without
     * rebinding.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var mPagerSlideshowView = views[position]
        if (mPagerSlideshowView == null) {
            mPagerSlideshowView =
                inflater.inflate(R.layout.pager_image, container, false)//图层
            val customerFile = dataItem.customerFiles!![position]
            val title = mPagerSlideshowView.findViewById<TextView>(R.id.art_title)
            val artContent = mPagerSlideshowView.findViewById<TextView>(R.id.art_content)
            val takeSamePhoto = mPagerSlideshowView.findViewById<ImageView>(R.id.take_same_photo)
            val location = mPagerSlideshowView.findViewById<ImageView>(R.id.location)
            // Does nothing when the file has no cover URL. Otherwise it opens the camera with that
            // cover and the fixed value 0.5f.
            takeSamePhoto.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val url = customerFile?.fileCover
                    if (url == null) return
                    CustomCameraActivity.startMe(context, url, 0.5f)
                }
            });
            // Sends the coordinates to the map screen, preferring the cover image URL and falling
            // back to the file URL when the cover is null or empty.
            location.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val i2 = Intent()
                    i2.putExtra("lat", customerFile?.latitude)
                    i2.putExtra("lon", customerFile?.longitude)
                    if (!TextUtils.isEmpty(customerFile?.fileCover)) {
                        i2.putExtra("url", customerFile?.fileCover)
                    } else {
                        i2.putExtra("url", customerFile?.fileUrl)
                    }
                    i2.setClass(context, MapLocationActivity::class.java)
                    context.startActivity(i2)
                }

            });
            // Title and content are only written when non-empty, so otherwise the layout's own
            // text stays.
            if (dataItem.articleTitle != null && dataItem.articleTitle!!.isNotEmpty()) {
                title.text = "" + dataItem.articleTitle
            }
            if (dataItem.articleContent != null && dataItem.articleContent!!.isNotEmpty()) {
                // The leading spaces indent the first line of the article body.
                artContent.text = "        " + dataItem.articleContent
            }
            val location_info = mPagerSlideshowView.findViewById<LinearLayout>(R.id.location_info)
            var mLatLng = true
            // The location counts as valid unless either coordinate compares equal to "0". Any
            // exception from the comparison also marks it invalid.
            try {
                if (BigDecimalUtil.compareTo(customerFile?.latitude, "0") == 0 || BigDecimalUtil.compareTo(
                        customerFile?.longitude,
                        "0"
                    ) == 0
                ) {
                    mLatLng = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mLatLng = false
            }
            // With a location, both buttons show and the take-photo button uses its left-side
            // drawable. Without one, the map button is hidden but keeps its space, and the
            // take-photo button stretches to full width.
            if (mLatLng) {
                location_info.visibility = View.VISIBLE
                location.visibility = View.VISIBLE
                takeSamePhoto.setImageResource(R.drawable.take_same_photo_left)
            } else {
                location_info.visibility = View.GONE
                location.visibility = View.INVISIBLE
                takeSamePhoto.setImageResource(R.drawable.take_same_photo)
                takeSamePhoto.setLayoutParams(LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT))
                Log.d(TAG, "经纬度不合法")
            }
            // initView sizes the page and wires scrolling, then calls initViewPage; initAppendInfo
            // then fills the detail rows.
            initView(mPagerSlideshowView, position, customerFile)
            initAppendInfo(mPagerSlideshowView, position, customerFile)

            val url = customerFile.fileUrl
            // The suffix check is case-sensitive, so "clip.MP4" is treated as an image and handed
            // to Glide.
            if (url.endsWith(".mp4")) {
                if(null != rotateView) {
                    rotateView?.visibility = View.GONE
                }
                val image = mPagerSlideshowView.findViewById<SubsamplingScaleImageView>(R.id.image)
                val jsv_player = mPagerSlideshowView.findViewById<JzvdStdVolume>(R.id.jsv_player)
                image.visibility = View.GONE
                jsv_player.setVisibility(View.VISIBLE)
                // Plays through JZMediaExo, with an empty title and screen mode 0.
                jsv_player.setUp(url, "", 0, JZMediaExo::class.java)
                jsv_player.posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                // The cover is loaded into the player's poster view and letterboxed with
                // FIT_CENTER, so the video's first frame is not needed.
                Glide.with(container.context).load(customerFile.fileCover).into(jsv_player.posterImageView)
                jsv_player.setLayoutBottomVisible(false)
                // Switches the shared bottom bar to player mode. Neighbouring pages are built
                // ahead of time, so whichever page was built last decides this until
                // setPrimaryItem runs.
                val player_controll = bottomPanel?.findViewById<View>(R.id.player_controll)
                player_controll!!.visibility = View.VISIBLE
                val page_size_controll = bottomPanel?.findViewById<View>(R.id.page_size_controll)
                page_size_controll!!.visibility = View.GONE
                val bottomSeekBar =
                    bottomPanel!!.findViewById<SeekBar>(R.id.bottom_seek_progress)
                val totalTime = bottomPanel!!.findViewById<TextView>(R.id.total)
                val currentTime = bottomPanel!!.findViewById<TextView>(R.id.current)
                val fullscreen_panel = bottomPanel!!.findViewById<ImageView>(R.id.fullscreen)
                val volume = bottomPanel!!.findViewById<ImageView>(R.id.volume)
                // Hands the player the bottom bar's seek bar, volume and fullscreen buttons, and
                // time labels in place of its own.
                jsv_player.setReplaceView(
                    bottomSeekBar,
                    volume,
                    fullscreen_panel,
                    currentTime,
                    totalTime
                )
            } else {
                val image = mPagerSlideshowView.findViewById<SubsamplingScaleImageView>(R.id.image)
                val ll_model = mPagerSlideshowView.findViewById<LinearLayout>(R.id.ll_model)
                image.visibility = View.VISIBLE
                // Loads the full bitmap rather than a sized drawable, because
                // SubsamplingScaleImageView needs an ImageSource and takes over zooming itself.
                Glide.with(container.context)
                    .asBitmap()
                    .load(url)
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            bitmap = resource
                            imageSource = ImageSource.bitmap(resource)
                            image.setImage(imageSource!!)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
                // Switches the shared bottom bar to page-count mode; setPrimaryItem later corrects
                // it for the page actually shown.
                val player_controll = bottomPanel?.findViewById<View>(R.id.player_controll)
                player_controll!!.visibility = View.GONE
                val page_size_controll = bottomPanel?.findViewById<View>(R.id.page_size_controll)
                page_size_controll!!.visibility = View.VISIBLE
            }

            // The view is cached before it is attached, so later calls for this position take the
            // reuse path.
            views[position] = mPagerSlideshowView
            container.addView(mPagerSlideshowView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        } else if (mPagerSlideshowView.parent == null) {
            container.addView(mPagerSlideshowView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        }
        return mPagerSlideshowView!!
    }

    /**
     * Each detail row is hidden when its value is empty and shown otherwise. The capture-time row
     * is also hidden whenever hidenView is set.
     */
    private fun initAppendInfo(view: View?, position: Int, customerFile: CustomerFile) {
        val append_info = view!!.findViewById<LinearLayout>(R.id.append_info)
        val address = view.findViewById<TextView>(R.id.address)
        address.text = customerFile?.address
        val publish_time = view.findViewById<TextView>(R.id.publish_time)
        try {
            // A null uploadTime is shown as the text "null" by the string concatenation.
            publish_time.text = "" + customerFile?.uploadTime
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val ll_model = view.findViewById<LinearLayout>(R.id.ll_model)
        val model = view.findViewById<TextView>(R.id.model)
        // A tagModel containing "--", such as "--" itself, is treated as missing. The displayed
        // text comes from ExifUtil.getModel, not from tagModel directly.
        if (!TextUtils.isEmpty(customerFile?.tagModel)) {
            if (!customerFile?.tagModel!!.contains("--")) {
                ll_model.visibility = View.VISIBLE
                model.text = ExifUtil.getModel(customerFile)
            } else {
                ll_model.visibility = View.GONE
            }
        } else {
            ll_model.visibility = View.GONE
        }
        val ll_lens_model = view.findViewById<LinearLayout>(R.id.ll_lens_model)
        val lens_model = view.findViewById<TextView>(R.id.lens_model)
        if (TextUtils.isEmpty(customerFile?.lensModel)) {
            ll_lens_model.visibility = View.GONE
        } else {
            ll_lens_model.visibility = View.VISIBLE
            lens_model.text = customerFile.lensModel
        }
        val ll_exif_info = view.findViewById<LinearLayout>(R.id.ll_exif_info)
        val exif_info = view.findViewById<TextView>(R.id.exif_info)
        // ExifUtil.getExifInfo is called twice: once to decide visibility and once to fill the
        // text.
        if (TextUtils.isEmpty(ExifUtil.getExifInfo(customerFile))) {
            ll_exif_info.visibility = View.GONE
        } else {
            ll_exif_info.visibility = View.VISIBLE
            exif_info.text = ExifUtil.getExifInfo(customerFile)
        }
        val ll_time = view.findViewById<LinearLayout>(R.id.ll_time)
        val ll_time2 = view.findViewById<LinearLayout>(R.id.ll_time2)
        val create_time = view.findViewById<TextView>(R.id.create_time)
        if (TextUtils.isEmpty(customerFile?.tagDatetime)) {
            ll_time.visibility = View.GONE
        } else {
            // When hidenView is set, the time text is still written but its row stays hidden.
            if (!hidenView) {
                ll_time.visibility = View.VISIBLE
            } else {
                ll_time.visibility = View.GONE
            }
            create_time.text = customerFile?.tagDatetime
        }
    }

    /**
     * Only detaches the view. It stays in views, and instantiateItem re-adds it when the position
     * comes back into range.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Makes the shared bottom bar match the page actually on screen. For example, with an image at
     * page 0 and a video at page 1, building page 1 leaves the player controls showing; when page
     * 0 becomes primary, this switches back to page-count mode.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        val isVideo = dataItem.customerFiles!![position].fileUrl.endsWith(".mp4")
        bottomPanel?.findViewById<View>(R.id.player_controll)?.visibility =
            if (isVideo) View.VISIBLE else View.GONE
        bottomPanel?.findViewById<View>(R.id.page_size_controll)?.visibility =
            if (isVideo) View.GONE else View.VISIBLE
    }

    /**
     * Ease-out curve (t − 1)^5 + 1. It gives 0 at t=0 and 1 at t=1, and at t=0.5 it gives 1 −
     * 0.03125 = 0.96875, so most of the motion happens early.
     */
    inner class Quintic : Interpolator {
        override fun getInterpolation(t: Float): Float {
            val f = t - 1.0f
            return f * f * f * f * f + 1.0f
        }
    }

    /**
     * Sizes the image container to one screen and pushes the content panel down by a full screen
     * height, so the panel starts off screen. It then wires zoom, tap and scroll-snapping
     * behaviour.
     */
    @SuppressLint("WrongConstant")
    fun initView(view: View?, position: Int, customerFile: CustomerFile) {
        Log.d(TAG, "初始化Viewpager")
        val container = view!!.findViewById<LinearLayout>(R.id.container)
        val content = view.findViewById<LinearLayout>(R.id.content)
        val params = container.layoutParams
        // Screen size is read once, lazily. After that, only setHeight changes it.
        if (screenHeight == 0) {
            screenHeight = ScreenUtil.getInstance(context).screenHeight
            screenWidth = ScreenUtil.getInstance(context).screenWidth
        }
        val viewGroupParams = params
        viewGroupParams.height = screenHeight
        container.layoutParams = params
        val c_params = content.layoutParams
        (c_params as ViewGroup.MarginLayoutParams).setMargins(0, screenHeight, 0, 0)
        val scrollView = view.findViewById<MyScrollView>(R.id.scrollView)
        val imageWidth = customerFile.fileWidth
        val imageHeight = customerFile.fileHeight
        val image = view.findViewById<SubsamplingScaleImageView>(R.id.image)
        val jsv_player = view.findViewById<JzvdStdTikTok>(R.id.jsv_player)
        // Mirrors the player's own bottom-bar visibility onto the shared bottom bar.
        jsv_player.setOnBottomLayoutVisibilityChanged(object :
            JzvdStdTikTok.OnBottomLayoutVisibilityChanged {
            override fun onChanged(state: Boolean) {
                if (state) {
                    bottomPanel?.visibility = View.VISIBLE
                } else {
                    bottomPanel?.visibility = View.GONE
                }
            }
        })
        JzvdStdNew.setVideoImageDisplayType(0)
        // At minimum scale the scroll view's isDisableIntercept flag is cleared; once the user
        // zooms in it is set. The check is exact float equality against minScale.
        image.setOnStateChangedListener(object : SubsamplingScaleImageView.OnStateChangedListener {
            override fun onScaleChanged(newScale: Float, origin: Int) {
                Log.d(TAG, "onScaleChanged: ${image.scale}")
                if (image.scale == ((image.minScale))) {
                    scrollView?.isDisableIntercept = false
                } else {
                    scrollView?.isDisableIntercept = true
                }
            }

            override fun onCenterChanged(newCenter: PointF, origin: Int) {}
        })
        image.resetScaleAndCenter()
        // A single shared flag, so taps on the player and on the image flip the same shown/hidden
        // state for the head view.
        val isVisible = booleanArrayOf(true)
        jsv_player.setOnClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isVisible[0]) {
                    headview!!.visibility = View.GONE
                    jsv_player.bottomContainer.visibility = View.GONE
                    isVisible[0] = false
                } else {
                    headview!!.visibility = View.VISIBLE
                    jsv_player.bottomContainer.visibility = View.VISIBLE
                    isVisible[0] = true
                }
            }
        })
        scrollView?.setFocusable(false)
        scrollView?.setFocusableInTouchMode(false)
        image.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (isVisible[0]) {
                    headview!!.visibility = View.GONE
                    bottomPanel!!.visibility = View.GONE
                    isVisible[0] = false
                } else {
                    headview!!.visibility = View.VISIBLE
                    bottomPanel!!.visibility = View.VISIBLE
                    isVisible[0] = true
                }
            }
        })
        // Per-page snap state. firstY is the scroll offset seen on the first callback and serves
        // as the baseline. isAnim and isMarginAnim mark animations in progress, and distance is
        // the pixel threshold before a snap starts.
        var firstY = 0
        var first = true
        var isAnim = false
        var isMarginAnim = false
        var distance = 80
        scrollView?.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                Log.d(
                    TAG,
                    "onScrollChange() called with: view = [" + v + "], scrollX = [" + scrollX + "], scrollY = [" + scrollY + "], oldScrollX = [" + oldScrollX + "], oldScrollY = [" + oldScrollY + "]"
                )
                // The animations' own smoothScrollTo calls fire this listener too; the flags stop
                // those calls from starting new snaps.
                if (!isAnim && !isMarginAnim) {
                    initMargin(v, scrollY, oldScrollY)
                }
            }

            // Bottom edge of the image when it is fitted to the screen width and centred
            // vertically. For example, on a 1080×1920 screen with a 4000×3000 image:
            // 1080·3000/4000 = 810, and (1920 + 810)/2 = 1365. It is computed once when the
            // listener is created, so setHeight does not change it.
            var imageBottom =
                (screenHeight + (screenWidth * imageHeight / imageWidth)) / 2

            private fun initMargin(
                v: NestedScrollView?,
                scrollY: Int,
                oldScrollY: Int
            ) {
                Log.d(
                    TAG,
                    "initMargin() called with: scrollY = [" + scrollY + "], oldScrollY = [" + oldScrollY + "]"
                )
                // The scroll offset an upward snap lands on, 300 px above imageBottom. With the
                // example above, 1365 − 300 = 1065.
                val IMAGE_HEIGHT = imageBottom - 300
                if (first) {
                    firstY = oldScrollY
                    first = false
                }

                // Distance scrolled from the baseline.
                val dm = scrollY - firstY
                if (scrollY >= oldScrollY) {
                    // Upward snap: applies when the distance is from distance+1 up to
                    // IMAGE_HEIGHT−1. For example, with firstY 0, IMAGE_HEIGHT 1065 and scrollY
                    // 100, dm is 100, so the scroll animates from 100 to 1065 over 800 ms.
                    if (distance + 1 <= dm && IMAGE_HEIGHT > dm) {
                        val animator =
                            ValueAnimator.ofFloat(scrollY.toFloat(), IMAGE_HEIGHT.toFloat())
                        animator.interpolator = Quintic()
                        animator.duration = 800
                        (v as MyScrollView).setScrolling(true, 1)
                        animator.addUpdateListener(object :
                            ValueAnimator.AnimatorUpdateListener {
                            override fun onAnimationUpdate(animation: ValueAnimator) {
                                // Set on every frame, so the scroll events this frame causes are
                                // ignored by onScrollChange.
                                isAnim = true
                                val currentValue = animation.animatedValue as Float
                                Log.d(TAG, "上拉currentValue==$currentValue")
                                scrollView?.smoothScrollTo(0, currentValue.toInt())
                            }
                        })
                        animator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                Log.d(TAG, "上拉结束")
                                v.setScrolling(false, 1)
                                if (null != rotateView) {
                                    rotateView?.visibility = View.GONE
                                }
                                // The flag is cleared one message later, so the scroll callback
                                // from the last frame still sees the animation as running.
                                Handler().post(object : Runnable {
                                    override fun run() {
                                        isAnim = false
                                    }
                                })
                            }
                        })
                        animator.start()
                    }
                    // Once past the threshold, the content's top margin slides from the screen
                    // height up to imageBottom in 150 ms, so the details sit right under the
                    // fitted image. It is skipped if the margin is already there.
                    if (dm > distance) {
                        // This cast assumes content's parent is a FrameLayout.
                        val c_params1 = content.layoutParams as FrameLayout.LayoutParams
                        if (c_params1.topMargin == imageBottom) {
                            return
                        }
                        var marginAnimator: ValueAnimator =
                            ValueAnimator.ofFloat(screenHeight.toFloat(), imageBottom.toFloat())
                        marginAnimator.setInterpolator(LinearInterpolator())
                        marginAnimator.setDuration(150)
                        marginAnimator.addUpdateListener(object :
                            ValueAnimator.AnimatorUpdateListener {
                            override fun onAnimationUpdate(animation: ValueAnimator) {
                                isMarginAnim = true
                                val currentValue = animation.animatedValue as Float
                                c_params1.setMargins(0, currentValue.toInt(), 0, 0)
                                content.layoutParams = c_params1
                            }
                        })
                        marginAnimator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                content.clearAnimation()
                                // Pins the exact end value, since each frame truncates the float
                                // margin to an int.
                                c_params1.setMargins(0, imageBottom, 0, 0)
                                content.layoutParams = c_params1
                                Handler().post(object : Runnable {
                                    override fun run() {
                                        isMarginAnim = false
                                    }

                                })
                            }
                        })
                        marginAnimator.start()
                    }
                    // Any upward scroll hides the player's thin bottom progress bar.
                    jsv_player.bottomProgressBar.visibility = View.GONE
                } else {
                    // Downward snap: applies when dm is within distance..IMAGE_HEIGHT, both ends
                    // inclusive. For example, from 1065 the user scrolls down to 1000; dm is 1000,
                    // so the scroll animates back to firstY.
                    if (dm in distance..IMAGE_HEIGHT) {
                        isAnim = true
                        (v as MyScrollView).setScrolling(true, -1)
                        val animator =
                            ValueAnimator.ofFloat(scrollY.toFloat(), firstY.toFloat())
                        animator.setInterpolator(Quintic())
                        animator.duration = 800
                        animator.addUpdateListener(object :
                            ValueAnimator.AnimatorUpdateListener {
                            override fun onAnimationUpdate(animation: ValueAnimator) {
                                isAnim = true
                                val currentValue = animation.animatedValue as Float
                                Log.d(TAG, "下拉currentValue==$currentValue")
                                scrollView?.smoothScrollTo(0, currentValue.toInt())
                            }
                        })
                        animator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                Log.d(TAG, "下拉结束")
                                // The rotate view comes back only when fileName is non-null and
                                // does not end in ".mp4".
                                if (customerFile.fileName != null && customerFile.fileName!!.endsWith(".mp4") != true) {
                                    if (null != rotateView) {
                                        rotateView?.visibility = View.VISIBLE
                                    }
                                }
                                Handler().post(object : Runnable {
                                    override fun run() {
                                        isAnim = false
                                    }

                                })
                                (v as MyScrollView).setScrolling(false, -1)
                            }
                        })
                        animator.start()

                        val c_params1 = content.layoutParams as FrameLayout.LayoutParams
                        // This return comes after the scroll animation has already started, so
                        // only the margin slide is skipped.
                        if (c_params1.topMargin == screenHeight) {
                            return
                        }
                        // Slides the margin from wherever it is back to the screen height, pushing
                        // the details off screen again.
                        var marginAnimator: ValueAnimator =
                            ValueAnimator.ofFloat(c_params1.topMargin.toFloat(), screenHeight.toFloat())
                        marginAnimator.setInterpolator(LinearInterpolator())
                        marginAnimator.setDuration(150)
                        marginAnimator.addUpdateListener(object :
                            ValueAnimator.AnimatorUpdateListener {
                            override fun onAnimationUpdate(animation: ValueAnimator) {
                                val currentValue = animation.animatedValue as Float
                                isMarginAnim = true
                                c_params1.setMargins(0, currentValue.toInt(), 0, 0)
                                content.layoutParams = c_params1
                                isAnim = true
                            }
                        })
                        marginAnimator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                Handler().post(object : Runnable {
                                    override fun run() {
                                        isMarginAnim = false
                                    }

                                })
                            }
                        })
                        marginAnimator.start()
                    }
                }
            }
        })
        // The nested tabs are built last, once the page's layout and listeners are in place.
        initViewPage(view, position, customerFile)
    }

    /**
     * Builds the three related-works tabs. Tab index 0, 1 and 2 match TypeAdapter child slots 0, 1
     * and 2, filled by sameAuth, sameTagModel and nearFile respectively.
     */
    private fun initViewPage(view: View?, pagePosition: Int, customerFile: CustomerFile) {
        val mDataList: MutableList<String> = ArrayList<String>()
        mDataList.add("同作者作品")
        mDataList.add("同器材作品")
        mDataList.add("附近作品")
        val magicIndicator = view!!.findViewById<MagicIndicator>(R.id.tl_tab)
        val viewPager = view.findViewById<WrapContentViewPager>(R.id.vp_content)
        val photo_into = view.findViewById<TextView>(R.id.photo_into)
        val take_photo = view.findViewById<LinearLayout>(R.id.take_photo)
        // When hidden, the tabs and pager stay INVISIBLE and keep their space, while the
        // take-photo and photo_into views are removed from layout with GONE.
        if (hidenView) {
            magicIndicator.visibility = View.INVISIBLE
            viewPager.visibility = View.INVISIBLE
            take_photo.visibility = View.GONE
            photo_into.visibility = View.GONE
        }else {
            magicIndicator.visibility = View.VISIBLE
            viewPager.visibility = View.VISIBLE
            photo_into.visibility = View.VISIBLE
            take_photo.visibility = View.VISIBLE
        }
        // A limit of 3 keeps all three tab pages alive.
        viewPager.offscreenPageLimit = 3
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Selecting tab 1 or 2 requests its results again; tab 0 is only loaded once, below.
            // pagePosition is the captured outer page, not the tab position.
            override fun onPageSelected(position: Int) {
                val customerFile = dataItem.customerFiles!![pagePosition]
                // Uses articleId when it is non-zero; otherwise id must be non-null, or the !!
                // throws.
                val currentArticleId = if (dataItem.articleId != 0L) {
                    dataItem.articleId
                } else {
                    dataItem?.id!!.toLong()
                }
                if (position == 1) {
                    sameTagModel(customerFile?.tagModel, pagePosition, currentArticleId)
                } else if (position == 2) {
                    nearFile(
                        customerFile?.latitude,
                        customerFile?.longitude,
                        pagePosition,
                        currentArticleId
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Each page has its own adapter and lists, so results for page 2 never land in page 1's
        // tabs.
        val adapter = typeAdapters[pagePosition]
        viewPager.adapter = adapter
        adapter.setData(allOpuses[pagePosition])
        val customerFile = dataItem.customerFiles!![pagePosition]
        val currentArticleId = if (dataItem.articleId != 0L) {
            dataItem.articleId
        } else {
            dataItem?.id!!.toLong()
        }
        // All three lists are requested as soon as the page is built.
        sameAuth(dataItem?.userId, pagePosition, currentArticleId)
        sameTagModel(customerFile?.tagModel, pagePosition, currentArticleId)
        nearFile(customerFile?.latitude, customerFile?.longitude, pagePosition, currentArticleId)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mDataList == null) 0 else mDataList.size
            }

            // Each title scales with the selection using the factor 0.75f, and changes from white
            // to the light-blue app colour when selected.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView =
                    ScaleTransitionPagerTitleView(context, 0.75f)
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.textSize = 18f
                simplePagerTitleView.normalColor = context.resources.getColor(R.color.white)
                simplePagerTitleView.selectedColor =
                    context.resources.getColor(R.color.app_color_light_blue)
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Tapping a title jumps the nested pager to that tab.
                        viewPager.currentItem = index
                    }

                })
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return ImagePagerIndicator(context, R.drawable.ic_indicator)
            }
        }
        // Adjust mode spreads the three titles across the indicator's width.
        commonNavigator.isAdjustMode = true
        magicIndicator.navigator = commonNavigator
        // Keeps the indicator's selection and the nested pager in step in both directions.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    /**
     * Requests works by the same user, passing the fixed arguments 1 and 9 plus the current
     * article id. Only a non-empty result is written to slot 0; an empty one leaves the slot as it
     * was.
     */
    fun sameAuth(userId: String?, pagerPosition: Int, currentArticleId: Long) {
        httpHelper.createApi(ApiService::class.java).sameAuthNew(
            1, 9, userId, currentArticleId
        )
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(XBaseSubscriber<OpusListNew>(
                object : XBaseSubscriberListener<OpusListNew?>() {
                    override fun onSuccess(opusList: OpusListNew?) {
                        if (opusList!!.records != null && opusList.records!!.isNotEmpty()) {
                            typeAdapters[pagerPosition].setChildData(
                                0,
                                opusList.records!!
                            )
                        }
                    }
                }
            ))

    }

    /**
     * Without a tag model, slot 1 is set to null at once and no request is sent. Otherwise a
     * non-empty result replaces slot 1.
     */
    fun sameTagModel(tagModel: String?, pagerPosition: Int, currentArticleId: Long) {
        if (TextUtils.isEmpty(tagModel)) {
            Log.d(TAG, "器材为空")
            typeAdapters[pagerPosition].setChildData(1, null)
            return
        }
        httpHelper.createApi(ApiService::class.java).sameTagModelNew(
            1, 9, tagModel, currentArticleId
        )
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(XBaseSubscriber<OpusListNew>(
                object : XBaseSubscriberListener<OpusListNew?>() {
                    override fun onSuccess(opusList: OpusListNew?) {
                        if (opusList!!.records != null && opusList.records!!.isNotEmpty()) {
                            typeAdapters[pagerPosition].setChildData(
                                1,
                                opusList.records!!
                            )
                        }
                    }
                }
            ))
    }

    /**
     * Coordinates must parse as doubles and both be non-zero. A null value (from the !!) or a
     * non-numeric string throws and is caught. For example, "31.2" with "0.0" is rejected because
     * one value is zero. A rejected location sets slot 2 to null without a request.
     */
    fun nearFile(
        latitude: String?,
        longitude: String?,
        pagerPosition: Int,
        currentArticleId: Long
    ) {
        var mLatLng = true
        try {
            if (latitude!!.toDouble() == 0.0 || longitude!!.toDouble() == 0.0) {
                mLatLng = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mLatLng = false
        }
        if (!mLatLng) {
            Log.d(TAG, "经纬度不合法")
            typeAdapters[pagerPosition].setChildData(2, null)
            return
        }
        httpHelper.createApi(ApiService::class.java).nearFileNew(
            1, 9, latitude, longitude, currentArticleId
        )
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(XBaseSubscriber<OpusListNew>(
                object : XBaseSubscriberListener<OpusListNew?>() {
                    override fun onSuccess(opusList: OpusListNew?) {
                        // Only a non-empty result replaces slot 2; an empty one leaves it
                        // unchanged.
                        if (opusList!!.records != null && opusList.records!!.size > 0) {
                            typeAdapters[pagerPosition].setChildData(
                                2,
                                opusList.records!!
                            )
                        }
                    }
                }
            ))
    }

    fun setResetScaleType(newConfig: Configuration?) {
    }

    /**
     * Only records the value; nothing in this class reads it.
     */
    fun setPositon(position: Int) {
        this.position = position
    }

    /**
     * Must be called before the pager builds its first page, because instantiateItem dereferences
     * bottomPanel with !!.
     */
    fun setRightPanel(bottomPanel: View?, rightPanel: View?) {
        this.bottomPanel = bottomPanel
    }

    /**
     * Stores the new size, so pages built later use it in initView. Every cached page's container
     * is resized at once.
     */
    fun setHeight(newWidth: Int, newHeight: Int) {
        screenHeight = newHeight
        screenWidth = newWidth
        views.forEach {
            val container = it.value.findViewById<LinearLayout>(R.id.container)
            val params = container.layoutParams
            params.height = newHeight
            params.width = newWidth
            Log.d(TAG, "setHeight" + newHeight + " " + newWidth)
            container.layoutParams = params
            val view = it.value
            // The scale reset is posted so it runs after the container has been laid out at its
            // new size.
            Handler().post(object : Runnable {
                override fun run() {
                    val image = view.findViewById<SubsamplingScaleImageView>(R.id.image)
                    image.setMinimumScaleType(1)
                    image.resetScaleAndCenter()
                    val scrollView = view.findViewById<NestedScrollView>(R.id.scrollView)
                }
            })
        }
    }

    companion object {
        private const val TAG = "ArticleViewPager"
    }

}
