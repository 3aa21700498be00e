package com.alrora.splash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrora.splash.app.data.accountconfig.AccountConfigManager;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.ui.MainActivity;
import com.alrora.splash.ui.login.LoginPasswordActivity;
import com.alrora.splash.view.bottombar.BottomBarLayout;
import com.dalnofen.library.base.BaseApplication;
import com.blankj.utilcode.util.SPUtils;
import com.dalnofen.library.utils.AppContext;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the app under Robolectric as a user would, against the backend stand-in: launches it
 * through the manifest's launcher, follows the activities it starts and finishes, waits for the
 * backend's answers, and reads what the screen shows.
 */
public final class AppDriver {
    public final BackendServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public AppDriver() throws Exception {
        server = BackendServer.start();
        // Robolectric gives each test a new application but keeps static state: utilcode's SPUtils
        // caches would still read the previous test's preferences (its login and agreement)
        Field spUtils = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        spUtils.setAccessible(true);
        ((Map<?, ?>) spUtils.get(null)).clear();
        AccountConfigManager.INSTANCE.logout();
        forgetLastClick();
    }

    /** Destroys the activities still open (so they let go of their listeners) and stops the server. */
    public void stop() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (i == stack.size() - 1) {
                controller.pause();
            }
            controller.stop().destroy();
        }
        stack.clear();
        server.stop();
    }

    /** Starts the activity that the launcher would start. */
    public Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        return top();
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** One step: runs what is due on the main thread, then the activities started or finished. */
    private void step() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Activity top = top();
        Intent next = shadowOf(top).getNextStartedActivity();
        if (next != null) {
            start(next);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i).pause().stop().destroy();
                if (wasTop && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).resume();
                }
            }
        }
    }

    /** Waits (at most ten seconds) until the condition holds. */
    public void waitUntil(String what, BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; screen: " + screen());
            }
            step();
            Thread.sleep(20);
        }
        step();
    }

    /** The dialog on top of the screen, if one shows. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** What the screen shows: the activity's name and the visible texts, then those of a dialog. */
    public String screen() {
        StringBuilder out = new StringBuilder(top().getClass().getSimpleName()).append(':');
        texts(top().getWindow().getDecorView(), out);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("\n  dialog:");
            texts(dialog.getWindow().getDecorView(), out);
        }
        String toast = toast();
        if (toast != null) {
            out.append("\n  toast: ").append(toast);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append("\n  ").append(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    // ---- shared steps: entering the app, accounts, tabs, messages

    /** The app's own API client (for setting up what other users did before). */
    public ApiService api() {
        return ((BaseApplication) AppContext.get()).getAppComponent().httpHelper().getApi(ApiService.class);
    }

    /** Launches the app as a first-time user: agrees to the privacy terms and reaches the main screen. */
    public MainActivity enterApp() throws Exception {
        launch();
        waitUntil("the privacy agreement", () -> dialog() != null);
        dialog().findViewById(R.id.tv_pos).performClick();
        waitUntil("the main screen", () -> top() instanceof MainActivity);
        return (MainActivity) top();
    }

    /** Registers an account on the backend as its register screen would (SMS code included). */
    public void register(String phone, String pwd) {
        Map<String, Object> code = new HashMap<>();
        code.put("phone", phone);
        code.put("scene", "register");
        api().getCode(code).blockingFirst();
        Map<String, Object> account = new HashMap<>();
        account.put("phone", phone);
        account.put("pwd", pwd);
        account.put("code", server.sentCode(phone, "register"));
        String result = api().register(account).blockingFirst().getCode();
        if (!"200".equals(result)) {
            throw new AssertionError("register " + phone + ": " + result);
        }
    }

    /** Selects a tab of the main screen: 0 首页, 1 学习, 2 附近, 3 足迹, 4 我的. */
    public void tab(int index) throws Exception {
        BottomBarLayout tabs = top().findViewById(R.id.bbl);
        tabs.getChildAt(index).performClick();
        step();
    }

    /** From the main screen: the Me tab, its login entry, the password login; back on the main screen. */
    public void logIn(String phone, String pwd) throws Exception {
        tab(4);
        TextView name = top().findViewById(R.id.tv_name);
        waitUntil("the Me tab", name::isShown);
        name.performClick();
        waitUntil("the login screen", () -> top() instanceof LoginPasswordActivity);
        Activity login = top();
        ((TextView) login.findViewById(R.id.phone)).setText(phone);
        ((TextView) login.findViewById(R.id.pwd)).setText(pwd);
        login.findViewById(R.id.cb_agreement).performClick();
        login.findViewById(R.id.login).performClick();
        waitUntil("back on the main screen", () -> top() instanceof MainActivity);
    }

    /** The text of the latest toast (utilcode's ToastUtils shows its own view), or null. */
    public static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        StringBuilder out = new StringBuilder();
        texts(toast.getView(), out);
        return out.toString().trim();
    }
    // ---- branch home: what other users did before (works, follows), set up through the API

    /** Set-up calls made as another account. */
    public interface Setup {
        void run() throws Exception;
    }

    /** Runs set-up calls logged in (through the API) as this account; the app's own login stays as it was. */
    public void as(String phone, String pwd, Setup calls) throws Exception {
        String token = AccountConfigManager.INSTANCE.getToken();
        com.alrora.splash.app.data.accountconfig.AccountConfigBean account = AccountConfigManager.INSTANCE.getCurrentAccount();
        AccountConfigManager.INSTANCE.refreshToken(api().loginByPwd(
                new com.alrora.splash.modle.bean.LoginPwdRequest(phone, pwd)).blockingFirst().getData().getToken());
        try {
            calls.run();
        } finally {
            AccountConfigManager.INSTANCE.logout();
            if (!token.isEmpty()) {
                AccountConfigManager.INSTANCE.refreshToken(token);
                AccountConfigManager.INSTANCE.refreshAccount(account);
            }
        }
    }

    /** Lets this much of the app's time pass (its main looper's clock), handling what comes up meanwhile. */
    public void pause(long ms) throws Exception {
        long end = android.os.SystemClock.uptimeMillis() + ms;
        waitUntil(ms + " ms", () -> android.os.SystemClock.uptimeMillis() >= end);
    }

    /** A 1x1 PNG: the picture a work carries. */
    private static final byte[] PICTURE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /** Uploads a file as the app's QiniuManager does (form upload with the backend's token); returns its URL. */
    public String upload(String key, byte[] data) throws Exception {
        String token = api().getQiniuToken().blockingFirst().getData().getToken();
        String boundary = "----home" + System.nanoTime();
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        String[][] fields = {{"token", token}, {"key", key}};
        for (String[] f : fields) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f[0] + "\"\r\n\r\n"
                    + f[1] + "\r\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + key
                + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        body.write(data);
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.uploadHost()).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        c.getOutputStream().write(body.toByteArray());
        if (c.getResponseCode() != 200) {
            throw new AssertionError("upload " + key + ": " + c.getResponseCode());
        }
        return server.uploadHost() + "/files/" + key;
    }

    /**
     * Publishes a work as this account, as the publish screen sends it: each file ("a.jpg" a picture,
     * "a.mp4" a video of 10 s) uploaded, taken at latLng ("lat,lng", or null) with this camera model
     * (or null); returns the work's id.
     */
    public long publishWork(String phone, String pwd, long typeId, String title, String latLng, String model,
                            String... files) throws Exception {
        long[] id = new long[1];
        as(phone, pwd, () -> {
            com.alrora.splash.modle.bean.AddArticleRequest work = new com.alrora.splash.modle.bean.AddArticleRequest();
            work.setArticleTitle(title);
            work.setArticleContent(title + "的说明");
            work.setTypeId(typeId);
            List<com.alrora.splash.modle.bean.FileInfo> infos = new ArrayList<>();
            for (String file : files) {
                com.alrora.splash.modle.bean.FileInfo info = new com.alrora.splash.modle.bean.FileInfo();
                info.setFileUrl(upload(System.nanoTime() + file, PICTURE));
                if (file.endsWith(".mp4")) { // what the device's decoder finds in it: 10 s of video, drawn from the start
                    org.robolectric.shadows.ShadowMediaPlayer.MediaInfo video = new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(10_000, 0);
                    video.scheduleInfoAtOffset(1, android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
                    org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                            org.robolectric.shadows.util.DataSource.toDataSource(info.getFileUrl()), video);
                }
                info.setFileCover(file.endsWith(".mp4") ? upload(System.nanoTime() + ".png", PICTURE) : info.getFileUrl());
                info.setFileWidth(1080);
                info.setFileHeight(1080);
                info.setVideoDuration(file.endsWith(".mp4") ? 10 : 0);
                info.setTagModel(model);
                if (latLng != null) {
                    info.setLatitude(latLng.split(",")[0]);
                    info.setLongitude(latLng.split(",")[1]);
                }
                infos.add(info);
            }
            work.setFileInfoList(infos);
            if (latLng != null) {
                work.setLatitude(latLng.split(",")[0]);
                work.setLongitude(latLng.split(",")[1]);
            }
            Object data = api().insertrticleV1(work).blockingFirst().getData();
            id[0] = ((Number) ((Map<?, ?>) data).get("id")).longValue();
        });
        return id[0];
    }

    /** This account follows the user of that phone. */
    public void follow(String phone, String pwd, String followed) throws Exception {
        as(phone, pwd, () -> {
            Map<String, Object> body = new HashMap<>();
            body.put("userId", userId(followed));
            body.put("isAddAttention", true);
            api().addAttention(body).blockingFirst();
        });
    }

    /** The id of the account with this phone (the backend's user search finds it by its nickname). */
    public String userId(String phone) {
        return api().searchUser("用户" + phone.substring(phone.length() - 4), 1, 10).blockingFirst()
                .getData().getRecords().get(0).getId();
    }
    /** Gives this account an uploaded avatar; returns its URL. */
    public String setAvatar(String phone, String pwd) throws Exception {
        String[] url = new String[1];
        as(phone, pwd, () -> {
            com.alrora.splash.modle.bean.request.ChangeUserInfoRequest info = new com.alrora.splash.modle.bean.request.ChangeUserInfoRequest();
            info.avatarUrl = url[0] = upload(System.nanoTime() + "avatar.png", PICTURE);
            api().changeUserInfo(info).blockingFirst();
        });
        return url[0];
    }

    /** Publishes a free one-video course of this type (see the backend's course types) as this account. */
    public void publishCourse(String phone, String pwd, long typeId, String title) throws Exception {
        as(phone, pwd, () -> {
            com.alrora.splash.modle.bean.request.PublishCourseRequest course = new com.alrora.splash.modle.bean.request.PublishCourseRequest();
            course.setStudyTitle(title);
            course.setStudyContent(title + "的介绍");
            course.setTypeId(typeId);
            com.alrora.splash.modle.bean.request.PublishCourseRequest.VideoBean video = new com.alrora.splash.modle.bean.request.PublishCourseRequest.VideoBean();
            video.setFileUrl(upload(System.nanoTime() + "course.mp4", PICTURE));
            video.setFileCover(upload(System.nanoTime() + "course.png", PICTURE));
            course.setVideo(java.util.Collections.singletonList(video));
            String code = api().insertStudy(course).blockingFirst().getCode();
            if (!"200".equals(code)) {
                throw new AssertionError("publish course " + title + ": " + code);
            }
        });
    }

    /**
     * Makes this account a business (enterprise verification, approved) and puts a product of this
     * category (see the backend's product categories) on sale.
     */
    public void publishProduct(String phone, String pwd, String typeId, String name) throws Exception {
        as(phone, pwd, () -> {
            com.alrora.splash.modle.bean.request.AuthRequest auth = new com.alrora.splash.modle.bean.request.AuthRequest();
            auth.realName = "张三";
            auth.idCard = "110101199001011234";
            api().applyAuth(auth).blockingFirst();
            server.approvePending();
            Map<String, Object> product = new HashMap<>();
            product.put("name", name);
            product.put("typeId", typeId);
            product.put("price", 99.0);
            product.put("city", "杭州市");
            product.put("imgs", java.util.Collections.singletonList(upload(System.nanoTime() + "product.png", PICTURE)));
            String code = api().uploadProduct(product).blockingFirst().getCode();
            if (!"200".equals(code)) {
                throw new AssertionError("publish product " + name + ": " + code);
            }
            server.approvePending();
        });
    }

    /**
     * What pulling this pull-to-refresh layout down ends in: its spinner shows and it tells its
     * listener. (The layout tells the listener when the spinner's animation ends, and Robolectric
     * draws no frames to run it, so a dragging finger would leave it spinning.)
     */
    public void pull(androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) throws Exception {
        Field listener = refreshLayout.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        refreshLayout.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(refreshLayout)).onRefresh();
        pause(1000);
    }
    /** Presses back on the top screen. */
    public void back() throws Exception {
        top().onBackPressed();
        pause(1000);
    }

    /** Taps the shown view under root whose text is this one (a tab title, a list entry). */
    public void tapText(View root, String text) throws Exception {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown; screen: " + screen());
        }
        view.performClick();
        pause(1000);
    }

    private static View withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** On the login screen that shows: types the account, agrees to the terms and logs in. */
    public void logInHere(String phone, String pwd) throws Exception {
        Activity login = top();
        ((TextView) login.findViewById(R.id.phone)).setText(phone);
        ((TextView) login.findViewById(R.id.pwd)).setText(pwd);
        login.findViewById(R.id.cb_agreement).performClick();
        login.findViewById(R.id.login).performClick();
        waitUntil("the login screen closed", () -> top() != login);
    }
    /**
     * NoDoubleClickUtils drops a tap within 800 ms of the last one by the device's clock, which
     * starts again for each test while the time of the last tap (static) stays from the test before.
     */
    private static void forgetLastClick() throws Exception {
        Field last = com.alrora.splash.utils.NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }
    /**
     * Robolectric draws no TextureView, so a video player never gets the surface it prepares on:
     * hands the player's texture view one, as the display does once the player is on screen.
     */
    public void showSurface(cn.jzvd.Jzvd player) {
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(
                new android.graphics.SurfaceTexture(0), player.getWidth(), player.getHeight());
    }
    /** This account comments on the work. */
    public void commentOn(String phone, String pwd, long workId, String text) throws Exception {
        as(phone, pwd, () -> {
            Map<String, Object> comment = new HashMap<>();
            comment.put("dataId", workId);
            comment.put("type", 1);
            comment.put("messageContent", text);
            api().addStudyComment(comment).blockingFirst();
        });
    }
}
