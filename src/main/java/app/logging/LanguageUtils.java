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
  public final Context context;

  public LanguageUtils(Context context) {
    this.context = context;
  }

  /**
   * Maps a supported tag to its language code. Any other tag gives "en", including a different
   * string with a matching hash. zh-CN maps to "zh_hans", and zh-HK and zh-TW map to "zh_hant". A
   * null tag throws NullPointerException from hashCode.
   */
  public static String toLanguageCode(String str) {
    // Case labels are the String.hashCode values of the tags, and the equals check guards against
    // collisions. A new tag needs both its hash and its string.
    switch (str.hashCode()) {
      case 94899956:
        return !str.equals("cs-CZ") ? "en" : "cs";
      case 95406413:
        return !str.equals("de-DE") ? "en" : "de";
      case 96598594:
        return !str.equals("en-US") ? "en" : "en";
      case 96747053:
        return !str.equals("es-ES") ? "en" : "es";
      case 97640813:
        return !str.equals("fr-FR") ? "en" : "fr";
      case 99994381:
        return !str.equals("id-ID") ? "en" : "id";
      case 100471053:
        return !str.equals("it-IT") ? "en" : "it";
      case 100828572:
        return !str.equals("ja-JP") ? "en" : "ja";
      case 102169200:
        return !str.equals("ko-KR") ? "en" : "ko";
      case 108812813:
        return !str.equals("ru-RU") ? "en" : "ru";
      case 110272621:
        return !str.equals("th-TH") ? "en" : "th";
      case 112149522:
        return !str.equals("vi-VN") ? "en" : "vi";
      case 115813226:
        return !str.equals("zh-CN") ? "en" : "zh_hans";
      case 115813378:
        return !str.equals("zh-HK") ? "en" : "zh_hant";
      case 115813762:
        return !str.equals("zh-TW") ? "en" : "zh_hant";
      default:
        return "en";
    }
  }

  /**
   * Same tags as toLanguageCode, but all three Chinese tags collapse to "zh". Null is rejected
   * before the switch.
   */
  public static String toSourceLanguageCode(String str) {
    ComposeUtils.checkParameterNotNull(str, "sourceLanguage");
    switch (str.hashCode()) {
      case 94899956:
        return !str.equals("cs-CZ") ? "en" : "cs";
      case 95406413:
        return !str.equals("de-DE") ? "en" : "de";
      case 96598594:
        return !str.equals("en-US") ? "en" : "en";
      case 96747053:
        return !str.equals("es-ES") ? "en" : "es";
      case 97640813:
        return !str.equals("fr-FR") ? "en" : "fr";
      case 99994381:
        return !str.equals("id-ID") ? "en" : "id";
      case 100471053:
        return !str.equals("it-IT") ? "en" : "it";
      case 100828572:
        return !str.equals("ja-JP") ? "en" : "ja";
      case 102169200:
        return !str.equals("ko-KR") ? "en" : "ko";
      case 108812813:
        return !str.equals("ru-RU") ? "en" : "ru";
      case 110272621:
        return !str.equals("th-TH") ? "en" : "th";
      case 112149522:
        return !str.equals("vi-VN") ? "en" : "vi";
      case 115813226:
        if (str.equals("zh-CN")) {
          return "zh";
        }
        break;
      case 115813378:
        if (str.equals("zh-HK")) {
          return "zh";
        }
        break;
      case 115813762:
        if (str.equals("zh-TW")) {
          return "zh";
        }
        break;
    }
    return "en";
  }

  /** Converts a UTC timestamp to the default time zone. */
  public static String formatTimestamp(String str) {
    // Input is read as "yyyy-MM-dd'T'HH:mm" in UTC. Parsing starts at the beginning, so trailing
    // seconds or a zone suffix are ignored. For example, 12:30 UTC prints as 14:30 when the
    // default zone is UTC+2.
    try {
      // Formatters are built per call because SimpleDateFormat is not thread-safe. Both use the
      // default locale.
      SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
      TimeZone timeZone = TimeZone.getTimeZone("UTC");
      inputFormat.setTimeZone(timeZone);
      Date parse = inputFormat.parse(str);
      Calendar instance = Calendar.getInstance();
      instance.setTime(parse);
      // The instant does not change here. The shift comes from outputFormat, which uses the
      // default zone.
      instance.setTimeZone(TimeZone.getDefault());
      SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
      String s = outputFormat.format(instance.getTime());
      ComposeUtils.requireNonNullConcat(s, "format(...)");
      return s;
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * Order matters. Entry i here pairs with name i from getLanguageNames, so the two lists must
   * change together.
   */
  public static List getSupportedLanguageTags() {
    return ArraysKt.toList(new String[]{
        "ja-JP", "zh-CN", "en-US", "es-ES", "de-DE", "fr-FR", "it-IT", "ru-RU", "ko-KR", "th-TH",
        "zh-TW", "cs-CZ", "zh-HK", "id-ID", "vi-VN"});
  }

  /**
   * Unknown tags and "en-US" both fall through to the same resource, which is also entry 2 of
   * getLanguageNames. Null is rejected first.
   */
  public String getLanguageName(String str) {
    ComposeUtils.checkParameterNotNull(str, "languageCode");
    switch (str.hashCode()) {
      case 94899956:
        if (str.equals("cs-CZ")) {
          String string = context.getString(R.string.czech);
          ComposeUtils.requireNonNullConcat(string, "getString(...)");
          return string;
        }
        break;
      case 95406413:
        if (str.equals("de-DE")) {
          String string2 = context.getString(R.string.german);
          ComposeUtils.requireNonNullConcat(string2, "getString(...)");
          return string2;
        }
        break;
      case 96747053:
        if (str.equals("es-ES")) {
          String string3 = context.getString(R.string.spanish);
          ComposeUtils.requireNonNullConcat(string3, "getString(...)");
          return string3;
        }
        break;
      case 97640813:
        if (str.equals("fr-FR")) {
          String string4 = context.getString(R.string.french);
          ComposeUtils.requireNonNullConcat(string4, "getString(...)");
          return string4;
        }
        break;
      case 99994381:
        if (str.equals("id-ID")) {
          String string5 = context.getString(R.string.indonesian);
          ComposeUtils.requireNonNullConcat(string5, "getString(...)");
          return string5;
        }
        break;
      case 100471053:
        if (str.equals("it-IT")) {
          String string6 = context.getString(R.string.italian);
          ComposeUtils.requireNonNullConcat(string6, "getString(...)");
          return string6;
        }
        break;
      case 100828572:
        if (str.equals("ja-JP")) {
          String string7 = context.getString(R.string.japanese);
          ComposeUtils.requireNonNullConcat(string7, "getString(...)");
          return string7;
        }
        break;
      case 102169200:
        if (str.equals("ko-KR")) {
          String string8 = context.getString(R.string.korean);
          ComposeUtils.requireNonNullConcat(string8, "getString(...)");
          return string8;
        }
        break;
      case 108812813:
        if (str.equals("ru-RU")) {
          String string9 = context.getString(R.string.russian);
          ComposeUtils.requireNonNullConcat(string9, "getString(...)");
          return string9;
        }
        break;
      case 110272621:
        if (str.equals("th-TH")) {
          String string10 = context.getString(R.string.thai);
          ComposeUtils.requireNonNullConcat(string10, "getString(...)");
          return string10;
        }
        break;
      case 112149522:
        if (str.equals("vi-VN")) {
          String string11 = context.getString(R.string.vietnamese);
          ComposeUtils.requireNonNullConcat(string11, "getString(...)");
          return string11;
        }
        break;
      case 115813226:
        if (str.equals("zh-CN")) {
          String string12 = context.getString(R.string.chinese_simplified);
          ComposeUtils.requireNonNullConcat(string12, "getString(...)");
          return string12;
        }
        break;
      case 115813378:
        if (str.equals("zh-HK")) {
          String string13 = context.getString(R.string.cantonese);
          ComposeUtils.requireNonNullConcat(string13, "getString(...)");
          return string13;
        }
        break;
      case 115813762:
        if (str.equals("zh-TW")) {
          String string14 = context.getString(R.string.chinese_traditional);
          ComposeUtils.requireNonNullConcat(string14, "getString(...)");
          return string14;
        }
        break;
    }
    String string15 = context.getString(R.string.english);
    ComposeUtils.requireNonNullConcat(string15, "getString(...)");
    return string15;
  }

  /**
   * Fifteen names, in the same order as getSupportedLanguageTags.
   */
  public List getLanguageNames() {
    String[] names = new String[15];
    String string = context.getString(R.string.japanese);
    ComposeUtils.requireNonNullConcat(string, "getString(...)");
    names[0] = string;
    String string2 = context.getString(R.string.chinese_simplified);
    ComposeUtils.requireNonNullConcat(string2, "getString(...)");
    names[1] = string2;
    String string3 = context.getString(R.string.english);
    ComposeUtils.requireNonNullConcat(string3, "getString(...)");
    names[2] = string3;
    String string4 = context.getString(R.string.spanish);
    ComposeUtils.requireNonNullConcat(string4, "getString(...)");
    names[3] = string4;
    String string5 = context.getString(R.string.german);
    ComposeUtils.requireNonNullConcat(string5, "getString(...)");
    names[4] = string5;
    String string6 = context.getString(R.string.french);
    ComposeUtils.requireNonNullConcat(string6, "getString(...)");
    names[5] = string6;
    String string7 = context.getString(R.string.italian);
    ComposeUtils.requireNonNullConcat(string7, "getString(...)");
    names[6] = string7;
    String string8 = context.getString(R.string.russian);
    ComposeUtils.requireNonNullConcat(string8, "getString(...)");
    names[7] = string8;
    String string9 = context.getString(R.string.korean);
    ComposeUtils.requireNonNullConcat(string9, "getString(...)");
    names[8] = string9;
    String string10 = context.getString(R.string.thai);
    ComposeUtils.requireNonNullConcat(string10, "getString(...)");
    names[9] = string10;
    String string11 = context.getString(R.string.chinese_traditional);
    ComposeUtils.requireNonNullConcat(string11, "getString(...)");
    names[10] = string11;
    String string12 = context.getString(R.string.czech);
    ComposeUtils.requireNonNullConcat(string12, "getString(...)");
    names[11] = string12;
    String string13 = context.getString(R.string.cantonese);
    ComposeUtils.requireNonNullConcat(string13, "getString(...)");
    names[12] = string13;
    String string14 = context.getString(R.string.indonesian);
    ComposeUtils.requireNonNullConcat(string14, "getString(...)");
    names[13] = string14;
    String string15 = context.getString(R.string.vietnamese);
    ComposeUtils.requireNonNullConcat(string15, "getString(...)");
    names[14] = string15;
    return ArraysKt.toList(names);
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at run time, so the throwable passes through unchanged. The
    // RuntimeException return type only lets callers write "throw sneakyThrow(th)".
    throw (T) thrown;
  }
}
