package app.ui.list;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.n0_2;

import app.checks.ComposeUtils;
import app.databinding.BubbleBinding;

import com.evrevia.ai.felotranslator.model.entities.Transcript;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Transcript list without paging. items is filled by callers, and onItemClick must be set before
 * rows are created, because each holder copies it when it is made.
 */
public final class TranscriptListAdapter extends S_2 {
    public Function1 onItemClick;
    public String selectedId;
    public final ArrayList items = new ArrayList();

    @Override
    public final int d() {
        return this.items.size();
    }

    @Override
    public final void i(n0_2 holder, int i) {
        TranscriptViewHolder transcriptViewHolder = (TranscriptViewHolder) holder;
        Transcript transcript = (Transcript) this.items.get(i);
        // The row whose id equals selectedId is drawn active. A change to selectedId only shows
        // once the affected rows are bound again.
        transcriptViewHolder.bind(transcript, ComposeUtils.nullSafeEquals(transcript.getId(), this.selectedId));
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
