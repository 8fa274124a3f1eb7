/*
 * Provides Hilt injection for a view-binding fragment built on BaseFragment, generic over its
 * binding type. The first attach wraps the host context, checks that a repeat attach stays on the
 * same activity, and injects the concrete WorkoutVideoPlayerFragment once via the
 * WorkoutVideoPlayerFragment_GeneratedInjector view of a lazily built fragment component. The
 * wrapped context, a wrapped layout inflater and a Hilt view model factory all hang off that
 * single wrapper and component.
 */
package com.elnotor.ui.video;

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

public abstract class Hilt_WorkoutVideoPlayerFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  public Hilt_WorkoutVideoPlayerFragment() {
  }

  /**
   * Wraps the first base context seen; because it is never cleared, the activity check in
   * onAttach(Activity) compares against this first host.
   */
  public ContextWrapper contextWrapper;

  /**
   * Starts false, so before the first wrapper exists getContext treats the fragment like one under
   * the enabled fix.
   */
  public boolean hasFragmentContext;

  /**
   * Volatile so the double-checked creation in componentManager publishes a completely
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards both attach overloads; the first to run sets it and injects, the second finds it true.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, right after the wrapper is stored; later changes to the fix flag do not reach
      // this fragment.
      hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: after detach with the fix enabled, super.getContext() is null and
    // hasFragmentContext is false, so this returns null; with the fix disabled the wrapper is
    // returned even though the fragment is detached.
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
    // Fails when the stored wrapper resolves to an activity other than the one attaching, which
    // stops one instance serving two hosts.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((WorkoutVideoPlayerFragment_GeneratedInjector) generatedComponent()).inject((WorkoutVideoPlayerFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Within this super call AndroidX may invoke onAttach(Activity), which injects first, so the
    // check below normally finds injected already true.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((WorkoutVideoPlayerFragment_GeneratedInjector) generatedComponent()).inject((WorkoutVideoPlayerFragment) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking over the volatile field ensures that concurrent first calls create a
    // single manager and later calls take no lock.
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
    // Not final, so subclasses can swap in another manager; it runs at most once, under
    // componentManagerLock.
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone shares the base inflater's configuration but carries a Hilt wrapper, so views
    // inflated here can reach the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves the view models it knows from this fragment's component and passes any
    // other request to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
