package com.elnotor.ui.meal_plan.detail;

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
 * Base class for MealPlanDetailFragment. It keeps one context wrapper, builds the component
 * lazily, and runs the injection step at most once across both attach callbacks.
 */
public abstract class Hilt_MealPlanDetailFragment extends BaseComposeFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper. A repeat attach is checked against the activity this wrapper
   * was built for.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Shared by onAttach(Activity) and onAttach(Context), so whichever callback runs first performs the injection and the other
   * skips it.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach passes only if no wrapper exists yet or the wrapper's activity is the same
    // one; any other activity fails with the message below.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the object returned by generatedComponent() does not implement the injector
      // interface.
      MealPlanDetailFragment_GeneratedInjector injector = (MealPlanDetailFragment_GeneratedInjector) generatedComponent();
      MealPlanDetailFragment fragment = (MealPlanDetailFragment) this;
      // The injector declares no members; only the component lookup and casts remain.
      injector.getClass();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when super.getContext() is null and contextFixApplied is false. Otherwise it
    // returns the wrapper, creating it if needed.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      MealPlanDetailFragment_GeneratedInjector injector = (MealPlanDetailFragment_GeneratedInjector) generatedComponent();
      MealPlanDetailFragment fragment = (MealPlanDetailFragment) this;
      // The injector declares no members; only the component lookup and casts remain.
      injector.getClass();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Runs only while contextWrapper is null, so later calls keep this first wrapper and the
      // contextFixApplied value computed with it.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field makes the unlocked read see a fully built
    // manager, and the lock ensures only one manager is created per fragment.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Creates a fresh wrapper around the inflater's context on each call, separate from
    // contextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
