/*
 * Data transport Transformer that returns each input unchanged after casting it to byte[]; any
 * other type fails with ClassCastException.
 */
package app.util;

import com.google.android.datatransport.Transformer;

public final class ByteArrayTransformer implements Transformer {

    public static final ByteArrayTransformer INSTANCE = new ByteArrayTransformer();

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
