/*
 * Shows the balance details screen. It sets the header title and back arrow, then builds five
 * tabs: all, income, commission, spending and withdrawal. Each tab is backed by its own
 * BalanceListFragment, and the fragments and titles go to CustomPagerAdapter before the TabLayout
 * is linked to the ViewPager. The fragments are created without arguments, so nothing in this code
 * tells one tab's fragment from another's. The title and fragment lists are built in the same
 * order and length for the adapter.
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
import com.alrora.splash.databinding.ActivityBalanceListBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.me.adapter.CustomPagerAdapter;
import com.alrora.splash.ui.me.fragment.BalanceListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额明细
 */
public class BalanceListActivity extends DataBindingDaggerActivity<ActivityBalanceListBinding, MePresenter, IMeContract.IView> {

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_head_title)).setText("余额明细");
        ((ImageView) findViewById(R.id.iv_head_left)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The order of these titles fixes the tab positions, and the loop below makes exactly one
        // fragment per title.
        List<String> mTabTitles=new ArrayList<>();
        mTabTitles.add("全部");
        mTabTitles.add("收入");
        mTabTitles.add("提成");
        mTabTitles.add("消费");
        mTabTitles.add("提现");
        List<Fragment> fragments = new ArrayList<>();
        for (String title : mTabTitles) {
            BalanceListFragment fragment = new BalanceListFragment();
            fragments.add(fragment);
        }

        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager(), fragments, mTabTitles);
        // The offscreen limit equals the page count, 5, so every fragment stays alive once created
        // instead of being rebuilt while swiping.
        viewBinding.viewpager.setOffscreenPageLimit(fragments.size());
        viewBinding.viewpager.setAdapter(adapter);
        // Passing false for autoRefresh means the tabs are not rebuilt if the adapter's data
        // changes later.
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


        TabLayout.Tab tabCollect = viewBinding.tablayout.getTabAt(0);
        boolean selected = tabCollect.isSelected();
    }


    /**
     * Hides the base toolbar; the header views from the layout are used instead.
     */
    @Override
    public boolean isShowToolabr() {
        return false;
    }

    /**
     * Only the presenter is injected for this screen.
     */
    @Override
    public void initInject(Bundle savedInstanceState) {
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }


}
