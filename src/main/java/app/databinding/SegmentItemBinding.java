/*
 * Abstract data binding base for a segment card, holding the card and its time, summary and title
 * text views.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;
import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

public abstract class SegmentItemBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public SegmentItemBinding(Object _bindingComponent, View _root, CardView card,
      MaterialTextView timeView, MaterialTextView summaryView, MaterialTextView titleView) {
    // The superclass takes the binding component, then the root and no observed fields.
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.timeView = timeView;
    this.summaryView = summaryView;
    this.titleView = titleView;
  }

  /**
   * Mutable input read by the implementation's executeBindings(). Assigning it marks nothing
   * dirty, so the views change only after a dirty bit is set and a rebind runs.
   */
  public SegmentListResponse.Data.Segment segment;

  public final CardView card;

  public final MaterialTextView timeView;

  public final MaterialTextView summaryView;

  public final MaterialTextView titleView;
}
