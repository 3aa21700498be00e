/*
 * Implements the search contract's model. Each method builds ApiService through HttpHelper, calls
 * one search endpoint with the name and paging values, and composes RxUtil.rxSchedulerHelper so
 * callers get that helper's threading. Article search reuses the articleByType endpoint instead of
 * a search endpoint of its own.
 */
package com.alrora.splash.modle;

import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.utils.rx.RxUtil;
import com.alrora.splash.common.core.ResultX;
import com.alrora.splash.modle.bean.BasePageBean;
import com.alrora.splash.modle.bean.ProductRecord;
import com.alrora.splash.modle.bean.RespBean;
import com.alrora.splash.modle.bean.SearchUserBean;
import com.alrora.splash.modle.bean.TypeSearchArticleRequest;
import com.alrora.splash.presenter.contract.ISearchContract;
import com.alrora.splash.ui.learn.bean.StudyBean;
import com.alrora.splash.utils.BeanUtil;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class SearchRemoteDataService implements ISearchContract.IModel {
    private HttpHelper mHttpHelper;

    @Inject
    public SearchRemoteDataService(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public Flowable<ResultX<BasePageBean<ProductRecord>>> searchProduct(String name, int pageNo, int pageSize) {
        // The first argument is always the fixed string "1", sent ahead of the name; callers
        // cannot change it.
        return mHttpHelper.createApi(ApiService.class).searchProduct("1", name, pageNo, pageSize).compose(RxUtil.rxSchedulerHelper()) ;
    }

    @Override
    public Flowable<ResultX<BasePageBean<StudyBean>>> searchStudy(String name, int pageNo, int pageSize) {
        return mHttpHelper.createApi(ApiService.class).searchStudy(name, pageNo, pageSize).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Flowable<ResultX<BasePageBean<RespBean>>> searchArticle(TypeSearchArticleRequest request) {
        // BeanUtil.convertToMap flattens the request bean, which then goes to articleByType, the
        // same endpoint ListRemoteDataService uses for listings by type.
        return mHttpHelper.createApi(ApiService.class).articleByType(BeanUtil.convertToMap(request)).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Flowable<ResultX<BasePageBean<SearchUserBean>>> searchUser(String name, int pageNo, int pageSize) {
        return mHttpHelper.createApi(ApiService.class).searchUser(name, pageNo, pageSize).compose(RxUtil.rxSchedulerHelper());
    }
}
