package com.lorvevel.lazyboard;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.ListPreference;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

// Does Android's part: mvn -q test -Dtest=Launcher -Dskin=<0|1> -Dkeys=<code,code,...>
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    SimpleIME ime;
    KeyboardView kv;
    EditText field;

    // Picks the skin in the settings, then binds the keyboard to a focused text field
    void open(String skin) {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((ListPreference) settings.findPreference("list")).setValue(skin);
        ime = Robolectric.buildService(SimpleIME.class).create().get();
        kv = (KeyboardView) ime.onCreateInputView();
        ActivityController<Activity> window = Robolectric.buildActivity(Activity.class).setup();
        field = new EditText(window.get());
        window.get().setContentView(field);
        field.requestFocus();
        window.windowFocusChanged(true);
        ReflectionHelpers.setField(ime, "mStartedInputConnection", field.onCreateInputConnection(new EditorInfo()));
    }

    // Presses keys as KeyboardView does, the looper running between two touches
    void press(int... codes) {
        for (int code : codes) {
            ime.onPress(code);
            ime.onKey(code, new int[] {code});
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void run() {
        open(System.getProperty("skin", "0"));
        for (String code : System.getProperty("keys", "").split(",")) {
            if (!code.isEmpty()) press(Integer.parseInt(code));
        }
        String keys = "keys:";
        for (Keyboard.Key key : kv.getKeyboard().getKeys()) {
            keys += " " + (key.label != null ? key.label : key.codes[0]);
        }
        System.out.println(keys + "\ntext: " + field.getText());
    }
}
