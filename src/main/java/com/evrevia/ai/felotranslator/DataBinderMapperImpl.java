/*
 * Maps three list-item layouts to their data binding classes. getDataBinder turns the layout
 * resource id into a local case number through a static table and checks the root view's tag
 * against the expected layout tag. It then collects child views, builds the matching binding,
 * attaches it to the root and requests a first rebind. getLayoutId does the reverse lookup from
 * tag to layout, and collectDependencies chains the base adapters mapper so its bindings are also
 * found.
 */
package com.evrevia.ai.felotranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.BindingViews;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BubbleBindingImpl;
import app.databinding.RadioItemBindingImpl;
import app.databinding.SegmentItemBindingImpl;

import com.google.android.material.textview.MaterialTextView;
import com.evrevia.ai.felotranslator.ui.views.TranslationBubbleView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Keys are layout resource ids; values are the case numbers 1 to 3 used in getDataBinder.
   */
  public static final SparseIntArray layoutIdLookup;

  static {
    layoutIdLookup = new SparseIntArray(3);
    layoutIdLookup.put(R.layout.item_segment, 1);
    layoutIdLookup.put(R.layout.item_single_selection, 2);
    layoutIdLookup.put(R.layout.item_transcript, 3);
  }

  @Override
  public final List collectDependencies() {
    ArrayList arr = new ArrayList(1);
    arr.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arr;
  }

  @Override
  public final ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view, final int layoutId) {
    int localizedLayoutId = 0;
    // SparseIntArray returns 0 for a missing key, so any other layout skips every case and the
    // method returns null.
    localizedLayoutId = layoutIdLookup.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The root of each of these layouts carries a layout tag, so an untagged view cannot be
      // matched to its layout.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          if (!"layout/item_segment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_segment is invalid. Received: " + tag);
          }
          // Five slots, filled by mapBindings: 0 card, 1 title, 2 time, 3 summary, 4 icon.
          Object[] bindings = new Object[5];
          // Collects the tagged child views of the root into the bindings array
          BindingViews.mapBindings(view, bindings, SegmentItemBindingImpl.sViewsWithIds);
          CardView cardView = (CardView) bindings[0];
          ImageView iconView = (ImageView) bindings[4];
          MaterialTextView timeView = (MaterialTextView) bindings[2];
          MaterialTextView summaryView = (MaterialTextView) bindings[3];
          MaterialTextView titleView = (MaterialTextView) bindings[1];
          SegmentItemBindingImpl binding = new SegmentItemBindingImpl(bindingComponent, view, cardView, timeView, summaryView, titleView);
          binding.mDirtyFlags = -1L;
          // The tags served only to locate these views, so they are cleared once the views are
          // found.
          binding.card.setTag(null);
          binding.timeView.setTag(null);
          binding.summaryView.setTag(null);
          binding.titleView.setTag(null);
          // Storing the binding under R.id.dataBinding lets later lookups on this root view find
          // the existing binding.
          view.setTag(R.id.dataBinding, binding);
          // The flag is set under the binding's monitor before the rebind is requested, so the
          // first rebind starts from this value.
          synchronized (binding) {
            binding.mDirtyFlags = 2L;
          }
          BindingViews.requestRebind(binding);
          return binding;
        }
        case 2: {
          // This layout needs no view collection here; once the tag matches, the binding is built
          // directly from the root view.
          if ("layout/item_single_selection_0".equals(tag)) {
            return new RadioItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_single_selection is invalid. Received: " + tag);
        }
        case 3: {
          if (!"layout/item_transcript_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_transcript is invalid. Received: " + tag);
          }
          // A single slot, which receives the root itself, the bubble view.
          Object[] bindings = new Object[1];
          BindingViews.mapBindings(view, bindings, null);
          TranslationBubbleView bubbleView = (TranslationBubbleView) bindings[0];
          BubbleBindingImpl binding = new BubbleBindingImpl(bindingComponent, view, bubbleView);
          binding.mDirtyFlags = -1L;
          binding.bubbleView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          synchronized (binding) {
            binding.mDirtyFlags = 1L;
          }
          BindingViews.requestRebind(binding);
          return binding;
        }
      }
    }
    return null;
  }

  // None of these layouts has a merge root, so no binding spans several views.
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  // Answers the layout id for a root tag, the reverse of the tags checked above.
  @Override
  public final int getLayoutId(String tag) {
    if ("layout/item_segment_0".equals(tag)) {
      return R.layout.item_segment;
    }
    if ("layout/item_single_selection_0".equals(tag)) {
      return R.layout.item_single_selection;
    }
    if ("layout/item_transcript_0".equals(tag)) {
      return R.layout.item_transcript;
    }
    // Zero means the tag belongs to none of these three layouts.
    return 0;
  }

  // The layouts bind no variables by id.
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
