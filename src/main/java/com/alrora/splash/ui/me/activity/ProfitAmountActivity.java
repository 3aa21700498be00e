/*
 * Shows a paged list of profit records with their total amount, filtered by a month or a day range
 * and by a category, above a summary of income and balance figures. Startup wires the buttons,
 * builds the adapter, and starts both the first list request and the summary request. Category
 * buttons, pull-to-refresh, load-more and sticky events all change the shared filter fields
 * (startTime, endTime, mounth, profitType, page) and then call refreshData. refreshData tags each
 * request with a sequence number, so only the newest request's answer changes the list. The
 * EventBus registration made at startup is removed in onDestroy.
 */
package com.alrora.splash.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.R;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityProfitAmount2Binding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.modle.bean.ProfitRequestBean;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.me.adapter.ProfitAmountAdepter;
import com.alrora.splash.ui.me.bean.ChooseTimeBean;
import com.alrora.splash.ui.me.bean.ConsumptionIncomeBean;
import com.alrora.splash.ui.me.bean.ProfitAmountBean;
import com.alrora.splash.utils.MsgEvent;
import com.alrora.splash.utils.TimeUtils;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收益金额
 * */
public class ProfitAmountActivity extends DataBindingDaggerActivity<ActivityProfitAmount2Binding, MePresenter, IMeContract.IView> {


    /**
     * Set by ProfitAmountActivity_MembersInjector.injectMHttpHelper. Both network methods here get
     * their ApiService from it, so it must be set before any request.
     */
    @Inject
    public HttpHelper mHttpHelper;

    private ProfitAmountAdepter adapter;

    /**
     * Next page number to request. Every filter change or refresh resets it to 1, and only a full
     * page of 10 rows moves it to requestPage + 1.
     */
    private int page = 1;
    /**
     * Set false when a page returns fewer than 10 rows. While it is false, the load-more listener
     * sends no request.
     */
    private boolean hasMore = true;
    /**
     * Counts list requests. Only the answer to the latest one is applied.
     */
    private int requestSeq = 0;


    /**
     * startTime and endTime hold a yyyyMMdd range from a type 7 event, and mounth holds a month.
     * The event handler clears one kind when it sets the other, and all three go into each list
     * request as they are.
     */
    private String startTime="";
    private String endTime="";
    /**
     * Starts as the bare month number, such as "3" in March, but a type 8 event sets it to the
     * six-digit year-and-month form from yyyyMM.
     */
    private String mounth="";
    /**
     * Category value sent as the last request argument. The five radio buttons set it to 0 through
     * 4.
     */
    private int profitType= 0  ;

