/*
 * Binds paged subtitle segments into data-bound card rows. The paging base class diffs pages with
 * the shared SegmentDiffCallback. onCreateViewHolder inflates each row and hands the click
 * callback to its holder. onBindViewHolder sets the segment on the binding, forces an immediate
 * rebind, and wires the card's click to a ClickDispatcher carrying the holder and the segment.
 */
package app.ui.list;

import com.evrevia.ai.felotranslator.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.BindingViews;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.checks.ComposeUtils;
import app.click.ClickDispatcher;
import app.databinding.SegmentItemBinding;
import app.databinding.SegmentItemBindingImpl;
import app.feedback.SegmentClickHandler;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

import kotlin.jvm.functions.Function1;

public final class SegmentListAdapter extends PagingDataAdapter {
    /**
     * One diff callback instance is shared by every adapter, since it keeps no state of its own.
     */
    public static final SegmentDiffCallback DIFF_CALLBACK = new SegmentDiffCallback();
    public final Function1 onClick;

    public SegmentListAdapter(SegmentClickHandler segmentClickHandler) {
        super(DIFF_CALLBACK);
        this.onClick = segmentClickHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SegmentViewHolder segmentViewHolder = (SegmentViewHolder) holder;
        // getItem marks the position as read, so the pager may load around it.
        Object obj = getItem(i);
        SegmentListResponse.Data.Segment segment = (SegmentListResponse.Data.Segment) obj;
        // getItem returns null for a placeholder whose page is not loaded yet. Such a row keeps
        // whatever it showed before, including its earlier click listener.
        if (segment != null) {
            SegmentItemBindingImpl segmentItemBinding = (SegmentItemBindingImpl) segmentViewHolder.binding;
            segmentItemBinding.segment = segment;
            synchronized (segmentItemBinding) {
                // Marks the binding dirty so the rebind below re-evaluates its expressions instead
                // of skipping them as unchanged.
                segmentItemBinding.mDirtyFlags |= 1L;
            }
            synchronized (segmentItemBinding) {}
            BindingViews.requestRebind(segmentItemBinding);
            // Run the pending bindings right away.
            segmentViewHolder.binding.executePendingBindings();
            // A new listener is set on every bind so that a click reports the segment now shown,
            // not one from an earlier use of this recycled holder.
            segmentViewHolder.binding.card.setOnClickListener(new ClickDispatcher(segmentViewHolder, 1, segment));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        ComposeUtils.checkParameterNotNull(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        SegmentItemBinding segmentItemBinding = (SegmentItemBinding) DataBindingUtil.inflate(from, R.layout.item_segment, recyclerView, false, component);
        ComposeUtils.checkNotNullExpressionValue(segmentItemBinding, "inflate(...)");
        return new SegmentViewHolder(segmentItemBinding, this.onClick);
    }
}
