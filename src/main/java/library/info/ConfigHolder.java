/*
 * A general holder whose untyped value field each method reads as a different type. These types
 * include a camera config, a list of quirks, a set of lens facings or library versions, a paging
 * hint pair, a shape model manager, a GF(2^128) element stored as two longs, and a connection
 * client or callback. The constructor, or loadFromBytes, decides what value is, and each method
 * casts value to the type it expects. Calling a method that doesn't match how the instance was
 * filled therefore fails with a ClassCastException. The callback methods forward to the wrapped
 * object.
 */
package library.info;

import firebase.sessions.flow.HintPair;
import paging.LoadType;

import app.util.LifecycleScopes;
import util.CameraLog;
import util.GcmUtils;
import app.util.ByteUtils2;

import flow.BooleanStateFlow;

import android.graphics.Matrix;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;

import androidx.camera.camera2.impl.a_2;
import androidx.camera.camera2.internal.compat.quirk.C_2;
import androidx.camera.camera2.internal.compat.quirk.g_2;
import androidx.camera.camera2.internal.compat.quirk.k_2;
import androidx.camera.camera2.internal.compat.quirk.m_2;
import androidx.camera.core.ExtendableBuilder;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.G_2;
import androidx.camera.core.impl.K;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.N_2;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.processing.SurfaceProcessorInternal;
import androidx.camera.lifecycle.d_2;

import app.checks.ComposeUtils;
import client.ServiceClient;
import codec.BigEndian;
import connection.ConnectionOutcome;
import holder.ValueHolder;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient$BaseConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient$BaseOnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient$ConnectionProgressReportCallbacks;
import com.google.android.gms.internal.mlkit_translate.j8_2;
import com.google.android.material.shape.ShapeAppearancePathProvider$PathListener;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import org.bouncycastle.crypto.modes.gcm.GCMExponentiator;

import shape.ModelManager;
import shape.TransformedOperations;
import shape.TranslatorFactory;
import shape.TranslatorWrapper;

public final class ConfigHolder implements ExtendableBuilder, FutureCallback, BaseGmsClient$ConnectionProgressReportCallbacks, BaseGmsClient$BaseConnectionCallbacks, ShapeAppearancePathProvider$PathListener, AnalyticsEventLogger, GCMExponentiator {
    public static volatile ConfigHolder instance;
    public static Method reflectMethod;
    /**
     * Its type depends on which constructor ran, and every method casts it.
     */
    public Object value;

    public ConfigHolder(Object obj) {
        value = obj;
    }

    // The kind selects what the held value is initialized with.
    public ConfigHolder(int kind) {
        // Only kinds 2, 3, 5, 6, 9, 11 and 12 have their own branch; any other kind, for example 0
        // or 7, gets an empty HashSet.
        switch (kind) {
            case 2:
                value = K.n();
                break;
            case 3:
                // Returns null when no quirk of exactly this class is in the list, so value can
                // end up null.
                value = (C_2) k_2.a.findQuirk(C_2.class);
                break;
            case 5:
                value = (m_2) k_2.a.findQuirk(m_2.class);
                break;
            case 6:
                value = new LinkedHashSet<>();
                break;
            case 9:
                value = new ValueHolder();
                break;
            case 11: {
                // The holder keeps two HintPairs, a and b, which getHints reads, plus a lock and a
                // back-reference to this holder.
                d_2 hints = new d_2();
                hints.e = this;
                hints.a = new HintPair();
                hints.b = new HintPair();
                hints.d = new ReentrantLock();
                value = hints;
                break;
            }
            case 12:
                value = null;
                break;
            default:
                value = new HashSet<>();
                break;
        }
    }

    @Override
    public final MutableConfig c() {
        // Throwing null raises a NullPointerException, so every call fails.
        throw null;
    }

    public ConfigHolder() {}

    public ConfigHolder(ArrayList l) {
        // A shallow copy, so later additions to or removals from l do not change this holder.
        value = new ArrayList<>(l);
    }

