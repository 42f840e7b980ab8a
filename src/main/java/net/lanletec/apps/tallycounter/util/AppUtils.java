package net.lanletec.apps.tallycounter.util;

import java.util.Locale;

public class AppUtils {

    /**
     * Ensures a language preference exists by deriving one from the device locale when it is
     * blank, then applies it as the app locale.
     */
    public static void initAppLanguage() {
        String language = PreferenceUtils.getLanguage();
        if (StringUtils.isBlank(language)) {
            Locale locale = LocaleUtils.getDefaultLocale();
            PreferenceUtils.setLanguage(locale);
            language = PreferenceUtils.getLanguage();
        }
        LocaleUtils.setLocale(language);
    }
}
