/*
 * Base that CreatingBFragment extends so it gets injected. On attach it builds a context wrapper
 * once, then injects the fragment through the component that a lazily made
 * FragmentComponentManager holds, using CreatingBFragment_GeneratedInjector. The fragment must be
 * attached before inject() runs, and none of the wrapper, the manager or the injected flag is
 * reset afterwards. BaseCreatingFragment.onCreate builds its questions with requireContext(),
 * which goes through getContext() here and so receives the wrapper.
 */
package com.elnotor.ui.onboarding.creating.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A base class to be extended by the {@link com.elnotor.ui.onboarding.creating.b.CreatingBFragment}. It injects the fragment on attach
 * and hands out a context tied to this fragment.
 */
public abstract class Hilt_CreatingBFragment extends BaseCreatingFragment implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and never cleared, so later attaches and calls after detach reuse it.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext() keeps returning the wrapper after detach instead of null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked lock in componentManager() never hands out a half-built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads may run for one attach, so this flag keeps injection to a single pass.
   */
  private boolean injected = false;

  /**
   * Package-private, so only a class in this package can extend it.
   */
  Hilt_CreatingBFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    // Runs first so that super.getContext() has the host context when the wrapper is built below.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must come from the same activity as the first; a fragment kept across a new
    // activity fails here.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, and the flag is read from the same host context at
    // that time.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so this also returns null then; after
    // detach it returns null unless the fix is disabled, in which case the old wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a context tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checked again inside the lock, so two threads racing here create only one manager.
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
   * Overridable hook; componentManager() calls it at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // inject() casts this result to the injector interface.
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag is set before injecting, so the second onAttach overload in the same attach skips
    // this.
    if (!injected) {
      injected = true;
      ((CreatingBFragment_GeneratedInjector) this.generatedComponent()).injectCreatingBFragment(UnsafeCasts.<CreatingBFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the factory that super supplies, so view models this fragment requests go through
    // DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
