/*
 * Stores app-wide boolean flags in four private SharedPreferences files, each paired with an
 * editor that the constructor creates once and every setter reuses. Each setter calls commit, so
 * the value is written before it returns. Getters return a default when a key was never written:
 * true for the first-launch and welcome flags, false for the rest.
 */
package com.mobile.number.finder.phone.numbertracker.phonelocator.javaClasses;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    // Shared Preferences
    private final SharedPreferences pref;

    // Editor for Shared preferences
    private final SharedPreferences.Editor editor;

    /**
     * This file holds three flags (accepted, accepted language, from main), all written through
     * editor2.
     */
    private final SharedPreferences pref2;
    private final SharedPreferences prefInApp;
    private final SharedPreferences.Editor editorInApp;

    private final SharedPreferences.Editor editor2;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Shared preferences file name
    private static final String PREF_NAME = "androidhive-welcome";
    private static final String PREF_NAME2 = "privacyPolicy";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String IS_Accepted = "isAccepted";
    private static final String IS_AcceptedLanguage = "isAcceptedLanguage";
    private static final String IS_FROM_MAIN = "isFromMain";

    private static final String MY_PREFERENCES = "my_preferences";
    private static final String PREF_name_inAppPurchases = "inAppPurchases";
    private static final String IS_Purchased = "isPurchased";

    /**
     * This is static, so each new PrefManager replaces it for all instances, and it then points at
     * the my_preferences file of the latest one built.
     */
    private static SharedPreferences.Editor editor1;
    private final SharedPreferences preferences;

    public PrefManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();

        preferences = context.getSharedPreferences(MY_PREFERENCES, PRIVATE_MODE);
        editor1 = preferences.edit();

        pref2 = context.getSharedPreferences(PREF_NAME2, PRIVATE_MODE);
        editor2 = pref2.edit();

        prefInApp = context.getSharedPreferences(PREF_name_inAppPurchases, PRIVATE_MODE);
        editorInApp = prefInApp.edit();
    }

    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    /**
     * Reads is_firstA from my_preferences; it stays true until setToFirstTimeWelcome stores false.
     */
    public boolean isFirstTimeWelcome(boolean shouldReset) {

        return preferences.getBoolean("is_firstA", true);
    }

    public void setToFirstTimeWelcome(boolean value) {

        editor1.putBoolean("is_firstA", value);
        editor1.commit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public void setPurchased(boolean isPurchased) {
        editorInApp.putBoolean(IS_Purchased, isPurchased);
        editorInApp.commit();
    }

    /**
     * With a default of false, a fresh install reads as not purchased until setPurchased(true) has
     * been committed.
     */
    public boolean isPurchased() {
        return prefInApp.getBoolean(IS_Purchased, false);
    }
    // Is  Accepted Module


    public void setAccept(boolean isAccepted) {
        editor2.putBoolean(IS_Accepted, isAccepted);
        editor2.commit();
    }

    public boolean isAccepted() {
        return pref2.getBoolean(IS_Accepted, false);
    }

    public void setAcceptLanguage(boolean isAccepted) {
        editor2.putBoolean(IS_AcceptedLanguage, isAccepted);
        editor2.commit();
    }

    public boolean isAcceptedLanguage() {
        return pref2.getBoolean(IS_AcceptedLanguage, false);
    }

    public void setFromMain(boolean isFromMain) {
        editor2.putBoolean(IS_FROM_MAIN, isFromMain);
        editor2.commit();
    }

    public boolean isFromMain() {
        return pref2.getBoolean(IS_FROM_MAIN, false);
    }
}
