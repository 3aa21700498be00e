/*
 * Shows a paged list of tribe members under a header of friend counts and money, loading ten rows
 * per request from the friends endpoint. initEventAndData wires pull-to-refresh, the adapter and
 * its load-more footer, then makes the first request. refreshData is the single loader all three
 * use. page, hasMore and coursesList carry paging state between replies. generation lets each
 * reply check that it still belongs to the current reload before touching that state.
 */
package com.alrora.splash.ui.me.activity;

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
import com.alrora.splash.databinding.ActivityTribeNumBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.modle.bean.TribeMemberBean;
import com.alrora.splash.modle.bean.TribeNumResultBean;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.me.adapter.TribeNumAdepter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description:部落人数
 */
public class TribeNumActivity extends DataBindingDaggerActivity<ActivityTribeNumBinding, MePresenter, IMeContract.IView>{
    @Inject
    public HttpHelper mHttpHelper;
    /**
     * One-based number of the next page to request. It advances only after a full page of 10 rows
     * arrives, and pull-to-refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Becomes false once a reply holds fewer than 10 rows, after which the load-more callback
     * stops requesting.
     */
    private boolean hasMore = true;
    /**
     * Backing list handed to the adapter. Replies clear or extend it in place and then call
     * notifyDataSetChanged.
     */
    private List<TribeMemberBean> coursesList = new ArrayList<>();
    private TribeNumAdepter adapter;
    /**
     * Advanced on each pull-to-refresh. Replies to requests sent before it are ignored.
     */
    private int generation;

    @Override
    public boolean isShowToolabr() {
        return false;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_head_title)).setText("部落成员");
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(view -> finish());
        viewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again from the first page. Moving to a new generation
                // makes any reply still pending from before the reload be ignored.
                generation++;
                page = 1;
                // Returns the load-more footer to its idle state, so a footer that had ended or
                // failed can page again after the reload.
                adapter.getLoadMoreModule().loadMoreComplete();
                refreshData();
            }
        });
        adapter = new TribeNumAdepter(coursesList, this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With no more pages the callback does nothing, leaving the footer in the end
                // state set by loadMoreEnd.
                if (hasMore){
                    refreshData();
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {}
        });
        // Lets load-more fire even when the loaded rows do not fill the screen, so a full page of
        // 10 that fits on screen still leads to the next request.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        refreshData();
    }

    private void refreshData() {
        // Captured when the request is sent. If it is sent at generation 0 and a pull-to-refresh
        // moves generation to 1 before the reply, the reply sees 0 != 1 and returns without
        // touching the list.
        final int requestGeneration = generation;
        // Requests the current page with 10 rows per page. The call runs on the io scheduler and
        // its callbacks arrive on the main thread, where the views can be updated.
        mHttpHelper.getApi(ApiService.class).friends(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XBaseSubscriber<TribeNumResultBean>(new XBaseSubscriberListener<TribeNumResultBean>() {
                    @Override
                    public void onSuccess(TribeNumResultBean bean) {
                        if (requestGeneration != generation) {
                            return;
                        }

                        // If either level count is above zero, the header uses the per-level
                        // layout, one count with its income per field. Otherwise it shows one
                        // total count and the consumption figure.
                        if (bean.getUserStatistics().getLeveloneFriendCount()>0||bean.getUserStatistics().getLeveltwoFriendCount()>0){
                            viewBinding.allPerson.setText(bean.getUserStatistics().getLeveloneFriendCount() + "人/"+bean.getUserStatistics().getLeveloneIncome()+"元");
                            viewBinding.allMoney.setText(bean.getUserStatistics().getLeveltwoFriendCount() + "人/"+bean.getUserStatistics().getLeveltwoIncome()+"元");
                            viewBinding.titleTv01.setText("一级好友(消费)");
                            viewBinding.titleTv02.setText("二级好友(消费)");
                        }else {
                            // The two counts are added numerically before the text is appended,
                            // because evaluation runs left to right. With both counts at 0 this
                            // shows 0人.
                            viewBinding.allPerson.setText(bean.getUserStatistics().getLeveloneFriendCount()+bean.getUserStatistics().getLeveltwoFriendCount() + "人");
                            viewBinding.allMoney.setText(bean.getUserStatistics().getConsumption() + "元");
                            viewBinding.titleTv01.setText("全部好友");
                            viewBinding.titleTv02.setText("共计消费");
                        }
                        if (null != bean.getPage().getRecords() && !bean.getPage().getRecords().isEmpty()) {
                            // A first page replaces the list. Later pages append.
                            if (page == 1) {
                                coursesList.clear();
                                viewBinding.swipeRefresh.setRefreshing(false);

                            }
                            coursesList.addAll(bean.getPage().getRecords());
                            adapter.notifyDataSetChanged();
                            // A short page is the last one: 7 rows sets hasMore false and ends the
                            // footer, while exactly 10 rows moves page from 1 to 2. A final page
                            // of exactly 10 rows therefore costs one more request, whose empty
                            // reply reaches the else branch.
                            if (bean.getPage().getRecords().size() < 10) {
                                hasMore = false;
                                adapter.getLoadMoreModule().loadMoreEnd(false);
                            } else {
                                adapter.getLoadMoreModule().loadMoreComplete();
                                hasMore = true;
                                page++;
                            }
                        } else {
                            // An empty reply for page 1 removes rows left from before the reload.
                            // For a later page the loaded rows stay and only the footer ends.
                            if (page == 1) {
                                coursesList.clear();
                                adapter.notifyDataSetChanged();
                            }
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        }
                        // Checked after both branches, so the empty view reflects the whole list
                        // as it now stands, not the size of this reply.
                        if (adapter.getData().isEmpty()) {
                            viewBinding.bclContent.setVisibility(View.GONE);
                            viewBinding.empty.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.bclContent.setVisibility(View.VISIBLE);
                            viewBinding.empty.setVisibility(View.GONE);
                        }
                        viewBinding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stale failure is dropped just like a stale success, so it cannot stop
                        // the spinner or change the footer of a newer reload.
                        if (requestGeneration != generation) {
                            return;
                        }
                        viewBinding.swipeRefresh.setRefreshing(false);
                        // A failed first page leaves load-more idle. A failed later page marks
                        // load-more as failed and shows the empty view only when no rows are loaded.
                        if (page == 1) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                            if (adapter.getData().isEmpty()) {
                                viewBinding.bclContent.setVisibility(View.GONE);
                                viewBinding.empty.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                }));
    }


    @Override
    public void initInject(Bundle savedInstanceState) {
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }

}
