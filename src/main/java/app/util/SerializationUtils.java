/*
 * Static helpers of several kinds. Some support a token lexer: they map characters to token codes
 * and give readable token names for error messages. Others resolve polymorphic serializers from a
 * serializers module and raise a detailed SerializationException when none is found. One loads a
 * class by name, and one builds a bit-packed check matrix from a Galois field and a generator
 * polynomial.
 */
package app.util;

import java.lang.reflect.Array;
import java.security.AccessController;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import reflection.TypeChecks;
import reflection.ClassDescriptor;
import reflection.Reflection;
import modules.SerialModuleScope;
import serialization.PolymorphicSerializer;
import serialization.SerializationException;
import serializers.SerializerBase;
import text.StringAppender;
import common.CharTokenTable;
import common.GaloisMath;
import coding.CodeMatrix;
import coding.GaloisField;
import coding.GeneratorPoly;
import loading.SerializerLookup;

public abstract class SerializationUtils {

    /**
     * Characters below '~' are looked up in CharTokenTable.CHAR_TO_TOKEN; '~' and every higher
     * character map to token 0.
     */
    public static final byte byteFromChar(char c) {
        byte token;
        if (c < '~') {
            token = CharTokenTable.CHAR_TO_TOKEN[c];
        } else {
            token = 0;
        }

        return token;
    }

    // evaluates the check rows over the field and packs them into rows of bits
    public static CodeMatrix buildCodeMatrix(GaloisField field, GeneratorPoly poly) {
        int fieldDegree = field.degree;
        // One column per field element: degree 4 gives 1 << 4 = 16 columns.
        int columns = 1 << fieldDegree;
        int[] coeffs = poly.coeffs;
        // polyDegree comes from the coefficient array length, while the evaluation loop below
        // starts from poly.degree. A zero leading coefficient turns polyDegree into -1.
        int polyDegree = coeffs.length - 1;
        if (coeffs[polyDegree] == 0) {
            polyDegree = -1;
        }
        int[] dims = {polyDegree, columns};
        Class intType = int.class;
        // checkRows[i][column] accumulates the value for row i and the field element column; every
        // entry starts at zero.
        int[][] checkRows = (int[][]) Array.newInstance(intType, dims);
        // powers[k][column] will hold field.reduce of the polynomial's value at column, multiplied
        // by column to the power k.
        int[][] powers = (int[][]) Array.newInstance(intType, polyDegree, columns);
        int row = 0;
        // Horner evaluation at each column, highest coefficient first: value becomes value times
        // column, XOR the next coefficient, using the polynomial's field for multiplication.
        for (int column = 0; column < columns; column++) {
            int[] firstPowers = powers[0];
            int[] polyCoeffs = poly.coeffs;
            int highest = poly.degree;
            int value = polyCoeffs[highest];
            for (int k = highest - 1; k >= 0; k--) {
                value = GaloisMath.multiply(value, column, poly.field.primitive) ^ poly.coeffs[k];
            }
            firstPowers[column] = field.reduce(value);
        }
        int power = 1;
        int primitive;
        while (true) {
            // primitive is read before the bound check, so it still holds field.primitive when the
            // loop exits and is reused in the row step below.
            primitive = field.primitive;
            if (power >= polyDegree) {
                break;
            }
            // Each power row is the previous row times the column's own element; with polyDegree
            // 1, no rows beyond powers[0] are filled.
            for (int column = 0; column < columns; column++) {
                powers[power][column] = GaloisMath.multiply(powers[power - 1][column], column, primitive);
            }
            power++;
        }
        // Row i XORs together, for k from 0 to i, powers[k][column] times the term at index
        // polyDegree+k-i. For i = 0 that is just powers[0][column] times termAt(polyDegree).
        for (int i = 0; i < polyDegree; i++) {
            for (int column = 0; column < columns; column++) {
                for (int k = 0; k <= i; k++) {
                    int[] rowValues = checkRows[i];
                    int previous = rowValues[column];
                    rowValues[column] = GaloisMath.multiply(powers[k][column], poly.termAt(polyDegree + k - i), primitive) ^ previous;
                }
            }
        }
        int[] matrixDims = new int[2];
        // Each row value expands into fieldDegree bit rows.
        matrixDims[0] = polyDegree * fieldDegree;
        int paddedColumns = columns + 31;
        // Columns are packed 32 per int, rounding up: 16 columns need (16+31)>>>5 = 1 word and 33
        // columns need 2.
        matrixDims[1] = paddedColumns >>> 5;
        int[][] bits = (int[][]) Array.newInstance(int.class, matrixDims);
        for (int column = 0; column < columns; column++) {
            int word = column >>> 5;
            int bit = 1 << (column & 0x1f);
            for (int i = 0; i < polyDegree; i++) {
                int value = checkRows[i][column];
                for (int b = 0; b < fieldDegree; b++) {
                    if ((value >>> b & 1) != 0) {
                        // Bit b of row i's value goes to bit row (i+1)*fieldDegree-b-1, so each
                        // value's highest bit comes first within its block. For example, with
                        // fieldDegree 4, i = 0 and b = 0 lands on bit row 3.
                        bits[(i + 1) * fieldDegree - b - 1][word] ^= bit;
                    }
                }
            }
        }
        CodeMatrix matrix = new CodeMatrix();
        // bits[0] requires at least one bit row, so polyDegree and fieldDegree must both be
        // positive.
        int[] firstRow = bits[0];
        if (firstRow.length != paddedColumns >> 5) {
            throw new ArithmeticException("Int array does not match given number of columns.");
        }
        matrix.size = columns;
        matrix.rows = bits.length;
        matrix.words = firstRow.length;
        int remainder = columns & 0x1f;
        // Clears the unused high bits of each row's last word: 16 columns give remainder 16 and
        // mask 0xFFFF, while a multiple of 32 gives mask -1 and keeps every bit.
        int mask = remainder == 0 ? -1 : (1 << remainder) - 1;
        // row is still 0 from its declaration, so every bit row is masked.
        for (; row < matrix.rows; row++) {
            bits[row][matrix.words - 1] &= mask;
        }
        matrix.data = bits;
        return matrix;
    }

