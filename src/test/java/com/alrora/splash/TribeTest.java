/*
 * Checks verification, tribe applications, tribe members and earnings, QR invitations and the
 * membership level, each reached from the Me tab. Each test builds a new AppDriver, registers and
 * logs in, fills forms with type and pick, and waits on screens, toasts and server state. Server
 * steps go through app.server: approving reviews, reading sent SMS codes, confirming payments and
 * checking uploads. app.api() with app.session makes calls as a chosen user without the UI.
 * verifiedOnTheMeTab joins the two: it approves what is pending and reloads the Me tab until the
 * verified state opens the submitted details.
 */
package com.alrora.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alrora.splash.app.Constants;
import com.alrora.splash.modle.bean.request.AuthRequest;
import com.alrora.splash.modle.bean.request.PublishCourseRequest;
import com.alrora.splash.ui.MainActivity;
import com.alrora.splash.ui.learn.bean.CourseOrderRequestBean;
import com.alrora.splash.ui.login.LoginPasswordActivity;
import com.alrora.splash.ui.me.activity.ApplyTribeActivity;
import com.alrora.splash.ui.me.activity.ApplyTribeMechanismActivity;
import com.alrora.splash.ui.me.activity.ApplyTribePersonalActivity;
import com.alrora.splash.ui.me.activity.AuthenticationInfoActivity;
import com.alrora.splash.ui.me.activity.CompanyAuthenActivity;
import com.alrora.splash.ui.me.activity.HowToApplyTribeActivity;
import com.alrora.splash.ui.me.activity.LevelTwoFriendActivity;
import com.alrora.splash.ui.me.activity.MembershipLevelActivity;
import com.alrora.splash.ui.me.activity.PersonAuthenActivity;
import com.alrora.splash.ui.me.activity.QrcodeActivity;
import com.alrora.splash.ui.me.activity.TribalActivity;
import com.alrora.splash.ui.me.activity.TribeNumActivity;
import com.alrora.splash.ui.me.activity.UserAuthenActivity;
import com.alrora.splash.ui.me.fragment.EarningDetailFragment;
import com.alrora.splash.ui.me.fragment.FriendFragment;
import com.google.android.material.tabs.TabLayout;
import com.king.zxing.util.CodeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Tribes and verification from the Me tab: verifications, tribe applications, members and invitations, the membership level. */
@RunWith(RobolectricTestRunner.class)
public class TribeTest {
    /**
     * The valid ID used in every form; verifiedOnTheMeTab matches it on the details screen.
     */
    private static final String ID = "11010519491231002X";
    private static final String PWD = "secret12";
    private AppDriver app;

