package com.alrora.splash;

import com.alrora.splash.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not one of the tests): starts the backend stand-in, launches the app
 * through its launcher, agrees to the privacy terms as a first-time user does, and prints each
 * screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        AppDriver app = new AppDriver();
        try {
            app.launch();
            System.out.println(app.screen());
            app.waitUntil("the privacy agreement", () -> app.dialog() != null);
            System.out.println(app.screen());
            app.dialog().findViewById(R.id.tv_pos).performClick();
            app.waitUntil("the main screen", () -> app.top() instanceof MainActivity);
            System.out.println(app.screen());
        } finally {
            app.stop();
        }
    }
}
