package com.mobile.number.finder.phone.numbertracker.phonelocator.javaClasses;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's own preferences: the chosen language code is stored under LANG_VALUE.
 */
public class Preferences {
    public static final String LANG_VALUE = "lang_value";

    private final SharedPreferences pref;

    @SuppressWarnings("deprecation")
    public Preferences(Context context) {
        pref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The saved language code, "en" when none is saved. */
    public String GetValueStringlang(String key) {
        return pref.getString(key, "en");
    }
}
