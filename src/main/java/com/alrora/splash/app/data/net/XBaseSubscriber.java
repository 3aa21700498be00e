package com.alrora.splash.app.data.net;

import com.alrora.splash.common.core.ResultX;
import com.dalnofen.library.data.net.NetError;

import org.reactivestreams.Subscription;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.FlowableSubscriber;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Subscribes to an answer wrapped in {@link ResultX} (Flowable or Observable) and hands it to the
 * listener: success with the payload, a business failure as a NetError, the re-login codes to
 * checkReLogin, stream errors to onError. It takes Object items so that a stream retyped by
 * {@code compose(bindToLifecycle<Any>())} can still subscribe it; every item is a ResultX.
 */
public class XBaseSubscriber<T> implements FlowableSubscriber<Object>, Observer<Object> {

    private final XBaseSubscriberListener<T> listener;

    public XBaseSubscriber(XBaseSubscriberListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Subscription s) {
        listener.onBegin();
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onSubscribe(Disposable d) {
        listener.onBegin();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object item) {
        ResultX<?> result = (ResultX<?>) item;
        if (result.isSuccess()) {
            listener.onSuccess((T) (wantsEnvelope() ? result : result.getData()));
        } else if (result.checkReLogin()) {
            listener.checkReLogin(result.getCode(), result.getMsg());
        } else {
            String msg = result.getMsg() != null ? result.getMsg() : "";
            listener.onFail(new NetError(msg, NetError.Companion.getBusinessError(), codeOf(result.getCode())));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException && listener.isCheckReLogin((HttpException) e)) {
            HttpException http = (HttpException) e;
            listener.checkReLogin(String.valueOf(http.code()), http.message());
        } else {
            listener.onError(e);
        }
    }

    @Override
    public void onComplete() {
        listener.onCompleted();
    }

    /**
     * Whether the listener's type argument is ResultX itself, i.e. it asked for the envelope.
     */
    private boolean wantsEnvelope() {
        Type type = listener.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return false;
        }
        Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (argument instanceof ParameterizedType) {
            argument = ((ParameterizedType) argument).getRawType();
        }
        return argument == ResultX.class;
    }

    private static int codeOf(String code) {
        try {
            return code == null ? 0 : Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
