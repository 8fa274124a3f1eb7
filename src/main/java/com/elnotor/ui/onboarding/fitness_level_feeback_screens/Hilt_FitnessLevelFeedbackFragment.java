package com.elnotor.ui.onboarding.fitness_level_feeback_screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.BaseOnBoardingComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base class for Hilt injection. There is nothing to inject, but attach still builds the context
 * wrapper and marks the fragment as injected.
 */
public abstract class Hilt_FitnessLevelFeedbackFragment extends BaseOnBoardingComposeFragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context J() {
    // A null context from super.J() stays null unless the fix flag was set when the wrapper was
    // built.
    if (super.J() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // The wrapper is created on first need, from J(), b0 or c0, and is never replaced afterwards.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
      contextFixApplied = FragmentGetContextFix.a(super.J());
    }
  }

  @Override
  public final void b0(Activity activity) {
    this.b0 = true;
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // The first attach, with no wrapper yet, always passes. A later attach to a different activity
    // fails here.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The flag makes h() and the type casts run only once per instance, whichever attach method
    // comes first.
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts only check the component and fragment types
      FitnessLevelFeedbackFragment_GeneratedInjector injector = (FitnessLevelFeedbackFragment_GeneratedInjector) h();
      FitnessLevelFeedbackFragment fragment = (FitnessLevelFeedbackFragment) this;
    }
  }

  @Override
  public final void c0(Context context) {
    super.c0(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts only check the component and fragment types
      FitnessLevelFeedbackFragment_GeneratedInjector injector = (FitnessLevelFeedbackFragment_GeneratedInjector) h();
      FitnessLevelFeedbackFragment fragment = (FitnessLevelFeedbackFragment) this;
    }
  }

  @Override
  public final Object h() {
    // The volatile field plus the lock ensure that a single FragmentComponentManager is shared by
    // all callers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.h();
  }

  @Override
  public final LayoutInflater i0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.i0(savedInstanceState);
    // The inflater is cloned so that inflated views see a context wrapper bound to this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  @Override
  public final ViewModelProvider.Factory k() {
    return DefaultViewModelFactories.b(this, super.k());
  }
}
