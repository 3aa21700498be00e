/*
 * Implements the list contract's model on top of HttpHelper: each method builds ApiService with
 * createApi and forwards to one endpoint. Every call except getDanmu is composed with
 * RxUtil.rxSchedulerHelper, so the helper sets where work runs and where results arrive. getDanmu
 * returns its Observable untouched and leaves scheduling to the caller. Methods that take a map
 * pass the caller's map on unchanged, while addAttention and articleByType build their parameters
 * here.
 */
package com.alrora.splash.modle;

import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.utils.rx.RxUtil;
import com.alrora.splash.common.core.ResultX;
import com.alrora.splash.modle.bean.BasePageBean;
import com.alrora.splash.modle.bean.LeaveMessageRequest;
import com.alrora.splash.modle.bean.RespBean;
import com.alrora.splash.modle.bean.ShareModel;
import com.alrora.splash.modle.bean.TypeArticleListRequest;
import com.alrora.splash.presenter.contract.IListContract;
import com.alrora.splash.ui.learn.comment.adapter.StudyCommentResponse;
import com.alrora.splash.utils.BeanUtil;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ListRemoteDataService implements IListContract.IModel {
    private HttpHelper mHttpHelper;

    @Inject
    public ListRemoteDataService(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public Flowable<ResultX<BasePageBean<RespBean>>> getArticel(Map params) {
        return mHttpHelper.createApi(ApiService.class).getArticel(params).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Flowable<ResultX<Object>> addAttention(String userId, boolean isAddAttention) {
        // The capacity of 2 matches the two entries put below; for example, "42" and true give
        // {userId=42, isAddAttention=true}.
        Map<String, Object> ps = new HashMap<>(2);
        ps.put("userId", userId);
        ps.put("isAddAttention", isAddAttention);
        return mHttpHelper.createApi(ApiService.class).addAttention(ps).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Flowable<ResultX<Object>> userLike(Map<String, Object> params) {
        return mHttpHelper.createApi(ApiService.class).userLike(params).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Flowable<ResultX<Long>> userShare(Map<String, Object> params) {
        return mHttpHelper.createApi(ApiService.class).userShare(params).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Flowable<ResultX<Object>> cancelLike(Map<String, Object> params) {
        return mHttpHelper.createApi(ApiService.class).cancelLike(params).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Flowable<ResultX<Object>> collection(Map<String, Object> params) {
        return mHttpHelper.createApi(ApiService.class).collection(params).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Flowable<ResultX<Object>> cancelCollection(Map<String, Object> params) {
        return mHttpHelper.createApi(ApiService.class).cancelCollection(params).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Flowable<ResultX<BasePageBean<RespBean>>> articleByType(TypeArticleListRequest request) {
        // BeanUtil.convertToMap flattens the request bean into a map for articleByType, the same
        // endpoint SearchRemoteDataService.searchArticle calls.
        return mHttpHelper.createApi(ApiService.class).articleByType(BeanUtil.convertToMap(request)).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Flowable<ResultX<Object>> leaveMessage(LeaveMessageRequest request) {
        // Unlike the map-based calls, this passes the request bean itself to the endpoint.
        return mHttpHelper.createApi(ApiService.class).leaveMessage(request).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Flowable<ResultX<Object>> likeMessage(long id) {
        return mHttpHelper.createApi(ApiService.class).likeMessage(id).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Flowable<ResultX<RespBean>> getArticleDetail(long id, int type) {
        return mHttpHelper.createApi(ApiService.class).getArticleDetail(id, type).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<ResultX<StudyCommentResponse>> getDanmu(long id, int type, int pageNo, int pageSize) {
        // The id becomes a string through "" + id (17 gives "17"), and studyComment takes the
        // arguments in the order pageNo, pageSize, type, id.
        return mHttpHelper.createApi(ApiService.class).studyComment(pageNo, pageSize, type, "" + id);
    }

    @Override
    public Flowable<ResultX<ShareModel>> getShareModel(int type, int id) {
        // Here type and id are int, while getArticleDetail takes a long id.
        return mHttpHelper.createApi(ApiService.class).getShareModel(type, id).compose(RxUtil.rxSchedulerHelper());
    }
}
