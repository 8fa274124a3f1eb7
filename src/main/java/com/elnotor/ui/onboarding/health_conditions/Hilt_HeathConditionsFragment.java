/*
 * Hooks HeathConditionsFragment into Hilt. On attach it wraps the host context, lazily creates a
 * FragmentComponentManager, and casts the manager's generated component to
 * HeathConditionsFragment_GeneratedInjector to inject the fragment at most once per instance. The
 * wrapper is then served by getContext and used to clone the layout inflater, and ViewModels come
 * from Hilt's wrapping factory.
 */
package com.elnotor.ui.onboarding.health_conditions;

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

public abstract class Hilt_HeathConditionsFragment extends BaseOnBoardingComposeFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;
  /**
   * Copied from the Hilt getContext-fix flag when the wrapper is first built; when true,
   * getContext keeps returning the wrapper after detach.
   */
  public boolean contextWrapperFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, because both onAttach overloads can run during one attach.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With no base context and the flag unset, this returns null rather than a stale wrapper.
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
    // Allows only a first attach, or a reattach whose stored wrapper resolves to this same
    // activity; otherwise it fails with the message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity , "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((HeathConditionsFragment_GeneratedInjector) this.generatedComponent()).injectHeathConditionsFragment((HeathConditionsFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((HeathConditionsFragment_GeneratedInjector) this.generatedComponent()).injectHeathConditionsFragment((HeathConditionsFragment) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only the thread that still sees null inside the lock creates the manager; the volatile
          // write makes it visible to later unlocked reads.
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
    // Inflation through the returned clone uses a Hilt-wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
