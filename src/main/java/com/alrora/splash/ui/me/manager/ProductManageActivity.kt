/*
 * Shows the merchant's products as a paged list with pull-to-refresh and load-more, and lets each
 * row be opened, edited, deleted or moved on or off the shelf through confirm dialogs and network
 * calls. Row buttons are routed by view id and product status to these actions. EventBus events
 * from the adapter's calendar change the selected product's time slots: the handler edits
 * editedProduct's timeChoice list locally and calls the matching endpoint. On success the callback
 * writes editedProduct back into that product's row. The page counter and requestSeq are shared by
 * every list request. Registration in initEventAndData is paired with unregistration in onDestroy.
 */
package com.alrora.splash.ui.me.manager

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.rx.RxUtil
import com.gyf.immersionbar.ImmersionBar
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.BasePageBean
import com.alrora.splash.ui.local.ProductDetailActivity
import com.alrora.splash.ui.local.UploadProductActivity
import com.alrora.splash.ui.local.bean.Product
import com.alrora.splash.ui.local.bean.TimeChoice
import com.alrora.splash.ui.me.bean.AddNewTimeChoice
import com.alrora.splash.utils.MsgEvent
import com.alrora.splash.utils.NoDoubleClickUtils
import com.jaeger.library.StatusBarUtil
import com.mylhyl.circledialog.CircleDialog
import com.mylhyl.circledialog.callback.ConfigButton
import com.mylhyl.circledialog.callback.ConfigText
import com.mylhyl.circledialog.params.ButtonParams
import com.mylhyl.circledialog.params.TextParams

