/*
 * Sets up a screen titled 消息通知 (message notifications). It gives the header its title and makes
 * the back arrow finish the activity, and it loads nothing else.
 */
package com.alrora.splash.ui.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrora.splash.R;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityNotificationBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;

public class NotificationActivity extends DataBindingDaggerActivity<ActivityNotificationBinding, MePresenter, IMeContract.IView> {
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        TextView headTitle = findViewById(R.id.tv_head_title);
        headTitle.setText("消息通知");
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean isShowToolabr() {
        return false;
    }

    @Override
    public void initInject(Bundle savedInstanceState) {
        // Injection still runs so the base class gets its presenter, even though this class
        // declares no injected field of its own.
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }
}
