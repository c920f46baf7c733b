/*
 * Checks the policy page: online, it loads whatever link is stored under PRIVACYLINK into its
 * WebView and its back button finishes it; offline, it shows a toast and loads nothing.
 */
package com.mirelio.pip.photo.effect.adactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.mirelio.pip.photo.effect.Catalog;
import com.mirelio.pip.photo.effect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @Test
    public void onlineLoadsTheStoredLinkAndBackLeaves() {
        // commit, not apply, so the value is written before the activity reads it during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPref", 0).edit().putString("PRIVACYLINK", "http://catalog.example/privacy.html").commit();
        PrivacyPolicy page = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        assertEquals("http://catalog.example/privacy.html", shadowOf((WebView) page.findViewById(R.id.wvPrivacyPolicy)).getLastLoadedUrl());
        page.findViewById(R.id.backWeb).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void offlineShowsTheToastAndLoadsNothing() {
        // The network is cleared before the activity is built, since the page checks connectivity
        // while it starts.
        Catalog.offline();
        PrivacyPolicy page = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        assertEquals("Please Check Internet Connection...", ShadowToast.getTextOfLatestToast());
        // A null last URL means loadUrl was never called.
        assertNull(shadowOf((WebView) page.findViewById(R.id.wvPrivacyPolicy)).getLastLoadedUrl());
    }
}
