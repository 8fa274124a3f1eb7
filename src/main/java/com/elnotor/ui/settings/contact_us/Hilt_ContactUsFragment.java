/*
 * Base class for ContactUsFragment that connects it to Hilt. On attach it builds a fragment-bound
 * ContextWrapper, checks that a repeat attach uses the same activity and resolves the fragment
 * component once. After that, getContext and the layout inflater hand out wrapped contexts, and
 * the default view model factory goes through Hilt.
 */
package com.elnotor.ui.settings.contact_us;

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

public abstract class Hilt_ContactUsFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Built by the first ensureContextWrapper call and then kept; getContext returns it in place of
   * the raw context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set from isFragmentGetContextFixDisabled when the wrapper is built; while false, getContext
   * returns null whenever the superclass context is null.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // The flag starts false, so before the first attach this returns null; after attach with the
    // flag true, the stored wrapper is returned even when the superclass context is null.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On a repeat attach the stored wrapper must lead to this same activity, or checkState throws
    // with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The flag makes onAttach(Activity) and onAttach(Context) inject only once between them, whichever runs first.
    if (!injected) {
      injected = true;
      // The entry point has no members to inject; the component is still resolved and checked.
      ContactUsFragment_GeneratedInjector injector = (ContactUsFragment_GeneratedInjector) generatedComponent();
      ContactUsFragment fragment = (ContactUsFragment) this;
      // getClass() throws if generatedComponent() returned null, so a missing component fails here.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point has no members to inject; the component is still resolved and checked.
      ContactUsFragment_GeneratedInjector injector = (ContactUsFragment_GeneratedInjector) generatedComponent();
      ContactUsFragment fragment = (ContactUsFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Makes a new wrapper on each call, so inflated views get a context bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field: createComponentManager runs at most once, and
    // later calls skip the lock.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
