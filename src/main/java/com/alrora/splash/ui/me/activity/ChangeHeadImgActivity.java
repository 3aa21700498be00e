/*
 * Shows a paged list of friends with a summary header. The list is fetched ten records per page
 * through the ApiService `friends` call. `initEventAndData` wires pull-to-refresh and load-more to
 * `refreshData`, and starts the first load. `page`, `hasMore` and the shared `coursesList` carry
 * paging state between requests. Each reply fills the header from its user statistics, appends its
 * records to the list the adapter was built with, and decides whether another page may be
 * requested.
 */
package com.alrora.splash.ui.me.activity;

import android.annotation.SuppressLint;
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

public class ChangeHeadImgActivity extends DataBindingDaggerActivity<ActivityTribeNumBinding, MePresenter, IMeContract.IView>  {


    @Inject
    public HttpHelper mHttpHelper;

    /**
     * Page number of the next request; it starts at 1, is reset to 1 by pull-to-refresh and goes
     * up by one only after a full page of 10 arrives.
     */
    private int page = 1;
    /**
     * Gate read by the load-more listener; it is set false once a page comes back with fewer than
     * 10 records.
     */
    private boolean hasMore = true;
    /**
     * The same list object is handed to the adapter, so replies change it in place and then call
     * `notifyDataSetChanged` instead of giving the adapter a new list.
     */
    private List<TribeMemberBean> coursesList = new ArrayList<>();
    private TribeNumAdepter adapter;

    @Override
    public boolean isShowToolabr() {
        return false;
    }

    @Override
    public void initInject(Bundle savedInstanceState) {
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        TextView tv_head_title =  findViewById(R.id.tv_head_title);
        tv_head_title.setText("部落成员");
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        viewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 and completing any load-more state first means the reply
                // will clear the list and rebuild it from the top.
                page = 1;
                adapter.getLoadMoreModule().loadMoreComplete();
                refreshData();
            }
        });
        adapter = new TribeNumAdepter(coursesList,this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        // Shown by the adapter while `coursesList` holds no items, for example when the first
        // reply has no records.
        adapter.setEmptyView(R.layout.layout_empty_view);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Once the last short page has been seen, further load-more triggers issue no
                // request.
                if (hasMore) {
                    refreshData();
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Lets load-more trigger even when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        refreshData();

    }
    @SuppressLint("CheckResult")
    private void refreshData() {
        // Captured when the request is made, because refresh or load-more can change `page` before
        // this reply comes back.
        final int requestPage = page;
        mHttpHelper.getApi(ApiService.class).friends(page, 10).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new XBaseSubscriber(new XBaseSubscriberListener<TribeNumResultBean>() {
            @Override
            public void onSuccess(TribeNumResultBean bean) {
                // A reply for a page that is no longer the one being loaded is ignored.
                if (requestPage != page) {
                    return;
                }
                // 1349人/7887元
                if(bean.getUserStatistics().getLeveloneFriendCount()>0 || bean.getUserStatistics().getLeveltwoFriendCount()>0 ){
                    viewBinding.allPerson.setText(bean.getUserStatistics().getLeveloneFriendCount()+"人/"+bean.getUserStatistics().getLeveloneIncome()+"元");
                    viewBinding.allMoney.setText(bean.getUserStatistics().getLeveltwoFriendCount()+"人/"+bean.getUserStatistics().getLeveltwoIncome()+"元");
                    viewBinding.titleTv01.setText("一级好友");
                    viewBinding.titleTv02.setText("二级好友");
                }else{
                    // The two int counts are added before the string is joined, so counts of 0 and
                    // 0 give "0人" rather than "00人".
                    viewBinding.allPerson.setText(bean.getUserStatistics().getLeveloneFriendCount()+bean.getUserStatistics().getLeveltwoFriendCount()+"人");
                    viewBinding.allMoney.setText(bean.getUserStatistics().getConsumption()+"元");
                    viewBinding.titleTv01.setText("全部好友");
                    viewBinding.titleTv02.setText("共计消费");
                }

                if (null != bean.getPage().getRecords() && !bean.getPage().getRecords().isEmpty()) {
                    // Only the first page replaces the list; later pages append to what is already
                    // there.
                    if (page == 1) {
                        coursesList.clear();
                        viewBinding.swipeRefresh.setRefreshing(false);
                    }
                    coursesList.addAll(bean.getPage().getRecords());
                    adapter.notifyDataSetChanged();
                    // For example, if page 1 returns 10 records, `page` becomes 2. If page 2 then
                    // returns 4, `hasMore` turns false, `page` stays 2 and load-more shows its end
                    // state.
                    if (bean.getPage().getRecords().size() < 10) {//没数据了加载更多
                        hasMore = false;
                        adapter.getLoadMoreModule().loadMoreEnd(false);//传true就没有数据时不显示
                    } else {//有数据 page页码有增
                        adapter.getLoadMoreModule().loadMoreComplete();
                        hasMore = true;
                        page++;
                    }
                } else {
                    // A null or empty record list ends load-more and leaves the current list
                    // untouched.
                    adapter.getLoadMoreModule().loadMoreEnd(false);//传true就没有数据时不显示
                }
                viewBinding.swipeRefresh.setRefreshing(false);

            }
            @Override
            public void onError(Throwable e) {
                viewBinding.swipeRefresh.setRefreshing(false);
                // A failed first page just clears the load-more state. A failed later page puts
                // load-more into its failure state, so `page` is not advanced and the same page is
                // asked for again.
                if (page == 1) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        }));

    }
}
