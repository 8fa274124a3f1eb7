/*
 * Supplies the exit alert bottom sheet with a lazily built Hilt component and a context wrapper
 * bound to it. The sheet's context, layout inflater and default view model factory all pass
 * through that component. Either onAttach overload creates the wrapper via ensureContextWrapper
 * and then fetches the component, and the injected flag keeps that fetch to a single time. The
 * manager behind the component is built on first use under componentManagerLock and shared
 * afterwards.
 */
package com.elnotor.ui.gym_player.exercises;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import tech.torravel.fitapps_compose_material2.base.ComposeBottomSheetDialogFragment;

public abstract class Hilt_ExitAlertBottomSheet extends ComposeBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread skipping the lock in componentManager() still sees a completed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Created lazily by ensureContextWrapper and kept for the sheet's lifetime here, so reattaching
   * reuses it unless onAttach(Activity) rejects a different activity.
   */
  public ContextWrapper fragmentContextWrapper;

  public boolean injected = false;

  public boolean usesGetContextFix;

  // Hilt-wrapped context, or null while detached unless the get-context fix is on.
  @Override
  public final Context getContext() {
    // Before ensureContextWrapper has run, usesGetContextFix is false, so a sheet with no base
    // context returns null instead of building a wrapper around null.
    if (super.getContext() == null && !usesGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
    // A wrapper made for an earlier activity would be kept as is by ensureContextWrapper, so this
    // comparison fails fast rather than letting the sheet run against a stale activity.
    boolean matchingContext = fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
    Preconditions.checkState(matchingContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Flag first, then component, so the work runs once even when both onAttach overloads are
    // called, and is not retried if it throws.
    if (!injected) {
      injected = true;
      // Creates the component; this sheet has no members to inject.
      ExitAlertBottomSheet_GeneratedInjector injector = (ExitAlertBottomSheet_GeneratedInjector) generatedComponent();
      ExitAlertBottomSheet exitAlertBottomSheet = (ExitAlertBottomSheet) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ExitAlertBottomSheet_GeneratedInjector injector = (ExitAlertBottomSheet_GeneratedInjector) generatedComponent();
      ExitAlertBottomSheet exitAlertBottomSheet = (ExitAlertBottomSheet) this;
      injector.getClass();
    }
  }

  // Generated Component
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check avoids locking on every call, and the inner one
    // ensures only one manager is ever stored.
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
    LayoutInflater cachedInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the returned clone get a context wrapping this sheet, so they can reach
    // its component.
    return cachedInflater.cloneInContext(FragmentComponentManager.createContextWrapper(cachedInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
