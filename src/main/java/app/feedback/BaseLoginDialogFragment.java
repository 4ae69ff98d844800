/*
 * Adds Hilt injection to a bottom-sheet dialog fragment. On the first attach it builds a context
 * wrapper and a component holder, then passes this fragment, cast to LoginBottomSheet, to
 * injectLoginDialogFragment. The lazily built holder in generatedComponentManager is shared by
 * generatedComponent and componentManager(). The wrapper in the componentManager field is returned
 * by getContext and used to check that a repeat attach comes from the same activity.
 */
package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.component.FragmentComponentHolder;
import app.component.InflaterContextWrapper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.evrevia.ai.felotranslator.ui.fragments.LoginDialogFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of {@link LoginBottomSheet}: wraps the fragment context and injects the fragment on attach.
 */
public abstract class BaseLoginDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public boolean disableGetContextFix;
  /**
   * Context wrapper handed out by getContext. It is made once and never replaced, so a reattach
   * keeps the first wrapper.
   */
  public InflaterContextWrapper componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Both attach overloads can run for one attach, because AndroidX's onAttach(Context) also calls
   * onAttach(Activity). This flag limits injection to the first of them.
   */
  public boolean injected = false;

  // Views inflated by this fragment get its wrapped context.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentHolder componentManager() {
    // Forces the holder into existence, and builds its component as a side effect, before the
    // field is returned.
    generatedComponent();
    return generatedComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) { // Double-check idiom to avoid locking if already initialized.
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentHolder(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // Uses super.getContext(), because the overridden getContext calls this method and would
      // loop before the field is filled.
      componentManager = new InflaterContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Volatile, which the unlocked null check in generatedComponent relies on to see a complete
   * holder.
   */
  public volatile FragmentComponentHolder generatedComponentManager;

  /**
   * Wraps the fragment's default factory in Hilt's fragment factory, used for view models
   * requested without a factory of their own.
   */
  @Override public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory(){ return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory()); }

  /**
   * Example: when the host context is null, null is returned unless disableGetContextFix was set
   * when the wrapper was made. In that case the kept wrapper is returned even after detach.
   */
  @Override public final Context getContext(){if (super.getContext()==null&&!disableGetContextFix){return null;}ensureComponentManager();return componentManager;}

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach whose wrapper resolves to another activity fails here. The first attach
    // passes since no wrapper exists yet.
    Preconditions.checkState(
        componentManager == null || FragmentComponentHolder.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((LoginDialogFragment_GeneratedInjector) generatedComponent())
          .injectLoginDialogFragment((LoginBottomSheet) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      // The cast fails with ClassCastException if this instance is not a LoginBottomSheet.
      injected = true;
      ((LoginDialogFragment_GeneratedInjector) generatedComponent())
          .injectLoginDialogFragment((LoginBottomSheet) this);
    }
  }
}
