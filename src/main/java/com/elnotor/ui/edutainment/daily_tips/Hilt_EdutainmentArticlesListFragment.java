/*
 * Base class for EdutainmentArticlesListFragment that adds Hilt support to BaseComposeFragment.
 * The first attach builds a context wrapper tied to the fragment. It then fetches the fragment
 * component from a lazily built FragmentComponentManager and casts it to
 * EdutainmentArticlesListFragment_GeneratedInjector. getContext and the layout inflater return
 * wrapped contexts. View models come from Hilt's default factory layered over the base one.
 */
package com.elnotor.ui.edutainment.daily_tips;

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

public abstract class Hilt_EdutainmentArticlesListFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until ensureContextWrapper first runs; after that it is the context getContext returns,
   * even once the base context has changed.
   */
  public ContextWrapper contextWrapper;

  /**
   * Result of isFragmentGetContextFixDisabled for the first base context; when true, getContext
   * keeps returning the stored wrapper after the fragment is detached.
   */
  public boolean contextFixApplied;

  /**
   * volatile so the double-checked creation in componentManager never exposes a half-built
   * manager to another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Dedicated lock for the one-time creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads check and set this flag, so the component is fetched once per fragment
   * instance.
   */
  public boolean injected = false;

  /**
   * The null check makes this idempotent; the flag is read from the same base context that built
   * the wrapper.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With a null base context and the flag false, this returns null; if the flag is true, the
    // wrapper was already built, so the stored wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Reads the stored wrapper before it is built, so the first attach passes; a later attach with
    // a different activity fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The cast throws ClassCastException if the component does not implement the entry point
      // interface.
      EdutainmentArticlesListFragment_GeneratedInjector injector = (EdutainmentArticlesListFragment_GeneratedInjector) generatedComponent();
      EdutainmentArticlesListFragment fragment = (EdutainmentArticlesListFragment) this;
      // nothing to inject; the component is only checked for null
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Unlike the Activity overload, this one does not compare the new context with the stored
    // wrapper.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      EdutainmentArticlesListFragment_GeneratedInjector injector = (EdutainmentArticlesListFragment_GeneratedInjector) generatedComponent();
      EdutainmentArticlesListFragment fragment = (EdutainmentArticlesListFragment) this;
      // nothing to inject; the component is only checked for null
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built for each call, so views inflated from this inflater see a context
    // bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the outer read avoids locking once set, and the inner read keeps a
    // second thread from building another manager.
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
   * Can be overridden; componentManager calls it only the first time a manager is needed.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Builds Hilt's fragment view model factory around the base fragment's default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
