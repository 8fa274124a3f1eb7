package com.elnotor.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment;

/**
 * Base fragment whose J() hands out a context wrapper instead of the base context, and which
 * reaches the fragment component through h().
 */
public abstract class Hilt_BottomNavigationFragment<VB extends ViewBinding> extends BaseFragment<VB>
    implements GeneratedComponentManagerHolder {

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final void initContextWrapper() {
    // The wrapper is built once; later calls keep the first wrapper and flag even if super.J() has
    // changed since.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
      contextFixApplied = FragmentGetContextFix.a(super.J());
    }
  }

  @Override
  public final Context J() {
    // With no base context this returns null, unless the fix flag was set when the wrapper was
    // built; then the old wrapper is returned.
    if (super.J() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void b0(Activity activity) {
    super.b0(activity);
    // Passes only when no wrapper exists yet or the existing wrapper resolves to this same
    // activity; otherwise the check fails with the message below.
    Preconditions.a(
        contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContextWrapper();
    // Both attach overrides reach this, and the flag keeps the injector check to a single run.
    if (!injected) {
      injected = true;
      // The injector has no members to inject; this only checks that it is present.
      ((BottomNavigationFragment_GeneratedInjector) h()).getClass();
    }
  }

  @Override
  public final void c0(Context context) {
    super.c0(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The injector has no members to inject; this only checks that it is present.
      ((BottomNavigationFragment_GeneratedInjector) h()).getClass();
    }
  }

  @Override
  public final Object h() {
    // Double-checked locking: componentManager is volatile, so a thread skipping the lock sees a
    // fully built manager, and at most one is created.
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
  public final ViewModelProvider.Factory k() {
    return DefaultViewModelFactories.b(this, super.k());
  }

  @Override
  public final LayoutInflater i0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.i0(savedInstanceState);
    // Each call clones the inflater with a fresh wrapper, so views inflated from it get the
    // wrapped context rather than the raw one.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
