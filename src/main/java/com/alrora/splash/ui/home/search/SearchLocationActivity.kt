/*
 * Lets the user type a place and sends its coordinates back to the calling screen as the "data"
 * extra with RESULT_OK. Each edit of the search field sends an asynchronous input-tips request,
 * and every reply goes through listener into searchTipKey, which sets the bclContent state and
 * rebuilds the list. Tapping a tip that has a point returns it at once. A tip without a point, the
 * cancel view or the keyboard search action runs search() instead, which geocodes the text behind
 * a loading dialog that only onGeocodeSearched dismisses.
 */
package com.alrora.splash.ui.home.search

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeAddress
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.alrora.splash.common.base.DataBindingDaggerActivity
import com.alrora.splash.common.util.DialogManager
import com.alrora.splash.databinding.ActivitySearchLocationBinding
import com.alrora.splash.di.DiHelper
import com.alrora.splash.modle.bean.BasePageBean
import com.alrora.splash.modle.bean.ProductRecord
import com.alrora.splash.modle.bean.RespBean
import com.alrora.splash.modle.bean.SearchUserBean
import com.alrora.splash.presenter.SearchPresenter
import com.alrora.splash.presenter.contract.ISearchContract
import com.alrora.splash.ui.home.search.adapter.SearchAddressAdapter
import com.alrora.splash.ui.home.search.adapter.SearchUserBeanAdapter
import com.alrora.splash.ui.learn.bean.StudyBean

