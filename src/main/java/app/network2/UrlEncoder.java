/*
 * Keeps one JSON format, built once from JsonSettings.DEFAULT, and a helper that form-encodes
 * strings for URLs.
 */
package app.network2;

import app.util.JsonFactory;

import java.net.URLEncoder;

import app.checks.ComposeUtils;

import app.json.JsonFormat;

public abstract class UrlEncoder {

    public static final JsonFormat json = JsonFactory.buildJson(JsonSettings.DEFAULT);

    public static final String encode2(String str) {
        try {
            ComposeUtils.checkParameterNotNull(str, "value");

            // URLEncoder turns spaces into '+' and percent-escapes other unsafe bytes in the named
            // charset.
            String encode = URLEncoder.encode(str, kotlin.text.a_2.a.name());
            ComposeUtils.requireNonNullConcat(encode, "encode(...)");
            return encode;
        } catch (Throwable thrown) {
            // Checked exceptions from encode leave unwrapped and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
