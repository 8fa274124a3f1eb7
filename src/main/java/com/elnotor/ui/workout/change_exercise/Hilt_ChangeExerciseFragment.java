/*
 * Base class that connects ChangeExerciseFragment to Hilt. On first attach it wraps the host
 * context and lazily builds a FragmentComponentManager, then casts the component to the fragment's
 * entry point instead of injecting fields. The wrapper is returned from getContext and used when
 * cloning the layout inflater. The default view model factory is Hilt's fragment factory layered
 * over the base one.
 */
package com.elnotor.ui.workout.change_exercise;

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

public abstract class Hilt_ChangeExerciseFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the component is fetched, so when both onAttach overloads run for one attach the
   * cast and check happen only once.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean needsContextFix;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach from a different activity, since the cached wrapper and component
    // were built for the first host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // This cast throws ClassCastException if the fragment component does not implement the entry
      // point, so a wrongly installed component fails at the first attach.
      ChangeExerciseFragment_GeneratedInjector injector = (ChangeExerciseFragment_GeneratedInjector) generatedComponent();
      ChangeExerciseFragment fragment = (ChangeExerciseFragment) this;
      // nothing to inject; only the component is checked
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // This path matches onAttach(Activity) without the activity check, because only a plain
      // Context is available here.
      ChangeExerciseFragment_GeneratedInjector injector = (ChangeExerciseFragment_GeneratedInjector) generatedComponent();
      ChangeExerciseFragment fragment = (ChangeExerciseFragment) this;
      // nothing to inject; only the component is checked
      injector.getClass();
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      // Evaluated once together with the wrapper; when true, getContext returns the wrapper even
      // after the base context has become null.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A null base context with needsContextFix false yields null, as for a detached fragment;
    // otherwise the wrapper is created if missing and returned.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking lets callers skip synchronization after creation, and the inner
    // recheck prevents two threads from each building a manager.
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
    // Views inflated through this cloned inflater get a context wrapper that leads back to this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
