/*
 * Connects CreateAccountIntroFragment, an onboarding compose fragment, to a per-fragment Hilt
 * component. componentManager() lazily creates a single FragmentComponentManager, and
 * generatedComponent() returns its component. On the first attach, the fragment wraps its context,
 * checks it is not being re-attached to another activity, and passes itself once to the
 * component's inject method, which fills its injected fields. The context, the layout inflater and
 * the default view-model factory are all routed through Hilt wrappers.
 */
package com.elnotor.ui.gather_mail.advice_account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.BaseOnBoardingComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * A base class to be extended by the {@link com.elnotor.ui.gather_mail.advice_account.CreateAccountIntroFragment}.
 */
public abstract class Hilt_CreateAccountIntroFragment extends BaseOnBoardingComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first initContextWrapper call and reused from then on. getContext returns it
   * instead of the host context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from FragmentGetContextFix. When it is true, getContext keeps returning the wrapper
   * after the host context has become null.
   */
  public boolean contextFixed;

  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to once per instance, even though both onAttach overloads can run.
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
    // Succeeds only when nothing is wrapped yet or when the wrapper belongs to this same activity.
    // A different activity makes checkState throw.
    boolean _hilt_contextWrapperEmpty = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(_hilt_contextWrapperEmpty,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      // The flag is set before calling inject, so the component fills the fragment's fields only
      // on this first attach.
      injected = true;
      ((CreateAccountIntroFragment_GeneratedInjector) generatedComponent()).inject((CreateAccountIntroFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((CreateAccountIntroFragment_GeneratedInjector) generatedComponent()).inject((CreateAccountIntroFragment) this);
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Runs only while the wrapper is null, so later attaches keep the first context and the
      // first flag value.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock once the manager exists, and the
    // inner check prevents two threads from creating separate managers.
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
    // The clone's context wraps this fragment, which lets inflated views reach the fragment's
    // component.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate to Hilt's fragment view-model factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
