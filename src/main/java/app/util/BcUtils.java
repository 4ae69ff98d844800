/*
 * Groups unrelated static helpers that share no state: suspending on a Play services Task, turning
 * public key parameters into a PublicKeyInfo, writing a possibly null value through a kotlinx
 * serializer, mapping digest names to identifiers, and bitwise block arithmetic where the 128-bit
 * multiply is built from the 64-bit carry-less one. Failures come out as exceptions, and the task
 * helper passes checked exceptions through a generic rethrow so they escape without a throws
 * clause.
 */
package app.util;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import app.checks.ComposeUtils;
import composer.ParserState;
import continuations.AwaitContinuation;
import coroutines.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import taskawait.DirectExecutor;
import taskawait.ResumeOnComplete;

import org.bouncycastle.asn1.isara.IsaraObjectIdentifiers;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

public abstract class BcUtils {
    /**
     * A completed task is answered at once: its exception is thrown first, then a
     * CancellationException if the concrete task's d flag is set, and only then is the result
     * returned. An incomplete task gets a cancellable continuation built on the intercepted frame
     * and a ResumeOnComplete listener run through DirectExecutor.
     */
    public static final Object awaitTask(Task task, ContinuationImpl frame) {
        try {
            if (task.isComplete()) {
                Exception exceptionInternal = task.getException();
                if (exceptionInternal != null) {
                    throw exceptionInternal;
                }
                // The cast requires the concrete task class; any other Task implementation fails
                // here, or in the registration below, with ClassCastException.
                if (((com.google.android.gms.tasks.l_2) task).d) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            // Not yet complete: suspend until the completion listener resumes the continuation.
            AwaitContinuation continuation = new AwaitContinuation(1, ComposeUtilsKt.intercepted(frame));
            continuation.initCancellability();
            DirectExecutor executor = DirectExecutor.INSTANCE;
            ResumeOnComplete listener = new ResumeOnComplete(continuation);
            com.google.android.gms.tasks.l_2 taskImpl = (com.google.android.gms.tasks.l_2) task;
            com.google.android.gms.tasks.i_2 listenerReg = new com.google.android.gms.tasks.i_2(executor, listener);
            taskImpl.b.a(listenerReg);
            taskImpl.q();
            Object result = continuation.getResult();
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Tests the key against each class in turn and returns the first match, so a null or
     * unrecognised key reaches the IOException at the end. Most branches put the parameters
     * (security category, tree digest, height, layers) in the AlgorithmId and the public bytes in
     * the key body.
     */
    public static keyinfo.PublicKeyInfo createPublicKeyInfo(KeyParameters keyParams) throws IOException {
        if (keyParams instanceof qtesla.QTeslaPublicKey) {
            qtesla.QTeslaPublicKey qTeslaKey = (qtesla.QTeslaPublicKey) keyParams;
            return new keyinfo.PublicKeyInfo(pqcutil.AlgorithmLookup.qTeslaAlgorithm(qTeslaKey.securityCategory), ByteUtils.copy(qTeslaKey.publicData));
        }
        if (keyParams instanceof sphincs.SphincsPublicKey) {
            sphincs.SphincsPublicKey sphincsKey = (sphincs.SphincsPublicKey) keyParams;
            return new keyinfo.PublicKeyInfo(new keyinfo.AlgorithmId(PQCObjectIdentifiers.d, new pqckeys.SphincsKeyParams(pqcutil.AlgorithmLookup.sphincsTreeAlgorithm(sphincsKey.getTreeDigest()))), ByteUtils.copy(sphincsKey.keyData));
        }
        if (keyParams instanceof newhope.NewHopePublicKey) {
            newhope.NewHopePublicKey newHopeKey = (newhope.NewHopePublicKey) keyParams;
            return new keyinfo.PublicKeyInfo(new keyinfo.AlgorithmId(PQCObjectIdentifiers.e), ByteUtils.copy(newHopeKey.publicData));
        }
        if (keyParams instanceof lms.LmsPublicKey) {
            // LMS and HSS share one identifier and one layout, a level count followed by the LMS
            // key; a bare LMS key is written as a single level, count 1.
            ParserState lmsState = ParserState.create();
            lmsState.writeInt(1);
            lmsState.writeObject((lms.LmsPublicKey) keyParams);
            return new keyinfo.PublicKeyInfo(new keyinfo.AlgorithmId(PKCSObjectIdentifiers.a), new asn1.OctetString(lmsState.build()));
        }
        if (keyParams instanceof lms.HssPublicKey) {
            lms.HssPublicKey hssKey = (lms.HssPublicKey) keyParams;
            ParserState hssState = ParserState.create();
            hssState.writeInt(hssKey.levels);
            hssState.writeObject(hssKey.lmsKey);
            return new keyinfo.PublicKeyInfo(new keyinfo.AlgorithmId(PKCSObjectIdentifiers.a), new asn1.OctetString(hssState.build()));
        }
        if (keyParams instanceof xmss.XmssPublicKey) {
            xmss.XmssPublicKey xmssKey = (xmss.XmssPublicKey) keyParams;
            byte[] publicSeed = ArrayHelper.cloneBytes(xmssKey.publicSeed);
            byte[] root = ArrayHelper.cloneBytes(xmssKey.root);
            byte[] encoded = xmssKey.getEncoded();
            // An encoding longer than seed plus root keeps its bytes under the Isara identifier:
            // with a 32-byte seed and 32-byte root, a 68-byte encoding takes this branch and a
            // 64-byte one takes the structured form below.
            if (encoded.length > publicSeed.length + root.length) {
                return new keyinfo.PublicKeyInfo(new keyinfo.AlgorithmId(IsaraObjectIdentifiers.a), new asn1.OctetString(encoded));
            }
            return new keyinfo.PublicKeyInfo(new keyinfo.AlgorithmId(PQCObjectIdentifiers.f, new pqckeys.XmssKeyParams(xmssKey.parameters.height, pqcutil.AlgorithmLookup.xmssTreeAlgorithm(xmssKey.getTreeDigest()))), new pqckeys.XmssPublicKeyData(publicSeed, root));
        }
        if (keyParams instanceof xmss.XmssMtPublicKey) {
            xmss.XmssMtPublicKey xmssMtKey = (xmss.XmssMtPublicKey) keyParams;
            byte[] publicSeed = ArrayHelper.cloneBytes(xmssMtKey.publicSeed);
            byte[] root = ArrayHelper.cloneBytes(xmssMtKey.root);
            byte[] encoded = xmssMtKey.toByteArray();
            if (encoded.length > publicSeed.length + root.length) {
                return new keyinfo.PublicKeyInfo(new keyinfo.AlgorithmId(IsaraObjectIdentifiers.b), new asn1.OctetString(encoded));
            }
            xmss.XmssMtParameters parameters = xmssMtKey.parameters;
            // The multi-tree form adds the layer count beside height and tree digest.
            return new keyinfo.PublicKeyInfo(new keyinfo.AlgorithmId(PQCObjectIdentifiers.g, new pqckeys.XmssMtKeyParams(parameters.height, parameters.layers, pqcutil.AlgorithmLookup.xmssTreeAlgorithm(xmssMtKey.getTreeDigest()))), new pqckeys.XmssMtPublicKeyData(ArrayHelper.cloneBytes(xmssMtKey.publicSeed), ArrayHelper.cloneBytes(xmssMtKey.root)));
        }
        if (keyParams instanceof mceliece.McElieceCca2PublicKey) {
            mceliece.McElieceCca2PublicKey mcElieceKey = (mceliece.McElieceCca2PublicKey) keyParams;
            // The digest field is cast to String before lookup, so a non-String value throws
            // ClassCastException.
            return new keyinfo.PublicKeyInfo(new keyinfo.AlgorithmId(PQCObjectIdentifiers.c), new pqckeys.McElieceCca2PublicKeyData(mcElieceKey.n, mcElieceKey.t, mcElieceKey.g, pqcutil.AlgorithmLookup.digestAlgorithm((String) mcElieceKey.digest)));
        }
        throw new IOException("key parameters not recognized");
    }

    /**
     * When the descriptor's c() flag is set, the value goes to encoder.d unchanged, null included;
     * otherwise a null value goes to encoder.e() and a non-null one to encoder.d. A null
     * serializer is rejected first.
     */
    public static void encodeNullableValue(Encoder encoder, KSerializer strategy, Object value) {
        ComposeUtils.checkParameterNotNull(strategy, "serializer");
        if (strategy.getDescriptor().c()) {
            encoder.d(strategy, value);
            return;
        }
        if (value == null) {
            encoder.e();
            return;
        }
        encoder.getClass();
        encoder.d(strategy, value);
    }

    /**
     * Matching is exact and case-sensitive: "SHA-256" gives id_sha256, while "sha-256" or "SHA256"
     * throws IllegalArgumentException, and a null name throws NullPointerException.
     */
    public static asn1.ObjectIdentifier digestOid(String digestName) {
        if (digestName.equals("SHA-256")) {
            return NISTObjectIdentifiers.id_sha256;
        }
        if (digestName.equals("SHA-512")) {
            return NISTObjectIdentifiers.id_sha512;
        }
        if (digestName.equals("SHAKE128")) {
            return NISTObjectIdentifiers.id_shake128;
        }
        if (digestName.equals("SHAKE256")) {
            return NISTObjectIdentifiers.id_shake256;
        }
        throw new IllegalArgumentException("unrecognized digest: ".concat(digestName));
    }

    // Carry-less multiplication of two 64-bit values, keeping the low 64 bits.
    public static long carrylessMultiply(long x, long y) {
        // Each operand is split into four masked parts and multiplied with ordinary integer
        // multiplication; masking each XOR of products back to one part's bits is what removes the
        // carries that integer multiplication adds.
        long x0 = 1229782938247303441L & x;
        long x1 = 2459565876494606882L & x;
        long x2 = 4919131752989213764L & x;
        long x3 = x & (-8608480567731124088L);
        long y0 = 1229782938247303441L & y;
        long y1 = 2459565876494606882L & y;
        long y2 = y & 4919131752989213764L;
        long y3 = y & (-8608480567731124088L);
        // Product x_i·y_j lands in output lane (i + j) mod 4, so each of the sixteen pairs is used
        // once; for example x1·y3 and x2·y2 both feed lane 0.
        return (x0 * y0 ^ x1 * y3 ^ x2 * y2 ^ x3 * y1) & 1229782938247303441L
                | (x0 * y1 ^ x1 * y0 ^ x2 * y3 ^ x3 * y2) & 2459565876494606882L
                | (x0 * y2 ^ x1 * y1 ^ x2 * y0 ^ x3 * y3) & 4919131752989213764L
                | (x0 * y3 ^ x1 * y2 ^ x2 * y1 ^ x3 * y0) & (-8608480567731124088L);
    }

    // Multiplies the 128-bit values x and y as field elements, storing the product in x.
    public static void gcmMultiply(long[] x, long[] y) {
        // All four input words are read before x is written, so passing one array as both x and y
        // squares it in place; each array needs at least two elements.
        long x0 = x[0];
        long x1 = x[1];
        long y0 = y[0];
        long y1 = y[1];
        // carrylessMultiply keeps only the low 64 bits, so each Karatsuba product is also taken on
        // bit-reversed operands and reversed back to recover the upper bits.
        long x0r = Long.reverse(x0);
        long x1r = Long.reverse(x1);
        long y0r = Long.reverse(y0);
        long y1r = Long.reverse(y1);
        long z0 = Long.reverse(carrylessMultiply(x0r, y0r));
        long z1 = carrylessMultiply(x0, y0) << 1;
        long z2 = Long.reverse(carrylessMultiply(x1r, y1r));
        long high = carrylessMultiply(x1, y1);
        long z3 = high << 1;
        long z4 = Long.reverse(carrylessMultiply(x0r ^ x1r, y0r ^ y1r));
        // z5 is the Karatsuba middle term: the product of the half sums XORed with the other plain
        // products, since subtraction is XOR here, plus two shifted copies of high.
        long z5 = carrylessMultiply(x0 ^ x1, y0 ^ y1) << 1 ^ (z2 ^ z1 ^ z3) ^ (high << 63 ^ high << 58);
        // Right shifts by 1, 2 and 7 paired with left shifts by 63, 62 and 57, their complements
        // in 64, fold z5 and z3 back into the two result words.
        x[0] = z0 ^ (z5 >>> 2 ^ (z5 >>> 1 ^ z5) ^ z5 >>> 7);
        x[1] = z5 << 57 ^ (z5 << 63 ^ z5 << 62)
                ^ (z4 ^ (z1 ^ z0 ^ z2) ^ (z3 ^ z3 >>> 1 ^ z3 >>> 2 ^ z3 >>> 7));
    }

    /**
     * XORs source[offset..offset+15] into block[0..15], four bytes per pass; block needs 16 bytes
     * and source offset + 16, or an ArrayIndexOutOfBoundsException stops the loop with earlier
     * bytes already changed.
     */
    public static void xorBlockAt(int offset, byte[] block, byte[] source) {
        int i2 = 0;
        do {
            block[i2] = (byte) (block[i2] ^ source[offset + i2]);
            int i3 = i2 + 1;
            block[i3] = (byte) (block[i3] ^ source[offset + i3]);
            int i4 = i2 + 2;
            block[i4] = (byte) (block[i4] ^ source[offset + i4]);
            int i5 = i2 + 3;
            block[i5] = (byte) (block[i5] ^ source[offset + i5]);
            i2 += 4;
        } while (i2 < 16);
    }

    /**
     * Same 16-byte XOR as xorBlockAt with offset 0; bytes past index 15 are untouched.
     */
    public static void xorBlock(byte[] block, byte[] source) {
        int i = 0;
        do {
            block[i] = (byte) (block[i] ^ source[i]);
            int i2 = i + 1;
            block[i2] = (byte) (block[i2] ^ source[i2]);
            int i3 = i + 2;
            block[i3] = (byte) (block[i3] ^ source[i3]);
            int i4 = i + 3;
            block[i4] = (byte) (block[i4] ^ source[i4]);
            i += 4;
        } while (i < 16);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Erasure makes the cast to T a no-op, so the throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) th;
    }
}
