/*
 * Checks the STD code list: it must hold 35 entries, and the first row must show its country, city
 * and code, each with its label. Tapping a row must open a confirm dialog; cancel must leave the
 * clipboard empty, while confirm copies the row's code line with its label. The toolbar's up arrow
 * must finish the screen.
 */
package com.mobile.number.finder.phone.numbertracker.phonelocator.stdCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.number.finder.phone.numbertracker.phonelocator.R;
import com.mobile.number.finder.phone.numbertracker.phonelocator.numberTracker.NumberLocatorActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StdNumberActivityTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a row, runs pending main-thread work so the dialog gets shown, and returns the latest
     * dialog Robolectric recorded.
     */
    private static AlertDialog tap(View row) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsEveryCodeAndCopiesTheTappedRowsCode() {
        StdNumber_Activity screen = Robolectric.buildActivity(StdNumber_Activity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.std_recyclerView);
        // The RecyclerView creates row views only during measure and layout, so without these
        // calls getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(35, list.getAdapter().getItemCount());

        View first = list.getChildAt(0);
        assertEquals("Country : Pakistan", text(first, R.id.txt_countryName));
        assertEquals("City Name : Abbotabad", text(first, R.id.txt_cityName));
        assertEquals("Std Code : +92-992", text(first, R.id.txt_std_code));

        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        AlertDialog dialog = tap(list.getChildAt(1));
        assertEquals("Copy Std Code", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The clipboard must still be unset here, so this check has to come before any confirm
        // click in this test.
        assertFalse(clipboard.hasPrimaryClip());

        tap(list.getChildAt(1)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The copied text is the whole labelled line, "Std Code : +92-621", not just the code.
        assertEquals("Std Code : +92-621", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Reuses the helper from the number locator test, since this screen's toolbar has the same
        // id, toolbarStd.
        NumberLocatorActivityTest.clickUp(screen.findViewById(R.id.toolbarStd));
        assertTrue(screen.isFinishing());
    }
}
