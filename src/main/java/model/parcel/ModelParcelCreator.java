/*
 * Rebuilds one of 30 parcelable types from an Android Parcel. The kind given to the constructor
 * fixes which type a creator instance handles, in both createFromParcel and newArray. Each branch
 * reads values in a fixed order that must match the order in which the object was written, because
 * a Parcel carries no field names. Kinds 0 to 28 each map to one type and every other kind falls
 * to the default. The two switches must therefore gain or lose a case together.
 */
package model.parcel;

import A5.i_2;

import E6.c_2;
import E6.d_2;
import E6.e_2;
import E6.f_2;

import G3.Intrinsics;

import I6.V_2;

import N5.h_2;

import R5.j1_2;
import R5.l1_2;

import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.ui.core.cbc.CardBrandChoiceEligibility;

import app.payment.n0_2;
import app.payment.o0_2;
import app.payment.r0_2;
import app.payment.t0_2;

import java.security.interfaces.ECPublicKey;
import java.util.ArrayList;

import n6.q_2;

import app.paymentsheet.r_2;
import app.paymentsheet.u_2;

import s6.g_2;
import s6.k_2;
import s6.l_2;
import s6.m_2;

import w6.E_2;
import w6.F_2;
import w6.s_2;
import w6.t_2;
import w6.v_2;
import w6.w_2;

import app.paymentsheet2.m1_2;

public final class ModelParcelCreator implements Parcelable.Creator {
    /**
     * Values 0 to 28 select a case; any other value, negatives included, selects the default in
     * both methods.
     */
    public final int kind;

    public ModelParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads are positional. One missing or extra read shifts every later field and can end in a
     * wrong cast or meaningless values.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // index is the counter for the counted-list loops of kinds 0 and 12. flag is the boolean
        // for kinds 1 and 12. Both are fresh on every call.
        int i = kind;
        boolean flag = false;
        int index = 0;

