/*
 * Shows a paged list of wallet withdrawal records and the total withdrawal amount, filtered by
 * either a date range or a month. Filter state lives in startTime, endTime and mounth, and paging
 * state in page and hasMore. Pull-to-refresh, load-more, onResume and sticky selection events each
 * reset or advance these fields and then call refreshData. refreshData requests ten records per
 * page, and its callback replaces or extends coursesList, updates the adapter's load-more state
 * and stops the refresh spinner.
 */
package com.alrora.splash.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.R;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityWithdrawalRecordBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.modle.bean.WalletRequestBean;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.me.adapter.WalletRecordAdepter;
import com.alrora.splash.ui.me.bean.ChooseTimeBean;
import com.alrora.splash.ui.me.bean.WalletRecordBean;
import com.alrora.splash.utils.MsgEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawalRecordActivity extends DataBindingDaggerActivity<ActivityWithdrawalRecordBinding, MePresenter, IMeContract.IView> {
    /**
     * Next page number to request; it is reset to 1 for a fresh load and advanced only after a
     * full page arrives.
     */
    private int page = 1;
    /**
     * Cleared when a page returns fewer than ten records; load-more callbacks send no request
     * while it is false.
     */
    private boolean hasMore = true;

    private WalletRecordAdepter adapter;
    //请求的起始时间
    private String startTime = "";
    //请求的结束时间
    private String endTime = "";
    // 按月查询时的月份（yyyyMM）
    private String mounth = "";
    // 收益类型
    private int profitType = 0;
    /**
     * Backing list shared with the adapter; it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<WalletRecordBean> coursesList = new ArrayList<>();


    /**
     * Set during initInject by the members injector; refreshData uses it to build the API client.
     */
    @Inject
    public HttpHelper mHttpHelper;


    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_head_title)).setText("提现记录");
        ImageView backIv = (ImageView) findViewById(R.id.iv_head_back);

        // Registered here and unregistered in onDestroy. Because the subscriber is sticky, the
        // latest matching event already posted is delivered as soon as registration happens.
        EventBus.getDefault().register(this);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The label starts as the current month number. The local mounth shadows the field, which
        // stays empty, so the first request carries no month value.
        Date date = new Date();
        int mounth = date.getMonth() + 1;
        viewBinding.choseTime.setText(mounth + "月");
        viewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from the first page and clears any finished load-more
                // state before refetching.
                page = 1;
                adapter.getLoadMoreModule().loadMoreComplete();
                //下拉刷新，需要重新请求数据
                refreshData();
            }
        });
        adapter = new WalletRecordAdepter(coursesList, this);
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerview.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty_view);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Once a short page has been seen, further load-more callbacks do not send a
                // request.
                if (hasMore == true) {
                    refreshData();
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view,
                                         int position) {

            }
        });

        // Lets load-more fire even when the records do not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        viewBinding.choseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WithdrawalRecordActivity.this, ChoseDateActivity.class));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page with the current filters every time the screen resumes, including
        // after the date picker closes.
        page = 1;
        refreshData();
    }

    /**
     * Type 7 carries a yyyy-MM-dd start and end date, and type 8 carries a yyyy-MM month. Each
     * switches to that filter mode, clears the other mode's fields, returns to page 1 and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetStickyEvent(MsgEvent msg) {
        if (msg.getType() == 7) {
            ChooseTimeBean bean = (ChooseTimeBean) msg.getData();
            try {
                // Converts each yyyy-MM-dd value to yyyyMMdd, the form sent as startTime and
                // endTime.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date stime = sdf.parse(bean.getStartTime());
                Date etime = sdf.parse(bean.getEndTime());
                // Assigned only after both dates parse. If parsing fails, the previous range stays
                // in place, but the month is still cleared and a request is still sent.
                startTime = formatter.format(stime);
                endTime = formatter.format(etime);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            mounth = "";
            page = 1;
            viewBinding.choseTime.setText(bean.getStartTime() + " 至 " + bean.getEndTime());
            refreshData();
        } else if (msg.getType() == 8) {
            ChooseTimeBean bean = (ChooseTimeBean) msg.getData();
            startTime = "";
            endTime = "";
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
            Date date = new Date();
            try {
                // If parsing fails, date keeps the current time, so mounth becomes the current
                // month as yyyyMM.
                date = new SimpleDateFormat("yyyy-MM").parse(bean.getMouth());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mounth = sdf.format(date);
            page = 1;
            viewBinding.choseTime.setText(bean.getMouth());
            refreshData();
        }

    }


    private void refreshData() {
        // Captured so the callback acts on the page this request asked for, even if page is reset
        // by a refresh or a new filter before the response arrives.
        final int requestPage = page;
        // The page size passed here is 10, which the short-page check in onSuccess compares
        // against.
        mHttpHelper.getApi(ApiService.class).getWalletPage(startTime, endTime,
                "", mounth, page, 10, profitType,0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XBaseSubscriber<WalletRequestBean>(new XBaseSubscriberListener<WalletRequestBean>() {
                    @Override
                    public void onSuccess(WalletRequestBean bean) {
                        if (bean.getPageData().getRecords() != null && !bean.getPageData().getRecords().isEmpty()) {
                            // The total is shown only when records came back; an empty first page
                            // sets it to zero below.
                            viewBinding.moneyTv.setText("￥" + bean.getTotalWithdrawalAmount());
                            // The first page replaces the list; later pages append to it.
                            if (requestPage == 1) {
                                coursesList.clear();
                                viewBinding.swipeRefresh.setRefreshing(false);
                            }

                            coursesList.addAll(bean.getPageData().getRecords());
                            adapter.notifyDataSetChanged();
                            // Example: a page of 7 records ends loading and clears hasMore. A page
                            // of 10 keeps loading enabled and sets page to requestPage plus one,
                            // so 2 becomes 3.
                            if (bean.getPageData().getRecords().size() < 10) {
                                hasMore = false;
                                adapter.getLoadMoreModule().loadMoreEnd(false);
                            } else {
                                adapter.getLoadMoreModule().loadMoreComplete();
                                hasMore = true;
                                page = requestPage + 1;
                            }
                        } else {
                            // An empty first page clears the list and resets the total to zero;
                            // an empty later page only ends loading.
                            if (requestPage == 1) {
                                coursesList.clear();
                                viewBinding.moneyTv.setText("￥0.00");
                                adapter.notifyDataSetChanged();
                            }
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        }
                        viewBinding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        viewBinding.swipeRefresh.setRefreshing(false);
                        // While page is 1, the load-more state is only completed; on any later
                        // page it is marked as failed.
                        if (page == 1) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                }));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initEventAndData so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initInject(Bundle savedInstanceState) {
        // Fills mPresenter and mHttpHelper, which must be set before any call to refreshData.
        DiHelper.getActivityComponent(getActivityModule()).inject(this);


    }
}
