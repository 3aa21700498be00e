/*
 * Runs the app's account screens under Robolectric through AppDriver's launch, click, type and
 * wait calls, its server and its api(). Each test starts a new driver and stops it afterwards.
 * Tests read SMS codes from the server, usually try a wrong input first and check the toast, then
 * finish the flow and confirm the Me tab shows a nickname of 用户 followed by the phone's last four
 * digits.
 */
package com.alrora.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alrora.splash.app.data.accountconfig.AccountConfigManager;
import com.alrora.splash.modle.bean.request.AuthRequest;
import com.alrora.splash.ui.MainActivity;
import com.alrora.splash.ui.SplashActivity;
import com.alrora.splash.ui.commonpage.WebViewActivity;
import com.alrora.splash.ui.login.BindPhoneActivity;
import com.alrora.splash.ui.login.ForgetPasswordActivity;
import com.alrora.splash.ui.login.LoginPasswordActivity;
import com.alrora.splash.ui.login.RegisterActivity;
import com.alrora.splash.ui.me.activity.CompanyAuthenActivity;
import com.alrora.splash.ui.me.activity.ModifyPasswordActivity;
import com.alrora.splash.ui.me.activity.SettingActivity;
import com.alrora.splash.ui.me.activity.ValidatePhoneActivity;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Account jobs from the app's start: register, log in, reset and change the password, bind a phone, log out, WeChat and partner sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Identity the WeChat sign-in receives once set as UMShareAPI.IDENTITY_PROPERTY; its openid
     * and unionid are reused where tests create accounts through the API.
     */
    private static final String WECHAT = "{\"openid\":\"o-wx-1\",\"unionid\":\"u-wx-1\",\"name\":\"微信用户\",\"gender\":\"男\",\"iconurl\":\"\"}";
    private AppDriver app;

    @Before
    public void start() throws Exception {
        // A fresh driver for each test; stop below ends it after each.
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The code the server sent, and one that is wrong. */
    private String[] codes(String phone, String scene) throws Exception {
        // The code exists only once the app's request has reached the server, so the test waits
        // for it before reading.
        app.waitUntil("the SMS code", () -> app.server.sentCode(phone, scene) != null);
        String code = app.server.sentCode(phone, scene);
        // The wrong code differs from the real one in every case: "000000", unless the real code
        // is "000000", then "111111".
        return new String[]{code, code.equals("000000") ? "111111" : "000000"};
    }

    private void meShows(String text) throws Exception {
        app.tab(4);
        TextView name = app.top().findViewById(R.id.tv_name);
        // Holds only when the name view is visible and shows exactly text, so a stale or hidden
        // label does not pass.
        app.waitUntil("the Me tab showing " + text, () -> name.isShown() && text.equals(name.getText().toString()));
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() throws Exception {
        app.enterApp();
        app.loginScreen();
        app.click(R.id.new_regrist);
        app.waitUntil("the register screen", () -> app.top() instanceof RegisterActivity);
        app.clickLink(R.id.tv_agreement, "《用户协议》");
        assertTrue(app.screen(), app.top() instanceof WebViewActivity);
        // The agreement link must open the web page for agreement id 11.
        assertTrue(app.top().getIntent().getStringExtra("url").endsWith("/agreement?id=11"));
        app.back();
        app.waitUntil("back on the register screen", () -> app.top() instanceof RegisterActivity);

        app.type(R.id.phone, "13800002222");
        // The code and password fields appear only after a phone is typed, so the test waits for
        // the register button.
        app.waitUntil("the code and password fields", () -> app.top().findViewById(R.id.tv_register).isShown());
        app.click(R.id.get_sms_code);
        String[] code = codes("13800002222", "register");
        app.type(R.id.smscode, code[1]);
        app.type(R.id.pwd, "secret12");
        // Checks the agreement box once; the second register click below relies on it staying
        // checked.
        app.click(R.id.cb_agreement);
        app.click(R.id.tv_register);
        app.waitToast("验证码错误");
        assertTrue(app.top() instanceof RegisterActivity);
        // Only the code field is retyped; password and agreement keep their values.
        app.type(R.id.smscode, code[0]);
        app.click(R.id.tv_register);
        app.waitUntil("back on the login screen", () -> app.top() instanceof LoginPasswordActivity);
        // Registration returns to the password login screen, and its success toast is read
        // afterwards.
        assertEquals("注册成功", AppDriver.toast());

        app.type(R.id.phone, "13800002222");
        app.type(R.id.pwd, "secret13");
        // The login screen has its own agreement box, which must be checked too.
        app.click(R.id.cb_agreement);
        app.click(R.id.login);
        app.waitToast("手机号或密码错误");
        assertTrue(app.top() instanceof LoginPasswordActivity);
        app.type(R.id.pwd, "secret12");
        app.click(R.id.login);
        app.waitUntil("the main screen", () -> app.top() instanceof MainActivity);
        // Nickname expected for a fresh account: 用户 plus the phone's last four digits, 2222 here.
        meShows("用户2222");
    }

    @Test
    public void resetThePasswordBySmsThenLogInWithIt() throws Exception {
        // Creates the account through the driver before entering the app, so only the reset flow
        // runs on screen.
        app.register("13800003333", "secret12");
        app.enterApp();
        app.loginScreen();
        app.click(R.id.resetPwd);
        app.waitUntil("the reset screen", () -> app.top() instanceof ForgetPasswordActivity);
        app.type(R.id.phone, "13800003333");
        app.click(R.id.getSmsCode);
        // Reset codes use the scene updatepwd, unlike register.
        String[] code = codes("13800003333", "updatepwd");
        // Dropping the first character leaves five digits, which must be refused with the
        // six-digit toast.
        app.type(R.id.smscode, code[0].substring(1));
        app.type(R.id.pwd, "newpass1");
        app.click(R.id.login);
        app.waitToast("验证码必须为6位");
        app.type(R.id.smscode, code[0]);
        app.click(R.id.login);
        app.waitUntil("back on the login screen", () -> app.top() instanceof LoginPasswordActivity);
        assertEquals("密码重置成功", AppDriver.toast());

        app.type(R.id.phone, "13800003333");
        // The new password must now log in, proving the reset took effect.
        app.type(R.id.pwd, "newpass1");
        app.click(R.id.cb_agreement);
        app.click(R.id.login);
        app.waitUntil("the main screen", () -> app.top() instanceof MainActivity);
        meShows("用户3333");
    }

    @Test
    public void changeThePasswordLogOutAndLogInWithIt() throws Exception {
        app.register("13800004444", "secret12");
        app.enterApp();
        app.logIn("13800004444", "secret12");
        app.click(R.id.rl_setting);
        app.waitUntil("the settings", () -> app.top() instanceof SettingActivity);
        app.click(R.id.rl_password);
        app.waitUntil("the password screen", () -> app.top() instanceof ModifyPasswordActivity);
        // A wrong old password must bring the 原密码错误 toast.
        app.type(R.id.et_old_pwd, "secret13");
        app.type(R.id.et_new_pwd, "newpass2");
        app.click(R.id.tv_confirm);
        app.waitToast("原密码错误");
        // Only the old password is retyped; the new one stays newpass2.
        app.type(R.id.et_old_pwd, "secret12");
        app.click(R.id.tv_confirm);
        app.waitUntil("back in the settings", () -> app.top() instanceof SettingActivity);
        assertEquals("修改成功", AppDriver.toast());

        // log out: the login screen opens (LoginActivity hands on to the password login at once)
        app.logOut();
        // The local login flag must be cleared by the logout.
        assertFalse(AccountConfigManager.INSTANCE.isLogin());
        app.back();
        app.waitUntil("the main screen", () -> app.top() instanceof MainActivity);
        // Logged out, the Me tab shows the me_login string instead of a nickname.
        meShows(app.top().getString(R.string.me_login));
        app.click(R.id.rl_setting);
        // While logged out, tapping settings must open the password login screen.
        app.waitUntil("the login screen", () -> app.top() instanceof LoginPasswordActivity);

        app.type(R.id.phone, "13800004444");
        // Only the changed password may log in now.
        app.type(R.id.pwd, "newpass2");
        app.click(R.id.cb_agreement);
        app.click(R.id.login);
        app.waitUntil("the main screen", () -> app.top() instanceof MainActivity);
        meShows("用户4444");
    }

    @Test
    public void aCallAfterTheServerDroppedTheSessionOpensTheLoginScreen() throws Exception {
        app.register("13800005555", "secret12");
        app.enterApp();
        app.logIn("13800005555", "secret12");
        app.api().logout().blockingFirst(); // the server ends the session; the app still holds its token
        // Switching to tab 0 first makes the following tab 4 a fresh visit.
        app.tab(0);
        app.tab(4); // the Me tab asks for the account again
        app.waitUntil("the login screen", () -> app.top() instanceof LoginPasswordActivity);
        // The rejected call must also clear the local login state.
        assertFalse(AccountConfigManager.INSTANCE.isLogin());
        app.back();
        app.waitUntil("the main screen", () -> app.top() instanceof MainActivity);
        // Back on the main screen the Me tab must show the logged-out label.
        meShows(app.top().getString(R.string.me_login));
    }

    @Test
    public void weChatLoginBindsAPhoneAndEntersTheApp() throws Exception {
        System.setProperty(UMShareAPI.IDENTITY_PROPERTY, WECHAT);
        app.enterApp();
        app.loginScreen();
        app.click(R.id.ivWechat);
        // Without the agreement box checked, WeChat sign-in is refused with this toast.
        app.waitToast("请先阅读并同意用户协议和隐私政策");
        app.click(R.id.cb_agreement);
        app.click(R.id.ivWechat);
        // A WeChat identity with no account yet leads to the bind-phone screen.
        app.waitUntil("the bind-phone screen", () -> app.top() instanceof BindPhoneActivity);

        app.type(R.id.phone, "13800006666");
        app.waitUntil("the code and password fields", () -> app.top().findViewById(R.id.tv_next).isShown());
        app.click(R.id.get_bind_phone_code);
        // Bind codes use the scene bind_phone.
        app.type(R.id.smscode, codes("13800006666", "bind_phone")[0]);
        app.type(R.id.pwd, "secret12");
        app.click(R.id.tv_next);
        app.waitUntil("the main screen", () -> app.top() instanceof MainActivity);
        // The bound phone gives the nickname 用户6666.
        meShows("用户6666");
    }

    @Test
    public void bindAPhoneInTheSettings() throws Exception {
        // a WeChat account without a phone (its owner skipped the binding before)
        Map<String, Object> skip = new HashMap<>();
        skip.put("opt", 1);
        skip.put("wechatOpenId", "o-wx-1");
        skip.put("wechatUnionId", "u-wx-1");
        // Uses the same openid and unionid as WECHAT, so the sign-in below finds this account and
        // goes straight to the main screen.
        app.api().wxBindPhone(skip).blockingFirst();
        System.setProperty(UMShareAPI.IDENTITY_PROPERTY, WECHAT);
        app.enterApp();
        app.loginScreen();
        app.click(R.id.cb_agreement);
        app.click(R.id.ivWechat);
        app.waitUntil("the main screen", () -> app.top() instanceof MainActivity);

        app.tab(4);
        app.click(R.id.rl_setting);
        app.waitUntil("the settings", () -> app.top() instanceof SettingActivity);
        // The row view is kept and read again after returning, so it must belong to this same
        // settings screen.
        TextView phone = app.top().findViewById(R.id.tv_phone_state);
        // An unbound account shows 未绑定 in the phone row.
        app.waitUntil("the phone row", () -> "未绑定".equals(phone.getText().toString()));
        app.click(R.id.rl_cellphone);
        app.waitUntil("the bind-phone screen", () -> app.top() instanceof ValidatePhoneActivity);
        app.type(R.id.phone, "13800007777");
        app.waitUntil("the code field", () -> app.top().findViewById(R.id.tv_register).isShown());
        app.click(R.id.getSmsCode);
        String code = codes("13800007777", "bind_phone")[0];
        // Tapping before typing the code must bring the 请输入验证码 toast.
        app.click(R.id.tv_register);
        app.waitToast("请输入验证码");
        app.type(R.id.smscode, code);
        app.click(R.id.tv_register);
        app.waitUntil("back in the settings", () -> app.top() instanceof SettingActivity);
        // The row must update to the new number without reopening settings.
        app.waitUntil("the bound phone", () -> "13800007777".equals(phone.getText().toString()));
    }

    @Test
    public void partnerSignInAtTheSplash() throws Exception {
        // Sets the server's app detail openMerchantPage to 0 before launch; the splash is then
        // expected to offer partner sign-in.
        app.server.appDetail("openMerchantPage", 0);
        app.installWeChat();
        // Launches at the splash rather than entering the app, so the privacy dialog comes first.
        app.launch();
        app.waitUntil("the privacy agreement", () -> app.dialog() != null);
        // tv_pos accepts the privacy agreement.
        app.dialog().findViewById(R.id.tv_pos).performClick();
        app.waitUntil("the partner sign-in", () -> app.top().findViewById(R.id.tv_partner_apply).isShown());
        app.click(R.id.tv_partner_apply);
        // The plan and guide boxes must be checked first.
        app.waitToast("请阅读并勾选同意《计划书》和《合作指南》");
        app.click(R.id.cb_agreement);
        app.click(R.id.tv_partner_apply);
        app.waitToast("取消登录"); // no WeChat identity: the sign-in is cancelled

        System.setProperty(UMShareAPI.IDENTITY_PROPERTY, WECHAT);
        app.click(R.id.tv_partner_apply);
        // With a WeChat identity but no company verification, the app opens the verification
        // screen and toasts why.
        app.waitUntil("the company verification", () -> app.top() instanceof CompanyAuthenActivity);
        assertEquals("请先提交企业认证", AppDriver.toast());
        app.back();
        app.waitUntil("the splash", () -> app.top() instanceof SplashActivity);

        // the company verification was sent with this WeChat identity; it waits for review
        AuthRequest apply = new AuthRequest();
        apply.wechatOpenId = "o-wx-1";
        apply.wechatUnionId = "u-wx-1";
        apply.realName = "张三";
        apply.idCard = "11010519491231002X";
        apply.orgName = "摄影社";
        apply.phone = "13800008888";
        // Sends the verification straight through the API with the WECHAT ids, leaving it pending.
        app.api().applyAuth(apply).blockingFirst();
        app.click(R.id.tv_partner_apply);
        app.waitUntil("the review dialog", () -> app.dialog() != null && app.screen().contains("企业认证审核中"));
        // Dismisses the review dialog so the button can be tapped again.
        app.clickInDialog("确定");

        // Approves pending verifications on the server; the next tap signs in.
        app.server.approvePending();
        app.click(R.id.tv_partner_apply);
        app.waitUntil("the main screen", () -> app.top() instanceof MainActivity);
        assertTrue(AccountConfigManager.INSTANCE.isLogin());
        // The expected nickname matches the phone sent with the verification, 13800008888.
        meShows("用户8888");
    }
}
