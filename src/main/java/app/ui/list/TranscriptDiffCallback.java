package app.ui.list;

import androidx.recyclerview.widget.r_2;

import app.checks.ComposeUtils;

import com.evrevia.ai.felotranslator.model.entities.Transcript;

/**
 * Compares transcripts for list diffing. Items must be non-null Transcripts, or the casts and
 * parameter checks throw.
 */
public final class TranscriptDiffCallback extends r_2 {
    // Same content: the whole transcripts are equal.
    @Override
    public final boolean b(Object obj, Object obj2) {
        Transcript transcript = (Transcript) obj;
        Transcript transcript2 = (Transcript) obj2;
        ComposeUtils.checkParameterNotNull(transcript, "oldItem");
        ComposeUtils.checkParameterNotNull(transcript2, "newItem");
        return ComposeUtils.nullSafeEquals(transcript, transcript2);
    }

    // Same item: the transcript ids match.
    @Override
    public final boolean d(Object obj, Object obj2) {
        Transcript transcript = (Transcript) obj;
        Transcript transcript2 = (Transcript) obj2;
        ComposeUtils.checkParameterNotNull(transcript, "oldItem");
        ComposeUtils.checkParameterNotNull(transcript2, "newItem");
        // Only the ids decide identity. Changes to a transcript's text are left to the content
        // check above.
        return ComposeUtils.nullSafeEquals(transcript.getId(), transcript2.getId());
    }
}
