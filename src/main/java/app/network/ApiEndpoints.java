/*
 * Holds the base URLs for the chat, translator, account and log services and picks a supported
 * language code from the device locale. Each URL is read once, when the class is first loaded,
 * from the BASE_URL_PROPERTY system property, and falls back to its own default when the property
 * is unset.
 */
package app.network;

import java.util.Locale;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApiEndpoints {
    /** JVM system property that points every base URL at one server, e.g. a local stand-in. */
    public static final String BASE_URL_PROPERTY = "app.baseUrl";

    public static final String imBaseUrl = baseUrl("https://im.chat-host.example/");
    public static final String translatorBaseUrl = baseUrl("https://translator.chat-host.example/");
    public static final String accountBaseUrl = baseUrl("https://account.app-host.example/");
    public static final String logBaseUrl = baseUrl("https://log.app-host.example/");

    /**
     * When the property is set, all four URLs get the same value. Setting it after the class has
     * loaded changes nothing, because the fields are static final.
     */
    private static String baseUrl(String defaultUrl) {
        return System.getProperty(BASE_URL_PROPERTY, defaultUrl);
    }

    public static String resolveLanguageCode() {
        String lowerCase;
        String lowerCase2;
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        lowerCase = language.toLowerCase(locale);
        // Any language outside this set falls back to "en". For example, "pl" gives "en", while
        // "fr" is returned unchanged.
        Set set = ArraysKt.toSet(new String[]{"ja", "zh_hans", "zh_hant", "en", "es", "de", "fr", "it", "ru", "ko", "th", "nl", "id", "pt", "tr", "uk", "vi", "hi", "cs"});
        if ("zh".equals(lowerCase)) {
            // Chinese is split by region or script into simplified and traditional
            if (!Intrinsics.areEqual(locale.getCountry(), "CN") && !Intrinsics.areEqual(locale.getScript(), "Hans")) {
                // For example, zh_TW gives "zh_hant", while zh_CN, or any locale whose script is
                // Hans, gives "zh_hans".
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
