/*
 * Checks the keyboard end to end through Launcher's open and press. The tests look at the
 * background for each skin, the first key's label and the field's text after key sequences, the
 * vibration time, and the picker request. A shadow records the picker call in a static flag.
 */
package com.lorvevel.lazyboard;

import static com.lorvevel.lazyboard.Launcher.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.inputmethod.InputMethodManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SimpleIMETest.Picker.class)
public class SimpleIMETest {
    // Sees the call that Robolectric has no shadow for
    @Implements(InputMethodManager.class)
    public static class Picker extends ShadowInputMethodManager {
        static boolean shown;
        @Implementation protected void showInputMethodPicker() { shown = true; }
    }

    /**
     * The first label shows the case state, for example Kk while shift is on and kk while it is
     * off.
     */
    void assertShows(String firstLabel, String text) {
        assertEquals(firstLabel, kv.getKeyboard().getKeys().get(0).label);
        assertEquals(text, field.getText().toString());
    }

    @Test
    public void skinChosenInSettingsOpensItsKeyboard() {
        open("1");
        assertEquals(0xff263238, ((ColorDrawable) kv.getBackground()).getColor());
        open("0");
        assertEquals(0xffeceff1, ((ColorDrawable) kv.getBackground()).getColor());
    }

    @Test
    public void wordsTypeInOrderAndShiftCapitalisesThem() {
        open("0");
        // Each word key adds a whole word with no space. After shift, 101 gives Oh, and shift
        // stays on until it is pressed again.
        press(100, 102, -1, 101);
        assertShows("Kk", "kklolOh");
        press(-1, 103);
        assertShows("kk", "kklolOhhaha");
    }

    @Test
    public void spacePeriodDeleteAndEnterEdit() {
        open("0");
        // Here 101 adds oh and -5 removes only its last letter, which leaves o. The code 46 adds a
        // period and -4 adds a line break.
        press(100, 32, 101, -5, 46, -4, 102);
        assertShows("kk", "kk o.\nlol");
    }

    @Test
    public void emoticonKeyboardOpensAndGoesBackToCaps() {
        open("1");
        // With shift on, 45 opens the emoticon keyboard and 510 types a heart. Pressing 45 again
        // returns to the letters with shift still on.
        press(-1, 45, 510);
        assertShows("\u2299\u203f\u2299", "\u2764");
        press(45);
        assertShows("Kk", "\u2764");
    }

    @Test
    public void keyPressVibrates() {
        open("0");
        press(32);
        assertEquals(40, shadowOf(ime.vibe).getMilliseconds());
    }

    @Test
    public void languageKeyShowsInputMethodPicker() {
        open("0");
        press(44);
        assertTrue(Picker.shown);
    }
}
