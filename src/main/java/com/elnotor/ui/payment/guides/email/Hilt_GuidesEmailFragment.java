package com.elnotor.ui.payment.guides.email;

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
 * Base class that wires Hilt injection into {@link GuidesEmailFragment}.
 */
public abstract class Hilt_GuidesEmailFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until initializeContext runs; after that, the same wrapper is kept and never replaced.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Volatile so the double-checked lock in h() hands other threads a fully built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run even when both b0 and c0 reach it.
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
    // Without a base context, and unless the flag says otherwise, returns null instead of a
    // wrapper around nothing.
    if (super.J() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final void b0(Activity activity) {
    b0 = true;
    // Passes only on the first attach, or when the fragment is attached again to the same
    // activity.
    Preconditions.a(
        contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      ((GuidesEmailFragment_GeneratedInjector) h()).injectFragment((GuidesEmailFragment) this);
    }
  }

  @Override
  public final void c0(Context context) {
    super.c0(context);
    initializeContext();
    if (!injected) {
      injected = true;
      ((GuidesEmailFragment_GeneratedInjector) h()).injectFragment((GuidesEmailFragment) this);
    }
  }

  @Override
  public final Object h() {
    // The unlocked read skips the lock once the manager exists, and the second check stops a
    // duplicate build.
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
    // Views inflated here get a context wrapping this fragment, not only the base inflater's
    // context.
    return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory k() {
    return DefaultViewModelFactories.b(this, super.k());
  }
}
