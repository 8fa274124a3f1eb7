package com.elnotor.ui.gym_player.entry;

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
 * Hilt base for GymPlayerEntryFragment. Its overrides are final, so subclasses cannot bypass the
 * context wrapping.
 */
public abstract class Hilt_GymPlayerEntryFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked check in h() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  public boolean injected = false;

  public boolean usesGetContextFix;

  @Override
  public final LayoutInflater i0(Bundle savedInstanceState) {
    LayoutInflater cachedInflater = super.i0(savedInstanceState);
    // Views inflated through this inflater get a context tied to this fragment's component.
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
   * The wrapper is built once from the first context, and the fix flag is read then and never
   * refreshed.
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
    // A first attach always passes, but a later one must come from the activity the wrapper was
    // built on.
    boolean matchingContext = fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity;
    Preconditions.a(matchingContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Component creation runs only once, even when both b0 and c0 are called.
    if (!injected) {
      injected = true;
      // Creates the component; this fragment has no members to inject.
      GymPlayerEntryFragment_GeneratedInjector injector = (GymPlayerEntryFragment_GeneratedInjector) h();
      GymPlayerEntryFragment gymPlayerEntryFragment = (GymPlayerEntryFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void c0(Context context) {
    super.c0(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      GymPlayerEntryFragment_GeneratedInjector injector = (GymPlayerEntryFragment_GeneratedInjector) h();
      GymPlayerEntryFragment gymPlayerEntryFragment = (GymPlayerEntryFragment) this;
      injector.getClass();
    }
  }

  // Generated Component
  @Override
  public final Object h() {
    // The check is repeated under the lock so that only one manager is ever created.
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
