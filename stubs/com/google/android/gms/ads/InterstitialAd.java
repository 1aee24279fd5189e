// Stand-in for Google's Mobile Ads SDK: no ad network answers here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.d("Ads", adUnitId + request.testDevices);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
