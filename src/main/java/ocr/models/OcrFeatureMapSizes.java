/*
 * A field-free type whose toString reports two fixed feature map sizes, 38x24 and 19x12. Any two
 * instances are equal, and all share one constant hash.
 */
package ocr.models;

import hashcodes.NullCheckHelper;

public final class OcrFeatureMapSizes {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OcrFeatureMapSizes)) {
            return false;
        }
        ((OcrFeatureMapSizes) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant folded from the four sizes in the order toString lists them, so it is the
        // same for every instance.
        int combined = NullCheckHelper.combine(19, NullCheckHelper.combine(24, Integer.hashCode(38) * 31, 31), 31);
        return Integer.hashCode(12) + combined;
    }

    @Override
    public final String toString() {
        return "OcrFeatureMapSizes(layerOneWidth=38, layerOneHeight=24, layerTwoWidth=19, layerTwoHeight=12)";
    }
}
