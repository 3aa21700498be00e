/*
 * Shows one bank card's details and lets the user edit it, unbind it or make it the default card.
 * The card arrives as a parcelable under "bank_card", and its id drives every request. onResume
 * reloads the details each time the screen becomes visible and replaces the stored card, so edit,
 * unbind and set-default always act on the latest copy. Unbind and set-default each ask for
 * confirmation in a dialog before sending the id. A successful unbind closes the screen, while
 * set-default only shows a toast. mHttpHelper has to be injected through initInject before any
 * request runs.
 */
package com.alrora.splash.ui.me.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.utils.sys.ScreenUtil;
import com.alrora.splash.R;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityBankCardBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.me.bean.BankCardBean;
import com.alrora.splash.utils.ImageLoader;
import com.luck.picture.lib.tools.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class BankCardActivity
        extends DataBindingDaggerActivity<ActivityBankCardBinding, MePresenter, IMeContract.IView> {

    @Override
    public void initEventAndData(Bundle arg0) {
        // The layout's own header is used here: the title is set and the back button finishes the
        // activity, which fits isShowToolabr returning false.
        TextView mTvTitle = findViewById(R.id.tv_head_title);
        mTvTitle.setText("银行卡");

        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> finish());

        // The card read here is the one every later request uses by id, and initData dereferences
        // it on each onResume, so callers need to pass the "bank_card" extra.
        if (getIntent() != null) {
            bankCardBean = getIntent().getParcelableExtra("bank_card");
        }

        // Edit passes the current card, which after the first load is the refreshed copy from
        // initData, so the bind screen opens prefilled in update mode; when the user comes back,
        // onResume reloads the details.
        viewBinding.editBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BankCardActivity.this, BindBankCardActivity.class);
                intent.putExtra("bank_card", bankCardBean);
                startActivity(intent);
            }
        });

        viewBinding.deleteBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outside taps and the back key are both disabled, so the dialog closes only
                // through its buttons; the negative button has no listener, and only the positive
                // one calls deleteBankData.
                new CircleDialog.Builder()
                        .setMaxHeight(0.8f)//设置弹窗高度占屏幕的比例
                        .setCanceledOnTouchOutside(false)//外面是否可点击关闭
                        .setCancelable(false)//按返回键是否关闭

                        .setTitle("提示")
                        .setText("确定解绑银行卡信息")
                        .configText(new ConfigText() {
                            @Override
                            public void onConfig(TextParams params) {
                                params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                            }
                        })
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteBankData();
                            }
                        })

                        .configPositive(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.backgroundColorPress = Color.LTGRAY;
                            }
                        })
                        .show(getSupportFragmentManager());
            }
        });

        // Same dialog setup as unbind, but the positive button calls setBankData.
        viewBinding.setBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CircleDialog.Builder()
                        .setMaxHeight(0.8f)//设置弹窗高度占屏幕的比例
                        .setCanceledOnTouchOutside(false)//外面是否可点击关闭
                        .setCancelable(false)//按返回键是否关闭

                        .setTitle("提示")
                        .setText("是否设置为默认银行卡")
                        .configText(new ConfigText() {
                            @Override
                            public void onConfig(TextParams params) {
                                params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                            }
                        })
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setBankData();
                            }
                        })

                        .configPositive(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.backgroundColorPress = Color.LTGRAY;
                            }
                        })
                        .show(getSupportFragmentManager());
            }
        });
    }

    @Override
    public boolean isShowToolabr() {
        return false;
    }

    /**
     * Filled by the members injector during initInject; all three request methods use it, so it
     * must be set before onResume runs initData.
     */
    @Inject
    public HttpHelper mHttpHelper;

    /**
     * The card being shown: first the intent extra, then replaced by each successful detail load.
     */
    private BankCardBean bankCardBean;

    @Override
    public void initInject(Bundle arg0) {
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }

    /**
     * Reloading here, rather than once in initEventAndData, means changes made on the bind screen
     * show up when the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // Requests the card detail by id on the IO scheduler and delivers the result on the main
        // thread, where the views are updated.
        mHttpHelper.getApi(ApiService.class).
                getUserBankcardDetail(bankCardBean.getId()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new XBaseSubscriber(new XBaseSubscriberListener<BankCardBean>() {
                    @Override
                    public void onSuccess(BankCardBean bankCardBean1) {
                        // Keeps the fresh copy so that edit, unbind and set-default act on the
                        // server's current data.
                        bankCardBean = bankCardBean1;
                        viewBinding.bankName.setText(bankCardBean1.getBankName());
                        viewBinding.bankCardNum.setText(bankCardBean1.getCodingBankCard());
                        // The logo is loaded with an 18 dp value converted to pixels, and the
                        // bundled ic_bank image is given for both fallback arguments.
                        ImageLoader.INSTANCE.loadRoundImageUrl(viewBinding.bankLogo,
                                bankCardBean1.getBankLogo(),
                                ScreenUtil.dip2px(18),
                                R.mipmap.ic_bank,
                                R.mipmap.ic_bank);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.s(BankCardActivity.this, e.getMessage());
                    }
                }));
    }

    private void deleteBankData() {
        HashMap map = new HashMap();
        // The id is sent as text: concatenating it with an empty string turns 42 into "42".
        map.put("id", bankCardBean.getId() + "");
        mHttpHelper.
                getApi(ApiService.class).unbundlingBankcard(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new XBaseSubscriber(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Once the card is unbound there is nothing left to show, so the screen
                        // closes.
                        ToastUtils.s(BankCardActivity.this, "解绑银行卡成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.s(BankCardActivity.this, e.getMessage());
                    }
                }));
    }

    private void setBankData() {
        HashMap map = new HashMap();
        map.put("id", bankCardBean.getId() + "");
        mHttpHelper.
                getApi(ApiService.class).setDefaultBankcard(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new XBaseSubscriber(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Setting the default keeps the screen open; the card's own details are
                        // unchanged, so nothing is reloaded here.
                        ToastUtils.s(BankCardActivity.this, "设置默认银行卡成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.s(BankCardActivity.this, e.getMessage());
                    }
                }));
    }
}
