/*
 * Shows a menu with two buttons, loads one interstitial ad when created, and shows that ad when it
 * is ready before moving on or exiting. The entry button opens MainActivity. The other button
 * opens the developer's store page and falls back to the web store when no app handles market
 * links. Pressing back shows a rating prompt instead of closing straight away. All handlers share
 * the single interstitialAd field, which onCreate must set before any click arrives.
 */
package com.vallario.infobbtransparan2016;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainMenu extends Activity implements View.OnClickListener{

    Button btnMasuk, btnOther;
    String developerId = "Sample Studio";

    // interstitial ads
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);

        // Both buttons go to onClick on this activity, which tells them apart by comparing
        // references.
        btnMasuk = findViewById(R.id.btn_masuk);
        btnOther = findViewById(R.id.btn_other);
        btnMasuk.setOnClickListener(this);
        btnOther.setOnClickListener(this);

        // instantiate InterstitialAds then use it in method
        interstitialAd = new InterstitialAd(this);

        // create request
        AdRequest adRequest = new AdRequest.Builder().build();

        // set the ad unit id on the Interstitial Ads then load the ad
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        // Loading is asynchronous, so each show call below first checks isLoaded and is skipped
        // while the ad is not ready.
        interstitialAd.loadAd(adRequest);

    }

    @Override
    public void onClick(View v) {

        if (v == btnMasuk){
            // A ready ad is shown, and MainActivity starts either way, so an unloaded ad never
            // blocks navigation.
            if (interstitialAd.isLoaded()){
                interstitialAd.show();
            }
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
        }


        else if (v==btnOther){

            if (interstitialAd.isLoaded()){
                interstitialAd.show();
            }
            // market URIs need an app that handles them; when none exists, startActivity throws
            // ActivityNotFoundException and the web store URL with the same developer id is opened
            // instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://developer?id="+developerId)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/developer?id="+developerId)));
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Final so the anonymous listener can capture it to build this app's store details link.
        final String packageName= getApplicationContext().getPackageName();
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the pressed button's constant; the negative button is labelled "Yes"
                // and the positive one "Later".
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        if (interstitialAd.isLoaded()){
                            interstitialAd.show();
                        }
                        // finish runs whether or not the ad was shown, which closes the menu.
                        finish();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                        // A failure to open the store is only logged; the thank-you toast appears
                        // either way, and the activity stays open.
                        try{
                            startActivity(browserIntent);
                        }
                        catch (Exception e){
                            Log.d("mainmenu", "gplay not installed");
                        }
                        Toast.makeText(MainMenu.this, "Thank you very much", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        };
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setMessage("Do You Wanna Rate Me Please")
                .setNegativeButton("Yes", dialogClickListener)
                .setPositiveButton("Later", dialogClickListener).show();
    }

    /**
     * Builds a request that marks the emulator and one listed device as test devices, then loads
     * it into the same interstitialAd field.
     */
    public void loadInterstitial(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
                .build();

        interstitialAd.loadAd(adRequest);
    }

    /**
     * Takes a View so it can serve as a click handler; it logs instead of showing when no ad is
     * ready.
     */
    public void showInterstitial(View v){
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }
        else {
            Log.d("mainmenu", "Interstitial ad was not ready to be shown.");
        }
    }
}
