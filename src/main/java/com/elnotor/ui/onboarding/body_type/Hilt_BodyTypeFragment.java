/*
 * Adds Hilt field injection to a selector fragment. On attach, the context wrapper is built once.
 * The fragment component is then taken from a FragmentComponentManager created on first use, and
 * this instance is injected through BodyTypeFragment_GeneratedInjector at most once. Afterwards
 * getContext and onGetLayoutInflater hand out that wrapper, and default ViewModel creation is
 * routed through Hilt's fragment factory.
 */
package com.elnotor.ui.onboarding.body_type;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.selector.BaseSelectorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Both onAttach overloads cast this to BodyTypeFragment, so that class must be the one extending
 * this; T passes straight to BaseSelectorFragment.
 */
public abstract class Hilt_BodyTypeFragment<T> extends BaseSelectorFragment<T>
    implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Holds the flag read from the first context; when true, getContext returns the cached wrapper
   * after detach.
   */
  public boolean contextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting so a second onAttach overload in the same attach skips injection.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // An existing wrapper must belong to this activity, otherwise the state check fails with the
    // message below.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((BodyTypeFragment_GeneratedInjector) generatedComponent()).injectBodyTypeFragment((BodyTypeFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((BodyTypeFragment_GeneratedInjector) generatedComponent()).injectBodyTypeFragment((BodyTypeFragment) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field is read without the lock; only a null value enters the lock, where it is
    // checked again before creating the manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper around this fragment, so inflated views get that
    // wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
