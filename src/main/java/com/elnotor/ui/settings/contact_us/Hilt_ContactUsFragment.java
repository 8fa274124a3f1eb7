package com.elnotor.ui.settings.contact_us;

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
 * Gives the fragment a lazily built component, a wrapped context and injection that runs at most
 * once per instance.
 */
public abstract class Hilt_ContactUsFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Only the first call builds the wrapper; later calls keep it, so the wrapped context and fix
   * flag stay fixed from that moment.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
      contextFixApplied = FragmentGetContextFix.a(super.J());
    }
  }

  @Override
  public final Context J() {
    // With no base context and no wrapper yet, this returns null rather than wrapping null. Once
    // the fix flag is set, the existing wrapper is returned even if the base is gone.
    if (super.J() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void b0(Activity activity) {
    super.b0 = true;
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A repeat attach must come from the same activity the wrapper was built for, or this check
    // fails.
    Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The flag makes b0 and c0 inject only once between them, whichever runs first.
    if (!injected) {
      injected = true;
      // The entry point has no members to inject; the component is still resolved and checked.
      ContactUsFragment_GeneratedInjector injector = (ContactUsFragment_GeneratedInjector) h();
      ContactUsFragment fragment = (ContactUsFragment) this;
      // getClass() throws if h() returned null, so a missing component fails here.
      injector.getClass();
    }
  }

  @Override
  public final void c0(Context context) {
    super.c0(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point has no members to inject; the component is still resolved and checked.
      ContactUsFragment_GeneratedInjector injector = (ContactUsFragment_GeneratedInjector) h();
      ContactUsFragment fragment = (ContactUsFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater i0(Bundle bundle) {
    LayoutInflater inflater = super.i0(bundle);
    // Inflated views get a fresh wrapper around the inflater, tied to this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object h() {
    // Double-checked locking: the field is volatile, so the unlocked read never sees a half-built
    // manager, and at most one manager is created.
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
    return DefaultViewModelFactories.b(this, super.k());
  }
}
