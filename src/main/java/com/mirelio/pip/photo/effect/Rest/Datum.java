package com.mirelio.pip.photo.effect.Rest;

/**
 * One app of the more-apps list. IconLink is a path on the catalog host.
 */
public class Datum {
    private String AppName;
    private String IconLink;
    private String URL;

    public String getAppName() {
        return AppName;
    }

    public String getIconLink() {
        return IconLink;
    }

    public String getURL() {
        return URL;
    }
}
