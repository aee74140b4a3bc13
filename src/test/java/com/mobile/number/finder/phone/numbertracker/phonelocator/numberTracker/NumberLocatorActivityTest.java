/*
 * Drives the number search screen and the details screen under Robolectric. The search test picks
 * Pakistan as the country and expects a toast for a too-short number. For a valid number it
 * expects a details intent that carries the number in international format with only the
 * single-top flag. The details test sends several numbers to one screen through new intents and
 * checks that each replaces the text shown, ending with text that cannot be parsed.
 */
package com.mobile.number.finder.phone.numbertracker.phonelocator.numberTracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.hbb20.CountryCodePicker;
import com.mobile.number.finder.phone.numbertracker.phonelocator.R;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NumberLocatorActivityTest {

    /** Clicks a toolbar's up arrow, the one ImageButton it holds. */
    public static void clickUp(Toolbar toolbar) {
        // Every ImageButton child is clicked; if there is none, nothing happens and the caller's
        // later assertion fails.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void searchOpensDetailsWithTheFormattedNumberOrToastsInvalid() {
        NumberLocatorActivity locator = Robolectric.buildActivity(NumberLocatorActivity.class).setup().get();
        ((CountryCodePicker) locator.findViewById(R.id.ccp)).setCountryForNameCode("PK");
        EditText number = locator.findViewById(R.id.editText_carrierNumber);

        // Three digits are too short for a number in Pakistan, so the search must show a toast and
        // start nothing.
        number.setText("123");
        locator.findViewById(R.id.btnSearch).performClick();
        assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(locator).getNextStartedActivity());

        // Ten national digits under country code 92 are expected to come out as "+92 300 1234567".
        number.setText("3001234567");
        locator.findViewById(R.id.btnSearch).performClick();
        Intent details = shadowOf(locator).getNextStartedActivity();
        assertEquals(NumberInfoDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("+92 300 1234567", details.getStringExtra("no"));
        // The flags must equal single top exactly; this lets the details screen take a later
        // search through onNewIntent.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, details.getFlags());
        // An ad finishing later elsewhere doesn't open the details again.
        UnityAds.show(locator, "elsewhere");
        assertNull(shadowOf(locator).getNextStartedActivity());

        clickUp(locator.findViewById(R.id.toolbarStd));
        assertTrue(locator.isFinishing());
    }

    private static Intent numberIntent(String no) {
        return new Intent(RuntimeEnvironment.getApplication(), NumberInfoDetailActivity.class).putExtra("no", no);
    }

    @Test
    public void detailsShowCountryLocationAndCarrierOfEachNumberThatArrives() {
        ActivityController<NumberInfoDetailActivity> controller =
                Robolectric.buildActivity(NumberInfoDetailActivity.class, numberIntent("+92 300 1234567")).setup();
        TextView number = controller.get().findViewById(R.id.txtNumber);
        TextView details = controller.get().findViewById(R.id.txtDetails);
        assertEquals("+92 300 1234567", number.getText().toString());
        // The expected country, place and carrier come from the library's offline data for this
        // number.
        assertEquals("Country : Pakistan\nLocation : Pakistan\nCarrier : Jazz", details.getText().toString());

        controller.newIntent(numberIntent("+1 650-253-0000"));
        assertEquals("+1 650-253-0000", number.getText().toString());
        // Only the start is fixed for the second number, and the carrier name after it may be
        // anything; the actual text is passed as the failure message.
        assertTrue(details.getText().toString(), details.getText().toString()
                .startsWith("Country : United States\nLocation : Mountain View, CA\nCarrier : "));

        controller.newIntent(numberIntent("not a number"));
        // A failed parse replaces the whole details text, not just one line of it.
        assertEquals("Invalid Number", details.getText().toString());
    }
}
