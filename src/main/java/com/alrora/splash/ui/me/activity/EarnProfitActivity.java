/*
 * Shows a screen of three tabs, each backed by an EarnProfitFragment, switched through a view
 * pager and a tab strip kept in step. On setup it reads a type and a user id from the launching
 * intent, fills the tab titles, and builds one fragment per title from its index, the type and the
 * user id. It then builds the tab strip from the same list. The pager adapter and the strip both
 * read titleTabList, so the tab count, titles and pages all follow that one list.
 */
package com.alrora.splash.ui.me.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alrora.splash.R;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityPublishBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.me.adapter.CustomPagerAdapter;
import com.alrora.splash.ui.me.fragment.EarnProfitFragment;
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

public class EarnProfitActivity extends DataBindingDaggerActivity<ActivityPublishBinding, MePresenter, IMeContract.IView>{
    /**
     * Callers put the type int and the user id string under these keys before starting the
     * activity.
     */
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    public static final String EXTRA_USER_ID = "EXTRA_USER_ID";
    /**
     * Overwritten in initEventAndData; a launch without EXTRA_TYPE keeps 1.
     */
    private int type = 1;
    private String userId;
    private List<String> titleTabList = new ArrayList<>();

    @Override
    public boolean isShowToolabr() {
        return false;
    }

    @Override
    public void initInject(Bundle bundle) {
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        // Read before initFragments, because each fragment is created with these values; userId is
        // null when the extra is absent.
        type = getIntent().getIntExtra(EXTRA_TYPE, 1);
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        ImageView ivLeft = findViewById(R.id.iv_left);
        TextView tvTitle = findViewById(R.id.tv_head_title);
        tvTitle.setText("获利金额");
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This order sets the index passed to each fragment: 教程 is 0, 部落 is 1, 商品 is 2.
        titleTabList.add("教程");
        titleTabList.add("部落");
        titleTabList.add("商品");
        initFragments(titleTabList);
    }
    List<String> mDataList = new ArrayList<>();
    /**
     * Loops over the field titleTabList rather than the parameter. The pager adapter is set before
     * initMagicIndicator binds the tab strip to the pager.
     */
    private void initFragments(List<String> titlTabList) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titleTabList.size(); i++) {
            final EarnProfitFragment fragment = EarnProfitFragment.newInstance(i, type,userId);
            fragments.add(fragment);
        }
        // With three titles the limit is 3, so every page stays alive once created instead of
        // being rebuilt when the user swipes away.
        viewBinding.viewpager.setOffscreenPageLimit(titleTabList.size());
        final CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(getSupportFragmentManager(), fragments, titleTabList);
        viewBinding.viewpager.setAdapter(customPagerAdapter);
        this.mDataList = titlTabList;
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title scales between 0.75 and full size as its tab gains or loses
                // selection. A tap moves the pager to the index captured for that title.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(getAContext(), 0.75f);
                simplePagerTitleView.setText(titleTabList.get(index));
                simplePagerTitleView.setTextSize(20);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_tab_unselected));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.app_color_light_blue));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewBinding.viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                ImagePagerIndicator imagePagerIndicator = new ImagePagerIndicator(context,R.drawable.ic_indicator);
                return imagePagerIndicator;
            }
        });
        // Adjust mode spreads the tabs across the strip's width. bind makes page swipes move the
        // indicator and the selected title.
        commonNavigator.setAdjustMode(true);
        viewBinding.tablayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(viewBinding.tablayout, viewBinding.viewpager);
    }
}
