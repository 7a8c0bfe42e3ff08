/*
 * Each getter passes its default straight through to SharedPreferences. Each setter opens an
 * editor, writes one key and calls apply, which updates the in-memory values at once and writes to
 * disk later. A read right after a put therefore already sees the new value.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and session values, kept in one SharedPreferences file.
 */
public class PreferenceStore {

    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        // MODE_PRIVATE keeps the file to this app, and every instance opens the same file by name,
        // so all instances share one set of values.
        preferences = context.getSharedPreferences("home_optima", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    // A double is kept as the bits of its long form.
    public double getDouble(String key, double defaultValue) {
        // The contains check is needed because the long read below falls back to 0L, which would
        // decode as 0.0 instead of the caller's default.
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        return Double.longBitsToDouble(preferences.getLong(key, 0L));
    }

    public void putDouble(String key, double value) {
        // doubleToRawLongBits keeps the exact bit pattern, so getDouble returns the identical
        // value, NaN included.
        preferences.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    /**
     * Removes every key in the file, settings and session values alike.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
