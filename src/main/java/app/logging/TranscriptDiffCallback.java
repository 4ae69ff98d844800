package app.logging;

import app.checks.ComposeUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.evrevia.ai.felotranslator.model.entities.Transcript;

import java.util.ArrayList;
import java.util.List;

/**
 * Compares an old and a new transcript list by index. Both lists must hold only Transcript
 * objects, or the id check throws ClassCastException.
 */
public final class TranscriptDiffCallback extends DiffUtil.Callback {
  public final List oldList;
  public final List newList;

  public TranscriptDiffCallback(ArrayList oldList, List newList) {
    ComposeUtils.checkParameterNotNull(oldList, "oldList");
    ComposeUtils.checkParameterNotNull(newList, "newList");
    this.oldList = oldList;
    this.newList = newList;
  }

  // Same contents: the whole transcripts are equal
  @Override
  public final boolean areContentsTheSame(int i, int i2) {
    return ComposeUtils.nullSafeEquals(
        this.oldList.get(i),
        this.newList.get(i2));
  }

  // Same item: the transcripts share an id
  @Override
  public final boolean areItemsTheSame(int i, int i2) {
    return ComposeUtils.nullSafeEquals(
        ((Transcript) this.oldList.get(i)).getId(),
        ((Transcript) this.newList.get(i2)).getId());
  }

  @Override
  public final int getNewListSize() {
    // Size of the new list, while getOldListSize gives the old one. Swapping them would index past the end of a
    // list.
    return this.newList.size();
  }

  @Override
  public final int getOldListSize() {
    return this.oldList.size();
  }
}
