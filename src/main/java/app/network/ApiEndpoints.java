package app.network;

import app.util.ArrayToList;

import java.util.Locale;
import java.util.Set;

import kotlin.text.l_2;

public abstract class ApiEndpoints {
    public static final String imBaseUrl = "https://im.chat-host.example/";
    public static final String translatorBaseUrl = "https://translator.chat-host.example/";
    public static final String accountBaseUrl = "https://account.app-host.example/";
    public static final String logBaseUrl = "https://log.app-host.example/";

    /**
     * Returns a lowercase code from the supported list, falling back to "en" for any other
     * language.
     */
    public static String resolveLanguageCode() {
        String lowerCase;
        String lowerCase2;
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        lowerCase = language.toLowerCase(locale);
        Set set = ArrayToList.toSet(new String[]{"ja", "zh_hans", "zh_hant", "en", "es", "de", "fr", "it", "ru", "ko", "th", "nl", "id", "pt", "tr", "uk", "vi", "hi", "cs"});
        // Region CN or script Hans gives "zh_hans"; any other zh locale, including one with
        // neither set, gives "zh_hant".
        if ("zh".equals(lowerCase)) {
            // Chinese is split by region or script into simplified and traditional
            if (!l_2.Z(locale.getCountry(), "CN") && !l_2.Z(locale.getScript(), "Hans")) {
                lowerCase2 = "zh_hant";
            } else {
                lowerCase2 = "zh_hans";
            }
        } else {
            if (!set.contains(lowerCase)) {
                lowerCase = "en";
            }
            lowerCase2 = lowerCase;
        }
        return lowerCase2;
    }
}
