/*
 * Encodes an ApiHolder for the Firebase encoders library by writing its ApiType under one field.
 * API_KEY is built once, at class load, from the name "api" with number 1 and Encoding.DEFAULT.
 * encode reads the holder's api field and adds it to the context under that descriptor.
 */
package app.util;

import app.descriptors.DescriptorBuilder;
import app.encoding.NullCheckHelper;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ApiEncoder
        implements ObjectEncoder {

    public static final ApiEncoder INSTANCE =
            new ApiEncoder();

    public static final FieldDescriptor API_KEY;

    static {
        DescriptorBuilder builder = FieldDescriptor.a("api");
        API_KEY =
                NullCheckHelper.fieldOf(
                        1,
                        Encoding.DEFAULT,
                        builder
                );
    }

    @Override
    public final void encode(Object holder,
                             Object context) throws IOException {

        // A holder that is not an ApiHolder, or a context that is not an ObjectEncoderContext,
        // fails here with ClassCastException before anything is written.
        ApiHolder wrapper = (ApiHolder) holder;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        ApiType apiType = wrapper.api;

        encoderContext.add(
                API_KEY,
                apiType
        );
    }
}
