/*
 * Base class that ties WorkoutsScheduleFragment to a Hilt fragment component. On the first attach
 * it wraps the host context, gets the component from a lazily created FragmentComponentManager and
 * injects the fragment once. getContext and onGetLayoutInflater hand out Hilt-aware context
 * wrappers so that views and lookups reach the component, and getDefaultViewModelProviderFactory
 * routes ViewModel creation through Hilt. The state that these methods share is contextWrapper,
 * which is set only once, and the injected flag, which blocks a second injection.
 */
package com.elnotor.ui.workout.schedule;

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

public abstract class Hilt_WorkoutsScheduleFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixRequired;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside it stops two threads from each creating their own manager.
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

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      contextFixRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Once the base context is gone, for example after detach, null is returned unless the flag
    // recorded in initContextWrapper is set; in that case the earlier wrapper is returned instead.
    if (super.getContext() == null && !contextFixRequired) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment kept across activities would still hold a wrapper for the old activity, so
    // attaching it to a different activity fails this check instead of reusing a stale component.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The cast succeeds only when the fragment component implements this entry-point interface;
      // otherwise a ClassCastException is thrown here.
      WorkoutsScheduleFragment_GeneratedInjector injector = (WorkoutsScheduleFragment_GeneratedInjector) generatedComponent();
      WorkoutsScheduleFragment fragment = (WorkoutsScheduleFragment) this;
      injector.inject(fragment);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      // The flag is set before injecting, so whichever onAttach overload runs second, or any later
      // attach, skips injection.
      injected = true;
      WorkoutsScheduleFragment_GeneratedInjector injector = (WorkoutsScheduleFragment_GeneratedInjector) generatedComponent();
      WorkoutsScheduleFragment fragment = (WorkoutsScheduleFragment) this;
      injector.inject(fragment);
    }
  }
}
