package app.ui.list;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.r_2;

import app.checks.ComposeUtils;
import app.databinding.BubbleBinding;
import app.paging.PagedItemAdapter;
import app.paging.PagedItemDiffer;

import com.evrevia.ai.felotranslator.model.entities.Transcript;

import kotlin.jvm.functions.Function1;

/**
 * Paged list of transcripts. The item callback comes from the caller, and the rows use the same
 * bubble holder as TranscriptListAdapter.
 */
public final class TranscriptAdapter extends PagedItemAdapter {
    public static final TranscriptDiffCallback DIFF_CALLBACK = new TranscriptDiffCallback();
    public String selectedId;
    /**
     * Read when each holder is created, so it must be set before the first rows are made.
     */
    public Function1 onItemClick;

    public TranscriptAdapter(r_2 itemCallback) {
        super(itemCallback);
    }

    @Override
    public final void i(n0_2 holder, int i) {
        TranscriptViewHolder transcriptViewHolder = (TranscriptViewHolder) holder;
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
        Transcript transcript = (Transcript) obj;
        // A position with no loaded transcript yields null. That holder keeps the content it
        // showed before.
        if (transcript != null) {
            // The row whose id equals selectedId is drawn active.
            transcriptViewHolder.bind(transcript, ComposeUtils.nullSafeEquals(transcript.getId(), this.selectedId));
        }
    }

    @Override
    public final n0_2 j(RecyclerView recyclerView, int i) {
        ComposeUtils.checkParameterNotNull(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // Reading these static fields initialises the binding classes.
        int noValue = BubbleBinding.NO_VALUE;
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
        BubbleBinding bubbleBinding = (BubbleBinding) androidx.databinding.e_2.c(from, 2131492929, recyclerView);
        ComposeUtils.checkNotNullExpressionValue(bubbleBinding, "inflate(...)");
        return new TranscriptViewHolder(bubbleBinding, this.onItemClick);
    }
}
