package com.elnotor.ui.meal_plan.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.base.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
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
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Shared by b0 and c0, so whichever callback runs first performs the injection and the other
   * skips it.
   */
  public boolean injected = false;

  @Override
  public final void b0(Activity activity) {
    // Fragment's super-call flag
    b0 = true;
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach passes only if no wrapper exists yet or the wrapper's activity is the same
    // one; any other activity fails with the message below.
    Preconditions.a(
        contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the object returned by h() does not implement the injector
      // interface.
      MealPlanDetailFragment_GeneratedInjector injector = (MealPlanDetailFragment_GeneratedInjector) h();
      MealPlanDetailFragment fragment = (MealPlanDetailFragment) this;
      // The injector declares no members; only the component lookup and casts remain.
      injector.getClass();
    }
  }

  @Override
  public final Context J() {
    // Returns null only when super.J() is null and contextFixApplied is false. Otherwise it
    // returns the wrapper, creating it if needed.
    if (super.J() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void c0(Context context) {
    super.c0(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      MealPlanDetailFragment_GeneratedInjector injector = (MealPlanDetailFragment_GeneratedInjector) h();
      MealPlanDetailFragment fragment = (MealPlanDetailFragment) this;
      // The injector declares no members; only the component lookup and casts remain.
      injector.getClass();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Runs only while contextWrapper is null, so later calls keep this first wrapper and the
      // contextFixApplied value computed with it.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
      contextFixApplied = FragmentGetContextFix.a(super.J());
    }
  }

  @Override
  public final Object h() {
    // Double-checked locking. The volatile field makes the unlocked read see a fully built
    // manager, and the lock ensures only one manager is created per fragment.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.h();
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final LayoutInflater i0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.i0(savedInstanceState);
    // Creates a fresh wrapper around the inflater's context on each call, separate from
    // contextWrapper.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory k() {
    return DefaultViewModelFactories.b(this, super.k());
  }
}
