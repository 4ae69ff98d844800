/*
 * Holds a root group with header, body and footer views. variant decides how getRoot() casts the
 * root: 0 as AppBarLayout, 1 or 2 as LinearLayout, anything else as ScrollView.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ScrollableLayoutBinding implements ViewBinding {
  public final ViewGroup rootGroup;

  public final View header;

  public final View body;

  public final View footer;

  public final int variant;

  public ScrollableLayoutBinding(ViewGroup rootGroup, View header, View body, View footer,
      int variant) {
    this.variant = variant;
    this.rootGroup = rootGroup;
    this.header = header;
    this.body = body;
    this.footer = footer;
  }

  @Override
  public final View getRoot() {
    // A root whose class doesn't match the cast for its variant throws ClassCastException on each
    // call.
    switch (variant) {
      case 0 : return (AppBarLayout) rootGroup;
      case 1 : case 2 : return (LinearLayout) rootGroup;
      default : return (ScrollView) rootGroup;
    }
  }
}