            switch(i) {
                case 0:
                    // Reads thirteen values in order: strings, int-encoded booleans, parcelables
                    // loaded with b_2's class loader, two optional values behind presence markers,
                    // a required r0_2 and finally a counted list.
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    String first = parcel.readString();
                    // Any non-zero int reads as true, so 1 and -1 both give true and only 0 gives
                    // false.
                    boolean firstFlag = parcel.readInt() != 0;
                    boolean secondFlag = parcel.readInt() != 0;
                    CardBrandChoiceEligibility eligibility = (CardBrandChoiceEligibility)parcel.readParcelable(b_2.class.getClassLoader());
                    String second = parcel.readString();
                    c7.a_2 firstParcelable = (c7.a_2)parcel.readParcelable(b_2.class.getClassLoader());
                    // Marker 0 yields null and reads nothing more. Any other marker is followed by
                    // the full o0_2 data.
                    o0_2 firstOptional = parcel.readInt() == 0 ? null : o0_2.CREATOR.createFromParcel(parcel);
                    h6.a_2 secondOptional = parcel.readInt() == 0 ? null : h6.a_2.CREATOR.createFromParcel(parcel);
                    j1_2 secondParcelable = (j1_2)parcel.readParcelable(b_2.class.getClassLoader());
                    l1_2 thirdParcelable = (l1_2)parcel.readParcelable(b_2.class.getClassLoader());
                    r0_2 config = r0_2.CREATOR.createFromParcel(parcel);
                    boolean thirdFlag = parcel.readInt() != 0;
                    // The list length is written before its items. A count of 3 reads exactly
                    // three parcelables and 0 gives an empty list. A negative count makes the
                    // ArrayList constructor throw IllegalArgumentException.
                    int count = parcel.readInt();
                    ArrayList items = new ArrayList(count);

                    while(index != count) {
                        items.add(parcel.readParcelable(b_2.class.getClassLoader()));
                        ++index;
                    }

                    return new b_2(first, firstFlag, secondFlag, eligibility, second, firstParcelable, firstOptional, secondOptional, secondParcelable, thirdParcelable, config, thirdFlag, items);
                case 1:
                    // Example: the ints 1 and 42, the string "x", then the int 0 give r_2(42, "x",
                    // false). If the first int is 0, no number follows and the string is read
                    // next.
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    Integer optionalNumber;
                    if (parcel.readInt() == 0) {
                        optionalNumber = null;
                    } else {
                        optionalNumber = parcel.readInt();
                    }

                    String text = parcel.readString();
                    if (parcel.readInt() != 0) {
                        flag = true;
                    }

                    return new r_2(optionalNumber, text, flag);
                case 2:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    first = parcel.readString();
                    second = parcel.readString();
                    String third = parcel.readString();
                    String fourth = parcel.readString();
                    String fifth = parcel.readString();
                    String sixth = parcel.readString();
                    return new u_2(first, second, third, fourth, fifth, sixth);
                case 3:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    first = parcel.readString();
                    second = parcel.readString();
                    third = parcel.readString();
                    fourth = parcel.readString();
                    // n0_2 has no presence marker here, so its data is always read.
                    n0_2 details = n0_2.CREATOR.createFromParcel(parcel);
                    return new g_2(first, second, third, fourth, details);
                case 4:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The single int is read only to keep the parcel position aligned, and the
                    // static X of k_2 is returned instead of a new object. Kinds 5, 6, 8, 9, 10,
                    // 14 and 26 and the default follow the same pattern, using a static X or Y
                    // field.
                    parcel.readInt();
                    return k_2.X;
                case 5:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return l_2.X;
                case 6:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return m_2.X;
                case 7:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads one string, then an optional Integer behind a marker, then four plain
                    // ints. With marker 0, the four ints start right after the marker.
                    first = parcel.readString();
                    if (parcel.readInt() == 0) {
                        optionalNumber = null;
                    } else {
                        optionalNumber = parcel.readInt();
                    }

                    int firstInt = parcel.readInt();
                    int secondInt = parcel.readInt();
                    int thirdInt = parcel.readInt();
                    int fourthInt = parcel.readInt();
                    return new t6.k_2(first, optionalNumber, firstInt, secondInt, thirdInt, fourthInt);
                case 8:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return w6.r_2.Y;
                case 9:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return s_2.Y;
                case 10:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return t_2.Y;
                case 11:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // request is loaded with w_2's class loader, and mode is rebuilt from its name
                    // string through v_2.valueOf.
                    i_2 request = (i_2)parcel.readParcelable(w_2.class.getClassLoader());
                    v_2 mode = v_2.valueOf(parcel.readString());
                    return new w_2(request, mode);
                case 12:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads eight values: a required t0_2, a counted list of parcelables loaded
                    // with F_2's class loader, a boolean, a w_2 behind a presence marker, a second
                    // boolean, a parcelable, a Serializable cast to E_2 and a required h_2.
                    t0_2 state = t0_2.CREATOR.createFromParcel(parcel);
                    // Uses the same count-then-items layout as kind 0, so a count of 2 reads two
                    // entries.
                    int size = parcel.readInt();
                    ArrayList entries = new ArrayList(size);

                    while(index != size) {
                        entries.add(parcel.readParcelable(F_2.class.getClassLoader()));
                        ++index;
                    }

                    flag = parcel.readInt() != 0;
                    w_2 optionalSelection;
                    if (parcel.readInt() == 0) {
                        optionalSelection = null;
                    } else {
                        optionalSelection = w_2.CREATOR.createFromParcel(parcel);
                    }

                    boolean secondStateFlag = parcel.readInt() != 0;
                    q_2 parcelableState = (q_2)parcel.readParcelable(F_2.class.getClassLoader());
                    // The deserialized object is cast, so a stored object of another type throws
                    // ClassCastException here.
                    E_2 serialized = (E_2)parcel.readSerializable();
                    h_2 extra = h_2.CREATOR.createFromParcel(parcel);
                    return new F_2(state, entries, flag, optionalSelection, secondStateFlag, parcelableState, serialized, extra);
                case 13:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    first = parcel.readString();
                    return new x6.l1_2(first);
                case 14:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return m1_2.X;
                case 15:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    first = parcel.readString();
                    int readValue = parcel.readInt();
                    return new D6.a_2(first, readValue);
                case 16:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    first = parcel.readString();
                    return new D6.l_2(first);
                case 17:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    first = parcel.readString();
                    second = parcel.readString();
                    // Java evaluates arguments left to right, so the third string is read only
                    // after first and second, which keeps the write order.
                    return new D6.u_2(first, second, D6.t_2.valueOf(parcel.readString()));
                case 18:
                    // Kinds 18 to 21 hand the parcel to the constructor first and only then read
                    // c0, d0 and the following fields in the order shown. These reads must
                    // therefore follow whatever the constructor takes from the parcel.
                    E6.b_2 typeB = new E6.b_2(parcel);
                    typeB.c0 = parcel.readString();
                    typeB.d0 = parcel.readInt();
                    return typeB;
                case 19:
                    c_2 typeC = new c_2(parcel);
                    typeC.c0 = parcel.readString();
                    typeC.d0 = parcel.readString();
                    typeC.e0 = parcel.readInt();
                    return typeC;
                case 20:
                    d_2 typeD = new d_2(parcel);
                    typeD.c0 = parcel.readInt();
                    typeD.d0 = parcel.readString();
                    typeD.e0 = parcel.readInt();
                    typeD.f0 = parcel.readString();
                    return typeD;
                case 21:
                    e_2 typeE = new e_2(parcel);
                    typeE.c0 = parcel.readString();
                    typeE.d0 = parcel.readString();
                    typeE.e0 = parcel.readString();
                    typeE.f0 = parcel.readString();
                    return typeE;
                // No value is read here; the whole parcel goes to the f_2 constructor.
                case 22:
                    return new f_2(parcel);
                case 23:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    V_2 optionalData;
                    // Marker 0 gives an F6.e_2 whose data is null.
                    if (parcel.readInt() == 0) {
                        optionalData = null;
                    } else {
                        optionalData = V_2.CREATOR.createFromParcel(parcel);
                    }

                    return new F6.e_2(optionalData);
                case 24:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    first = parcel.readString();
                    // Both keys come back as Serializable and are cast, so any other stored type
                    // throws ClassCastException.
                    ECPublicKey firstKey = (ECPublicKey)parcel.readSerializable();
                    ECPublicKey secondKey = (ECPublicKey)parcel.readSerializable();
                    return new I6.a_2(first, firstKey, secondKey);
                case 25:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    first = parcel.readString();
                    // Unlike kind 23, V_2 has no presence marker here and is always read.
                    V_2 data = V_2.CREATOR.createFromParcel(parcel);
                    second = parcel.readString();
                    third = parcel.readString();
                    fourth = parcel.readString();
                    fifth = parcel.readString();
                    return new I6.b_2(first, data, second, third, fourth, fifth);
                case 26:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return I6.c_2.X;
                case 27:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    first = parcel.readString();
                    return new I6.d_2(first);
                case 28:
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    first = parcel.readString();
                    return new I6.e_2(first);
                default:
                    // Covers kind 29 and every value outside 0 to 28.
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return I6.f_2.X;
            }
        }

    /**
     * Returns an array of size slots, all null, of the same type that createFromParcel builds for
     * this kind. For example, kind 12 gives F_2 in both methods, so the two mappings must stay in
     * step.
     */
    @Override
    public final Object[] newArray(int size) {
        switch(kind) {
            case 0:
                return (Object[])(new b_2[size]);
            case 1:
                return (Object[])(new r_2[size]);
            case 2:
                return (Object[])(new u_2[size]);
            case 3:
                return (Object[])(new g_2[size]);
            case 4:
                return (Object[])(new k_2[size]);
            case 5:
                return (Object[])(new l_2[size]);
            case 6:
                return (Object[])(new m_2[size]);
            case 7:
                return (Object[])(new t6.k_2[size]);
            case 8:
                return (Object[])(new w6.r_2[size]);
            case 9:
                return (Object[])(new s_2[size]);
            case 10:
                return (Object[])(new t_2[size]);
            case 11:
                return (Object[])(new w_2[size]);
            case 12:
                return (Object[])(new F_2[size]);
            case 13:
                return (Object[])(new x6.l1_2[size]);
            case 14:
                return (Object[])(new m1_2[size]);
            case 15:
                return (Object[])(new D6.a_2[size]);
            case 16:
                return (Object[])(new D6.l_2[size]);
            case 17:
                return (Object[])(new D6.u_2[size]);
            case 18:
                return (Object[])(new E6.b_2[size]);
            case 19:
                return (Object[])(new c_2[size]);
            case 20:
                return (Object[])(new d_2[size]);
            case 21:
                return (Object[])(new e_2[size]);
            case 22:
                return (Object[])(new f_2[size]);
            case 23:
                return (Object[])(new F6.e_2[size]);
            case 24:
                return (Object[])(new I6.a_2[size]);
            case 25:
                return (Object[])(new I6.b_2[size]);
            case 26:
                return (Object[])(new I6.c_2[size]);
            case 27:
                return (Object[])(new I6.d_2[size]);
            case 28:
                return (Object[])(new I6.e_2[size]);
            default:
                return (Object[])(new I6.f_2[size]);
        }
    }
}
