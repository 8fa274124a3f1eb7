/*
 * Hilt base under AchievementsFragment that injects its fields on attach and hands out a wrapped
 * context. Both onAttach overloads build the context wrapper through initContextWrapper, then
 * inject through generatedComponent(), which lazily creates the FragmentComponentManager. The
 * injected flag lets only the first overload that runs do the injection. getContext() returns that
 * wrapper, and onGetLayoutInflater clones the inflater with a wrapper tied to this fragment, so
 * inflated views also see a Hilt-wrapped context. The default view model factory is routed through
 * Hilt's fragment factory.
 */
package com.elnotor.ui.onboarding.achievements;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.selector.BaseSelectorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AchievementsFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads and never reset, so a fragment is injected at most once.
   */
  public boolean injected = false;

  /**
   * Null until the first onAttach or getContext builds it. This class assigns it only once.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set once, when the wrapper is first built. When true, getContext() keeps returning the wrapper even
   * after super.getContext() becomes null.
   */
  public boolean needsContextInject;

  // Returns null while detached unless the get-context fix is disabled
  @Override public final Context getContext() {
    if (super.getContext() == null && !needsContextInject) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, its activity must be the one now passed. Attaching to a
    // different activity throws IllegalStateException, because the wrapper and the injected fields
    // belong to the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both onAttach(Activity) and onAttach(Context) inject; this flag lets only the first caller do it.
    if (!injected) {
      injected = true;
      ((AchievementsFragment_GeneratedInjector) generatedComponent()).injectAchievementsFragment((AchievementsFragment) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // This is double-checked locking. The volatile field lets later calls skip the lock, and the
    // inner null check stops a racing thread from creating a second manager.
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
   * Called at most once per fragment through componentManager().
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public final void initContextWrapper() {
    // Built only once, from the super.getContext() seen at that moment.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // needsContextInject is fixed here with the wrapper and never recomputed, so later
      // attachments keep the first answer.
      needsContextInject = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new wrapper around the inflater rather than reusing contextWrapper.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Mirrors onAttach(Activity). Whichever overload runs second finds the flag already set and
    // skips injection.
    if (!injected) {
      injected = true;
      ((AchievementsFragment_GeneratedInjector) generatedComponent()).injectAchievementsFragment((AchievementsFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models get their dependencies from this factory; others use the factory from
    // super.getDefaultViewModelProviderFactory().
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
