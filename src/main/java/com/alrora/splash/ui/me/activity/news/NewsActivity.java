/*
 * Sets up a news screen with a back button, a ViewPager and a tab indicator holding a single tab.
 * initEventAndData fills titleTabList, and initFragments builds the fragments and pager adapter
 * from it. initMagicIndicator builds one title view per entry of the same list and binds the
 * indicator to the pager, so scrolling and tab selection stay in sync.
 */
package com.alrora.splash.ui.me.activity.news;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alrora.splash.R;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityNewsBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.me.adapter.CustomPagerAdapter;
import com.alrora.splash.ui.me.fragment.DynamicFragment;
import com.alrora.splash.view.tablayout.ImagePagerIndicator;
import com.alrora.splash.view.tablayout.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NewsActivity extends DataBindingDaggerActivity<ActivityNewsBinding, MePresenter, IMeContract.IView> {

    private List<String> titleTabList = new ArrayList<>();

    @Override
    public boolean isShowToolabr() {
        return false;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ImageView backIv = (ImageView) findViewById(R.id.iv_head_back);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Each title entry becomes one tab, so this list must match the fragments built in
        // initFragments in count and order.
        titleTabList.add("动态");

        initFragments(titleTabList);
    }

    private void initFragments(List<String> titleTabList) {
        List<Fragment> fragments = new ArrayList<>();
        // The loop creates exactly one DynamicFragment whatever the title count, so adding a title
        // also needs a matching fragment here.
        for (int index = 0; index < 1; index++) {

            DynamicFragment fragment = new DynamicFragment();
            fragments.add(fragment);
        }
        // The limit equals the number of tabs, so every page stays alive off-screen.
        viewBinding.viewpager.setOffscreenPageLimit(titleTabList.size());
        // Fragments and titles are passed together and paired by position.
        viewBinding.viewpager.setAdapter(new CustomPagerAdapter(getSupportFragmentManager(), fragments, titleTabList));
        initMagicIndicator();

    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titleTabList, not from the fragment list.
                return titleTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(
                        getAContext(), 0.75f);
                simplePagerTitleView.setText(titleTabList.get(index));
                simplePagerTitleView.setTextSize(20f);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_tab_unselected));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.app_color_light_blue));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that index; index is final, so each
                        // listener keeps its own tab.
                        viewBinding.viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                ImagePagerIndicator indicator = new ImagePagerIndicator(context, R.drawable.ic_indicator);
                return indicator;
            }
        });
        viewBinding.tablayout.setNavigator(commonNavigator);
        // Called after setNavigator; it forwards the pager's scroll and selection callbacks to the
        // indicator.
        ViewPagerHelper.bind(viewBinding.tablayout, viewBinding.viewpager);
    }

    @Override
    public void initInject(Bundle savedInstanceState) {
        // Only the presenter is injected for this activity.
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }

}
