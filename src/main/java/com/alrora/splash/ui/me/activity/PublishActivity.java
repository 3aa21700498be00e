/*
 * Shows a three-tab pager of works, tutorials and goods for one listing mode chosen by the caller.
 * The intent extras give the mode, which defaults to 1, and a user id. The mode picks the header
 * title, and both values are passed into every tab fragment. initFragments builds one
 * PublishChildFragment per title and installs the pager adapter. It then builds the tab strip,
 * which reads the same titleTabList, so tabs and pages line up by index.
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
import com.alrora.splash.ui.collect.PublishChildFragment;
import com.alrora.splash.ui.me.adapter.CustomPagerAdapter;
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

/**
 *    全部发布
 *    全部收藏
 *    全部点赞
 */
public class PublishActivity extends DataBindingDaggerActivity<ActivityPublishBinding, MePresenter, IMeContract.IView> {

    /**
     * Intent extra keys read in initEventAndData. The mode goes in as an int and the user id as a
     * string.
     */
    public final static String EXTRA_TYPE = "EXTRA_TYPE";
    public final static String EXTRA_USER_ID = "EXTRA_USER_ID";
    private int type=1;
    /**
     * Null when the extra is missing. It is passed on unchanged to each fragment.
     */
    private String userId;
    private List<String> titleTabList = new ArrayList<String>();
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra(EXTRA_TYPE,1);
        userId = getIntent().getStringExtra(EXTRA_USER_ID);

        ImageView iv_back =(ImageView) findViewById(R.id.iv_back);
        TextView  tv_head_title =(TextView) findViewById(R.id.tv_head_title);

        // Only modes 1, 2 and 5 have their own titles. Any other mode, such as 3, falls to the
        // default title.
        switch (type) {
            case 1:
                tv_head_title.setText("全部收藏");
                break;
            case 2:
                tv_head_title.setText("全部发布");
                break;
            case 5:
                tv_head_title.setText("全部点赞");
                break;
            default:
                tv_head_title.setText("我的点赞");
                break;
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This order fixes the index each fragment receives: 0, 1 and 2.
        titleTabList.add("作品");
        titleTabList.add("教程");
        titleTabList.add("商品");
        initFragments(titleTabList);
    }

    /**
     * Returns false to the base activity's toolbar check. This screen sets its title and back
     * button from its own layout views.
     */
    @Override
    public boolean isShowToolabr() {
        return false;
    }

    private void initFragments( List<String> titleTabList) {
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i=0;i<titleTabList.size();i++){
            fragmentList.add(PublishChildFragment.newInstance(i,type,userId));
        }
        // The limit equals the tab count, so every page stays alive and the pager does not rebuild
        // fragments when the user switches tabs.
        viewBinding.viewpager.setOffscreenPageLimit(titleTabList.size());
        viewBinding.viewpager.setAdapter(new CustomPagerAdapter(getSupportFragmentManager(), fragmentList, titleTabList));
        // Runs after the adapter is set, so the strip is bound to a pager that already has its
        // pages.
        initMagicIndicator();
    }
    private void  initMagicIndicator(){
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(getAContext(),0.75f);
                simplePagerTitleView.setText(titleTabList.get(index));
                simplePagerTitleView.setTextSize(20);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_tab_unselected));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.app_color_light_blue));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager. ViewPagerHelper.bind below passes pager
                        // scrolls back to the strip.
                        viewBinding.viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                ImagePagerIndicator imgIndicator=new ImagePagerIndicator(context,R.drawable.ic_indicator);
                return imgIndicator;
            }
        });
        // Adjust mode spreads the three titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        viewBinding.tablayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(viewBinding.tablayout, viewBinding.viewpager);
    }
    @Override
    public void initInject(Bundle savedInstanceState) {
        // Has the activity component inject this instance. Only the presenter is supplied, as
        // PublishActivity_MembersInjector shows.
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }
}