import java.io.Serializable
import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.activity_product_manage.*
import kotlinx.android.synthetic.main.c_toolbar.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductManageActivity : BaseActivity() {

    /**
     * Taken lazily from the application component, so the app object must be a BaseApplication.
     * Each request gets an ApiService from it through getApi.
     */
    internal val mHttpHelper: HttpHelper by lazy { (Utils.getApp() as BaseApplication).appComponent.httpHelper() }

    /**
     * Besides the rows, the adapter holds choseProduct, chooseDate2 and mCalendarView, which the
     * event handlers and time-slot callbacks read.
     */
    internal val mAdapter: BusinessProductAdapter by lazy {BusinessProductAdapter(this)}

    /**
     * The next page to request, starting at 1. Pull-to-refresh resets it to 1 and each successful
     * list answer adds one, so after the first load a load-more asks for page 2.
     */
    private var page = 1
    /**
     * A list answer with fewer records than this ends load-more.
     */
    private val pageSize = 20
    /**
     * Each list request takes the next number. Only callbacks whose captured number is still the
     * latest touch the UI. Example: a load-more gets seq 2, then a refresh gets seq 3; when the
     * answer for seq 2 arrives it is ignored.
     */
    private var requestSeq = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_product_manage
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        ImmersionBar.with(this).statusBarColor(R.color.white).titleBarMarginTop(toolbar)
            .statusBarDarkFont(true).init()
        toolbar.setTitle("商品管理").setLeftClickListener { finish() }
        // Handlers marked @Subscribe receive events from here on; onDestroy undoes this.
        EventBus.getDefault().register(this)
        swipeRefresh.setOnRefreshListener {
            // Load-more is switched off so a scroll cannot start a second request while page 1 is
            // loading. With page reset to 1, the answer replaces the list instead of being
            // appended.
            mAdapter.loadMoreModule.isEnableLoadMore =false
            page = 1
            refreshData()
        }

        recyclerview.layoutManager = LinearLayoutManager(recyclerview.context)
        recyclerview.setHasFixedSize(true)
        recyclerview.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // This blocks further load-more triggers until the current page answers. onSuccess
            // and onFail switch it back on.
            mAdapter.loadMoreModule.isEnableLoadMore=false
            refreshData()
        }
        mAdapter.setEmptyView(R.layout.layout_empty_view)
        // Rows are looked up by the adapter position at click time. Only the product area is
        // guarded against double taps.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mAdapter.data.get(position) as Product
            if (view.id == R.id.rv_product) {
                if (NoDoubleClickUtils.isDoubleClick()) return@setOnItemChildClickListener
                val data1 = adapter.data[position] as Product
                val intent = Intent().apply {
                    setClass(this@ProductManageActivity,ProductDetailActivity::class.java)
                    // Only the product id is passed, under the key "data".
                    putExtra("data",data1.id)
                }
                startActivity(intent)
            } else if (view.id == R.id.tv_action1) {
                action1(data,position)
            } else if (view.id == R.id.tv_action2) {
                action2(data,position)
            } else if (view.id == R.id.tv_action3) {
                action3(data,position)
            }
        }
        // The empty item listener means only the child views listed above react to taps.
        mAdapter.setOnItemClickListener { _, _, _ -> }

        // The first load runs with page 1.
        refreshData()
    }



    /**
     * Both refresh and load-more come through here. The current page value decides whether the
     * answer replaces or extends the list.
     */
    private fun refreshData() {
        getBusinessProducts()
    }

    /**
     * For statuses 1 to 4 the full product is fetched and opened for editing. Any other status
     * does nothing.
     */
    private fun action1(data: Product, position: Int) {
        when (data.status) {
            1 -> //编辑
            getProductDetail(data.id)
            2 -> getProductDetail(data.id)
            3 -> {
                getProductDetail(data.id)
            }
            4 -> //编辑
            getProductDetail(data.id)
        }
    }

    /**
     * Statuses 1 to 4 ask for confirmation and then delete. Other statuses do nothing.
     */
    private fun action2(data: Product, position: Int) {
        when (data.status) {
            1 -> //删除
            deleteProduct(data.id, position)
            2 -> deleteProduct(data.id, position)
            3 -> deleteProduct(data.id,position) //删除
            4 -> deleteProduct(data.id,position) //删除
        }
    }

    /**
     * Status 2 asks to take the product off the shelf (opt 0) and status 4 asks to put it on (opt
     * 1). Other statuses show no dialog.
     */
    private fun action3(data: Product, position: Int) {
        when (data.status) {
            2 -> onshelf(data.id, position, 0)
            4 -> //上架
            onshelf(data.id, position, 1)
        }
    }

    /**
     * Loads the complete product by id and hands it to UploadProductActivity under "data". The
     * request is composed with the activity lifecycle binding.
     */
    private fun getProductDetail(id: String) {
        mHttpHelper.getApi(ApiService::class.java)
            .getLoadProductDetail(id)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object :
                XBaseSubscriberListener<Product>() {
                override fun onSuccess(data: Product) {
                    startActivity(Intent(baseContext,UploadProductActivity::class.java).apply {
                        // The cast requires Product to be Serializable, or it throws.
                        putExtra("data",data as Serializable)
                    })
                }
            }))
    }

    private fun deleteProduct(id: String, position: Int) {
        // The dialog cannot be dismissed by tapping outside or pressing back. Only the positive
        // button sends the request.
        CircleDialog.Builder()
            .setMaxHeight(0.80f)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setTitle("提示")
            .setText("是否删除商品？")
            .configText(object : ConfigText {
                override fun onConfig(params: TextParams) {
                    params.textColor = resources.getColor(R.color.color_33)
                }
            })
            .setNegative("取消", null)
            .setPositive("确定",
                View.OnClickListener {
                    // Sends a body of {"id": id} only after the user confirms.
                    mHttpHelper.getApi(ApiService::class.java)
                        .deleteBusinessProducts(mapOf("id" to id))
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(bindToLifecycle<Any>())
                        .subscribe(XBaseSubscriber(object :
                            XBaseSubscriberListener<Any>() {
                            override fun onSuccess(data: Any) {
                                // Removes the row at the position captured when the button was
                                // tapped, not by looking up the id.
                                mAdapter.remove(position)
                            }
                        }))
                },
            )
            .configPositive(object : ConfigButton {
                override fun onConfig(params: ButtonParams) {

                }
            })
            .show(supportFragmentManager)
    }

    private fun onshelf(id: String, position: Int, opt: Int) {
        // opt 0 shows the take-off question; any other value shows the put-on question.
        val string = if (opt == 0) {
            "是否下架商品？"
        } else {
            "是否上架商品？"
        }
        CircleDialog.Builder()
            .setMaxHeight(0.80f)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setTitle("提示")
            .setText(string)
            .configText(object : ConfigText {
                override fun onConfig(params: TextParams) {
                    params.textColor = resources.getColor(R.color.color_33)
                }
            })
            .setNegative("取消", null)
            .setPositive("确定",
                View.OnClickListener { confirmGroups(id, opt, position) })
            .configPositive(object : ConfigButton {
                override fun onConfig(params: ButtonParams) {

                }
            })
            .show(supportFragmentManager)
    }


    /**
     * Sends the product id and opt. On success the row is updated locally instead of reloading the
     * list.
     */
    private fun confirmGroups(id: String, opt: Int, position: Int) {
        mHttpHelper.getApi(ApiService::class.java)
            .confirmGroups(mapOf("id" to id, "opt" to opt))
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(
                XBaseSubscriber(object : XBaseSubscriberListener<ResultX<Any>>() {
                    override fun onSuccess(data: ResultX<Any>) {
                        ToastUtils.showShort("操作成功")
                        val product: Product = mAdapter.data.get(position) as Product
                        // opt 0 sets the row's status to 5 and any other opt sets it to 4. setData
                        // rebinds that row so its buttons follow the new status.
                        if (opt == 0) {
                            product.status = 5
                            mAdapter.setData(position, product)
                        } else {
                            product.status = 4
                            mAdapter.setData(position, product)
                        }
                    }
                }))
    }

    private fun getBusinessProducts() {
        // The number is captured before the request, so the callbacks below can tell whether a
        // newer request has started since.
        val seq = ++requestSeq
        mHttpHelper.getApi(ApiService::class.java)
            .getBusinessProducts(mapOf("page" to page, "pageSize" to pageSize))
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object :
                XBaseSubscriberListener<BasePageBean<Product>>() {
                override fun onSuccess(data: BasePageBean<Product>?) {
                    // A stale answer leaves the refresh spinner and load-more state to the newer
                    // request.
                    if (seq != requestSeq) return
                    swipeRefresh.isRefreshing = false
                    // Turns load-more back on after the refresh or load-more listener switched it
                    // off.
                    mAdapter.loadMoreModule.isEnableLoadMore =true
                    data?.let {
                        // Page 1 replaces the rows. Later pages append them, with null records
                        // treated as an empty list.
                        if (page == 1) {
                            mAdapter.setNewInstance(data.records)
                        } else {
                            mAdapter.addData(data.records ?:ArrayList())
                        }
                        // A full page means more may follow: 20 records calls loadMoreComplete,
                        // while 7 records or null calls loadMoreEnd.
                        if (data.records != null && data.records!!.size >= pageSize) {
                            mAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                    // When no rows remain, the refresh layout is hidden and the empty layout is
                    // shown.
                    if (mAdapter.data.isEmpty()) {
                        swipeRefresh.visibility = View.GONE
                        empty.visibility = View.VISIBLE
                    }
                    // Advances even when data is null, so the next load-more asks for the
                    // following page.
                    page++
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    // Runs after the base handler, so the base handler still runs for stale
                    // failures.
                    if (seq != requestSeq) return
                    ToastUtils.showShort(errorMsg.message)
                    swipeRefresh.isRefreshing = false
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    // page is not advanced, so the next load-more retries the same page. A failed
                    // first page marks loading complete; a failed later page marks load-more as
                    // failed.
                    if (page == 1) {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreModule.loadMoreFail()
                        if (mAdapter.data.isEmpty()) {
                            swipeRefresh.visibility = View.GONE
                            empty.visibility = View.VISIBLE
                        }
                    }
                }
            }))
    }


    /**
     * Set by each event handler before it starts a request. The success callbacks below read it,
     * so it must be assigned before any of them runs.
     */
    lateinit var editedProduct: Product

    /**
     * 获取当前选择商品的时间预约
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getChoseTime(choiceTime: TimeChoice) {
        // type 0 adds a new slot and type 1 changes the limit of existing slots. For any other
        // type only editedProduct is assigned.
        val choseProduct = mAdapter.choseProduct
        // editedProduct holds the product the calendar events act on. The success callbacks write
        // it back into the adapter.
        editedProduct = mAdapter.choseProduct!!
        if (choiceTime.type == 0) {
            //新增时间段。。。
            val addNewTimeChoice = AddNewTimeChoice()
            //最后一天加上服务时长
            addNewTimeChoice.id = choseProduct?.id
            addNewTimeChoice.timeChoice = choiceTime
            // A new slot starts with every place free: remaining equals the limit.
            addNewTimeChoice.timeChoice.remainNumber = choiceTime.limitNumber
            // The end date is the start date plus serviceLength whole days in milliseconds.
            // Example: serviceLength 3 adds 3 × 86,400,000 = 259,200,000 ms, which formats back
            // three calendar days later. A null serviceLength adds 0, so the end date equals the
            // start date. parse expects startTime as yyyy-MM-dd.
            var serviceLenght: Long =
                SimpleDateFormat("yyyy-MM-dd").parse(addNewTimeChoice.timeChoice.startTime)
                    .getTime() + (choseProduct?.serviceLength ?: 0) * 24 * 60 * 60 * 1000
            var endTime: String = SimpleDateFormat("yyyy-MM-dd").format(serviceLenght).toString()
            // The end time is computed from the date-only startTime before that field gets
            // assemblyTime appended in the next statement, so this order must stay.
            addNewTimeChoice.timeChoice.endTime = endTime + " " + choseProduct?.assemblyTime
            addNewTimeChoice.timeChoice.startTime =
                addNewTimeChoice.timeChoice.startTime + " " + choseProduct?.assemblyTime
            // The slot is added to the local list before the request. If timeChoice is null,
            // nothing is added.
            editedProduct.timeChoice?.add(addNewTimeChoice.timeChoice)
            addProductTimechoice(addNewTimeChoice)
        } else if (choiceTime.type == 1) {
            //修改次
            var chooseDate = mAdapter.chooseDate2
            var  tid:String = ""
            var id:String = ""
            editedProduct.timeChoice!!.forEach {
                if (chooseDate != null && it.startTime.contains(chooseDate)) {
                    id = it.id
                    it.limitNumber = choiceTime.limitNumber
                    it.remainNumber =choiceTime.limitNumber
                }
            }
            tid = choseProduct?.id?:""

            // tid falls back to an empty string when no product is selected.
            modifyProductTime(mapOf("id" to id, "productId" to tid,"limitNumber" to choiceTime.limitNumber))
        }
    }

    //4.删除团 3.成团
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteChoseTime(msg: MsgEvent<String>) {
        editedProduct = mAdapter.choseProduct!!
        // type 4 deletes the slots for a date and type 3 confirms a group. For other types only
        // editedProduct is assigned.
        if (msg.type == 4) {
            val choseProduct1 = mAdapter.choseProduct
            var chooseDate  = msg.data
            var timeChoiceId: String =""
            var id:String =""
            // matches are removed after the loop, not while iterating
            val removed = ArrayList<TimeChoice>()
            editedProduct.timeChoice!!.forEach {
                if (chooseDate != null && it.startTime.contains(chooseDate)) {
                    timeChoiceId = it.id
                    removed.add(it)
                }
            }
            // Every matching slot is removed locally, but only the last match's id is sent.
            editedProduct.timeChoice!!.removeAll(removed)

            id = choseProduct1?.id?:""
            deleteProductTime(mapOf("timeChoiceId" to timeChoiceId,"id" to id))
        } else if (msg.type == 3) {
            val choseProduct1 = mAdapter.choseProduct
            var cf  = msg.data
            var timeChoiceId: String = ""
            var id:String =""
            var status:Int = 0
            // The status checked is the one from the last slot whose startTime contains the date.
            editedProduct.timeChoice!!.forEach {
                if (cf != null && it.startTime.contains(cf)) {
                    timeChoiceId = it.id
                    status = it.status
                }
            }
            // Status 1 means the group is already formed, so a toast is shown and no request is
            // sent.
            if(status == 1){
                ToastUtils.showShort("已成团,不能重复成团")
                return
            }
            id =choseProduct1?.id?:""
            // opt 1 is sent for confirming; this handler never sends any other opt.
            cancelOrConfirmProductTime(mapOf("timeChoiceId" to timeChoiceId,"opt" to 1,"id" to id))
        }
    }

    //接下来调用添加商品可约时间接口，把数据刷新
    private fun addProductTimechoice(map: AddNewTimeChoice) {
        // The body is the AddNewTimeChoice built in getChoseTime.
        mHttpHelper.getApi(ApiService::class.java)
            .addProductTime(map)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle<Any>())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(data: Any) {
                    var chose: Int = -1
                    // This finds the row of the selected product by id. If no row matches, chose
                    // stays -1 and no row is written.
                    for (i: Int in 0..mAdapter.data.size - 1) {
                        var product: Product = mAdapter.data[i] as Product
                        // The loop does not stop at a match, so with duplicate ids the last
                        // matching row wins.
                        if (mAdapter.choseProduct?.id == product.id) {
                            chose = i
                        }
                    }
                    // Writes the locally edited product over the row, so the row shows the new
                    // slot without a reload.
                    if (chose >= 0) mAdapter.setData(chose, editedProduct)


                    // Re-initialises the calendar view held by the adapter, if there is one.
                    if (mAdapter.mCalendarView !=null) mAdapter.mCalendarView?.init()
                    ToastUtils.showShort("增加团成功")
                }
            }))
    }

    /**
     * Same pattern as addProductTimechoice: on success, editedProduct with its changed limits
     * replaces the selected product's row and the calendar is re-initialised.
     */
    private fun modifyProductTime(map: Map<String,Any>) {
        mHttpHelper.getApi(ApiService::class.java)
            .modifyProductTime(map)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle<Any>())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(data: Any) {
                    var chose: Int = -1
                    for (i: Int in 0..mAdapter.data.size - 1) {
                        var product: Product = mAdapter.data[i] as Product
                        if (mAdapter.choseProduct?.id == product.id) {
                            chose = i
                        }
                    }
                    if (chose >= 0) mAdapter.setData(chose, editedProduct)

                    if (mAdapter.mCalendarView !=null) mAdapter.mCalendarView?.init()
                    ToastUtils.showShort("团修改成功")
                }
            }))
    }

    /**
     * On success, editedProduct, already missing the removed slots, replaces the selected
     * product's row and the calendar is re-initialised.
     */
    private fun deleteProductTime(map: Map<String,Any>){
        mHttpHelper.getApi(ApiService::class.java)
            .deleteProductTime(map)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle<Any>())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(data: Any) {
                    var chose: Int = -1
                    for (i: Int in 0..mAdapter.data.size - 1) {
                        var product: Product = mAdapter.data[i] as Product
                        if (mAdapter.choseProduct?.id == product.id) {
                            chose = i
                        }
                    }
                    if (chose >= 0) mAdapter.setData(chose, editedProduct)

                    if (mAdapter.mCalendarView !=null) mAdapter.mCalendarView?.init()
                    ToastUtils.showShort("删除团成功")
                }
            }))
    }

    /**
     * On success only the row is rewritten from editedProduct. Unlike the other time-slot calls,
     * this one does not re-initialise the calendar.
     */
    private fun cancelOrConfirmProductTime(map: Map<String,Any>){

        mHttpHelper.getApi(ApiService::class.java)
            .cancelOrConfirmProductTime(map)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle<Any>())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(data: Any) {
                    var chose: Int = -1
                    for (i: Int in 0..mAdapter.data.size - 1) {
                        var product: Product = mAdapter.data[i] as Product
                        if (mAdapter.choseProduct?.id == product.id) {
                            chose = i
                        }
                    }
                    if (chose >= 0) mAdapter.setData(chose, editedProduct)

                    ToastUtils.showShort("成团成功")

                }
            }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery after the base teardown has run.
        EventBus.getDefault().unregister(this)
    }
}
