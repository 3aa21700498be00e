/*
 * A form for binding a new bank card or updating an existing one. When a BankCardBean arrives
 * under "bank_card", the fields are prefilled and confirm sends an update carrying the card's id;
 * without one, confirm sends a new binding. At the end of initEventAndData the bank list is
 * fetched into two parallel lists that feed the picker, and the picked entry supplies the bank id.
 * A successful SMS code request starts a 60-second countdown that disables the code button, and
 * onDestroy cancels that countdown. Confirm runs the field checks in order and stops at the first
 * failure with a toast.
 */
package com.alrora.splash.ui.me.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.data.net.NetError;
import com.dalnofen.library.utils.rx.RxUtil;
import com.alrora.splash.R;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityBindBankCardBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.modle.bean.request.BackCardRequest;
import com.alrora.splash.modle.bean.response.UserBackEntity;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.me.bean.BankCardBean;
import com.alrora.splash.ui.me.bean.BankCardTypeBean;
import com.alrora.splash.utils.IdCardUtil;
import com.alrora.splash.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class BindBankCardActivity
        extends DataBindingDaggerActivity<ActivityBindBankCardBinding, MePresenter, IMeContract.IView> {

    /**
     * Intent key for the UserBackEntity extra that is read in initEventAndData.
     */
    public static final String EXTRA_BACK = "EXTRA_BACK";

    @Override
    public void initEventAndData(Bundle arg0) {
        TextView mTvTitle = findViewById(R.id.tv_head_title);
        mTvTitle.setText("绑定银行卡");

        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        if (getIntent() != null) {
            bankCardBean = getIntent().getParcelableExtra("bank_card");
            userBackEntity = getIntent().getParcelableExtra(EXTRA_BACK);
        }

        // Prefilling also builds a BankCardTypeBean from the card's bank id and name, so confirm
        // passes the bank check without the user reopening the picker.
        if (bankCardBean != null) {
            viewBinding.etName.setText(bankCardBean.getRealName());
            viewBinding.etCard.setText(bankCardBean.getIdCard());
            viewBinding.etBankCard.setText(bankCardBean.getBankCard());
            viewBinding.etBank.setText(bankCardBean.getBankName());
            viewBinding.etPhone.setText(bankCardBean.getReservePhone());

            bankCardTypeBean = new BankCardTypeBean();
            bankCardTypeBean.setId(bankCardBean.getBankId());
            bankCardTypeBean.setName(bankCardBean.getBankName());
        }

        viewBinding.tvValidateCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked before sending; the phone pattern is checked on
                // confirm. The countdown starts in getCode only when the send succeeds, so a
                // failed send leaves the button usable.
                if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString())) {
                    Toast.makeText(BindBankCardActivity.this, "请输入预留手机号码", Toast.LENGTH_LONG).show();
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("phone", viewBinding.etPhone.getText().toString());
                map.put("scene", "bind_bankcard");
                getCode(map);
            }
        });

        viewBinding.etBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker shows options2Items, and the chosen index maps straight into
                // options1Items because getSelectCode fills both lists in the same order.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(BindBankCardActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (options1Items.isEmpty()) {
                            // A picker opened before the bank list arrived has nothing to pick.
                            return;
                        }
                        BankCardTypeBean tx = options1Items.get(options1);
                        bankCardTypeBean = tx;
                        viewBinding.etBank.setText(tx.getName());
                    }
                })

                        .build();
                pvOptions.setPicker(options2Items);//一级选择器
                pvOptions.show();
            }
        });

        // Captured before the timer rewrites the text, so onFinish can put the original label
        // back.
        final CharSequence validateCodeLabel = viewBinding.tvValidateCode.getText();
        // Runs 60 000 ms in 1 000 ms steps; a tick with 42 300 ms left shows 42, because integer
        // division drops the remainder.
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Disabled on every tick, so taps during the countdown cannot request another
                // code.
                viewBinding.tvValidateCode.setEnabled(false);
                viewBinding.tvValidateCode.setText(millisUntilFinished / 1000 + "秒后重试");
            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores its original label.
                viewBinding.tvValidateCode.setEnabled(true);
                viewBinding.tvValidateCode.setText(validateCodeLabel);
            }
        };

        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run top to bottom and each one returns on failure, so only the first
                // problem is reported and no request is sent.
                BackCardRequest request = new BackCardRequest();
                if (TextUtils.isEmpty(viewBinding.etName.getText().toString())) {
                    Toast.makeText(BindBankCardActivity.this, "请输入真实姓名", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.etCard.getText().toString())) {
                    Toast.makeText(BindBankCardActivity.this, "请输入身份证号码", Toast.LENGTH_LONG).show();
                    return;
                }
                IdCardUtil idCardUtil = new IdCardUtil(viewBinding.etCard.getText().toString());
                // Any nonzero result from isCorrect is treated as an invalid ID number.
                if (idCardUtil.isCorrect() != 0) {
                    ToastUtils.showShort("请输入正确的法人身份证号");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.etBankCard.getText().toString())) {
                    Toast.makeText(BindBankCardActivity.this, "请输入银行卡号", Toast.LENGTH_LONG).show();
                    return;
                }
                // Anchored pattern: 62 followed by 11 to 17 digits, so 13 to 19 digits in all;
                // "6222021234567890123" (19 digits) passes, while a 20-digit number or one
                // starting with 61 fails.
                boolean match = NumberUtils.isMatchered("^62\\d{11,17}$", viewBinding.etBankCard.getText().toString());
                if (!match) {
                    Toast.makeText(BindBankCardActivity.this, "请输入正确银行卡号", Toast.LENGTH_LONG).show();
                    return;
                }
                // The text alone is not enough: bankCardTypeBean must also be set, either from the
                // picker or from the prefilled card, because its id goes into the request.
                if (TextUtils.isEmpty(viewBinding.etBank.getText().toString()) || bankCardTypeBean == null) {
                    Toast.makeText(BindBankCardActivity.this, "请选择开户行", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString())) {
                    Toast.makeText(BindBankCardActivity.this, "请输入预留手机号码", Toast.LENGTH_LONG).show();
                    return;
                }
                // Eleven digits in all: 1, a two-digit block from the allowed set, then eight
                // digits. "13812345678" matches through "38", while "12012345678" fails because 2
                // is not allowed after the leading 1.
                match = NumberUtils.isMatchered("^1([358][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$", viewBinding.etPhone.getText().toString());
                if (!match) {
                    Toast.makeText(BindBankCardActivity.this, "请输入正确手机号码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.etCode.getText().toString())) {
                    Toast.makeText(BindBankCardActivity.this, "请输入短信验证", Toast.LENGTH_LONG).show();
                    return;
                }

                request.realName = viewBinding.etName.getText().toString();
                request.idCard = viewBinding.etCard.getText().toString();
                request.bankCard = viewBinding.etBankCard.getText().toString();
                request.openingBank = viewBinding.etBank.getText().toString();
                request.reservePhone = viewBinding.etPhone.getText().toString();
                request.code = viewBinding.etCode.getText().toString();
                // bankCardTypeBean is non-null here, because the bank check above would have
                // returned otherwise.
                request.bankId = bankCardTypeBean.getId();
                // A card passed in means update: its id is added and the update endpoint is
                // called; without a card, a new card is bound.
                if (bankCardBean != null) {
                    request.id = bankCardBean.getId();
                    mHttpHelper.createApi(ApiService.class).bankcardBankcard(request)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(bindToLifecycle())
                            .subscribe(new XBaseSubscriber(new XBaseSubscriberListener<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    ToastUtils.showShort("修改成功");
                                    // When this screen was opened from BankCardActivity, going
                                    // back lets that activity's onResume reload the details.
                                    onBackPressed();
                                }

                                @Override
                                public void onFail(NetError error) {
                                    // The base handling runs first, and then the error message is
                                    // shown as a toast.
                                    super.onFail(error);
                                    ToastUtils.showShort(error.getMessage());

                                }
                            }));
                } else {
                    mHttpHelper.createApi(ApiService.class).bankCard(request)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(bindToLifecycle())
                            .subscribe(new XBaseSubscriber(new XBaseSubscriberListener<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    ToastUtils.showShort("绑定成功");
                                    onBackPressed();
                                }

                                @Override
                                public void onFail(NetError error) {
                                    super.onFail(error);
                                    ToastUtils.showShort(error.getMessage());

                                }
                            }));
                }
            }
        });
        // The bank list is requested after all listeners are set; until it arrives, the picker is
        // empty.
        getSelectCode();
    }

    @Override
    public boolean isShowToolabr() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Stops any pending ticks so they cannot touch the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Injected by BindBankCardActivity_MembersInjector during initInject; every request on this
     * screen goes through it.
     */
    @Inject
    public HttpHelper mHttpHelper;

    /**
     * Non-null only in update mode, and it decides which endpoint confirm calls.
     */
    private BankCardBean bankCardBean;
    private BankCardTypeBean bankCardTypeBean;

    /**
     * Parallel lists: options1Items holds the bank objects, and options2Items holds their names at
     * the same indexes for the picker.
     */
    ArrayList<BankCardTypeBean> options1Items = new ArrayList<>();
    ArrayList<String> options2Items = new ArrayList<>();
    private CountDownTimer countDownTimer;
    private UserBackEntity userBackEntity;

    @Override
    public void initInject(Bundle arg0) {
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }

    private void getSelectCode() {
        mHttpHelper.createApi(ApiService.class).getBankCard()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new XBaseSubscriber(new XBaseSubscriberListener<List<BankCardTypeBean>>() {
                    @Override
                    public void onSuccess(List<BankCardTypeBean> o) {
                        // Appends rather than replaces; this runs once per initEventAndData, so
                        // each list holds one copy of the server's list.
                        options1Items.addAll(o);
                        for (BankCardTypeBean bankCardTypeBean : o) {
                            options2Items.add(bankCardTypeBean.getName());
                        }

                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        ToastUtils.showShort(error.getMessage());
                    }
                }));
    }

    private void getCode(HashMap<String, Object> map) {
        mHttpHelper.createApi(ApiService.class).getCode(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new XBaseSubscriber(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The countdown starts only after the server accepts the code request.
                        countDownTimer.start();
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        ToastUtils.showShort(error.getMessage());
                    }
                }));
    }

}
