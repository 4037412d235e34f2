/*
 * Lazily makes one wrapper over the private preferences file "ticiqi" and reads and writes string
 * and int values in it. The first getInstance needs the MyApp instance, since the constructor
 * opens the file from it.
 */
package com.privania.ticiqi.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.privania.ticiqi.base.MyApp;

/**
 * The app's key-value settings (token, device id, prompter settings …) in SharedPreferences.
 */
public class MainUtil {
    private static MainUtil instance;
    private final SharedPreferences preferences;

    private MainUtil() {
        preferences = MyApp.getInstances().getSharedPreferences("ticiqi", Context.MODE_PRIVATE);
    }

    public static synchronized MainUtil getInstance() {
        if (instance == null) {
            instance = new MainUtil();
        }
        return instance;
    }

    /** "" when the key was never stored. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // getString right after sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
