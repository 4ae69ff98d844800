/*
 * Adapts two two-argument functions to a receiver that the base class holds in Y. Kind 0 turns a
 * string and a flag into an optional MandateText stored on a BrandLookupService. Any other kind
 * tests a descriptor element and records the outcome on an l8.m_2 marker. The constructor passes
 * the base class the receiver class, name and JVM signature that fit the kind.
 */
package app.paymentsheet2;

import app.mandate.MandateText;
import app.selection.BrandLookupService;

import kotlin.jvm.functions.Function2;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class BoundFunctionAdapter extends M7.f_2 implements Function2 {
    public final int kind;

    public BoundFunctionAdapter(int i, Object obj) {
        // Kind 1 selects the readIfAbsent metadata on l8.m_2; every other kind selects the
        // updateMandateText metadata on BrandLookupService.
        super(2, obj, i != 1 ? BrandLookupService.class : l8.m_2.class, i != 1 ? "updateMandateText" : "readIfAbsent", i != 1 ? "updateMandateText(Ljava/lang/String;Z)V" : "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z");
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.Y;
        switch (i) {
            case 0:
                String str = (String) obj;
                boolean flag = ((Boolean) obj2).booleanValue();
                BrandLookupService brandLookupService = (BrandLookupService) obj3;
                // A null string clears the stored mandate text, because the state is set to null
                // rather than to a MandateText holding the flag alone.
                MandateText mandateText = str != null ? new MandateText(str, flag) : null;
                brandLookupService.mandateText.setValue(mandateText);
                return y7.x_2.a;
            default:
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
                int index = ((Number) obj2).intValue();
                l8.m_2 elementMarker = (l8.m_2) obj3;
                boolean result = false;
                // The result is true only when serialDescriptor.l(index) is false and the element
                // descriptor from k(index) answers true to c(); the same boolean goes into the
                // marker's b field before it is returned.
                if (!serialDescriptor.l(index) && serialDescriptor.k(index).c()) {
                    result = true;
                }
                elementMarker.b = result;
                return Boolean.valueOf(result);
        }
    }
}