class SearchLocationActivity :
    DataBindingDaggerActivity<ActivitySearchLocationBinding, SearchPresenter, ISearchContract.IView>(),
    View.OnClickListener, ISearchContract.IView {
    /**
     * 关键字查询Listener
     */
    var listener: Inputtips.InputtipsListener =
        Inputtips.InputtipsListener { data, rCode ->
            Log.i(TAG, data.toString() + "")
            // The reply list is forwarded as is, and searchTipKey picks the content or empty state
            // from it, so a null list also shows empty.
            searchTipKey(data)
        }

    /**
     * 搜索
     */
    private lateinit var geocodeSearch: GeocodeSearch
    /**
     * Shared by search(), which shows it, and the geocode callback, which dismisses it.
     */
    private lateinit var progressDialog: Dialog

    override fun initEventAndData(bundle: Bundle?) {
        //加载loading
        progressDialog = DialogManager.getInstance().createLoadingDialog(this)
        // Neither the back key nor a touch outside can close it, so it stays up until the geocode
        // reply arrives.
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)

        viewBinding.cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The cancel view starts a geocode search of the trimmed field text; it does not
                // close the screen.
                search(viewBinding.search.text.toString().trim())
            }
        })

        viewBinding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Sends a new tips request after every edit, including when the field becomes
                // empty; trim { it <= ' ' } strips spaces and control characters from both ends.
                tips(s.toString().trim { it <= ' ' })
            }
        })

        viewBinding.search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(viewBinding.search.text.toString().trim())
                    return true
                }
                return false
            }
        })

        geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                // Dismissed before the result is checked, so a failed lookup does not leave the
                // non-cancelable dialog on screen.
                progressDialog.dismiss()
                // Only rCode 1000 with a non-null, non-empty address list counts as found;
                // anything else shows a toast and keeps the screen open.
                if (rCode == 1000 && result != null && result.geocodeAddressList != null
                    && result.geocodeAddressList.size != 0
                ) {
                    val intent = Intent()
                    val address: GeocodeAddress
                    // Only the first match is used; if three candidate addresses come back, the
                    // coordinates of index 0 are returned.
                    address = result.geocodeAddressList[0]
                    // Same "data" key as the tip-click path, so the caller reads one extra
                    // whichever path finished.
                    intent.putExtra("data", address.latLonPoint)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    ToastUtils.showShort("未搜索到相关地址")
                }
            }
        })
    }

    override fun onClick(v: View) {}

    //本界面不需要Toolbar
    override fun isShowToolabr(): Boolean = false

    /**
     * 按地址搜索坐标
     */
    fun search(text: String) {
        // Blank input such as "   " shows a toast and returns before the keyboard is hidden or a
        // request is sent.
        if (TextUtils.isEmpty(text.trim())) {
            Toast.makeText(baseContext, "请输入内容", Toast.LENGTH_SHORT).show()
            return
        }
        /**
         * 隐藏软键盘
         */
        hideKey()
        val query = GeocodeQuery(text, "")
        geocodeSearch.getFromLocationNameAsyn(query) //设置异步地理编码请求
        // Shown after the asynchronous request is sent; the only dismiss call is in
        // onGeocodeSearched.
        progressDialog.show() //显示地址查找框
    }

    /**
     * 输入提示
     */
    private fun tips(text: String) {
        //Keyword表示搜索字符串
        //第二个参数表示城市区号或者城市名
        val inputTips = InputtipsQuery(text, "")
        // A fresh Inputtips is built per call but shares listener, so every reply lands in
        // searchTipKey.
        val inputTip = Inputtips(this, inputTips)
        inputTip.setInputtipsListener(listener)
        inputTip.requestInputtipsAsyn()
    }

    private fun hideKey() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view there is no window token, and the keyboard is left as it is.
        if (currentFocus != null) {
            imm.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * Injects this activity through the component built from activityModule.
     */
    override fun initInject(bundle: Bundle?) {
        DiHelper.getActivityComponent(activityModule).inject(this)
    }

    override fun failure(code: String, msg: String) {
        viewBinding.bclContent.showError()
    }

    /**
     * Sets the container state from the list size, then passes the same list on to initSearchKey.
     */
    override fun searchPoiKey(data: List<PoiItem>?) {
        if (data != null && data.isNotEmpty()) {
            viewBinding.bclContent.showContent()
        } else {
            viewBinding.bclContent.showEmpty()
        }
        initSearchKey(data)
    }

    /**
     * Same state choice as searchPoiKey, applied to input-tip replies that arrive through
     * listener.
     */
    override fun searchTipKey(data: List<Tip>?) {
        if (data != null && data.isNotEmpty()) {
            viewBinding.bclContent.showContent()
        } else {
            viewBinding.bclContent.showEmpty()
        }
        initSearchTipKey(data)
    }

    private fun initSearchKey(data: List<PoiItem>?) {

    }

    private fun initSearchTipKey(data: List<Tip>?) {
        // Each tips reply gets a new adapter and layout manager, replacing the previous list.
        val searchAddressAdapter = SearchAddressAdapter(data)
        //RecyclerView设置管理器
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewBinding.recyclerview.layoutManager = layoutManager
        viewBinding.recyclerview.adapter = searchAddressAdapter
        searchAddressAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val point =
                    data!![position].point
                // The tapped position indexes the same data list the adapter was built from; a tip
                // may carry no point.
                if (point == null) {
                    // Falls back to geocoding the tip's name, which returns its result through
                    // onGeocodeSearched.
                    search(data[position].name)
                } else {
                    // A tip with a point is returned at once, skipping the geocode request and the
                    // loading dialog.
                    val intent = Intent()
                    intent.putExtra("data", point)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        })
    }

    override fun searchUserSuccess(typeArticleListBean: BasePageBean<SearchUserBean>?) {
    }

    /**
     * Puts a user list in the shared recyclerview, replacing any address adapter, with a default
     * vertical layout manager.
     */
    private fun iniUser(data: List<SearchUserBean?>?) {
        val adapter = SearchUserBeanAdapter(data)
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerview.adapter = adapter
    }

    override fun searchArticleSuccess(typeArticleListBean: BasePageBean<RespBean>?) {
        TODO("Not yet implemented")
    }

    override fun searchProductSuccess(data: BasePageBean<ProductRecord>) {
    }

    override fun searchStudySuccess(data: BasePageBean<StudyBean>) {
    }

    companion object {
        /**
         * Tag for the Log.i call in listener.
         */
        private const val TAG = "SearchLocationActivity"
    }
}
