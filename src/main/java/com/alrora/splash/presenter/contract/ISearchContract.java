/*
 * Declares the MVP roles for search: the model runs paged remote searches for articles, users,
 * study items and products, the presenter mirrors each with a void call, and the view gets a typed
 * page per search plus one failure callback. The view also has optional hooks for location tips
 * and points of interest.
 */
package com.alrora.splash.presenter.contract;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.dalnofen.library.framework.IBaseModel;
import com.dalnofen.library.framework.IBasePresenter;
import com.dalnofen.library.framework.IBaseView;
import com.alrora.splash.common.core.ResultX;
import com.alrora.splash.modle.bean.BasePageBean;
import com.alrora.splash.modle.bean.ProductRecord;
import com.alrora.splash.modle.bean.RespBean;
import com.alrora.splash.modle.bean.SearchUserBean;
import com.alrora.splash.modle.bean.TypeSearchArticleRequest;
import com.alrora.splash.ui.learn.bean.StudyBean;

import io.reactivex.Flowable;

import java.util.List;

public interface ISearchContract {
    interface IModel extends IBaseModel {

        Flowable<ResultX<BasePageBean<RespBean>>> searchArticle(TypeSearchArticleRequest request);

        /**
         * User, study and product searches take explicit pageNo and pageSize, while article search
         * takes a single request object.
         */
        Flowable<ResultX<BasePageBean<SearchUserBean>>> searchUser(String userName, int pageNo, int pageSize);

        Flowable<ResultX<BasePageBean<StudyBean>>> searchStudy(String classify, int pageNo, int pageSize);

        Flowable<ResultX<BasePageBean<ProductRecord>>> searchProduct(String classify, int pageNo, int pageSize);
    }

    interface IPresenter extends IBasePresenter<IView> {

        void searchArticle(TypeSearchArticleRequest request);

        void searchUser(String userName, int pageNo, int pageSize);

        void searchStudy(String classify, int pageNo, int pageSize);

        void searchProduct(String classify, int pageNo, int pageSize);
    }

    interface IView extends IBaseView {

        void searchArticleSuccess(BasePageBean<RespBean> data);

        void failure(String err, String message);

        void searchUserSuccess(BasePageBean<SearchUserBean> searchUserBeanBasePageBean);

        void searchStudySuccess(BasePageBean<StudyBean> data);

        void searchProductSuccess(BasePageBean<ProductRecord> data);

        /**
         * Empty default, so only views that show location suggestions need to override this or
         * searchPoiKey.
         */
        default void searchTipKey(List<Tip> keyList) {

        }

        default void searchPoiKey(List<PoiItem> keyList) {

        }
    }

}
