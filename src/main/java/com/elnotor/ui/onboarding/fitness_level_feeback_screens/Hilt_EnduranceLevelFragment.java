package com.elnotor.ui.onboarding.fitness_level_feeback_screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.selector.BaseSelectorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base class for Hilt injection. Every subclass must be an EnduranceLevelFragment, because
 * injection casts this to that type.
 */
public abstract class Hilt_EnduranceLevelFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context J() {
    // A null context from super.J() is returned as null unless the fix flag was set when the
    // wrapper was built.
    if (super.J() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // The wrapper and the fix flag are set together, once. Later calls keep the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
      contextFixApplied = FragmentGetContextFix.a(super.J());
    }
  }

  @Override
  public final void b0(Activity activity) {
    this.b0 = true;
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // This check rejects an attach to an activity other than the one the existing wrapper came
    // from.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Only the first of b0 or c0 injects. Any later attach skips injection.
    if (!injected) {
      injected = true;
      ((EnduranceLevelFragment_GeneratedInjector) h()).inject((EnduranceLevelFragment) this);
    }
  }

  @Override
  public final void c0(Context context) {
    super.c0(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((EnduranceLevelFragment_GeneratedInjector) h()).inject((EnduranceLevelFragment) this);
    }
  }

  @Override
  public final Object h() {
    // Double-checked locking: the volatile read avoids taking the lock after the first call, and
    // the second check inside the lock avoids a duplicate manager.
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
    // The clone carries a fragment-bound context wrapper into every view inflated for this
    // fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  @Override
  public final ViewModelProvider.Factory k() {
    return DefaultViewModelFactories.b(this, super.k());
  }
}
