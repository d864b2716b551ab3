/*
 * Passes tag and msg unchanged to Android's Log.d.
 */
package com.velvitec.smartstudy.utility;

import android.util.Log;

public class Logging {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
