package com.lorvevel.lazyboard;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.preference.ListPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleIMETest {

    @Test
    public void skinChosenInSettingsOpensItsKeyboard() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListPreference list = (ListPreference) settings.findPreference("list");
        SimpleIME ime = Robolectric.buildService(SimpleIME.class).create().get();
        list.setValue("1");
        assertEquals(0xff263238, ((ColorDrawable) ime.onCreateInputView().getBackground()).getColor());
        list.setValue("0");
        assertEquals(0xffeceff1, ((ColorDrawable) ime.onCreateInputView().getBackground()).getColor());
    }
}
