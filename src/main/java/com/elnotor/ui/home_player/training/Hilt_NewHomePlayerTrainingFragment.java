package com.elnotor.ui.home_player.training;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.base.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for NewHomePlayerTrainingFragment. It keeps one context wrapper per instance and
 * fetches the component once, whichever attach callback runs first.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public abstract class Hilt_NewHomePlayerTrainingFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  // Set by whichever of b0 or c0 runs first, so the other one skips the component lookup.
  public boolean injected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  @CallSuper
  @Override
  @Nullable
  public final Context J() {
    // Returns null only while the base context is null and the fix flag is unset. Once the flag is
    // set, the cached wrapper is returned even if the base context is null.
    if (super.J() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // Built once. Later calls keep the first wrapper and the flag computed with it.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
      contextFixApplied = FragmentGetContextFix.a(super.J());
    }
  }

  @CallSuper
  @Override
  public final void b0(@NonNull Activity activity) {
    super.b0(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach must pass the same activity the existing wrapper holds. The message shows a
    // retained fragment is not expected.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Nothing to inject; this only checks that the component is present.
      ((NewHomePlayerTrainingFragment_GeneratedInjector) h()).getClass();
    }
  }

  @Override
  public final void c0(@NonNull Context context) {
    super.c0(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Nothing to inject; this only checks that the component is present.
      ((NewHomePlayerTrainingFragment_GeneratedInjector) h()).getClass();
    }
  }

  @Override
  @NonNull
  public final Object h() {
    // Double-checked locking. The volatile field publishes the manager to other threads, and the
    // lock ensures only one is built.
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
  @NonNull
  public final LayoutInflater i0(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.i0(savedInstanceState);
    // Inflated views get a wrapper tied to this fragment, not only the activity context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory k() {
    return DefaultViewModelFactories.b(this, super.k());
  }
}
