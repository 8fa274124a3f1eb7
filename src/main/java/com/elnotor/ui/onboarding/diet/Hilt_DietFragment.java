/*
 * Adds Hilt support to a fragment built on BaseOnBoardingComposeFragment. componentManager creates
 * one FragmentComponentManager with double-checked locking, and generatedComponent reads from it.
 * A context wrapper is built once and returned by getContext and used for the cloned layout
 * inflater. The default ViewModel factory wraps the superclass one in Hilt's fragment factory. The
 * first onAttach casts the component to DietFragment_GeneratedInjector, which has no members, so
 * no fields are injected.
 */
package com.elnotor.ui.onboarding.diet;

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

public abstract class Hilt_DietFragment extends BaseOnBoardingComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper; onAttach(Activity) compares the activity it wraps against
   * the one being attached.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set before the lookup, so repeated attach calls through either overload do the lookup only
   * once.
   */
  public boolean componentInjected = false;

  /**
   * volatile so the first, unlocked null check in componentManager never sees a partly built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Context getContext() {
    // Null is returned only when the base context is null and contextFixEnabled is false; the
    // field is false until ensureContextWrapper first runs.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public boolean contextFixEnabled;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The wrapper is null on first attach, so this passes; reattaching to another activity while
    // the old wrapper remains throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      DietFragment_GeneratedInjector injector = (DietFragment_GeneratedInjector) generatedComponent();
      DietFragment fragment = (DietFragment) this;
      // Dereferencing the component makes a null component fail here with NullPointerException.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      DietFragment_GeneratedInjector injector = (DietFragment_GeneratedInjector) generatedComponent();
      DietFragment fragment = (DietFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under componentLock so concurrent first callers share one manager.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed to Hilt's fragment factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
