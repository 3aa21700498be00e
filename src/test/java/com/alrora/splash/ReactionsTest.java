/*
 * Drives the app's reactions to works, courses and products through AppDriver under Robolectric,
 * on a 360x780dp screen. Before each test, AUTHOR and VIEWER are registered on the test server.
 * Each test creates its content on the server first, then enters the app, taps views and waits for
 * asynchronous conditions. It finally checks what the screens, app.external (the intents sent out)
 * or app.server recorded. Helpers such as courseRow, comments and send look views up again on each
 * call, because lists rebind their rows and dialogs come and go.
 */
package com.alrora.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrora.splash.article.detail.ArticleDetailedActivity;
import com.alrora.splash.ui.MainActivity;
import com.alrora.splash.ui.learn.detail.StudyDetailActivity;
import com.alrora.splash.ui.local.ProductDetailActivity;
import com.alrora.splash.ui.login.LoginPasswordActivity;
import com.alrora.splash.ui.me.activity.MineFanActivity;
import com.alrora.splash.ui.me.activity.PublishActivity;
import com.alrora.splash.ui.person.PersonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 14-17: comments and replies, likes, collections and follows, shares, complaints and deleting one's work. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ReactionsTest {
    /**
     * AUTHOR publishes the works and courses and VIEWER reacts to them, both with PWD; a product's
     * business gets its own phone through businessWithProduct.
     */
    private static final String AUTHOR = "13800016001", VIEWER = "13800016002", PWD = "secret12";
    private AppDriver app;

    @Before
    public void start() throws Exception {
        // A new driver per test keeps server data and screens from carrying over, and the two
        // registrations here let every test log in without signing up.
        app = new AppDriver();
        app.register(AUTHOR, PWD);
        app.register(VIEWER, PWD);
    }

    @After
    public void stop() {
        // JUnit runs @After even when a test fails, so each test's driver is stopped either way.
        app.stop();
    }

    /**
     * Counts the adapter's data rather than the RecyclerView's children, so rows off screen or not
     * yet laid out still count; the cast throws ClassCastException unless the adapter is a
     * BaseQuickAdapter.
     */
    private static int works(RecyclerView feed) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) feed.getAdapter()).getData().size();
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view under id is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** From the main screen: the NearBy tab's product 西湖约拍, opened from its row in the list. */
    private void openProduct() throws Exception {
        // The product list loads asynchronously, so its row is polled for before the tap.
        app.tab(2);
        app.waitUntil("the product", () -> app.product("西湖约拍") != null);
        // The product is looked up again rather than kept from the wait, and AppDriver.row gives
        // the list row holding it, so the tap reaches the row.
        app.tap(AppDriver.row(app.product("西湖约拍")));
    }

    /** A count of the course's row (it is bound anew on a change): its text, and "checked" when it is. */
    private String courseMark(int id) {
        // Fetched anew on every call because a change rebinds the row; a view kept from before
        // could show old text. A liked course with one like gives "1 checked", one with no likes
        // "0".
        CheckedTextView mark = app.courseRow("构图入门").findViewById(id);
        return mark.getText() + (mark.isChecked() ? " checked" : "");
    }

    /** The comment dialog's list. */
    private RecyclerView comments() {
        // Read from whichever dialog is open at the call.
        return app.dialog().findViewById(R.id.recycler_view);
    }

    /** The dialog's input: types the text and taps send as a finger does. */
    private void send(String comment) throws Exception {
        ((TextView) app.dialog().findViewById(R.id.et_comment)).setText(comment);
        // The send is touched rather than set programmatically, so a disabled button, as for blank
        // text, sends nothing.
        app.touch(app.dialog().findViewById(R.id.tv_send_comment));
    }

    @Test
    public void commentOnAWorkReplyLikeTheCommentAndDeleteIt() throws Exception {
        // Published on the server as AUTHOR before the app starts, so the feed's first load shows
        // it as its only work.
        app.publishWork(AUTHOR, PWD, 11, "西湖", null, null, "a.jpg");
        app.enterApp();
        app.logIn(VIEWER, PWD);
        app.tap(app.latestWorks().getChildAt(0).findViewById(R.id.comment));
        // The title 0条评论 shows that the empty list has loaded, not only that the dialog exists.
        app.waitUntil("the comments", () -> app.dialog() != null && "0条评论".equals(text(app.dialog().getWindow().getDecorView(), R.id.tv_title)));
        assertFalse(app.dialog().findViewById(R.id.tv_send_comment).isEnabled());
        send("   "); // blank: the send button stays off
        assertFalse(app.dialog().findViewById(R.id.tv_send_comment).isEnabled());
        // Gives any request a blank send might have started time to land before the list is
        // checked for being empty.
        app.pause(500);
        assertEquals(0, comments().getAdapter().getItemCount());
        send("拍得真好");
        app.waitToast("操作成功");
        // Both the new row and the title turning to 1条评论 are awaited.
        app.waitUntil("the comment", () -> app.view("拍得真好") != null && app.view("1条评论") != null);
        assertFalse(comments().getChildAt(0).findViewById(R.id.tv_is_author).isShown()); // not the work's author
        app.tap(app.dialog().findViewById(R.id.v_close));

        // the work's detail counts it, and lists it
        View detail = app.openNewestWork().getWindow().getDecorView();
        CheckedTextView count = detail.findViewById(R.id.cbComment);
        // The detail loads its counts asynchronously, so the count text is polled until it reads
        // 1, the comment just posted.
        app.waitUntil("the comment count", () -> "1".equals(count.getText().toString()));
        app.tap(count);
        app.waitUntil("the comments", () -> app.dialog() != null && app.view("拍得真好") != null);
        // Held so the final checks read this same dialog after the profile screen has come and
        // gone.
        View dialog = app.dialog().getWindow().getDecorView();

        // a reply: the comment's row turns the input into a reply to it
        app.tap(comments().getChildAt(0));
        // The label 回复 marks that the next send goes out as a reply to the tapped comment.
        assertEquals("回复", text(dialog, R.id.tv_send_comment));
        send("谢谢");
        // The whole list is searched, since the reply shows under its comment.
        app.waitUntil("the reply under it", () -> AppDriver.find(comments(), "谢谢") != null);

        // a like on the comment
        CheckedTextView like = comments().getChildAt(0).findViewById(R.id.ct_like);
        app.tap(like);
        // The like counts only once both the mark is checked and the count reads 1.
        app.waitUntil("the like", () -> like.isChecked() && "1".equals(like.getText().toString()));

        // its author's profile
        app.tap(comments().getChildAt(0).findViewById(R.id.iv_avatar));
        // The commenter is VIEWER, so the profile expected is 用户6002, not AUTHOR's.
        app.waitUntil("the commenter's profile", () -> app.top() instanceof PersonActivity && app.view("用户6002") != null);
        app.back();

        // deleting it (with its reply), after confirming
        app.tap(comments().getChildAt(0).findViewById(R.id.ct_delete));
        app.waitUntil("the question", () -> app.view("是否删除评论？") != null);
        // The delete only goes through after 确认 by 删除 on the question 是否删除评论？.
        app.click("删除");
        // The title returns to 0条评论 with the reply gone too, and the placeholder 暂无评论 shows in
        // place of the list.
        app.waitUntil("no comment left", () -> "0条评论".equals(text(dialog, R.id.tv_title)));
        assertTrue(AppDriver.find(dialog, "暂无评论") != null);
    }

    @Test
    public void aGuestLogsInToCommentOnAProductThenCommentsOnACourse() throws Exception {
        // The business and its product must exist on the server before the app starts.
        app.businessWithProduct("13900016003", "西湖约拍", "浙江省", "杭州市", 99, "2031-05-01");
        app.publishCourse(AUTHOR, PWD, 101, "构图入门", 0, "第一集");
        app.enterApp();
        openProduct();
        app.waitUntil("its detail", () -> app.top() instanceof ProductDetailActivity && app.view("用户评论(0)条") != null);
        app.tap(app.top().findViewById(R.id.cb_leave));
        app.waitUntil("the comments", () -> app.dialog() != null && app.screen().contains("0条评论"));
        // The dialog's root is kept because the login screen comes between and the send must later
        // go to this same dialog.
        View box = app.dialog().getWindow().getDecorView();
        send("想约周末"); // a guest: the login screen first
        app.waitUntil("the login screen", () -> app.top() instanceof LoginPasswordActivity);
        app.logInHere(VIEWER, PWD);
        app.waitUntil("back on the product", () -> app.top() instanceof ProductDetailActivity);
        app.pause(1000); // the list's reload after the login lands first
        // The text typed before the login is still in the input, so only send is touched again.
        app.touch(box.findViewById(R.id.tv_send_comment));
        app.waitToast("操作成功");
        // Searched in box, the dialog that lived through the login.
        app.waitUntil("the comment", () -> AppDriver.find(box, "想约周末") != null && AppDriver.find(box, "1条评论") != null);
        app.tap(box.findViewById(R.id.v_close));
        app.back();
        openProduct();
        // Reopening reloads the detail, where 用户评论(N)条 has gone from 0 to 1.
        app.waitUntil("the new count", () -> app.top() instanceof ProductDetailActivity && app.view("用户评论(1)条") != null);
        app.back();

        app.tab(1);
        app.waitUntil("the course", () -> app.courseRow("构图入门") != null);
        app.tap(app.courseRow("构图入门"));
        // The detail is ready when its price shows 免费.
        app.waitUntil("its detail", () -> app.top() instanceof StudyDetailActivity && "免费".equals(text(app.top().getWindow().getDecorView(), R.id.tv_price)));
        app.tap(app.top().findViewById(R.id.cb_comment));
        app.waitUntil("the comments", () -> app.dialog() != null && app.screen().contains("0条评论"));
        send("讲得清楚");
        app.waitUntil("the comment", () -> app.view("讲得清楚") != null && app.screen().contains("1条评论"));
        // a reply to it, then a new comment of its own: no longer a reply
        app.tap(comments().getChildAt(0));
        send("同感");
        app.waitUntil("the reply", () -> AppDriver.find(comments(), "同感") != null);
        // The input is back to plain comments after the reply. The title reads 2条评论 after three
        // sends, so the reply is not counted in it.
        send("还想看构图进阶");
        app.waitUntil("a second comment", () -> app.view("还想看构图进阶") != null && app.screen().contains("2条评论"));
    }

    @Test
    public void likeCollectAndFollowFromTheFeedShowOnTheDetailTheProfileAndMyLikes() throws Exception {
        app.publishWork(AUTHOR, PWD, 11, "西湖", null, null, "a.jpg");
        app.enterApp();
        View item = app.latestWorks().getChildAt(0);
        // The feed row's views are kept, because the later checks rely on this same row updating.
        CheckedTextView like = item.findViewById(R.id.like), collect = item.findViewById(R.id.collect);
        CheckedTextView follow = item.findViewById(R.id.follow);
        app.tap(like); // a guest: the login screen first
        app.waitUntil("the login screen", () -> app.top() instanceof LoginPasswordActivity);
        app.logInHere(VIEWER, PWD);
        // The like tapped as a guest is not carried out after the login, so it stays unchecked and
        // is tapped again.
        assertFalse(like.isChecked());
        app.tap(like);
        app.waitUntil("liked", like::isChecked);
        app.tap(collect);
        app.waitUntil("collected", collect::isChecked);
        // + 关注 is the follow button's label while not following, 已关注 once following.
        assertEquals("+ 关注", follow.getText().toString());
        app.tap(follow);
        app.waitUntil("followed", () -> "已关注".equals(follow.getText().toString()));

        // the detail shows the same, with the counts; an uncollect there shows in the feed too
        View detail = app.openNewestWork().getWindow().getDecorView();
        CheckedTextView likes = detail.findViewById(R.id.cbLike), collects = detail.findViewById(R.id.cbCollect);
        // Each count is 1 because VIEWER is the only account reacting.
        assertTrue(likes.isChecked() && "1".equals(likes.getText().toString()));
        assertTrue(collects.isChecked() && "1".equals(collects.getText().toString()));
        assertEquals("已关注", text(detail, R.id.follow));
        app.tap(collects);
        app.waitUntil("uncollected", () -> !collects.isChecked() && "0".equals(collects.getText().toString()));
        app.back();
        // The uncollect made on the detail must show on the feed row kept from before.
        assertFalse(collect.isChecked());

        // the author's profile: the like received, the fan; unfollowing there
        app.tap(item.findViewById(R.id.avtar));
        // AUTHOR's profile shows 1 粉丝 from the follow and 1 获赞 from the like.
        app.waitUntil("the profile", () -> app.top() instanceof PersonActivity && app.view("1 粉丝") != null);
        // screen() is the failure message, so a miss prints what was shown.
        assertTrue(app.screen(), app.view("1 获赞") != null && app.view("已关注") != null);
        app.pause(1000); // the profile loads twice (create, resume): the second answer lands first
        app.click("已关注");
        // Unfollowed means 关注 shows and 已关注 is gone.
        app.waitUntil("unfollowed", () -> app.view("关注") != null && app.view("已关注") == null);
        app.back();

        // my likes list
        app.tab(4);
        // Tab 4 is the Me tab; its liked list opens in PublishActivity, where the work is found by
        // its 审核中 label.
        app.click(R.id.layout_my_liked);
        app.waitUntil("the liked work", () -> app.top() instanceof PublishActivity && app.view("审核中") != null);
    }

    @Test
    public void followBackAFanLikeAndStepOnACourseInTheListCollectItAndAProduct() throws Exception {
        app.publishCourse(AUTHOR, PWD, 101, "构图入门", 0, "第一集");
        app.businessWithProduct("13900016003", "西湖约拍", "浙江省", "杭州市", 99, "2031-05-01");
        // AUTHOR follows VIEWER on the server before the app starts, making AUTHOR VIEWER's fan.
        app.follow(AUTHOR, PWD, VIEWER);
        app.enterApp();
        app.logIn(VIEWER, PWD);
        // my fans: the author, whom I follow back
        app.tab(4);
        app.click(R.id.layout_fans);
        app.waitUntil("my fan", () -> app.top() instanceof MineFanActivity && app.view("用户6001") != null);
        RecyclerView fans = app.top().findViewById(R.id.recycler_view);
        // The fan row reads 关注 while only the fan follows, and 互相关注 once VIEWER follows back.
        assertEquals("关注", text(fans.getChildAt(0), R.id.tv_focus));
        app.tap(fans.getChildAt(0).findViewById(R.id.tv_focus));
        app.waitUntil("following each other", () -> "互相关注".equals(text(fans.getChildAt(0), R.id.tv_focus)));
        app.back();

        app.tab(1);
        app.waitUntil("the course", () -> app.courseRow("构图入门") != null);
        app.tap(app.courseRow("构图入门").findViewById(R.id.iv_avatar)); // the author's profile, on its courses
        app.waitUntil("the author's profile", () -> app.top() instanceof PersonActivity && app.view("用户6001") != null);
        app.back();
        app.tap(app.courseRow("构图入门").findViewById(R.id.tv_like));
        app.courseRow("构图入门").findViewById(R.id.tv_like).performClick(); // a second tap at once: dropped
        // The pause lets a second like request, had one gone out, land first; "1 checked" then
        // shows that the double tap counted once.
        app.pause(500);
        app.waitUntil("liked", () -> courseMark(R.id.tv_like).equals("1 checked"));
        app.tap(app.courseRow("构图入门").findViewById(R.id.tv_step_on));
        app.waitUntil("stepped on", () -> courseMark(R.id.tv_step_on).equals("1 checked"));
        // Stepping on clears the like to "0", unchecked, so like and step-on exclude each other.
        assertEquals("0", courseMark(R.id.tv_like));
        app.tap(app.courseRow("构图入门").findViewById(R.id.tv_step_on)); // taken back, still so after a pull
        app.waitUntil("not stepped on", () -> courseMark(R.id.tv_step_on).equals("0"));
        View list = app.courseRow("构图入门");
        while (!(list instanceof SwipeRefreshLayout)) list = (View) list.getParent();
        app.pull((SwipeRefreshLayout) list);
        // After the pull reloads the list, the step-on still reads 0.
        assertEquals("0", courseMark(R.id.tv_step_on));

        // its detail: collect; unfollow the author
        app.tap(app.courseRow("构图入门"));
        // The detail is ready when its follow label shows 互相关注, carried over from the follow-back.
        app.waitUntil("its detail", () -> app.top() instanceof StudyDetailActivity && "互相关注".equals(text(app.top().getWindow().getDecorView(), R.id.follow)));
        CheckedTextView collect = app.top().findViewById(R.id.cb_collect);
        app.tap(collect);
        app.waitUntil("collected", collect::isChecked);
        app.tap(app.top().findViewById(R.id.follow));
        // After the unfollow, the label reads + 关注, not 关注, since AUTHOR no longer follows VIEWER
        // either way.
        app.waitUntil("unfollowed", () -> "+ 关注".equals(text(app.top().getWindow().getDecorView(), R.id.follow)));
        app.back();

        // the product, collected: so it stays when the product is opened again
        openProduct();
        app.waitUntil("its detail", () -> app.top() instanceof ProductDetailActivity && app.view("用户评论(0)条") != null);
        app.tap(app.top().findViewById(R.id.cb_collect));
        app.waitToast("收藏成功");
        app.back();
        openProduct();
        // Reopening reloads the detail, so a checked collect here shows that the collect was
        // stored, not only drawn.
        app.waitUntil("collected still", () -> app.top() instanceof ProductDetailActivity
                && ((CheckedTextView) app.top().findViewById(R.id.cb_collect)).isChecked());
    }

    @Test
    public void shareAWorkFromTheFeedACourseAndAProduct() throws Exception {
        app.publishWork(AUTHOR, PWD, 11, "西湖", null, null, "a.jpg");
        long course = app.publishCourse(AUTHOR, PWD, 101, "构图入门", 0, "第一集");
        app.businessWithProduct("13900016003", "西湖约拍", "浙江省", "杭州市", 99, "2031-05-01");
        // WeChat is made present on the device while QQ is not, so one share target fails and the
        // other succeeds.
        app.installWeChat();
        app.enterApp();
        app.logIn(VIEWER, PWD);
        View share = app.latestWorks().getChildAt(0).findViewById(R.id.share);
        app.tap(share);
        app.waitUntil("the share dialog", () -> app.dialog() != null && app.dialog().findViewById(R.id.fl_qq) != null);
        app.tap(app.dialog().findViewById(R.id.fl_qq)); // QQ is not on the device
        app.waitToast("分享失败");
        // The failed QQ share sends no intent out of the app.
        assertTrue(app.external.isEmpty());
        app.tap(share);
        app.waitUntil("the share dialog", () -> app.dialog() != null && app.dialog().findViewById(R.id.fl_wechat) != null);
        app.tap(app.dialog().findViewById(R.id.fl_wechat));
        app.waitToast("分享成功");
        // The first intent goes to com.tencent.mm, and its text begins with the work's title, a
        // newline and 西湖的说明.
        assertEquals("com.tencent.mm", app.external.get(0).getPackage());
        assertTrue(app.external.get(0).getStringExtra(Intent.EXTRA_TEXT).startsWith("西湖\n西湖的说明"));
        View detail = app.openNewestWork().getWindow().getDecorView();
        // The detail counts one share: the WeChat one.
        app.waitUntil("one share", () -> "1".equals(text(detail, R.id.cb_share)));
        app.back();

        app.tab(1);
        app.waitUntil("the course", () -> app.courseRow("构图入门") != null);
        app.tap(app.courseRow("构图入门"));
        app.waitUntil("its detail", () -> app.top() instanceof StudyDetailActivity && "免费".equals(text(app.top().getWindow().getDecorView(), R.id.tv_price)));
        app.tap(app.top().findViewById(R.id.cb_share));
        app.waitUntil("the share dialog", () -> app.dialog() != null && app.dialog().findViewById(R.id.fl_wx_circle) != null);
        app.tap(app.dialog().findViewById(R.id.fl_wx_circle));
        app.waitToast("分享成功");
        // Index 1 is the second intent out, after the work's.
        assertTrue(app.external.get(1).getStringExtra(Intent.EXTRA_TEXT).startsWith("构图入门"));
        // The course's share count is polled through the api until the server has it at 1.
        app.waitUntil("the count on the server", () -> app.api().getStudyDetailInfo(course).blockingFirst().getData().getShareCount() == 1);
        app.back();

        openProduct();
        app.waitUntil("its detail", () -> app.top() instanceof ProductDetailActivity && app.view("用户评论(0)条") != null);
        app.tap(app.top().findViewById(R.id.cb_share));
        app.waitUntil("the share dialog", () -> app.dialog() != null && app.dialog().findViewById(R.id.fl_wechat) != null);
        app.tap(app.dialog().findViewById(R.id.fl_wechat));
        // Three intents means the work's, the course's and now the product's; this share is
        // awaited by count rather than by toast.
        app.waitUntil("sent", () -> app.external.size() == 3);
        assertTrue(app.external.get(2).getStringExtra(Intent.EXTRA_TEXT).startsWith("西湖约拍"));
    }

    @Test
    public void complainAboutAWorkWithACategory() throws Exception {
        app.publishWork(AUTHOR, PWD, 11, "西湖", null, null, "a.jpg");
        app.enterApp();
        app.logIn(VIEWER, PWD);
        app.openNewestWork();
        app.tap(app.top().findViewById(R.id.cb_more));
        app.waitUntil("the menu", () -> app.popup() != null);
        // On another user's work the menu hides delete.
        assertEquals(View.GONE, app.popup().findViewById(R.id.delete).getVisibility());
        app.tap(app.popup().findViewById(R.id.complaint));
        app.waitUntil("the categories", () -> app.dialog() != null && app.view("侵犯版权") != null);
        app.click("提交投诉"); // none ticked
        app.waitToast("请选择投诉类型");
        app.click("侵犯版权");
        app.click("提交投诉");
        app.waitToast("投诉成功");
        // One complaint only: the first submit with nothing ticked was refused in the app.
        assertEquals(1, app.server.complaints().size());
        // The category field holds a list with the one ticked category, sent as "4".
        assertEquals(java.util.List.of("4"), app.server.complaints().get(0).get("category"));
    }

    @Test
    public void deleteOnesOwnWorkAfterOneCancel() throws Exception {
        app.publishWork(AUTHOR, PWD, 11, "断桥", null, null, "a.jpg");
        // Two works, so one is left after the delete; 西湖 is published second.
        app.publishWork(AUTHOR, PWD, 11, "西湖", null, null, "a.jpg");
        app.enterApp();
        app.logIn(AUTHOR, PWD);
        RecyclerView works = app.latestWorks();
        app.waitUntil("two works", () -> works(works) == 2);
        app.openNewestWork();
        app.tap(app.top().findViewById(R.id.cb_more));
        app.waitUntil("the menu", () -> app.popup() != null);
        // On one's own work the menu hides complaint and offers delete, the reverse of a viewer's
        // menu.
        assertEquals(View.GONE, app.popup().findViewById(R.id.complaint).getVisibility());
        app.tap(app.popup().findViewById(R.id.delete));
        app.waitUntil("the question", () -> app.view("确定要删除此作品吗？") != null);
        app.click("取消");
        // Cancelling leaves the detail open.
        assertTrue(app.top() instanceof ArticleDetailedActivity);
        app.tap(app.top().findViewById(R.id.cb_more));
        app.waitUntil("the menu", () -> app.popup() != null);
        app.tap(app.popup().findViewById(R.id.delete));
        app.waitUntil("the question", () -> app.view("确定要删除此作品吗？") != null);
        app.click("确定");
        app.waitUntil("back on the feed", () -> app.top() instanceof MainActivity);
        // The feed held from the start is reused; its data drops from 2 to 1.
        app.waitUntil("one work left", () -> works(works) == 1);
        app.tap(works.getChildAt(0).findViewById(R.id.nickname));
        app.waitUntil("my profile", () -> app.top() instanceof PersonActivity);
        // The profile's works list is the RecyclerView in the ViewPager's first child page.
        RecyclerView mine = ((androidx.viewpager.widget.ViewPager) app.top().findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.recycler_view);
        app.waitUntil("one work on it", () -> works(mine) == 1);
    }
}
