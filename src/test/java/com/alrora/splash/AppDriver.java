package com.alrora.splash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the app under Robolectric as a user would, against the backend stand-in: launches it
 * through the manifest's launcher, follows the activities it starts and finishes, waits for the
 * backend's answers, and reads what the screen shows.
 */
public final class AppDriver {
    public final BackendServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public AppDriver() throws Exception {
        server = BackendServer.start();
    }

    public void stop() {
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
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** One step: runs what is due on the main thread, then the activities started or finished. */
    private void step() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Activity top = top();
        Intent next = shadowOf(top).getNextStartedActivity();
        if (next != null) {
            start(next);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i).pause().stop().destroy();
                if (wasTop && !stack.isEmpty()) {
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
        String toast = ShadowToast.getTextOfLatestToast();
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
}
