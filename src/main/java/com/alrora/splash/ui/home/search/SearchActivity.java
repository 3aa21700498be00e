/*
 * Search screen with four tabs, each choosing what kind of result to look up. The typed keyword
 * goes to the presenter with the current page number and a page size of 20. Results come back
 * through one of four success callbacks. The first page of a type builds a new adapter and layout
 * manager, with a click handler that opens the matching detail screen. refreshAdapter then
 * installs them, wires load-more back to search(), appends later pages and advances pageNum, the
 * paging state shared by every path.
 */
package com.alrora.splash.ui.home.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.tabs.TabLayout;
import com.alrora.splash.adapter.ProductListAdapter;
import com.alrora.splash.article.detail.ArticleDetailedActivity;
import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivitySearchBinding;
import com.alrora.splash.di.DiHelper;
import com.alrora.splash.modle.bean.BasePageBean;
import com.alrora.splash.modle.bean.ProductRecord;
import com.alrora.splash.modle.bean.RespBean;
import com.alrora.splash.modle.bean.SearchUserBean;
import com.alrora.splash.modle.bean.TypeSearchArticleRequest;
import com.alrora.splash.presenter.SearchPresenter;
import com.alrora.splash.presenter.contract.ISearchContract;
import com.alrora.splash.ui.home.search.adapter.SearchArticleAdapter;
import com.alrora.splash.ui.home.search.adapter.SearchUserBeanAdapter;
import com.alrora.splash.ui.learn.adapter.StudyListAdapter;
import com.alrora.splash.ui.learn.bean.StudyBean;
import com.alrora.splash.ui.learn.detail.StudyDetailActivity;
import com.alrora.splash.ui.local.ProductDetailActivity;
import com.alrora.splash.ui.person.PersonActivity;
import com.alrora.splash.view.CustomLoadMoreView;

