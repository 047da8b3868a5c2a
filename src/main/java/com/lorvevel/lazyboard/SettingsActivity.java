package com.lorvevel.lazyboard;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class SettingsActivity extends PreferenceActivity {

    // Shows the skin list
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.pref_data_sync);
    }

    // Reads a list preference as an int, 0 while unset
    public static int getPrefInt(String key, Context context) {
        // ListPreference stores values as strings, so a stored value that is not an integer throws
        // NumberFormatException here.
        return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString(key, "0"));
    }
}