    public ConfigHolder(ConfigHolder c) {
        // Takes the g_2 quirk of exactly that class from c's quirk list, or null if there is none.
        this.value = (g_2) c.findQuirk(g_2.class);
    }

    @Override
    public final void a(Bundle bundle) {
        ((AnalyticsConnector) value).a(bundle);
    }

    @Override
    public final void b(Object anObject) {
        // A null output fails here before anything is forwarded; value must be a j8_2 whose Y is a
        // SurfaceProcessorInternal.
        SurfaceOutput output = (SurfaceOutput) Objects.requireNonNull(anObject);
        ((SurfaceProcessorInternal) ((j8_2) value).Y).b(output);
    }

    @Override
    public final void e(Throwable th) {
        CameraLog.log("SurfaceProcessorNode", "Downstream node failed to provide Surface.", th);
    }

    @Override
    public final void f(ConnectionOutcome outcome) {
        // A status code of 0 counts as success and starts the connection with the client's own
        // scopes. Any other code goes to the failure listener, and is dropped if no listener is
        // set.
        if (outcome.statusCode == 0) {
            ((ServiceClient) value).connectService(null, ((ServiceClient) value).getScopes());
            return;
        }
        BaseGmsClient$BaseOnConnectionFailedListener listener = ((ServiceClient) value).connectionFailedListener;
        if (listener != null) {
            listener.f(outcome);
        }
    }

    @Override
    public final void g(int i) {
        ((ConnectionCallbacks) value).g(i);
    }

    @Override
    public final void h() {
        ((ConnectionCallbacks) value).h();
    }

    public final a_2 buildCamera2Config() {
        return new a_2(N_2.j(((K) value)));
    }

    /**
     * Checks whether a sub-type {@link Quirk} exists in collection.
     *
     * @param quirkType class type of Quirk that you want to check existence.
     * @return {@code true} if input type or any of its sub-type of Quirk exists in collection.
     * Returns {@code false} otherwise.
     */
    public final boolean containsQuirk(Class quirkType) {
        // Matches subtypes as well, unlike findQuirk, which needs the exact class. An empty list
        // gives false.
        for (Quirk quirk : ((List<Quirk>) value)) {
            if (quirkType.isAssignableFrom(quirk.getClass())) {
                return true;
            }
        }
        return false;
    }

    // Raises the stored value to the given power in GF(2^128) and writes it to output.
    public final void exponentiate(long input, byte[] output) {
        // Square-and-multiply: R starts as the field element 1, which in GCM bit order is the top
        // bit of word 0. Each bit of input multiplies R by the current power, and then the power
        // is squared. For input 5 (binary 101), R becomes H, the power becomes H^2 and then H^4,
        // and R becomes H^5. For input 0 or below, R stays 1.
        long[] tempR = new long[2];
        tempR[0] = Long.MIN_VALUE;
        if (input > 0) {
            long[] tempH = (long[]) value;
            long[] temp = {tempH[0], tempH[1]};
            do {
                if ((input & 1) != 0) GcmUtils.multiply(tempR, temp);
                // square temp and reduce
                {
                    long[] z = new long[4];

                    // z receives the unreduced 256-bit square of the two words.
                    ByteUtils2.spreadBits(0, temp[0], z);
                    ByteUtils2.spreadBits(2, temp[1], z);

                    long v0, v1, v2, v3;
                    v0 = z[0];
                    v1 = z[1];
                    v2 = z[2];
                    v3 = z[3];

                    // These steps reduce modulo x^128 + x^7 + x^2 + x + 1 in GCM's reflected
                    // order. The shifts by 63, 62 and 57, and by 1, 2 and 7, fold in the x, x^2
                    // and x^7 terms.
                    v2 ^= (v3 << 63) ^ (v3 << 62) ^ (v3 << 57);

                    temp[0] = v0 ^ (v2 ^ (v2 >>> 1) ^ (v2 >>> 2) ^ (v2 >>> 7));
                    temp[1] = v1 ^ (v3 ^ (v3 >>> 1) ^ (v3 >>> 2) ^ (v3 >>> 7)) ^ ((v2 << 63) ^ (v2 << 62) ^ (v2 << 57));
                }

                input >>>= 1;
            } while (input > 0);
        }
        for (int i = 0; i < 2; i++) {
            // Writes R as 16 big-endian bytes, so output needs at least 16 bytes.
            BigEndian.putLong(8 * i, tempR[i], output);
        }
    }

