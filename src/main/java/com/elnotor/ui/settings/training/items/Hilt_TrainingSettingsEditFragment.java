/*
 * Compose fragment base that gives the edit screen a lazily created FragmentComponentManager and a
 * component-aware context. Its inflater and default view model factory use that same context. The
 * first attach builds the ContextWrapper once. It then fetches the component and casts it to
 * TrainingSettingsEditFragment_GeneratedInjector, and the injected flag keeps that from repeating
 * on later attaches. The manager and the wrapper are each created once and reused for as long as
 * the instance lives.
 */
package com.elnotor.ui.settings.training.items;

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

public abstract class Hilt_TrainingSettingsEditFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile and set only inside the synchronized block, so a reader that sees it as non-null also
   * sees the finished manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips locking on the common path; the second, made under the lock, prevents
    // two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The only hook for a subclass to change the manager, because componentManager() itself is
   * final.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public ContextWrapper componentContext;

  public boolean hasContextFix;

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set only alongside the first wrapper; once componentContext is non-null, this block never
      // runs again.
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Until initialization runs, hasContextFix is false, so a null base context makes this return
    // null without building a wrapper.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }


  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // True on the first attach (no wrapper yet) or when the wrapper maps back to the same
    // activity; a different activity makes checkState fail with the message below.
    boolean _equals = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(_equals,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
        + "retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((TrainingSettingsEditFragment_GeneratedInjector) generatedComponent())
          .getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((TrainingSettingsEditFragment_GeneratedInjector) generatedComponent())
          .getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get the component-aware wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory handles view models, with super's default factory passed in as its
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