    /**
     * Resolution order: first the serializer registered for className under the base class, then
     * the module's default deserializer for the base class called with className. If both yield
     * nothing, throwSubclassNotFound raises a SerializationException.
     */
    public static final DeserializationStrategy decodePolymorphic(SerializerBase serializer, CompositeDecoder decoder, String className) {
        SerialModuleScope module = decoder.b();
        PolymorphicSerializer polymorphic = (PolymorphicSerializer) serializer;
        KClass baseClass = polymorphic.baseClass;
        Map serializers = (Map) module.polyBaseSerializers.get(baseClass);
        DeserializationStrategy strategy;
        if (serializers != null) {
            strategy = (KSerializer) serializers.get(className);
        } else {
            strategy = null;
        }
        if (!(strategy instanceof KSerializer)) {
            strategy = null;
        }
        if (strategy == null) {
            Object provider = module.defaultDeserializers.get(baseClass);
            Function1 function;
            // The default is used only if it is a one-argument function; anything else counts as
            // no default.
            if (TypeChecks.isFunctionN(1, provider)) {
                function = (Function1) provider;
            } else {
                function = null;
            }
            if (function != null) {
                strategy = (DeserializationStrategy) function.invoke(className);
            } else {
                strategy = null;
            }
        }
        if (strategy == null) {
            throwSubclassNotFound(className, baseClass);
            // throwSubclassNotFound always throws, so this line only tells the compiler that the
            // path ends.
            throw null;
        }
        return strategy;
    }

    /**
     * value must be non-null because its runtime class is inspected when no serializer is found.
     */
    public static final SerializationStrategy encodePolymorphic(SerializerBase serializer, Encoder encoder, Object value) {
        SerialModuleScope module = encoder.b();
        KClass baseClass = ((PolymorphicSerializer) serializer).baseClass;
        SerializationStrategy strategy = module.getSerializer(baseClass, value);
        if (strategy == null) {
            ClassDescriptor descriptor = Reflection.kclassOf(value.getClass());
            String serialName = descriptor.getSerialName();
            // The error names the class by its serial name, or by the descriptor's string form
            // when there is no serial name.
            throwSubclassNotFound(serialName == null ? String.valueOf(descriptor) : serialName, baseClass);
            throw null;
        }
        return strategy;
    }

    /**
     * Uses SerializerLookup's class loader. When that loader is null, as for classes loaded by the
     * bootstrap loader, the lookup runs through AccessController.doPrivileged instead. An unknown
     * name yields null rather than an exception.
     */
    public static Class loadClassByName(String name) {
        try {
            ClassLoader loader = SerializerLookup.class.getClassLoader();
            if (loader != null) {
                return loader.loadClass(name);
            }
            return (Class) AccessController.doPrivileged(new org.bouncycastle.jcajce.provider.symmetric.util.a_2(name, 0));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Always ends by throwing a SerializationException. A null className produces the message
     * about a missing class discriminator; otherwise the message explains how to register the
     * subclass.
     */
    public static final void throwSubclassNotFound(String className, KClass baseClass) {
        String scope = "in the polymorphic scope of '" + baseClass.d() + "'";
        String message;
        if (className == null) {
            message = androidx.activity.b_2.h("Class discriminator was missing and no default serializers were registered ",
                    scope, '.');
        } else {
            StringBuilder builder = androidx.activity.b_2.p("Serializer for subclass '", className, "' is not found ", scope,
                    ".\nCheck if class with serial name '");
            StringAppender.appendAll(builder, className,
                    "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                    className, "' has to be '@Serializable', and the base class '");
            message = builder.append(baseClass.d()).append("' has to be sealed and '@Serializable'.").toString();
        }

        throw new SerializationException(message);
    }

    /**
     * Any code not listed here, such as 0 or 3, is described as valid token.
     */
    public static final String describeToken(byte token) {
        String description;
        if (token == 1) {
            description = "quotation mark '\"'";
        } else if (token == 2) {
            description = "string escape sequence '\\'";
        } else if (token == 4) {
            description = "comma ','";
        } else if (token == 5) {
            description = "colon ':'";
        } else if (token == 6) {
            description = "start of the object '{'";
        } else if (token == 7) {
            description = "end of the object '}'";
        } else if (token == 8) {
            description = "start of the array '['";
        } else if (token == 9) {
            description = "end of the array ']'";
        } else if (token == 10) {
            description = "end of the input";
        } else if (token == 127) {
            description = "invalid token";
        } else {
            description = "valid token";
        }

        return description;
    }
}
