/*
 * Gson model of sliderlist.json: a Status string and the app list, filled by matching JSON keys.
 */
package com.mirelio.pip.photo.effect.Rest;

import java.util.List;

public class ExampleSlider {
    private String Status;
    private List<Datum> Data;

    public String getStatus() {
        return Status;
    }

    public List<Datum> getData() {
        return Data;
    }
}
