/*
 * Binds paged transcripts into chat-bubble rows and diffs pages with whatever item callback the
 * caller passes in. Each bound row is told whether its transcript id equals selectedId, which
 * decides between the speaking animation and the static icon in TranscriptViewHolder.bind.
 * onItemClick is handed to each holder when it is created.
 */
package app.ui.list;

import com.evrevia.ai.felotranslator.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.checks.ComposeUtils;
import app.databinding.BubbleBinding;

import com.evrevia.ai.felotranslator.model.entities.Transcript;

import kotlin.jvm.functions.Function1;

public final class TranscriptAdapter extends PagingDataAdapter {
    public static final TranscriptDiffCallback DIFF_CALLBACK = new TranscriptDiffCallback();
    /**
     * Changing selectedId does not rebind anything by itself. Rows already on screen keep their
     * old state until they are rebound.
     */
    public String selectedId;
    /**
     * Read only in onCreateViewHolder, so holders created before it is set keep the value they
     * were given at that time.
     */
    public Function1 onItemClick;

    public TranscriptAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TranscriptViewHolder transcriptViewHolder = (TranscriptViewHolder) holder;
        // getItem marks the position as read, so the pager may load around it.
        Object obj = getItem(i);
        Transcript transcript = (Transcript) obj;
        // Null means a placeholder for a page not yet loaded, and the row is left as it was.
        if (transcript != null) {
            transcriptViewHolder.bind(transcript, ComposeUtils.nullSafeEquals(transcript.getId(), this.selectedId));
        }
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
