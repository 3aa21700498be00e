/*
 * Shows a fixed privacy policy screen: it sets the header title, makes the back icon close the
 * activity, and answers false to isShowToolabr so the base class shows no toolbar. Injection only
 * supplies the presenter.
 */
package com.alrora.splash.ui.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrora.splash.R;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityPrivacyPolicyBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;

public class PrivacyPolicyActivity extends DataBindingDaggerActivity<ActivityPrivacyPolicyBinding, MePresenter, IMeContract.IView> {
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        TextView tvHeadTitle = findViewById(R.id.tv_head_title);
        tvHeadTitle.setText("隐私政策");
        ImageView imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyPolicyActivity.this.finish();
            }
        });
    }

    @Override
    public void initInject(Bundle savedInstanceState) {
        // Lets the activity component set the presenter through the matching injector.
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }

    @Override
    public boolean isShowToolabr() {
        return false;
    }
}
