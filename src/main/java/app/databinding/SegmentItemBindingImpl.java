/*
 * Fills a segment card from the segment field. executeBindings() copies and clears the dirty
 * flags; when a segment bit is set, it reads the title, summary and generation timestamp, rewrites
 * the timestamp from GMT into the device's zone and writes all three into their text views.
 * invalidateAll() is what sets that bit, because setVariable() accepts no variables.
 */
package app.databinding;

import com.evrevia.ai.felotranslator.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;
import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.checks.ComposeUtils;

public final class SegmentItemBindingImpl extends SegmentItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.segment_icon, 4);
  }

  public SegmentItemBindingImpl(Object bindingComponent, View root, CardView card,
      MaterialTextView timeView, MaterialTextView summaryView, MaterialTextView titleView) {
    super(bindingComponent, root, card, timeView, summaryView, titleView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and reset happen together under the lock, so a bit set by invalidateAll() on
      // another thread during the work below is kept for the next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SegmentListResponse.Data.Segment segment = this.segment;
    // Mask 3 keeps bits 0 and 1. invalidateAll() sets 2, so 2 & 3 = 2 and the texts are written,
    // while flags still at 0 write nothing.
    long segmentDirty = dirtyFlags & 3L;
    String summaryViewSegmentSummary;
    String timeViewSegmentGetGmt_generate = null;
    String titleViewSegmentTitle;

    if (segmentDirty != 0L) {
                if (segment != null) {
                    // read segment.title
                    titleViewSegmentTitle = segment.getTitle();
                    // read segment.getGmt_generate()
                    timeViewSegmentGetGmt_generate = segment.getGmt_generate();
                    // read segment.summary
                    summaryViewSegmentSummary = segment.getSummary();
                } else {
                    // A null segment gives a null title and summary; the timestamp stays null from
                    // its declaration.
                    titleViewSegmentTitle = null;
                    summaryViewSegmentSummary = null;
                }
                // Convert the GMT timestamp to local time; the raw value stays if it is missing or
                // parsing fails
                try {
                    ComposeUtils.checkParameterNotNull(
                        timeViewSegmentGetGmt_generate,
                        "gmt_create"
                    );

                    // The input has to match this pattern, with a zone offset after the seconds; a
                    // string that doesn't fit makes parse() throw into the catch.
                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
                    inputFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

                    Date parsedDate = inputFormat.parse(timeViewSegmentGetGmt_generate);

                    DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    // Output uses the device's zone, so 10:00:00 with offset +0000 shows as
                    // 12:00:00 on a device two hours ahead of GMT.
                    outputFormat.setTimeZone(TimeZone.getDefault());

                    String formattedTime = outputFormat.format(parsedDate);
                    ComposeUtils.requireNonNullConcat(
                        formattedTime,
                        "format(...)"
                    );
                    timeViewSegmentGetGmt_generate = formattedTime;
                } catch (Exception e) {
                    // Only prints the trace; the title and summary are still written below.
                    e.printStackTrace();
                }
    } else {
        // Java's definite assignment needs values on this path, even though the writes below are
        // skipped too.
        titleViewSegmentTitle = null;
        summaryViewSegmentSummary = null;
    }

    if (segmentDirty != 0L) {
        TextViewBindingAdapter.setText(this.timeView, timeViewSegmentGetGmt_generate);
        TextViewBindingAdapter.setText(this.summaryView, summaryViewSegmentSummary);
        TextViewBindingAdapter.setText(this.titleView, titleViewSegmentTitle);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public long mDirtyFlags;
}
