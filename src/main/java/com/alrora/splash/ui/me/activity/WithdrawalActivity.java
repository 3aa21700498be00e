/*
 * Lets the user request a withdrawal of wallet money. On setup the activity registers with
 * EventBus, loads the wallet balance into allLeaveMoney and the amount hint, and loads the default
 * bank card into chooseBank. The three radio buttons set type, and the card label opens
 * ChoseCardDialog, whose choice comes back as a type-10 MsgEvent. Submitting parses the amount,
 * checks it against the balance and a minimum of 1, and sends the amount and type, plus the card
 * id when type is 1. Success closes the screen, and EventBus registration ends in onDestroy.
 */
package com.alrora.splash.ui.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.data.net.NetError;
import com.dalnofen.library.utils.rx.RxUtil;
import com.alrora.splash.R;
import com.alrora.splash.app.data.net.XBaseObserver;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.common.core.ResultX;
import com.alrora.splash.databinding.ActivityWithdrawalBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.me.bean.BankCardBean;
import com.alrora.splash.ui.me.bean.WalletMoneyBean;
import com.alrora.splash.ui.me.fragment.ChoseCardDialog;
import com.alrora.splash.utils.Logs;
import com.alrora.splash.utils.MsgEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawalActivity extends DataBindingDaggerActivity<ActivityWithdrawalBinding, MePresenter, IMeContract.IView> {

    @Inject
    public HttpHelper mHttpHelper;
    /**
     * Stays 0.0 until authWallet succeeds, so until then any positive amount fails the
     * over-balance check.
     */
    private Double allLeaveMoney = 0.0;
    /**
     * Starts at 2, matching rb01's listener; rb02 sets 3 and rb03 sets 1, and only 1 makes
     * withdrawal require a bank card.
     */
    private int type = 2;
    /**
     * Non-null from the start, so withdrawal and the card dialog can read it before any card has
     * loaded.
     */
    private BankCardBean chooseBank = new BankCardBean();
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
        TextView tvHeadTitle = findViewById(R.id.tv_head_title);
        tvHeadTitle.setText("申请提现");

        ImageView llBack = findViewById(R.id.ll_head_back);
        // Registration must be in place before ChoseCardDialog posts its choice, or event never
        // receives it; onDestroy undoes it.
        EventBus.getDefault().register(this);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshData();
        viewBinding.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the balance via Double.toString, so a balance of 12.5 becomes the text
                // "12.5".
                viewBinding.etAmount.setText(allLeaveMoney.toString());
            }
        });

        viewBinding.tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Double amount = 0.0;
                String amountStr = viewBinding.etAmount.getText().toString().trim();
                // Non-numeric text leaves amount at 0.0 and the exception is swallowed, so an
                // entry like "abc" ends at the below-1 message.
                try{
                    amount = Double.parseDouble(amountStr);
                }catch (Exception e){
                    String s1 = e.getMessage();
                }
                // The empty check runs after the parse, which for "" has already failed and left
                // amount at 0.0.
                if ("".equals(amountStr)){
                    ToastUtils.showShort("请输入提现金额");
                    return;
                }
                // The checks run in order: empty, over balance, under 1. With a balance of 50,
                // "60" stops at the second, "0.5" at the third, and "20" passes on to withdrawal.
                if (amount>allLeaveMoney){
                    ToastUtils.showShort("提现金额超过可用余额");
                    return;
                }
                if (amount<1){
                    ToastUtils.showShort("提现金额需大于1");
                    return;
                }
                withdrawal(amount);
            }
        });
        initButton();
        initData();
    }

    /**
     * Loads the default card. A null result leaves chooseBank unchanged and shows the "选择银行卡"
     * prompt, and a failure only shows a toast.
     */
    private void initData(){
        mHttpHelper.createApi(ApiService.class)
                .getDefaultBankcard()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new XBaseSubscriber<BankCardBean>(new XBaseSubscriberListener<BankCardBean>() {
                    @Override
                    public void onSuccess(BankCardBean object) {
                        if (object != null) {
                            chooseBank = object;
                            viewBinding.tvIcCard.setText(chooseBank.getBankName() + "(" + chooseBank.getCodingBankCard() + ")");
                        }else {
                            viewBinding.tvIcCard.setText("选择银行卡");
                        }
                    }

                    @Override
                    public void onFail(NetError e) {
                        super.onFail(e);
                        ToastUtils.showShort("提现失败，请联系管理员");
                    }
                }));
    }

    private void withdrawal(Double amount){
        Map<String, Object> stringIntegerMap = new HashMap<>();
        stringIntegerMap.put("amount", amount);
        stringIntegerMap.put("type", type);
        // Only type 1 needs a chosen card; types 2 and 3 are sent without userBankcardId. When no
        // card is chosen, the method returns before any request is made.
        if (type == 1){
            if (chooseBank.getBankName() == null ||"".equals(chooseBank.getBankName())){
                ToastUtils.showShort("请选择提现银行卡");
                return;
            }
            stringIntegerMap.put("userBankcardId",chooseBank.getId());
        }
        mHttpHelper.createApi(ApiService.class)
                .withdrawal(stringIntegerMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new XBaseSubscriber<Object>(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        ToastUtils.showShort("提现成功");
                        finish();
                    }

                    @Override
                    public void onFail(NetError e) {
                        super.onFail(e);
                        ToastUtils.showShort("提现失败，请联系管理员");
                    }
                }));
    }



    private void refreshData(){
        // Uses getApi with explicit io and main-thread schedulers and an XBaseObserver, which
        // receives the whole ResultX, so isSuccess is checked here rather than in a listener.
        mHttpHelper.getApi(ApiService.class)
                .authWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new XBaseObserver<WalletMoneyBean>(){

                    @Override
                    public void onSuccess(ResultX<WalletMoneyBean> x) {
                        if (x.isSuccess()){
                            // The hint shows the same value that the over-balance check compares
                            // against.
                            allLeaveMoney = x.getData().getWalletMoney();
                            viewBinding.etAmount.setHint("最高可提现"+x.getData().getWalletMoney()+"元");
                        }else{
                            ToastUtils.showShort(x.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastUtils.showShort("获取钱包余额失败");
                        Logs.e("走到着了",msg);
                    }
                });
    }


    private void initButton(){
        // Each listener unchecks the other two by hand, so only the clicked button stays checked
        // and type follows the last click.
        viewBinding.rb01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                viewBinding.rb02.setChecked(false);
                viewBinding.rb03.setChecked(false);
            }
        });

        viewBinding.rb02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                viewBinding.rb01.setChecked(false);
                viewBinding.rb03.setChecked(false);
            }
        });

        viewBinding.rb03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                viewBinding.rb01.setChecked(false);
                viewBinding.rb02.setChecked(false);
            }
        });

        viewBinding.tvIcCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoseCardDialog choseCardDialog = new ChoseCardDialog();
                Bundle args = new Bundle();
                // The current chooseBank is passed under "data" for the dialog to read; the new
                // choice comes back through event, not as a result.
                args.putParcelable("data",chooseBank);
                choseCardDialog.setArguments(args);
                choseCardDialog.show(getSupportFragmentManager(), "cc");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MsgEvent msgEvent) {
        // 10: bank card chosen in ChoseCardDialog
        if (msgEvent.getType() == 10) {
            // Replaces chooseBank with the event payload, whose id withdrawal sends when type is
            // 1.
            chooseBank = (BankCardBean) msgEvent.getData();
            viewBinding.tvIcCard.setText(chooseBank.getBankName() + "(" + chooseBank.getCodingBankCard() + ")");
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and the subscriber is unregistered afterwards.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
