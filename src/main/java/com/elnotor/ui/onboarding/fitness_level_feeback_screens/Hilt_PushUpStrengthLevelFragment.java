/*
 * Provides Hilt injection for a push-up strength selector fragment. Attaching creates a
 * fragment-bound context wrapper, resolves the fragment component through a lazily built
 * FragmentComponentManager, and injects PushUpStrengthLevelFragment once through its entry point.
 * The same state drives getContext(), the cloned layout inflater and the wrapped ViewModel
 * factory. The wrapper, the manager and the injected flag are created at most once per instance.
 */
package com.elnotor.ui.onboarding.fitness_level_feeback_screens;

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

public abstract class Hilt_PushUpStrengthLevelFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile because componentManager() reads it without the lock. A non-null value seen there is
   * a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Shared monitor for creating the component manager, final so it cannot be swapped.
   */
  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads so that exactly one of them performs injection.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Until the fix flag is set, a null context from super.getContext() stays null instead of being
    // wrapped.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // The wrapper is built once and then reused, even if super.getContext() later returns something else.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException if the wrapper built during an earlier attach points at a
    // different activity. On the first attach the wrapper is null and the check passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Whichever of onAttach(Activity) or onAttach(Context) runs first does the injection. The flag keeps injection to one run per
    // instance.
    if (!injected) {
      // Set before the injection call, so even if inject() throws, no later attach retries it.
      // Casting this to PushUpStrengthLevelFragment throws ClassCastException for any other
      // subclass.
      injected = true;
      ((PushUpStrengthLevelFragment_GeneratedInjector) generatedComponent()).inject((PushUpStrengthLevelFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PushUpStrengthLevelFragment_GeneratedInjector) generatedComponent()).inject((PushUpStrengthLevelFragment) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first test avoids locking on the common path. The second, under the lock, ensures only
    // one of two racing threads creates the manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable creation hook, reached at most once per instance through componentManager().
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
    // A new wrapper over the inflater's context is created on each call, so inflated views resolve
    // this fragment's component. It is not stored in contextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public ContextWrapper contextWrapper;

  /**
   * Result of isFragmentGetContextFixDisabled, captured once when the wrapper is created.
   * getContext() checks it when the base context is null.
   */
  public boolean contextFixApplied;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base class default factory through Hilt. ViewModels obtained from this fragment
    // without an explicit factory use the result.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
