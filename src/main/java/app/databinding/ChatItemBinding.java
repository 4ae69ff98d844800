/*
 * Inflates the toolbar_home layout and keeps typed references to its children. inflate() looks
 * each child up by id and passes it by position to the constructor, which stores six of them under
 * its own field names. For example, the view with id titleText arrives as contactName and is kept
 * in titleText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrevia.ai.felotranslator.R;

public final class ChatItemBinding implements ViewBinding {
  public final View rootLayout;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final View footer;

  public final View titleText;

  public final TextView detailText;

  public final int variant;

  public ChatItemBinding(ConstraintLayout rootLayout, ImageView badgeIcon,
      LinearLayout textContent, TextView contactName, ImageView avatarView,
      LinearLayout contentTable, TextView timestampText, FrameLayout bubbleContainer,
      ImageView overflowMenu) {
    // variant is final and set to 0 here, so getRoot() always takes its first branch and returns
    // rootLayout.
    this.variant = 0 ;
    this.rootLayout = rootLayout;
    this.leftPanel = textContent;
    this.titleText = contactName;
    this.rightPanel = contentTable;
    this.detailText = timestampText;
    this.footer = bubbleContainer;
  }

  public static ChatItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout root must be a ConstraintLayout or the cast below throws; an id absent from the
    // layout yields a null field.
    View root = inflater.inflate(R.layout.toolbar_home, parent, attachToParent);
    return new ChatItemBinding((ConstraintLayout) root, root.findViewById(R.id.badgeIcon),
        root.findViewById(R.id.leftPanel), root.findViewById(R.id.titleText),
        root.findViewById(R.id.avatarView), root.findViewById(R.id.rightPanel),
        root.findViewById(R.id.detailText), root.findViewById(R.id.footer),
        root.findViewById(R.id.overflowMenu));
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 0 : return (ConstraintLayout) rootLayout;
      default : return (View) leftPanel;
    }
  }
}
