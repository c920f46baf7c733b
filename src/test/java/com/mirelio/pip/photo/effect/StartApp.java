/*
 * Walks the app from its launcher activity onward and prints each screen's class name and shown
 * text to the console. Each pass builds the activity from the intent, waits for network answers,
 * moves the clock seven seconds, and follows the next started activity only when the screen has
 * finished itself.
 */
package com.mirelio.pip.photo.effect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start, not a test (README): the launcher intent's activity, then each screen it hands on to after 7 s. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("On screen: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
            // Two seconds of real waiting with the looper pumped, so catalog answers arrive before
            // the timers run.
            Catalog.idleUntil(() -> false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            // A screen that stays open, such as the main screen with nothing pressed, ends the
            // walk.
            intent = screen.isFinishing() ? shadowOf(screen).getNextStartedActivity() : null;
        }
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
