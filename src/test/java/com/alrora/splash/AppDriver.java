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
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import androidx.core.content.FileProvider;
import com.alrora.splash.modle.bean.AddArticleRequest;
import com.alrora.splash.modle.bean.FileInfo;
import com.alrora.splash.modle.bean.LoginPwdRequest;
import org.robolectric.shadows.ShadowEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.HttpURLConnection;
import java.net.URL;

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
        // and the double-tap guard's last tap, taken on the previous test's clock
        Field lastClick = com.alrora.splash.utils.NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        com.alrora.splash.app.App.accountConfigBean = null; // the profile kept in memory, gone with the process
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
        // what tests set for the stand-ins (the device's position, the places, the Umeng identity)
        for (String property : new String[]{"splash.location", "splash.places", com.umeng.socialize.UMShareAPI.IDENTITY_PROPERTY}) {
            System.clearProperty(property);
        }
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

    /** Waits (at most twenty seconds: a loaded machine answers slowly) until the condition holds. */
    public void waitUntil(String what, BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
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
        signUp(phone, pwd, null);
    }

    /** The register call with the SMS code the server sent, and the inviter when there is one. */
    private void signUp(String phone, String pwd, String inviterId) {
        Map<String, Object> code = new HashMap<>();
        code.put("phone", phone);
        code.put("scene", "register");
        api().getCode(code).blockingFirst();
        Map<String, Object> account = new HashMap<>();
        account.put("phone", phone);
        account.put("pwd", pwd);
        account.put("code", server.sentCode(phone, "register"));
        if (inviterId != null) {
            account.put("inviterId", inviterId);
        }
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
        loginScreen();
        logInHere(phone, pwd);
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
        // the Me tab's own name view (a loaded home grid's rows have a tv_name too)
        TextView name = ((MainActivity) top()).getSupportFragmentManager().findFragmentByTag("tab4")
                .requireView().findViewById(R.id.tv_name);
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

    /**
     * Logs out from the settings on top, as far as the login screen. The logout call may leave after
     * the token is cleared and answer "session gone", which opens another login screen (first commit):
     * its answer is let in before the caller goes on.
     */
    public void logOut() throws Exception {
        click(R.id.tv_exit);
        clickInDialog("退出");
        waitUntil("the login screen", () -> top() instanceof LoginPasswordActivity);
        pause(1000);
    }

    /** The device stands here ("lat,lng": the location stand-in's setting), the app allowed to read it. */
    public void locatedAt(String latLng) {
        System.setProperty("splash.location", latLng);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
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

    // ---- shop (branch shop): business accounts with approved products, orders, views by text, photos from the picker

    /**
     * Runs set-up calls as the account with this phone and password (its token only for these
     * calls); it leaves the app logged out, so set-up comes before the app's own login.
     */
    public <T> T asUser(String phone, String pwd, java.util.function.Function<ApiService, T> calls) {
        session(phone, pwd);
        try {
            return calls.apply(api());
        } finally {
            AccountConfigManager.INSTANCE.logout();
        }
    }

    /** The envelope's data, or an AssertionError with the backend's message. */
    public static <T> T ok(com.alrora.splash.common.core.ResultX<T> result) {
        if (!"200".equals(result.getCode())) {
            throw new AssertionError(result.getCode() + " " + result.getMsg());
        }
        return result.getData();
    }

    /**
     * Registers a business account (enterprise verification approved by the platform) that
     * publishes a product of type 1 (约拍) in this province and city, one start date ("yyyy-MM-dd")
     * for at most five people, which the platform approves; returns the product's id.
     */
    public String businessWithProduct(String phone, String name, String province, String city, double price, String date) {
        register(phone, "secret12");
        Map<String, Object> auth = new HashMap<>();
        auth.put("realName", "商家" + phone.substring(7));
        auth.put("idCard", "11010519491231002X");
        auth.put("phone", phone);
        auth.put("orgName", name + "工作室");
        asUser(phone, "secret12", api -> ok(api.authEnterprise(auth).blockingFirst()));
        server.approvePending();
        Map<String, Object> slot = new HashMap<>();
        slot.put("startTime", date);
        slot.put("limitNumber", 5);
        Map<String, Object> product = new HashMap<>();
        product.put("name", name);
        product.put("price", price);
        product.put("productDescribe", name + "，含精修十张");
        product.put("province", province);
        product.put("city", city);
        product.put("sellerContactName", "王经理");
        product.put("sellerContactPhone", phone);
        product.put("typeId", "1");
        product.put("timeMode", 0);
        product.put("assemblyTime", "08:30");
        product.put("serviceLength", 1);
        product.put("timeChoice", List.of(slot));
        product.put("imgs", List.of(server.uploadHost() + "/files/" + name + "1.jpg", server.uploadHost() + "/files/" + name + "2.jpg"));
        return asUser(phone, "secret12", api -> {
            ok(api.uploadProduct(product).blockingFirst());
            server.approvePending();
            Map<String, Object> page = new HashMap<>();
            page.put("page", 1);
            page.put("pageSize", 10);
            return ok(api.getBusinessProducts(page).blockingFirst()).getRecords().get(0).getId();
        });
    }

    /** The buyer (logged in for this call only) orders the product's first date; returns the order. */
    public com.alrora.splash.modle.bean.Order order(String phone, String pwd, String productId) {
        return asUser(phone, pwd, api -> {
            com.alrora.splash.ui.local.bean.Product p = ok(api.getProductDetail(productId).blockingFirst());
            Map<String, Object> order = new HashMap<>();
            order.put("productId", productId);
            order.put("timeChoiceId", p.getTimeChoice().get(0).getId());
            order.put("buyerPhone", phone);
            order.put("buyerCard", "11010519491231002X");
            order.put("startServiceTime", p.getTimeChoice().get(0).getStartTime() + " " + p.getAssemblyTime());
            return ok(api.createProductOrder(order).blockingFirst());
        });
    }

    /** The seller (logged in for this call only) signs in, takes the buyer's service code and ends the service (5). */
    public void serve(String sellerPhone, String pwd, com.alrora.splash.modle.bean.Order order) {
        asUser(sellerPhone, pwd, api -> {
            Map<String, Object> o = new HashMap<>();
            o.put("orderId", order.getId());
            ok(api.signInCode(o).blockingFirst());
            o.put("confirCode", order.getConfirmCode());
            ok(api.confirmCode(o).blockingFirst());
            return ok(api.finishOrder(o).blockingFirst());
        });
    }

    /** The first shown view, on the screen or in the dialog over it, whose text is this. */
    public View view(String text) {
        Dialog dialog = dialog();
        View found = dialog == null ? null : find(dialog.getWindow().getDecorView(), text);
        return found != null ? found : find(top().getWindow().getDecorView(), text);
    }

    /** Clicks the view that shows this text (see {@link #view}). */
    public void click(String text) throws Exception {
        View view = view(text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + screen());
        }
        tap(view);
    }

    /** Scrolls the list, as a user does, to the first row that shows this text; null when none does. */
    public View row(androidx.recyclerview.widget.RecyclerView list, String text) throws Exception {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            step();
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && find(holder.itemView, text) != null) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** Taps the view at a user's pace: a second after what came before (the app drops double taps). */
    public void tap(View view) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        step();
    }

    /** The first shown view under this one whose text is this, or null. */
    public static View find(View view, String text) {
        return find(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()));
    }

    /** The first shown view under this one that passes the test, or null. */
    public static View find(View view, java.util.function.Predicate<View> match) {
        if (!view.isShown()) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * In the photo picker (PictureSelector) the user chooses these files: the picker hands them
     * back as it does on a device, to the callback the screen gave it, and closes.
     */
    public void pickPhotos(java.io.File... files) throws Exception {
        waitUntil("the photo picker", () -> top() instanceof com.luck.picture.lib.PictureBaseActivity);
        List<com.luck.picture.lib.entity.LocalMedia> chosen = new ArrayList<>();
        for (java.io.File file : files) {
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
            media.setPath(file.getPath());
            media.setMimeType("image/jpeg");
            media.setRealPath(file.getPath());
            media.setChecked(true);
            chosen.add(media);
        }
        java.lang.reflect.Method onResult = com.luck.picture.lib.PictureBaseActivity.class.getDeclaredMethod("onResult", List.class);
        onResult.setAccessible(true);
        onResult.invoke(top(), chosen);
        waitUntil("the picker closed", () -> !(top() instanceof com.luck.picture.lib.PictureBaseActivity));
    }

    // ---- branch foot: works that users published before (footprint map)

    /** Lets the app run for a while as a user pausing between taps (the app drops taps within 800 ms). */
    public void pause(long millis) throws Exception {
        long end = android.os.SystemClock.uptimeMillis() + millis, realEnd = System.currentTimeMillis() + millis;
        waitUntil("a pause", () -> android.os.SystemClock.uptimeMillis() >= end && System.currentTimeMillis() >= realEnd);
    }

    /**
     * Answers the system's permission dialog that the screen on top opened, as the user would:
     * allows (the permissions are granted) or denies all it asks for.
     */
    public void answerPermissions(boolean allow) throws Exception {
        waitUntil("the permission dialog", () -> shadowOf(top()).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED
                : android.content.pm.PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // the system's answer comes as the result of the dialog the activity started, which also
        // ends the activity's pending request (so the screen may ask again)
        Intent dialog = null;
        for (Intent intent : external) {
            dialog = "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) ? intent : dialog;
        }
        shadowOf(top()).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        step();
    }

    /**
     * Publishes a work of one 1200x800 photo taken at a place (GPS latitude/longitude, as the
     * publish screen reads them from the photo) as that user, through the API; the app's login
     * stays as it was. Answers the work's id.
     */
    public long publishWork(String phone, String pwd, String title, double lat, double lng) throws Exception {
        Object[] id = new Object[1];
        as(phone, pwd, () -> {
            com.alrora.splash.modle.bean.FileInfo photo = new com.alrora.splash.modle.bean.FileInfo();
            photo.setFileUrl(server.uploadHost() + "/files/" + title + ".jpg");
            photo.setFileWidth(1200);
            photo.setFileHeight(800);
            photo.setLatitude(String.valueOf(lat));
            photo.setLongitude(String.valueOf(lng));
            com.alrora.splash.modle.bean.AddArticleRequest work = new com.alrora.splash.modle.bean.AddArticleRequest();
            work.setArticleTitle(title);
            work.setTypeId(11);
            work.setLatitude(String.valueOf(lat));
            work.setLongitude(String.valueOf(lng));
            work.setFileInfoList(java.util.Collections.singletonList(photo));
            id[0] = ((Map<?, ?>) api().insertrticleV1(work).blockingFirst().getData()).get("id");
        });
        return ((Number) id[0]).longValue();
    }

    // ---- branch course: courses another user published, through the API; the media the player reads

    /**
     * Publishes a course as that account, as the course publish screen sends it: in a sub-type
     * (typeId), at a price, one uploaded video (with cover and trial clip) per episode text; a
     * single video is a single course, more make a series. Returns the course's id.
     */
    public long publishCourse(String phone, String pwd, long typeId, String title, double price, String... episodes)
            throws Exception {
        as(phone, pwd, () -> {
            com.alrora.splash.modle.bean.request.PublishCourseRequest course = new com.alrora.splash.modle.bean.request.PublishCourseRequest();
            course.setStudyTitle(title);
            course.setStudyContent(title + "的简介");
            course.setTypeId(typeId);
            course.setPrice(price);
            List<com.alrora.splash.modle.bean.request.PublishCourseRequest.VideoBean> videos = new ArrayList<>();
            for (String episode : episodes) {
                com.alrora.splash.modle.bean.request.PublishCourseRequest.VideoBean v = new com.alrora.splash.modle.bean.request.PublishCourseRequest.VideoBean();
                String key = Long.toString(System.nanoTime());
                v.setFileUrl(upload(key + ".mp4", episode.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                v.setTryLookUrl(upload(key + "-try.mp4", episode.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                v.setFileCover(upload(key + ".png", new byte[]{1}));
                v.setSquareFileCover(v.getFileCover());
                v.setThumbnailUrl(v.getFileCover());
                v.setTryLookEndTime("10");
                videos.add(v);
            }
            course.setVideo(videos);
            String code = api().insertStudy(course).blockingFirst().getCode();
            if (!"200".equals(code)) {
                throw new AssertionError("publish " + title + ": " + code);
            }
        });
        return api().searchStudy(title, 1, 10).blockingFirst().getData().getRecords().get(0).getId();
    }

    /** Comments on a course as that account (the danmu the course's player runs). */
    public void commentCourse(String phone, String pwd, long courseId, String text) throws Exception {
        as(phone, pwd, () -> {
            Map<String, Object> comment = new HashMap<>();
            comment.put("type", 2);
            comment.put("dataId", courseId);
            comment.put("messageContent", text);
            api().addStudyComment(comment).blockingFirst();
        });
    }

    /**
     * The media the videos hold, as the device's decoder would read it: every file a clip of two
     * minutes. Then hands the player its display surface, as the window does once the player's
     * texture view is drawn (Robolectric draws none), so the engine prepares and plays.
     */
    public void showVideo(cn.jzvd.Jzvd player) throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> {
            org.robolectric.shadows.ShadowMediaPlayer.MediaInfo media = new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(120_000, 0);
            media.scheduleInfoAtOffset(1, android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return media;
        });
        waitUntil("the player's texture view", () -> player.textureView != null);
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(
                new android.graphics.SurfaceTexture(0), 1080, 608);
        waitUntil("the video playing", () -> player.state == cn.jzvd.Jzvd.STATE_PLAYING);
    }

    /**
     * Orders a course as that account through the API (as the order screen does, WeChat Pay);
     * the payment provider's notice follows when paid. Returns the order's out-trade-no.
     */
    public String orderCourse(String phone, String pwd, long courseId, boolean paid) throws Exception {
        String[] no = new String[1];
        as(phone, pwd, () -> {
            String seller = api().getStudyDetailInfo(courseId).blockingFirst().getData().getUserId();
            no[0] = api().createCourseOrder(new com.alrora.splash.ui.learn.bean.CourseOrderRequestBean(
                    "", "app", 1, seller, String.valueOf(courseId))).blockingFirst().getData().getOutTradeNo();
        });
        if (paid && !server.payNotify(no[0])) {
            throw new AssertionError("no unpaid order " + no[0]);
        }
        return no[0];
    }

    /** That account sets a profile picture (uploaded), as the avatar screen sends it. */
    public void courseAvatar(String phone, String pwd) throws Exception {
        as(phone, pwd, () -> {
            com.alrora.splash.modle.bean.request.ChangeUserInfoRequest info = new com.alrora.splash.modle.bean.request.ChangeUserInfoRequest();
            info.avatarUrl = upload(System.nanoTime() + ".png", new byte[]{1});
            api().changeUserInfo(info).blockingFirst();
        });
    }

    /**
     * NoDoubleClickUtils drops a tap within 800 ms of the last one on the device's clock, which
     * starts again for each test while the last tap's time (static) stays from the test before.
     */
    public static void forgetLastTap() throws Exception {
        Field last = com.alrora.splash.utils.NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** A user's pause before the next tap (the app drops a tap within 800 ms of the one before). */
    public void userPause() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        step();
    }

    /** The row of this course in the study list on screen, scrolling the list down to it (null: not in the list). */
    public View courseRow(String title) {
        turnPages(top().getWindow().getDecorView());
        androidx.recyclerview.widget.RecyclerView list = shownCourseList(top().getWindow().getDecorView());
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < list.getChildCount(); j++) {
                TextView name = list.getChildAt(j).findViewById(R.id.tv_title);
                if (name != null && title.equals(name.getText().toString())) {
                    return list.getChildAt(j);
                }
            }
        }
        return null;
    }

    /**
     * Moves the pagers on by their scroll animation, as each frame the display draws does
     * (Robolectric draws none, so a pager set to another page would stay where it was).
     */
    public static void turnPages(View view) {
        if (view instanceof androidx.viewpager.widget.ViewPager) {
            view.computeScroll();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            turnPages(((ViewGroup) view).getChildAt(i));
        }
    }

    private static androidx.recyclerview.widget.RecyclerView shownCourseList(View view) {
        if (view.getId() == R.id.recyclerview && view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView list = shownCourseList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /**
     * WeChat's answer that the payment went through, sent back to the app as the WeChat app does
     * (through the SDK's message channel, to the app's WXPayEntryActivity).
     */
    public void weChatPaid() throws Exception {
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        resp.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        android.os.Bundle answer = new android.os.Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        args.targetPkgName = top().getPackageName();
        args.targetClassName = com.alrora.splash.wxapi.WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=WECHAT_APP_ID";
        args.bundle = answer;
        com.tencent.mm.opensdk.channel.MMessageActV2.send(top(), args);
        step();
    }

    // ---- branch tribe: the picture picker, another user's session, sign-ups through an invitation

    /** A photo on the device (a small PNG in the app's cache), as the gallery offers one. */
    public java.io.File photo(String name) throws Exception {
        java.io.File file = new java.io.File(top().getCacheDir(), name + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Taps a view that opens the app's picture picker (PictureSelector) and hands the chosen file
     * back as the picker's result, as the device's gallery does: the picked LocalMedia goes to the
     * listener the picker was opened with.
     */
    public void pick(int id, java.io.File file) throws Exception {
        Thread.sleep(800); // the picker takes no second tap within 800 ms (of the real clock)
        View view = top().findViewById(id);
        if (view == null || !view.isShown()) {
            throw new AssertionError(top().getResources().getResourceEntryName(id) + " is not shown; screen: " + screen());
        }
        view.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(top()).getNextStartedActivityForResult();
        shadowOf(top()).getNextStartedActivity();
        if (picker == null || !picker.intent.getComponent().getClassName().startsWith("com.luck.picture.lib.")) {
            throw new AssertionError("no picture picker opened; screen: " + screen());
        }
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(media)));
        step();
    }

    /**
     * Sends the following api() calls as this user (for what other users did before), or as a
     * guest when phone is null; the app's own login starts as a guest again.
     */
    public void session(String phone, String pwd) {
        AccountConfigManager.INSTANCE.logout();
        if (phone != null) {
            AccountConfigManager.INSTANCE.refreshToken(token(phone, pwd));
        }
    }

    /**
     * Signs a user up through an invitation link as the page behind it (outside the app) does: the
     * register call, with the SMS code and the inviter that the link names.
     */
    public void signUpThrough(String link, String phone, String pwd) {
        signUp(phone, pwd, android.net.Uri.parse(link).getQueryParameter("inviterId"));
    }

    // ---- branch me: what other users did before (the API as them), pictures on the device, links, rows

    /** A work of one picture published by the user acting, as the publish screen sends it; its id. */
    public long publishedWork(String title) {
        FileInfo picture = new FileInfo();
        picture.setFileUrl(server.uploadHost() + "/files/" + title + ".png");
        AddArticleRequest work = new AddArticleRequest();
        work.setArticleTitle(title);
        work.setTypeId(11);
        work.setFileInfoList(List.of(picture));
        Map<?, ?> done = (Map<?, ?>) api().insertrticleV1(work).blockingFirst().getData();
        return ((Number) done.get("id")).longValue();
    }

    /** A picture in the device's Pictures folder, where the album finds it. */
    public File picture(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the system's permission dialog of the screen on top as a user who allows what it asks. */
    public void allowPermissions() throws Exception {
        waitUntil("the permission dialog", () -> shadowOf(top()).getLastRequestedPermission() != null);
        Thread.sleep(300); // a person reads the dialog before answering it
        ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length]; // all PERMISSION_GRANTED (0)
        top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        step();
    }

    /** Follows a link from another app: the system opens what the app's intent filters name for it. */
    public void openLink(String link) throws Exception {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE));
        step();
    }

    /** The view showing this text in a shown list with this id (not in the banner, whose pages turn by themselves). */
    private static View inList(View view, int listId, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == listId) {
            return find(view, text);
        }
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = inList(((ViewGroup) view).getChildAt(i), listId, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The product's name in the NearBy tab's list of products (null: not shown). */
    public View product(String name) {
        return inList(top().getWindow().getDecorView(), R.id.recyclerview, name);
    }

    /** The row of the list showing this text. */
    public static View row(View text) {
        View row = text;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The row or cell (the nearest clickable view) that shows this text in the dialog or screen on top. */
    public View row(String text) {
        View view = labelled((dialog() != null ? dialog().getWindow() : top().getWindow()).getDecorView(), text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("no " + text + " to tap; screen: " + screen());
        }
        return view;
    }

    /** Taps the row or cell that shows this text. */
    public void tapText(String text) throws Exception {
        row(text).performClick();
        step();
    }

    /** Shares the device's storage with other apps (the installer): FileProvider's roots, which it keeps across tests, are read anew. */
    public void sharedStorage() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("sdcard").toPath());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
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
        AccountConfigManager.INSTANCE.refreshToken(token(phone, pwd));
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
        return find(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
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
    public String token(String phone, String pwd) {
        return api().loginByPwd(new LoginPwdRequest(phone, pwd)).blockingFirst().getData().getToken();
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

    // ---- branch publish: photos and clips on the device, the video picker, pulling a list to refresh

    /**
     * Writes a 1200x800 JPEG photo into this file with the place it was taken at in its EXIF GPS
     * tags, as a phone's camera does; answers the file.
     */
    public java.io.File photoTakenAt(java.io.File file, double lat, double lng) throws Exception {
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(1200, 800, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file);
        android.media.ExifInterface exif = new android.media.ExifInterface(file.getPath());
        exif.setAttribute(android.media.ExifInterface.TAG_GPS_LATITUDE, dms(lat));
        exif.setAttribute(android.media.ExifInterface.TAG_GPS_LATITUDE_REF, lat < 0 ? "S" : "N");
        exif.setAttribute(android.media.ExifInterface.TAG_GPS_LONGITUDE, dms(lng));
        exif.setAttribute(android.media.ExifInterface.TAG_GPS_LONGITUDE_REF, lng < 0 ? "W" : "E");
        exif.saveAttributes();
        return file;
    }

    private static String dms(double degrees) {
        double d = Math.abs(degrees);
        int whole = (int) d;
        int minutes = (int) ((d - whole) * 60);
        long seconds = Math.round(((d - whole) * 60 - minutes) * 60 * 10000);
        return whole + "/1," + minutes + "/1," + seconds + "/10000";
    }

    /** Pulls the list down as the user's swipe does: the layout shows its spinner and runs its refresh listener. */
    public void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) throws Exception {
        Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        step();
    }

    /**
     * Writes a video clip of this size and length into this file, as the device's decoder reads
     * it (size, length, bit rate, frames, a first frame), and so too its copy that the publish
     * screen transcodes into the shared storage's wukong folder (named by the MD5 of the clip's path).
     */
    public java.io.File videoClip(java.io.File file, int width, int height, int millis) throws Exception {
        java.nio.file.Files.write(file.toPath(), ("clip " + file.getName()).getBytes(StandardCharsets.UTF_8));
        String copy = android.os.Environment.getExternalStorageDirectory().getPath() + "/wukong/"
                + new com.danikula.videocache.file.Md5FileNameGenerator().generate(file.getPath());
        for (String path : new String[]{file.getPath(), copy}) {
            Map<Integer, String> media = Map.of(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "" + width,
                    android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "" + height,
                    android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "" + millis,
                    android.media.MediaMetadataRetriever.METADATA_KEY_BITRATE, "2097152",
                    android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT, "" + millis * 30 / 1000);
            media.forEach((key, value) -> org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(path, key, value));
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(path, 1,
                    android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888));
        }
        return file;
    }

    /** In the picker (PictureSelector) the user chooses this video: handed back as the device does. */
    public void pickVideo(java.io.File video, int millis) throws Exception {
        waitUntil("the video picker", () -> top() instanceof com.luck.picture.lib.PictureBaseActivity);
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(video.getPath());
        media.setRealPath(video.getPath());
        media.setMimeType("video/mp4");
        media.setDuration(millis);
        media.setChecked(true);
        java.lang.reflect.Method onResult = com.luck.picture.lib.PictureBaseActivity.class.getDeclaredMethod("onResult", List.class);
        onResult.setAccessible(true);
        onResult.invoke(top(), new ArrayList<>(List.of(media)));
        waitUntil("the picker closed", () -> !(top() instanceof com.luck.picture.lib.PictureBaseActivity));
    }

    // ---- branch react: a finger's tap (which a disabled view ignores), a work opened from the feed

    /** Taps the view as a finger does (down, up): a disabled view takes the touch and does nothing. */
    public void touch(View view) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long now = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        step();
    }

    /** From the main screen: the home tab's 最新 page, its list of works (the newest first). */
    public androidx.recyclerview.widget.RecyclerView latestWorks() throws Exception {
        tab(0);
        tapText(top().findViewById(R.id.home_tablayout), "最新");
        androidx.viewpager.widget.ViewPager pager = top().findViewById(R.id.home_viewpager);
        View page = ((com.alrora.splash.ui.home.HomeFragment.HomePagerAdapter) pager.getAdapter())
                .getItem(pager.getCurrentItem()).requireView();
        androidx.recyclerview.widget.RecyclerView works = page.findViewById(R.id.recyclerview);
        waitUntil("works in the feed", () -> works.getChildCount() > 0);
        return works;
    }

    /** From the main screen: the newest work's detail, opened from its cover in the feed, once its answer has landed. */
    public Activity openNewestWork() throws Exception {
        Activity main = top();
        tap(latestWorks().getChildAt(0).findViewById(R.id.cover));
        waitUntil("the work's detail", () -> top() != main && top() instanceof com.alrora.splash.article.detail.ArticleDetailedActivity
                && top().findViewById(R.id.cb_more).hasOnClickListeners());
        return top();
    }

    /** The content of the popup window that shows (a menu from the bottom), or null. */
    public View popup() {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }
}
