/*
 * Ties ExtraIntroFragment to its own Hilt fragment component. A FragmentComponentManager is
 * created lazily, once, under componentManagerLock, and generatedComponent() hands out its
 * component. Both onAttach overloads wrap the host context on the first call and run the injection
 * block only while injected is false. onAttach(Activity) also rejects attaching to a second
 * activity. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory return
 * Hilt-wrapped objects, so inflated views and view models see this component.
 */
package com.elnotor.ui.extras.intro;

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

/**
 * A base class to be extended by the {@link com.elnotor.ui.extras.intro.ExtraIntroFragment}.
 */
public abstract class Hilt_ExtraIntroFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first initContextWrapper call and never replaced afterwards. getContext returns
   * it in place of the host context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Comes from FragmentGetContextFix. When it is false and the host context is null, getContext
   * returns null; when it is true, getContext returns the stored wrapper.
   */
  public boolean contextFixed;

  /**
   * Volatile so a manager created under the lock in componentManager() is fully visible to other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * A dedicated lock object, used only while the first component manager is being built.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the injection block runs, so a repeated attach does not run that block
   * again.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or when the wrapper's activity is the one being attached.
    // Any other activity makes checkState throw.
    boolean _hilt_contextWrapperEmpty = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(_hilt_contextWrapperEmpty,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ExtraIntroFragment_GeneratedInjector generatedInjector = (ExtraIntroFragment_GeneratedInjector) generatedComponent();
      ExtraIntroFragment extraIntroFragment = (ExtraIntroFragment) this;
      generatedInjector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ExtraIntroFragment_GeneratedInjector generatedInjector = (ExtraIntroFragment_GeneratedInjector) generatedComponent();
      ExtraIntroFragment extraIntroFragment = (ExtraIntroFragment) this;
      generatedInjector.getClass();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Runs only while the wrapper is null, so both fields reflect the first attach. The activity
      // check in onAttach(Activity) depends on this.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first null check avoids locking after setup. The second null check, inside the lock,
    // keeps two racing threads from creating two managers.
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
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context that wraps this fragment, so views inflated through it
    // can reach the fragment's component.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass factory, which is passed in as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