    public final Quirk findQuirk(Class quirkType) {
        for (Quirk quirk : ((List<Quirk>) value)) {
            // Only an exact class match counts, so subclasses are skipped; null when nothing
            // matches.
            if (quirk.getClass() == quirkType) {
                return quirk;
            }
        }
        return null;
    }

    public final ValueHolder getWrapped() {
        return ((ValueHolder) value);
    }

    public final BooleanStateFlow getHints(LoadType how) {
        ComposeUtils.checkParameterNotNull(how, "loadType");
        // Ordinals 1 and 2 select hint pairs a and b; any other ordinal, including 0, throws.
        switch (how.ordinal()) {
            case 1:
                return ((HintPair) (((d_2) value).a)).hintFlow;
            case 2:
                return ((HintPair) (((d_2) value).b)).hintFlow;
            default:
                throw new IllegalArgumentException("invalid load type for hints");
        }
    }

    public final void loadFromBytes(byte[] bytes) {
        long[] words = new long[2];
        int offset = 0;
        for (int i = 0; i < 2; i++) {
            long high = BigEndian.getInt(bytes, offset);
            // Masking with 0xFFFFFFFFL keeps the low int from sign-extending. For example, a low
            // int of -1 contributes 0x00000000FFFFFFFF instead of all ones over the high half.
            // Reads 16 bytes in total.
            words[i] = (BigEndian.getInt(bytes, offset + 4) & 0xFFFFFFFFL) | ((high & 0xFFFFFFFFL) << 32);
            offset = offset + 8;
        }
        // Replaces whatever value held, so exponentiate can then use these two words as its base.
        value = words;
    }

    public final void addEdgeFirst(TranslatorWrapper translatorWrapper, Matrix edge, int sw) {
        ModelManager modelManager = ((ModelManager) value);
        // Corner calls clear shadow flags 0 to 3 through sw, and edge calls clear flags 4 to 7
        // through sw + 4.
        modelManager.shadowFlags.set(sw, false);
        TranslatorFactory[] translatorFactories = ((ModelManager) value).cornerOperations;
        // The shadow is connected before the operations are copied, so the stored snapshot
        // includes it. Copying both the list and the matrix keeps later changes to the wrapper or
        // to edge out of the stored entry.
        translatorWrapper.connectShadow(translatorWrapper.endShadowAngle);
        translatorFactories[sw] = new TransformedOperations(new ArrayList<>(translatorWrapper.operations), new Matrix(edge));
    }

    public final void addEdgeSecond(TranslatorWrapper translatorWrapper, Matrix edge, int sw) {
        ModelManager modelManager = ((ModelManager) value);
        // The offset of 4 keeps edge flags apart from the corner flags set by addEdgeFirst.
        modelManager.shadowFlags.set(sw + 4, false);
        TranslatorFactory[] translatorFactories = ((ModelManager) value).edgeOperations;
        translatorWrapper.connectShadow(translatorWrapper.endShadowAngle);
        translatorFactories[sw] = new TransformedOperations(new ArrayList<>(translatorWrapper.operations), new Matrix(edge));
    }

    public final void addLensFacing(int lensFacing) {
        // Rejects -1. A LinkedHashSet keeps insertion order, and whether a repeated facing is
        // stored twice depends on how G_2 defines equality.
        LifecycleScopes.checkArgument("The specified lens facing is invalid.", !(lensFacing == -1));
        ((LinkedHashSet) value).add(new G_2(lensFacing));
    }

    public final void setCaptureOption(CaptureRequest.Key key, Object value) {
        // The parameter shadows the field, hence this.value.
        c_2 option = a_2.y0(key);
        ((K) this.value).b0(option, value);
    }
}
