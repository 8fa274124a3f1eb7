/*
 * Connects the gym player entry fragment to a Hilt component, which it builds lazily, and to a
 * context wrapper tied to that component. It exposes both through the fragment's context, its
 * layout inflater and its default view model factory. Both onAttach overloads build the wrapper
 * through ensureContextWrapper, then request the component once, guarded by the injected flag. The
 * component manager is created the first time it is asked for, under a lock, and every later
 * caller reuses it.
 */
package com.elnotor.ui.gym_player.entry;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.base.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GymPlayerEntryFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked check in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Built once by ensureContextWrapper and never cleared in this class, so a later attach reuses
   * it; onAttach(Activity) checks that it still belongs to the same activity.
   */
  public ContextWrapper fragmentContextWrapper;

  /**
   * Set before the component is requested, so if creating the component throws, a later attach
   * does not try again.
   */
  public boolean injected = false;

  public boolean usesGetContextFix;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cachedInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the superclass inflater's settings but reports a context that wraps this
    // fragment, so views inflated through it see the component-aware context.
    return cachedInflater.cloneInContext(FragmentComponentManager.createContextWrapper(cachedInflater, this));
  }

  // Hilt-wrapped context, or null while detached unless the get-context fix is on.
  @Override
  public final Context getContext() {
    // usesGetContextFix stays false until ensureContextWrapper first runs, so a fragment that has
    // never been attached gets null here.
    if (super.getContext() == null && !usesGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
    // ensureContextWrapper keeps a wrapper from an earlier attach unchanged, so attaching to
    // another activity would leave the fragment on the old one; this check fails in that case.
    boolean matchingContext = fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
    Preconditions.checkState(matchingContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Component creation runs only once, even when both onAttach(Activity) and onAttach(Context) are called.
    if (!injected) {
      injected = true;
      // Creates the component; this fragment has no members to inject.
      GymPlayerEntryFragment_GeneratedInjector injector = (GymPlayerEntryFragment_GeneratedInjector) generatedComponent();
      GymPlayerEntryFragment gymPlayerEntryFragment = (GymPlayerEntryFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      GymPlayerEntryFragment_GeneratedInjector injector = (GymPlayerEntryFragment_GeneratedInjector) generatedComponent();
      GymPlayerEntryFragment gymPlayerEntryFragment = (GymPlayerEntryFragment) this;
      injector.getClass();
    }
  }

  // Generated Component
  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked first check skips the lock once the manager exists; the second check inside the
    // lock stops two racing threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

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
