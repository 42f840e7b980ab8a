/*
 * Reads and writes the app's default shared preferences: the language code, vibration flag and
 * counter value. Language codes stored here are the ones LocaleUtils.getLocale converts back into
 * locales.
 */
package net.lanletec.apps.tallycounter.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Locale;

import net.lanletec.apps.tallycounter.LanletecApp;

public class PreferenceUtils {

    public static String getLanguage() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(LanletecApp.getInstance());
        // An empty default lets callers such as AppUtils detect that no language has been chosen
        // yet.
        return prefs.getString("pref_language", "");
    }

    public static void setLanguage(String language) {
         SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(LanletecApp.getInstance());
         SharedPreferences.Editor editor = prefs.edit();
         editor.putString("pref_language", language);
         // apply() writes to disk asynchronously but updates memory at once, so an immediate
         // getLanguage sees the new value.
         editor.apply();
     }

     /**
      * Collapses a locale to one of four stored codes: a device locale of zh_HK counts as
      * traditional Chinese and is stored as "zh_TW", and anything unrecognised is stored as "en".
      */
     public static void setLanguage(Locale locale) {
        if (LocaleUtils.isTraditionalChinese(locale)) {
            setLanguage("zh_TW");
        } else if (LocaleUtils.isSimplifiedChinese(locale)) {
            setLanguage("zh_CN");
        } else if (LocaleUtils.isJapanese(locale)) {
            setLanguage("ja");
        } else {
            setLanguage("en");
        }
    }

    public static boolean getVibrate(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Vibration defaults to on until the user changes the setting.
        return prefs.getBoolean("pref_vibrate", true);
    }

    public static int getCounter(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt("pref_counter", 0);
    }

    public static void setCounter(Context context, int counter) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("pref_counter", counter);
        // commit() writes synchronously before returning, unlike the apply() used for the language
        // setting.
        editor.commit();
    }
}