    /**
     * The list the adapter displays. refreshData changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<ProfitAmountBean> coursesList = new ArrayList<>();


    @Override
    public void initEventAndData(Bundle bundle) {
        //状态栏字体设置为暗色
        StatusBarUtil.setLightMode(this);
        // Registration comes before the default month is set, so a sticky date choice already
        // posted is applied first. That handler may start a request before the adapter exists; its
        // answer comes back through the main-thread scheduler after this method has returned.
        EventBus.getDefault().register(this);


        viewBinding.tvHeadTitle.setText("获利金额");
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
          }
        });
        viewBinding.reflectIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent();
                intent.setClass(ProfitAmountActivity.this,WithdrawalActivity.class);
                startActivity(intent);
            }
        });
        viewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and resets the load-more footer before it
                // requests.
                page = 1;
                adapter.getLoadMoreModule().loadMoreComplete();
                refreshData();
            }
        });

        // A sticky event handled during register has already set the filter and requested page 1.
        final boolean filterFromEvent = !mounth.isEmpty() || !startTime.isEmpty() || !endTime.isEmpty();
        Date date0 =new Date();
        // Without an event filter, the default is the current month from the zero-based
        // Date.getMonth plus one. For example, March gives "3" and the label "3月".
        if (!filterFromEvent) {
            mounth =""+(date0.getMonth()+1);
            viewBinding.mouth.setText(mounth+"月");
        }
        SimpleDateFormat formatter2    =   new    SimpleDateFormat(TimeUtils.format001);
        String date = formatter2.format(new Date());

        // Opens ChoseDateActivity. Filter changes reach this screen only through onGetStickyEvent.
        viewBinding.mouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent1 =new Intent(ProfitAmountActivity.this,ChoseDateActivity.class);
                startActivity(intent1);
            }
        });
        adapter = new ProfitAmountAdepter(coursesList, this);
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerview.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty_view);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the page stored in page. When hasMore is false, nothing is
                // sent and the footer stays as it is.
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
        // Lets load-more fire even when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);


        // Each category button resets to page 1 and reloads with its own profitType. An answer
        // still in flight for the old category is then dropped by the requestSeq check.
        viewBinding.rbCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profitType= 0  ;
                page = 1;
                refreshData();
            }
        });
        viewBinding.rb01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profitType= 1 ;
                page = 1;
                refreshData();
            }
        });
        viewBinding.rb02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profitType= 2  ;
                page = 1;
                refreshData();
            }
        });
        viewBinding.rb03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profitType=  3 ;
                page = 1;
                refreshData();
            }
        });
        viewBinding.rb04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profitType=4    ;
                page = 1;
                refreshData();
            }
        });

        // Page 1 is requested here only when no sticky event has already requested it, so the
        // first page is not fetched twice.
        if (!filterFromEvent) {
            refreshData();
        }
        // The summary figures are fetched whatever the filter is.
        refreshDataTwo();


    }


    /**
     * Sends one page request with the filter fields as they are at call time. The page is fixed in
     * requestPage and the call gets a new sequence number. For example, a load-more for page 3 is
     * in flight as seq 5 when a category tap sends page 1 as seq 6. When seq 5 answers it sees
     * requestSeq 6 and returns, so page-3 rows never join the new category's list.
     */
    private void refreshData() {
        final int requestPage = page;
        final int seq = ++requestSeq;
        mHttpHelper.getApi(ApiService.class)
                .getProfitPage(startTime,  endTime,"", mounth,requestPage,10,profitType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XBaseSubscriber(new XBaseSubscriberListener<ProfitRequestBean>() {
                    @Override
                    public void onSuccess(ProfitRequestBean response) {
                        if (seq != requestSeq) {
                            return;
                        }

                        // The answer's total is shown whether or not it has rows.
                        viewBinding.shouruTv.setText("￥"+response.getTotalAmount());
                        // Empty page: on page 1 the list is cleared so rows from the old filter
                        // disappear, while on later pages the rows stay. In both cases load-more
                        // is ended.
                        if(response.getPageData().getRecords()==null||response.getPageData().getRecords().isEmpty()){
                            if(requestPage == 1){
                                coursesList.clear();
                                viewBinding.swipeRefresh.setRefreshing(false);
                                adapter.notifyDataSetChanged();
                            }
                            //没有更多云待加载
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        }else{
                            if (requestPage == 1) {
                                coursesList.clear();
                                viewBinding.swipeRefresh.setRefreshing(false);
                            }
                            coursesList.addAll(response.getPageData().getRecords());
                            adapter.notifyDataSetChanged();
                            // Fewer rows than the page size of 10 sent above marks the last page.
                            // For example, 7 rows on page 2 sets hasMore false and leaves page at
                            // 2.
                            if(response.getPageData().getRecords().size() < 10){
                                hasMore = false;
                                //没有更多云待加载
                                adapter.getLoadMoreModule().loadMoreEnd(false);
                            }else{
                                //完成当前页数据加载
                                adapter.getLoadMoreModule().loadMoreComplete();
                                hasMore = true;
                                // page is set from requestPage, not incremented, so a full page 2
                                // always leads to page 3.
                                page = requestPage + 1;
                            }
                        }



                        // Shows either the list or the separate empty view, depending on what the
                        // adapter now holds.
                        if(adapter.getData().isEmpty()){
                            viewBinding.swipeRefresh.setVisibility(View.GONE);
                            viewBinding.empty.setVisibility(View.VISIBLE);
                        }else{
                            viewBinding.swipeRefresh.setVisibility(View.VISIBLE);
                            viewBinding.empty.setVisibility(View.GONE);
                        }
                        viewBinding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Old failures are ignored, as old answers are. A failed first page keeps
                        // the rows already shown and only resets the footer. A failed later page
                        // marks load-more as failed and shows the empty view if no rows exist.
                        if (seq != requestSeq) {
                            return;
                        }
                        viewBinding.swipeRefresh.setRefreshing(false);
                        if(requestPage == 1){
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }else{
                            if(adapter.getData().isEmpty()){
                                viewBinding.swipeRefresh.setVisibility(View.GONE);
                                viewBinding.empty.setVisibility(View.VISIBLE);
                            }
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                }));
    }
    /**
     * Fills the header income, balance and four category figures from one summary request. It has
     * no sequence check, and a failure leaves the texts as they were.
     */
    private void refreshDataTwo() {
        mHttpHelper.getApi(ApiService.class)
                .consumptionIncome(  )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XBaseSubscriber(new XBaseSubscriberListener<ConsumptionIncomeBean>() {
                    @Override
                    public void onSuccess(ConsumptionIncomeBean response) {

                        viewBinding.moneyTv.setText(""+response.getIncome());
                        viewBinding.yueMoneyTv.setText(""+response.getBalance());

                        viewBinding.profit01.setText(""+response.getLeveloneIncome());
                        viewBinding.profit02.setText(""+response.getLeveltwoIncome());
                        viewBinding.profit03.setText(""+response.getStudyIncome());
                        viewBinding.profit04.setText(""+response.getProductIncome());
                        List<String > list =new ArrayList();
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                }));
    }
    /**
     * Shows a year-and-month picker whose range ends at the current time. A choice sets the label
     * to yyyy-MM and mounth to the bare month number, then calls refreshData.
     */
    private void selectDate() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2010,1,1);


        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                SimpleDateFormat formatter    =   new    SimpleDateFormat("yyyy-MM");
                String dateStr = formatter.format(date.getTime());
                viewBinding.mouth.setText(dateStr);
                mounth = (date.getMonth()+1)+"";
                refreshData();
            }
        })

                .setType(new boolean[]{true, true, false, false, false, false})
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setLabel("年","月","日","时","分","秒")

                .build();

        pvTime.show(viewBinding.mouth);
    }


    /**
     * Type 7 sets a day range and clears mounth; type 8 sets a month and clears the range. Both
     * then reload from page 1. Because delivery is sticky, a choice posted before registration is
     * applied during initEventAndData, and filterFromEvent detects this.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(MsgEvent msgEvent) {
        if(msgEvent.getType() == 7){
            //更新时间段
            ChooseTimeBean  classBean=(ChooseTimeBean) msgEvent.getData();
            mounth="";
            // Range dates arrive as yyyy-MM-dd and are sent as yyyyMMdd. If one fails to parse,
            // its earlier value is kept, though mounth has already been cleared.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                Date date = sdf1.parse(classBean.getStartTime());
                startTime =  sdf.format(date);

                Date date2 = sdf1.parse(classBean.getEndTime());
                endTime =  sdf.format(date2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            viewBinding.mouth.setText(classBean.getStartTime()+" 至 "+classBean.getEndTime());

            page = 1;
            refreshData();
        }else  if(msgEvent.getType() == 8){
            //更新月份
            ChooseTimeBean  classBean=(ChooseTimeBean) msgEvent.getData();
            startTime="";
            endTime="";
            // If the month text fails to parse, date2 keeps the current time, so the current year
            // and month are sent.
            Date date2 =new Date();
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                date2=sdf.parse(classBean.getMouth());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat formatter    =   new    SimpleDateFormat("yyyyMM");
            String dateStr = formatter.format(date2);
            mounth=dateStr;
            viewBinding.mouth.setText(classBean.getMouth());

            page = 1;
            refreshData();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to, or holding, this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void initInject(Bundle savedInstanceState) {
        // Has the activity component built from getActivityModule() inject this instance, which is
        // how mHttpHelper gets its value.
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }
}
