package com.velvitec.smartstudy.utility;

import android.content.Context;

public class Utility {

    /** The SharedPreferences file in which the app keeps the signed-in session. */
    public static final String SESSION_PREFERENCES = "smartstudy_session";

    /** Ends the session: clears everything saved in it. */
    public static void logout(Context context) {
        context.getSharedPreferences(SESSION_PREFERENCES, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
