/*
 * Handles a click on a transcript segment in CloudTranscriptFragment by opening the segment's
 * transcript screen. It logs the segment, puts its id and title into a Bundle under segmentId and
 * title, and navigates with the fragment's NavController unless that screen is already current.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.R;
import android.os.Bundle;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;
import com.evrevia.ai.felotranslator.ui.fragments.CloudTranscriptFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.checks.ComposeUtils;
import kotlin.jvm.internal.Lambda;
import app.logging.Logger;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

public final class SegmentClickHandler extends Lambda implements Function1 {
    public final CloudTranscriptFragment fragment;

    public SegmentClickHandler(CloudTranscriptFragment cloudTranscriptFragment) {
        super(1);
        this.fragment = cloudTranscriptFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a segment.
        SegmentListResponse.Data.Segment segment = (SegmentListResponse.Data.Segment) obj;
        ComposeUtils.checkParameterNotNull(segment, "segment");
        Logger.logDebug(new String[]{"segment clicked: " + segment});
        Bundle bundle = new Bundle();
        // Bundle.putString accepts null, so a segment without an id or title still navigates, with
        // null stored under that key.
        bundle.putString("segmentId", segment.getUser_subtitle_segment_id());
        bundle.putString("title", segment.getTitle());
        NavController controller = NavHostFragment.findNavController(this.fragment);
        // A null current destination still navigates. Only the destination with id R.id.segmentTranscriptsFragment
        // suppresses navigation.
        NavDestination destination = controller.getCurrentDestination();
        // skip navigating when the target screen is already shown
        if (destination == null || destination.getId() != R.id.segmentTranscriptsFragment) {
            // navigate throws IllegalArgumentException when this action cannot be reached from the
            // current destination.
            controller.navigate(R.id.action_cloudTranscriptFragment_to_segmentTranscriptsFragment, bundle);
        }
        return Unit.INSTANCE;
    }
}
