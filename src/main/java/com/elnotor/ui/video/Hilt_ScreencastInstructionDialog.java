/*
 * Supplies Hilt injection to a compose bottom sheet dialog fragment. Attaching creates a single
 * context wrapper, rejects reattachment to a different activity, and injects the concrete
 * ScreencastInstructionDialog once through the ScreencastInstructionDialog_GeneratedInjector view
 * of the component. That component belongs to a fragment component manager made on first demand
 * under a lock, and it backs the layout inflater and the default view model factory alongside the
 * wrapped context.
 */
package com.elnotor.ui.video;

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

public abstract class Hilt_ScreencastInstructionDialog extends ComposeBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public Hilt_ScreencastInstructionDialog() {
  }

  /**
   * Set the first time initContextWrapper runs with no wrapper yet; the null check there keeps
   * every later call from replacing it.
   */
  public ContextWrapper contextWrapper;

  /**
   * False until the wrapper is built; after that it holds whether the library's getContext fix is
   * disabled.
   */
  public boolean hasFragmentContext;

  /**
   * Volatile so the double-checked creation in componentManager publishes the manager only once
   * fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads; once true, neither injects again for this instance.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With hasFragmentContext false, a null base context short-circuits to null instead of
    // returning a wrapper for a fragment that is not attached.
    if (super.getContext() == null && !hasFragmentContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Reads the field into a local first, so the check compares the wrapper as it stood before
    // this attach created one.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ScreencastInstructionDialog_GeneratedInjector) generatedComponent()).inject((ScreencastInstructionDialog) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    // The superclass attach runs first so the base context is set before initContextWrapper reads
    // it through super.getContext().
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ScreencastInstructionDialog_GeneratedInjector) generatedComponent()).inject((ScreencastInstructionDialog) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Only the first caller that finds the field null enters the lock; the second null check stops
    // a racing thread from building a second manager.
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
   * Overridable hook called at most once per instance from inside the lock in componentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Calling this also triggers creation of the manager if no caller has asked for it yet.
    return this.componentManager().generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is built around the inflater here, not around contextWrapper, so each inflater
    // from this hook gets its own wrapper.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles view models it can build from this dialog's component and delegates
    // the rest to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
