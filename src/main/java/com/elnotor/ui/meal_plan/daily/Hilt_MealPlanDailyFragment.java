/*
 * Connects MealPlanDailyFragment, a BaseComposeFragment, to the Hilt FragmentComponent. When the
 * fragment attaches, the host context is wrapped, a FragmentComponentManager is built lazily and
 * the component is cast once to MealPlanDailyFragment_GeneratedInjector; that entry point declares
 * no inject method, so no fields are filled. getContext and onGetLayoutInflater return context
 * wrappers tied to the component. The wrapper, disableGetContextFix, the manager and the injected
 * flag are shared state, and initializeComponentContext runs before any context is handed out.
 */
package com.elnotor.ui.meal_plan.daily;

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

public abstract class Hilt_MealPlanDailyFragment extends BaseComposeFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Host context wrapper; stays null until initializeComponentContext first runs and is reused
   * afterwards.
   */
  public ContextWrapper componentContext;

  /**
   * Captured together with the wrapper. When true, getContext keeps returning the wrapper after
   * detach instead of null.
   */
  public boolean disableGetContextFix;

  /**
   * volatile so a manager written under the lock is visible to the unlocked read in
   * componentManager().
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Does nothing once componentContext is set, so repeated calls keep the first host's wrapper.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      Context superContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null for a detached fragment unless the flag asks for the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Throws if a wrapper exists whose activity differs from the one passed in, so attaching to a
    // second activity is rejected.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The injected flag keeps the casts to a single run across both onAttach overloads.
    if (!injected) {
      injected = true;
      // The injector has no members to inject; only the component and fragment types are checked.
      MealPlanDailyFragment_GeneratedInjector injector = (MealPlanDailyFragment_GeneratedInjector) generatedComponent();
      // The cast fails with ClassCastException unless the runtime class is MealPlanDailyFragment.
      MealPlanDailyFragment fragment = (MealPlanDailyFragment) this;
      // Throws NullPointerException when the component is null, so that case fails during attach.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      MealPlanDailyFragment_GeneratedInjector injector = (MealPlanDailyFragment_GeneratedInjector) generatedComponent();
      MealPlanDailyFragment fragment = (MealPlanDailyFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: only the first callers take the lock, and the inner check ensures
    // one manager is created.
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
    LayoutInflater originalLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware wrapper so inflated views resolve through the
    // component.
    return originalLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(originalLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory via DefaultViewModelFactories for view models requested without
    // an explicit factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
