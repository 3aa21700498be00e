/*
 * Drives the app's course screens end to end under Robolectric through one AppDriver per test.
 * Each test seeds courses, comments or orders on the server first. It then enters the app, taps
 * through the screens and polls with waitUntil until the expected activity or view shows up. start
 * registers both accounts before every test, and stop ends the driver afterwards. The private
 * helpers at the end read the top activity's view tree: text by id, order rows, the episode
 * dialog, views found by their text, the empty list view, type tabs and banner pages.
 */
package com.alrora.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrora.splash.article.detail.PurchasedCoursesActivity;
import com.alrora.splash.article.detail.PurchasedCoursesInfoActivity;
import com.alrora.splash.article.detail.SoldCoursesActivity;
import com.alrora.splash.common.util.JZMediaExo;
import com.alrora.splash.ui.MainActivity;
import com.alrora.splash.ui.home.widget.MarqueeTextView;
import com.alrora.splash.ui.learn.detail.ConfirmCourseOrderActivity;
import com.alrora.splash.ui.learn.detail.StudyDetailActivity;
import com.alrora.splash.ui.learn.detail.StudySeriesDetailActivity;
import com.alrora.splash.ui.login.LoginPasswordActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jzvd.Jzvd;

/** Courses (jobs 23-26): the Study tab, watching a single course and a series, buying, the bought and sold lists. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {
    /**
     * AUTHOR publishes the courses in most tests, VIEWER buys, comments or looks on, and both
     * accounts use PWD.
     */
    private static final String AUTHOR = "13800002001";
    private static final String VIEWER = "13800002002";
    private static final String PWD = "secret12";
    /**
     * A new driver is created in start for each test, and every helper reads the screen through
     * its top().
     */
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        // forgetLastTap is a static call, so it resets state held on the AppDriver class rather
        // than on the new instance, which would otherwise carry over between tests.
        AppDriver.forgetLastTap();
        // Both accounts exist before any test body runs, so a test may publish, comment or log in
        // as either one.
        app.register(AUTHOR, PWD);
        app.register(VIEWER, PWD);
    }

    @After
    public void stop() {
        // Runs after every test, including a failed one, so the driver is always stopped.
        app.stop();
    }

    @Test
    public void studyTabShowsBannerTypesSubTypesAndCourses() throws Exception {
        // The test expects type 101 to land under 构图 and 102 under 用光, with prices 0 and 9.9 and
        // one and two episodes.
        app.publishCourse(AUTHOR, PWD, 101, "构图入门", 0, "第一集");
        app.publishCourse(AUTHOR, PWD, 102, "用光三讲", 9.9, "第一集", "第二集");
        app.enterApp();
        // Tab 1 is the Study tab, whose first type shows its courses without any tap.
        app.tab(1);
        app.waitUntil("the courses of 构图", () -> app.courseRow("构图入门") != null);
        // app.screen() is the failure message, so a missing label prints what was actually on
        // screen.
        assertTrue(app.screen(), shown("用光三讲") != null && shown("构图") != null);

        // Each tap here is preceded by userPause, a pause between taps as a user would make.
        app.userPause();
        shown("用光").performClick();
        app.waitUntil("the courses of 用光", () -> app.courseRow("用光三讲") != null);
        // the second type, whose sub-types hold no course: its list shows the empty view
        app.userPause();
        // The type titles are drawn by ClipPagerTitleView, so shown() cannot find them by text and
        // typeTab picks one by index.
        typeTab(1).performClick();
        app.waitUntil("the sub-types of 后期修图", () -> shown("调色") != null && shown("精修") != null);
        app.waitUntil("the empty list", () -> shownEmpty() != null);

        app.userPause();
        // The banner page is found through its description text and clicked as a whole item.
        banner("构图入门").performClick();
        // The title check is needed as well as the activity type, so that only the banner's own
        // course passes.
        app.waitUntil("the banner's course", () -> app.top() instanceof StudyDetailActivity
                && "构图入门".equals(text(R.id.tv_title)));
    }

    @Test
    public void singleCoursePlaysWithDanmuAndTheAuthorsOtherCourses() throws Exception {
        // The first course's id is kept for commentCourse, and the second, by the same author,
        // should appear among the author's other courses.
        long course = app.publishCourse(AUTHOR, PWD, 101, "构图入门", 0, "第一集");
        app.publishCourse(AUTHOR, PWD, 101, "构图进阶", 0, "第一集");
        // The comment exists before the app starts, so the detail screen loads it with the course.
        app.commentCourse(VIEWER, PWD, course, "讲得真清楚");
        app.enterApp();
        app.tab(1);
        app.waitUntil("the course in the list", () -> app.courseRow("构图入门") != null);
        app.courseRow("构图入门").performClick();
        // A price of 0 is expected to read 免费; waiting for it also proves the detail data has
        // loaded and not just the screen.
        app.waitUntil("the course", () -> app.top() instanceof StudyDetailActivity && "免费".equals(text(R.id.tv_price)));

        Jzvd player = app.top().findViewById(R.id.videoplayer);
        // The player's media interface must be JZMediaExo, and its source must be an .mp4 url.
        assertTrue(player.mediaInterface instanceof JZMediaExo);
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith(".mp4"));
        app.showVideo(player);
        MarqueeTextView danmu = app.top().findViewById(R.id.tv_danmu_player);
        // getmText can be null before any danmu text is set, hence the null check before contains.
        app.waitUntil("the danmu", () -> danmu.getmText() != null && danmu.getmText().contains("讲得真清楚"));
        // the author's other courses (the first tab)
        app.waitUntil("the author's courses", () -> shown("构图进阶") != null);

        // a guest who follows the author is asked to log in first
        app.top().findViewById(R.id.follow).performClick();
        // No logIn happened in this test, so the app is still a guest.
        app.waitUntil("the login screen", () -> app.top() instanceof LoginPasswordActivity);
    }

    @Test
    public void seriesListsEpisodesSwitchesAndShowsItsIntroduction() throws Exception {
        // A paid series of two episodes, which a viewer who has not bought it can only try.
        app.publishCourse(AUTHOR, PWD, 102, "用光三讲", 9.9, "第一集", "第二集");
        app.enterApp();
        app.logIn(VIEWER, PWD);
        app.tab(1);
        // shownWhenReady waits until a text view reading 用光 exists before clicking it.
        shownWhenReady("用光").performClick();
        app.waitUntil("the series in the list", () -> app.courseRow("用光三讲") != null);
        app.userPause();
        app.courseRow("用光三讲").performClick();
        // 共2集 is the anthology count, and matching it confirms that both episodes loaded.
        app.waitUntil("the series", () -> app.top() instanceof StudySeriesDetailActivity && "共2集".equals(text(R.id.anthology)));
        Jzvd player = app.top().findViewById(R.id.videoplayer);
        // The first url kept here is compared later, once the first episode is chosen again.
        String trial = player.jzDataSource.getCurrentUrl().toString();
        assertTrue(trial, trial.endsWith("-try.mp4"));

        app.top().findViewById(R.id.chose_collection).performClick();
        // Waits until both episode rows are laid out, since they are read by index right after.
        app.waitUntil("the episodes", () -> app.dialog() != null && episodes().getChildCount() == 2);
        // The dialog has its own count label, separate from the anthology text on the screen.
        assertEquals("2集全", ((TextView) app.dialog().findViewById(R.id.tv_course_num)).getText().toString());
        // the second episode is not bought: it does not play, the screen offers to buy the course
        episodes().getChildAt(1).findViewById(R.id.content).performClick();
        app.waitUntil("the buy offer", () -> app.top().findViewById(R.id.tv_go_buy).isShown());
        // While the buy offer shows, the player is hidden as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, player.getVisibility());
        // back to the first episode: its preview plays again
        app.top().findViewById(R.id.chose_collection).performClick();
        app.waitUntil("the episodes", () -> app.dialog() != null && episodes().getChildCount() == 2);
        episodes().getChildAt(0).findViewById(R.id.content).performClick();
        // Both the visibility and the url are checked, so a visible player on some other source
        // does not pass.
        app.waitUntil("the first episode", () -> player.getVisibility() == View.VISIBLE
                && trial.equals(player.jzDataSource.getCurrentUrl().toString()));

        // The expected introduction is the series title followed by 的简介.
        app.top().findViewById(R.id.tv_course_introduce).performClick();
        app.waitUntil("the introduction", () -> app.dialog() != null
                && ((TextView) app.dialog().findViewById(R.id.tv_content)).getText().toString().contains("用光三讲的简介"));
    }

    @Test
    public void ownerDeletesTheirCourseAfterOneCancel() throws Exception {
        app.publishCourse(AUTHOR, PWD, 101, "构图入门", 0, "第一集");
        app.enterApp();
        app.logIn(AUTHOR, PWD);
        app.tab(1);
        app.waitUntil("the course in the list", () -> app.courseRow("构图入门") != null);
        app.courseRow("构图入门").performClick();
        // For the owner, tv_bought reads 作者 instead of a purchase state, and tapping that same
        // view asks about deleting.
        app.waitUntil("the author's course", () -> app.top() instanceof StudyDetailActivity && "作者".equals(text(R.id.tv_bought)));

        app.top().findViewById(R.id.tv_bought).performClick();
        app.waitUntil("the delete question", () -> app.dialog() instanceof AlertDialog);
        ((AlertDialog) app.dialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The negative button only closes the question, and the detail screen stays on top.
        app.waitUntil("the question closed", () -> app.dialog() == null);
        assertTrue(app.top() instanceof StudyDetailActivity);

        app.top().findViewById(R.id.tv_bought).performClick();
        app.waitUntil("the delete question", () -> app.dialog() instanceof AlertDialog);
        ((AlertDialog) app.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the positive button the detail closes back to MainActivity, and the list, with its
        // only course gone, shows its empty view.
        app.waitUntil("back on the list, now empty", () -> app.top() instanceof MainActivity && shownEmpty() != null);
    }

    @Test
    public void buyingStaysUnpaidUntilWeChatSaysPaid() throws Exception {
        app.publishCourse(AUTHOR, PWD, 101, "构图精讲", 9.9, "第一集");
        app.enterApp();
        app.logIn(VIEWER, PWD);
        app.tab(1);
        app.waitUntil("the course in the list", () -> app.courseRow("构图精讲") != null);
        app.courseRow("构图精讲").performClick();
        // try_it_see shows only for a paid course the viewer has not bought, and bottom2 leads on
        // to the order.
        app.waitUntil("the course offered", () -> app.top() instanceof StudyDetailActivity
                && app.top().findViewById(R.id.try_it_see).isShown());
        app.top().findViewById(R.id.bottom2).performClick();
        app.waitUntil("the order screen", () -> app.top() instanceof ConfirmCourseOrderActivity
                && "构图精讲".equals(text(R.id.tv_course_name)));

        // Alipay answers that nothing was paid: the app says so and the course stays unbought
        app.top().findViewById(R.id.cb_alipay).performClick();
        app.top().findViewById(R.id.tv_pay).performClick();
        // The Alipay path must end in the 支付失败 toast with the order screen still on top.
        app.waitUntil("Alipay's answer", () -> "支付失败".equals(AppDriver.toast()));
        assertTrue(app.top() instanceof ConfirmCourseOrderActivity);

        // A typed reference is kept because app.top() changes after payment and
        // getCourseOrderInfoBean belongs to this activity.
        ConfirmCourseOrderActivity order = (ConfirmCourseOrderActivity) app.top();
        order.findViewById(R.id.cb_wechat_pay).performClick();
        order.findViewById(R.id.tv_pay).performClick();
        // The wait holds until the order bean exists with pay channel 1, the one the test pairs
        // with WeChat, so that its outTradeNo can be read.
        app.waitUntil("the WeChat order", () -> order.getCourseOrderInfoBean() != null
                && order.getCourseOrderInfoBean().getPayChannel() == 1);
        // The server must accept the trade number as paid before the app hears anything.
        assertTrue(app.server.payNotify(order.getCourseOrderInfoBean().getOutTradeNo()));
        // The app is told WeChat finished only after the server knows of the payment, so its check
        // of the order finds it paid.
        app.weChatPaid();
        // The text 已购买 must be present and the view shown, not just set on a hidden view.
        app.waitUntil("the course bought", () -> app.top() instanceof StudyDetailActivity
                && "已购买".equals(text(R.id.tv_bought)) && app.top().findViewById(R.id.tv_bought).isShown());
    }

    @Test
    public void boughtAndSoldCoursesListTheOrders() throws Exception {
        app.courseAvatar(AUTHOR, PWD);
        app.courseAvatar(VIEWER, PWD);
        // VIEWER sells 我的课 to AUTHOR and buys 构图精讲 from AUTHOR.
        long sold = app.publishCourse(VIEWER, PWD, 101, "我的课", 5, "第一集");
        long bought = app.publishCourse(AUTHOR, PWD, 101, "构图精讲", 9.9, "第一集");
        long abandoned = app.publishCourse(AUTHOR, PWD, 102, "用光精讲", 19.9, "第一集");
        app.orderCourse(AUTHOR, PWD, sold, true);
        // The trade number of VIEWER's paid order is kept to match the order id on the detail
        // screen.
        String no = app.orderCourse(VIEWER, PWD, bought, true);
        app.orderCourse(VIEWER, PWD, abandoned, false); // left unpaid: not a bought course
        app.enterApp();
        app.logIn(VIEWER, PWD);

        app.top().findViewById(R.id.layout_bought_course).performClick();
        // Waits for at least one row, and the size check that follows then catches the unpaid
        // order if it were listed.
        app.waitUntil("the bought courses", () -> app.top() instanceof PurchasedCoursesActivity && !orderRows().isEmpty());
        assertEquals(1, orderRows().size());
        assertEquals("构图精讲", ((TextView) orderRows().get(0).findViewById(R.id.title_tv)).getText().toString());
        orderRows().get(0).performClick();
        app.waitUntil("the order", () -> app.top() instanceof PurchasedCoursesInfoActivity);
        assertEquals(no, text(R.id.order_id));
        // The order's detail is expected to read 微信支付 and to show the seller AUTHOR's nickname, 用户
        // followed by the number's last four digits.
        assertEquals("微信支付", text(R.id.pay_type));
        assertEquals("用户2001", text(R.id.head_name));

        // Two back presses return through the bought list to MainActivity, where the sold list's
        // entry is.
        app.top().onBackPressed();
        app.waitUntil("the bought courses", () -> app.top() instanceof PurchasedCoursesActivity);
        app.top().onBackPressed();
        app.waitUntil("the Me tab", () -> app.top() instanceof MainActivity);
        app.top().findViewById(R.id.layout_sold_course).performClick();
        app.waitUntil("the sold courses", () -> app.top() instanceof SoldCoursesActivity && !orderRows().isEmpty());
        assertEquals("我的课", ((TextView) orderRows().get(0).findViewById(R.id.title_tv)).getText().toString());
        // On the sold list, head_name shows the buyer, AUTHOR, not VIEWER, the seller.
        assertEquals("用户2001", ((TextView) orderRows().get(0).findViewById(R.id.head_name)).getText().toString());
    }

    // ---- reading the screen

    private String text(int id) {
        // Gives null when the top screen has no view with this id, so the equals checks simply
        // fail while waiting.
        TextView view = app.top().findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The order rows of the bought or sold courses list. */
    private java.util.List<View> orderRows() {
        RecyclerView list = app.top().findViewById(R.id.recycler_view);
        java.util.List<View> rows = new java.util.ArrayList<>();
        // Only laid-out children are walked, and only those holding a title_tv count as order
        // rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.title_tv) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    /**
     * There must be an open dialog, or dialog.findViewById throws; callers check app.dialog()
     * first.
     */
    private RecyclerView episodes() {
        Dialog dialog = app.dialog();
        return dialog.findViewById(R.id.recyclerView);
    }

    /** The shown text view with this text on the top screen, or null. */
    private View shown(String text) {
        // Searches the top window's decor view only, so text inside a separate dialog window is
        // not found. A view without a parent is left out.
        return AppDriver.find(app.top().getWindow().getDecorView(), v -> v instanceof TextView && v.getParent() != null
                && text.equals(((TextView) v).getText().toString()));
    }

    private View shownWhenReady(String text) throws Exception {
        // shown is called twice, once to wait and once to return the view, since waitUntil yields
        // no value.
        app.waitUntil(text, () -> shown(text) != null);
        return shown(text);
    }

    /** The empty view of the course list page on screen, shown in place of the list. */
    private View shownEmpty() {
        // Pages are turned first. The match is then an R.id.empty whose parent is visible on
        // screen and whose sibling swipe_refresh is GONE, meaning the list has given way to it.
        AppDriver.turnPages(app.top().getWindow().getDecorView());
        return AppDriver.find(app.top().getWindow().getDecorView(), v -> v.getId() == R.id.empty
                && ((View) v.getParent()).getGlobalVisibleRect(new android.graphics.Rect())
                && ((View) v.getParent()).findViewById(R.id.swipe_refresh).getVisibility() == View.GONE);
    }

    /** A type tab of the Study tab (the type names are drawn, not text views). */
    private View typeTab(int index) {
        View tabs = AppDriver.find(app.top().getWindow().getDecorView(), v -> v.getId() == R.id.tablayout);
        java.util.List<View> titles = new java.util.ArrayList<>();
        // The predicate adds each title and returns false, so find walks the whole tab strip and
        // its result is ignored. The titles end up in tree order, so index 1 is the second type.
        AppDriver.find(tabs, v -> v instanceof ClipPagerTitleView && titles.add(v) && false);
        return titles.get(index);
    }

    /** The banner page that shows this course (the banner pages are items of the banner's own list). */
    private View banner(String title) {
        View name = AppDriver.find(app.top().findViewById(R.id.banner), v -> v.getId() == R.id.tv_banner_des
                && title.equals(((TextView) v).getText().toString()));
        // AppDriver.row climbs from the description text to its item view, the clickable banner
        // page.
        return AppDriver.row(name);
    }

}
