/*
 * Settings screen on the framework PreferenceActivity, with all of its entries inflated from the
 * set XML resource, which the preference framework saves to default shared preferences.
 */
package com.mobile.number.finder.phone.numbertracker.phonelocator.speedMeter;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.mobile.number.finder.phone.numbertracker.phonelocator.R;

public class SettingsActivity extends PreferenceActivity {
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.set);
    }
}
