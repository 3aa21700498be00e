/*
 * Collects a product listing in a form and sends it to the server, either as a new product or as
 * an edit of the Product passed in the "data" extra. Pickers fill the category, province-city and
 * time fields, date entries arrive over EventBus, and a grid adapter holds the chosen images.
 * Shared fields such as productTypeId, autoGroupDay and timeMode are set by those pickers and
 * toggles and read later by next(). On submit, next() checks the fields in a fixed order, uploads
 * picked images through QiniuManager, swaps their paths for the returned URLs and then calls
 * uploadProduct or modifyProduct. A category must be chosen before any time picker opens, because
 * the time range depends on its autoGroupDay.
 */
package com.alrora.splash.ui.local

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.dalnofen.library.base.BaseApplication
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.utils.rx.RxUtil
import com.gyf.immersionbar.ImmersionBar
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.AppDetailBean
import com.alrora.splash.modle.bean.ProvinceBean
import com.alrora.splash.ui.commonpage.WebViewActivity
import com.alrora.splash.ui.home.photo.GlideEngine
import com.alrora.splash.ui.home.send.adapter.GridImageAdapter
import com.alrora.splash.ui.local.bean.Product
import com.alrora.splash.ui.local.bean.ProductType
import com.alrora.splash.ui.local.bean.TimeChoice
import com.alrora.splash.utils.defaultScheduler
import com.alrora.splash.utils.format
import com.alrora.splash.utils.ioScheduler
import com.alrora.splash.utils.updateUtils.QiniuManager
import com.alrora.splash.view.CToolbar
import com.alrora.splash.view.FullyGridLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnItemClickListener
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ScreenUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import io.reactivex.Flowable
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Views are looked up with findViewById at each use, so every handler reads the widget state as it
 * is at that moment.
 */
class UploadProductActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_upload_product

    /**
     * The HTTP helper comes from the application's component on first use; the cast requires the
     * application object to be a BaseApplication and throws otherwise.
     */
    private val mHttpHelper: HttpHelper by lazy {
        (Utils.getApp() as BaseApplication).appComponent.httpHelper()
    }

    /**
     * Category list kept after the first successful fetch; getProductType only calls the server
     * again while this is null or empty.
     */
    private var productTypeList: List<ProductType>? = null

    /**
     * Mode 0 shows the departure-date list and gathering-time fields; mode 1 hides them and
     * relabels the address as a service area. next() sends this value as timeMode and only demands
     * date entries in mode 0.
     */
    var timeMode: Int = 0

    override fun initEventAndData(savedInstanceState: Bundle?) {
        // Registration lets getChoseTime receive TimeChoice events; onDestroy unregisters to
        // match.
        EventBus.getDefault().register(this)
        findViewById<CToolbar>(R.id.toolbar).run {
            setTitle("商品发布").setLeftClickListener { finish() }
        }
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(findViewById<CToolbar>(R.id.toolbar))
            .statusBarDarkFont(true)
            .init()

        // Each picker field hides the soft keyboard first so it does not cover the dialog that
        // opens next.
        findViewById<TextView>(R.id.tv_select_type).run {
            setOnClickListener {
                KeyboardUtils.hideSoftInput(this@UploadProductActivity)
                getProductType()
            }
        }

        findViewById<TextView>(R.id.tv_select_address).run {
            setOnClickListener {
                KeyboardUtils.hideSoftInput(this@UploadProductActivity)
                selectAddress()
            }
        }

        // tv_select_time and tv_select_time0 both open the picker with type 0, so a choice from
        // either is written into tv_select_time0.
        findViewById<TextView>(R.id.tv_select_time).run {
            setOnClickListener {
                KeyboardUtils.hideSoftInput(this@UploadProductActivity)
                selectDate()
            }
        }

        findViewById<TextView>(R.id.tv_select_time0).run {
            setOnClickListener {
                KeyboardUtils.hideSoftInput(this@UploadProductActivity)
                selectDate()
            }
        }

        // Type 1 routes the picked time into tv_select_endtime instead; that field's text is not
        // part of the map next() builds.
        findViewById<TextView>(R.id.tv_select_endtime).run {
            setOnClickListener {
                KeyboardUtils.hideSoftInput(this@UploadProductActivity)
                selectDate(1)
            }
        }
        // Switches to mode 1: this tab is highlighted, the other greyed, the add-date row and
        // gathering-time fields are hidden and the labels change. buildEditUI repeats these same
        // view changes, so a change to either mode's look has to be made in both places.
        findViewById<TextView>(R.id.agree_date).setOnClickListener {
            findViewById<TextView>(R.id.agree_date).setTextColor(resources.getColor(R.color.white))
            findViewById<TextView>(R.id.agree_date).setBackgroundResource(R.drawable.shape_6r_blue_mine)
            findViewById<TextView>(R.id.chose_data).setTextColor(resources.getColor(R.color.text_color42))
            findViewById<TextView>(R.id.chose_data).setBackgroundResource(R.drawable.shape_6r_gray)
            timeMode = 1
            findViewById<RelativeLayout>(R.id.rl_add).visibility = View.GONE
            findViewById<TextView>(R.id.tv_start_time0).visibility = View.GONE
            findViewById<TextView>(R.id.tv_select_time0).visibility = View.GONE
            findViewById<TextView>(R.id.tv_start_address).text = "服务区域"
            findViewById<TextView>(R.id.tv_start_address01).text = "详细地址"
            findViewById<TextView>(R.id.tv_select_address).hint = "请选择服务区域"
        }

        // Mirror of the handler above, restoring mode 0 with its visible date row and
        // gathering-place labels.
        findViewById<TextView>(R.id.chose_data).setOnClickListener {
            findViewById<TextView>(R.id.chose_data).setTextColor(resources.getColor(R.color.white))
            findViewById<TextView>(R.id.chose_data).setBackgroundResource(R.drawable.shape_6r_blue_mine)
            findViewById<TextView>(R.id.agree_date).setTextColor(resources.getColor(R.color.text_color42))
            findViewById<TextView>(R.id.agree_date).setBackgroundResource(R.drawable.shape_6r_gray)
            timeMode = 0
            findViewById<RelativeLayout>(R.id.rl_add).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_start_time0).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_select_time0).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_start_address).text = "集合地点"
            findViewById<TextView>(R.id.tv_start_address01).text = "集合详细地址"
            findViewById<TextView>(R.id.tv_select_address).hint = "请选择出发地点"
        }

        findViewById<TextView>(R.id.tv_add).run {
            setOnClickListener {
            add() }
        }

        findViewById<TextView>(R.id.tv_next).run {
            setOnClickListener { next() }
        }

        // The agreement lives only in the view's selected state; next() refuses to submit until it
        // is true.
        findViewById<TextView>(R.id.tv_protocol_agree).run {
            // 切换是否同意协议
            setOnClickListener { it.isSelected = !it.isSelected }
        }

        // The URL comes from app details cached as JSON under "App_Detail" in the "alrora"
        // preferences; when parsing yields null, bean?. passes a null url extra to the WebView
        // screen.
        findViewById<TextView>(R.id.tv_protocol).run {
            setOnClickListener {
                val bean = GsonUtils.fromJson(
                    SPUtils.getInstance("alrora").getString("App_Detail"),
                    AppDetailBean::class.java
                )
                val intent = Intent(this@UploadProductActivity, WebViewActivity::class.java)
                intent.putExtra("url", bean?.reservationNotice)
                startActivity(intent)
            }
        }

        // Same lookup as tv_protocol, but opens the contractTerms URL.
        findViewById<TextView>(R.id.tv_protocol2).run {
            setOnClickListener {
                val bean = GsonUtils.fromJson(
                    SPUtils.getInstance("alrora").getString("App_Detail"),
                    AppDetailBean::class.java
                )
                val intent = Intent(this@UploadProductActivity, WebViewActivity::class.java)
                intent.putExtra("url", bean?.contractTerms)
                startActivity(intent)
            }
        }

        findViewById<EditText>(R.id.et_des).run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Shows the current length against 1000; a null Editable counts as 0. The text
                    // only reports the length and does not cap input.
                    this@UploadProductActivity.findViewById<TextView>(R.id.tv_count).text = "${s?.length ?: 0}/1000"
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

            })
        }

        findViewById<EditText>(R.id.et_service_time).run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Strips every dot so the service length stays a whole number of days; for
                    // example "3.5" becomes "35". setText fires this watcher again, which then
                    // finds no dot and stops.
                    if (s.toString().contains(".")) {
                        val str2 = s.toString().replace(".", "")
                        findViewById<EditText>(R.id.et_service_time).setText(str2)
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            })
        }

        findViewById<EditText>(R.id.et_product_price).run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (s.toString().contains(".")) {
                        val str2 = s.toString().replace(".", "")
                        // Same dot removal for the price, so "12.5" becomes "125"; the cursor is
                        // then placed after the last character of the replaced text.
                        this@run.setText(str2)
                        this@run.setSelection(str2.length)
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            })
        }

        // The city lists load asynchronously; opening the address picker before loading finishes
        // shows empty lists.
        initCity()
        initRecyclerView()

        //是否编辑商品
        product?.let { buildEditUI(it) }
    }

    /**
     * 如果是编辑商品，初始化UI
     */
    @SuppressLint("SetTextI18n")
    private fun buildEditUI(product: Product) {
        // Restoring productTypeId and autoGroupDay lets next() and selectDate() work without
        // picking the category again.
        productTypeId = product.typeId
        autoGroupDay = product.autoGroupDay
        findViewById<EditText>(R.id.et_product_name).setText(product.name)
        findViewById<EditText>(R.id.et_product_price).setText(product.price.format())
        findViewById<EditText>(R.id.et_des).setText(product.productDescribe)
        findViewById<EditText>(R.id.et_contact).setText(product.sellerContactName)
        findViewById<EditText>(R.id.et_contact_phone).setText(product.sellerContactPhone)
        findViewById<TextView>(R.id.tv_select_type).text = product.typeName
        findViewById<TextView>(R.id.tv_type_des).text = product.platformExtractionRemark // 商品类型描述
        // Written as "province-city", the same shape next() later splits on "-".
        findViewById<TextView>(R.id.tv_select_address).text = "${product.province}-${product.city}"

        // Same view changes as the two mode handlers in initEventAndData, chosen by the stored
        // product's timeMode; any value other than 0 is treated as mode 1.
        if (product.timeMode == 0) {
            findViewById<TextView>(R.id.chose_data).setTextColor(resources.getColor(R.color.white))
            findViewById<TextView>(R.id.chose_data).setBackgroundResource(R.drawable.shape_6r_blue_mine)
            findViewById<TextView>(R.id.agree_date).setTextColor(resources.getColor(R.color.text_color42))
            findViewById<TextView>(R.id.agree_date).setBackgroundResource(R.drawable.shape_6r_gray)
            timeMode = 0
            findViewById<RelativeLayout>(R.id.rl_add).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_start_time0).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_select_time0).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_start_address).text = "集合地点"
            findViewById<TextView>(R.id.tv_start_address01).text = "集合详细地址"
            findViewById<TextView>(R.id.tv_select_address).hint = "请选择出发地点"
        } else {
            findViewById<TextView>(R.id.agree_date).setTextColor(resources.getColor(R.color.white))
            findViewById<TextView>(R.id.agree_date).setBackgroundResource(R.drawable.shape_6r_blue_mine)
            findViewById<TextView>(R.id.chose_data).setTextColor(resources.getColor(R.color.text_color42))
            findViewById<TextView>(R.id.chose_data).setBackgroundResource(R.drawable.shape_6r_gray)
            timeMode = 1
            findViewById<RelativeLayout>(R.id.rl_add).visibility = View.GONE
            findViewById<TextView>(R.id.tv_start_time0).visibility = View.GONE
            findViewById<TextView>(R.id.tv_select_time0).visibility = View.GONE
            findViewById<TextView>(R.id.tv_start_address).text = "服务区域"
            findViewById<TextView>(R.id.tv_start_address01).text = "详细地址"
            findViewById<TextView>(R.id.tv_select_address).hint = "请选择服务区域"
        }
        findViewById<TextView>(R.id.tv_select_time0).text = product.assemblyTime
        // serviceLength is shown as text so next() can read it back and check it like typed input.
        findViewById<EditText>(R.id.et_service_time).setText(product.serviceLength.toString())
        val list = ArrayList<LocalMedia>()
        // Each stored image path becomes a LocalMedia; next() only uploads entries whose path does
        // not start with "http", so stored URLs are sent again unchanged. imgs must be non-null or
        // !! throws.
        product.imgs!!.forEach { path ->
            val img = LocalMedia()
            img.path = path
            list.add(img)
        }
        mAdapter.setList(list)
        mAdapter.notifyDataSetChanged()
        // Replaces the date list with the stored entries; later TimeChoice events are inserted
        // relative to these.
        mProductDateAdapter.setNewInstance(product.timeChoice)
    }

    /**
     * 图片选择回调
     */
    private class MyResultCallback(adapter: GridImageAdapter) : OnResultCallbackListener<LocalMedia> {
        /**
         * Held weakly so a pending picker callback does not keep the adapter alive; if it has been
         * collected, the result is dropped.
         */
        private val mAdapterWeakReference: WeakReference<GridImageAdapter> = WeakReference(adapter)
        override fun onResult(result: List<LocalMedia>) {
            val adapter = mAdapterWeakReference.get()
            if (adapter != null) {
                // The picker returns the whole selection, which replaces the list rather than
                // adding to it; onAddPicClick passes the current list as selectionData so earlier
                // picks come back preselected.
                adapter.setList(result)
                adapter.notifyDataSetChanged()
            }
        }

        override fun onCancel() {}
    }

    /**
     * 校验输入并提交商品
     */
    private fun next() {
        // Checks stop at the first failure with a toast, in this order: agreement, name, price,
        // description, address, category, service length, contact, phone, then date entries in
        // mode 0.
        if (!findViewById<TextView>(R.id.tv_protocol_agree).isSelected) {
            ToastUtils.showShort("请先阅读并同意预订须知及合同条款")
            return
        }
        var name = findViewById<EditText>(R.id.et_product_name).text.toString()
        var price = findViewById<EditText>(R.id.et_product_price).text.toString()
        var des = findViewById<EditText>(R.id.et_des).text.toString()
        var contact = findViewById<EditText>(R.id.et_contact).text.toString()
        var contactPhone = findViewById<EditText>(R.id.et_contact_phone).text.toString()
        var address = findViewById<TextView>(R.id.tv_select_address).text.toString()
        var assemblyTime = findViewById<TextView>(R.id.tv_select_time0).text.toString()
        var serviceTime = findViewById<EditText>(R.id.et_service_time).text.toString()

        // Split here but used only in submit(): an address "A-B" yields province A and city B, and
        // a value with no dash gives an empty city.
        var temp = address.split("-")
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入商品名")
            return
        }
        try {
            price.toDouble()
        } catch (e: Exception) {
            ToastUtils.showShort("请输入正确的金额")
            return
        }

        if (des.isEmpty()) {
            ToastUtils.showShort("请输入商品描述")
            return
        }

        if (address.isEmpty()) {
            ToastUtils.showShort("请选择出发地址")
            return
        }

        if (productTypeId.isEmpty()) {
            ToastUtils.showShort("请选择商品分类")
            return
        }
        // An empty service length is allowed and sent as an empty string; otherwise the trimmed
        // text must be an integer above 0.
        if (serviceTime != "") {
            if (serviceTime.trim().toInt() <= 0) {
                ToastUtils.showShort("服务时长必须大于0天")
                return
            }
        }

        if (contact.isEmpty()) {
            ToastUtils.showShort("请输入联系人")
            return
        }

        if (contactPhone.isEmpty()) {
            ToastUtils.showShort("请输入联系电话")
            return
        }

        // In mode 1 an empty date list is accepted.
        if (mProductDateAdapter.data.isEmpty() && timeMode == 0) {
            ToastUtils.showShort("请添加出发时间和人数")
            return
        }
        // Filled in submit() only after every upload has finished, so it holds the final path of
        // each image in adapter order.
        val imgs = ArrayList<String>()
        // A token is fetched before any upload; on failure nothing is uploaded or submitted.
        QiniuManager.getInstance().buildQiniuToken(
            this@UploadProductActivity,
            object : QiniuManager.OnGetTokenCallback {
                override fun onGetTokenFailed() {
                    ToastUtils.showShort("图片上传失败，请重试")
                }

                override fun onGetTokenSuccess() {
                    // The pictures picked on the device go up to Qiniu first and are then named by
                    // their URL (readBaseUrl + key); an edited product's pictures are URLs already.
                    val picked = mAdapter.data.filter { !it.path.startsWith("http") }
                    // left counts outstanding uploads and failed records any error; the callback
                    // that brings left to 0 decides the outcome. Example: three picked images with
                    // one failure count down 2, 1, 0, then show the toast and skip submit. A
                    // success rewrites media.path in place, so submit() reads the new URL from the
                    // adapter.
                    var left = picked.size
                    var failed = false
                    picked.forEach { media ->
                        val file = if (!TextUtils.isEmpty(media.compressPath)) media.compressPath else media.realPath
                        // The new name is a random UUID without dashes, in upper case, plus
                        // everything from the file's last dot, so a ".jpg" file keeps ".jpg"; it
                        // is stored under client/product/picture/.
                        val name = UUID.randomUUID().toString().replace("-", "").toUpperCase() + file.substring(file.lastIndexOf("."))
                        QiniuManager.getInstance().upload("client/product/picture/$name", file) { _, info, response ->
                            if (info.isOK) {
                                media.path = response.optString("readBaseUrl") + response.optString("key")
                            } else {
                                failed = true
                            }
                            if (--left == 0) {
                                if (failed) ToastUtils.showShort("图片上传失败，请重试") else submit()
                            }
                        }
                    }
                    // With nothing new to upload, such as an edit that keeps its stored images,
                    // submission happens at once.
                    if (picked.isEmpty()) submit()
                }

                // Builds the request from the values captured during validation, so field changes
                // made after tapping next are not included.
                fun submit() {
                    // 收集图片地址后提交商品信息
                    mAdapter.data.forEach { imgs.add(it.path) }
                    val map = hashMapOf<String, Any>(
                        "name" to name,
                        "price" to price,
                        "productDescribe" to des,
                        "province" to temp[0],
                        "city" to if (temp.size > 1) temp[1] else "",
                        "sellerContactName" to contact,
                        "sellerContactPhone" to contactPhone,
                        "typeId" to productTypeId,
                        "autoGroupDay" to autoGroupDay,
                        "timeMode" to timeMode,
                        "assemblyTime" to assemblyTime,
                        "serviceLength" to serviceTime,
                        "timeChoice" to mProductDateAdapter.data,
                        "imgs" to imgs
                    )
                    // With no product extra a new product is created; otherwise the stored id, or
                    // "" when it is null, is added and the edit endpoint is used.
                    if (product == null) {
                        uploadProduct(map)
                    } else {
                        map["id"] = product!!.id ?: ""
                        modifyProduct(map)
                    }
                }
            }
        )
    }

    /**
     * 调用接口上传商品
     */
    @SuppressLint("CheckResult")
    fun uploadProduct(map: Map<String, Any>) {
        // The request uses the shared scheduler helper and is bound to the lifecycle; on success
        // the finish screen opens and this one closes, while errors go only to XBaseSubscriber's
        // own handling.
        mHttpHelper.getApi(ApiService::class.java)
            .uploadProduct(map)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(data: Any?) {
                    ToastUtils.showShort("商品上传成功，等待审核")
                    startActivity(Intent(baseContext, UploadProductFinishActivity::class.java))
                    finish()
                }
            }))
    }

    /**
     * Same flow as uploadProduct, but it calls modifyProduct and shows the edit-success text.
     */
    fun modifyProduct(map: Map<String, Any>) {
        mHttpHelper.getApi(ApiService::class.java)
            .modifyProduct(map)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(data: Any?) {
                    ToastUtils.showShort("商品编辑成功，等待审核")
                    startActivity(Intent(baseContext, UploadProductFinishActivity::class.java))
                    finish()
                }
            }))
    }

    /**
     * 获取商品分类
     */
    @SuppressLint("CheckResult")
    private fun getProductType() {
        // A null response leaves the cache empty and shows no picker, so the next tap fetches
        // again.
        if (productTypeList.isNullOrEmpty()) {
            mHttpHelper.getApi(ApiService::class.java)
                .getMyProductType()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(XBaseSubscriber(
                    object : XBaseSubscriberListener<List<ProductType>>() {
                        override fun onSuccess(data: List<ProductType>?) {
                            if (data != null) {
                                productTypeList = data
                                selectType(productTypeList!!)
                            }
                        }
                    }
                ))
        } else {
            selectType(productTypeList!!)
        }
    }

    /**
     * Opens the screen for adding a date entry; this activity takes new entries only through
     * getChoseTime.
     */
    private fun add() {
        startActivity(Intent(this@UploadProductActivity, AddGoodDataActivity::class.java))
    }

    /**
     * Empty until a category is chosen or restored; next() rejects it while it is empty.
     */
    var productTypeId = ""
    /**
     * -1 means no category yet, and selectDate() refuses to open while it stays -1; otherwise it
     * is the number of days before the earliest time that can be picked.
     */
    private var autoGroupDay = -1

    /**
     * 商品图片选择RecyclerView
     */
    private fun initRecyclerView() {
        // Horizontal list of date entries, filled by getChoseTime and by buildEditUI.
        findViewById<RecyclerView>(R.id.hor_recyclerView).run {
            adapter = mProductDateAdapter
            layoutManager = LinearLayoutManager(this@UploadProductActivity, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
        }
        findViewById<RecyclerView>(R.id.recyclerView).run {
            // Nested scrolling is turned off so the image grid does not scroll on its own.
            isNestedScrollingEnabled = false
        }
        mProductDateAdapter.run {
            // Long presses are consumed and do nothing; a click on a child view of an entry
            // removes that entry.
            setOnItemLongClickListener(OnItemLongClickListener { _, _, _ -> true })
            setOnItemChildClickListener(OnItemChildClickListener { adapter, _, position ->
                adapter.removeAt(position)
            })
        }


        findViewById<RecyclerView>(R.id.recyclerView).run {
            // Three columns with 8dp spacing; setSelectMax(20) matches the picker's
            // maxSelectNum(20).
            layoutManager = FullyGridLayoutManager(this@UploadProductActivity, 3, GridLayoutManager.VERTICAL, false)
            adapter = mAdapter
            val itemDecoration = GridSpacingItemDecoration(3, ScreenUtils.dip2px(baseContext, 8f), false)
            addItemDecoration(itemDecoration)
            mAdapter.setSelectMax(20)
            mAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(v: View, position: Int) {
                    // A tap on the delete icon opens no preview.
                    if (v.id == R.id.iv_del) return

                    val selectList = mAdapter.data
                    if (selectList.size > 0) {
                        val media = selectList[position]
                        val mimeType = media.mimeType
                        // Videos open the external player on androidQToPath when it is set, else
                        // on path; images open a preview of the whole list starting at the tapped
                        // position.
                        if (PictureMimeType.getMimeType(mimeType) == PictureConfig.TYPE_VIDEO) {
                            //预览视频
                            PictureSelector.create(this@UploadProductActivity)
                                .themeStyle(R.style.picture_default_style)
                                .externalPictureVideo(
                                    if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath
                                )
                        } else {
                            PictureSelector.create(this@UploadProductActivity)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList)
                        }
                    }
                }
            })
        }
    }

    /**
     * Opens the gallery for up to 20 images, compressing those of 100 KB or more at quality 75,
     * and hands the result to MyResultCallback.
     */
    private val onAddPicClickListener = object : GridImageAdapter.onAddPicClickListener {
        override fun onAddPicClick() {
            PictureSelector.create(this@UploadProductActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(20) // 最大图片选择数量

                .minSelectNum(1) // 最小选择数量

                .maxVideoSelectNum(9) // 视频最大选择数

                .imageSpanCount(4) // 每行显示个数

                .isCompress(true)// 是否压缩

                .compressQuality(75) // 图片压缩后输出质量

                .isReturnEmpty(false) // 未选择数据时点击按钮是否可以返回

                .closeAndroidQChangeWH(true) // Android Q版本下图片是否进行parWidth、parHeight

                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()) // Android Q版本下视频时候进行parWidth、parHeight

                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选

                .isPreviewImage(true) // 是否可预览图片

                .isPreviewVideo(true) // 是否可预览视频

                .isCamera(true) // 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果

                .synOrAsy(true) //同步true或异步false 压缩

                .selectionData(mAdapter.data) // 是否传入已选图片

                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .forResult(MyResultCallback(mAdapter))
        }

    }
    /**
     * Lazy, so the adapter is created on first access, after onAddPicClickListener has been set;
     * that listener is what opens the picker.
     */
    internal val mAdapter: GridImageAdapter by lazy {
        GridImageAdapter(this@UploadProductActivity, onAddPicClickListener)
    }

    /**
     * 商品分类选择器
     */
    private fun selectType(data: List<ProductType>) {
        // The chosen row is read from productTypeList rather than data; both callers pass that
        // same list, so the index matches. A choice stores the id and autoGroupDay that next() and
        // selectDate() depend on.
        val pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, v: View? ->
                findViewById<TextView>(R.id.tv_select_type).text = productTypeList!![options1].name
                findViewById<TextView>(R.id.tv_type_des).text = productTypeList!![options1].platformExtractionRemark
                productTypeId = productTypeList!![options1].id
                autoGroupDay = productTypeList!![options1].autoGroupDay
            })
            .setTitleText("商品分类")
            .build<ProductType>()
        pvOptions.setPicker(data)
        pvOptions.show()
    }

    /**
     *日期
     */
    private fun selectDate(type: Int = 0) {
        // Without a category there is no autoGroupDay, so the allowed range cannot be computed
        // yet.
        if (autoGroupDay == -1) {
            ToastUtils.showShort("请选择商品分类")
            return
        }

        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar is lenient by default, so a day past the month's end rolls over: with
        // autoGroupDay 5 on day 28 of a 30-day month, startDate lands on day 3 of the next month.
        // The time of day stays the current one.
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE) + autoGroupDay)
        // endDate is three months after startDate; a month value past December rolls into the next
        // year.
        endDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 3, startDate.get(Calendar.DATE))

        // The range bounds the selection, but with the year, month and day columns switched off
        // only hours and minutes can be changed.
        TimePickerBuilder(this,
            OnTimeSelectListener { date: Date, v: View? ->
                var et = TimeUtils.date2String(date, "HH:mm")
                // Only HH:mm is shown, and next() sends the gathering time text as assemblyTime.
                if (type == 1) {
                    findViewById<TextView>(R.id.tv_select_endtime).text = "$et"
                } else {
                    findViewById<TextView>(R.id.tv_select_time0).text = "$et"
                }
            })
            .setTitleText("日期选择")
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setLabel("年", "月", "日", "时", "分", "")
            .setDate(startDate)
            .setRangDate(startDate, endDate)
            .build()
            .show()
    }

    /**
     * Parallel lists filled by initCity: index i of each belongs to the same province. The third
     * level is collected but not given to the picker.
     */
    private val options1Items = mutableListOf<String>()
    private val options2Items = mutableListOf<List<String>>()
    private val options3Items = mutableListOf<List<List<String>>>()

    /**
     * 城市选择器
     */
    private fun selectAddress() {
        // Shows provinces and their cities only. The size guards give empty text while the lists
        // are not loaded, and a province with no cities gives an empty city. The result is stored
        // as "province-city" for next() to split.
        val pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, v: View? ->
                val province = if (options1Items.size > 0) options1Items[options1] else ""
                val city = if (options2Items.size > 0 && options2Items[options1].size > 0)
                    options2Items[options1][options2]
                else ""
                val address = "$province-$city"
                findViewById<TextView>(R.id.tv_select_address).text = address
            })
            .setTitleText("城市选择")
            .build<String>()
        pvOptions.setPicker(options1Items, options2Items)
        pvOptions.show()
    }

    /**
     * 解析assets中的省市县json文件
     */
    @SuppressLint("CheckResult")
    private fun initCity() {
        // The asset is read on the IO scheduler, the stream then switches with defaultScheduler
        // before parsing, and bindToLifecycle drops the result if the screen goes away first.
        Flowable.just("")
            .ioScheduler()
            .flatMap {
                return@flatMap Flowable.just(getFromAssets("province.json"))
            }
            .defaultScheduler()
            .compose(bindToLifecycle())
            .subscribe {
                val list = GsonUtils.fromJson<MutableList<ProvinceBean>>(
                    it,
                    GsonUtils.getListType(ProvinceBean::class.java)
                )
                // Each province appends one entry to each of the three lists, which keeps their
                // indices aligned.
                for (p in list) {
                    // 该省的市列表（第二级）
                    val cityList = mutableListOf<String>()
                    // 该省的所有地区列表（第三级）
                    val province_AreaList = mutableListOf<List<String>>()

                    for (c in p.city) {
                        // 添加市
                        cityList.add(c.name)

                        // 该市的所有地区列表
                        val city_AreaList = mutableListOf<String>()
                        city_AreaList.addAll(c.area)
                        province_AreaList.add(city_AreaList)

                    }
                    options1Items.add(p.name)
                    options2Items.add(cityList)
                    options3Items.add(province_AreaList)

                }

            }
    }

    private fun getFromAssets(fileName: String): String {
        try {
            resources.assets.open(fileName).use { inputReader ->
                val buffReader = ByteArray(inputReader.available())
                inputReader.read(buffReader)
                return String(buffReader, Charset.forName("utf-8"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Runs on the main thread because it edits the adapter. It works on a copy so that insertions
     * do not shift the indices compared in the loop, and an empty list simply takes the new entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getChoseTime(choiceTime: TimeChoice) {
        var list = ArrayList<TimeChoice>()
        list.addAll(mProductDateAdapter.data)
        if (list.size == 0) {
            mProductDateAdapter.addData(choiceTime)
        }

        // Each pass parses start dates as yyyy-MM-dd, and a date equal to one already present is
        // never added. Example: with entries on day 1 and day 5, a new day-5 entry fails the
        // strict checks at both indices and is dropped.
        for (item in 0 until list.size) {
            //存入list中的元素
            val insertTime = SimpleDateFormat("yyyy-MM-dd").parse(list[item].startTime)
            //需要插入的时间
            val insertTime_1 = SimpleDateFormat("yyyy-MM-dd").parse(choiceTime.startTime)

            // The new date is appended after the last entry when it is later than that entry.
            // Otherwise it goes between two neighbours only when it falls strictly between them.
            // For example, 05-01 and 05-10 plus 05-05 puts it at index 1. At most one gap can
            // strictly contain it, so it is added at most once. A date earlier than the first
            // entry goes first.
            if (item == 0 && insertTime_1.time < insertTime.time) {
                mProductDateAdapter.addData(0, choiceTime)
            }
            if (insertTime.time < insertTime_1.time) {
                if (item == (list.size - 1)) {
                    mProductDateAdapter.addData(choiceTime)
                } else {
                    if (SimpleDateFormat("yyyy-MM-dd").parse(list[item + 1].startTime).time > insertTime_1.time) {
                        mProductDateAdapter.addData(item + 1, choiceTime)
                    }
                }
            }
        }


    }

    /**
     * Null when no Product was passed, in which case the screen creates a new product; otherwise
     * it edits this one.
     */
    val product by lazy {
        intent.getSerializableExtra("data") as? Product
    }

    /**
     * Lazy, so the adapter exists on its first use by initRecyclerView, buildEditUI or
     * getChoseTime.
     */
    internal val mProductDateAdapter: ProductDateAdapter by lazy {
        ProductDateAdapter()
    }


    /**
     * Pairs with the register call in initEventAndData so the activity receives no events after it
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
