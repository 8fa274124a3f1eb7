package com.elnotor.ui.onboarding.fitness_level_feeback_screens;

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
 * Base class for Hilt injection. There is nothing to inject, but attach still builds the context
 * wrapper and marks the fragment as injected.
 */
public abstract class Hilt_FitnessLevelFeedbackFragment extends BaseOnBoardingComposeFragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // A null context from super.getContext() stays null unless the fix flag was set when the wrapper was
    // built.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // The wrapper is created on first need, from getContext(), onAttach(Activity) or onAttach(Context), and is never replaced afterwards.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The first attach, with no wrapper yet, always passes. A later attach to a different activity
    // fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The flag makes generatedComponent() and the type casts run only once per instance, whichever attach method
    // comes first.
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts only check the component and fragment types
      FitnessLevelFeedbackFragment_GeneratedInjector injector = (FitnessLevelFeedbackFragment_GeneratedInjector) generatedComponent();
      FitnessLevelFeedbackFragment fragment = (FitnessLevelFeedbackFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts only check the component and fragment types
      FitnessLevelFeedbackFragment_GeneratedInjector injector = (FitnessLevelFeedbackFragment_GeneratedInjector) generatedComponent();
      FitnessLevelFeedbackFragment fragment = (FitnessLevelFeedbackFragment) this;
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field plus the lock ensure that a single FragmentComponentManager is shared by
    // all callers.
    if (componentManager == null) {
      synchronized (componentLock) {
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned so that inflated views see a context wrapper bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
