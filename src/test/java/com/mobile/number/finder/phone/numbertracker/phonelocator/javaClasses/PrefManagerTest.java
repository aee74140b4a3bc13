/*
 * Checks that each PrefManager flag starts at its default and that a value set through one
 * instance is read back by a new instance on the same context. The flags must therefore live in
 * storage rather than in the object.
 */
package com.mobile.number.finder.phone.numbertracker.phonelocator.javaClasses;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefManagerTest {

    @Test
    public void eachFlagHasItsDefaultAndReadsBackWhatWasSet() {
        Context context = RuntimeEnvironment.getApplication();
        PrefManager first = new PrefManager(context);
        assertTrue(first.isFirstTimeLaunch());
        assertTrue(first.isFirstTimeWelcome(false));
        assertFalse(first.isPurchased());
        assertFalse(first.isAccepted());
        assertFalse(first.isAcceptedLanguage());
        assertFalse(first.isFromMain());

        first.setFirstTimeLaunch(false);
        first.setToFirstTimeWelcome(false);
        first.setPurchased(true);
        first.setAccept(true);
        first.setFromMain(true);

        PrefManager second = new PrefManager(context);
        assertFalse(second.isFirstTimeLaunch());
        assertFalse(second.isFirstTimeWelcome(false));
        assertTrue(second.isPurchased());
        assertTrue(second.isAccepted());
        assertTrue(second.isFromMain());
        // Setting the other flags must not turn the language acceptance flag on.
        assertFalse(second.isAcceptedLanguage());

        second.setAcceptLanguage(true);
        // A fresh instance again, so the language flag is also shown to come from storage.
        assertTrue(new PrefManager(context).isAcceptedLanguage());
    }
}
