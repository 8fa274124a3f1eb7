/*
 * Hooks HealthFeedbackFragment into Hilt. Attaching wraps the host context, lazily builds a
 * FragmentComponentManager, and casts its generated component to
 * HealthFeedbackFragment_GeneratedInjector to inject the fragment at most once. The wrapper is
 * then returned by getContext and used for the cloned layout inflater, while ViewModels come from
 * Hilt's factory wrapped around the default one.
 */
package com.elnotor.ui.onboarding.health_feedback;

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

public abstract class Hilt_HealthFeedbackFragment extends BaseOnBoardingComposeFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;
  /**
   * Set from the Hilt flag at the same moment the wrapper is built; when true, the wrapper
   * outlives the base context.
   */
  public boolean contextWrapperFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one call even when both onAttach overloads fire for the same attach.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Example: once detached, super.getContext() is null, so this gives null with the flag off and
    // the old wrapper with it on.
    if (super.getContext() == null && !contextWrapperFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if an earlier wrapper resolves to a different activity than the one now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity , "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((HealthFeedbackFragment_GeneratedInjector) this.generatedComponent()).injectHealthFeedbackFragment((HealthFeedbackFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((HealthFeedbackFragment_GeneratedInjector) this.generatedComponent()).injectHealthFeedbackFragment((HealthFeedbackFragment) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check under the lock keeps racing threads from creating two managers.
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone inflates views with a Hilt-wrapped context instead of the bare one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
