package com.elnotor.ui.challenges;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.base.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base for ChallengesFragment: wraps its context and injects it from the fragment component once,
 * on the first attach callback.
 */
public abstract class Hilt_ChallengesFragment extends BaseComposeFragment implements
    GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  public boolean needsContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Builds the wrapper and the flag together, once; later calls keep both.
   */
  public final void initializeComponentContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper =
          new ViewComponentManager.FragmentContextWrapper(super.J(), this);
      needsContextFix = FragmentGetContextFix.a(super.J());
    }
  }

  @Override
  public final Context J() {
    // Returns null only while no base context exists and no context fix applies; otherwise the
    // wrapper is created if needed and returned.
    if (super.J() == null && !needsContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContextWrapper;
  }

  @Override
  public final void b0(Activity activity) {
    // Sets the flag the superclass method would set, in place of calling it.
    this.b0 = true;
    ViewComponentManager.FragmentContextWrapper contextWrapper = componentContextWrapper;
    // A wrapper kept from an earlier attach must belong to this activity; on the first attach it
    // is still null.
    Preconditions.a(contextWrapper == null
        || FragmentComponentManager.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    // The flag is set before injecting, so whichever attach callback runs first is the only one
    // that injects.
    if (!injected) {
      injected = true;
      ((ChallengesFragment_GeneratedInjector) h()).inject((ChallengesFragment) this);
    }
  }

  @Override
  public final void c0(Context context) {
    super.c0(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ChallengesFragment_GeneratedInjector) h()).inject((ChallengesFragment) this);
    }
  }

  @Override
  public final Object h() {
    // Double-checked locking: the volatile field lets callers skip the lock once the manager
    // exists.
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
  public final LayoutInflater i0(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.i0(savedInstanceState);
    return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory k() {
    return DefaultViewModelFactories.b(this,
        super.k());
  }
}
