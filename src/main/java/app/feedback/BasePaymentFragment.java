/*
 * Gives a plain AndroidX fragment a Hilt component. The first attach creates a context wrapper and
 * a component holder, then runs the injection step, which only fetches the component and casts it
 * and the fragment to PaymentFragment types. The holder in generatedComponentManager is created
 * lazily under componentManagerLock and is shared by generatedComponent and componentManager().
 * getContext, the layout inflater and the default view-model factory each go through Hilt-aware
 * objects.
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

import com.evrevia.ai.felotranslator.ui.fragments.PaymentFragment;
import com.evrevia.ai.felotranslator.ui.fragments.PaymentFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of {@link PaymentFragment}: wraps the fragment context and runs the injector on attach.
 */
public abstract class BasePaymentFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
  /**
   * Read once, when the wrapper is first made. While false, getContext returns null whenever there
   * is no host context.
   */
  public boolean disableGetContextFix;
  /**
   * Context wrapper returned by getContext. It is made once and never replaced, and is not the
   * holder that componentManager() returns.
   */
  public InflaterContextWrapper componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * AndroidX's onAttach(Context) also calls onAttach(Activity) when hosted by an activity. This
   * flag, set before the injector step, keeps that step to one run.
   */
  public boolean injected = false;

  // Views inflated by this fragment get its wrapped context.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper per call, separate from the one in the componentManager field.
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
      // super.getContext() avoids the overridden getContext, which calls this method and would
      // recurse before the field is set.
      componentManager = new InflaterContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Volatile so that a thread skipping the lock still sees a fully constructed holder.
   */
  public volatile FragmentComponentHolder generatedComponentManager;

  /**
   * The fragment's own default factory is wrapped by Hilt's fragment factory, which then creates
   * view models requested without an explicit factory.
   */
  @Override public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory(){ return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory()); }

  /**
   * Example: not yet attached means the host context is null and the flag is false, so null is
   * returned. Once attached, every call returns the same wrapper.
   */
  @Override public final Context getContext(){if (super.getContext()==null&&!disableGetContextFix){return null;}ensureComponentManager();return componentManager;}

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach passes because no wrapper exists yet. Any later attach must resolve to the
    // same activity as the existing wrapper.
    Preconditions.checkState(
        componentManager == null || FragmentComponentHolder.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component and fragment types are checked.
      PaymentFragment_GeneratedInjector injector = (PaymentFragment_GeneratedInjector) generatedComponent();
      PaymentFragment fragment = (PaymentFragment) this;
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
      PaymentFragment_GeneratedInjector injector = (PaymentFragment_GeneratedInjector) generatedComponent();
      PaymentFragment fragment = (PaymentFragment) this;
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
    // Returns the holder without asking it for the component, unlike generatedComponent.
    return generatedComponentManager;
  }
}
