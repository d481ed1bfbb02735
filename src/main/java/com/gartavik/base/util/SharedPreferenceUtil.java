/*
 * Thin wrappers over Context.getSharedPreferences in private mode: put stores by the value's
 * runtime type and get reads by the default's runtime type, so the two must agree for a key. Every
 * write ends with apply(), which updates the in-memory map at once and writes to disk in the
 * background, so a read right after sees the new value.
 */
package com.gartavik.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values go to the "share_data" file unless a file name is given.
 */
public class SharedPreferenceUtil {

    private static final String FILE_NAME = "share_data";

    /**
     * Stores a String, Integer, Boolean, Float or Long by its type, anything else as its text. A
     * null value removes the key.
     */
    public static void put(Context context, String key, Object value) {
        // Each call opens and applies its own editor, so several puts are separate writes.
        SharedPreferences.Editor editor = getPreferences(context, FILE_NAME).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // E.g. a Double 1.5 is stored as "1.5", and reading it back needs a String default,
            // since getFloat on a string value throws ClassCastException.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * A null value here is also a removal, as putString with null is defined that way.
     */
    public static void put(Context context, String fileName, String key, String value) {
        getPreferences(context, fileName).edit().putString(key, value).apply();
    }

    /**
     * Reads the key with the type of defaultValue and returns it boxed.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = getPreferences(context, FILE_NAME);
        if (defaultValue instanceof Integer) {
            // E.g. get(context, key, 0) returns an Integer the caller must cast; if the key holds
            // another type this throws ClassCastException.
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        }
        // With a null or other default, the raw stored value or null comes back and the default is
        // ignored.
        return sp.getAll().get(key);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context, FILE_NAME).getBoolean(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getPreferences(context, FILE_NAME).getLong(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context, FILE_NAME).getString(key, defaultValue);
    }

    public static String getString(Context context, String fileName, String key, String defaultValue) {
        return getPreferences(context, fileName).getString(key, defaultValue);
    }

    private static SharedPreferences getPreferences(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
