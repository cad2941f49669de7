/*
 * Plain JUnit tests, with no Robolectric, that pin down CCheckForm's rules for phone numbers,
 * present text, non-empty JSON and length ranges.
 */
package com.zenvetro.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CCheckFormTest {

    @Test
    public void phoneIsElevenCharacters() {
        // Only the length is tested here: 11 characters pass and 10 fail.
        assertTrue(CCheckForm.checkPhone("13800138000"));
        assertFalse(CCheckForm.checkPhone("1380013800"));
    }

    @Test
    public void blankAndNullTextDoNotExist() {
        assertTrue(CCheckForm.isExistString("a"));
        assertFalse(CCheckForm.isExistString(null));
        assertFalse(CCheckForm.isExistString(""));
        // The text NULL counts as absent, just like null and the empty string.
        assertFalse(CCheckForm.isExistString("NULL"));
    }

    @Test
    public void emptyJsonDoesNotExist() {
        assertTrue(CCheckForm.isExistStringJson("{\"a\":1}"));
        // An empty array, an empty object and the text null all count as no JSON.
        assertFalse(CCheckForm.isExistStringJson("[]"));
        assertFalse(CCheckForm.isExistStringJson("{}"));
        assertFalse(CCheckForm.isExistStringJson("null"));
    }

    @Test
    public void lengthBoundsAreInclusive() {
        // Both bounds are inclusive: lengths 2 and 4 pass with bounds 2 to 4, while 1 and 5 fail.
        assertTrue(CCheckForm.isExistStringLength("ab", 2, 4));
        assertTrue(CCheckForm.isExistStringLength("abcd", 2, 4));
        assertFalse(CCheckForm.isExistStringLength("a", 2, 4));
        assertFalse(CCheckForm.isExistStringLength("abcde", 2, 4));
        // null fails even with a minimum of 0.
        assertFalse(CCheckForm.isExistStringLength(null, 0, 4));
    }
}
