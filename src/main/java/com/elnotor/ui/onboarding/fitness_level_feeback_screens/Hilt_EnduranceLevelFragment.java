/*
 * Hooks Hilt into an endurance selector fragment. The first attach wraps the base context, gets
 * the fragment component through a lazily created manager, and injects EnduranceLevelFragment
 * through its entry point. The wrapper, the component manager and the injected flag persist for
 * the life of the instance. Inflated views and getContext() see wrapped contexts, and ViewModels
 * get a Hilt-wrapped factory.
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

public abstract class Hilt_EnduranceLevelFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Written once under componentLock. Volatile makes the lock-free read in componentManager() see
   * the finished object.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock object used only by componentManager().
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // A null context from super.getContext() is returned as null unless the fix flag was set when the
    // wrapper was built.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // The wrapper is built on first need and never replaced. contextFixApplied is recorded at the
    // same moment and is not refreshed later.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails with IllegalStateException if an existing wrapper belongs to another activity. A first
    // attach always passes because no wrapper exists yet.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Only the first of onAttach(Activity) or onAttach(Context) injects. Any later attach skips injection.
    if (!injected) {
      // Flipped before inject() runs, so an exception during injection does not lead to a second
      // attempt. The casts require the component to implement the entry point and this to be an
      // EnduranceLevelFragment.
      injected = true;
      ((EnduranceLevelFragment_GeneratedInjector) generatedComponent()).inject((EnduranceLevelFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((EnduranceLevelFragment_GeneratedInjector) generatedComponent()).inject((EnduranceLevelFragment) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the unlocked test avoids the lock after setup, and the locked test
    // keeps two racing threads from each creating a manager.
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
   * Subclasses may override this to supply a different manager. It runs at most once per instance.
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
    // Builds a new wrapper around the inflater's context on every call instead of reusing
    // contextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public ContextWrapper contextWrapper;

  /**
   * Set beside contextWrapper from isFragmentGetContextFixDisabled. It controls whether
   * getContext() returns null when the base context is null.
   */
  public boolean contextFixApplied;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base class factory is passed in, and Hilt returns the factory this fragment uses to
    // create ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
