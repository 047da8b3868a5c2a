package com.lorvevel.lazyboard;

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
    Launcher board = new Launcher();

    // Sees the call that Robolectric has no shadow for
    @Implements(InputMethodManager.class)
    public static class Picker extends ShadowInputMethodManager {
        static boolean shown;
        @Implementation protected void showInputMethodPicker() {
            shown = true;
        }
    }

    int background(String skin) {
        board.open(skin);
        return ((ColorDrawable) board.kv.getBackground()).getColor();
    }

    void assertShows(String firstLabel, String text) {
        assertEquals(firstLabel, board.kv.getKeyboard().getKeys().get(0).label);
        assertEquals(text, board.field.getText().toString());
    }

    @Test
    public void skinChosenInSettingsOpensItsKeyboard() {
        assertEquals(0xff263238, background("1"));
        assertEquals(0xffeceff1, background("0"));
    }

    @Test
    public void wordsTypeInOrderAndShiftCapitalisesThem() {
        board.open("0");
        board.press(100, 102, -1, 101);
        assertShows("Kk", "kklolOh");
        board.press(-1, 103);
        assertShows("kk", "kklolOhhaha");
    }

    @Test
    public void spacePeriodDeleteAndEnterEdit() {
        board.open("0");
        board.press(100, 32, 101, -5, 46, -4, 102);
        assertShows("kk", "kk o.\nlol");
    }

    @Test
    public void emoticonKeyboardOpensAndGoesBackToCaps() {
        board.open("1");
        board.press(-1, 45, 510);
        assertShows("\u2299\u203f\u2299", "\u2764");
        board.press(45);
        assertShows("Kk", "\u2764");
    }

    @Test
    public void keyPressVibrates() {
        board.open("0");
        board.press(32);
        assertEquals(40, shadowOf(board.ime.vibe).getMilliseconds());
    }

    @Test
    public void languageKeyShowsInputMethodPicker() {
        board.open("0");
        board.press(44);
        assertTrue(Picker.shown);
    }
}
