/*
 * Connects PresentationFragment to Hilt's fragment component and passes its view binding type VB
 * through to BaseOnBoardingFragment. Attaching wraps the host context once, refuses a second
 * attach from another activity, and injects the fragment once. Injection goes through the
 * component from a lazily made FragmentComponentManager. The context from getContext, the layout
 * inflater and the default view model factory are all swapped for Hilt-aware versions tied to this
 * fragment.
 */
package com.elnotor.ui.onboarding.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elnotor.ui.onboarding.BaseOnBoardingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PresentationFragment<VB extends ViewBinding> extends BaseOnBoardingFragment<VB> implements
    GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean contextFixApplied;

  /**
   * Volatile so a reader that finds it non-null without taking the lock also sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads, so injection happens at most once per instance, even over
   * repeated attaches.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      // Null whenever the host context is gone and contextFixApplied is false, either because
      // nothing was wrapped yet or because the flag came back false.
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Inside the null check, so the flag is read only once, from the same host context that was
      // just wrapped.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Passes on first attach, or when a repeat attach brings the same activity that
    // FragmentComponentManager.findActivity yields for the existing wrapper.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The component has to implement PresentationFragment_GeneratedInjector and this instance has
    // to be a PresentationFragment, or the casts below throw ClassCastException.
    if (!injected) {
      injected = true;
      ((PresentationFragment_GeneratedInjector) this.generatedComponent()).injectPresentationFragment((PresentationFragment) this);
    }
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((PresentationFragment_GeneratedInjector) this.generatedComponent()).injectPresentationFragment((PresentationFragment) this);
    }
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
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
   * Called at most once per instance, from componentManager under its lock; a subclass can
   * override it to supply its own manager.
   */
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
