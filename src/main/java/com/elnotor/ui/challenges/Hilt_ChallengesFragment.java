/*
 * Connects a fragment built on BaseComposeFragment to its Hilt fragment component. Either onAttach
 * overload wraps the host context once and, on first attach only, injects the fragment through
 * ChallengesFragment_GeneratedInjector. getContext and the inflater hand out wrappers built from
 * this fragment, and the component manager is built lazily under a lock.
 */
package com.elnotor.ui.challenges;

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

public abstract class Hilt_ChallengesFragment extends BaseComposeFragment implements
    GeneratedComponentManagerHolder {
  public ContextWrapper componentContextWrapper;

  /**
   * True when the flag check reports the context fix disabled; getContext then keeps returning the
   * wrapper after super.getContext() becomes null.
   */
  public boolean needsContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final void initializeComponentContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach or after detach, super.getContext() is null, and this returns null unless
    // needsContextFix is true.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContextWrapper;
    // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching;
    // reattaching a retained instance to a different activity throws here.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    if (!injected) {
      // The flag is set before injection, so when both onAttach overloads run for one attach, the
      // fragment is injected only once.
      injected = true;
      ((ChallengesFragment_GeneratedInjector) generatedComponent()).inject((ChallengesFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ChallengesFragment_GeneratedInjector) generatedComponent()).inject((ChallengesFragment) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the volatile read skips the lock once the manager is set, and the second
    // check inside the lock stops two threads from both creating one.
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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
