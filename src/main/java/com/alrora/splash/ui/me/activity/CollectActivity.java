/*
 * Shows a three-tab pager of `CollectChildFragment` pages. The header title is chosen by an int
 * type taken from the launching intent. Every tab gets the same type and optional user id, and its
 * own tab index. The `TabLayout` is linked to the `ViewPager` so the tab titles come from the
 * pager adapter.
 */
package com.alrora.splash.ui.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alrora.splash.R;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityCollectBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.alrora.splash.ui.collect.CollectChildFragment;
import com.alrora.splash.ui.me.adapter.CustomPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class CollectActivity extends DataBindingDaggerActivity<ActivityCollectBinding, MePresenter, IMeContract.IView>  {

    /**
     * Defaults to 1 when the intent has no `EXTRA_TYPE`, which gives the 我的收藏 title.
     */
    private int type = 1;
    private String userId;
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    public static final String EXTRA_USER_ID = "EXTRA_USER_ID";
    private List<String> titleTabList = new ArrayList<>();

    @Override
    public boolean isShowToolabr() {
        return false;
    }

    @Override
    public void initInject(Bundle savedInstanceState) {
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra(EXTRA_TYPE,1);
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_head_title =  findViewById(R.id.tv_head_title);
        // Only 1, 2 and 5 have their own titles. Any other value, such as 3, falls to the default
        // title, while the same value is still passed on to every child fragment.
        switch (type){
            case 1://我的收藏
                tv_head_title.setText("我的收藏");
                break;
            case 2://我的发布
                tv_head_title.setText("我的发布");
                break;
            case 5://我的获赞
                tv_head_title.setText("我的获赞");
                break;
            default :
                tv_head_title.setText("我的点赞");
                break;
        }

        iv_back.setOnClickListener(new View.OnClickListener() {  @Override public void onClick(View view) { finish();}  });
        //初始化TAB
        String colection1 = "作品";
        String colection2 = "教程";
        String colection3 = "商品";
        titleTabList.add(colection1);
        titleTabList.add(colection2);
        titleTabList.add(colection3);
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titleTabList.size(); i++) {
            // The index `i` (0, 1, 2) matches the tab order 作品, 教程, 商品 set just above.
            fragments.add(CollectChildFragment.newInstance(i,type,userId));
        }
        // The limit equals the tab count of 3, so every page stays alive while swiping instead of
        // being recreated.
        viewBinding.viewpager.setOffscreenPageLimit(titleTabList.size());
        viewBinding.viewpager.setAdapter(new CustomPagerAdapter(getSupportFragmentManager(), fragments, titleTabList));
        // Called after the adapter is set, so the tabs take their titles from the adapter's title
        // list.
        viewBinding.tablayout.setupWithViewPager(viewBinding.viewpager);
    }
}
