/*
 * Base class that connects EquipmentSelectionFragment to Hilt. On the first attach it wraps the
 * host context, lazily builds a FragmentComponentManager and has the fragment component inject the
 * fragment once. getContext and the layout inflater hand out that wrapper, and the default view
 * model factory goes through Hilt's fragment factory.
 */
package com.elnotor.ui.workout.builder.equipments;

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

public abstract class Hilt_EquipmentSelectionFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so the two onAttach overloads, which may both run for one attach, inject
   * only once.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean needsContextFix;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails fast if a later attach brings a different activity, because the cached wrapper and
    // component belong to the first one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((EquipmentSelectionFragment_GeneratedInjector) generatedComponent()).injectFragment((EquipmentSelectionFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((EquipmentSelectionFragment_GeneratedInjector) generatedComponent()).injectFragment((EquipmentSelectionFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      // Read once along with the wrapper; when true, getContext keeps returning the wrapper even
      // after the base context becomes null.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When the base context is null and needsContextFix is false, this returns null as for a
    // detached fragment; otherwise it returns the cached wrapper, creating it if needed.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips the lock once the manager exists, and the second check under the
    // lock stops two threads from each creating one.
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
    // Cloned inflater carries a wrapper so views this fragment inflates resolve their context to
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
