/*
 * A screen with a fixed header title and a back button that closes it. It reads a parcelable bank
 * card from the launching intent under the key "bank_card". It holds two network actions on that
 * card, unbinding it and making it the default. Each action sends only the card's id through the
 * injected HttpHelper, runs the request on the IO scheduler, delivers the result on the main
 * thread and reports the outcome in a toast.
 */
package com.alrora.splash.ui.me.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.R;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityAboutUsBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.me.bean.BankCardBean;
import com.luck.picture.lib.tools.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 关于我们
 */
public class AboutUsActivity extends DataBindingDaggerActivity<ActivityAboutUsBinding, MePresenter, IMeContract.IView> {

    /**
     * Card both network actions work on; it stays null when the launching intent had no
     * "bank_card" extra, so both actions need that extra to have been supplied.
     */
    private BankCardBean bankCardBean;

    /**
     * Written by AboutUsActivity_MembersInjector when initInject runs; it supplies the ApiService
     * instance for both requests.
     */
    @Inject
    public HttpHelper mHttpHelper;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_head_title)).setText("联系我们");
        ((ImageView) findViewById(R.id.ll_left)).setOnClickListener(v -> finish());
        if(getIntent() != null){
            // The cast relies on the sender having stored a BankCardBean under "bank_card".
            bankCardBean = (BankCardBean) getIntent().getParcelableExtra("bank_card");
        }
    }

    @Override
    public void initInject(Bundle savedInstanceState) {
        // Fills both the inherited presenter and mHttpHelper on this instance through the activity
        // component.
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not just once at creation.
        initData();
    }

    @Override
    public boolean isShowToolabr() {
        // Tells the base activity not to show its toolbar; the header title and back button are
        // set up in initEventAndData instead.
        return false;
    }

    private void initData() {

    }

    private void deleteBankData() {
        Map<String,String> params = new HashMap<>();
        // The id is turned into text by string concatenation, so an id of 42 is sent as "42".
        params.put("id",bankCardBean.getId() + "");
        // subscribeOn moves the request to an IO thread and observeOn brings the callbacks back to
        // the main thread, where the toast and finish() must run.
        mHttpHelper.getApi(ApiService.class)
                .unbundlingBankcard(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XBaseSubscriber<Object>(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        ToastUtils.s(AboutUsActivity.this,"解绑银行卡成功");
                        // Closes the screen once the card is unbound; the set-default action below
                        // leaves it open.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the throwable's message text as the toast.
                        ToastUtils.s(AboutUsActivity.this,e.getMessage());
                    }
                }));
    }

    private void setBankData() {
        Map<String,String> params = new HashMap<>();
        params.put("id",bankCardBean.getId() + "");
        mHttpHelper.getApi(ApiService.class)
                .setDefaultBankcard(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XBaseSubscriber<Object>(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        ToastUtils.s(AboutUsActivity.this,"设置默认银行卡成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.s(AboutUsActivity.this,e.getMessage());
                    }
                }));
    }
}
