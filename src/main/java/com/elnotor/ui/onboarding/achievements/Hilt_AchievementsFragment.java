package com.elnotor.ui.onboarding.achievements;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.selector.BaseSelectorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base for AchievementsFragment. It wraps the context and inflater for Hilt and injects members on
 * first attach. The casts require this to be an AchievementsFragment.
 */
public abstract class Hilt_AchievementsFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set once, when the wrapper is first built. When true, J() keeps returning the wrapper even
   * after super.J() becomes null.
   */
  public boolean needsContextInject;

  // Returns null while detached unless the get-context fix is disabled
  @Override public final Context J() {
    if (super.J() == null && !needsContextInject) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void b0(Activity activity) {
    super.b0(activity);
    // The wrapper keeps the first activity, so attaching later to a different activity would leave
    // it stale.
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both b0 and c0 inject; this flag lets only the first caller do it.
    if (!injected) {
      injected = true;
      ((AchievementsFragment_GeneratedInjector) h()).injectAchievementsFragment((AchievementsFragment) this);
    }
  }

  @Override
  public final Object h() {
    // Lazily creates one FragmentComponentManager under the lock; the volatile field makes the
    // outer check valid.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.h();
  }

  public final void initContextWrapper() {
    // Built only once, from the super.J() seen at that moment.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
      needsContextInject = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.J());
    }
  }

  @Override
  public final LayoutInflater i0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.i0(savedInstanceState);
    // Each inflater gets a fresh wrapper so views inflated through it can reach this fragment's
    // component.
    return inflater.cloneInContext(
        new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void c0(Context context) {
    super.c0(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((AchievementsFragment_GeneratedInjector) h()).injectAchievementsFragment((AchievementsFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory k() {
    // Hilt view models get their dependencies from this factory; others use the factory from
    // super.k().
    return DefaultViewModelFactories.getFragmentFactory(this, super.k());
  }
}
