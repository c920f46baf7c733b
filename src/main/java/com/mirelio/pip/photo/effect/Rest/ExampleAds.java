/*
 * Gson model of the advertisement.json answer: a Status string beside a Result object of thirteen
 * string settings, each field filled from the JSON key of the same name, so a renamed field stops
 * being read.
 */
package com.mirelio.pip.photo.effect.Rest;

public class ExampleAds {
    private String Status;
    private Result Result;

    /**
     * The splash tests send "1" and "0"; with "0" nothing is copied into "myPref" and any older
     * values stay.
     */
    public String getStatus() {
        return Status;
    }

    public Result getResult() {
        return Result;
    }

    /**
     * The ad ids and app settings that SplashActivity stores in "myPref".
     */
    public static class Result {
        /**
         * Gson leaves a field null when the answer has no key of that name.
         */
        private String FBInterstitial1, FBInterstitial2, FBInterstitial3, FBNative, FBNativeBanner;
        private String GoogleBanner, GoogleInterstitial1, GoogleInterstitial2, GoogleInterstitial3, Native;
        private String PrivacyLink, ShareContent, PackageName;

        public String getFBInterstitial1() {
            return FBInterstitial1;
        }

        public String getFBInterstitial2() {
            return FBInterstitial2;
        }

        public String getFBInterstitial3() {
            return FBInterstitial3;
        }

        public String getFBNative() {
            return FBNative;
        }

        public String getFBNativeBanner() {
            return FBNativeBanner;
        }

        public String getGoogleBanner() {
            return GoogleBanner;
        }

        public String getGoogleInterstitial1() {
            return GoogleInterstitial1;
        }

        public String getGoogleInterstitial2() {
            return GoogleInterstitial2;
        }

        public String getGoogleInterstitial3() {
            return GoogleInterstitial3;
        }

        /**
         * SplashActivity stores this value under the key GOOGLENATIVE, as SplashActivityTest
         * checks.
         */
        public String getNative() {
            return Native;
        }

        public String getPrivacyLink() {
            return PrivacyLink;
        }

        public String getShareContent() {
            return ShareContent;
        }

        public String getPackageName() {
            return PackageName;
        }
    }
}
