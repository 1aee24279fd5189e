// Stand-in for Google's Mobile Ads SDK.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";
    String testDevices = "";

    public static final class Builder {
        private final AdRequest request = new AdRequest();

        public Builder addTestDevice(String deviceId) {
            // Each id is added after a space to one string, which the stub InterstitialAd logs
            // right after the ad unit id.
            request.testDevices += " " + deviceId;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
