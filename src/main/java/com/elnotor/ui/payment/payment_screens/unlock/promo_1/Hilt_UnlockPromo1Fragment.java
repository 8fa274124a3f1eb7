/*
 * Adds Hilt injection to UnlockPromo1Fragment on top of PaymentFreemiumFragment. Attaching wraps
 * the host context once, creates the fragment component manager on first use, and injects through
 * UnlockPromo1Fragment_GeneratedInjector no more than once. After that getContext and inflated
 * views see Hilt context wrappers, and view models come from Hilt's default factory.
 */
package com.elnotor.ui.payment.payment_screens.unlock.promo_1;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.payment.payment_screens.base.PaymentFreemiumFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_UnlockPromo1Fragment extends PaymentFreemiumFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * At its default false, getContext returns null while detached; it is read only when the wrapper
   * is built.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so the double-checked lock in componentManager() publishes a fully built manager across threads.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures injection runs only once, whichever of onAttach(Activity) or onAttach(Context) arrives first.
   */
  public boolean injected = false;

  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    // super.onAttach goes first so the host context exists before initializeContext wraps it.
    super.onAttach(activity);
    // Guards against reattaching to another activity: with a wrapper already built, its activity
    // must be the one now passed in.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      ((UnlockPromo1Fragment_GeneratedInjector) generatedComponent()).injectFragment((UnlockPromo1Fragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Unlike the Activity overload, this path does no same-activity check before reusing the
    // wrapper.
    initializeContext();
    if (!injected) {
      injected = true;
      ((UnlockPromo1Fragment_GeneratedInjector) generatedComponent()).injectFragment((UnlockPromo1Fragment) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lock-free read on the fast path; the repeated null test inside the lock keeps
    // createComponentManager to one call per fragment.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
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
    // Wraps the inflater's own context so views inflated here carry a context tied to this
    // fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate for Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
