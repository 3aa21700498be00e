package com.alrora.splash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrora.splash.app.data.accountconfig.AccountConfigManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.ui.MainActivity;
import com.alrora.splash.ui.login.LoginPasswordActivity;
import com.alrora.splash.view.bottombar.BottomBarLayout;
import com.dalnofen.library.base.BaseApplication;
import com.blankj.utilcode.util.SPUtils;
import com.dalnofen.library.utils.AppContext;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

/**
 * Runs the app under Robolectric as a user would, against the backend stand-in: launches it
 * through the manifest's launcher, follows the activities it starts and finishes, waits for the
 * backend's answers, and reads what the screen shows.
 */
public final class AppDriver {
    public final BackendServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The request code each activity of the stack was started with (-1: not for a result). */
    private final List<Integer> requestCodes = new ArrayList<>();
    /** Intents the app sent to other apps (share, camera, browser, settings). */
    public final List<Intent> external = new ArrayList<>();

    public AppDriver() throws Exception {
        server = BackendServer.start();
        // Robolectric gives each test a new application but keeps static state: utilcode's SPUtils
        // caches would still read the previous test's preferences (its login and agreement)
        Field spUtils = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        spUtils.setAccessible(true);
        ((Map<?, ?>) spUtils.get(null)).clear();
        AccountConfigManager.INSTANCE.logout();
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
        requestCodes.clear();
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
        start(intent, -1);
    }

    /**
     * Starts an activity of the app as the system would: CLEAR_TASK empties the stack, CLEAR_TOP
     * finishes what stands above an activity of the same class (which, with SINGLE_TOP, gets the
     * intent in onNewIntent). Intents for other apps (share, camera, browser) go to {@link #external}.
     */
    private void start(Intent intent, int requestCode) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent() != null ? intent.getComponent()
                : intent.resolveActivity(context.getPackageManager());
        if (component == null || !context.getPackageName().equals(component.getPackageName())) {
            external.add(intent);
            return;
        }
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        int flags = intent.getFlags();
        for (int i = stack.size() - 1; i >= 0; i--) {
            boolean same = stack.get(i).get().getClass() == type;
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0
                    || ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.subList(0, i + 1).stream().anyMatch(c -> c.get().getClass() == type))) {
                if (same && (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0) {
                    stack.get(i).newIntent(intent).resume();
                    return;
                }
                ActivityController<? extends Activity> cleared = stack.remove(i);
                requestCodes.remove(i);
                if (i == stack.size()) {
                    cleared.pause();
                }
                cleared.stop().destroy();
                if (same) {
                    break;
                }
            }
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
        requestCodes.add(requestCode);
    }

    /**
     * One step: runs what is due on the main thread, then the activities started or finished; a
     * finished activity's result goes to the one below when that one started it for a result.
     */
    private void step() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Robolectric hands the started intents back last first: start them in the order given
        // (startActivities(main, login) leaves the login screen on top)
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult next; (next = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
            shadowOf(top()).getNextStartedActivity();
            started.add(0, next);
        }
        for (ShadowActivity.IntentForResult next : started) {
            start(next.intent, next.requestCode);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                int requestCode = requestCodes.remove(i);
                stack.remove(i).pause().stop().destroy();
                if (wasTop && !stack.isEmpty() && !top().isFinishing()) {
                    if (requestCode >= 0) {
                        shadowOf(top()).receiveResult(activity.getIntent(),
                                shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                    }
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
        Activity login = loginScreen();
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
        // the toast's own view is never attached to a window here: its texts are read, shown or not
        List<View> views = new ArrayList<>(List.of(toast.getView()));
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof TextView) {
                out.append(((TextView) views.get(i)).getText()).append(' ');
            }
            for (int j = 0; views.get(i) instanceof ViewGroup && j < ((ViewGroup) views.get(i)).getChildCount(); j++) {
                views.add(((ViewGroup) views.get(i)).getChildAt(j));
            }
        }
        return out.toString().trim();
    }

    // ---- branch account: the login screen, typing and tapping, links, dialogs, WeChat on the device

    /** From the main screen: the Me tab and its login entry, up to the password login screen. */
    public Activity loginScreen() throws Exception {
        tab(4);
        TextView name = top().findViewById(R.id.tv_name);
        waitUntil("the Me tab", name::isShown);
        name.performClick();
        waitUntil("the login screen", () -> top() instanceof LoginPasswordActivity);
        return top();
    }

    /** Types into a field of the screen on top. */
    public void type(int id, String text) throws Exception {
        ((TextView) top().findViewById(id)).setText(text);
        step();
    }

    /** Taps a view that the screen on top shows. */
    public void click(int id) throws Exception {
        View view = top().findViewById(id);
        if (!view.isShown()) {
            throw new AssertionError(top().getResources().getResourceEntryName(id) + " is not shown; screen: " + screen());
        }
        view.performClick();
        step();
    }

    /** Taps the link with this text inside a text view of the screen on top. */
    public void clickLink(int id, String link) throws Exception {
        TextView view = top().findViewById(id);
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(link);
        text.getSpans(at, at + link.length(), ClickableSpan.class)[0].onClick(view);
        step();
    }

    /** Taps the button with this label in the dialog on top. */
    public void clickInDialog(String label) throws Exception {
        View button = labelled(dialog().getWindow().getDecorView(), label);
        if (button == null) {
            throw new AssertionError("no " + label + " in the dialog; screen: " + screen());
        }
        button.performClick();
        step();
    }

    private static View labelled(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = labelled(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses back on the screen on top. */
    public void back() throws Exception {
        top().onBackPressed();
        step();
    }

    /** Waits for the app's message with this text. */
    public void waitToast(String text) throws Exception {
        waitUntil("the message " + text, () -> text.equals(toast()));
    }

    /**
     * Puts WeChat on the device as its SDK looks for it: the package, signed with the certificate
     * that the SDK checks (read from the SDK), and the SDK version it supports in its metadata.
     */
    public void installWeChat() throws Exception {
        String sdk;
        try (InputStream in = IWXAPI.class.getResourceAsStream("WXApiImplComm.class")) {
            sdk = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        Matcher cert = Pattern.compile("308202eb[0-9a-f]+").matcher(sdk);
        cert.find();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature(cert.group())};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 570425345);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    // ---- branch money: calls as another user (what was sold before), tapping a row by its text

    /** Calls the backend as the user of this token (null: none); returns the envelope's data. */
    public JsonElement call(String token, String method, String path, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        http.setRequestMethod(method);
        if (token != null) {
            http.setRequestProperty("token", token);
        }
        if (json != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer;
        try (InputStream in = http.getInputStream()) {
            answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        if (!"200".equals(answer.get("code").getAsString())) {
            throw new AssertionError(method + " " + path + ": " + answer);
        }
        return answer.get("data");
    }

    /** The session token of a registered account. */
    public String token(String phone, String pwd) throws Exception {
        return call(null, "POST", "client/account/loginByPwd", "{\"phone\":\"" + phone + "\",\"pwd\":\"" + pwd + "\"}")
                .getAsJsonObject().get("token").getAsString();
    }

    /** Taps the row (the nearest view that takes taps) around the text shown in this view tree. */
    public void tapRow(View root, String text) throws Exception {
        View view = labelled(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + "; screen: " + screen());
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        step();
    }
}
