/*
 * Declares the MVP roles for article list screens: the model wraps remote calls for details,
 * comments, likes, follows, shares, collections, danmu and share models, the presenter exposes
 * them to the UI, and the view gets one callback per result. Positions, entities and ids given to
 * the presenter reappear as parameters of the matching view callback, so the view can update the
 * affected item. IGridView adds callbacks for lists loaded by article type.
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
import com.alrora.splash.modle.bean.ShareModel;
import com.alrora.splash.modle.bean.TypeArticleListRequest;
import com.alrora.splash.ui.learn.comment.adapter.StudyCommentResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Map;

public interface IListContract {
    interface IModel extends IBaseModel {

        /**
         * Unlike the presenter's getArticleDetail, this model call also takes a list position.
         */
        Flowable<ResultX<RespBean>> getArticleDetail(long id, int position);

        Flowable<ResultX<Object>> leaveMessage(LeaveMessageRequest request);

        Flowable<ResultX<Object>> likeMessage(long id);

        Flowable<ResultX<BasePageBean<RespBean>>> getArticel(Map<String, String> map);

        Flowable<ResultX<Object>> addAttention(String userId, boolean myAttention);

        Flowable<ResultX<BasePageBean<RespBean>>> articleByType(TypeArticleListRequest request);

        /**
         * Resolves to a Long, while the view's userShareSuccess takes an Object plus a long
         * article id.
         */
        Flowable<ResultX<Long>> userShare(Map<String, Object> map);

        Flowable<ResultX<Object>> collection(Map<String, Object> map);

        Flowable<ResultX<Object>> cancelCollection(Map<String, Object> map);

        Flowable<ResultX<Object>> userLike(Map<String, Object> map);

        Flowable<ResultX<Object>> cancelLike(Map<String, Object> map);
        // 弹幕
        Observable<ResultX<StudyCommentResponse>> getDanmu(long studyId, int sortType, int notPaging, int pageNo);
        // 分享模型
        Flowable<ResultX<ShareModel>> getShareModel(int shareType, int id);
    }

    interface IPresenter extends IBasePresenter<IView> {

        void getArticleDetail(long id);

        void leaveMessage(LeaveMessageRequest request, boolean isOriginAdd, MultiItemEntity entity, int position, String comment);

        void userShare(Map<String, Object> map);

        void likeMessage(long id, boolean myLike, MultiItemEntity entity, int position);

        /**
         * Takes a Map of Object values and a showLoading flag, while the model's getArticel takes
         * String values and no flag.
         */
        void getArticel(Map<String, Object> map, boolean showLoading);

        void addAttention(String userId, boolean myAttention);

        void articleByType(TypeArticleListRequest request);

        void collection(Map<String, Object> map);

        void cancelCollection(Map<String, Object> map);

        void userLike(Map<String, Object> map);

        void cancelLike(Map<String, Object> map);

        /**
         * position is not part of the model's getDanmu call; it matches the position parameter of
         * getDanmuSuccess, which also gets the post id.
         */
        void getDanmu(long studyId, int sortType, int notPaging, int pageNo, int position);
        // 分享模型
        void getShareModel(int shareType, int id);
    }

    interface IView extends IBaseView {

        void getArticleDetailSuccess(RespBean data);

        void failure(String err, String message);

        void leaveMessageSuccess(Object data, boolean isOriginAdd, MultiItemEntity entity, int position, String comment);

        void userShareSuccess(Object data, long articleId);

        void likeMessageSuccess(Object data, boolean myLike, MultiItemEntity entity, int position);

        void getArticelSuccess(BasePageBean<RespBean> data);

        void getArticeFailure(String err, String message);

        void addAttentionSuccess(Object data, String userId, boolean myAttention);

        /**
         * collection, cancelCollection, userLikeSuccess and cancelLikeSuccess each report the raw
         * reply with a long id, though the presenter's matching calls take only a map.
         */
        void collection(Object data, long id);

        void cancelCollection(Object data, long id);

        void userLikeSuccess(Object data, long id);
        void cancelLikeSuccess(Object data, long id);

        /**
         * Gets the whole ResultX rather than its unwrapped data, unlike the other success
         * callbacks.
         */
        void getDanmuSuccess(ResultX<StudyCommentResponse> response, int position, long postId);
        // 分享模型
        void getShareModelSuccess(ShareModel response);
    }

    /**
     * Grid variant whose articleByType results are pages of RespBean, whereas the detail
     * contract's grid uses TypeArticleListBean.
     */
    interface IGridView extends IView {
        void articleByTypeSuccess(BasePageBean<RespBean> data);

        void articleByTypeFailure(String err, String message);
    }

}
