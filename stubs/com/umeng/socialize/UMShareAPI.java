// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize), not served here. Sign-in is not
// rebuilt: it completes only with the identity that the system property splash.umeng.identity
// gives (a JSON map such as {"openid":"..","unionid":"..","name":".."}), and cancels otherwise.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMShareAPI {
    /** The action code of a profile request, as reported to the listener. */
    public static final int ACTION_GET_PROFILE = 2;
    public static final String IDENTITY_PROPERTY = "splash.umeng.identity";

    private static UMShareAPI sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /** Signs in on the platform and reports the user's profile, or a cancel, on the main thread. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final String identity = System.getProperty(IDENTITY_PROPERTY);
        mHandler.post(() -> {
            listener.onStart(platform);
            if (identity == null || identity.isEmpty()) {
                listener.onCancel(platform, ACTION_GET_PROFILE);
                return;
            }
            Map<String, String> data = new HashMap<>();
            try {
                JSONObject json = new JSONObject(identity);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    data.put(key, json.optString(key));
                }
            } catch (JSONException e) {
                listener.onError(platform, ACTION_GET_PROFILE, e);
                return;
            }
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    /** Whether the platform's app is installed. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Results of a platform's screens; the stand-in opens none, so there is nothing to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
