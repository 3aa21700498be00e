/*
 * Shows the user's orders in a swipeable pager with a scrolling tab strip on top. Nine tab titles
 * are built, one order-list fragment with a status code is created per title, and the tabs and
 * pager are linked so that swiping and tapping stay in step. The titles list is shared by the
 * pager adapter and the tab navigator, so its order must match the fragment order.
 * initEventAndData fills the list and then calls initMagicIndicator, which reads it.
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
import com.alrora.splash.databinding.ActivityOrderBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.local.order.OrderListFragment;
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

public class OrderActivity extends DataBindingDaggerActivity<ActivityOrderBinding, MePresenter, IMeContract.IView>
{
    /**
     * Tab labels in display order; both the pager adapter and the navigator adapter read this
     * list, and the index of each label is also the index of its fragment.
     */
    List<String> titles = new ArrayList<>();

    @Override
    public boolean isShowToolabr(){
        return false;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        TextView headTitle = findViewById(R.id.tv_head_title);
        headTitle.setText("我的订单");
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titles.add("全部");
        titles.add("待支付");
        titles.add("已支付");
        titles.add("已签到");
        titles.add("服务中");
        titles.add("待确认");
        titles.add("已完成");
        titles.add("已取消");
        titles.add("已超时");
        List<Fragment> mFragmentList = new ArrayList<>();

        // titles.size() - 2 is 7, so this creates fragments for codes 0 through 6, one for each of
        // the first seven tabs; the last two tabs take the special codes added below.
        for(int i=0;i<titles.size()-2;i++){
            mFragmentList.add(OrderListFragment.newInstance(i));
        }
        // Code 10 goes to the cancelled tab and -1 to the timed-out tab, which makes nine
        // fragments for nine titles.
        mFragmentList.add(OrderListFragment.newInstance(10));
        mFragmentList.add(OrderListFragment.newInstance(-1));
        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(getSupportFragmentManager(), mFragmentList,titles);
        // Setting the limit to the fragment count makes the pager keep every page attached instead
        // of releasing distant ones, so switching tabs does not rebuild a list.
        viewBinding.viewpager.setOffscreenPageLimit(mFragmentList.size());
        viewBinding.viewpager.setAdapter(customPagerAdapter);

        initMagicIndicator();
    }

    private void initMagicIndicator(){

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count comes from titles, which matches the nine pages.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(getAContext(),0.75f);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(20);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_tab_unselected));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.app_color_light_blue));
                // index is final so that this listener can move the pager to the page of the
                // tapped tab.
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
                // A single image indicator drawn from ic_indicator marks the selected tab.
                return new ImagePagerIndicator(context,R.drawable.ic_indicator);
            }
        });
        viewBinding.tablayout.setNavigator(commonNavigator);
        // Links the pager's scroll and selection events to the tab strip so the indicator follows
        // swipes.
        ViewPagerHelper.bind(viewBinding.tablayout, viewBinding.viewpager);
    }

    @Override
    public void initInject(Bundle savedInstanceState) {
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }
}
