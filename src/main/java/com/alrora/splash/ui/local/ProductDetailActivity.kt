/*
 * Shows one product, loaded by the id passed as the "data" intent extra, and binds it into the
 * screen's views. The detail is fetched again on every onResume. refreshUI stores the Product and
 * its share model in fields that the click handlers read when tapped, so the call, collect,
 * profile, share and buy actions always work on the most recent load. Start dates go both into a
 * horizontal list adapter, which holds the selection used when ordering, and into a one-column
 * picker whose string items are rebuilt on each load. The comment count is kept current through
 * CommentEvent posts, received between the EventBus register in initEventAndData and the
 * unregister in onDestroy.
 */
package com.alrora.splash.ui.local

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.dalnofen.library.utils.sys.ScreenUtil
import com.gyf.immersionbar.ImmersionBar
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.ShareModel
import com.alrora.splash.ui.learn.comment.ShareDialog
import com.alrora.splash.ui.learn.comment.StudyCommentDialogFragment
import com.alrora.splash.ui.learn.comment.event.CommentEvent
import com.alrora.splash.ui.local.bean.Product
import com.alrora.splash.ui.local.bean.TimeChoice
import com.alrora.splash.ui.local.order.evaluation.ProductCommentListActivity
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.ImageLoader
import com.alrora.splash.utils.TimeUtils
import com.alrora.splash.utils.callPhone
import com.alrora.splash.utils.format
import com.alrora.splash.utils.gone
import com.alrora.splash.utils.visible
import kotlinx.android.synthetic.main.activity_product_detail.*
import kotlinx.android.synthetic.main.c_toolbar.*
import java.io.Serializable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ProductDetailActivity : BaseActivity() {

    /**
     * Fetched lazily from the application's component; the cast assumes the running Application is
     * a BaseApplication.
     */
    private val mHttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }
    /**
     * Product id from the "data" extra, passed as-is to getProductDetail; it is null if the extra
     * is absent.
     */
    private val id  by lazy {
        intent.getStringExtra("data")
    }
    /**
     * Backs the horizontal date list and keeps the tapped selection (selectePos, selecteData) that
     * commitOrder reads.
     */
    private val mProductNumAdapter  by lazy {
        ProductNumAdapter(this)
    }
    private val mProductImgAdapter  by lazy {
        ProductImgAdapter()
    }
    private var choseTime : TimeChoice? = null
    private var mProduct: Product? = null
    private var shareModel: ShareModel? = null
    private var pvOneOptions: OptionsPickerView<String>? = null
    /**
     * String items for the time picker; refreshUI clears and refills this same list, and the
     * picker's select callback indexes into it by the chosen position.
     */
    private val options1Items = ArrayList<String>()
    /**
     * Text appended after the chosen start time in start_time; it stays empty when the product has
     * none.
     */
    private var assemblyTime = ""
    /**
     * Last loaded time choices, scanned by startTime when a picker entry is confirmed.
     */
    private var timeChoices : MutableList<TimeChoice> = ArrayList()
    override fun getLayoutId() = R.layout.activity_product_detail
    /**
     * Registering here pairs with the unregister in onDestroy; onEvent receives nothing outside
     * that window.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        //初始化 RecyclerView
        initRecyclerView()
        //初始化 OptionOne 单项选择器
        initOptionOnePicker()

        toolbar
            .setTitle("商品详情")
            .setLeftClickListener {
                finish()
            }
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(toolbar)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Reloading here means returning from the order, comment or profile screens rebinds counts and
     * collection state from the server.
     */
    override fun onResume() {
        super.onResume()
        getProductDetail()
    }

    /**
     * Wires adapters and click handlers once; the handlers read mProduct at tap time, so until the
     * first load succeeds they either do nothing or show a toast.
     */
    private fun initRecyclerView() {
        hor_recyclerView.adapter = mProductNumAdapter
        hor_recyclerView.layoutManager = LinearLayoutManager(baseContext, RecyclerView.HORIZONTAL, false)
        hor_recyclerView.setHasFixedSize(true)

        recyclerView.isNestedScrollingEnabled = false
        // Selection is tracked inside the adapter; commitOrder reads it back instead of keeping
        // its own copy.
        mProductNumAdapter.setOnItemClickListener { adapter, view, position ->
            mProductNumAdapter.refreshItem(position)
        }


        recyclerView.adapter = mProductImgAdapter
        recyclerView.layoutManager = LinearLayoutManager(baseContext)
        recyclerView.isNestedScrollingEnabled = false

        // Before a product has loaded, the phone number passed here is null.
        tv_call_phone.setOnClickListener{
            callPhone(this, mProduct?.sellerContactPhone)
        }
        tv_buy.setOnClickListener{
            commitOrder()
        }

        cb_collect.setOnClickListener{
            // The CheckedTextView does not toggle on a tap (onSuccess does), so isChecked is the
            // state before the tap: an unchecked box sends opt 1 (collect), a checked one opt 0.
            var opt = if(cb_collect.isChecked) 0 else 1
            collectProduct(opt)
        }
        cb_share.setOnClickListener{
            showShare()
        }
        rl_user_info.setOnClickListener{
            if (mProduct != null) {
                // Opens the seller's profile by the product's userId, with 2 passed through
                // unchanged.
                PersonActivity.invoke(this, mProduct!!.userId, 2)
            }
        }

       // The picker exists from initEventAndData onward, but its items are filled only after a
       // product with time choices has loaded.
       iv_more_time.setOnClickListener{
           if (pvOneOptions != null) {
               pvOneOptions!!.show()
           }
       }
    }

    /**
     * Acts only once a product has loaded. In timeMode 0 a date must be chosen in the horizontal
     * list: with selectePos -1 it shows a toast and stops, otherwise the chosen item's id becomes
     * timeChoiceId. In any other mode timeChoiceId is an empty string. The whole Product is handed
     * to CreateProductOrderActivity under "data".
     */
    private fun commitOrder() {
        mProduct?.run {
            if(this.timeMode == 0){
                if(mProductNumAdapter.selectePos < 0){
                    ToastUtils.showLong("请选择日期")
                    // This return leaves commitOrder itself, because run is inline, so no order
                    // screen is opened.
                    return
                }
                val  data = mapOf("productId" to this.id, "timeChoiceId"  to mProductNumAdapter.selecteData!!.id)
            }else{
                val  data = mapOf("productId" to this.id)
            }
            // Stays empty unless timeMode is 0.
            var timeChoiceId = ""
            if(this.timeMode == 0){
                timeChoiceId = mProductNumAdapter.selecteData!!.id
            }

            var intent = Intent()
            intent.setClass(baseContext, CreateProductOrderActivity::class.java)
            // The cast throws ClassCastException if Product does not implement Serializable.
            intent.putExtra("data", this as Serializable)
            intent.putExtra("timeChoiceId", timeChoiceId)
            startActivity(intent)
        }
    }

    /**
     * Uses RxUtil's schedulers and is tied to the activity lifecycle by bindToLifecycle; only the
     * success path is handled here, passing the result straight to refreshUI.
     */
    private fun getProductDetail() {
        mHttpHelper.getApi(ApiService::class.java)
            .getProductDetail(id)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Product>() {
                override fun onSuccess(data: Product?) {
                    refreshUI(data)
                }
            }))
    }

    /**
     * opt 1 collects and opt 0 uncollects; type defaults to "3". With no product loaded it shows a
     * toast and sends nothing.
     */
    private fun collectProduct(opt : Int , type : String = "3") {
        if( mProduct == null) {
            ToastUtils.showShort("未找到商品信息")
            return
        }
        var data = mapOf("dataId" to mProduct!!.id, "authorId" to mProduct!!.userId, "opt" to opt,"type" to type)
        mHttpHelper.getApi(ApiService::class.java)
            .collectProduct(data)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(data: Any?) {
                    // The checkbox flips only after the server confirms, so a failed request
                    // leaves the shown state as it was.
                    cb_collect.isChecked = !cb_collect.isChecked
                    if(cb_collect.isChecked) {
                      ToastUtils.showShort("收藏成功")
                    }else{
                        ToastUtils.showShort("取消收藏成功")
                    }
                }
            }))
    }

    /**
     * If no product has loaded yet, the bundle carries a null share model.
     */
    private fun showShare() {
        val mShareDialog = ShareDialog()
        mShareDialog.arguments = bundleOf("data" to shareModel)
        mShareDialog.show(supportFragmentManager, "sd")
    }

    /**
     * A null result clears mProduct and shareModel and leaves all views untouched. Otherwise every
     * view is rebound; for example, the price string from format() is rounded half up to two
     * decimals, so "12.345" is shown as ¥12.35元.
     */
    private fun refreshUI(data: Product?) {
        this.mProduct = data
        this.shareModel = data?.shareModel

        data?.apply {

            //填写评论
            cb_leave.setOnClickListener {

                // id!!.toLong() throws if the id is null or not numeric; 0 and 3 are passed
                // through unchanged.
                val dialog = StudyCommentDialogFragment.newInstance(this.id!!.toLong(), 0,3,this.userId)
                dialog.show(supportFragmentManager)
            }
            //查看全部评论
            rl_message.setOnClickListener {
                val dialog = StudyCommentDialogFragment.newInstance(this.id!!.toLong(), 0,3,this.userId)
                dialog.show(supportFragmentManager)
            }

            //查看全部评价
            rl_comment.setOnClickListener {
                // The evaluation list opens only when there is at least one evaluation; otherwise
                // the tap does nothing.
                if (this.evaluationCount > 0) {
                    startActivity(Intent().apply {
                        setClass(baseContext, ProductCommentListActivity::class.java)
                        putExtra("data", data.id)
                    })
                }
            }

            //商品图片
            if (this.imgs != null && this.imgs!!.isNotEmpty()) {
                // The first image goes in the rounded header and the full list goes to the
                // adapter; with no images, both keep what they already showed.
                ImageLoader.loadRoundImageUrl(
                    iv_top,
                    this.imgs!![0],
                    ScreenUtil.dip2px(3f),
                    R.mipmap.placeholder,
                    R.mipmap.placeholder
                )
                mProductImgAdapter.setNewInstance(data.imgs)
            }

            Glide.with(baseContext)
                .load(this.avatarUrl)
                .placeholder(R.mipmap.icon_default_head)
                .apply(RequestOptions.circleCropTransform())
                .into(iv_head)

            //标题
            tv_des.text = this.name
            //价格
            tv_price.text = "¥${BigDecimal(this.price.format()).setScale(2, BigDecimal.ROUND_HALF_UP)}元"
            //销量
            tv_sales.text = "已有${this.salesVolume}人购买"
            //城市
            tv_city.text = "${this.city}出发"
            //用户名
            tv_name.text = this.nickName.toString()
            //人气
            tv_popular.text = "人气${this.tribeCount}"
            tv_product_num.text = "${this.productCount}个商品"
            //评论数量
            tv_leave_count.text = "用户评论(${this.messageCount})条"
            tv_commont_count.text = "用户评价(${this.evaluationCount})条"

            // Mirrors the server flag (1 means collected), which replaces any local toggle on
            // every reload.
            cb_collect.isChecked = this.collectionStatus == 1

            //选择时间
            start_time_tv.text = "开始时间："
            tv_service_time0.text = "服务时长："
            limit_tv.text = "剩余"
            more_time.text = "更多日期："
            // timeMode 0 picks dates from the horizontal list, so the start-time row with its
            // picker is hidden; other modes show the row.
            if(this.timeMode == 0){
                start_time_rl.visibility = View.GONE
            }else{
                start_time_rl.visibility = View.VISIBLE
            }
            // With choices present, the first one is preselected in the row, and the more-dates
            // controls appear only when there are two or more. Example: three choices show the
            // first startTime plus assemblyTime and give the picker three entries.
            if(this.timeChoice != null && this.timeChoice!!.isNotEmpty()){
                timeChoices = this.timeChoice!!
                // Copied to the activity field because the picker's select callback reads it after
                // this scope ends.
                this@ProductDetailActivity.assemblyTime = this.assemblyTime   ?: ""
                if(timeChoice!!.size > 0){
                    choseTime = timeChoices[0]
                    start_time.text = timeChoices[0].startTime + " " + (this.assemblyTime   ?: "")
                    limit_person.text = timeChoices[0].remainNumber.toString() + "人"
                }
                if(timeChoice!!.size > 1){
                    more_time.visibility = View.VISIBLE
                    iv_more_time.visibility = View.VISIBLE
                }else{
                    more_time.visibility = View.INVISIBLE
                    iv_more_time.visibility = View.INVISIBLE
                }
                // Rebuilt from scratch on each load so entries do not pile up across resumes; a
                // null startTime throws here.
                options1Items.clear()
                timeChoice!!.forEach {
                    options1Items.add(it.startTime!!)
                }
            }
            // Service length is shown as a count of days.
            tv_service_time.text = this.serviceLength.toString() + "天"


            //可选日期
            if (this.timeChoice != null && this.timeChoice!!.isNotEmpty()) {
                hor_recyclerView.visible()
                mProductNumAdapter.setNewInstance(this.timeChoice)

                val list = this.timeChoice!!

                // 滚动到第一个尚未开始的日期，没有则停在开头
                var position = 0
                // Finds the first start date still in the future. Example: yesterday, tomorrow and
                // next week give position 1. A date that fails to parse becomes "now", which is
                // never later than the Date() taken next, so it is skipped. If every date is past,
                // position stays 0.
                for ((index, value) in list.withIndex()) {
                    val date: Date = try {
                        val dateFormat = SimpleDateFormat(TimeUtils.format01)
                        dateFormat.parse(value.startTime)
                    } catch (e: Exception) {
                        Date()
                    }

                    if (date.time > Date().time) {
                        position = index
                        break
                    }
                }

                Log.e("position", position.toString())

                // An offset of 0 lines the found item up with the list's start edge.
                hor_recyclerView.scrollToPosition(position)
                (hor_recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position,0)

            } else {
                // Without choices the date list is hidden, and the adapter keeps its previous
                // items.
                hor_recyclerView.gone()
            }

            //商品评价
            if (this.lastEvaluation != null && this.lastEvaluation!!.size > 0) {
                ll_evaluation.visible()
                Glide.with(baseContext)
                    .load(this.lastEvaluation!!.get(0).avatarUrl)
                    .placeholder(R.mipmap.icon_default_head)
                    .apply(RequestOptions.circleCropTransform())
                    .into(iv_head_comment)
                tv_name_comment.text = this.lastEvaluation!!.get(0).nickName
                tv_date_comment.text = this.lastEvaluation!!.get(0).evaluationTime
                tv_content_comment.text = this.lastEvaluation!!.get(0).content
            }

            //最新评论
            if (this.lastMessage != null && this.lastMessage!!.size > 0) {
                // Only the first entry of lastMessage is shown.
                ll_leave.visible()

                Glide.with(baseContext)
                    .load(this.lastMessage!!.get(0).avatarUrl)
                    .placeholder(R.mipmap.icon_default_head)
                    .apply(RequestOptions.circleCropTransform())
                    .into(iv_head_leave)
                tv_name_leave.text = this.lastMessage!!.get(0).nickName
                tv_date_leave.text = this.lastMessage!!.get(0).messageTime
                tv_content_leave.text = this.lastMessage!!.get(0).messageContent
            }
            //详情
            tv_detail_des.text = this.productDescribe

            // The bounds are in pixels, so the 60×60 icons look larger or smaller depending on
            // screen density.
            var drawable = resources.getDrawable(R.drawable.share)
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, 60, 60)
            cb_share.setCompoundDrawables(null, drawable, null, null)

            drawable = resources.getDrawable(R.drawable.collect_study_seletor)
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, 60, 60)
            cb_collect.setCompoundDrawables(null, drawable, null, null)

            drawable = resources.getDrawable(R.drawable.comment)
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, 60, 60)
            cb_leave.setCompoundDrawables(null, drawable, null, null)
        }
    }

    /**
     * On confirm, the chosen index is turned back into its text, which updates start_time, and
     * timeChoices is scanned for an equal startTime. If several choices share a startTime, the
     * last match sets choseTime and limit_person.
     */
    private fun initOptionOnePicker() {
        //新建对象
        pvOneOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                val tx = options1Items[options1]
                start_time.text = tx + " " + assemblyTime
                for(item in timeChoices){
                    if(item.startTime.equals(tx)){
                        choseTime = item
                        limit_person.text = item.remainNumber.toString() + "人"
                    }
                }
            })
            .setTitleText("时间选择")
            //字体大小
            .setContentTextSize(20)
            //分割线的颜色
            .setDividerColor(Color.LTGRAY)
            .setSelectOptions(0, 1)
            .setBgColor(Color.WHITE)
            .setTitleBgColor(-0x111112)
            .setTitleColor(Color.BLACK)
            .setCancelColor(-0xFA8201)
            .setSubmitColor(-0xFA8201)
            .setTextColorCenter(Color.BLACK)
            .isRestoreItem(true)
            .isCenterLabel(false)
            .setLabels("", "", "")
            .setOutSideColor(0x4D9F9F9F)
            .setOptionsSelectChangeListener(OnOptionsSelectChangeListener { options1, options2, options3 ->
            })
            .build()

        // The list is still empty when it is given to the picker here; refreshUI fills it later.
        pvOneOptions!!.setPicker(options1Items)//一级选择器
    }

    /**
     * Only first-comment events add to the local messageCount; the next reload in onResume
     * replaces it with the server's count.
     */
    @Subscribe
    fun onEvent(event: CommentEvent) {
        if (event.isFirstComment) {
            mProduct?.apply {
                this.messageCount++
                tv_leave_count.text = "用户评论(${this.messageCount})条"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so the destroyed activity no longer receives CommentEvent posts.
        EventBus.getDefault().unregister(this)
    }
}
