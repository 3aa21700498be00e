/*
 * A menu screen for opening a tribe, with a fixed header title and a back button that finishes it.
 * Two views in the data binding open the personal application screen and the organisation
 * application screen. Each tap starts a new activity and leaves this one on the back stack, so
 * returning from either screen lands here again.
 */
package com.alrora.splash.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrora.splash.R;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityApplyTribeBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;

/**
 * 申请开通部落、个人或者机构
 */
public class ApplyTribeActivity extends DataBindingDaggerActivity<ActivityApplyTribeBinding, MePresenter, IMeContract.IView> {

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_head_title)).setText("开通部落");
        ((ImageView) findViewById(R.id.ll_left)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // viewBinding is provided by DataBindingDaggerActivity; it is used here directly after the
        // header is set up.
        viewBinding.applyTribePersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ApplyTribeActivity.this,ApplyTribePersonalActivity.class));
            }
        });

        viewBinding.applyTribeMechanism.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so the back button on the next screen returns here.
                startActivity(new Intent(ApplyTribeActivity.this,ApplyTribeMechanismActivity.class));
            }
        });
    }

    @Override
    public void initInject(Bundle savedInstanceState) {
        // Only the presenter is injected, because this activity declares no injected fields of its
        // own.
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }

    @Override
    public boolean isShowToolabr() {
        // Hides the base toolbar; the layout's own header views are set up in initEventAndData.
        return false;
    }

}
