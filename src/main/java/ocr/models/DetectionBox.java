/*
 * An immutable value describing one detected region: a rectangle, a confidence score and an
 * integer label. Equality and hashing use all three fields.
 */
package ocr.models;

import android.graphics.RectF;

import checks.Intrinsics;

import hashing.HashCombiner;

public final class DetectionBox {
    public final RectF rect;
    public final float confidence;
    public final int label;

    public DetectionBox(RectF rect, float confidence, int label) {
        this.rect = rect;
        this.confidence = confidence;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetectionBox)) {
            return false;
        }
        DetectionBox detectionBox = (DetectionBox) other;
        if (!Intrinsics.areEqual(this.rect, detectionBox.rect)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and separates 0.0 from -0.0, unlike ==.
        return Float.compare(this.confidence, detectionBox.confidence) == 0 && this.label == detectionBox.label;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.rect.hashCode();
        // Built from the same three fields that equals compares.
        return Integer.hashCode(this.label) + HashCombiner.combine(this.confidence, hashCode * 31, 31);
    }

    @Override
    public final String toString() {
        return androidx.activity.b_2.l(new StringBuilder("DetectionBox(rect=").append(this.rect).append(", confidence=")
                .append(this.confidence).append(", label="), this.label, ")");
    }
}
