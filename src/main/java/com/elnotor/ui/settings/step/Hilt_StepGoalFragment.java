/*
 * Adds Hilt wiring to the step goal fragment, a BaseFragment whose ViewBinding type VB passes
 * through unchanged. On attach it builds a single context wrapper and reads the fragment component
 * from a FragmentComponentManager created on first use. getContext, the layout inflater and the
 * default ViewModel factory are all routed through Hilt so lookups reach that component.
 */
package com.elnotor.ui.settings.step;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment;

public abstract class Hilt_StepGoalFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Written only together with the wrapper; getContext reads it to decide whether a fragment
   * without a base context returns null.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * A second call does nothing, so onAttach and getContext may both call it without replacing the
   * wrapper.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without a base context and with the flag false, null comes back rather than a wrapper built
    // from null.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // First attach always passes since the wrapper is still null; a later attach throws unless the
    // wrapper resolves to the same activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both onAttach(Activity) and onAttach(Context) reach this block. The flag limits it to one run per instance.
    if (!injected) {
      injected = true;
      // The generated injector declares no members to inject.
      StepGoalFragment_GeneratedInjector injector = (StepGoalFragment_GeneratedInjector) generatedComponent();
      StepGoalFragment fragment = (StepGoalFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Runs first so super.getContext() is set before the wrapper is built from it.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The generated injector declares no members to inject.
      StepGoalFragment_GeneratedInjector injector = (StepGoalFragment_GeneratedInjector) generatedComponent();
      StepGoalFragment fragment = (StepGoalFragment) this;
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checked again inside the lock so two threads that both saw null create only one manager;
    // volatile makes the stored value visible to the unlocked read.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
