/*
 * Lists the courses the user has sold, using the same paging scheme as the purchased list but
 * requesting ApiService.soldStudyOrders. initEventAndData sets up the header, pull-to-refresh and
 * load-more, then loads page 1 through refreshData. refreshData fetches ten records per page on an
 * IO thread and applies them on the main thread. page, hasMore and coursesList are state shared by
 * the refresh gesture, the load-more footer and the response callbacks.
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
 * Description:已售教程
 */
public class SoldCoursesActivity extends DataBindingDaggerActivity<ActivityPhotoCollectBinding, MePresenter, IMeContract.IView> {
    private PurchasedCoursesAdepter adapter;
    /**
     * Next page to request, starting at 1. Refresh resets it to 1, and only a full page of 10
     * advances it.
     */
    private int page = 1;
    /**
     * Set to false by a page shorter than 10. While it is false, load-more sends no request.
     */
    private boolean hasMore = true;
    /**
     * Rows handed to the adapter. Responses clear or extend this list and then notify the adapter.
     */
    private List<PurchasedCoursesBean> coursesList = new ArrayList<>();
    @Override
    public boolean isShowToolabr() {
        return false;
    }

    // 使用@Inject修饰变量，表示使用注入实例
    @Inject
    public HttpHelper mHttpHelper;

    @Override
    public void initInject(Bundle savedInstanceState) {
        // Fills mHttpHelper and the presenter. refreshData dereferences mHttpHelper, so this must
        // have run before the first request.
        DiHelper.getActivityComponent(getActivityModule()).inject((SoldCoursesActivity) this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ((TextView)findViewById(R.id.tv_head_title)).setText("已售教程");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        // The listener reads the adapter field only when it fires, after the adapter below has
        // been assigned.
        viewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Returns the load-more footer to its normal state before reloading page 1.
                adapter.getLoadMoreModule().loadMoreComplete();
                refreshData();
            }
        });

        adapter = new PurchasedCoursesAdepter(coursesList,this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        // No adapter empty view is set here. The empty state comes only from toggling
        // viewBinding.empty in the callbacks.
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

        // Allows load-more even when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        refreshData();
    }

    private void refreshData() {
        mHttpHelper.getApi(ApiService.class)
                .soldStudyOrders(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XBaseSubscriber(new XBaseSubscriberListener<PurchasedCoursesRequestBean>() {
                    @Override
                    public void onSuccess(PurchasedCoursesRequestBean beans) {
                        // A missing or empty page ends load-more and leaves page and the list
                        // unchanged.
                        if (beans.getRecords() == null || beans.getRecords().isEmpty()) {
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            // Page 1 replaces the rows instead of appending them, so a refresh
                            // does not duplicate them.
                            if (page == 1) {
                                coursesList.clear();
                                viewBinding.swipeRefresh.setRefreshing(false);
                            }
                            coursesList.addAll(beans.getRecords());
                            adapter.notifyDataSetChanged();
                            // Example: 10 rows on page 1 make page 2 the next request. A following
                            // page of 3 rows sets hasMore to false, shows the footer's end state
                            // and leaves page at 2.
                            if (beans.getRecords().size() < 10) {//获取的数据少于10条
                                hasMore = false;
                                adapter.getLoadMoreModule().loadMoreEnd(false);
                            } else {
                                adapter.getLoadMoreModule().loadMoreComplete();
                                hasMore = true;
                                page++;//有数据返回，页数才能++
                            }
                        }
                        // Checks emptiness before stopping the spinner, and uses the adapter's
                        // data rather than coursesList.
                        if (adapter.getData().isEmpty()) {
                            viewBinding.bclContent.setVisibility(View.GONE);
                            viewBinding.empty.setVisibility(View.VISIBLE);
                        }
                        viewBinding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewBinding.swipeRefresh.setRefreshing(false);
                        // Page 1 failures only reset the footer. Later failures go to the retry
                        // state handled below.
                        if (page == 1) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();//加载失败不会到正在加载状态，点击可以重新加载
                            // A later-page failure hides the whole refresh container and shows the
                            // empty view only when no rows were loaded.
                            if (coursesList.isEmpty()) {
                                viewBinding.swipeRefresh.setVisibility(View.GONE);
                                viewBinding.empty.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                }));
    }

}
