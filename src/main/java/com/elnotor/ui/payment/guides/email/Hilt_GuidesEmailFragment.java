/*
 * Wires Hilt injection into GuidesEmailFragment on top of BaseFragment. On attach it builds a
 * context wrapper once, lazily creates the fragment component manager, casts its component to
 * GuidesEmailFragment_GeneratedInjector and injects the fragment a single time. getContext and the
 * layout inflater then hand out Hilt context wrappers, and the default ViewModel factory comes
 * from Hilt.
 */
package com.elnotor.ui.payment.guides.email;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment;

/**
 * Base class that wires Hilt injection into {@link GuidesEmailFragment}.
 */
public abstract class Hilt_GuidesEmailFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeContext; getContext hands out this wrapper rather than the raw host
   * context.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext returns the cached wrapper even after the host context is gone.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so the double-checked lock in componentManager() hands other threads a fully built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run even when both onAttach(Activity) and onAttach(Context) reach it.
   */
  public boolean injected = false;

  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Detached with the fix on (the default), callers get null instead of a wrapper left from an
    // earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    // Runs first so super.getContext() is available when initializeContext builds the wrapper
    // below.
    super.onAttach(activity);
    // An existing wrapper must resolve to this same activity; attaching to a different one fails
    // the check with the message shown.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      ((GuidesEmailFragment_GeneratedInjector) generatedComponent()).injectFragment((GuidesEmailFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      ((GuidesEmailFragment_GeneratedInjector) generatedComponent()).injectFragment((GuidesEmailFragment) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read is the fast path, and the second null test under
    // the lock stops two threads from both calling createComponentManager.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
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
    // Inflated views get a Hilt context wrapper tied to this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory takes the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
