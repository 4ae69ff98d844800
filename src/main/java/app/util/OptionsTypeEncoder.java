/*
 * Firebase ObjectEncoder singleton whose static initializer builds one optionsType descriptor with
 * tag 1 and keeps no reference to it. encode checks its arguments and then throws.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsTypeEncoder implements ObjectEncoder {
    public static final OptionsTypeEncoder INSTANCE = new OptionsTypeEncoder();

    static {
        descriptors.DescriptorBuilder builder = com.google.firebase.encoders.b_2.a("optionsType");
        // Unlike the multi-field encoders, no tagAndNextField call is made, so only the single
        // builder is tagged.
        helpers.NullCheckHelper.buildWithTag(1, Encoding.DEFAULT, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        helpers.NullCheckHelper.requireNonNull(obj);
        // A non-context second argument fails here with ClassCastException; otherwise throw null
        // raises a NullPointerException.
        ObjectEncoderContext encoderC = (ObjectEncoderContext) obj2;
        // Always fails: no field values are written.
        throw null;
    }
}
