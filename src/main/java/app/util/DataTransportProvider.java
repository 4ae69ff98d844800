/*
 * Provider that asks the injected TransportFactory for a transport named FIREBASE_ML_SDK. Kind 0
 * gives a json transport whose payloads pass through ByteArrayTransformer. Any other kind gives a
 * proto transport that uses EncoderRegistry.INSTANCE.
 */
package app.util;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

import transport.EncodingType;

public final class DataTransportProvider implements Provider {
    public final int kind;
    public final TransportFactory transportFactory;

    public DataTransportProvider(com.google.android.datatransport.runtime.w_2 transportRuntime, int kind) {
        this.kind = kind;
        // The runtime is stored as a TransportFactory, so w_2 must implement that interface.
        this.transportFactory = transportRuntime;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return this.transportFactory.a("FIREBASE_ML_SDK", new EncodingType("json"), ByteArrayTransformer.INSTANCE);
            default:
                return this.transportFactory.a("FIREBASE_ML_SDK", new EncodingType("proto"), EncoderRegistry.INSTANCE);
        }
    }
}
