/*
 * Offers a choice between two verification flows. The header back icon finishes this screen,
 * ivGroup opens CompanyAuthenActivity and ivPerson opens PersonAuthenActivity. Both targets start
 * from explicit intents with no extras. This activity is not finished when they open, so it stays
 * beneath them on the back stack.
 */
package com.alrora.splash.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrora.splash.R;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityUserAuthenBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;

public class UserAuthenActivity extends DataBindingDaggerActivity<ActivityUserAuthenBinding, MePresenter, IMeContract.IView> {

    @Override
    public boolean isShowToolabr() {
        return false;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ((TextView)findViewById(R.id.tv_head_title)).setText("商家认证");
        ((ImageView)findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewBinding.ivGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent only names its target class and carries no extras, so
                // CompanyAuthenActivity gets no input from this screen.
                Intent intent =new Intent();
                intent.setClass(UserAuthenActivity.this, CompanyAuthenActivity.class);
                startActivity(intent);
            }
        });
        viewBinding.ivPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As with the company flow, PersonAuthenActivity is started with no extras and
                // this screen remains open underneath it.
                Intent intent =new Intent();
                intent.setClass(UserAuthenActivity.this, PersonAuthenActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Requests injection of this instance from the DiHelper activity component built from
     * getActivityModule().
     */
    @Override
    public void initInject(Bundle savedInstanceState) {
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }
}