public class SearchActivity extends DataBindingDaggerActivity<ActivitySearchBinding
        , SearchPresenter, ISearchContract.IView> implements View.OnClickListener, ISearchContract.IView {

    SearchArticleAdapter articleListAdapter;
    SearchUserBeanAdapter userListAdapter;
    ProductListAdapter productListAdapter;
    StudyListAdapter studyListAdapter;

    GridLayoutManager gridLayoutManager;
    LinearLayoutManager linearLayoutManager;
    /**
     * Index of the selected tab, 0 to 3, in the same order as titles and the cases in search().
     */
    private int searchType = 0;
    /**
     * Tab labels; the position of each label decides which presenter call search() makes for that
     * tab.
     */
    private String[] titles = new String[]{"作品", "商品", "教程", "用户名"};


    @Override
    public void initInject(Bundle savedInstanceState) {
        DiHelper.getActivityComponent(getActivityModule()).inject(this);
    }


    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        for (int i = 0; i < titles.length; i++) {
            // Only the first tab is created selected, which matches searchType's initial 0; the
            // listener is added afterwards, so this selection starts no search.
            viewBinding.tbTitle.addTab(viewBinding.tbTitle.newTab().setText(titles[i]), i == 0);
        }
        viewBinding.tbTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // A tab change restarts at page 1, so the next response replaces the list rather
                // than appending to it.
                searchType = tab.getPosition();
                pageNum = 1;
                search();
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });


        // Only the keyboard's search action starts a new search from page 1; returning false for
        // other actions leaves them to default handling.
        viewBinding.search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1;
                search();
                return true;
            }
            return false;
        });
        viewBinding.cancel.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Also called by load-more, so the keyword is re-read on every page; editing the field between
     * pages changes the query of later pages. A blank or whitespace-only keyword shows a toast and
     * sends no request.
     */
    private void search() {
        String key = viewBinding.search.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            Toast.makeText(getBaseContext(), "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        hideKey();
        // No default case, so a searchType outside 0 to 3 sends no request.
        switch (searchType) {
            case 0: {
                TypeSearchArticleRequest typeSearchArticleRequest = new TypeSearchArticleRequest();
                typeSearchArticleRequest.setPage(pageNum);
                typeSearchArticleRequest.setPageSize(20);
                typeSearchArticleRequest.setKeyword(key);
                mPresenter.searchArticle(typeSearchArticleRequest);
            }
            break;
            case 1: {
                mPresenter.searchProduct(key, pageNum, 20);
            }
            break;
            case 2: {
                mPresenter.searchStudy(key, pageNum, 20);
            }
            break;
            case 3: {
                mPresenter.searchUser(key, pageNum, 20);
            }
            break;
        }
    }

    private void hideKey() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Next page to request; while it is 1, the next success callback builds a fresh adapter and
     * replaces the list.
     */
    int pageNum = 1;

    @Override
    public void searchProductSuccess(BasePageBean<ProductRecord> basePageBean) {
        if (pageNum == 1) {
            // The grid layout and click handler are created only with page 1; later pages reuse
            // this adapter through refreshAdapter.
            productListAdapter = new ProductListAdapter(basePageBean.getRecords());
            gridLayoutManager = new GridLayoutManager(this, 2);
            productListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The item is looked up in the adapter's current data, so rows appended by
                    // later pages resolve to the right record.
                    String data = ((ProductRecord) adapter.getData().get(position)).getId();

                    startActivity(new Intent(SearchActivity.this, ProductDetailActivity.class).putExtra("data", data));
                }
            });
        }
        // Called for every page, not only the first, because it also appends records and advances
        // pageNum.
        refreshAdapter(productListAdapter, basePageBean, gridLayoutManager);

    }


    @Override
    public void searchStudySuccess(BasePageBean<StudyBean> basePageBean) {
        if (pageNum == 1) {
            studyListAdapter = new StudyListAdapter(basePageBean.getRecords());
            linearLayoutManager = new LinearLayoutManager(this);
            studyListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    StudyBean bean = (StudyBean) adapter.getData().get(position);
                    // Raises the item's watch count in memory before opening the study detail
                    // screen by id.
                    bean.watchCount++;
                    StudyDetailActivity.invoke(SearchActivity.this, bean.getId());
                }
            });
        }
        refreshAdapter(studyListAdapter, basePageBean, linearLayoutManager);
    }

    @Override
    public void searchArticleSuccess(BasePageBean<RespBean> basePageBean) {
        if (pageNum == 1) {
            articleListAdapter = new SearchArticleAdapter(basePageBean.getRecords());
            // Articles use a two-column grid, as products do; studies and users use a
            // single-column list.
            gridLayoutManager = new GridLayoutManager(this, 2);
            articleListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    Intent intent = new Intent();
                    intent.putExtra("articleId", ((RespBean) adapter.getData().get(position)).getArticleId()
                    );
                    intent.setClass(SearchActivity.this, ArticleDetailedActivity.class);
                    startActivity(intent);
                }
            });
        }
        refreshAdapter(articleListAdapter, basePageBean, gridLayoutManager);
    }

    @Override
    public void searchUserSuccess(BasePageBean<SearchUserBean> basePageBean) {
        if (pageNum == 1) {
            userListAdapter = new SearchUserBeanAdapter(basePageBean.getRecords());
            linearLayoutManager = new LinearLayoutManager(this);
            userListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    PersonActivity.invoke(SearchActivity.this, ((SearchUserBean) adapter.getData().get(position)).getId());
                }
            });
        }
        refreshAdapter(userListAdapter, basePageBean, linearLayoutManager);
    }

    /**
     * Shared by all four result types. Example: page 1 returns 20 records with a size of 20, so
     * the list is set, load-more is marked complete and pageNum becomes 2. Scrolling to the end
     * calls search() for page 2; if that returns 7 records, they are appended, load-more ends and
     * pageNum becomes 3.
     */
    private void refreshAdapter(BaseQuickAdapter adapter, BasePageBean basePageBean, RecyclerView.LayoutManager layoutManager) {
        if (pageNum == 1) {
            // Replaces the data on a new search, so results from an earlier keyword or tab do not
            // remain.
            adapter.setList(basePageBean.getRecords());
            viewBinding.recyclerview.setLayoutManager(layoutManager);
            viewBinding.recyclerview.setAdapter(adapter);
            // The listener calls search(), which reads pageNum after this method has already
            // incremented it, so each load-more request asks for the following page.
            adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    search();
                }
            });
            adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            // With this enabled, load-more can also fire when the first page does not fill the
            // screen.
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        }
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // A null record list, or fewer records than the page size reported in the response, counts
        // as the last page and stops further loading.
        if (basePageBean.getRecords() != null && basePageBean.getRecords().size() >= basePageBean.getSize()) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
        // Page 1 records were already set by setList, so only later pages are appended here.
        if (pageNum != 1) {
            if (basePageBean.getRecords() != null) {
                adapter.addData(basePageBean.getRecords());
            }
        }
        // Checks the whole adapter, not only this page, so an empty later page still shows
        // content.
        if (adapter.getData().size() == 0) {
            viewBinding.bclContent.showEmpty();
        } else {
            viewBinding.bclContent.showContent();
        }
        // Advanced after every successful response, whether or not any records came back.
        pageNum++;
    }

    @Override
    public void failure(String code, String msg) {
        // Shows the error state and leaves pageNum unchanged, so a later search asks for the same
        // page again.
        viewBinding.bclContent.showError();
    }


    @Override
    public boolean isShowToolabr() {
        return false;
    }

    @Override
    public void onClick(View v) {
    }

}
