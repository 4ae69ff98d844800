/*
 * Converts the app's fifteen language-region tags, such as "fr-FR", into short codes and localized
 * display names, and reformats UTC timestamps for display. The converters and getLanguageName all
 * pick a case from the tag's hashCode, confirm it with equals, and fall back to English for
 * anything unmatched. getSupportedLanguageTags and getLanguageNames return parallel lists, so
 * index i of one names the language at index i of the other, and the two must change together. The
 * instance methods read their strings through the stored Context.
 */
package app.logging;

import com.evrevia.ai.felotranslator.R;
import app.checks.ComposeUtils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kotlin.collections.ArraysKt;

public final class LanguageUtils {
  /**
   * Within this class, only getLanguageName and getLanguageNames read it, to resolve string
   * resources; the static methods work without an instance.
   */
  public final Context context;

  public LanguageUtils(Context context) {
    this.context = context;
  }

  /**
   * The hash picks a candidate case and equals confirms it, so an unlisted tag such as "fr-CA", or
   * any string whose hash happens to match, yields "en". Chinese splits by script: "zh-CN" gives
   * "zh_hans", while "zh-HK" and "zh-TW" both give "zh_hant". A null tag fails at hashCode with a
   * NullPointerException.
   */
  public static String toLanguageCode(String languageTag) {
    switch (languageTag.hashCode()) {
      case 94899956:
        return !languageTag.equals("cs-CZ") ? "en" : "cs";
      case 95406413:
        return !languageTag.equals("de-DE") ? "en" : "de";
      case 96598594:
        return !languageTag.equals("en-US") ? "en" : "en";
      case 96747053:
        return !languageTag.equals("es-ES") ? "en" : "es";
      case 97640813:
        return !languageTag.equals("fr-FR") ? "en" : "fr";
      case 99994381:
        return !languageTag.equals("id-ID") ? "en" : "id";
      case 100471053:
        return !languageTag.equals("it-IT") ? "en" : "it";
      case 100828572:
        return !languageTag.equals("ja-JP") ? "en" : "ja";
      case 102169200:
        return !languageTag.equals("ko-KR") ? "en" : "ko";
      case 108812813:
        return !languageTag.equals("ru-RU") ? "en" : "ru";
      case 110272621:
        return !languageTag.equals("th-TH") ? "en" : "th";
      case 112149522:
        return !languageTag.equals("vi-VN") ? "en" : "vi";
      case 115813226:
        return !languageTag.equals("zh-CN") ? "en" : "zh_hans";
      case 115813378:
        return !languageTag.equals("zh-HK") ? "en" : "zh_hant";
      case 115813762:
        return !languageTag.equals("zh-TW") ? "en" : "zh_hant";
      default:
        return "en";
    }
  }

  /**
   * Uses the same table as toLanguageCode, except that all three Chinese tags collapse to plain
   * "zh". So "zh-TW" gives "zh" here but "zh_hant" there.
   */
  public static String toSourceLanguageCode(String sourceLanguage) {
    ComposeUtils.checkParameterNotNull(sourceLanguage, "sourceLanguage");
    switch (sourceLanguage.hashCode()) {
      case 94899956:
        return !sourceLanguage.equals("cs-CZ") ? "en" : "cs";
      case 95406413:
        return !sourceLanguage.equals("de-DE") ? "en" : "de";
      case 96598594:
        return !sourceLanguage.equals("en-US") ? "en" : "en";
      case 96747053:
        return !sourceLanguage.equals("es-ES") ? "en" : "es";
      case 97640813:
        return !sourceLanguage.equals("fr-FR") ? "en" : "fr";
      case 99994381:
        return !sourceLanguage.equals("id-ID") ? "en" : "id";
      case 100471053:
        return !sourceLanguage.equals("it-IT") ? "en" : "it";
      case 100828572:
        return !sourceLanguage.equals("ja-JP") ? "en" : "ja";
      case 102169200:
        return !sourceLanguage.equals("ko-KR") ? "en" : "ko";
      case 108812813:
        return !sourceLanguage.equals("ru-RU") ? "en" : "ru";
      case 110272621:
        return !sourceLanguage.equals("th-TH") ? "en" : "th";
      case 112149522:
        return !sourceLanguage.equals("vi-VN") ? "en" : "vi";
      case 115813226:
        if (sourceLanguage.equals("zh-CN")) {
          return "zh";
        }
        break;
      case 115813378:
        if (sourceLanguage.equals("zh-HK")) {
          return "zh";
        }
        break;
      case 115813762:
        if (sourceLanguage.equals("zh-TW")) {
          return "zh";
        }
        break;
    }
    // Reached by a Chinese case whose equals check fails, and by every tag that has no case.
    return "en";
  }

