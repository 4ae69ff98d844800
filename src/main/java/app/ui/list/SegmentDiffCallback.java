/*
 * Tells the paging diff which segment rows are the same entry and whether a row must be rebound.
 * Identity rests on user_subtitle_segment_id and content on the segment's equals. A segment whose
 * id is unchanged but whose fields differ therefore stays in place and is rebound, rather than
 * being removed and reinserted.
 */
package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import app.checks.ComposeUtils;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

public final class SegmentDiffCallback extends DiffUtil.ItemCallback {
    // Same content: the whole segments are equal.
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // The casts throw ClassCastException if the list ever holds anything other than segments.
        SegmentListResponse.Data.Segment segment = (SegmentListResponse.Data.Segment) obj;
        SegmentListResponse.Data.Segment segment2 = (SegmentListResponse.Data.Segment) obj2;
        ComposeUtils.checkParameterNotNull(segment, "oldItem");
        ComposeUtils.checkParameterNotNull(segment2, "newItem");
        return ComposeUtils.nullSafeEquals(segment, segment2);
    }

    // Same item: the segment ids match.
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        SegmentListResponse.Data.Segment segment = (SegmentListResponse.Data.Segment) obj;
        SegmentListResponse.Data.Segment segment2 = (SegmentListResponse.Data.Segment) obj2;
        ComposeUtils.checkParameterNotNull(segment, "oldItem");
        ComposeUtils.checkParameterNotNull(segment2, "newItem");
        return ComposeUtils.nullSafeEquals(segment.getUser_subtitle_segment_id(), segment2.getUser_subtitle_segment_id());
    }
}
