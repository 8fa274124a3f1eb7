package com.elnotor.ui.settings.delete_account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.base.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Package-private base for the warning fragment: lazy component, wrapped context and single
 * injection.
 */
public abstract class Hilt_CancelSubscriptionWarningFragment extends BaseComposeFragment implements
    GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CancelSubscriptionWarningFragment() {
  }

  /**
   * Built once; both the wrapper and contextFixApplied are taken from super.getContext() at that first call
   * and never refreshed.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when no base context exists and no wrapper has been made yet; otherwise
    // the cached wrapper is always returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Reattaching to a different activity than the one wrapped fails here, because the wrapper is
    // never rebuilt.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Shared flag with onAttach(Context): whichever attach callback runs first resolves the component, the other
    // skips it.
    if (!injected) {
      injected = true;
      // The entry point has no members to inject; the component is still resolved and checked.
      CancelSubscriptionWarningFragment_GeneratedInjector injector = (CancelSubscriptionWarningFragment_GeneratedInjector) generatedComponent();
      CancelSubscriptionWarningFragment fragment = (CancelSubscriptionWarningFragment) this;
      // Throws if the component cast to the injector is null, surfacing a missing component early.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // The superclass runs first; the wrapper is then built from whatever super.getContext() returns.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point has no members to inject; the component is still resolved and checked.
      CancelSubscriptionWarningFragment_GeneratedInjector injector = (CancelSubscriptionWarningFragment_GeneratedInjector) generatedComponent();
      CancelSubscriptionWarningFragment fragment = (CancelSubscriptionWarningFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each call clones the inflater into a new wrapper, so inflated views resolve through this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Volatile field plus lock ensures one manager even if componentManager() is called from several threads.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed through Hilt's default view-model factories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
