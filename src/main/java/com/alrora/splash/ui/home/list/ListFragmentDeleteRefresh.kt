package com.alrora.splash.ui.home.list

import com.alrora.splash.databinding.FragmentListBinding

/**
 * Reloads from page 1 and shows the refresh spinner. Load more stays off so no later page is
 * requested meanwhile.
 */
internal fun ListFragment.refreshAfterDelete() {
    val binding = viewBinding as FragmentListBinding
    binding.swipeRefresh.isRefreshing = true
    listAdapter.loadMoreModule.isEnableLoadMore = false
    pageNum = 1
    getData(type, pageNum, false)
}
