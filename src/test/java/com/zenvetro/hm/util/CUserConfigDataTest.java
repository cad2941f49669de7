/*
 * Writes a String, Integer, Boolean, Float and Long through CUserConfigData, reads each back with
 * a default of the same type, then removes one key and clears the rest.
 */
package com.zenvetro.hm.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CUserConfigDataTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storesEachTypeThenRemovesAndClears() {
        CUserConfigData.setData(context, "s", "text");
        CUserConfigData.setData(context, "i", 5);
        CUserConfigData.setData(context, "b", true);
        CUserConfigData.setData(context, "f", 1.5f);
        CUserConfigData.setData(context, "l", 9L);

        assertEquals("text", CUserConfigData.getData(context, "s", ""));
        // Each read passes a default of the written type, so the value returns as the same boxed
        // type that assertEquals compares.
        assertEquals(5, CUserConfigData.getData(context, "i", 0));
        assertEquals(true, CUserConfigData.getData(context, "b", false));
        assertEquals(1.5f, CUserConfigData.getData(context, "f", 0f));
        assertEquals(9L, CUserConfigData.getData(context, "l", 0L));

        CUserConfigData.removeData(context, "s");
        // A removed key gives back the default passed in.
        assertEquals("none", CUserConfigData.getData(context, "s", "none"));
        // Removing one key leaves the others in place.
        assertEquals(5, CUserConfigData.getData(context, "i", 0));

        CUserConfigData.clearData(context);
        // After clearing, every key gives its default, of any type.
        assertEquals(0, CUserConfigData.getData(context, "i", 0));
        assertEquals(0L, CUserConfigData.getData(context, "l", 0L));
    }
}
