/*
 * Loads ApiService.profitLogs once at setup and again on each swipe-refresh. Each load hands the
 * whole records list to EarningDetailAdapter, replacing the rows shown. Success, fail and error
 * all clear the refresh spinner; only a fail also toasts its message. The adapter binds one
 * EarningDetailBean per row and shows layout_empty_view when there are no rows.
 */
package com.alrora.splash.ui.me.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.base.BaseViewBindingFragment
import com.alrora.splash.databinding.FragmentEarningDetailBinding
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.EarningDetailBean
import com.alrora.splash.ui.me.bean.ProfitLogsBean

/**
 * 我的部落的“收益明细”页：好友（一级、二级）消费给我带来的收益，一行一笔：好友、订单金额、时间、
 * 收益。下拉重新读取。
 */
class EarningDetailFragment : BaseViewBindingFragment<FragmentEarningDetailBinding>() {

    private val mHttpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    /**
     * Created with the fragment, before its view exists; initEventAndData attaches it to the list.
     */
    private val mAdapter = EarningDetailAdapter()

    override fun initEventAndData(savedInstanceState: Bundle?) {
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerview.adapter = mAdapter
        // This comes after the adapter is attached to the RecyclerView, which inflating the empty
        // layout needs.
        mAdapter.setEmptyView(R.layout.layout_empty_view)
        // A pull runs the same load as the first one, so both paths share the spinner handling
        // below.
        viewBinding.swipeRefresh.setOnRefreshListener { refreshData() }
        // The first load does not set isRefreshing, so no spinner shows for it; clearing
        // isRefreshing afterwards is harmless.
        refreshData()
    }

    private fun refreshData() {
        mHttpHelper.getApi(ApiService::class.java)
            .profitLogs()
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ProfitLogsBean>() {
                override fun onSuccess(data: ProfitLogsBean?) {
                    viewBinding.swipeRefresh.isRefreshing = false
                    // setList replaces rather than appends: each refresh shows exactly the latest
                    // answer, with no paging.
                    mAdapter.setList(data?.records)
                }

                override fun onFail(error: NetError) {
                    // super runs first, so the listener's default fail handling happens before the
                    // spinner is cleared and the toast is shown.
                    super.onFail(error)
                    viewBinding.swipeRefresh.isRefreshing = false
                    ToastUtils.showShort(error.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // No toast here; only the spinner is cleared after super's handling.
                    viewBinding.swipeRefresh.isRefreshing = false
                }
            }))
    }

    /**
     * Private and nested because only this page binds item_earning_detail rows.
     */
    private class EarningDetailAdapter :
        BaseQuickAdapter<EarningDetailBean, BaseViewHolder>(R.layout.item_earning_detail) {

        override fun convert(holder: BaseViewHolder, item: EarningDetailBean) {
            // Any type other than 2 reads as a first-level friend. A null orderPrice or earning
            // prints as 0.0. The amounts use the Double's own text, so an earning of 3 shows
            // "+3.0", not "+3".
            holder.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_phone, item.phone)
                .setText(R.id.tv_friend_level, if (item.type == 2) "二级好友" else "一级好友")
                .setText(R.id.tv_type_des, item.typeDes)
                .setText(R.id.tv_order_price, "订单金额：¥${item.orderPrice ?: 0.0}")
                .setText(R.id.tv_time, item.time)
                .setText(R.id.tv_earning, "+${item.earning ?: 0.0}")
            // circleCropTransform makes a round avatar. With a null avatar, Glide shows the
            // placeholder.
            Glide.with(context)
                .load(item.avatar)
                .placeholder(R.mipmap.icon_default_head)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.getView<ImageView>(R.id.iv_head))
        }
    }
}
