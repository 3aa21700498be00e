/*
 * Declares the MVP roles for the article detail screen: the model returns RxJava Flowables of
 * ResultX replies, the presenter takes calls from the UI, and the view receives one success
 * callback per action plus shared failure callbacks. Several presenter calls carry list state such
 * as an entity and position, and the matching view callback takes the same parameters, so the view
 * can update the right row without keeping its own pending state. IGridView extends the view for
 * screens that also list articles by type.
 */
package com.alrora.splash.presenter.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalnofen.library.framework.IBaseModel;
import com.dalnofen.library.framework.IBasePresenter;
import com.dalnofen.library.framework.IBaseView;
import com.alrora.splash.common.core.ResultX;
import com.alrora.splash.modle.bean.BasePageBean;
import com.alrora.splash.modle.bean.LeaveMessageRequest;
import com.alrora.splash.modle.bean.RespBean;
import com.alrora.splash.modle.bean.TypeArticleListBean;
import com.alrora.splash.modle.bean.TypeArticleListRequest;

import io.reactivex.Flowable;

import java.util.Map;

public interface IDetailContract {
    interface IModel extends IBaseModel {

        Flowable<ResultX<RespBean>> getArticleDetail(long id);

        Flowable<ResultX<Object>> leaveMessage(LeaveMessageRequest request);

        Flowable<ResultX<Object>> likeMessage(long id);

        Flowable<ResultX<BasePageBean<RespBean>>> getArticel(Map<String, String> map);

        Flowable<ResultX<Object>> addAttention(String userId, boolean myAttention);

        Flowable<ResultX<BasePageBean<TypeArticleListBean>>> articleByType(TypeArticleListRequest request);


        Flowable<ResultX<Object>> collection(Map<String, Object> map);

        Flowable<ResultX<Object>> cancelCollection(Map<String, Object> map);

        Flowable<ResultX<Object>> userLike(Map<String, Object> map);

        Flowable<ResultX<Object>> cancelLike(Map<String, Object> map);

    }

    interface IPresenter extends IBasePresenter<IView> {

        /**
         * Only id reaches the model's getArticleDetail; groupPosition exists only at presenter
         * level, and getArticleDetailSuccess does not take it.
         */
        void getArticleDetail(long id, int groupPosition);

        void leaveMessage(LeaveMessageRequest request, boolean isOriginAdd, MultiItemEntity entity, int position, String comment);

        void userShare(Map<String, Object> map);

        void likeMessage(long id, boolean myLike, MultiItemEntity entity, int position);

        void getArticel(Map<String, String> map);

        void addAttention(String userId, boolean myAttention);

        void articleByType(TypeArticleListRequest request);
    }

    interface IView extends IBaseView {

        void getArticleDetailSuccess(RespBean data);

        void failure(String err, String message);

        /**
         * isOriginAdd, entity, position and comment mirror the parameters of the presenter's
         * leaveMessage, so the view can insert or update the comment in place.
         */
        void leaveMessageSuccess(Object data, boolean isOriginAdd, MultiItemEntity entity, int position, String comment);

        void userShareSuccess(Object data, long articleId);

        void likeMessageSuccess(Object data, boolean myLike, MultiItemEntity entity, int position);

        void getArticelSuccess(BasePageBean<RespBean> data);

        void getArticeFailure(String err, String message);

        void addAttentionSuccess(Object data, String userId, boolean myAttention);
    }

    interface IGridView extends IView {
        void articleByTypeSuccess(BasePageBean<TypeArticleListBean> data);

        void articleByTypeFailure(String err, String message);
    }

}
