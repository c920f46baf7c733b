/*
 * Wraps the private "myPref" preferences with one getter per stored ad setting, so callers never
 * spell the upper-case keys that SplashActivity writes.
 */
package com.mirelio.pip.photo.effect.Rest;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the ad settings that SplashActivity stored in "myPref"; each is "" while nothing is stored.
 */
public class GetAdsId {
    private SharedPreferences prefs;

    public GetAdsId(Context context) {
        // The preferences are looked up once here; later reads still see what SplashActivity
        // commits afterwards, because the same name yields the same preferences within the
        // process.
        prefs = context.getSharedPreferences("myPref", Context.MODE_PRIVATE);
    }

    public String mPrefFBInterstitial1() {
        // Each key must match the one SplashActivity writes; SplashActivityTest reads every getter
        // back after an online launch and expects the field name in lower case.
        return prefs.getString("FBINTERSTITIAL1", "");
    }

    public String mPrefFBInterstitial2() {
        return prefs.getString("FBINTERSTITIAL2", "");
    }

    public String mPrefFBInterstitial3() {
        return prefs.getString("FBINTERSTITIAL3", "");
    }

    public String mPrefFBNative() {
        return prefs.getString("FBNATIVE", "");
    }

    public String mPrefGoogleInterstitial1() {
        return prefs.getString("GOOGLEINTERSTITIAL1", "");
    }

    public String mPrefGoogleInterstitial2() {
        return prefs.getString("GOOGLEINTERSTITIAL2", "");
    }

    public String mPrefGoogleInterstitial3() {
        return prefs.getString("GOOGLEINTERSTITIAL3", "");
    }

    public String mPrefPrivacyLink() {
        return prefs.getString("PRIVACYLINK", "");
    }

    public String mPrefShareContent() {
        return prefs.getString("SHARECONTENT", "");
    }

    public String mPrefPackageName() {
        return prefs.getString("PACKAGENAME", "");
    }
}
