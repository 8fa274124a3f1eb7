/*
 * Connects the set-goal fragment to a Hilt fragment component. A lazily created
 * FragmentComponentManager owns the component, while the wrapped context and cloned inflater make
 * lookups from this fragment reach it. ViewModels come from Hilt's fragment factory. The base
 * context must exist before ensureContextWrapper runs, so each onAttach calls super first, and the
 * component is fetched only on the first attach.
 */
package com.elnotor.ui.plan.set_goal;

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

public abstract class Hilt_SetGoalFragment extends BaseComposeFragment
  implements GeneratedComponentManagerHolder
{
  /**
   * Volatile so that the lock-free read in componentManager() observes a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public ContextWrapper contextWrapper;
  public boolean hasContextFix;
  /**
   * Set on the first attach of either overload and never cleared, so the component is fetched once
   * per instance.
   */
  public boolean injected = false;

  public final void ensureContextWrapper()
  {
    if (this.contextWrapper == null)
    {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext()
  {
    // Example: a fragment that has never been attached has a null base context and hasContextFix
    // false, so the method returns null. With hasContextFix true, a detached fragment returns the
    // wrapper from its last attach.
    if ((super.getContext() == null) && (!this.hasContextFix))
      return null;
    ensureContextWrapper();
    return this.contextWrapper;
  }

  @Override
  public final void onAttach(Activity paramActivity)
  {
    super.onAttach(paramActivity);
    ContextWrapper localFragmentContextWrapper = this.contextWrapper;
    // Throws with the given message when an existing wrapper belongs to an activity other than
    // paramActivity.
    Preconditions.checkState((localFragmentContextWrapper == null) || (FragmentComponentManager.findActivity(localFragmentContextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!this.injected)
    {
      this.injected = true;
      // The first fetch creates the component. The casts throw ClassCastException on a type
      // mismatch.
      SetGoalFragment_GeneratedInjector localSetGoalFragment_GeneratedInjector = (SetGoalFragment_GeneratedInjector)generatedComponent();
      SetGoalFragment localSetGoalFragment = (SetGoalFragment)this;
      // nothing to inject
      localSetGoalFragment_GeneratedInjector.getClass();
    }
  }

  @Override
  public final void onAttach(Context paramContext)
  {
    super.onAttach(paramContext);
    ensureContextWrapper();
    if (!this.injected)
    {
      this.injected = true;
      SetGoalFragment_GeneratedInjector localSetGoalFragment_GeneratedInjector = (SetGoalFragment_GeneratedInjector)generatedComponent();
      SetGoalFragment localSetGoalFragment = (SetGoalFragment)this;
      // nothing to inject
      localSetGoalFragment_GeneratedInjector.getClass();
    }
  }

  @Override
  public final FragmentComponentManager componentManager()
  {
    // Double-checked locking: the inner check prevents two threads from each creating a manager.
    if (this.componentManager == null)
      synchronized (this.componentManagerLock)
      {
        if (this.componentManager == null)
          this.componentManager = createComponentManager();
      }
    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(paramBundle);
    // Creates a new wrapper around the inflater instead of using contextWrapper, so views inflated
    // here resolve through this fragment's component.
    return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Hilt's factory falls back to the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
