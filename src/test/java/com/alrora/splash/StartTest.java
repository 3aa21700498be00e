package com.alrora.splash;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alrora.splash.modle.ApiService;
import com.alrora.splash.ui.MainActivity;
import com.alrora.splash.ui.login.LoginPasswordActivity;
import com.alrora.splash.view.bottombar.BottomBarLayout;
import com.dalnofen.library.base.BaseApplication;
import com.dalnofen.library.utils.AppContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The start: launch, agree, the main screen's tabs, the Me tab, logging in, the account shown. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppDriver app;
    private ApiService api;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        api = ((BaseApplication) AppContext.get()).getAppComponent().httpHelper().getApi(ApiService.class);
    }

    @After
    public void stop() {
        app.stop();
    }

    private void register(String phone, String pwd) {
        Map<String, Object> code = new HashMap<>();
        code.put("phone", phone);
        code.put("scene", "register");
        api.getCode(code).blockingFirst();
        Map<String, Object> account = new HashMap<>();
        account.put("phone", phone);
        account.put("pwd", pwd);
        account.put("code", app.server.sentCode(phone, "register"));
        assertEquals("200", api.register(account).blockingFirst().getCode());
    }

    @Test
    public void launchAgreeOpenMeLogInAndSeeTheAccount() throws Exception {
        register("13800001111", "secret12");
        app.launch();
        app.waitUntil("the privacy agreement", () -> app.dialog() != null);
        app.dialog().findViewById(R.id.tv_pos).performClick();
        app.waitUntil("the main screen", () -> app.top() instanceof MainActivity);
        // the home feed's 关注 tab (next to the 推荐 tab it opens on) asks a guest to log in: go back
        app.waitUntil("the login screen of the 关注 tab", () -> app.top() instanceof LoginPasswordActivity);
        app.top().onBackPressed();
        app.waitUntil("the main screen again", () -> app.top() instanceof MainActivity);

        BottomBarLayout tabs = app.top().findViewById(R.id.bbl);
        assertEquals(5, tabs.getChildCount());
        tabs.getChildAt(4).performClick();
        TextView name = app.top().findViewById(R.id.tv_name);
        app.waitUntil("the Me tab", name::isShown);
        assertEquals(app.top().getString(R.string.me_login), name.getText().toString());

        name.performClick();
        app.waitUntil("the login screen", () -> app.top() instanceof LoginPasswordActivity);
        LoginPasswordActivity login = (LoginPasswordActivity) app.top();
        ((TextView) login.findViewById(R.id.phone)).setText("13800001111");
        ((TextView) login.findViewById(R.id.pwd)).setText("secret12");
        login.findViewById(R.id.cb_agreement).performClick();
        login.findViewById(R.id.login).performClick();
        app.waitUntil("back on the main screen", () -> app.top() instanceof MainActivity);

        String nickName = api.userInfo().blockingFirst().getData().getNickName();
        app.waitUntil("the account on the Me tab", () -> nickName.equals(name.getText().toString()));
    }
}
