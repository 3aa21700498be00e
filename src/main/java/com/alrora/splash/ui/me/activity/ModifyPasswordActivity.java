/*
 * Lets the user change the login password. The two password fields are checked for empty text,
 * then the old and new values are sent in one request, and the screen closes on success. A
 * separate link opens the forgot-password screen instead. All listeners are attached in
 * initEventAndData, and the request uses the HTTP helper that initInject fills.
 */
package com.alrora.splash.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.data.net.NetError;
import com.dalnofen.library.utils.rx.RxUtil;
import com.alrora.splash.R;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityModifyPasswordBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.login.ForgetPasswordActivity;

import java.util.HashMap;

import javax.inject.Inject;

public class ModifyPasswordActivity extends DataBindingDaggerActivity<ActivityModifyPasswordBinding, MePresenter, IMeContract.IView> {

    /**
     * Set by the matching injector; it is public because field injection cannot target a private
     * field.
     */
    @Inject
    public HttpHelper mHttpHelper;

    @Override
    public boolean isShowToolabr() {
        return false;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        TextView headTitle = findViewById(R.id.tv_head_title);
        headTitle.setText("修改登录密码");
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewBinding.tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ModifyPasswordActivity.this, ForgetPasswordActivity.class);
                // Passes 2 under EXTRA_JUMP_TO for the forgot-password screen to read.
                intent.putExtra("EXTRA_JUMP_TO", 2);
                startActivity(intent);
            }
        });

        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old password is checked first, so when both fields are empty only the
                // old-password prompt appears. Only empty text is rejected: a value made of spaces
                // passes and is sent as typed.
                if (TextUtils.isEmpty(viewBinding.etOldPwd.getText().toString())){
                    Toast.makeText(ModifyPasswordActivity.this,"请输入原登录密码",Toast.LENGTH_LONG).show();
                }else if (TextUtils.isEmpty(viewBinding.etNewPwd.getText().toString())){
                    Toast.makeText(ModifyPasswordActivity.this,"请输入新登录密码",Toast.LENGTH_LONG).show();
                }else {
                    // Both values go into one map under the keys newPwd and oldPwd, and they are
                    // read from the fields again at click time.
                    HashMap<String,String> map=new HashMap<>();
                    map.put("newPwd",viewBinding.etNewPwd.getText().toString());
                    map.put("oldPwd",viewBinding.etOldPwd.getText().toString());
                    mHttpHelper.createApi(ApiService.class)
                            .changePassword(map)
                            .compose(RxUtil.rxSchedulerHelper()).compose(bindToLifecycle())
                            .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    ToastUtils.showShort("修改成功");
                                    // On success a short toast appears, and the screen goes back
                                    // as if the back key had been pressed.
                                    ModifyPasswordActivity.this.onBackPressed();
                                }

                                @Override
                                public void onFail(NetError error) {
                                    // The base handling runs first, and then the error's message
                                    // is shown in a short toast.
                                    super.onFail(error);
                                    ToastUtils.showShort(error.getMessage());
                                }
                            }));
                }
            }
        });
    }

    @Override
    public void initInject(Bundle savedInstanceState) {
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }
}
