/*
 * Gives subclass activities a setLocale helper that puts a locale into the resources'
 * configuration, picking the platform call that the running Android version supports.
 */
package com.mobile.number.finder.phone.numbertracker.phonelocator;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class BaseClass extends AppCompatActivity {

    protected void setLocale(Locale locale) {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        // Configuration.setLocale exists only from API 17 (JELLY_BEAN_MR1), so older devices set
        // the public locale field directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }

        // The test is strictly greater than N (API 24), so API 24 itself takes the
        // updateConfiguration branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            getApplicationContext().createConfigurationContext(configuration);
        } else {
            resources.updateConfiguration(configuration, displayMetrics);
        }

    }
}
