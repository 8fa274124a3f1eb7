package com.elnotor.ui.gym_player.exercises;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import tech.torravel.fitapps_compose_material2.base.ComposeBottomSheetDialogFragment;

/**
 * Hilt base for ExitAlertBottomSheet. Every override is final, so the sheet's context and inflater
 * always go through the wrapper.
 */
public abstract class Hilt_ExitAlertBottomSheet extends ComposeBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread skipping the lock in h() still sees a completed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  public boolean injected = false;

  public boolean usesGetContextFix;

  // Hilt-wrapped context, or null while detached unless the get-context fix is on.
  @Override
  public final Context J() {
    if (super.J() == null && !usesGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  /**
   * The wrapper is created once from the first context, and the fix flag is computed only at that
   * moment.
   */
  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
      usesGetContextFix = FragmentGetContextFix.a(super.J());
    }
  }

  @Override
  public final void b0(Activity activity) {
    super.b0(activity);
    ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
    // This passes when no wrapper exists yet; otherwise the new activity must match the one the
    // wrapper holds.
    boolean matchingContext = fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity;
    Preconditions.a(matchingContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // This guard keeps component creation to a single run across both attach overrides.
    if (!injected) {
      injected = true;
      // Creates the component; this sheet has no members to inject.
      ExitAlertBottomSheet_GeneratedInjector injector = (ExitAlertBottomSheet_GeneratedInjector) h();
      ExitAlertBottomSheet exitAlertBottomSheet = (ExitAlertBottomSheet) this;
      injector.getClass();
    }
  }

  @Override
  public final void c0(Context context) {
    super.c0(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ExitAlertBottomSheet_GeneratedInjector injector = (ExitAlertBottomSheet_GeneratedInjector) h();
      ExitAlertBottomSheet exitAlertBottomSheet = (ExitAlertBottomSheet) this;
      injector.getClass();
    }
  }

  // Generated Component
  @Override
  public final Object h() {
    if (componentManager == null) {
      // The null check is repeated inside the lock so that two racing threads cannot each build a
      // manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.h();
  }

  @Override
  public final LayoutInflater i0(Bundle savedInstanceState) {
    LayoutInflater cachedInflater = super.i0(savedInstanceState);
    // Inflated views receive a context bound to this sheet's component.
    return cachedInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(cachedInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory k() {
    return DefaultViewModelFactories.b(this, super.k());
  }
}
