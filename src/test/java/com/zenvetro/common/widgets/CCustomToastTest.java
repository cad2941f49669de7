/*
 * Checks that CCustomToast shows text inside its own layout, in the c_toastTitle view, with the
 * duration asked for. It reads the shown toast back through ShadowToast, skips empty text and can
 * cancel.
 */
package com.zenvetro.common.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.widget.Toast;

import com.kl.gamewmq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CCustomToastTest {

    private final CCustomToast toast = new CCustomToast(RuntimeEnvironment.getApplication());

    private static String shownText() {
        // The custom layout is the toast's view, so the text is read from its title view rather
        // than from a standard toast text field.
        TextView title = ShadowToast.getLatestToast().getView().findViewById(R.id.c_toastTitle);
        return title.getText().toString();
    }

    @Test
    public void showsTextInTheToastLayoutUnlessEmpty() {
        toast.show("");
        toast.show((CharSequence) null);
        // Empty and null text show no toast at all, so the count is still 0.
        assertEquals(0, ShadowToast.shownToastCount());

        toast.show("登录成功");
        assertEquals("登录成功", shownText());
        // The overload without a duration uses LENGTH_SHORT.
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        toast.show("long", Toast.LENGTH_LONG);
        assertEquals("long", shownText());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        // The resource-id overload shows the resolved string, the app name "gamewmq".
        toast.show(R.string.app_name, Toast.LENGTH_SHORT);
        assertEquals("gamewmq", shownText());

        toast.cancel();
        // cancel acts on the toast shown last.
        assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
    }
}