  /** Converts a UTC timestamp to the default time zone. */
  public static String formatTimestamp(String timestamp) {
    try {
      // The pattern stops at minutes, and DateFormat.parse(String) ends once the pattern is
      // satisfied. So trailing seconds or a zone suffix after "HH:mm" are ignored, while a string
      // that does not start with this shape throws ParseException.
      SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
      TimeZone timeZone = TimeZone.getTimeZone("UTC");
      // Reading the input as UTC makes the parsed Date the instant the text names in UTC; without
      // this the text would be taken as local time and no shift would occur.
      inputFormat.setTimeZone(timeZone);
      Date date = inputFormat.parse(timestamp);
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      calendar.setTimeZone(TimeZone.getDefault());
      // Built without a time zone, this formatter writes in the default zone, which is where the
      // local shift happens. With a default zone two hours ahead of UTC, an input ending "T12:30"
      // comes out ending "14:30", and the 'T' becomes a space.
      SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
      String formatted = outputFormat.format(calendar.getTime());
      ComposeUtils.requireNonNullConcat(formatted, "format(...)");
      return formatted;
    } catch (Throwable th) {
      // Any failure, including the checked ParseException or a NullPointerException for null
      // input, is rethrown unchanged through sneakyThrow. Callers therefore see the original
      // exception even though the method declares none.
      throw sneakyThrow(th);
    }
  }

  /**
   * This order is shared with getLanguageNames, so position i of both lists is the same language;
   * for example, index 10 is "zh-TW" and the traditional Chinese name. Every tag here has a case
   * in each converter, except that getLanguageName reaches "en-US" through its English fallback.
   */
  public static List getSupportedLanguageTags() {
    return ArraysKt.toList(new String[]{
        "ja-JP", "zh-CN", "en-US", "es-ES", "de-DE", "fr-FR", "it-IT", "ru-RU", "ko-KR", "th-TH",
        "zh-TW", "cs-CZ", "zh-HK", "id-ID", "vi-VN"});
  }

  /**
   * Despite its parameter name, it expects a full tag like "ja-JP"; a bare "ja" matches no case
   * and returns the English name. "zh-HK" resolves to the cantonese string, not to a Chinese
   * script name.
   */
  public String getLanguageName(String languageCode) {
    ComposeUtils.checkParameterNotNull(languageCode, "languageCode");
    switch (languageCode.hashCode()) {
      case 94899956:
        if (languageCode.equals("cs-CZ")) {
          String czechName = context.getString(R.string.czech);
          ComposeUtils.requireNonNullConcat(czechName, "getString(...)");
          return czechName;
        }
        break;
      case 95406413:
        if (languageCode.equals("de-DE")) {
          String germanName = context.getString(R.string.german);
          ComposeUtils.requireNonNullConcat(germanName, "getString(...)");
          return germanName;
        }
        break;
      case 96747053:
        if (languageCode.equals("es-ES")) {
          String spanishName = context.getString(R.string.spanish);
          ComposeUtils.requireNonNullConcat(spanishName, "getString(...)");
          return spanishName;
        }
        break;
      case 97640813:
        if (languageCode.equals("fr-FR")) {
          String frenchName = context.getString(R.string.french);
          ComposeUtils.requireNonNullConcat(frenchName, "getString(...)");
          return frenchName;
        }
        break;
      case 99994381:
        if (languageCode.equals("id-ID")) {
          String indonesianName = context.getString(R.string.indonesian);
          ComposeUtils.requireNonNullConcat(indonesianName, "getString(...)");
          return indonesianName;
        }
        break;
      case 100471053:
        if (languageCode.equals("it-IT")) {
          String italianName = context.getString(R.string.italian);
          ComposeUtils.requireNonNullConcat(italianName, "getString(...)");
          return italianName;
        }
        break;
      case 100828572:
        if (languageCode.equals("ja-JP")) {
          String japaneseName = context.getString(R.string.japanese);
          ComposeUtils.requireNonNullConcat(japaneseName, "getString(...)");
          return japaneseName;
        }
        break;
      case 102169200:
        if (languageCode.equals("ko-KR")) {
          String koreanName = context.getString(R.string.korean);
          ComposeUtils.requireNonNullConcat(koreanName, "getString(...)");
          return koreanName;
        }
        break;
      case 108812813:
        if (languageCode.equals("ru-RU")) {
          String russianName = context.getString(R.string.russian);
          ComposeUtils.requireNonNullConcat(russianName, "getString(...)");
          return russianName;
        }
        break;
      case 110272621:
        if (languageCode.equals("th-TH")) {
          String thaiName = context.getString(R.string.thai);
          ComposeUtils.requireNonNullConcat(thaiName, "getString(...)");
          return thaiName;
        }
        break;
      case 112149522:
        if (languageCode.equals("vi-VN")) {
          String vietnameseName = context.getString(R.string.vietnamese);
          ComposeUtils.requireNonNullConcat(vietnameseName, "getString(...)");
          return vietnameseName;
        }
        break;
      case 115813226:
        if (languageCode.equals("zh-CN")) {
          String chineseSimplifiedName = context.getString(R.string.chinese_simplified);
          ComposeUtils.requireNonNullConcat(chineseSimplifiedName, "getString(...)");
          return chineseSimplifiedName;
        }
        break;
      case 115813378:
        if (languageCode.equals("zh-HK")) {
          String cantoneseName = context.getString(R.string.cantonese);
          ComposeUtils.requireNonNullConcat(cantoneseName, "getString(...)");
          return cantoneseName;
        }
        break;
      case 115813762:
        if (languageCode.equals("zh-TW")) {
          String chineseTraditionalName = context.getString(R.string.chinese_traditional);
          ComposeUtils.requireNonNullConcat(chineseTraditionalName, "getString(...)");
          return chineseTraditionalName;
        }
        break;
    }
    // The default for "en-US", which has no case of its own, and for any unlisted tag.
    String englishName = context.getString(R.string.english);
    ComposeUtils.requireNonNullConcat(englishName, "getString(...)");
    return englishName;
  }

