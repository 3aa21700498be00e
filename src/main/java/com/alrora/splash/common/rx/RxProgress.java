/*
 * Transformers that tie a loading dialog from DialogManager to an RxJava 2 stream, posting every
 * show and dismiss through ViewUtils.runOnUiThread. Each call creates its dialog once, when the
 * transformer is built, and every stream passed through that transformer shares it. The first
 * Flowable and Observable variants show on subscribe and dismiss on error, completion or
 * cancellation or disposal. The variants ending in 2 dismiss on subscribe, error and completion,
 * and never show the dialog.
 */
package com.alrora.splash.common.rx;

import android.app.Dialog;
import android.content.Context;

import com.alrora.splash.common.util.DialogManager;
import com.alrora.splash.common.util.ViewUtils;

import io.reactivex.FlowableTransformer;
import io.reactivex.ObservableTransformer;

import org.reactivestreams.Subscription;

public final class RxProgress {

    public static <U> FlowableTransformer<U, U> bindToLifecycle(Context context) {
        // The dialog is created before any subscription, so building the transformer creates it
        // even if nothing subscribes.
        Dialog load = DialogManager.getInstance().createLoadingDialog(context);
        // Show on subscribe, dismiss on error, completion or cancellation; each call is posted to the UI thread.
        return flow -> flow.doOnError(throwable -> ViewUtils.runOnUiThread(load::dismiss)).doOnSubscribe((Subscription disposable) -> ViewUtils.runOnUiThread(load::show)).doOnComplete(() -> ViewUtils.runOnUiThread(load::dismiss)).doOnCancel(() -> ViewUtils.runOnUiThread(load::dismiss));
    }

    /**
     * This variant has no cancel hook, so cancelling the subscription leaves the dialog as it is.
     */
    public static <U> FlowableTransformer<U, U> bindToLifecycle2(Context context) {
        Dialog load = DialogManager.getInstance().createLoadingDialog(context);
        return flow -> flow.doOnError(throwable -> ViewUtils.runOnUiThread(load::dismiss)).doOnSubscribe(throwable -> ViewUtils.runOnUiThread(load::dismiss)).doOnComplete(() -> ViewUtils.runOnUiThread(load::dismiss));
    }

    /**
     * Observable counterpart of the first variant: disposal takes the place of Flowable
     * cancellation as the dismiss hook.
     */
    public static <U> ObservableTransformer<U, U> observablebindToLifecycle(Context context) {
        Dialog load = DialogManager.getInstance().createLoadingDialog(context);
        return observable -> observable.doOnError(throwable -> ViewUtils.runOnUiThread(load::dismiss))
                .doOnSubscribe(disposable -> ViewUtils.runOnUiThread(load::show))
                .doOnComplete(() -> ViewUtils.runOnUiThread(load::dismiss))
                .doOnDispose(() -> ViewUtils.runOnUiThread(load::dismiss));
    }
    public static <U> ObservableTransformer<U, U> observablebindToLifecycle2(Context context) {
        Dialog load = DialogManager.getInstance().createLoadingDialog(context);
        return observable -> observable.doOnError(throwable -> ViewUtils.runOnUiThread(load::dismiss))
                .doOnSubscribe(disposable -> ViewUtils.runOnUiThread(load::dismiss))
                .doOnComplete(() -> ViewUtils.runOnUiThread(load::dismiss));
    }
}
