/*
 * Pins down StringMatcher.match: it is true when the second string occurs as one contiguous run
 * inside the first, the empty string included, and false when the run is missing, when the second
 * string is longer, or when either argument is null.
 */
package com.mobile.number.finder.phone.numbertracker.phonelocator.isdCode2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringMatcherTest {

    @Test
    public void findsAnUnbrokenRunAnywhere() {
        assertTrue(StringMatcher.match("Pakistan", "Pak"));
        assertTrue(StringMatcher.match("aab", "ab"));
        assertTrue(StringMatcher.match("Bahamas", "ama"));
        assertTrue(StringMatcher.match("India", ""));
    }

    @Test
    public void rejectsMissingRunsAndNulls() {
        assertFalse(StringMatcher.match("India", "Indo"));
        assertFalse(StringMatcher.match("Pak", "Pakistan"));
        assertFalse(StringMatcher.match("Germany", "many "));
        assertFalse(StringMatcher.match(null, "a"));
        assertFalse(StringMatcher.match("a", null));
    }
}
