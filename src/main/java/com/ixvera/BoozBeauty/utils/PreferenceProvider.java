/*
 * Wraps one private SharedPreferences file and stores the session values under fixed keys, all as
 * strings except the boolean token status. Setters given null remove their key instead of storing
 * it, so readers see the default again. Every write uses apply, which updates memory at once and
 * saves to disk in the background.
 */
package com.ixvera.BoozBeauty.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's session, kept in the shared preferences file "app_prefs".
 */
public class PreferenceProvider {
    private static final String NAME = "app_prefs";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_TOKEN_STATUS = "token_status";
    private static final String KEY_UID = "uid";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_ROLE = "role";
    private static final String KEY_VALID = "valid";

    private final SharedPreferences mPrefs;

    public PreferenceProvider(Context context) {
        mPrefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The login token, or null when signed out.
     */
    public String getToken() {
        return mPrefs.getString(KEY_TOKEN, null);
    }

    public void setToken(String token) {
        put(KEY_TOKEN, token);
    }

    public void setTokenStatus(boolean valid) {
        mPrefs.edit().putBoolean(KEY_TOKEN_STATUS, valid).apply();
    }

    /**
     * Takes any object and stores its text form; for example, a uid of Integer 42 is stored as
     * "42".
     */
    public void setUId(Object uid) {
        put(KEY_UID, text(uid));
    }

    public void setUserName(Object name) {
        put(KEY_USER_NAME, text(name));
    }

    public void setRole(String role) {
        put(KEY_ROLE, role);
    }

    public void setValid(Object valid) {
        put(KEY_VALID, text(valid));
    }

    /**
     * Each call opens and applies its own editor, so clearing several values is several separate
     * writes.
     */
    private void put(String key, String value) {
        if (value == null) {
            mPrefs.edit().remove(key).apply();
        } else {
            mPrefs.edit().putString(key, value).apply();
        }
    }

    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
