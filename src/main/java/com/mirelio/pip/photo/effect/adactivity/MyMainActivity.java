package com.mirelio.pip.photo.effect.adactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.mirelio.pip.photo.effect.R;

/**
 * Main screen, opened by the splash and by "no" on the exit prompt. It opens the privacy policy,
 * and Back hands over to the exit prompt.
 */
public class MyMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        findViewById(R.id.privacyPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyMainActivity.this, PrivacyPolicy.class));
            }
        });
    }

    /**
     * Finishes so that "yes" on the exit prompt leaves the app; "no" starts this screen again.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(MyMainActivity.this, ExitActivity.class));
        finish();
    }
}
