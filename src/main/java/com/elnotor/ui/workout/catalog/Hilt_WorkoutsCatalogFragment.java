/*
 * Gives the catalog fragment Hilt's setup. It builds a context wrapper once from the host context
 * and a fragment component lazily under a lock. It injects through
 * WorkoutsCatalogFragment_GeneratedInjector and supplies Hilt's view model factory. Apart from
 * inject and createComponentManager, every method is final, so subclasses can replace only those
 * two.
 */
package com.elnotor.ui.workout.catalog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment;

/**
 * Base for WorkoutsCatalogFragment: wraps its context and injects it from the fragment component
 * once, on the first attach callback.
 */
public abstract class Hilt_WorkoutsCatalogFragment<VB extends ViewBinding> extends BaseFragment<VB>
    implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContextWrapper;

  public boolean needsContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final void initializeComponentContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // getContext reads needsContextFix: while it is false, a detached fragment reports a null
      // context.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContextWrapper;
    // A wrapper already built for another activity fails this check, so the fragment cannot be
    // reattached to a new host.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    // Both attach overloads call this, and the flag limits injection to the first call. The casts
    // hold because the fragment component implements the injector interface and the instance is a
    // WorkoutsCatalogFragment.
    if (!injected) {
      injected = true;
      ((WorkoutsCatalogFragment_GeneratedInjector) generatedComponent()).inject((WorkoutsCatalogFragment) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the volatile field lets later calls skip the lock once the manager exists.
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the original inflater's settings, while views inflated through it get the
    // wrapper as their context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves view models registered with Hilt and hands the rest to the default
    // factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
