/*
 * Converts stored language codes to Locale objects, reads the device locale and applies a locale
 * to resources while recording it in the app singleton. Stored codes from PreferenceUtils flow
 * through getLocale into setLocale, and refresh reapplies the recorded locale to a new context.
 * The is* predicates classify a locale by its toString form.
 */
package net.lanletec.apps.tallycounter.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

import net.lanletec.apps.tallycounter.LanletecApp;
import net.lanletec.apps.tallycounter.activity.MainActivity;

public class LocaleUtils {

    /**
     * Recognises only five fixed codes; anything else, including null, falls back to the current
     * device locale.
     */
    public static Locale getLocale(String localeStr) {
        if ("en".equals(localeStr)) {
            return Locale.ENGLISH;
        } else if ("zh_HK".equals(localeStr)) {
            return new Locale("zh", "HK");
        } else if ("zh_TW".equals(localeStr)) {
            return Locale.TAIWAN;
        } else if ("zh_CN".equals(localeStr)) {
            return Locale.CHINA;
        } else if ("ja".equals(localeStr)) {
            return Locale.JAPANESE;
        }
        return getDefaultLocale();
    }

    /**
     * From Android N the configuration holds a locale list, and its first entry is the primary
     * locale.
     */
    public static Locale getDefaultLocale() {
        Resources resources = LanletecApp.getInstance().getResources();
        Configuration configuration = resources.getConfiguration();

        Locale locale;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android N.
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }

        return locale;
    }

    /* Change locale */
    public static void setLocale(Locale locale) {
        setLocale(LanletecApp.getInstance(), locale);
    }

    /**
     * Mutates the shared resource configuration in place. From Android N it also builds a new
     * configuration context, and only the returned context is guaranteed to carry the new locale,
     * so callers must use the result.
     */
    public static Context setLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Android 4.2+.
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android N.
            context = context.createConfigurationContext(configuration);
        }

        resources.updateConfiguration(configuration, metrics);

        LanletecApp.getInstance().setLocale(locale);

        return context;
    }

    /**
     * Reapplies the locale last recorded in the app singleton to the given context, returning the
     * context that carries it.
     */
    public static Context refresh(Context context) {
        Locale locale = LanletecApp.getInstance().getLocale();
        return setLocale(context, locale);
    }

    public static void setLocale(String localeStr) {
        Locale locale = getLocale(localeStr);
        setLocale(locale);
    }

    /**
     * The locale is applied before MainActivity is relaunched so the new screen loads resources in
     * that language.
     */
    public static void updateLocale(Activity activity, Locale locale) {
        setLocale(locale);

        // refresh activity
        ActivityUtils.refresh(activity, MainActivity.class);
    }

    public static boolean isEnglish(Locale locale) {
        return locale != null && "en".equalsIgnoreCase(locale.toString());
    }

    /**
     * Matches the exact region forms or any script-tagged form, such as "zh_TW_#Hant" or
     * "zh__#Hant".
     */
    public static boolean isTraditionalChinese(Locale locale) {
        if (locale != null) {
            if ("zh_HK".equalsIgnoreCase(locale.toString())) {
                return true;
            }
            if ("zh_TW".equalsIgnoreCase(locale.toString())) {
                return true;
            }
            if ("zh_MO".equalsIgnoreCase(locale.toString())) {
                return true;
            }
            if (locale.toString().endsWith("_#Hant")) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSimplifiedChinese(Locale locale) {
        if (locale != null) {
            if ("zh_CN".equalsIgnoreCase(locale.toString())) {
                return true;
            }
            if (locale.toString().endsWith("_#Hans")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses a prefix match, so "zh_HK_#Hant" also counts, whereas isTaiwan and isChina require an
     * exact match.
     */
    public static boolean isHongKong(Locale locale) {
        return locale != null && locale.toString().toLowerCase().startsWith("zh_hk");
    }

    public static boolean isMacau(Locale locale) {
        return locale != null && locale.toString().toLowerCase().startsWith("zh_mo");
    }

    public static boolean isTaiwan(Locale locale) {
        return locale != null && "zh_TW".equalsIgnoreCase(locale.toString());
    }

    public static boolean isChina(Locale locale) {
        return locale != null && "zh_CN".equalsIgnoreCase(locale.toString());
    }

    public static boolean isJapanese(Locale locale) {
        if (locale != null) {
            if ("ja".equalsIgnoreCase(locale.toString())) {
                return true;
            }
            if ("ja_JP".equalsIgnoreCase(locale.toString())) {
                return true;
            }
        }
        return false;
    }
}
