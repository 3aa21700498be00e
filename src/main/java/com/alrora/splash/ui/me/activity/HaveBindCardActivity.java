/*
 * Lists the user's bank cards and offers a button to bind another. The adapter wraps coursesList,
 * so refreshData changes that list and then notifies the adapter. onResume, pull to refresh and
 * load-more all call refreshData, which fetches getUserBankcard on an IO thread and handles the
 * reply on the main thread. page decides whether a reply replaces or extends the list, and hasMore
 * gates further load-more fetches. The add button opens BindBankCardActivity with the account's
 * bank data.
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
import com.alrora.splash.app.App;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityHaveBindCardBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.me.adapter.HaveBindCardAdepter;
import com.alrora.splash.ui.me.bean.BankCardBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HaveBindCardActivity extends DataBindingDaggerActivity<ActivityHaveBindCardBinding, MePresenter, IMeContract.IView> {

    private HaveBindCardAdepter adapter;
    /**
     * hasMore is only ever set to false here, after the first reply that holds cards; from then on
     * onLoadMore no longer fetches.
     */
    private int page = 1;
    private boolean hasMore = true;
    private List<BankCardBean> coursesList = new ArrayList<>();
    @Inject
    public HttpHelper mHttpHelper;

    @Override
    public boolean isShowToolabr() {
        return false;
    }

    @Override
    public void initInject(Bundle bundle) {
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting page makes the next reply replace the list, so returning from
        // BindBankCardActivity shows the current cards without duplicates.
        page = 1;
        refreshData();
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        TextView tvTitle = findViewById(R.id.tv_head_title);
        tvTitle.setText("银行卡");
        ImageView ivLeft = findViewById(R.id.iv_left);
        ivLeft.setOnClickListener(view -> finish());
        viewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Closes any pending load-more footer before the reload starts.
                adapter.getLoadMoreModule().loadMoreComplete();
                refreshData();
            }
        });
        // The adapter holds coursesList itself, so what refreshData adds shows up after
        // notifyDataSetChanged.
        adapter = new HaveBindCardAdepter(coursesList, this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty_view);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasMore)
                    refreshData();
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Lets load-more fire even when the cards do not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        viewBinding.addCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without account config the tap does nothing, since the EXTRA_BACK bank data
                // comes from it.
                if (App.accountConfigBean == null) {
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("EXTRA_BACK", App.accountConfigBean.userBank);
                intent.setClass(HaveBindCardActivity.this, BindBankCardActivity.class);
                startActivity(intent);
            }
        });
    }

    private void refreshData() {
        mHttpHelper.getApi(ApiService.class)
                .getUserBankcard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<List<BankCardBean>>() {
                    @Override
                    public void onSuccess(List<BankCardBean> res) {
                        // Example: on page 1 with 2 cards the list is cleared and 2 cards are
                        // added; 2 is under 10, so hasMore turns false and load-more ends. With 12
                        // cards page becomes 2, but load-more ends as well.
                        if (res != null && !res.isEmpty()) {
                            if (page == 1) {
                                coursesList.clear();
                                viewBinding.swipeRefresh.setRefreshing(false);
                            }

                            coursesList.addAll(res);
                            adapter.notifyDataSetChanged();
                            // The page size is taken as 10, but getUserBankcard is not paged, so
                            // every reply is the whole list and ends paging.
                            if (res.size() < 10) {
                                hasMore = false;
                                adapter.getLoadMoreModule().loadMoreEnd(false);
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd(false);
                                hasMore = false;
                                page++;
                            }
                        } else {
                            // A null or empty first page clears stale cards so the empty view
                            // shows; on later pages the list is kept.
                            if (page == 1) {
                                coursesList.clear();
                                adapter.notifyDataSetChanged();
                            }
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        }

                        viewBinding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewBinding.swipeRefresh.setRefreshing(false);
                        // A failed first page only closes the footer; a failed later page marks
                        // load-more as failed.
                        if (page == 1) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                })
                );
    }
}
