/*
 * Connects the list and article screens to ListRemoteDataService. Each contract method builds a
 * request Flowable from the service, usually composes it with the view's bindLifecycle()
 * transformer, and subscribes an XBaseSubscriber whose listener passes the result or a failure
 * back to the IListContract view. The view is reached through getV() when the chain is built and
 * again inside the callbacks, so it must be attached when a method is called. Several methods take
 * extra arguments such as item, position or isReply only so they can hand them back to the view on
 * success.
 */
package com.alrora.splash.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalnofen.library.base.XPresenter;
import com.dalnofen.library.data.net.NetError;
import com.alrora.splash.app.data.net.XBaseObserver;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.core.ResultX;
import com.alrora.splash.common.rx.RxProgress;
import com.alrora.splash.modle.ListRemoteDataService;
import com.alrora.splash.modle.bean.BasePageBean;
import com.alrora.splash.modle.bean.LeaveMessageRequest;
import com.alrora.splash.modle.bean.RespBean;
import com.alrora.splash.modle.bean.ShareModel;
import com.alrora.splash.modle.bean.TypeArticleListRequest;
import com.alrora.splash.presenter.contract.IListContract;
import com.alrora.splash.ui.learn.comment.adapter.StudyCommentResponse;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

public class ListPresenter extends XPresenter<IListContract.IView> implements IListContract.IPresenter{

    /**
     * Remote source for every request this presenter makes; it is set once by the injected
     * constructor and is protected so subclasses can issue their own calls.
     */
    protected ListRemoteDataService mListRemoteDataService;


