/*
 * Declares an activity with no behaviour of its own; the main menu's Masuk button starts it.
 */
package com.vallario.infobbtransparan2016;

import android.app.Activity;

public class MainActivity extends Activity {
}
