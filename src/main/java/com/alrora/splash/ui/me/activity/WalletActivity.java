/*
 * Builds the wallet screen in three places: initEventAndData links the withdrawal and
 * balance-detail entries, initToolbar adds the withdrawal-record link to the toolbar, and onResume
 * loads the balance through refreshData. The only state shared between them is the injected
 * mHttpHelper and the view binding.
 */
package com.alrora.splash.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.data.net.NetError;
import com.dalnofen.library.utils.rx.RxUtil;
import com.alrora.splash.R;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityWalletBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.me.bean.WalletMoneyBean;

import java.util.Locale;

import javax.inject.Inject;

/**
 * 我的钱包：余额（authWallet），提现（WithdrawalActivity），余额明细（BalanceListActivity），
 * 标题栏右侧的提现记录（WithdrawalRecordActivity）。
 * 每次回到这页都重新读余额，提现之后显示的是新余额。
 */
public class WalletActivity extends DataBindingDaggerActivity<ActivityWalletBinding, MePresenter, IMeContract.IView> {

    /**
     * Set by WalletActivity_MembersInjector, which assigns the field directly.
     */
    @Inject
    public HttpHelper mHttpHelper;

    @Override
    public void initInject(Bundle savedInstanceState) {
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        setTitle("我的钱包");
        viewBinding.tvWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WalletActivity.this, WithdrawalActivity.class));
            }
        });
        viewBinding.tvBalanceInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WalletActivity.this, BalanceListActivity.class));
            }
        });
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Inflated against the toolbar without attaching, so it gets the toolbar's layout params,
        // and then it is added by addView.
        View right = LayoutInflater.from(this).inflate(R.layout.toolbar_right, toolbar, false);
        toolbar.addView(right);
        TextView record = right.findViewById(R.id.title_right);
        record.setText(R.string.wallet_withdrawal_record);
        record.setOnClickListener(v -> startActivity(new Intent(WalletActivity.this, WithdrawalRecordActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }

    private void refreshData() {
        // Requires mHttpHelper from initInject. The request is bound to the activity lifecycle, so
        // its reply is tied to this screen's life.
        mHttpHelper.getApi(ApiService.class)
                .authWallet()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<WalletMoneyBean>() {
                    @Override
                    public void onSuccess(WalletMoneyBean wallet) {
                        // A null reply and a null walletMoney both show 0.00. Other values are
                        // shown with two decimals, e.g. 12.5 shows "12.50"; Locale.CHINA keeps the
                        // decimal mark a dot whatever the device locale is.
                        Double money = wallet == null ? null : wallet.getWalletMoney();
                        viewBinding.moneyTv.setText(String.format(Locale.CHINA, "%.2f", money == null ? 0.0 : money));
                    }

                    @Override
                    public void onFail(NetError e) {
                        super.onFail(e);
                        // On failure the last amount shown stays on screen, and a fixed message is
                        // shown rather than the server's.
                        ToastUtils.showShort("获取钱包余额失败");
                    }
                }));
    }
}
