/*
 * Hooks GenericFragment into Hilt. On attach it wraps the host context, lazily builds a
 * FragmentComponentManager and casts the manager's generated component to
 * GenericFragment_GeneratedInjector. That interface has no inject method, so the cast only forces
 * the component to be built and checks its type. getContext and onGetLayoutInflater hand out Hilt
 * context wrappers, and ViewModels come from Hilt's wrapping factory.
 */
package com.elnotor.ui.onboarding.generic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.BaseOnBoardingComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GenericFragment extends BaseOnBoardingComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by ensureContextWrapper and never replaced afterwards, so later attaches reuse
   * it.
   */
  public ContextWrapper contextWrapper;
  public boolean contextWrapperFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes the component step run once even when both onAttach overloads run for the same attach.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only when the base context is gone and the Hilt flag did not keep the wrapper
    // alive.
    if (super.getContext() == null && !contextWrapperFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a reattach when the stored wrapper belongs to another activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity , "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // the entry point declares no members to inject; only the component is created
      GenericFragment_GeneratedInjector injector = (GenericFragment_GeneratedInjector) this.generatedComponent();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // the entry point declares no members to inject; only the component is created
      GenericFragment_GeneratedInjector injector = (GenericFragment_GeneratedInjector) this.generatedComponent();
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: once the manager exists, the unlocked read of the volatile field
      // skips the lock.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Runs at most once per instance, from inside the lock in componentManager.
   */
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
    // Views inflated through the clone see a Hilt-wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