    /**
     * Dagger calls this through ListPresenter_Factory, with the service supplied by its provider.
     */
    @Inject
    public ListPresenter(ListRemoteDataService mListRemoteDataService) {
        this.mListRemoteDataService = mListRemoteDataService;
    }
    /**
     * Loads a page of articles from the query map. Unlike the other methods it does not apply
     * bindLifecycle(), and it adds the progress transformer only when showProgress is true.
     */
    @Override
    public void getArticel(Map<String, Object> maps, boolean showProgress) {
        // Kept as a raw Flowable so the composed stream below can be assigned back to the same
        // variable.
        Flowable getArticel=  mListRemoteDataService.getArticel(maps);
        // RxProgress needs the view's context, so passing showProgress as true requires an
        // attached view at call time.
        if(showProgress)
            getArticel = getArticel.compose(RxProgress.bindToLifecycle(getV().getAContext()));
        getArticel.subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<BasePageBean<RespBean>>() {
                @Override
                public void onSuccess(BasePageBean<RespBean> t) {
                    // Success reaches the view only while both the view and its context exist.
                    // With a view but no context, the result is dropped and getArticeFailure is
                    // sent with code "0" and an empty message; with no view, nothing happens.
                    if(getV() != null && getV().getAContext() != null)
                        getV().getArticelSuccess(t);
                    else if(getV() != null)
                        getV().getArticeFailure("0", "");
                }

                @Override
                public void onFail(NetError error) {
                    // The base listener's failure handling runs first. The view then gets code "0"
                    // and a fixed message, but only when the view and its context are both
                    // present.
                    super.onFail(error);
                    if(getV() != null && getV().getAContext() != null)
                    getV().getArticeFailure("0", "网络异常");
                }
            }));
    }



    /**
     * Follows or unfollows userId depending on addAttention. Both arguments are passed back to
     * addAttentionSuccess so the view can tell which user and which direction the response belongs
     * to.
     */
    @Override
    public void addAttention(String userId, boolean addAttention) {
        mListRemoteDataService.addAttention(userId, addAttention).compose(getV().bindLifecycle())
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object t) {
                        getV().addAttentionSuccess(t, userId, addAttention);
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        // Failures are reported through the generic failure callback with code "0"
                        // and a fixed message whatever the NetError holds; most methods below
                        // follow the same pattern.
                        getV().failure("0", "网络异常");
                    }
                }));
    }


    /**
     * Sends a like for the entry described by maps. The map must hold "dataId" as a Long, because
     * that value is cast and handed to userLikeSuccess to identify the liked item.
     */
    @Override
    public void userLike(Map<String, Object> maps) {
        mListRemoteDataService.userLike(maps).compose(getV().bindLifecycle())
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object t) {
                        getV().userLikeSuccess(t, (Long) maps.get("dataId"));
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        getV().failure("0", "网络异常");
                    }
                }));
    }

    /**
     * Records a share using the same map that is sent to the service.
     */
    @Override
    public void userShare(Map<String, Object> maps) {
        mListRemoteDataService.userShare(maps).compose(getV().bindLifecycle())
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object t) {
                        // Unlike the like and collection calls, targetId is expected as a String
                        // and is parsed, so "42" gives 42L for userShareSuccess.
                        getV().userShareSuccess(t, Long.parseLong((String) maps.get("targetId")));
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        getV().failure("0", "网络异常");
                    }
                }));
    }

    /**
     * Reverses userLike; the same requirement that "dataId" be a Long applies when the success is
     * reported.
     */
    @Override
    public void cancelLike(Map<String, Object> maps) {
        mListRemoteDataService.cancelLike(maps).compose(getV().bindLifecycle())
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object t) {
                        getV().cancelLikeSuccess(t, (Long) maps.get("dataId"));
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        getV().failure("0", "网络异常");
                    }
                }));
    }

    /**
     * Adds the item to collections and reports it through the view's collection callback, together
     * with the Long "dataId" from maps.
     */
    @Override
    public void collection(Map<String, Object> maps) {
        mListRemoteDataService.collection(maps).compose(getV().bindLifecycle())
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object t) {
                        getV().collection(t, (Long) maps.get("dataId"));
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        getV().failure("0", "网络异常");
                    }
                }));
    }

    /**
     * Counterpart of collection; it passes the same "dataId" key to cancelCollection.
     */
    @Override
    public void cancelCollection(Map<String, Object> maps) {
        mListRemoteDataService.cancelCollection(maps).compose(getV().bindLifecycle())
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object t) {
                        getV().cancelCollection(t, (Long) maps.get("dataId"));
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        getV().failure("0", "网络异常");
                    }
                }));
    }



    /**
     * Fetches a page of articles for a type request. Results go to IGridView methods instead of
     * the base view methods.
     */
    @Override
    public void articleByType(TypeArticleListRequest request) {
        mListRemoteDataService.articleByType(request).compose(getV().bindLifecycle())
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<BasePageBean<RespBean>>() {
                    // The view is cast to IListContract.IGridView here and in onFail, so only
                    // views that implement that interface can call this method.
                    @Override
                    public void onSuccess(BasePageBean<RespBean> t) {
                        ((IListContract.IGridView) getV()).articleByTypeSuccess(t);
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        ((IListContract.IGridView) getV()).articleByTypeFailure("0", "网络异常");

                    }
                }));
    }


    /**
     * Posts a comment or reply. isReply, item, position and text are not sent to the service; they
     * are passed back unchanged so the view can update the matching list entry.
     */
    @Override
    public void leaveMessage(LeaveMessageRequest request, boolean isReply, MultiItemEntity item, int position, String text) {
        mListRemoteDataService.leaveMessage(request).compose(getV().bindLifecycle())
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object t) {
                        getV().leaveMessageSuccess(t, isReply, item, position, text);
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        getV().failure("0", "网络异常");
                    }
                }));

    }

    /**
     * Likes a message by id. isReply, item and position are only passed back to likeMessageSuccess
     * so the view can find the row.
     */
    @Override
    public void likeMessage(long messageId, boolean isReply, MultiItemEntity item, int position) {
        mListRemoteDataService.likeMessage(messageId).compose(getV().bindLifecycle())
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object t) {
                        getV().likeMessageSuccess(t, isReply, item, position);
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        getV().failure("0", "网络异常");
                    }
                }));
    }

    /**
     * Requests the detail of one article, passing articleId with a fixed second argument of 1, and
     * hands the RespBean to getArticleDetailSuccess.
     */
    @Override
    public void getArticleDetail(long articleId) {
        mListRemoteDataService.getArticleDetail(articleId, 1)
                .compose(getV().bindLifecycle())
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<RespBean>() {
                    @Override
                    public void onSuccess(RespBean t) {
                        getV().getArticleDetailSuccess(t);
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        getV().failure("0", "网络异常");
                    }
                }));
    }



    /**
     * Loads one page of danmu for studyId. position is not sent; it is returned with studyId to
     * getDanmuSuccess so the view can target the right item.
     */
    @Override
    public void getDanmu(long studyId, int type, int page, int pageSize, int position) {
        // This chain sets its own threads: the request runs on the io scheduler and results are
        // delivered on the Android main thread. It skips bindLifecycle(), so the getV() null check
        // in onSuccess is what guards against a detached view.
        mListRemoteDataService.getDanmu(studyId, type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new XBaseObserver<StudyCommentResponse>(){
            // XBaseObserver hands over the whole ResultX wrapper rather than the unwrapped
            // payload. No failure override is given, so errors reach only XBaseObserver's own
            // handling.
            @Override
            public void onSuccess(ResultX<StudyCommentResponse> t) {
                if(getV() != null)
                    getV().getDanmuSuccess(t, position, studyId);
            }
        });
    }



    /**
     * Fetches share data for a target type and id, then passes the ShareModel to
     * getShareModelSuccess.
     */
    @Override
    public void getShareModel(int targetType, int targetId) {
        mListRemoteDataService.getShareModel(targetType, targetId)
                .compose(getV().bindLifecycle())
                .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<ShareModel>() {
                    @Override
                    public void onSuccess(ShareModel t) {
                        getV().getShareModelSuccess(t);
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        getV().failure("0", "网络异常");
                    }
                }));
    }
}
