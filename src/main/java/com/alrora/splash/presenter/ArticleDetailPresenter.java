/*
 * Sends article requests through ListRemoteDataService and hands the results to the attached view.
 * Each active method follows one path: it calls the service, ties the stream to the view's
 * lifecycle with compose(getV().bindLifecycle()), and subscribes with an XBaseSubscriber whose
 * listener forwards success to a matching view callback. On failure each listener first runs the
 * base onFail, then reports code "0" with the error message. The view must be attached when a
 * method is called, since getV() is used before the request starts.
 */
package com.alrora.splash.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalnofen.library.base.XPresenter;
import com.dalnofen.library.data.net.NetError;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.modle.ListRemoteDataService;
import com.alrora.splash.modle.bean.BasePageBean;
import com.alrora.splash.modle.bean.LeaveMessageRequest;
import com.alrora.splash.modle.bean.RespBean;
import com.alrora.splash.modle.bean.TypeArticleListRequest;
import com.alrora.splash.presenter.contract.IDetailContract;

import java.util.Map;

import javax.inject.Inject;

public class ArticleDetailPresenter extends XPresenter<IDetailContract.IView> implements IDetailContract.IPresenter {
    protected ListRemoteDataService mListRemoteDataService;

    @Inject
    public ArticleDetailPresenter(ListRemoteDataService remoteDataService) {
        this.mListRemoteDataService = remoteDataService;
    }

    @Override
    public void getArticel(Map<String, String> map) {
        // Failures here go to getArticeFailure instead of the shared failure callback, so the view
        // can handle list load errors on their own.
        mListRemoteDataService.getArticel(map)
                .compose(getV().bindLifecycle())
                .subscribe(new XBaseSubscriber<BasePageBean<RespBean>>(new XBaseSubscriberListener<BasePageBean<RespBean>>() {
                    @Override
                    public void onSuccess(BasePageBean<RespBean> respBeanBaseBean) {
                        // The whole page wrapper is forwarded, so paging decisions stay with the
                        // view.
                        getV().getArticelSuccess(respBeanBaseBean);
                    }

                    @Override
                    public void onFail(NetError error) {
                        // The base onFail runs first, so any shared error handling happens before
                        // the view is told.
                        super.onFail(error);
                        getV().getArticeFailure("0", error.getMessage());
                    }
                }));


    }

    @Override
    public void articleByType(TypeArticleListRequest request) {

    }

    @Override
    public void leaveMessage(LeaveMessageRequest request, boolean b, MultiItemEntity item, int position, String leave) {
        // Only the request is sent; b, item, position and leave are passed back unchanged on
        // success so the view knows which list row to update.
        mListRemoteDataService.leaveMessage(request)
                .compose(getV().bindLifecycle())
                .subscribe(new XBaseSubscriber<Object>(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        getV().leaveMessageSuccess(o,b,item,position,leave);
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        getV().failure("0", error.getMessage());
                    }
                }));
    }

    @Override
    public void likeMessage(long articleId, boolean b, MultiItemEntity item, int position) {
        // This works the same way as leaveMessage: only articleId is sent, and b, item and
        // position return to likeMessageSuccess.
        mListRemoteDataService.likeMessage(articleId)
                .compose(getV().bindLifecycle())
                .subscribe(new XBaseSubscriber<Object>(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        getV().likeMessageSuccess(o,b,item,position);
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        getV().failure("0", error.getMessage());
                    }
                }));
    }

    @Override
    public void userShare(Map<String, Object> shareMap) {
        mListRemoteDataService.userShare(shareMap)
                .compose(getV().bindLifecycle())
                .subscribe(new XBaseSubscriber<Object>(new XBaseSubscriberListener<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // targetId must be present as a numeric String; a Long value would fail
                        // the cast, and text such as "abc" throws NumberFormatException inside the
                        // success callback.
                        getV().userShareSuccess(o, Long.parseLong((String) shareMap.get("targetId")));
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        getV().failure("0", error.getMessage());
                    }
                }));
    }

    @Override
    public void addAttention(String target_id, boolean b) {

    }

    @Override
    public void getArticleDetail(long articleId,int used) {
        mListRemoteDataService.getArticleDetail(articleId,used)
                .compose(getV().bindLifecycle())
                .subscribe(new XBaseSubscriber<RespBean>(new XBaseSubscriberListener<RespBean>() {
                    @Override
                    public void onSuccess(RespBean respBean) {
                        getV().getArticleDetailSuccess(respBean);
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        getV().failure("0", error.getMessage());
                    }
                }));
    }
}
