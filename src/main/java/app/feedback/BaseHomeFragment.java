/*
 * Adds Hilt injection to a plain AndroidX fragment. The first attach creates a context wrapper and
 * a component holder, then passes this fragment, cast to HomeFragment, to the component's
 * injectHomeFragment. The holder lives in generatedComponentManager, created lazily under
 * componentManagerLock and shared by generatedComponent and componentManager(). The injected flag
 * limits injection to one run per instance, even when both attach overloads fire.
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

import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment;
import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of {@link HomeFragment}: wraps the fragment context and injects the fragment on attach.
 */
public abstract class BaseHomeFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
  public boolean disableGetContextFix;
  /**
   * Context wrapper, created once by ensureComponentManager and kept for the life of the instance.
   * It is not the component holder that componentManager() returns.
   */
  public InflaterContextWrapper componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set before the injector call. AndroidX's onAttach(Context) also invokes onAttach(Activity)
   * when hosted by an activity, and this flag stops the second overload from injecting again.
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
    // Called for its side effect: it makes sure the holder exists, and in doing so also asks the
    // holder for its component.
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
      // super.getContext() gives the host's own context. Calling the overridden getContext here
      // would re-enter this method before the field is set.
      componentManager = new InflaterContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Volatile so that the unlocked first check in generatedComponent sees a fully constructed
   * holder.
   */
  public volatile FragmentComponentHolder generatedComponentManager;

  @Override public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory(){ return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory()); }

  /**
   * Example: before any attach, the host context is null and the flag is still false, so null is
   * returned. While attached, the same wrapper comes back each time.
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
      ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment((HomeFragment) this);
    }
  }

  /**
   * This overload is not final. A subclass override that skips super leaves the fragment without a
   * wrapper and uninjected.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment((HomeFragment) this);
    }
  }
}
