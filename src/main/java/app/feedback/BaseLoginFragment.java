/*
 * Gives a plain AndroidX fragment a Hilt component and context wrapper, made on first attach. The
 * injection step only fetches the component and casts it and the fragment to LoginFragment types.
 * The holder sits in generatedComponentManager, created lazily under componentManagerLock.
 * componentManager() reaches it through generatedComponent, so either call builds both holder and
 * component. getContext returns the wrapper kept in the componentManager field.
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

import com.evrevia.ai.felotranslator.ui.fragments.LoginFragment;
import com.evrevia.ai.felotranslator.ui.fragments.LoginFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of {@link LoginFragment}: wraps the fragment context and runs the injector on attach.
 */
public abstract class BaseLoginFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
  public boolean disableGetContextFix;
  /**
   * Context wrapper returned by getContext. It is created at most once per instance and is
   * distinct from the component holder returned by componentManager().
   */
  public InflaterContextWrapper componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Both attach overloads can run for one attach, because AndroidX's onAttach(Context) also calls
   * onAttach(Activity). Setting this first limits the injector step to one run.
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
    // Calling generatedComponent guarantees the holder exists before the field is read. As a side
    // effect it also builds the holder's component.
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
      // super.getContext() is the unwrapped host context. The overridden getContext would call
      // back here and recurse.
      componentManager = new InflaterContextWrapper(super.getContext(), this);
      // Taken only at this first creation, so later changes to the flag source do not affect this
      // instance.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Volatile, so the unlocked first check in generatedComponent cannot see a half-built holder.
   */
  public volatile FragmentComponentHolder generatedComponentManager;

  /**
   * Hilt's fragment factory wraps the fragment's own default factory and serves view models
   * requested without an explicit factory.
   */
  @Override public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory(){ return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory()); }

  /**
   * Example: with no host context and the flag false, null is returned. Otherwise the single kept
   * wrapper is returned, which is created here if attach has not run yet.
   */
  @Override public final Context getContext(){if (super.getContext()==null&&!disableGetContextFix){return null;}ensureComponentManager();return componentManager;}

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when no wrapper exists. On a later attach, the wrapper must
    // resolve to this same activity.
    Preconditions.checkState(
        componentManager == null || FragmentComponentHolder.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component and fragment types are checked.
      LoginFragment_GeneratedInjector injector = (LoginFragment_GeneratedInjector) generatedComponent();
      LoginFragment fragment = (LoginFragment) this;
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
      LoginFragment_GeneratedInjector injector = (LoginFragment_GeneratedInjector) generatedComponent();
      LoginFragment fragment = (LoginFragment) this;
      injector.getClass();
    }
  }
}
