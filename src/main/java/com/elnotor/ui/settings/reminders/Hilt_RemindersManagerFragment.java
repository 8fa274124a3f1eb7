package com.elnotor.ui.settings.reminders;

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

public abstract class Hilt_RemindersManagerFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Builds the wrapper once. The fix flag is read from the superclass context at that same moment
   * and never refreshed.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
      contextFixApplied = FragmentGetContextFix.a(super.J());
    }
  }

  @Override
  public final Context J() {
    // After the superclass context is gone, the old wrapper is still returned if the fix flag was
    // recorded true.
    if (super.J() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void b0(Activity activity) {
    // This override never calls super.b0, so the inherited flag is set here.
    b0 = true;
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity, or this throws.
    Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both b0 and c0 reach this block. The flag limits it to one run per instance.
    if (!injected) {
      injected = true;
      // The generated injector declares no members to inject.
      RemindersManagerFragment_GeneratedInjector injector = (RemindersManagerFragment_GeneratedInjector) h();
      RemindersManagerFragment fragment = (RemindersManagerFragment) this;
    }
  }

  @Override
  public final void c0(Context context) {
    // Runs first so super.J() is set before the wrapper is built from it.
    super.c0(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The generated injector declares no members to inject.
      RemindersManagerFragment_GeneratedInjector injector = (RemindersManagerFragment_GeneratedInjector) h();
      RemindersManagerFragment fragment = (RemindersManagerFragment) this;
    }
  }

  @Override
  public final Object h() {
    // Double-checked locking. The volatile field publishes the finished manager to other threads.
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
    LayoutInflater inflater = super.i0(savedInstanceState);
    // Each call wraps the inflater in a fresh wrapper, separate from contextWrapper.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory k() {
    return DefaultViewModelFactories.b(this, super.k());
  }
}
