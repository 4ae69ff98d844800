/*
 * Firebase ObjectEncoder singleton. Its static initializer passes the name inferenceCommonLogEvent
 * and the fields options, identifyLanguageResult and identifyPossibleLanguagesResult, with tags 1
 * to 4, through nested helper calls and keeps none of the results. encode checks its arguments and
 * then throws, so no value is written.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class IdentifyLanguageEncoder implements ObjectEncoder {
    public static final IdentifyLanguageEncoder INSTANCE = new IdentifyLanguageEncoder();

    static {
        // The DefaultEncoding and builder feed only the helper chain below. Its return value is
        // discarded, so the descriptors are not stored in any field of this class.
        descriptors.DescriptorBuilder builder = com.google.firebase.encoders.b_2.a("inferenceCommonLogEvent");
        Encoding defaultEncoding = Encoding.DEFAULT;
        helpers.NullCheckHelper.buildWithTag(4, defaultEncoding,
                helpers.NullCheckHelper.tagAndNextField(3, defaultEncoding,
                        helpers.NullCheckHelper.tagAndNextField(2, defaultEncoding,
                                helpers.NullCheckHelper.tagAndNextField(1, defaultEncoding, builder, "options"),
                                "identifyLanguageResult"),
                        "identifyPossibleLanguagesResult"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        helpers.NullCheckHelper.requireNonNull(obj);
        // A second argument that is not an ObjectEncoderContext fails here with
        // ClassCastException; otherwise execution reaches the throw, where throw null raises a
        // NullPointerException.
        ObjectEncoderContext encoderC = (ObjectEncoderContext) obj2;
        // Always fails: no field values are written.
        throw null;
    }
}
