/*
 * Runs the search screens' queries against SearchRemoteDataService. Each method turns a query and
 * paging values into a request, binds it to the view's lifecycle transformer and passes a typed
 * page to the matching view callback. Product and study searches also show progress through
 * RxProgress, while article and user searches do not. Failures from all four go to failure() with
 * code "0" and the NetError's own message.
 */
package com.alrora.splash.presenter;

import com.dalnofen.library.base.XPresenter;
import com.dalnofen.library.data.net.NetError;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.rx.RxProgress;
import com.alrora.splash.modle.SearchRemoteDataService;
import com.alrora.splash.modle.bean.BasePageBean;
import com.alrora.splash.modle.bean.ProductRecord;
import com.alrora.splash.modle.bean.RespBean;
import com.alrora.splash.modle.bean.SearchUserBean;
import com.alrora.splash.modle.bean.TypeSearchArticleRequest;
import com.alrora.splash.presenter.contract.ISearchContract;
import com.alrora.splash.ui.learn.bean.StudyBean;

import javax.inject.Inject;

public class SearchPresenter extends XPresenter<ISearchContract.IView> implements ISearchContract.IPresenter{

    private SearchRemoteDataService mSearchRemoteDataService;

    @Inject
    public SearchPresenter(SearchRemoteDataService mSearchRemoteDataService) {
        this.mSearchRemoteDataService = mSearchRemoteDataService;
    }


    /**
     * Searches products for the given page and pageSize. bindLifecycle() is applied before the
     * progress transformer, and both need getV() at call time, so the view must be attached.
     */
    @Override
    public void searchProduct(String search, int page, int pageSize) {
        mSearchRemoteDataService.searchProduct(search, page, pageSize)
                .compose(getV().bindLifecycle())
                .compose(RxProgress.bindToLifecycle(getV().getAContext()))
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<BasePageBean<ProductRecord>>() {
                    @Override
                    public void onSuccess(BasePageBean<ProductRecord> t) {
                        getV().searchProductSuccess(t);
                    }

                    // Unlike ListPresenter, the view receives the NetError's message rather than a
                    // fixed text, after the base listener's handling has run.
                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        getV().failure("0", error.getMessage());
                    }
                }));
    }

    /**
     * Same flow as searchProduct, but for study entries, typed as a BasePageBean of StudyBean.
     */
    @Override
    public void searchStudy(String search, int page, int pageSize) {
        mSearchRemoteDataService.searchStudy(search, page, pageSize)
                .compose(getV().bindLifecycle())
                .compose(RxProgress.bindToLifecycle(getV().getAContext()))
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<BasePageBean<StudyBean>>() {
                    @Override
                    public void onSuccess(BasePageBean<StudyBean> t) {
                        getV().searchStudySuccess(t);
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        getV().failure("0", error.getMessage());
                    }
                }));
    }

    /**
     * Article search takes a request bean instead of separate fields and runs without a progress
     * transformer.
     */
    @Override
    public void searchArticle(TypeSearchArticleRequest request) {
        mSearchRemoteDataService.searchArticle(request)
                .compose(getV().bindLifecycle())
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<BasePageBean<RespBean>>() {
                    @Override
                    public void onSuccess(BasePageBean<RespBean> t) {
                        getV().searchArticleSuccess(t);
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        getV().failure("0", error.getMessage());
                    }
                }));
    }

    /**
     * User search, also without progress, delivers a BasePageBean of SearchUserBean to
     * searchUserSuccess.
     */
    @Override
    public void searchUser(String search, int page, int pageSize) {
        mSearchRemoteDataService.searchUser(search, page, pageSize)
                .compose(getV().bindLifecycle())
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<BasePageBean<SearchUserBean>>() {
                    @Override
                    public void onSuccess(BasePageBean<SearchUserBean> t) {
                        getV().searchUserSuccess(t);
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        getV().failure("0", error.getMessage());
                    }
                }));
    }
}
