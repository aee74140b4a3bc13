/*
 * Checks the speed unit setting: the list preference keyed "speed_unit" must read km/h before any
 * choice is made, and a value set on it must be written to the default shared preferences under
 * the same key.
 */
package com.mobile.number.finder.phone.numbertracker.phonelocator.speedMeter;

import static org.junit.Assert.assertEquals;

import android.preference.ListPreference;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    @SuppressWarnings("deprecation")
    public void speedUnitDefaultsToKmhAndAChoiceIsStored() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListPreference unit = (ListPreference) settings.findPreference("speed_unit");
        assertEquals("km/h", unit.getValue());

        // ListPreference.setValue persists the value at once, so it can be read back without
        // opening the dialog.
        unit.setValue("mph");
        assertEquals("mph", PreferenceManager.getDefaultSharedPreferences(settings).getString("speed_unit", null));
    }
}
