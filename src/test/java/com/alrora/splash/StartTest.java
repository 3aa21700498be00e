package com.alrora.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alrora.splash.ui.MainActivity;
import com.alrora.splash.view.bottombar.BottomBarLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: launch, agree, the main screen's tabs as a guest, the Me tab, logging in, the account shown. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void launchAgreeOpenMeLogInAndSeeTheAccount() throws Exception {
        app.register("13800001111", "secret12");
        app.enterApp();
        // a guest stays on the main screen: nothing asks for a login before a tab that needs one opens
        long settled = System.currentTimeMillis() + 1500;
        app.waitUntil("the main screen's first answers", () -> System.currentTimeMillis() > settled);
        assertTrue(app.screen(), app.top() instanceof MainActivity);

        BottomBarLayout tabs = app.top().findViewById(R.id.bbl);
        assertEquals(5, tabs.getChildCount());
        app.tab(4);
        TextView name = app.top().findViewById(R.id.tv_name);
        app.waitUntil("the Me tab", name::isShown);
        assertEquals(app.top().getString(R.string.me_login), name.getText().toString());

        app.logIn("13800001111", "secret12");
        String nickName = app.api().userInfo().blockingFirst().getData().getNickName();
        app.waitUntil("the account on the Me tab", () -> nickName.equals(name.getText().toString()));
    }
}
