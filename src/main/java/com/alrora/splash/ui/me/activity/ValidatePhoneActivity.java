/*
 * Lets the user bind a phone number through three server calls. Each edit of the phone field is
 * trimmed and matched against a pattern. A match sends a binding check, and its success reveals
 * the code field, the get-code button and the submit button; a non-match hides them again. The
 * get-code button asks for an SMS code and, on success, starts a 60-second timer that disables the
 * button. Submitting sends the phone and the code, success closes the screen, and the timer is
 * cancelled in onDestroy.
 */
package com.alrora.splash.ui.me.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.data.net.NetError;
import com.dalnofen.library.utils.rx.RxUtil;
import com.alrora.splash.R;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityValidatePhoneBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.utils.NumberUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ValidatePhoneActivity extends DataBindingDaggerActivity<ActivityValidatePhoneBinding, MePresenter, IMeContract.IView> {
    @Inject
    public HttpHelper mHttpHelper;
    /**
     * Created at the end of initEventAndData, so getcode's success handler relies on that setup
     * having run; it stays null until then, hence the null check in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    public boolean isShowToolabr() {
        return false;
    }

    @Override
    public void initInject(Bundle savedInstanceState) {
        // Fills the @Inject field mHttpHelper, which confirmPhone, getcode and bindPhone all
        // dereference.
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        TextView tvHeadTitle = findViewById(R.id.tv_head_title);
        tvHeadTitle.setText("绑定手机号");

        ImageView llBack = findViewById(R.id.ll_head_back);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The code input, both buttons and the toast view start hidden and appear only after a
        // phone number passes the binding check.
        viewBinding.toast.setVisibility(View.INVISIBLE);
        viewBinding.smscode.setVisibility(View.INVISIBLE);
        viewBinding.getSmsCode.setVisibility(View.INVISIBLE);
        viewBinding.tvRegister.setVisibility(View.INVISIBLE);

        // 监听手机号输入
        viewBinding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so surrounding spaces do not block a match: "13812345678" matches (1,
                // then 38 from [358][0-9], then eight digits), while "12812345678" fails at the
                // second digit and hides everything again.
                String strNum = s.toString().trim();
                if (NumberUtils.isMatchered("^1([358][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$", strNum)) {
                    // Runs on every edit that leaves a matching value, not just once, so re-typing
                    // the same number sends another check.
                    confirmPhone(strNum);
                } else {
                    viewBinding.toast.setVisibility(View.INVISIBLE);
                    viewBinding.smscode.setVisibility(View.INVISIBLE);
                    viewBinding.getSmsCode.setVisibility(View.INVISIBLE);
                    viewBinding.tvRegister.setVisibility(View.INVISIBLE);
                    viewBinding.toast.setVisibility(View.INVISIBLE);
                }
            }
        });

        viewBinding.getSmsCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the watcher, this reads the untrimmed text, and because the pattern is
                // anchored with ^ and $, a value with surrounding spaces fails here and only shows
                // the toast.
                String editPhone = viewBinding.phone.getText().toString();
                if (NumberUtils.isMatchered("^1([358][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$", editPhone)) {
                    Map map = new HashMap<String, String>();
                    map.put("phone", viewBinding.phone.getText().toString());
                    map.put("scene", "bind_phone");
                    getcode(map);
                } else {
                    ToastUtils.showShort("请检查手机号是否正确");
                }
            }
        });

        viewBinding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; the number format is not re-checked, though this
                // button is only made visible after a confirmPhone success.
                String editPhone = viewBinding.phone.getText().toString();
                if (editPhone.equals("")){
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                String code = viewBinding.smscode.getText().toString();
                if (code.equals("")){
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                Map map = new HashMap<String, String>();
                map.put("phone", viewBinding.phone.getText().toString());
                map.put("code", viewBinding.smscode.getText().toString());
                bindPhone(map);
            }
        });

        //创建60s的倒计时
        final CharSequence smsCodeLabel = viewBinding.getSmsCode.getText();
        // Runs for 60000 ms, ticking every 1000 ms; nothing starts it until a getcode request
        // succeeds.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewBinding.getSmsCode.setEnabled(false);
                // Integer division truncates the remaining time: with 45300 ms left the button
                // reads "45秒后重试".
                viewBinding.getSmsCode.setText(millisUntilFinished / 1000 + "秒后重试");
            }

            @Override
            public void onFinish() {
                viewBinding.getSmsCode.setEnabled(true);
                viewBinding.getSmsCode.setText(smsCodeLabel);
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks and onFinish from touching viewBinding after the activity
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 确认手机号
     */

    private void confirmPhone(String confirmPhone) {
        // On success the code input, get-code button and submit button are revealed and the toast
        // view is hidden. On failure the server message is shown and the toast view becomes
        // visible.
        mHttpHelper.createApi(ApiService.class)
                .checkPhoneBinding(confirmPhone)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new XBaseSubscriber<Object>(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        viewBinding.toast.setVisibility(View.INVISIBLE);
                        viewBinding.smscode.setVisibility(View.VISIBLE);
                        viewBinding.getSmsCode.setVisibility(View.VISIBLE);
                        viewBinding.tvRegister.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFail(NetError e) {
                        super.onFail(e);
                        ToastUtils.showShort(e.getMessage());
                        // Fields revealed by an earlier success stay visible here; only the toast
                        // view is switched on.
                        viewBinding.toast.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * 获取绑定手机号的短信验证码
     */
    private void getcode(Map map) {
        mHttpHelper.createApi(ApiService.class)
                .getCode(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new XBaseSubscriber<Object>(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        // The timer starts only after the server accepts the request, so a failed
                        // request leaves the button enabled for a retry.
                        countDownTimer.start();
                    }

                    @Override
                    public void onFail(NetError e) {
                        super.onFail(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                }));
    }

    /**
     * 绑定手机号
     */
    private void bindPhone(Map map) {
        mHttpHelper.createApi(ApiService.class)
                .userBindPhone(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new XBaseSubscriber<Object>(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        ToastUtils.showShort("绑定成功");
                        // Success closes the screen; on failure the inputs stay filled so the user
                        // can try again.
                        finish();
                    }

                    @Override
                    public void onFail(NetError e) {
                        super.onFail(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                }));
    }
}