  /**
   * Fills a fixed 15-slot array in the same order as getSupportedLanguageTags, so the two lists
   * pair up by index. Adding a language means growing the array and inserting at the matching
   * position in both. The names are resolved from the Context's resources on every call.
   */
  public List getLanguageNames() {
    String[] names = new String[15];
    String japaneseName = context.getString(R.string.japanese);
    ComposeUtils.requireNonNullConcat(japaneseName, "getString(...)");
    names[0] = japaneseName;
    String chineseSimplifiedName = context.getString(R.string.chinese_simplified);
    ComposeUtils.requireNonNullConcat(chineseSimplifiedName, "getString(...)");
    names[1] = chineseSimplifiedName;
    String englishName = context.getString(R.string.english);
    ComposeUtils.requireNonNullConcat(englishName, "getString(...)");
    names[2] = englishName;
    String spanishName = context.getString(R.string.spanish);
    ComposeUtils.requireNonNullConcat(spanishName, "getString(...)");
    names[3] = spanishName;
    String germanName = context.getString(R.string.german);
    ComposeUtils.requireNonNullConcat(germanName, "getString(...)");
    names[4] = germanName;
    String frenchName = context.getString(R.string.french);
    ComposeUtils.requireNonNullConcat(frenchName, "getString(...)");
    names[5] = frenchName;
    String italianName = context.getString(R.string.italian);
    ComposeUtils.requireNonNullConcat(italianName, "getString(...)");
    names[6] = italianName;
    String russianName = context.getString(R.string.russian);
    ComposeUtils.requireNonNullConcat(russianName, "getString(...)");
    names[7] = russianName;
    String koreanName = context.getString(R.string.korean);
    ComposeUtils.requireNonNullConcat(koreanName, "getString(...)");
    names[8] = koreanName;
    String thaiName = context.getString(R.string.thai);
    ComposeUtils.requireNonNullConcat(thaiName, "getString(...)");
    names[9] = thaiName;
    String chineseTraditionalName = context.getString(R.string.chinese_traditional);
    ComposeUtils.requireNonNullConcat(chineseTraditionalName, "getString(...)");
    names[10] = chineseTraditionalName;
    String czechName = context.getString(R.string.czech);
    ComposeUtils.requireNonNullConcat(czechName, "getString(...)");
    names[11] = czechName;
    String cantoneseName = context.getString(R.string.cantonese);
    ComposeUtils.requireNonNullConcat(cantoneseName, "getString(...)");
    names[12] = cantoneseName;
    String indonesianName = context.getString(R.string.indonesian);
    ComposeUtils.requireNonNullConcat(indonesianName, "getString(...)");
    names[13] = indonesianName;
    String vietnameseName = context.getString(R.string.vietnamese);
    ComposeUtils.requireNonNullConcat(vietnameseName, "getString(...)");
    names[14] = vietnameseName;
    return ArraysKt.toList(names);
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased at run time, so the original throwable is thrown as is. The
    // declared RuntimeException result is never produced; it lets callers write "throw
    // sneakyThrow(th)" so the catch block needs no return after it.
    throw (T) thrown;
  }
}
