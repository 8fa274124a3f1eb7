/*
 * Attaches a Hilt fragment component to the workout-settings fragment. A lazily built
 * FragmentComponentManager supplies the component, and the host context and layout inflater are
 * wrapped so lookups reach it. ViewModel creation goes through Hilt's fragment factory.
 * super.onAttach must run before ensureContextWrapper so that a base context exists, and the
 * component is fetched once, on the first attach.
 */
package com.elnotor.ui.plan.plan_settings.main_workout;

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

public abstract class Hilt_MainWorkoutSettingsFragment extends BaseComposeFragment
  implements GeneratedComponentManagerHolder
{
  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public ContextWrapper contextWrapper;
  public boolean hasContextFix;
  /**
   * Guards injection so that it runs once per instance. Both onAttach overloads can run for one
   * attach, and the second pass must skip injection.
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
    // Example: before the first attach, the base context is null and hasContextFix is false, so
    // null is returned. When hasContextFix is true, a detached fragment still returns its cached
    // wrapper.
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
    // Fails when a wrapper from an earlier attach belongs to another activity, because
    // ensureContextWrapper would otherwise keep that stale wrapper.
    Preconditions.checkState((localFragmentContextWrapper == null) || (FragmentComponentManager.findActivity(localFragmentContextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!this.injected)
    {
      this.injected = true;
      // Fetching the component builds it on first use. Either cast throws ClassCastException if
      // the component or this fragment has another type.
      MainWorkoutSettingsFragment_GeneratedInjector localMainWorkoutSettingsFragment_GeneratedInjector = (MainWorkoutSettingsFragment_GeneratedInjector)generatedComponent();
      MainWorkoutSettingsFragment localMainWorkoutSettingsFragment = (MainWorkoutSettingsFragment)this;
      // nothing to inject
      localMainWorkoutSettingsFragment_GeneratedInjector.getClass();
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
      MainWorkoutSettingsFragment_GeneratedInjector localMainWorkoutSettingsFragment_GeneratedInjector = (MainWorkoutSettingsFragment_GeneratedInjector)generatedComponent();
      MainWorkoutSettingsFragment localMainWorkoutSettingsFragment = (MainWorkoutSettingsFragment)this;
      // nothing to inject
      localMainWorkoutSettingsFragment_GeneratedInjector.getClass();
    }
  }

  @Override
  public final FragmentComponentManager componentManager()
  {
    // Double-checked locking: the second check inside the lock stops two threads from each
    // creating a manager.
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
    // Builds a new wrapper on each call instead of reusing contextWrapper, so views from this
    // inflater resolve through the fragment component.
    return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
