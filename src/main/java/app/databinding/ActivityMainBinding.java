package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrevia.ai.felotranslator.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views of the main activity's layout: the app bar with its toolbar, the container the
 * current screen fills with its own toolbar content, and the content root under the app bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  public final View contentView;

  public final ConstraintLayout rootLayout;

  public final AppBar toolbar;

  public final Body body;

  public ActivityMainBinding(View contentView, ConstraintLayout rootLayout, AppBar toolbar, Body body) {
    this.contentView = contentView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.body = body;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_main, null, false);
    return new ActivityMainBinding(root, root.findViewById(R.id.rootLayout),
        new AppBar(root.findViewById(R.id.header), root.findViewById(R.id.toolbar)),
        new Body(root.findViewById(R.id.toolbarContainer)));
  }

  @Override
  public final View getRoot() {
    return contentView;
  }

  /** The app bar and the toolbar in it. */
  public static final class AppBar {
    public final AppBarLayout header;

    public final MaterialToolbar toolbarLayoutBinding;

    public AppBar(AppBarLayout header, MaterialToolbar toolbarLayoutBinding) {
      this.header = header;
      this.toolbarLayoutBinding = toolbarLayoutBinding;
    }
  }

  /** The toolbar's content area, which each screen fills. */
  public static final class Body {
    public final ViewGroup toolbarContainer;

    public Body(ViewGroup toolbarContainer) {
      this.toolbarContainer = toolbarContainer;
    }
  }
}
