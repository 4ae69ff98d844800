/*
 * Measure policy that sizes its layout to the largest size the incoming constraints allow.
 */
package payment.ui;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

import app.support2.Constraints;

public final class EmptyMeasurePolicy implements MeasurePolicy {
    public static final EmptyMeasurePolicy EMPTY_POLICY = new EmptyMeasurePolicy();

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        // With constraints of maxWidth 300 and maxHeight 200 the layout is 300 by 200; the
        // measurables list plays no part in the size, and placement uses the shared
        // LayoutBlock.EMPTY.
        int maxWidth = Constraints.maxWidth(j);
        int maxHeight = Constraints.maxHeight(j);
        LayoutBlock layoutBlock = LayoutBlock.EMPTY;
        return measureScope.layout(maxWidth, maxHeight, kotlin.collections.v_2.X, layoutBlock);
    }
}