    @Before
    public void start() throws Exception {
        // A new driver per test, so no accounts or reviews carry over between tests.
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Registers, enters the app, logs in and shows the Me tab. */
    private void meTab(String phone) throws Exception {
        app.register(phone, PWD);
        // Registers first, because logInToTheMeTab needs the account to exist already.
        logInToTheMeTab(phone);
    }

    /**
     * For accounts that already exist, such as ones made by register and session before the UI
     * starts.
     */
    private void logInToTheMeTab(String phone) throws Exception {
        app.enterApp();
        app.logIn(phone, PWD);
        // Tab index 4 is the Me tab.
        app.tab(4);
    }

    private String text(int id) {
        // Reads from the top activity, so it sees whichever screen is in front at the call.
        return ((TextView) app.top().findViewById(id)).getText().toString();
    }

    /** The shown view under root whose text is this, or null. */
    private static View shown(View root, String text) {
        // Matches the whole text only; a TextView that merely contains it does not count.
        return AppDriver.find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** Taps the row of a list under root that shows this text. */
    private void tapRow(View root, String text) throws Exception {
        app.waitUntil("a row showing " + text, () -> shown(root, text) != null);
        // Looked up again after the wait, because list rows load asynchronously and may be
        // rebound.
        app.tap(AppDriver.row(shown(root, text)));
    }

    /** The view of the fragment of this type on the screen on top. */
    private View fragment(Class<?> type) {
        // Takes the first fragment of the type. get() throws NoSuchElementException when the top
        // activity holds none, and the cast needs a FragmentActivity.
        return ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get().getView();
    }

    /** Whether the file at this address (Constants.IMAGE_URL + its key) reached the upload host. */
    private boolean uploaded(String url) throws Exception {
        // The key is what follows Constants.IMAGE_URL. IMAGE_URL + "a/b.jpg" gives the key
        // a/b.jpg, fetched from uploadHost + "/files/a/b.jpg". url must start with IMAGE_URL.
        String key = url.substring(Constants.IMAGE_URL.length());
        // Any status but 200 counts as not uploaded.
        return ((HttpURLConnection) new URL(app.server.uploadHost() + "/files/" + key).openConnection()).getResponseCode() == 200;
    }

    /** After the platform's review: the Me tab shows the verified state, which opens the verification. */
    private void verifiedOnTheMeTab() throws Exception {
        app.pause(1000); // the Me tab's load from before the review lands first (else it may land last)
        // Approves every pending review, so it must come after the submission.
        app.server.approvePending();
        // Leaving for tab 0 and coming back to tab 4 makes the Me tab load again, now after the
        // approval.
        app.tab(0);
        app.tab(4);
        View verified = app.top().findViewById(R.id.ll_authen_info);
        app.waitUntil("the verified state on the Me tab", verified::isShown);
        app.click(R.id.ll_authen_info);
        // Personal forms show the ID in id_card_tv and organisation forms in
        // legal_person_idcard_tv, so a match in either one ends the wait.
        app.waitUntil("the verification", () -> app.top() instanceof AuthenticationInfoActivity
                && (ID.equals(text(R.id.id_card_tv)) || ID.equals(text(R.id.legal_person_idcard_tv))));
    }

    /** The SMS code sent to this phone for confirming it. */
    private String verifyCode(String phone) throws Exception {
        // Polled because the code goes out asynchronously after the send tap; "verify" is the
        // scene of this code.
        app.waitUntil("the SMS code", () -> app.server.sentCode(phone, "verify") != null);
        return app.server.sentCode(phone, "verify");
    }

    @Test
    public void personalVerification() throws Exception {
        meTab("13800002001");
        // Before any review the verified state stays hidden.
        assertFalse(app.top().findViewById(R.id.ll_authen_info).isShown());
        app.click(R.id.rl_certificate);
        app.waitUntil("the verification choice", () -> app.top() instanceof UserAuthenActivity);
        app.click(R.id.iv_person);
        app.waitUntil("the personal verification", () -> app.top() instanceof PersonAuthenActivity);
        app.type(R.id.et_name, "张三");
        app.type(R.id.et_cardId, "110105194912310021"); // the check digit is wrong
        app.type(R.id.et_phone, "13800002001");
        app.pick(R.id.image_font_card, app.photo("front"));
        app.pick(R.id.image_back_card, app.photo("back"));
        app.click(R.id.tv_commit);
        app.waitToast("请输入正确的身份证号");
        app.type(R.id.et_cardId, ID);
        app.click(R.id.tv_commit);
        app.waitUntil("back on the main screen", () -> app.top() instanceof MainActivity);
        // Read after the screen change rather than awaited, because the form closes to the main
        // screen as the toast shows.
        assertEquals("提交成功", AppDriver.toast());
        // The submission is read back through the api, and both card images must resolve on the
        // upload host.
        AuthRequest sent = app.api().authenticationInfo().blockingFirst().getData();
        assertTrue(sent.frontCardImg, uploaded(sent.frontCardImg) && uploaded(sent.backCardImg));
        assertFalse(app.top().findViewById(R.id.ll_authen_info).isShown()); // waiting for review

        verifiedOnTheMeTab();
        assertEquals("个人认证", text(R.id.tv_head_title));
        assertEquals("张三", text(R.id.name_tv));
    }

    @Test
    public void companyVerification() throws Exception {
        meTab("13800002002");
        app.click(R.id.rl_certificate);
        app.waitUntil("the verification choice", () -> app.top() instanceof UserAuthenActivity);
        app.click(R.id.iv_group);
        app.waitUntil("the company verification", () -> app.top() instanceof CompanyAuthenActivity);
        app.type(R.id.et_company_name, "摄影社");
        app.click(R.id.tv_company_location_name);
        // The location is confirmed with its default choice, which shows later as 北京市-北京市.
        app.clickInDialog("确定");
        // 2147483648 is one more than Integer.MAX_VALUE.
        app.type(R.id.et_vip_count, "2147483648"); // more members than the form takes
        app.pick(R.id.iv_business_license, app.photo("licence"));
        app.type(R.id.et_name, "李四");
        app.type(R.id.et_cardId, ID);
        app.type(R.id.et_phone, "13800002002");
        app.pick(R.id.image_font_card, app.photo("front"));
        app.pick(R.id.image_back_card, app.photo("back"));
        app.click(R.id.tv_commit);
        app.waitToast("请填写正确的会员人数");
        app.type(R.id.et_vip_count, "120");
        app.click(R.id.tv_commit);
        app.waitUntil("the main screen", () -> app.top() instanceof MainActivity);
        // The licence is read back from the submission's first businessLicense entry.
        assertTrue(uploaded(app.api().authenticationInfo().blockingFirst().getData().businessLicense.get(0)));

        verifiedOnTheMeTab();
        assertEquals("企业认证", text(R.id.tv_head_title));
        assertEquals("摄影社", text(R.id.mechanism_name_tv));
        assertEquals("北京市-北京市", text(R.id.location_tv));
        assertEquals("120", text(R.id.member_num_tv));
        assertEquals("李四", text(R.id.legal_person_name_tv));
    }

    /** From the Me tab to the tribe application's choice of personal or organisation. */
    private void applyForATribe() throws Exception {
        app.click(R.id.rl_tribal);
        app.waitUntil("how to apply", () -> app.top() instanceof HowToApplyTribeActivity);
        app.click(R.id.bt_to_apply);
        app.waitUntil("the tribe application", () -> app.top() instanceof ApplyTribeActivity);
    }

    @Test
    public void tribeApplicationAsAPerson() throws Exception {
        meTab("13800002003");
        applyForATribe();
        app.click(R.id.apply_tribe_personal);
        app.waitUntil("the personal application", () -> app.top() instanceof ApplyTribePersonalActivity);
        app.type(R.id.name_et, "张三");
        app.type(R.id.id_card_et, ID);
        app.type(R.id.phone_num_et, "13800002003");
        app.click(R.id.send_msg);
        String code = verifyCode("13800002003");
        app.pick(R.id.id_card_up, app.photo("front"));
        app.pick(R.id.id_card_down, app.photo("back"));
        // The typed code always differs from the real one: "111111" when the real one is "000000",
        // otherwise "000000".
        app.type(R.id.msg_code_et, code.equals("000000") ? "111111" : "000000");
        app.click(R.id.bt_to_apply);
        // The wrong code is refused with 验证码错误 and the form stays open for the real one.
        app.waitToast("验证码错误");
        app.type(R.id.msg_code_et, code);
        app.click(R.id.bt_to_apply);
        app.waitUntil("back on the main screen", () -> app.top() instanceof MainActivity);
        assertEquals("提交成功", AppDriver.toast());

        verifiedOnTheMeTab();
        assertEquals("张三", text(R.id.name_tv));
        assertEquals("13800002003", text(R.id.phone_num_tv0));
    }

    @Test
    public void tribeApplicationAsAnOrganisation() throws Exception {
        meTab("13800002004");
        applyForATribe();
        app.click(R.id.apply_tribe_mechanism);
        app.waitUntil("the organisation's application", () -> app.top() instanceof ApplyTribeMechanismActivity);
        app.type(R.id.mechanism_name_et, "摄影社");
        app.type(R.id.legal_person_name_et, "李四");
        app.type(R.id.legal_person_idcard_et, ID);
        app.type(R.id.phone_num_et, "1380000200"); // a digit short
        app.click(R.id.send_msg);
        app.waitToast("请检查手机号是否正确");
        app.type(R.id.phone_num_et, "13800002004");
        app.click(R.id.send_msg);
        // verifyCode waits until the server has sent the code to the corrected number.
        app.type(R.id.msg_code_et, verifyCode("13800002004"));
        app.type(R.id.location_et, "北京市海淀区");
        app.type(R.id.member_num_et, "30");
        app.pick(R.id.id_card_up, app.photo("front"));
        app.pick(R.id.id_card_down, app.photo("back"));
        app.pick(R.id.license_iv, app.photo("licence"));
        app.click(R.id.bt_to_apply);
        app.waitUntil("the main screen", () -> app.top() instanceof MainActivity);

        verifiedOnTheMeTab();
        assertEquals("摄影社", text(R.id.mechanism_name_tv));
        assertEquals("李四", text(R.id.legal_person_name_tv));
        assertEquals("北京市海淀区", text(R.id.location_tv));
    }

    /** The invitation link of the user of the api()'s session. */
    private String inviteLink() {
        // Uses the api()'s current session, whether from a UI login or from app.session.
        return app.api().userInfo().blockingFirst().getData().shareModel.getShareLink();
    }

    /** Publishes a course of 100 yuan as the session's user (as the publish screen sends one) and returns its id. */
    private String publishCourse(String title) {
        PublishCourseRequest course = new PublishCourseRequest();
        course.setStudyTitle(title);
        course.setTypeId(101);
        course.setPrice(100);
        PublishCourseRequest.VideoBean video = new PublishCourseRequest.VideoBean();
        // A video entry is set because the publish screen sends one.
        video.setFileUrl("http://127.0.0.1/course.mp4");
        course.setVideo(List.of(video));
        // The server answers the string "200" when it accepts the course.
        assertEquals("200", app.api().insertStudy(course).blockingFirst().getCode());
        // The id comes from the first search hit for the title, so the title must not match
        // another course.
        return String.valueOf(app.api().searchStudy(title, 1, 10).blockingFirst().getData().getRecords().get(0).getId());
    }

    @Test
    public void tribeMembersAndEarnings() throws Exception {
        // A publishes a course; B signs up through A's invitation and buys it; C signs up through B's
        app.register("13800002010", PWD);
        app.session("13800002010", PWD);
        String course = publishCourse("构图入门");
        // B signs up through A's link and joins A's tribe at level one.
        app.signUpThrough(inviteLink(), "13800002011", PWD);
        app.session("13800002011", PWD);
        // The seller is the course's userId, which is A.
        String seller = app.api().searchStudy("构图入门", 1, 10).blockingFirst().getData().getRecords().get(0).getUserId();
        // B creates an order for A's course, and payNotify with its outTradeNo makes the server
        // treat it as paid.
        app.server.payNotify(app.api().createCourseOrder(new CourseOrderRequestBean("", "APP", 1, seller, course))
                .blockingFirst().getData().getOutTradeNo());
        // inviteLink now gives B's link, since the session is B's; C joins B's tribe and is A's
        // second level.
        app.signUpThrough(inviteLink(), "13800002012", PWD);
        // Cleared so the UI can log in as A.
        app.session(null, null);

        logInToTheMeTab("13800002010");
        app.click(R.id.ll_my_tribe);
        // Level one is one person, B, who spent 100.0; level two, checked next, is C, who spent
        // 0.0.
        app.waitUntil("the tribe", () -> app.top() instanceof TribalActivity && "1人/100.0元".equals(text(R.id.tv_levelOne)));
        assertEquals("1人/0.0元", text(R.id.tv_levelTwo));
        assertTrue(shown(fragment(FriendFragment.class), "消费：\n100.0元") != null);
        tapRow(fragment(FriendFragment.class), "用户2011"); // only a tribe's owner sees the second level
        assertTrue(app.top() instanceof TribalActivity);
        TabLayout tabs = app.top().findViewById(R.id.tablayout);
        app.tap(tabs.getTabAt(1).view);
        View earnings = fragment(EarningDetailFragment.class);
        // A's earning from B's 100.0 purchase is expected as +5.0, listed with B's name and 一级好友.
        app.waitUntil("the earnings", () -> shown(earnings, "+5.0") != null);
        assertTrue(shown(earnings, "用户2011") != null && shown(earnings, "一级好友") != null);
        app.back();

        // the tribe application, approved
        Map<String, Object> apply = new HashMap<>();
        apply.put("phone", "13800002010");
        apply.put("scene", "verify");
        app.api().getCode(apply).blockingFirst();
        apply.put("verifyCode", app.server.sentCode("13800002010", "verify"));
        apply.put("realName", "张三");
        apply.put("idCard", ID);
        app.api().authPersonal(apply).blockingFirst();
        // Approves the application, then back returns from the details screen to the Me tab.
        verifiedOnTheMeTab();
        app.back();
        app.click(R.id.ll_my_tribe);
        app.waitUntil("the tribe", () -> app.top() instanceof TribalActivity);
        tapRow(fragment(FriendFragment.class), "用户2011");
        // With A's tribe now approved, the same tap on B's row opens B's tribe.
        app.waitUntil("B's tribe", () -> app.top() instanceof LevelTwoFriendActivity);
        assertTrue(shown(app.top().getWindow().getDecorView(), "用户2011的部落") != null);
        // B's tribe has one member, C, with 0.0 spent.
        assertEquals("1人/0.0元", text(R.id.tv_levelOne));
        View members = app.top().findViewById(R.id.recyclerview);
        app.waitUntil("C in B's tribe", () -> shown(members, "用户2012") != null);
    }

    @Test
    public void inviteByQrCode() throws Exception {
        meTab("13800002020");
        String link = inviteLink();
        app.click(R.id.iv_qrcode);
        app.waitUntil("the invitation", () -> app.top() instanceof QrcodeActivity);
        ImageView qr = app.top().findViewById(R.id.iv_qrcode);
        // Decodes the QR image with zxing's CodeUtils; the cast needs the ImageView to hold a
        // BitmapDrawable.
        String scanned = CodeUtils.parseCode(((BitmapDrawable) qr.getDrawable()).getBitmap());
        // The code carries the invitation link with a shareId parameter added.
        assertTrue(scanned, scanned.startsWith(link + "&shareId="));
        app.click(R.id.tv_share);
        app.waitUntil("the share choice", () -> app.dialog() != null);
        app.tap(app.dialog().findViewById(R.id.fl_wechat));
        app.waitToast("分享失败"); // WeChat is not on the device
        app.installWeChat();
        app.click(R.id.tv_share);
        app.waitUntil("the share choice", () -> app.dialog() != null);
        app.tap(app.dialog().findViewById(R.id.fl_wechat));
        // The last intent out is the WeChat share just made.
        Intent shared = app.external.get(app.external.size() - 1);
        assertEquals("com.tencent.mm", shared.getPackage());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(link));

        // a friend scans the code and signs up on the page behind it
        app.signUpThrough(scanned, "13800002021", PWD);
        // Back from the invitation screen to the Me tab.
        app.back();
        app.click(R.id.layout_tribe_num);
        // 1人/0.0元: one member, the friend who signed up, who has spent nothing.
        app.waitUntil("the tribe's members", () -> app.top() instanceof TribeNumActivity && "1人/0.0元".equals(text(R.id.all_person)));
        assertTrue(shown(app.top().findViewById(R.id.recyclerView), "用户2021") != null);
    }

    @Test
    public void membershipLevel() throws Exception {
        app.register("13800002030", PWD);
        app.session("13800002030", PWD);
        // Six courses at 10 points each give 60 growth points.
        for (int i = 0; i < 6; i++) {
            publishCourse("课程" + i); // 10 growth points each
        }
        app.session(null, null);
        app.enterApp();
        app.tab(4);
        app.click(R.id.ll_score);
        // A guest tapping the score is sent to the login screen and comes back.
        app.waitUntil("the login a guest is asked for", () -> app.top() instanceof LoginPasswordActivity);
        app.back();
        app.logIn("13800002030", PWD);
        app.tab(4);
        app.click(R.id.ll_score);
        // 60 points put the account at V1.
        app.waitUntil("the level", () -> app.top() instanceof MembershipLevelActivity && "成长值60".equals(text(R.id.level_num)));
        assertEquals("V1", text(R.id.level));
        assertEquals("V1会员", text(R.id.level2));
        // The next level starts at 200, so 200 − 60 = 140 points remain.
        assertEquals("距离下一级升级还需140分", text(R.id.level_num2));
        assertEquals("200", text(R.id.level_num3));
    }
}
