/*
 * Gives a bottom-sheet fragment a Hilt component. The first attach creates a context wrapper and a
 * component holder, then runs the one-time injection step. getContext, the layout inflater and the
 * default view-model factory are each routed through Hilt-aware objects. The holder in
 * generatedComponentManager is created lazily under componentManagerLock and is shared by
 * generatedComponent and componentManager(). The wrapper in the componentManager field is made
 * once by ensureComponentManager and is what getContext returns while a host context exists.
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

import com.evrevia.ai.felotranslator.ui.fragments.FeedBackFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of {@link FeedbackFragment}: wraps the fragment context and runs the injector on attach.
 */
public abstract class BaseFeedBackFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Read only once, when the wrapper is first made. While it is false, getContext returns null
   * whenever the fragment has no host context.
   */
  public boolean disableGetContextFix;
  /**
   * Context wrapper returned by getContext. It is null until the first attach, or the first
   * getContext with a host, and is never replaced afterwards. It is not the component holder that
   * the componentManager() method returns.
   */
  public InflaterContextWrapper componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * In AndroidX, onAttach(Context) also invokes onAttach(Activity) when the host has an activity.
   * This flag, set before the injector step, keeps that step to one run per instance.
   */
  public boolean injected = false;

  // Views inflated by this fragment get its wrapped context.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built on every call. It is separate from the one kept in the
    // componentManager field.
    return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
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

  /**
   * Reads super.getContext() rather than the overridden getContext, because that override calls
   * back into this method and would recurse before the field is set.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new InflaterContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Volatile so that a thread passing the unlocked first check still sees a fully built holder.
   */
  public volatile FragmentComponentHolder generatedComponentManager;

  /**
   * Hands the fragment's own default factory to Hilt's fragment factory, which then serves view
   * models requested without an explicit factory.
   */
  @Override public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory(){ return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory()); }

  /**
   * Example: before any attach, the host context is null and disableGetContextFix is still false,
   * so null comes back. While attached, the same wrapper is returned on every call.
   */
  @Override public final Context getContext(){if (super.getContext()==null&&!disableGetContextFix){return null;}ensureComponentManager();return componentManager;}

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach passes because no wrapper exists yet. A later attach fails with the message
    // below unless the existing wrapper resolves to this same activity.
    Preconditions.checkState(
        componentManager == null || FragmentComponentHolder.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component and fragment types are checked.
      FeedBackFragment_GeneratedInjector injector = (FeedBackFragment_GeneratedInjector) generatedComponent();
      FeedbackFragment fragment = (FeedbackFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component and fragment types are checked.
      FeedBackFragment_GeneratedInjector injector = (FeedBackFragment_GeneratedInjector) generatedComponent();
      FeedbackFragment fragment = (FeedbackFragment) this;
      injector.getClass();
    }
  }

  /**
   * The holder of this fragment's component, made on first use like in generatedComponent.
   */
  @Override
  public final GeneratedComponentManager<?> componentManager() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentHolder(this);
        }
      }
    }
    // Unlike generatedComponent, this returns the holder itself and does not ask it to build the
    // component.
    return generatedComponentManager;
  }
}
