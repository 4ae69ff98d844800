/*
 * Compares transcripts for paged list diffing. Two entries are the same row when their ids match,
 * and that row is rebound when the transcripts are not equal as whole objects.
 */
package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import app.checks.ComposeUtils;

import com.evrevia.ai.felotranslator.model.entities.Transcript;

public final class TranscriptDiffCallback extends DiffUtil.ItemCallback {
    // Same content: the whole transcripts are equal.
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // The casts throw ClassCastException if the diff is given anything other than transcripts,
        // and the null checks that follow reject null entries.
        Transcript transcript = (Transcript) obj;
        Transcript transcript2 = (Transcript) obj2;
        ComposeUtils.checkParameterNotNull(transcript, "oldItem");
        ComposeUtils.checkParameterNotNull(transcript2, "newItem");
        return ComposeUtils.nullSafeEquals(transcript, transcript2);
    }

    // Same item: the transcript ids match.
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Transcript transcript = (Transcript) obj;
        Transcript transcript2 = (Transcript) obj2;
        ComposeUtils.checkParameterNotNull(transcript, "oldItem");
        ComposeUtils.checkParameterNotNull(transcript2, "newItem");
        return ComposeUtils.nullSafeEquals(transcript.getId(), transcript2.getId());
    }
}
