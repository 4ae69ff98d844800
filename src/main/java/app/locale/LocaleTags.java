/*
 * Turns the app language code into a language-region tag once, at class load, and falls back to
 * en-US for any code it does not list. It also exposes a fixed list of supported tags.
 */
package app.locale;

import app.network.ApiEndpoints;
import kotlin.collections.ArraysKt;

import java.util.List;

public abstract class LocaleTags {
   public static final String currentLocale;
   public static final String defaultLocale = "en-US";
   public static final List supportedLocales;

   static {
      String locale;
      // A string switch throws NullPointerException on null. Because the result is stored in a
      // static final, later language changes are not seen until the process restarts.
      switch (ApiEndpoints.resolveLanguageCode()) {
         case "zh_hans":
            locale = "zh-CN";
            break;
         case "en":
            locale = "en-US";
            break;
         case "es":
            locale = "es-ES";
            break;
         case "de":
            locale = "de-DE";
            break;
         case "fr":
            locale = "fr-FR";
            break;
         case "it":
            locale = "it-IT";
            break;
         case "ru":
            locale = "ru-RU";
            break;
         case "ko":
            locale = "ko-KR";
            break;
         case "th":
            locale = "th-TH";
            break;
         case "zh_hant":
            locale = "zh-TW";
            break;
         case "hi":
            locale = "hi-IN";
            break;
         case "cs":
            locale = "cs-CZ";
            break;
         case "id":
            locale = "id-ID";
            break;
         case "vi":
            locale = "vi-VN";
            break;
         case "pt":
            locale = "pt-PT";
            break;
         case "nl":
            locale = "nl-NL";
            break;
         case "tr":
            locale = "tr-TR";
            break;
         case "uk":
            locale = "uk-UA";
            break;
         default:
            // Example: zh_hant maps to zh-TW, while a code such as ja matches no case and yields
            // en-US.
            locale = defaultLocale;
      }

      currentLocale = locale;
      // Membership is independent of the switch. ja-JP and zh-HK are never produced above, and
      // hi-IN, pt-PT, nl-NL, tr-TR and uk-UA are not listed, so currentLocale is not guaranteed to
      // be in this list.
      supportedLocales = ArraysKt.asList(new String[]{
         "ja-JP", "zh-CN", "en-US", "es-ES", "de-DE",
         "fr-FR", "it-IT", "ru-RU", "ko-KR", "th-TH",
         "zh-TW", "cs-CZ", "zh-HK", "id-ID", "vi-VN"
      });
   }
}
