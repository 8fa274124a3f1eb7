package com.elnotor.ui.gym_player.exercises;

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
 * Hilt base for GymPlayerExercisesListFragment. The ViewBinding type is passed straight through to
 * BaseFragment, and the final overrides keep the wrapping mandatory.
 */
public abstract class Hilt_GymPlayerExercisesListFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unsynchronized first read in h() never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  public boolean injected = false;

  public boolean usesGetContextFix;

  @Override
  public final LayoutInflater i0(Bundle savedInstanceState) {
    LayoutInflater cachedInflater = super.i0(savedInstanceState);
    // Views inflated here get a context tied to this fragment's component.
    return cachedInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(cachedInflater, this));
  }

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
   * The wrapper is built only once, and the fix flag reflects the context present at that first
   * call.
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
    // A first attach always passes; any later attach must use the activity stored in the wrapper.
    boolean matchingContext = fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity;
    Preconditions.a(matchingContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Creation of the component happens once, whichever of b0 and c0 runs first.
    if (!injected) {
      injected = true;
      // Creates the component; this fragment has no members to inject.
      GymPlayerExercisesListFragment_GeneratedInjector injector = (GymPlayerExercisesListFragment_GeneratedInjector) h();
      GymPlayerExercisesListFragment gymPlayerExercisesListFragment = (GymPlayerExercisesListFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void c0(Context context) {
    super.c0(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      GymPlayerExercisesListFragment_GeneratedInjector injector = (GymPlayerExercisesListFragment_GeneratedInjector) h();
      GymPlayerExercisesListFragment gymPlayerExercisesListFragment = (GymPlayerExercisesListFragment) this;
      injector.getClass();
    }
  }

  // Generated Component
  @Override
  public final Object h() {
    // Double-checked locking: the second check under the lock stops a duplicate manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.h();
  }

  @Override
  public final ViewModelProvider.Factory k() {
    // This wraps the superclass factory instead of replacing it.
    return DefaultViewModelFactories.b(this, super.k());
  }
}
