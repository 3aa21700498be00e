package com.alrora.splash.ui.home.list

import com.alrora.splash.databinding.FragmentListBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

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

/**
 * The coroutine block onDeleteArticle launches on the main scope once a shown article was
 * deleted: reload the list. [completion] is the lambda's continuation slot; callers pass null.
 */
internal fun deleteArticleAction(
    completion: Continuation<Unit>?,
    fragment: ListFragment
): suspend CoroutineScope.() -> Unit = { fragment.refreshAfterDelete() }
