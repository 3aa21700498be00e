/*
 * Backs a view pager with a caller-supplied list of fragments, using a parallel list of strings as
 * page titles. The page count comes from the title list, so both lists must be the same length and
 * in the same order.
 */
package com.alrora.splash.ui.me.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment分页Adapter，dataList为各页标题
 */
public class CustomPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> dataList;

    public CustomPagerAdapter(FragmentManager fm,  List<Fragment> fragmentList, List<String> dataList) {
        super(fm);
        this.dataList = dataList;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // With no fragment list, every page gets null.
        if(fragmentList != null){
            return fragmentList.get(position);
        }
      return null;

    }
    @Override
    public String getPageTitle(int position) {
        return dataList.get(position);

    }
    @Override
    public int getCount() {
        // A null title list gives zero pages, so no page or title is requested.
        if(dataList != null){
            return dataList.size();
        }
        return 0;
    }
}
