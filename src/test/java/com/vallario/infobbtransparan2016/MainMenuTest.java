/*
 * Robolectric tests of MainMenu that press its buttons or back and then check the next started
 * intent, the "Ads" and "mainmenu" logs, toasts and dialogs. JUnit builds a new instance for each
 * test, so the fields below give every test a freshly set-up menu, and its launch-time ad request
 * is always the first "Ads" log.
 */
package com.vallario.infobbtransparan2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    private Application context = RuntimeEnvironment.getApplication();
    private ShadowApplication app = shadowOf(context);
    private Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    /**
     * setup() takes the activity through create, start and resume, so the menu has already
     * requested its interstitial before any test body runs.
     */
    private MainMenu menu = Robolectric.buildActivity(MainMenu.class, launcher).setup().get();

    private String opened() {
        return app.getNextStartedActivity().getDataString();
    }

    private String log(String tag, int index) {
        return ShadowLog.getLogsForTag(tag).get(index).msg;
    }

    @Test
    public void launchAsksForAnAd() {
        assertEquals(launcher.getComponent(), menu.getComponentName());
        // The ad stub logs the ad unit id followed by any test device ids, so an exact match means
        // the launch request added no test devices.
        assertEquals(menu.getString(R.string.interstitial_id), log("Ads", 0));
    }

    @Test
    public void masukOpensMainActivity() {
        menu.btnMasuk.performClick();
        Intent started = app.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, started).setup();

        // The stub ad becomes loaded only through this private field, so the second click goes
        // down the loaded-ad path, and MainActivity must still be started with an equal intent.
        ReflectionHelpers.setField(ReflectionHelpers.getField(menu, "interstitialAd"), "loaded", true);
        menu.btnMasuk.performClick();
        assertTrue(started.filterEquals(app.getNextStartedActivity()));
    }

    @Test
    public void otherAppsOpensStoreElseWeb() throws Exception {
        menu.btnOther.performClick();
        assertEquals("market://developer?id=Sample Studio", opened());

        String web = "http://play.google.com/store/apps/developer?id=Sample Studio";
        // With activity checking on, starting an intent that resolves to nothing throws, so only
        // the registered web URL can open and the menu falls back to it.
        app.checkActivities(true);
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(Intent.parseUri(web, 0), new ResolveInfo());
        menu.btnOther.performClick();
        assertEquals(web, opened());
    }

    private void answerRateMe(int button) {
        menu.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Runs the work posted to the main looper so that the button's effects happen before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAsksToRate() {
        answerRateMe(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("market://details?id=" + menu.getPackageName(), opened());

        // The market link now resolves to nothing, so the menu logs the failure and thanks the
        // user with a toast.
        app.checkActivities(true);
        answerRateMe(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("gplay not installed", log("mainmenu", 0));
        assertEquals("Thank you very much", ShadowToast.getTextOfLatestToast());

        answerRateMe(AlertDialog.BUTTON_POSITIVE);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void adsOnDemand() {
        menu.showInterstitial(null);
        assertEquals("Interstitial ad was not ready to be shown.", log("mainmenu", 0));
        menu.loadInterstitial();
        // loadInterstitial adds the emulator id and the placeholder hashed id, so the second "Ads"
        // log is the first one followed by both, each after a space.
        assertEquals(log("Ads", 0) + " emulator INSERT_YOUR_HASHED_DEVICE_ID_HERE", log("Ads", 1));
    }
}
