package com.mirelio.pip.photo.effect.Rest;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The catalog server's two answers: the ad settings and the more-apps list.
 */
public interface ApiService {
    @GET("advertisement.json")
    Call<ExampleAds> GetAdvertisement();

    @GET("sliderlist.json")
    Call<ExampleSlider> GetSliderList();
}
