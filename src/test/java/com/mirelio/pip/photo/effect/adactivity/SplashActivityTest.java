/*
 * Checks the splash screen: it creates the app folder, opens the main screen exactly seven seconds
 * after start, copies the ad settings into "myPref" when the catalog answers status 1, keeps old
 * values when it answers 0, and sends no request when offline. Each test runs against a local
 * Catalog on port 80 and closes it before the next.
 */
package com.mirelio.pip.photo.effect.adactivity;

import static com.mirelio.pip.photo.effect.Catalog.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;

import com.mirelio.pip.photo.effect.Catalog;
import com.mirelio.pip.photo.effect.Glob;
import com.mirelio.pip.photo.effect.Rest.GetAdsId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The same preferences that GetAdsId reads; Robolectric starts each test with them empty, and
     * the size and content checks rely on that.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("myPref", 0);

    /** An ad-settings answer in which each value is its key in lower case. */
    private static String ads(String status) {
        String result = "";
        for (String key : ("FBInterstitial1 FBInterstitial2 FBInterstitial3 FBNative FBNativeBanner GoogleBanner GoogleInterstitial1"
                + " GoogleInterstitial2 GoogleInterstitial3 Native PrivacyLink ShareContent PackageName").split(" ")) {
            // Each value is its key in lower case, so a stored value shows which field it came
            // from: GoogleInterstitial2 becomes googleinterstitial2.
            result += ",\"" + key + "\":\"" + key.toLowerCase() + "\"";
        }
        return "{\"Status\":\"" + status + "\",\"Result\":{" + result.substring(1) + "}}";
    }

    @Test
    public void launchMakesTheFolderAndOpensTheMainScreenAfterSevenSeconds() throws Exception {
        try (Catalog catalog = new Catalog("/advertisement.json", ads("0"))) {
            // create() alone, so that no frame moves the clock past the post that onCreate makes.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
            // The folder already exists right after onCreate, before any delay.
            assertTrue(new File(Environment.getExternalStorageDirectory(), Glob.Edit_Folder_name).isDirectory());
            // At 6999 ms the timer has not run; one more millisecond must start MyMainActivity and
            // finish the splash, which pins the delay at 7000 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6999));
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertFalse(splash.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals(MyMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void onlineLaunchStoresTheThirteenAdSettingsForGetAdsId() throws Exception {
        try (Catalog catalog = new Catalog("/advertisement.json", ads("1"))) {
            Robolectric.buildActivity(SplashActivity.class).setup();
            // Thirteen entries, one per Result field, all written by the splash once the answer
            // arrives.
            assertTrue(idleUntil(() -> prefs.getAll().size() == 13));
        }
        // The Native field is stored under GOOGLENATIVE.
        assertEquals("native", prefs.getString("GOOGLENATIVE", null));
        GetAdsId ids = new GetAdsId(RuntimeEnvironment.getApplication());
        assertEquals("fbinterstitial1 fbinterstitial2 fbinterstitial3 fbnative googleinterstitial1 googleinterstitial2"
                + " googleinterstitial3 privacylink sharecontent packagename", String.join(" ", ids.mPrefFBInterstitial1(),
                ids.mPrefFBInterstitial2(), ids.mPrefFBInterstitial3(), ids.mPrefFBNative(), ids.mPrefGoogleInterstitial1(),
                ids.mPrefGoogleInterstitial2(), ids.mPrefGoogleInterstitial3(), ids.mPrefPrivacyLink(),
                ids.mPrefShareContent(), ids.mPrefPackageName()));
    }

    @Test
    public void statusZeroLeavesTheStoredSettings() throws Exception {
        prefs.edit().putString("PRIVACYLINK", "old").commit();
        try (Catalog catalog = new Catalog("/advertisement.json", ads("0"))) {
            Robolectric.buildActivity(SplashActivity.class).setup();
            // Waits for the request to arrive, then pumps two more seconds so that any write the
            // answer would cause has time to happen.
            assertTrue(idleUntil(() -> catalog.requests == 1));
            idleUntil(() -> false);
        }
        // Only the old entry remains: status 0 neither overwrote it nor added keys.
        assertEquals("{PRIVACYLINK=old}", prefs.getAll().toString());
    }

    @Test
    public void offlineLaunchAsksNothing() throws Exception {
        Catalog.offline();
        try (Catalog catalog = new Catalog("/advertisement.json", ads("1"))) {
            Robolectric.buildActivity(SplashActivity.class).setup();
            // Two seconds with the looper pumped give any request time to reach the server before
            // the count is read.
            idleUntil(() -> false);
            assertEquals(0, catalog.requests);
        }
    }
}
