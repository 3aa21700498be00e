package com.alrora.splash.app.data.net;

import android.app.Activity;
import android.content.Intent;

import com.alrora.splash.app.App;
import com.alrora.splash.app.data.accountconfig.AccountConfigBean;
import com.alrora.splash.app.data.accountconfig.AccountConfigManager;
import com.dalnofen.library.data.net.NetError;
import com.dalnofen.library.data.net.SubscriberListener;
import com.google.gson.JsonParseException;
import com.luck.picture.lib.tools.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import retrofit2.HttpException;

/**
 * Callbacks of {@link XBaseSubscriber}. T is the payload type (ResultX.data); a listener whose T is
 * itself a ResultX gets the whole envelope.
 * <ul>
 * <li>onSuccess: the answer's code is success.</li>
 * <li>onFail: a business failure (the answer's code and msg) or, through onError, a network or
 * parse error.</li>
 * <li>checkReLogin: the session is gone; by default shows the message, opens MainActivity with
 * the login screen on top and clears the stored account, as XBaseObserver does.</li>
 * </ul>
 */
public abstract class XBaseSubscriberListener<T> extends SubscriberListener<T> {

    /**
     * The screens of the re-login path, by name: the network layer does not depend on the screen
     * classes.
     */
    private static final String MAIN_ACTIVITY = "com.alrora.splash.ui.MainActivity";
    private static final String LOGIN_ACTIVITY = "com.alrora.splash.ui.login.LoginActivity";

    @Override
    public abstract void onSuccess(T data);

    @Override
    public void onFail(NetError error) {
    }

    /**
     * Errors of the stream become an onFail with the error's kind.
     */
    @Override
    public void onError(Throwable e) {
        String type;
        if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            type = NetError.Companion.getParseError();
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            type = NetError.Companion.getNoConnectError();
        } else if (e instanceof SocketTimeoutException) {
            type = NetError.Companion.getSocketError();
        } else if (e instanceof HttpException) {
            type = NetError.Companion.getNetError();
        } else {
            type = NetError.Companion.getOtherError();
        }
        onFail(new NetError(e, type));
    }

    @Override
    public void checkReLogin(String errorCode, String errorMsg) {
        List<Activity> activities = App.getInstance().getActivities();
        if (!activities.isEmpty()) {
            Activity top = activities.get(activities.size() - 1);
            ToastUtils.s(top, String.valueOf(errorMsg));
            Intent main = new Intent().setClassName(App.getInstance(), MAIN_ACTIVITY);
            Intent login = new Intent().setClassName(App.getInstance(), LOGIN_ACTIVITY);
            top.startActivities(new Intent[]{main, login});
        }
        App.accountConfigBean = null;
        AccountConfigManager.INSTANCE.logout();
        AccountConfigManager.INSTANCE.refreshAccount(new AccountConfigBean());
    }
}
