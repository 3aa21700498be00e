/*
 * Supplies a ViewPager with fragments from a list the caller passes in, plus optional tab titles
 * taken from a second list at the same position. getCount and getItem read whichever list is
 * current, so addFragmentList swaps in a new list and calls notifyDataSetChanged to change the
 * pages.
 */
package com.alrora.splash.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyFragmentPagerAdapter : FragmentPagerAdapter {
    private var mFragment: MutableList<Fragment>? = null
    private var mTitleList: List<String>? = null

    constructor(fm: FragmentManager, mFragment: MutableList<Fragment>) : super(fm) {
        this.mFragment = mFragment
    }

    constructor(fm: FragmentManager, fragment: MutableList<Fragment>, titleList: List<String>) : super(fm) {
        mFragment = fragment
        mTitleList = titleList
    }

    override fun getItem(position: Int): Fragment {
        // A position outside the list throws IndexOutOfBoundsException from get.
        return mFragment?.get(position) ?: throw NullPointerException()
    }

    override fun getCount(): Int {
        return mFragment?.size ?: 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun getPageTitle(position: Int): CharSequence {
        // An adapter built with the two-argument constructor has no titles, so every page gets an
        // empty title.
        return mTitleList?.get(position) ?: ""
    }

    fun addFragmentList(fragment: MutableList<Fragment>) {
        // The old list is emptied in place unless the caller passes the current list back.
        if (mFragment !== fragment) mFragment?.clear()
        mFragment = null
        mFragment = fragment
        // Tells the pager to query getCount and getItem again against the new list.
        notifyDataSetChanged()
    }
}
