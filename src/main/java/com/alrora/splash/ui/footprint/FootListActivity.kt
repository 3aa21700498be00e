/*
 * Shows a two-column grid of footprint entries that arrive as a JSON list in the "data" intent
 * extra, and opens the article detail screen for a tapped entry. initInject runs the Dagger
 * injection. initEventAndData parses the extra, titles the screen with the entry count, fills a
 * FootListAdapter and sets a click handler that forwards the entry's articleId.
 */
package com.alrora.splash.ui.footprint

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalnofen.library.data.HttpHelper
import com.alrora.splash.article.detail.ArticleDetailedActivity
import com.alrora.splash.common.base.DataBindingDaggerActivity
import com.alrora.splash.databinding.ActivityFootlistBinding
import com.alrora.splash.di.DiHelper
import com.alrora.splash.presenter.MePresenter
import com.alrora.splash.presenter.contract.IMeContract
import com.alrora.splash.ui.footprint.bean.FootPrintBean
import javax.inject.Inject

class FootListActivity : DataBindingDaggerActivity<ActivityFootlistBinding, MePresenter, IMeContract.IView>() {
    lateinit var listAdapter: FootListAdapter

    @Inject
    lateinit var mHttpHelper: HttpHelper

    override fun isShowToolabr(): Boolean = true

    override fun initEventAndData(savedInstanceState: Bundle?) {
        // When parsing yields null, the whole block below is skipped, so the grid stays empty and
        // listAdapter is never assigned.
        var data = GsonUtils.fromJson<List<FootPrintBean>>(intent.getStringExtra("data"), GsonUtils.getListType(FootPrintBean::class.java))
        if (data != null) {
            // The title is the list size followed by a fixed suffix, so 3 entries give "3张图片".
            supportActionBar?.title = "${data.size}张图片"
            listAdapter = FootListAdapter()
            listAdapter.addData(data)
            viewBinding.footRecyclerview.layoutManager = GridLayoutManager(this, 2);
            viewBinding.footRecyclerview.adapter = listAdapter;
            listAdapter.setOnItemClickListener(OnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as FootPrintBean
                val articleId = item.articleId
                val i = Intent()
                // articleId is the only extra that this handler sends to the detail screen.
                i.putExtra("articleId", articleId)
                i.setClass(this@FootListActivity, ArticleDetailedActivity::class.java)
                startActivity(i)
            })
        }
    }


    override fun initInject(savedInstanceState: Bundle?) {
        DiHelper
            .getActivityComponent(activityModule)
            .inject(this)
    }
}
