/*
 * inflate builds the layout and wraps its root FrameLayout and its RecyclerView. Callers reach
 * both through the public fields or through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevia.ai.felotranslator.R;

/**
 * Views of the cloud transcript list (fragment_cloud_transcript): the root frame and the
 * RecyclerView of saved segments.
 */
public final class CloudTranscriptBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RecyclerView recyclerView;

  private CloudTranscriptBinding(FrameLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  /**
   * The return type is narrowed to FrameLayout, so callers need no cast.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CloudTranscriptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false still takes layout params from parent. The root
    // is added to parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cloud_transcript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new CloudTranscriptBinding((FrameLayout) root, root.findViewById(R.id.recyclerView));
  }
}
