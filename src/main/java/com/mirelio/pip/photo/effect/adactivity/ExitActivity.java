/*
 * Shows an exit-confirmation screen. "Yes" closes it, and "no" restarts the main activity in a new
 * task. A three-column grid is filled from an asynchronous slider-list request, which is only made
 * when a network connection is reported. The request's callback either hides the grid when the
 * status is "0" or attaches a SliderAdapter with the returned data.
 */
package com.mirelio.pip.photo.effect.adactivity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.mirelio.pip.photo.effect.R;
import com.mirelio.pip.photo.effect.Rest.ApiService;
import com.mirelio.pip.photo.effect.Rest.Datum;
import com.mirelio.pip.photo.effect.Rest.ExampleSlider;
import com.mirelio.pip.photo.effect.Rest.RetroClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExitActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ImageView yes, no;
    private ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //make fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exit);
        // The service must exist before GetSliderList runs below, since that call uses it
        // immediately.
        apiService = RetroClient.getClient().create(ApiService.class);

        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);

        recyclerView =  findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // When offline no request is made, so the grid keeps no adapter and shows nothing.
        if (isOnline()) {
            GetSliderList();
        }
        bindView();
    }

    public void bindView(){
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(ExitActivity.this, MyMainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the existing task's activities,
                // including this one, so the main screen starts as the only activity.
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(in);


            }
        });

    }

    public void GetSliderList() {

        try {
            apiService.GetSliderList().enqueue(new Callback<ExampleSlider>() {
                @Override
                public void onResponse(Call<ExampleSlider> call, Response<ExampleSlider> response) {
                    // A missing body, as with an error response, leaves the grid as it was.
                    if (response.body() == null) {
                        return;
                    }
                    List<Datum> data = response.body().getData();
                    try {
                        // The status is compared as the string "0". A null status throws here, is
                        // swallowed by the catch below, and leaves the grid unchanged.
                        if(response.body().getStatus().equals("0")) {
                            recyclerView.setVisibility(View.GONE);

                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            recyclerView.setAdapter(new SliderAdapter(ExitActivity.this, data));

                        }

                    } catch (Exception e){

                    }

                }
                @Override

                public void onFailure(Call<ExampleSlider> call, Throwable t) {

                }

            });
        } catch (Exception e) {

        }

    }
    public boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // A connection still being set up also counts as online.
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is reported as handled (true), and every other key returns false so default
        // handling continues.
        boolean result = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                super.onKeyDown(keyCode, event);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }
    /**
     * The empty override keeps back presses from finishing this screen, so only the two buttons
     * leave it.
     */
    @Override
    public void onBackPressed() {
    }

}
