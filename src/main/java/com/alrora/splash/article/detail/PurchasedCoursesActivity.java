/*
 * Shows the user's purchased courses as a paged list. initEventAndData sets up the header,
 * pull-to-refresh and load-more, then calls refreshData for page 1. refreshData asks
 * ApiService.studyOrderList for ten records of the current page on an IO thread and handles the
 * reply on the main thread. It appends the rows to coursesList and advances page only when a full
 * page arrives. page, hasMore and coursesList are shared by the refresh gesture, the load-more
 * footer and the response callbacks.
 */
package com.alrora.splash.article.detail;

import android.os.Bundle;
import android.view.View;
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
import com.alrora.splash.article.detail.adapter.PurchasedCoursesAdepter;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityPhotoCollectBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.modle.bean.PurchasedCoursesBean;
import com.alrora.splash.modle.bean.PurchasedCoursesRequestBean;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description:已购教程
 */
public class PurchasedCoursesActivity extends DataBindingDaggerActivity<ActivityPhotoCollectBinding, MePresenter, IMeContract.IView> {
    private PurchasedCoursesAdepter adapter;
    /**
     * Next page to request, starting at 1. Pull-to-refresh resets it to 1, and it is incremented
     * only after a full page of 10 arrives.
     */
    private int page = 1;
    /**
     * Set to false when a page returns fewer than 10 records. While it is false, load-more
     * triggers send no request.
     */
    private boolean hasMore = true;
    private List<PurchasedCoursesBean> coursesList = new ArrayList<>();
    @Inject
    public HttpHelper mHttpHelper;
    @Override
    public boolean isShowToolabr() {
        return false;
    }

    @Override
    public void initInject(Bundle savedInstanceState) {
        // Fills mHttpHelper and the presenter through the activity component. refreshData
        // dereferences mHttpHelper, so this must have run before any request is made.
        DiHelper.getActivityComponent(getActivityModule()).inject((PurchasedCoursesActivity) this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ((TextView)findViewById(R.id.tv_head_title)).setText("已购教程");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        // The listener reads the adapter field only when it fires, so it can be registered before
        // the adapter below is assigned.
        viewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Puts the load-more footer back to its normal state before the page-1 reload.
                adapter.getLoadMoreModule().loadMoreComplete();
                refreshData();
            }
        });

        adapter = new PurchasedCoursesAdepter(coursesList,this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        // Gives the adapter a layout to show when it has no rows. The callbacks also toggle
        // viewBinding.empty separately.
        adapter.setEmptyView(R.layout.layout_empty_view);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasMore){
                    refreshData();
                }
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Lets load-more fire even when the loaded rows do not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        refreshData();
    }

    private void refreshData() {
        mHttpHelper.getApi(ApiService.class)
                .studyOrderList(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XBaseSubscriber(new XBaseSubscriberListener<PurchasedCoursesRequestBean>() {
                    @Override
                    public void onSuccess(PurchasedCoursesRequestBean beans) {
                        // An empty or missing page ends load-more without touching the list or
                        // page. On page 1, this leaves the adapter without data, which triggers
                        // the empty view below.
                        if (beans.getRecords() == null || beans.getRecords().isEmpty()) {
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            // Page 1 replaces the rows instead of appending them, so a
                            // pull-to-refresh does not duplicate rows.
                            if (page == 1) {
                                coursesList.clear();
                                viewBinding.swipeRefresh.setRefreshing(false);
                            }
                            coursesList.addAll(beans.getRecords());
                            adapter.notifyDataSetChanged();
                            // Example: page 1 returns 10 rows, so page becomes 2 and more can
                            // load. Page 2 then returns 4 rows, so hasMore becomes false, the
                            // footer shows its end state and page stays 2.
                            if (beans.getRecords().size() < 10) {//获取的数据少于10条
                                hasMore = false;
                                adapter.getLoadMoreModule().loadMoreEnd(false);
                            } else {
                                adapter.getLoadMoreModule().loadMoreComplete();
                                hasMore = true;
                                page++;//有数据返回，页数才能++
                            }
                        }
                        // Stops the spinner on every success path, including the empty-page branch
                        // that skips the clear above.
                        viewBinding.swipeRefresh.setRefreshing(false);
                        // Decides on the adapter's data. When it is empty, the content container
                        // is swapped for the empty view.
                        if (adapter.getData().isEmpty()) {
                            viewBinding.bclContent.setVisibility(View.GONE);
                            viewBinding.empty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewBinding.swipeRefresh.setRefreshing(false);
                        // A failed page 1 leaves the footer in its normal state. A failed later
                        // page puts the footer into a retry state, and page stays where it was, so
                        // the retry requests the same page.
                        if (page == 1) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();//加载失败不会到正在加载状态，点击可以重新加载
                        }
                    }

                }));
    }

}
