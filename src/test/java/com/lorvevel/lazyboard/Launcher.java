/*
 * Drives the keyboard under Robolectric without a device. open stores a skin in the settings list
 * preference, builds the input method service and its view, and attaches the service to a focused
 * EditText. press feeds codes through the service. The static fields hold the current service,
 * view and field, so open must come first, and each call to open replaces all three.
 */
package com.lorvevel.lazyboard;

import android.app.Activity;
import android.inputmethodservice.KeyboardView;
import android.preference.ListPreference;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

// Does Android's part: the README's start
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    /**
     * Read by the tests through a static import.
     */
    static SimpleIME ime;
    static KeyboardView kv;
    static EditText field;

    // Picks the skin in the settings, binds the keyboard to a focused text field
    static void open(String skin) {
        ((ListPreference) Robolectric.buildActivity(SettingsActivity.class).setup().get().findPreference("list")).setValue(skin);
        ime = Robolectric.buildService(SimpleIME.class).create().get();
        kv = (KeyboardView) ime.onCreateInputView();
        var window = Robolectric.buildActivity(Activity.class).setup();
        field = new EditText(window.get());
        window.get().setContentView(field);
        field.requestFocus();
        window.windowFocusChanged(true);
        // The field is focused in a window that has focus before its connection is taken; storing
        // that connection in the service sends the text the service writes to this field.
        ReflectionHelpers.setField(ime, "mStartedInputConnection", field.onCreateInputConnection(new EditorInfo()));
    }

    // Presses keys as KeyboardView does, the looper running between two touches
    static void press(int... codes) {
        for (int code : codes) {
            ime.onPress(code);
            ime.onKey(code, new int[] {code});
            // Runs posted work so that each press finishes before the next one starts.
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void run() {
        // Defaults to skin 0 when no skin property is given.
        open(System.getProperty("skin", "0"));
        // Keys come as comma-separated codes, for example 100,32. Empty pieces are skipped, so an
        // unset property presses nothing.
        for (String code : System.getProperty("keys", "").split(",")) if (!code.isEmpty()) press(Integer.parseInt(code));
        String keys = "keys:";
        // Joins the labels of the keyboard now shown, in order.
        for (var key : kv.getKeyboard().getKeys()) keys += " " + key.label;
        System.out.println(keys + "\ntext: " + field.getText());
    }
}
