/*
 * Builds a two-page tabbed screen. A header's back icon finishes the activity, and a ViewPager
 * holds a friend-list fragment and an earnings-detail fragment. The tabs are labelled from a
 * matching title list. CustomPagerAdapter receives fragments and titles as two separate lists,
 * paired by position, so both lists must keep the same length and order. initInject has the
 * DiHelper activity component inject this instance.
 */
package com.alrora.splash.ui.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.alrora.splash.R;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityTribalBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.me.adapter.CustomPagerAdapter;
import com.alrora.splash.ui.me.fragment.EarningDetailFragment;
import com.alrora.splash.ui.me.fragment.FriendFragment;

import java.util.ArrayList;
import java.util.List;

public class TribalActivity extends DataBindingDaggerActivity<ActivityTribalBinding, MePresenter, IMeContract.IView> {

    @Override
    public boolean isShowToolabr() {
        return false;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ((TextView)findViewById(R.id.tv_head_title)).setText("我的部落");
        ((ImageView)findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Titles match fragments by position: index 0 labels the FriendFragment tab and index 1
        // labels the EarningDetailFragment tab.
        List<String> titles = new ArrayList<>();
        titles.add("我的好友");
        titles.add("收益明细");
        List<Fragment> fragments =new ArrayList<>();
        FriendFragment hotFindRecommendFragment=new FriendFragment();
        fragments.add(hotFindRecommendFragment);
        EarningDetailFragment earningDetailFragment=new EarningDetailFragment();
        fragments.add(earningDetailFragment);
        CustomPagerAdapter customPagerAdapter=new CustomPagerAdapter(getSupportFragmentManager(),
                fragments,titles);

        // Using the fragment count as the offscreen limit means that, with two pages, the page not
        // on screen stays created while the user switches tabs.
        viewBinding.viewpager.setOffscreenPageLimit(fragments.size());
        viewBinding.viewpager.setAdapter(customPagerAdapter);
        // Passing false builds the tabs once from the adapter's page titles. They are not rebuilt
        // if the adapter's data set changes later.
        viewBinding.tablayout.setupWithViewPager(viewBinding.viewpager, false);
        viewBinding.tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewBinding.tablayout.getTabAt(0).isSelected();
    }

    @Override
    public void initInject(Bundle savedInstanceState) {
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }
}
