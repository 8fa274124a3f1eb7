/*
 * Gives RateUsDialog its Hilt injection. Both onAttach overloads wrap the host context in a
 * fragment-scoped wrapper, then inject the dialog once through the fragment component, which
 * componentManager creates lazily under a lock. getContext and onGetLayoutInflater hand out that
 * wrapper so that views and lookups see the fragment's component. The default view model factory
 * is wrapped by Hilt's, so the dialog can obtain its HiltViewModels.
 */
package com.elnotor.ui.settings.rate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseBottomSheetDialogFragment;

public abstract class Hilt_RateUsDialog<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  public Hilt_RateUsDialog() {
  }

  public ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix: when true, getContext keeps returning the wrapper even after
   * the fragment's own context is gone.
   */
  public boolean hasFragmentContext;

  /**
   * Volatile so the double-checked creation in componentManager hands out a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against a second injection, since both onAttach overloads can run for one attach.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and the fix enabled, this returns null, as a plain Fragment would.
    if (super.getContext() == null && !hasFragmentContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A reattach to another activity would keep a wrapper, and the injected members, tied to the
    // old one, so the check fails here instead.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((RateUsDialog_GeneratedInjector) generatedComponent()).inject((RateUsDialog) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((RateUsDialog_GeneratedInjector) generatedComponent()).inject((RateUsDialog) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: once the manager exists, the unsynchronized read skips the lock.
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the wrapper too, so they can reach the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
