/*
 * Shows a full-screen web page whose address is read from stored preferences through GetAdsId,
 * with a back button that closes the screen. When a network is available, the page loads in a
 * WebView with JavaScript on and cached copies preferred. When no network is available, a toast
 * appears and nothing loads. The inner WebViewClient keeps followed links inside the same WebView.
 * It also shares the prDialog field with the activity to show a progress dialog from each page
 * start until that page finishes.
 */
package com.mirelio.pip.photo.effect.adactivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.mirelio.pip.photo.effect.R;
import com.mirelio.pip.photo.effect.Rest.GetAdsId;

public class PrivacyPolicy extends AppCompatActivity {

    private WebView wvPrivacyPolicy;
    private String PrivacyLink;
    private ImageView backWeb;
    /**
     * Holds at most one live dialog: each page start dismisses the previous dialog before creating
     * a new one, so redirects that start several loads don't stack dialogs on screen.
     */
    private ProgressDialog prDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_privacy_policy);
        PrivacyLink=new GetAdsId(PrivacyPolicy.this).mPrefPrivacyLink();
        backWeb=findViewById(R.id.backWeb);
        wvPrivacyPolicy = findViewById(R.id.wvPrivacyPolicy);
        backWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        if (isOnline()) {
                wvPrivacyPolicy.setWebViewClient(new PrivacyPolicy.MyWebViewClient());
                wvPrivacyPolicy.getSettings().setJavaScriptEnabled(true);
                // A cached copy is used even if it is stale, and the network is used only when
                // there is no cache entry, so an updated policy may not show until the cache is
                // cleared.
                wvPrivacyPolicy.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                wvPrivacyPolicy.loadUrl(PrivacyLink);
        }else {
            Toast.makeText(this, "Please Check Internet Connection...", Toast.LENGTH_LONG).show();
        }
    }
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // No active network gives null and so false; a network that is still connecting already
        // counts as online.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urls) {
            // Loading the URL here and returning true keeps every followed link inside this
            // WebView instead of handing it to another app.
            view.loadUrl(urls);

            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (prDialog != null)
                prDialog.dismiss();
            prDialog = new ProgressDialog(PrivacyPolicy.this);
            prDialog.setMessage("Please wait ...");
            prDialog.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The null check covers a finish event with no earlier start, when no dialog was ever
            // created.
            if (prDialog != null)
                prDialog.dismiss();
        }
    }
}
