package com.elnotor.ui.meal_plan.report_recipe;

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
 * Base class for ReportRecipeMessageFragment. It keeps one context wrapper, builds the component
 * lazily, and injects the fragment at most once.
 */
public abstract class Hilt_ReportRecipeMessageFragment extends BaseComposeFragment implements
    GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Shared by b0 and c0, so the inject call happens once per instance, from whichever callback
   * runs first.
   */
  public boolean injected = false;

  @Override
  public final void b0(Activity activity) {
    // Fragment's super-call flag
    b0 = true;
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach passes only if no wrapper exists or its activity matches this activity;
    // otherwise it fails with the message below.
    Preconditions.a(
        contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ReportRecipeMessageFragment_GeneratedInjector) h()).injectReportRecipeMessageFragment((ReportRecipeMessageFragment) this);
    }
  }

  @Override
  public final Context J() {
    // Returns null only when super.J() is null and contextFixApplied is false. Otherwise it
    // returns the wrapper, creating it on demand.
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
      ((ReportRecipeMessageFragment_GeneratedInjector) h()).injectReportRecipeMessageFragment((ReportRecipeMessageFragment) this);
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Runs only while contextWrapper is null, so later calls reuse the first wrapper and keep
      // its contextFixApplied value.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
      contextFixApplied = FragmentGetContextFix.a(super.J());
    }
  }

  @Override
  public final Object h() {
    // Double-checked locking on the volatile field: at most one manager per fragment, and the
    // unlocked read sees it fully built.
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
    // Creates a fresh wrapper per call, separate from contextWrapper.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory k() {
    return DefaultViewModelFactories.b(this, super.k());
  }
}
