/*
 * Gives the morning-routine settings fragment a Hilt fragment component and routes its context,
 * layout inflater and ViewModel factory through that component. The manager is created lazily
 * under a lock. The context wrapper is created once, after super.onAttach has set the base
 * context, and the injected flag limits the component fetch to the first attach. None of these
 * fields is reset, so each instance is meant to stay with one host activity.
 */
package com.elnotor.ui.plan.plan_settings.morning_routine;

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

public abstract class Hilt_MorningRoutineSettingsFragment extends BaseComposeFragment
  implements GeneratedComponentManagerHolder
{
  /**
   * Volatile so that the unlocked first read in componentManager() never sees a half-built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public ContextWrapper contextWrapper;
  /**
   * Stores the result of isFragmentGetContextFixDisabled, taken when the wrapper is created and
   * read by getContext.
   */
  public boolean hasContextFix;
  public boolean injected = false;

  public final void ensureContextWrapper()
  {
    // The wrapper is built only once; later base contexts are ignored, which is why
    // onAttach(Activity) compares activities.
    if (this.contextWrapper == null)
    {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext()
  {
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
    // Passes when no wrapper exists yet or when its activity is paramActivity. Otherwise a
    // re-attached fragment would keep the old activity's wrapper.
    Preconditions.checkState((localFragmentContextWrapper == null) || (FragmentComponentManager.findActivity(localFragmentContextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!this.injected)
    {
      this.injected = true;
      MorningRoutineSettingsFragment_GeneratedInjector localMorningRoutineSettingsFragment_GeneratedInjector = (MorningRoutineSettingsFragment_GeneratedInjector)generatedComponent();
      MorningRoutineSettingsFragment localMorningRoutineSettingsFragment = (MorningRoutineSettingsFragment)this;
      // nothing to inject
      localMorningRoutineSettingsFragment_GeneratedInjector.getClass();
    }
  }

  @Override
  public final void onAttach(Context paramContext)
  {
    super.onAttach(paramContext);
    // Unlike onAttach(Activity), this overload does not compare the wrapper's activity with the
    // new host.
    ensureContextWrapper();
    // The flag stops a second fetch when both overloads run during one attach.
    if (!this.injected)
    {
      this.injected = true;
      MorningRoutineSettingsFragment_GeneratedInjector localMorningRoutineSettingsFragment_GeneratedInjector = (MorningRoutineSettingsFragment_GeneratedInjector)generatedComponent();
      MorningRoutineSettingsFragment localMorningRoutineSettingsFragment = (MorningRoutineSettingsFragment)this;
      // nothing to inject
      localMorningRoutineSettingsFragment_GeneratedInjector.getClass();
    }
  }

  @Override
  public final FragmentComponentManager componentManager()
  {
    if (this.componentManager == null)
      synchronized (this.componentManagerLock)
      {
        if (this.componentManager == null)
          this.componentManager = createComponentManager();
      }
    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    // componentManager() calls this at most once per instance; a subclass may override it to
    // supply another manager.
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the lazily built manager, so the first caller creates the component.
    return this.componentManager().generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(paramBundle);
    return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Hilt's factory receives the superclass factory as the delegate for ViewModels that Hilt does
    // not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
