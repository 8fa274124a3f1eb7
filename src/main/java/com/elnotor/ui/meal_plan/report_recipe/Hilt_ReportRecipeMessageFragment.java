/*
 * Hilt base class for ReportRecipeMessageFragment: the first onAttach casts the generated
 * component to the generated injector and calls injectReportRecipeMessageFragment, with this cast
 * to ReportRecipeMessageFragment. It routes getContext and the layout inflater through contexts
 * from FragmentComponentManager, and wraps the default view model factory with Hilt's. A single
 * component manager per instance is created on first use under a lock, and the injected flag lets
 * only the first of the two onAttach overloads run injection.
 */
package com.elnotor.ui.meal_plan.report_recipe;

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

public abstract class Hilt_ReportRecipeMessageFragment extends BaseComposeFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Built at most once per instance; a later onAttach(Activity) uses it to confirm the fragment is
   * still bound to the same activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Copied from FragmentGetContextFix at the moment the wrapper is created, and consulted by
   * getContext when there is no base context.
   */
  public boolean contextFixApplied;

  /**
   * Shared by onAttach(Activity) and onAttach(Context), so the inject call happens once per instance, from whichever callback
   * runs first.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Allowed only when no wrapper exists yet or the wrapper's activity is the one now attaching;
    // any other activity throws IllegalStateException with the message below.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ReportRecipeMessageFragment_GeneratedInjector) generatedComponent()).injectReportRecipeMessageFragment((ReportRecipeMessageFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when super.getContext() is null and contextFixApplied is false. Otherwise it
    // returns the wrapper, creating it on demand.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ReportRecipeMessageFragment_GeneratedInjector) generatedComponent()).injectReportRecipeMessageFragment((ReportRecipeMessageFragment) this);
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's own getContext calls back into this method
      // and would recurse while the wrapper is null.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checked twice, outside and then inside the lock, so the common path takes no lock and a race
    // between two first callers still yields one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Non-final hook, and the only place a manager is created, so a subclass may return its own.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the original inflater but swaps in a context wrapped for this fragment, so
    // layouts inflated here get that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the superclass factory as an argument instead of replacing it
    // outright.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
