/*
 * Drives the Me tab end to end under Robolectric. Before each test a fresh AppDriver registers two
 * accounts. A test first seeds server data through the app's API while acting as one account or
 * the other, then signs in through the UI and checks what the screens show. Navigation goes
 * through openFromMe, which switches tabs, taps an entry and waits for the expected activity. The
 * shows, firstList and oneWorkWithComments helpers poll the rendered text or view tree instead of
 * asserting at once, because screens load asynchronously. The test server in app.server is read
 * back (feedback, stored files, app details) to check what the app sent.
 */
package com.alrora.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrora.splash.app.data.accountconfig.AccountConfigManager;
import com.alrora.splash.modle.bean.StudyLikeRequest;
import com.alrora.splash.modle.bean.request.AuthRequest;
import com.alrora.splash.ui.DeepLinkActivity;
import com.alrora.splash.ui.MainActivity;
import com.alrora.splash.ui.commonpage.WebViewActivity;
import com.alrora.splash.ui.me.activity.AboutUsActivity;
import com.alrora.splash.ui.me.activity.ChangeUserInfoActivity;
import com.alrora.splash.ui.me.activity.CollectActivity;
import com.alrora.splash.ui.me.activity.FeedbackActivity;
import com.alrora.splash.ui.me.activity.MeHeadImgActivity;
import com.alrora.splash.ui.me.activity.MineLikeActivity;
import com.alrora.splash.ui.me.activity.PublishActivity;
import com.alrora.splash.ui.me.activity.SettingActivity;
import com.alrora.splash.ui.me.activity.news.CommentMsgActivity;
import com.alrora.splash.ui.me.activity.news.FansMsgActivity;
import com.alrora.splash.ui.me.activity.news.MessagesActivity;
import com.alrora.splash.ui.me.activity.news.NewsActivity;
import com.alrora.splash.ui.me.activity.news.OrderMsgActivity;
import com.alrora.splash.ui.me.activity.news.PraiseMsgActivity;
import com.alrora.splash.ui.me.activity.news.TribeMsgActivity;
import com.alrora.splash.ui.person.PersonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The Me tab's jobs: my lists and likes received, profile and avatar, messages, settings and update, feedback, the deep link. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    /**
     * Both accounts are registered before every test and share PWD, so any test can act as either
     * one.
     */
    private static final String ME = "13800010001", OTHER = "13800010002", PWD = "secret12";
    private AppDriver app;

    @Before
    public void start() throws Exception {
        // Each test gets a new driver, so no server or app state carries over from another test.
        // JUnit runs the @After stop whether the test passed or failed.
        app = new AppDriver();
        app.register(ME, PWD);
        app.register(OTHER, PWD);
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Selects tab index 4, taps the entry with this view id, and waits until the top activity is
     * an instance of screen. The class's simple name labels the wait.
     */
    private void openFromMe(int entry, Class<?> screen) throws Exception {
        app.tab(4);
        app.click(entry);
        app.waitUntil(screen.getSimpleName(), () -> screen.isInstance(app.top()));
    }

    /**
     * Polls until the screen's text contains text, so the caller does not race the asynchronous
     * load. The same text labels the wait.
     */
    private void shows(String text) throws Exception {
        app.waitUntil(text, () -> app.screen().contains(text));
    }

    /**
     * Builds a request body from alternating keys and values: map("type", 1, "dataId", 7) gives
     * {type=1, dataId=7}. A repeated key keeps its last value. A non-String key throws
     * ClassCastException, and an odd argument count throws ArrayIndexOutOfBoundsException on the
     * last key.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The first list of the screen on top (in a pager: its first page's). */
    private RecyclerView firstList(View view) {
        // Searches depth first in child order and returns the first RecyclerView reached. In a
        // pager that is the list of the earliest attached page. Returns null when the tree holds
        // no list.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof test in the loop condition stops the descent at plain views, which have
        // no children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for the works tab of a list of mine: one card, showing its comment count (and the other tabs empty). */
    private void oneWorkWithComments(String count) throws Exception {
        // The screen shows 暂无数据 once per empty tab. Splitting with limit -1 keeps trailing empty
        // parts, so n occurrences always give n+1 parts; at least 3 parts therefore means both
        // other tabs are empty.
        app.waitUntil("the empty courses and products", () -> app.screen().split("暂无数据", -1).length >= 3);
        // The list is looked up once, after the empty tabs have rendered, and the same
        // RecyclerView is then polled for its rows.
        RecyclerView works = firstList(app.top().getWindow().getDecorView());
        // Waits for a bound work card, recognised by its comment counter, rather than for any
        // child at all.
        app.waitUntil("a work", () -> works.getChildCount() > 0 && works.getChildAt(0).findViewById(R.id.cb_message) != null);
        assertEquals(count, ((TextView) works.getChildAt(0).findViewById(R.id.cb_message)).getText().toString());
        // A second child, if there is one, must not be a work card, so exactly one work is listed.
        assertTrue(works.getChildCount() == 1 || works.getChildAt(1).findViewById(R.id.cb_message) == null);
    }

    @Test
    public void myPostsCollectionsLikesAndTheLikesReceived() throws Exception {
        app.enterApp();
        // Array slots let the lambdas passed to app.as store the published work ids, since
        // captured locals must be effectively final.
        long[] works = new long[2];
        app.as(ME, PWD, () -> works[0] = app.publishedWork("我的晨光"));
        app.as(OTHER, PWD, () -> {
            works[1] = app.publishedWork("他的街景");
            // OTHER likes ME's work once and comments on it twice, so ME's own list must show 2
            // comments and the likes-received total must be 1.
            app.api().studyPraise(new StudyLikeRequest("", works[0], 1)).blockingFirst();
            for (String text : new String[]{"光影真好", "构图很妙"}) {
                app.api().addStudyComment(map("type", 1, "dataId", works[0], "messageContent", text)).blockingFirst();
            }
        });
        app.as(ME, PWD, () -> {
            // ME collects and likes OTHER's work, so the collected list and the liked list each
            // hold exactly that one work, with 0 comments.
            app.api().collection(map("dataId", works[1], "type", 1)).blockingFirst();
            app.api().studyPraise(new StudyLikeRequest("", works[1], 1)).blockingFirst();
        });
        // All seeding so far went through the API; only here does the UI sign in as ME.
        app.logIn(ME, PWD);

        openFromMe(R.id.layout_my_published, PublishActivity.class);
        oneWorkWithComments("2"); // mine, with its two comments
        firstList(app.top().getWindow().getDecorView()).getChildAt(0).performClick(); // still under review
        app.waitToast("正在审核中，请稍后再试");
        app.back();
        // Collections and likes both open PublishActivity, so only the entry tapped tells the
        // lists apart.
        openFromMe(R.id.layout_my_collection, PublishActivity.class);
        oneWorkWithComments("0"); // theirs
        app.back();
        openFromMe(R.id.layout_my_liked, PublishActivity.class);
        oneWorkWithComments("0");
        app.back();

        openFromMe(R.id.layout_like, MineLikeActivity.class);
        shows("全部获赞 · 1");
        shows("用户0002");
        app.click(R.id.iv_pic); // who liked it: their profile, and what they liked
        app.waitUntil("their profile", () -> app.top() instanceof PersonActivity);
        app.click(R.id.tv_like);
        app.waitUntil("their likes", () -> app.top() instanceof CollectActivity);
        shows("我的晨光");
    }

    @Test
    public void editTheNicknameSignatureCityAndAvatar() throws Exception {
        app.enterApp();
        app.logIn(ME, PWD);
        openFromMe(R.id.rl_setting, SettingActivity.class);
        app.click(R.id.rl_nick_name);
        app.waitUntil("the nickname editor", () -> app.top() instanceof ChangeUserInfoActivity);
        // Whitespace alone counts as no content: the toast asks for text and the editor stays open
        // for the next attempt.
        app.type(R.id.et_name, "   ");
        app.click(R.id.commite_tv);
        app.waitToast("请填写你要修改的内容");
        app.type(R.id.et_name, "晨光摄影");
        app.click(R.id.commite_tv);
        app.waitUntil("back in the settings", () -> app.top() instanceof SettingActivity);
        // tv_value2 is the settings row that shows the nickname. It is polled because the saved
        // value may appear after the settings screen is back on top.
        TextView name = app.top().findViewById(R.id.tv_value2);
        app.waitUntil("the new nickname", () -> "晨光摄影".equals(name.getText().toString()));

        app.click(R.id.rl_info);
        app.waitUntil("the signature editor", () -> app.top() instanceof ChangeUserInfoActivity);
        app.type(R.id.et_name, "记录每一束光");
        app.click(R.id.commite_tv);
        app.waitUntil("back in the settings", () -> app.top() instanceof SettingActivity);

        // The city dialog takes a province, then a city, then a confirmation. The row then shows
        // both names joined with no separator.
        app.click(R.id.rl_address);
        app.clickInDialog("广东省");
        app.clickInDialog("深圳市");
        app.clickInDialog("确定");
        app.waitToast("修改成功");
        assertEquals("广东省深圳市", ((TextView) app.top().findViewById(R.id.tv_value6)).getText().toString());
        app.back();

        // The picture is put in place before the avatar screen opens, so the album can offer it.
        app.picture("me.png");
        openFromMe(R.id.iv_avatar, MeHeadImgActivity.class);
        app.click(R.id.more);
        // The choices popup is neither an activity nor a dialog, so it is fetched through
        // Robolectric's shadow of the application as the latest popup window.
        PopupWindow choices = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        choices.getContentView().findViewById(R.id.open_album).performClick();
        app.tapText("me.png");
        app.clickInDialog("确定(1/1)");
        // Two separate checks: the file reached the test server's storage, and the profile
        // returned by userInfo points at it.
        app.waitUntil("the avatar uploaded", () -> app.server.file("client/avatar/me.png") != null);
        app.waitUntil("the avatar saved", () -> app.api().userInfo().blockingFirst().getData().getAvatarUrl().endsWith("client/avatar/me.png"));
        app.back();
        app.waitUntil("the Me tab", () -> app.top() instanceof MainActivity);
        // The Me tab takes the avatar from the current account held by AccountConfigManager, so
        // that copy must end with the new path too.
        app.waitUntil("the Me tab's new avatar", () -> AccountConfigManager.INSTANCE.getCurrentAccount().avatarUrl.endsWith("client/avatar/me.png"));
        shows("晨光摄影");
        shows("记录每一束光");
    }

    @Test
    public void messagesOfOtherUsersActionsAndTheirUnreadCounts() throws Exception {
        app.enterApp();
        // Slot 0 holds ME's work id and slot 1 ME's user id. The user id is needed both for
        // OTHER's follow and for the invitation.
        long[] ids = new long[2];
        app.as(ME, PWD, () -> {
            ids[0] = app.publishedWork("我的晨光");
            ids[1] = Long.parseLong(app.api().userInfo().blockingFirst().getData().getUserId());
            AuthRequest company = new AuthRequest();
            company.realName = "张三";
            company.idCard = "11010519491231002X";
            company.orgName = "摄影社";
            // A verification request; approving it below produces one system notice.
            app.api().applyAuth(company).blockingFirst();
        });
        app.server.approvePending(); // a notice: the verification passed
        // A product listed by ME, which OTHER can search for and order. The approvePending after
        // it produces a second notice.
        app.as(ME, PWD, () -> app.api().uploadProduct(map("name", "海边约拍", "typeId", "1", "price", 99,
                "imgs", List.of(app.server.uploadHost() + "/files/p.png"))).blockingFirst());
        app.server.approvePending(); // a notice: the product passed
        app.as(OTHER, PWD, () -> {
            app.api().addAttention(map("userId", ids[1], "isAddAttention", true)).blockingFirst();
            app.api().studyPraise(new StudyLikeRequest("", ids[0], 1)).blockingFirst();
            app.api().addStudyComment(map("type", 1, "dataId", ids[0], "messageContent", "光影真好")).blockingFirst();
            // OTHER searches by a word of the product's name and orders the first record found.
            String product = app.api().searchProduct("0", "海边", 1, 10).blockingFirst().getData().getRecords().get(0).getId();
            app.api().createProductOrder(map("productId", product, "buyerPhone", OTHER)).blockingFirst();
        });
        // a friend joins through the invitation
        app.api().getCode(map("phone", "13800010003", "scene", "register")).blockingFirst();
        // Registering a third phone with ME's user id as inviterId produces the invitation
        // message. The code is the one the test server recorded as sent to that phone.
        app.api().register(map("phone", "13800010003", "pwd", PWD, "inviterId", ids[1],
                "code", app.server.sentCode("13800010003", "register"))).blockingFirst();
        app.logIn(ME, PWD);
        openFromMe(R.id.iv_message, NewsActivity.class);
        // The six badges in screen order, each awaited until shown with its count. The sixth reads
        // 2 because two approvals each left a notice.
        int[] badges = {R.id.not_read_num, R.id.not_read_num_02, R.id.not_read_num_03, R.id.not_read_num_04,
                R.id.not_read_num_05, R.id.not_read_num_06};
        String[] counts = {"1", "1", "1", "1", "1", "2"};
        for (int i = 0; i < badges.length; i++) {
            TextView badge = app.top().findViewById(badges[i]);
            String count = counts[i];
            // Copying into badge and count per iteration keeps the lambda's captures effectively
            // final.
            app.waitUntil("unread " + count, () -> badge.isShown() && count.equals(badge.getText().toString()));
        }
        // Each of the first five entries opens its list, which must show the given text. Coming
        // back must hide that entry's badge, so opening a list marks it read.
        int[] entries = {R.id.content_01, R.id.content_02, R.id.content_03, R.id.content_04, R.id.content_05};
        Class<?>[] lists = {CommentMsgActivity.class, FansMsgActivity.class, PraiseMsgActivity.class,
                TribeMsgActivity.class, OrderMsgActivity.class};
        String[] texts = {"用户0002", "关注了你", "用户0002", "用户0003", "海边约拍"};
        for (int i = 0; i < entries.length; i++) {
            app.click(entries[i]);
            Class<?> list = lists[i];
            app.waitUntil(list.getSimpleName(), () -> list.isInstance(app.top()));
            shows(texts[i]);
            app.back();
            TextView badge = app.top().findViewById(badges[i]);
            app.waitUntil("read", () -> !badge.isShown());
        }
        app.click(R.id.content_06);
        app.waitUntil("the notices", () -> app.top() instanceof MessagesActivity);
        shows("您的认证已通过审核");
        // The same row is tapped twice in quick succession; exactly one page may open for it.
        View notice = app.row("您的认证已通过审核");
        notice.performClick();
        notice.performClick(); // a double tap opens the page once
        Thread.sleep(300); // the read is on its way before the page covers the list
        app.waitUntil("the notice's page", () -> app.top() instanceof WebViewActivity);
        assertTrue(app.top().getIntent().getStringExtra("url").contains("/notice"));
        app.back();
        // A second page pushed by the double tap would still be on top here instead of the
        // notices.
        assertTrue(app.screen(), app.top() instanceof MessagesActivity);
        app.back();
        TextView notices = app.top().findViewById(R.id.not_read_num_06);
        // Only the opened notice was marked read, so the badge drops from 2 to 1.
        app.waitUntil("one notice unread", () -> "1".equals(notices.getText().toString()));
    }

    @Test
    public void aboutTheAgreementsAndTheUpdate() throws Exception {
        app.sharedStorage();
        app.enterApp();
        app.logIn(ME, PWD);
        openFromMe(R.id.rl_setting, SettingActivity.class);
        app.click(R.id.rl_about_us);
        app.waitUntil("about", () -> app.top() instanceof AboutUsActivity);
        shows("联系我们");
        app.back();
        app.click(R.id.rl_16);
        app.waitUntil("the user agreement", () -> app.top() instanceof WebViewActivity);
        // The two agreement pages are told apart only by the id at the end of the URL passed in
        // the intent.
        assertTrue(app.top().getIntent().getStringExtra("url").endsWith("agreement?id=11"));
        app.back();
        app.click(R.id.rl_15);
        app.waitUntil("the privacy policy", () -> app.top() instanceof WebViewActivity);
        assertTrue(app.top().getIntent().getStringExtra("url").endsWith("agreement?id=12"));
        app.back();

        app.click(R.id.rl_level); // the installed version is the newest
        // With no newer version on the server, the check answers in a dialog that names the
        // installed version.
        app.waitUntil("the answer", () -> app.dialog() != null && app.screen().contains("已为最新版1.0"));
        app.clickInDialog("确定");

        // The test server serves these bytes, and appMd5 is set to their MD5 as lowercase hex, two
        // digits per byte: %02x writes byte 0x0a as "0a".
        byte[] apk = "PK new version".getBytes();
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(apk)) {
            md5.append(String.format("%02x", b));
        }
        // Version number 2 with name 1.1 makes the next check offer an update instead of reporting
        // the newest version.
        app.server.appDetail("appVersionNumber", 2);
        app.server.appDetail("appVersionName", "1.1");
        app.server.appDetail("appUpdateContent", "更快的首页");
        app.server.appDetail("appMd5", md5.toString());
        app.server.appDetail("downloadLink", app.server.hostFile("splash-1.1.apk", apk));
        app.click(R.id.rl_level);
        app.waitUntil("the update offer", () -> app.dialog() != null && app.screen().contains("发现新的版本 1.1"));
        shows("更快的首页");
        app.clickInDialog("立即更新");
        app.allowPermissions();
        // The install step is detected as an outgoing intent with the APK MIME type, found among
        // the intents in app.external.
        app.waitUntil("the installer", () -> app.external.stream().anyMatch(i -> "application/vnd.android.package-archive".equals(i.getType())));
        // The file saved under the OBB directory must hold exactly the bytes that were served.
        File downloaded = new File(app.top().getObbDir(), "wukongapp.apk");
        assertEquals(new String(apk), new String(Files.readAllBytes(downloaded.toPath())));
    }

    @Test
    public void feedbackWithATextAndAPicture() throws Exception {
        // The picture is put in place before the app starts, so the picker can offer it later.
        app.picture("bug.png");
        app.enterApp();
        app.logIn(ME, PWD);
        openFromMe(R.id.rl_feedback, FeedbackActivity.class);
        // Submitting with no text is refused with a prompt.
        app.click(R.id.tv_submit);
        app.waitToast("请输入反馈的内容");
        app.type(R.id.et_content, "视频偶尔卡顿");
        app.click(R.id.tv_submit); // text only
        app.waitUntil("back on the main screen", () -> app.top() instanceof MainActivity);
        // After the first submission the only entry is at index 0, and its imgs list is empty.
        // Later, index 0 holds the second submission, so feedback() lists the newest entry first.
        assertEquals("[]", String.valueOf(app.server.feedback().get(0).get("imgs")));
        openFromMe(R.id.rl_feedback, FeedbackActivity.class);
        app.type(R.id.et_content, "首页偶尔加载慢");
        // While no picture is chosen, the grid's first child is the add-picture cell.
        View add = ((androidx.recyclerview.widget.RecyclerView) app.top().findViewById(R.id.recycler_view)).getChildAt(0);
        add.performClick();
        app.tapText("bug.png");
        app.click(R.id.tv_submit);
        app.waitUntil("back on the main screen", () -> app.top() instanceof MainActivity);
        assertEquals("提交成功", AppDriver.toast());
        List<Map<String, Object>> inbox = app.server.feedback();
        assertEquals(2, inbox.size());
        assertEquals("首页偶尔加载慢", inbox.get(0).get("content"));
        // The chosen picture was uploaded, and its URL under client/feedback/picture/ is sent in
        // imgs.
        assertTrue(String.valueOf(inbox.get(0).get("imgs")).contains("client/feedback/picture/"));
    }

    @Test
    public void aDeepLinkShowsWhatItCarries() throws Exception {
        app.enterApp();
        // The id key appears twice and from once, to show how a repeated query key is listed.
        app.openLink("splash://work/detail?id=42&id=43&from=share");
        assertTrue(app.screen(), app.top() instanceof DeepLinkActivity);
        // a repeated key is listed once, with its first value
        String screen = app.screen();
        assertTrue(screen, screen.contains("host: work") && screen.contains("path: /detail"));
        // Only the first id value may show: 43 must appear nowhere on the screen.
        assertTrue(screen, screen.contains("key: id value: 42") && !screen.contains("43"));
        assertTrue(screen, screen.contains("key: from value: share"));
    }
}
