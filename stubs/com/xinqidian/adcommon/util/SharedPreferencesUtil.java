// Stand-in for the maker's library (not served), written from the app's calls.
package com.xinqidian.adcommon.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.bus.LiveDataBus;

/**
 * Values kept on the device, in one preferences file.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "share_data";
    public static final String KEY_LOGIN = "is_login";
    public static final String KEY_VIP = "is_vip";

    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Integer, Boolean, Float or Long (any other object as its string).
     */
    public static void setParam(String key, Object object) {
        SharedPreferences.Editor editor = prefs().edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    /**
     * Reads the value with the type of defaultObject, or defaultObject when none is stored.
     */
    public static Object getParam(String key, Object defaultObject) {
        SharedPreferences sp = prefs();
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static boolean isLogin() {
        return prefs().getBoolean(KEY_LOGIN, false);
    }

    public static boolean isVip() {
        return prefs().getBoolean(KEY_VIP, false);
    }

    /**
     * Signs out locally and tells open screens (login state false).
     */
    public static void exitLogin() {
        prefs().edit().putBoolean(KEY_LOGIN, false).putBoolean(KEY_VIP, false).apply();
        LiveDataBus.get().with(Contants.LIVE_DATA_LOGIN_STATE, Boolean.class).postValue(false);
    }
}
