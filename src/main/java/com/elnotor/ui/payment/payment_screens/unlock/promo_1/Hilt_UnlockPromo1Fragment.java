package com.elnotor.ui.payment.payment_screens.unlock.promo_1;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.payment.payment_screens.base.PaymentFreemiumFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_UnlockPromo1Fragment extends PaymentFreemiumFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until initializeContext runs; after that, the same wrapper is kept for every later call.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Volatile so the double-checked lock in h() publishes a fully built manager across threads.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures injection runs only once, whichever of b0 or c0 arrives first.
   */
  public boolean injected = false;

  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
      disableGetContextFix = FragmentGetContextFix.a(super.J());
    }
  }

  @Override
  public final Context J() {
    // With no base context and the flag not set, this returns null rather than wrapping a missing
    // context.
    if (super.J() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final void b0(Activity activity) {
    b0 = true;
    // Holds only on the first attach, or when re-attached to the same activity as before.
    Preconditions.a(
        contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      ((UnlockPromo1Fragment_GeneratedInjector) h()).injectFragment((UnlockPromo1Fragment) this);
    }
  }

  @Override
  public final void c0(Context context) {
    super.c0(context);
    initializeContext();
    if (!injected) {
      injected = true;
      ((UnlockPromo1Fragment_GeneratedInjector) h()).injectFragment((UnlockPromo1Fragment) this);
    }
  }

  @Override
  public final Object h() {
    // The fast path avoids the lock after the first build, and the inner check stops two threads
    // from both creating a manager.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.h();
  }

  @Override
  public final LayoutInflater i0(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.i0(savedInstanceState);
    // The cloned inflater gives inflated views a context that wraps this fragment.
    return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory k() {
    return DefaultViewModelFactories.b(this, super.k());
  }
}
