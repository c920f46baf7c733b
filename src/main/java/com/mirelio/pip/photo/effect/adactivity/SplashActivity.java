/*
 * Shows a full-screen splash and, after a fixed delay, replaces itself with MyMainActivity.
 * Meanwhile it creates the edit folder, reads ad unit ids and links cached in preferences through
 * GetAdsId, and starts OneSignal. When online, it fetches fresh ad settings with Retrofit and
 * writes them to the "myPref" preferences. The fields are read before the fetch answers, so
 * fetched values only reach code that reads the preferences afterwards. One Handler is shared by
 * the delayed launch and onDestroy, which cancels anything still pending.
 */
package com.mirelio.pip.photo.effect.adactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;
import com.mirelio.pip.photo.effect.Glob;
import com.mirelio.pip.photo.effect.R;
import com.mirelio.pip.photo.effect.Rest.ApiService;
import com.mirelio.pip.photo.effect.Rest.ExampleAds;
import com.mirelio.pip.photo.effect.Rest.GetAdsId;
import com.mirelio.pip.photo.effect.Rest.RetroClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    private InterstitialAd GInterstitialAd1;
    private com.facebook.ads.InterstitialAd interstitialAd1;
    private String FBInterstitial1,FBInterstitial2,FBInterstitial3,FBNative;
    private String GInterstitial1,GInterstitial2,GInterstitial3;
    private String PrivacyLink,PackageName,ShareContent;
    private ApiService apiService;
    private LinearLayout adView,nativeAdLayout;
    private NativeAd nativeAd;
    /**
     * Created during construction on the main thread, so posted runnables run on the UI thread,
     * where starting an activity is allowed.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // The main screen opens after 7000 ms whether or not the ad request below has answered,
        // unless the splash is destroyed first.
        handler.postDelayed(new OpenMainRunnable(), 7000);
        createDir();
        // Must be built before GetAdvertisement runs below, which enqueues its request on this
        // service.
        apiService= RetroClient.getClient().create(ApiService.class);
        GetAdsId getAdsId=new GetAdsId(SplashActivity.this);
        FBInterstitial1=getAdsId.mPrefFBInterstitial1();
        FBInterstitial2=getAdsId.mPrefFBInterstitial2();
        FBInterstitial3=getAdsId.mPrefFBInterstitial3();
        GInterstitial1=getAdsId.mPrefGoogleInterstitial1();
        GInterstitial2=getAdsId.mPrefGoogleInterstitial2();
        GInterstitial3=getAdsId.mPrefGoogleInterstitial3();
        FBNative=getAdsId.mPrefFBNative();
        PrivacyLink=getAdsId.mPrefPrivacyLink();
        ShareContent=getAdsId.mPrefShareContent();
        PackageName=getAdsId.mPrefPackageName();
        // The Facebook interstitial is bound to the id cached at this moment; an id written later
        // by the fetch does not change this object.
        interstitialAd1 = new com.facebook.ads.InterstitialAd(this, FBInterstitial1);
        OneSignal.startInit(SplashActivity.this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();
        // Offline, nothing is fetched, the cached preferences stay as they were, and the splash
        // still ends through the delayed runnable.
        if (isOnline()) {
            GetAdvertisement();
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending message, which cancels OpenMainRunnable so a splash
        // closed early does not start the main screen afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void createDir() {
        Glob.createDirIfNotExists(Glob.Edit_Folder_name);
    }

    class OpenMainRunnable implements Runnable {
        public void run() {
            Intent intent = new Intent(SplashActivity.this, MyMainActivity.class);
            startActivity(intent);
            // Finishing removes the splash from the back stack, so pressing back on the main
            // screen does not return here.
            finish();
        }
    }

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    private void GetAdvertisement() {
        try{
            apiService.GetAdvertisement().enqueue(new Callback<ExampleAds>() {
                @Override
                public void onResponse(Call<ExampleAds> call, Response<ExampleAds> response) {
                    try {
                        // A status of "0" leaves the preferences untouched. A null body, status or
                        // result throws inside this try, is swallowed, and also leaves them as
                        // they were.
                        if(!response.body().getStatus().equals("0")) {
                            SharedPreferences prefs = getApplicationContext().getSharedPreferences(
                                    "myPref", MODE_PRIVATE);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("FBINTERSTITIAL1", response.body().getResult().getFBInterstitial1());
                            editor.putString("FBINTERSTITIAL2", response.body().getResult().getFBInterstitial2());
                            editor.putString("FBINTERSTITIAL3", response.body().getResult().getFBInterstitial3());
                            editor.putString("FBNATIVE", response.body().getResult().getFBNative());
                            editor.putString("FBNATIVEBANNER", response.body().getResult().getFBNativeBanner());
                            editor.putString("GOOGLEBANNER", response.body().getResult().getGoogleBanner());
                            editor.putString("GOOGLEINTERSTITIAL1", response.body().getResult().getGoogleInterstitial1());
                            editor.putString("GOOGLEINTERSTITIAL2", response.body().getResult().getGoogleInterstitial2());
                            editor.putString("GOOGLEINTERSTITIAL3", response.body().getResult().getGoogleInterstitial3());
                            editor.putString("GOOGLENATIVE", response.body().getResult().getNative());
                            editor.putString("PRIVACYLINK", response.body().getResult().getPrivacyLink());
                            editor.putString("SHARECONTENT", response.body().getResult().getShareContent());
                            editor.putString("PACKAGENAME", response.body().getResult().getPackageName());
                            // commit applies all thirteen keys together and writes them before
                            // returning, so readers see either the old set or the new set.
                            editor.commit();
                        }
                    }catch (Exception e){}
                }
                @Override
                public void onFailure(Call<ExampleAds> call, Throwable t) {
                }
            });
        }catch (Exception e){}

    }
    private void showFBInterstitial1() {
        interstitialAd1.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // loadAd is asynchronous, so the ad is shown only from this callback once it has
                // loaded.
                interstitialAd1.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // The listener is attached before loading starts, so the loaded event cannot arrive with
        // no listener to show the ad.
        interstitialAd1.loadAd();
    }
    private void showGInterstitialAd1() {
        try {
            GInterstitialAd1 = new InterstitialAd(SplashActivity.this);
            GInterstitialAd1.setAdUnitId(GInterstitial1);
            AdRequest adRequest = new AdRequest.Builder().build();
            GInterstitialAd1.loadAd(adRequest);
            GInterstitialAd1.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showGInterstitial1();
                }
            });
        }catch (Exception e){}
    }

    private void showGInterstitial1() {
        // show is called only when the ad reports it is loaded.
        if (GInterstitialAd1.isLoaded()) {
            GInterstitialAd1.show();
        }
    }
}
