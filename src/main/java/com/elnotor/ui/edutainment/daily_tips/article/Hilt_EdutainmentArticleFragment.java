/*
 * Base class for EdutainmentArticleFragment that layers Hilt support over BaseComposeFragment. On
 * first attach it creates one context wrapper for the fragment. It then takes the fragment
 * component from a lazily created FragmentComponentManager and casts it to
 * EdutainmentArticleFragment_GeneratedInjector. getContext and the layout inflater return wrapped
 * contexts. View models are built by Hilt's default factory wrapped around the base factory.
 */
package com.elnotor.ui.edutainment.daily_tips.article;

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

public abstract class Hilt_EdutainmentArticleFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once from the base context by ensureContextWrapper; getContext returns this same
   * object afterwards.
   */
  public ContextWrapper contextWrapper;

  /**
   * Stores isFragmentGetContextFixDisabled for the first base context; when true, getContext still
   * returns the stored wrapper after detach instead of null.
   */
  public boolean contextFixApplied;

  /**
   * volatile so the double-checked creation in componentManager publishes a fully constructed
   * manager to all threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock object used only for the one-time creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Keeps the component lookup to one run per instance, whichever onAttach overload arrives first.
   */
  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When detached with the flag false, this returns null; the flag is only set together with the
    // wrapper, so the true case always has a wrapper to return.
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
    // Compares against the wrapper read before ensureContextWrapper, so a first attach passes and
    // a re-attach must come from the same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The cast fails with ClassCastException if the component does not implement the entry point
      // interface.
      EdutainmentArticleFragment_GeneratedInjector injector = (EdutainmentArticleFragment_GeneratedInjector) generatedComponent();
      EdutainmentArticleFragment fragment = (EdutainmentArticleFragment) this;
      // nothing to inject; the component is only checked for null
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Makes no activity comparison; that check exists only in the Activity overload.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      EdutainmentArticleFragment_GeneratedInjector injector = (EdutainmentArticleFragment_GeneratedInjector) generatedComponent();
      EdutainmentArticleFragment fragment = (EdutainmentArticleFragment) this;
      // nothing to inject; the component is only checked for null
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a new fragment-bound wrapper on each call, so inflated views see
    // this fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the first read skips the lock after creation, and the second read under the
    // lock prevents two managers from being built.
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
   * Overridable; componentManager invokes it only once, when the field is still null.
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
    // Hands the base fragment's default factory to Hilt, which returns the factory used for this
    // fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
