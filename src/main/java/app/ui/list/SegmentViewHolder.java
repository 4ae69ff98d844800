package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.ComposeUtils;
import app.databinding.SegmentItemBinding;

import kotlin.jvm.functions.Function1;

/**
 * Holds one inflated segment row. The root view is the binding's root view, and onClick must be
 * non-null.
 */
public final class SegmentViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public final SegmentItemBinding binding;
    public final Function1 onClick;

    public SegmentViewHolder(SegmentItemBinding segmentItemBinding, Function1 function1) {
        super(segmentItemBinding.getRoot());
        ComposeUtils.checkParameterNotNull(function1, "onClick");
        this.binding = segmentItemBinding;
        this.onClick = function1;
    }
}
