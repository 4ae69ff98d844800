/*
 * Adds Hilt injection to a plain AndroidX fragment. On first attach it creates a context wrapper
 * and a component holder, then passes this fragment, cast to SegmentTranscriptsFragment, to
 * injectSegmentTranscriptsFragment. The holder in generatedComponentManager is built lazily under
 * componentManagerLock and is shared by generatedComponent and componentManager(). The wrapper in
 * the componentManager field is what getContext returns, and it anchors the same-activity check on
 * a repeat attach.
 */
package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.component.FragmentComponentHolder;
import app.component.InflaterContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.evrevia.ai.felotranslator.ui.fragments.SegmentTranscriptsFragment;
import com.evrevia.ai.felotranslator.ui.fragments.SegmentTranscriptsFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of {@link SegmentTranscriptsFragment}: wraps the fragment context and injects the fragment on attach.
 */
public abstract class BaseSegmentTranscriptsFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
  /**
   * Read once, when the wrapper is created. While false, a missing host context makes getContext
   * return null.
   */
  public boolean disableGetContextFix;
  /**
   * Context wrapper returned by getContext, created once per instance. It shares its name with the
   * componentManager() method, which returns the component holder instead.
   */
  public InflaterContextWrapper componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * AndroidX's onAttach(Context) also calls onAttach(Activity) when the host is an activity.
   * Setting this before injecting stops the second overload from injecting again.
   */
  public boolean injected = false;

  // Views inflated by this fragment get its wrapped context.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // Uses super.getContext(), because the overridden getContext calls this method and would
      // recurse before the field is filled.
      componentManager = new InflaterContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Volatile, so the unlocked null check sees a holder only after it is fully built.
   */
  public volatile FragmentComponentHolder generatedComponentManager;

  /**
   * Wraps the fragment's default factory in Hilt's fragment factory, which serves view models
   * requested without an explicit factory.
   */
  @Override public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory(){ return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory()); }

  /**
   * Example: no host context and the flag false gives null. Otherwise the one kept wrapper is
   * returned, created here if attach has not made it yet.
   */
  @Override public final Context getContext(){if (super.getContext()==null&&!disableGetContextFix){return null;}ensureComponentManager();return componentManager;}

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach passes because no wrapper exists yet. A later attach fails unless the
    // wrapper resolves to this same activity.
    Preconditions.checkState(
        componentManager == null || FragmentComponentHolder.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((SegmentTranscriptsFragment_GeneratedInjector) generatedComponent())
          .injectSegmentTranscriptsFragment((SegmentTranscriptsFragment) this);
    }
  }

  /**
   * Not final. An override that does not call super leaves the fragment without a wrapper and
   * uninjected.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((SegmentTranscriptsFragment_GeneratedInjector) generatedComponent())
          .injectSegmentTranscriptsFragment((SegmentTranscriptsFragment) this);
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
    // Returns the holder without building its component, unlike generatedComponent.
    return generatedComponentManager;
  }
}
