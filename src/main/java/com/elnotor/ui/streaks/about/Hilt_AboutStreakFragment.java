/*
 * Adds Hilt injection to a compose-based fragment by overriding its attach, context, inflater and
 * view model factory hooks. The first attach builds a context wrapper around the host context and
 * injects the concrete AboutStreakFragment through the component of a lazily created fragment
 * component manager. After that, getContext returns the wrapper, inflated views get a wrapped
 * inflater, and view models come through a factory tied to the same component.
 */
package com.elnotor.ui.streaks.about;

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

public abstract class Hilt_AboutStreakFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  public Hilt_AboutStreakFragment() {
  }

  /**
   * Created at most once by initContextWrapper and never reset; onAttach(Activity) checks that any
   * later host activity matches the one it wraps.
   */
  public ContextWrapper contextWrapper;

  public boolean hasFragmentContext;

  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flips to true just before the inject call, so whichever onAttach overload runs first injects
   * and the other one skips.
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
    // Example: attached with the fix enabled, hasFragmentContext is false, so after detach
    // super.getContext() is null and this returns null; with the fix disabled the cached wrapper
    // keeps being returned. Before any attach the flag is still false, so the result is null.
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
    // Throws if this instance already holds a wrapper for another activity, as when a retained
    // fragment is attached to a new host.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((AboutStreakFragment_GeneratedInjector) generatedComponent()).inject((AboutStreakFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    // AndroidX's onAttach(Context) can call onAttach(Activity) during this super call; that path
    // already injects, and the flag stops a repeat.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((AboutStreakFragment_GeneratedInjector) generatedComponent()).inject((AboutStreakFragment) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
    // Wrapping the inflater itself, not just getContext, makes views inflated for this fragment
    // resolve to its Hilt context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models known to Hilt are built from this fragment's component; any other falls through
    // to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
