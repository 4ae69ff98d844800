/*
 * Shows an in-memory list of transcripts as chat-bubble rows, using the same layout and holder as
 * the paged TranscriptAdapter. Callers fill the items list themselves and must notify the adapter
 * after each change. Each bound row is marked active when its id equals selectedId.
 */
package app.ui.list;

import com.evrevia.ai.felotranslator.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.checks.ComposeUtils;
import app.databinding.BubbleBinding;

import com.evrevia.ai.felotranslator.model.entities.Transcript;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TranscriptListAdapter extends RecyclerView.Adapter {
    public Function1 onItemClick;
    public String selectedId;
    /**
     * The adapter owns this list, and getItemCount and onBindViewHolder read it directly. Editing
     * it without a notify call leaves the view out of step with the data.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TranscriptViewHolder transcriptViewHolder = (TranscriptViewHolder) holder;
        Transcript transcript = (Transcript) this.items.get(i);
        // Entries are read without a null check, so every item in the list must be a non-null
        // transcript.
        transcriptViewHolder.bind(transcript, ComposeUtils.nullSafeEquals(transcript.getId(), this.selectedId));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        ComposeUtils.checkParameterNotNull(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        BubbleBinding bubbleBinding = (BubbleBinding) DataBindingUtil.inflate(from, R.layout.item_transcript, recyclerView, false, component);
        ComposeUtils.checkNotNullExpressionValue(bubbleBinding, "inflate(...)");
        return new TranscriptViewHolder(bubbleBinding, this.onItemClick);
    }
}
