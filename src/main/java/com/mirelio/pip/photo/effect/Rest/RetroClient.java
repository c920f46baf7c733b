package com.mirelio.pip.photo.effect.Rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroClient {
    /**
     * The catalog host; SliderAdapter loads the app icons as paths on it too.
     */
    private static final String ROOT_URL = "http://catalog.example/";

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(ROOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
