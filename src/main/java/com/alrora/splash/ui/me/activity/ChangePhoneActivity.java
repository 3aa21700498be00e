/*
 * Screen for changing the phone number. It only sets its own header title and makes the back arrow
 * close the screen. Dependencies come from the activity component in `initInject`, and no other
 * input is handled here.
 */
package com.alrora.splash.ui.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrora.splash.R;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityChangePhoneBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;

/**
 * 手机号码设置
 */
public class ChangePhoneActivity extends DataBindingDaggerActivity<ActivityChangePhoneBinding, MePresenter, IMeContract.IView>  {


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
        // The title and back handler are set in code on every creation, since the header views are
        // shared ids and are not set by the binding.
        tv_head_title.setText("更换手机号码");
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener(){ @Override public void onClick(View view) {finish();} });

    }

}
