/*
 * Compose fragment base for the workout days screen that owns a lazily built
 * FragmentComponentManager and a component-aware ContextWrapper. It passes that wrapper to
 * getContext and to the layout inflater. On the first attach it creates the wrapper, then fetches
 * the component and casts it to WorkoutDaysFragment_GeneratedInjector, with the injected flag
 * stopping repeats. View model creation goes through Hilt's fragment factory, with the default
 * factory as its fallback.
 */
package com.elnotor.ui.settings.workout_days;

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

public abstract class Hilt_WorkoutDaysFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Published once through double-checked locking on componentManagerLock; volatile makes the
   * finished object visible to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check keeps later calls lock-free; the inner one stops a second thread that waited
    // on the lock from creating another manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses may override this to supply a different manager, since the accessor above is final.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public ContextWrapper componentContext;

  public boolean hasContextFix;

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated once, together with the first wrapper, because the null check above blocks any
      // later run.
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before initialization, hasContextFix defaults to false, so a null base context yields null
    // rather than a wrapper.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }


  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Succeeds when no wrapper exists yet or when the wrapper's activity is the one now attaching;
    // otherwise checkState fails with the message below.
    boolean _equals = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(_equals,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
        + "retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((WorkoutDaysFragment_GeneratedInjector) generatedComponent())
          .getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((WorkoutDaysFragment_GeneratedInjector) generatedComponent())
          .getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the component-aware wrapper, so inflated views use that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
