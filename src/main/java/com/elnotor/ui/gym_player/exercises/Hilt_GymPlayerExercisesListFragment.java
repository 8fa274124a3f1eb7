/*
 * Adds Hilt component handling on top of the view-binding base fragment for the exercises list,
 * passing the binding type VB through unchanged. On attach, the fragment wraps its base context
 * via ensureContextWrapper and fetches its component once. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory then route through that wrapper or component. The component
 * manager sits in a volatile field and is created at most once under componentManagerLock. Both
 * onAttach overloads share the injected and fragmentContextWrapper state, so the work is done
 * whichever runs first.
 */
package com.elnotor.ui.gym_player.exercises;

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

public abstract class Hilt_GymPlayerExercisesListFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unsynchronized first read in componentManager() never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Final, so every thread synchronizes on the same object whatever order they call
   * componentManager in.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Assigned once on first attach and never reset in this class, so onAttach(Activity) compares
   * its activity with each new attach.
   */
  public ContextWrapper fragmentContextWrapper;

  public boolean injected = false;

  public boolean usesGetContextFix;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cachedInflater = super.onGetLayoutInflater(savedInstanceState);
    return cachedInflater.cloneInContext(FragmentComponentManager.createContextWrapper(cachedInflater, this));
  }

  // Hilt-wrapped context, or null while detached unless the get-context fix is on.
  @Override
  public final Context getContext() {
    // If the fragment is detached and the flag is still at its default false, null comes back and
    // no wrapper is created around a null context.
    if (super.getContext() == null && !usesGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read at the same moment the wrapper is first made, and a later attach does not
      // read it again.
      usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
    // A missing wrapper means a first attach and passes; otherwise the stored wrapper's activity
    // must be the very same object, or checkState fails with the message below.
    boolean matchingContext = fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
    Preconditions.checkState(matchingContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Creation of the component happens once, whichever of onAttach(Activity) and onAttach(Context) runs first.
    if (!injected) {
      injected = true;
      // Creates the component; this fragment has no members to inject.
      GymPlayerExercisesListFragment_GeneratedInjector injector = (GymPlayerExercisesListFragment_GeneratedInjector) generatedComponent();
      GymPlayerExercisesListFragment gymPlayerExercisesListFragment = (GymPlayerExercisesListFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      GymPlayerExercisesListFragment_GeneratedInjector injector = (GymPlayerExercisesListFragment_GeneratedInjector) generatedComponent();
      GymPlayerExercisesListFragment gymPlayerExercisesListFragment = (GymPlayerExercisesListFragment) this;
      injector.getClass();
    }
  }

  // Generated Component
  @Override
  public final FragmentComponentManager componentManager() {
    // The first read needs no lock because the field is volatile; the locked re-check keeps two
    // threads that both saw null from creating two managers.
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
   * Not final, so a subclass can change how the manager is built, and componentManager still calls
   * it at most once.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
