/*
 * Wraps the inflated transcripts layout so callers get its root frame and its list without looking
 * them up again. inflate builds the view tree, attaches it to the parent only when asked, and
 * finds the list once; getRoot hands the frame to the host.
 */
package k6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevia.ai.felotranslator.R;

/**
 * Views of one saved conversation (fragment_segment_transcripts): the root frame and the
 * RecyclerView of its transcripts.
 */
public final class SegmentTranscriptsBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RecyclerView recyclerView;

  private SegmentTranscriptsBinding(FrameLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SegmentTranscriptsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root rather than the parent, so
    // the FrameLayout cast below holds; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_segment_transcripts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new SegmentTranscriptsBinding((FrameLayout) root, root.findViewById(R.id.recyclerView));
  }
}
