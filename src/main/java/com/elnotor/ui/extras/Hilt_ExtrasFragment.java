/*
 * Connects ExtrasFragment to a per-fragment Hilt component. componentManager() lazily creates one
 * FragmentComponentManager under a lock, and generatedComponent() reads the component from it. On
 * attach, the fragment wraps its context once, refuses re-attachment to a different activity, and
 * runs its injection block at most once, guarded by the injected flag. getContext, the layout
 * inflater and the default view-model factory all go through Hilt wrappers, so views and view
 * models reach this fragment's component.
 */
package com.elnotor.ui.extras;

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
 * A base class to be extended by the {@link com.elnotor.ui.extras.ExtrasFragment}.
 */
public abstract class Hilt_ExtrasFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by initContextWrapper and reused afterwards. getContext returns this wrapper
   * instead of the raw host context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix. When it is true, getContext keeps returning the wrapper even
   * after the host context has become null.
   */
  public boolean contextFixed;

  /**
   * Volatile so the double-checked creation in componentManager() hands a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Held only while the first componentManager is being created.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set to true before the injection block runs, so a second onAttach call skips that block.
   */
  public boolean injected = false;

  public Hilt_ExtrasFragment() {
  }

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
    // This is true when nothing has been wrapped yet or when the existing wrapper resolves to this
    // same activity. Attaching to a different activity fails checkState with the message below.
    boolean _hilt_contextWrapperEmpty = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(_hilt_contextWrapperEmpty,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ExtrasFragment_GeneratedInjector injector = (ExtrasFragment_GeneratedInjector) generatedComponent();
      ExtrasFragment extrasFragment = (ExtrasFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ExtrasFragment_GeneratedInjector injector = (ExtrasFragment_GeneratedInjector) generatedComponent();
      ExtrasFragment extrasFragment = (ExtrasFragment) this;
      injector.getClass();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Both fields are set only on the first call. Later attaches keep the first wrapper, which
      // is why onAttach(Activity) compares activities before reaching this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The unlocked read avoids the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating a manager.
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
    // Clones the inflater with a context that wraps this fragment, so views it inflates can reach
    // the fragment's component.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate, and Hilt's fragment factory wraps it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
