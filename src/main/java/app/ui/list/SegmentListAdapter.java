package app.ui.list;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;

import app.checks.ComposeUtils;
import app.click.ClickDispatcher;
import app.databinding.SegmentItemBinding;
import app.databinding.SegmentItemBindingImpl;
import app.feedback.SegmentClickHandler;
import app.paging.PagedItemAdapter;
import app.paging.PagedItemDiffer;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

import kotlin.jvm.functions.Function1;

/**
 * Paged list of segments that uses one shared SegmentDiffCallback. Row clicks go to the
 * SegmentClickHandler passed in.
 */
public final class SegmentListAdapter extends PagedItemAdapter {
    public static final SegmentDiffCallback DIFF_CALLBACK = new SegmentDiffCallback();
    public final Function1 onClick;

    public SegmentListAdapter(SegmentClickHandler segmentClickHandler) {
        super(DIFF_CALLBACK);
        this.onClick = segmentClickHandler;
    }

    @Override
    public final void i(n0_2 holder, int i) {
        SegmentViewHolder segmentViewHolder = (SegmentViewHolder) holder;
        PagedItemDiffer differ = this.differ;
        Object obj;
        // The differ is flagged while an item is read from it.
        try {
            differ.inGetItem = true;
            obj = differ.presenter.get(i);
        } finally {
            // The flag is reset in finally, so a read that throws cannot leave the differ flagged.
            differ.inGetItem = false;
        }
        SegmentListResponse.Data.Segment segment = (SegmentListResponse.Data.Segment) obj;
        // A position with no loaded segment yields null. That row then keeps whatever it showed
        // before, including its old click listener.
        if (segment != null) {
            SegmentItemBindingImpl segmentItemBinding = (SegmentItemBindingImpl) segmentViewHolder.binding;
            segmentItemBinding.segment = segment;
            synchronized (segmentItemBinding) {
                // The flag is set only after the new segment is assigned, so it covers the new
                // value.
                segmentItemBinding.dirtyFlags |= 1L;
            }
            synchronized (segmentItemBinding) {}
            segmentItemBinding.e();
            // Run the pending bindings right away.
            androidx.databinding.e_2 binding = segmentViewHolder.binding;
            // While d is set, e() is called instead of running a() again. This stops a() from
            // re-entering itself.
            if (binding.d) {
                binding.e();
            } else if (binding.b()) {
                binding.d = true;
                binding.a();
                binding.d = false;
            }
            // A new listener is made on every bind and carries the current segment, so a recycled
            // row never reports the segment it showed before.
            segmentViewHolder.binding.card.setOnClickListener(new ClickDispatcher(segmentViewHolder, 1, segment));
        }
    }

    @Override
    public final n0_2 j(RecyclerView recyclerView, int i) {
        ComposeUtils.checkParameterNotNull(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // Reading these static fields initialises the binding classes.
        int noValue = SegmentItemBinding.NO_VALUE;
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
        SegmentItemBinding segmentItemBinding = (SegmentItemBinding) androidx.databinding.e_2.c(from, 2131492927, recyclerView);
        ComposeUtils.checkNotNullExpressionValue(segmentItemBinding, "inflate(...)");
        return new SegmentViewHolder(segmentItemBinding, this.onClick);
    }
}
