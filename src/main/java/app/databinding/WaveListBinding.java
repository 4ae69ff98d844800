/*
 * Inflates the fragment_home layout and keeps typed references to its two floating action buttons,
 * a button, a RecyclerView and a FeloWaveView; getRoot() returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevia.ai.felotranslator.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrevia.ai.felotranslator.ui.views.FeloWaveView;

public final class WaveListBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final FloatingActionButton primaryFab;

  public final FloatingActionButton secondaryFab;

  public final MaterialButton actionButton;

  public final RecyclerView messageList;

  public final FeloWaveView waveView;

  public WaveListBinding(ConstraintLayout rootLayout,
      FloatingActionButton primaryFab, FloatingActionButton secondaryFab,
      MaterialButton actionButton, RecyclerView messageList,
      FeloWaveView waveView) {
    this.rootLayout = rootLayout;
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
    this.actionButton = actionButton;
    this.messageList = messageList;
    this.waveView = waveView;
  }

  public static WaveListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflater returns the parent, which must then itself be a
    // ConstraintLayout for the cast to succeed.
    View root = inflater.inflate(R.layout.fragment_home, parent, attachToParent);
    // Views are matched by argument position, not by name: fabIcon becomes primaryFab,
    // fabScrollToEnd becomes secondaryFab and timerButton becomes actionButton. An id absent from
    // the layout leaves its field null.
    return new WaveListBinding((ConstraintLayout) root, root.findViewById(R.id.fabIcon),
        root.findViewById(R.id.fabScrollToEnd), root.findViewById(R.id.timerButton),
        root.findViewById(R.id.messageList), root.findViewById(R.id.waveView));
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
