/*
 * Configures a JSON builder by switching on three of its flags; DEFAULT is the instance UrlEncoder
 * hands to JsonFactory.buildJson.
 */
package app.network2;

import app.checks.ComposeUtils;

import app.json.JsonConfigBuilder;

import kotlin.jvm.functions.Function1;

import app.functions.LambdaBase;

import app.core.Unit;

public final class JsonSettings extends LambdaBase implements Function1 {

    public static final JsonSettings DEFAULT = new JsonSettings(1);

    @Override
    public final Object invoke(Object obj) {
        JsonConfigBuilder builder = (JsonConfigBuilder) obj;
        ComposeUtils.checkParameterNotNull(builder, "$this$Json");
        // The flags are only set, never cleared, so a builder that already had them stays true for
        // all three.
        builder.coerceInputValue = true;
        builder.encodeDefaults = true;
        builder.ignoreUnknownKeys = true;
        return Unit.a;
    }

    public JsonSettings(int arity) {
        super(arity);
    }
}
