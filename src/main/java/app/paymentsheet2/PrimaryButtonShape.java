/*
 * Holds a primary button's corner radius and border stroke width, with value equality, hashing and
 * a readable string form. Equality and printing go through P0.d_2 helpers rather than plain float
 * operators.
 */
package app.paymentsheet2;

public final class PrimaryButtonShape {
    public final float borderStrokeWidth;
    public final float cornerRadius;

    public PrimaryButtonShape() {
        // The no-argument form leaves both values NaN. Whether two such shapes are equal then
        // rests on P0.d_2.a, since NaN is never equal to NaN under the == operator.
        this(Float.NaN, Float.NaN);
    }

    public PrimaryButtonShape(float cornerRadius, float borderStrokeWidth) {
        this.cornerRadius = cornerRadius;
        this.borderStrokeWidth = borderStrokeWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryButtonShape)) {
            return false;
        }
        PrimaryButtonShape primaryButtonShape = (PrimaryButtonShape) obj;
        if (!P0.d_2.a(this.cornerRadius, primaryButtonShape.cornerRadius)) {
            return false;
        }
        return P0.d_2.a(this.borderStrokeWidth, primaryButtonShape.borderStrokeWidth);
    }

    @Override
    public final int hashCode() {
        // Float.hashCode maps every NaN to one canonical bit pattern, so two default shapes hash
        // alike; other values combine as cornerRadius hash times 31 plus width hash.
        return Float.hashCode(this.borderStrokeWidth) + (Float.hashCode(this.cornerRadius) * 31);
    }

    @Override
    public final String toString() {
        return androidx.activity.b_2.j("PrimaryButtonShape(cornerRadius=", P0.d_2.b(this.cornerRadius), ", borderStrokeWidth=", P0.d_2.b(this.borderStrokeWidth), ")");
    }
}
