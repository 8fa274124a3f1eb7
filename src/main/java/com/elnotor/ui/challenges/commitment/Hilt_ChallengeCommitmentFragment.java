package com.elnotor.ui.challenges.commitment;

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
 * Base class that wires ChallengeCommitmentFragment into Hilt: it lazily creates a
 * FragmentComponentManager, wraps the host context so lookups reach the fragment component, and
 * injects the fragment once on the first onAttach. Both onAttach overloads share the injected
 * flag, so whichever runs first does the injection. getContext, the layout inflater and the
 * default view-model factory all route through Hilt wrappers.
 */
public abstract class Hilt_ChallengeCommitmentFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Set before injecting, so a later onAttach through either overload skips injection.
   */
  public boolean injected = false;

  public boolean requiresContextFix;

  @Override
  public final Context getContext() {
    // While detached this returns null unless the context fix flag is set; with the flag set, the
    // cached wrapper is returned instead.
    if (super.getContext() == null && !requiresContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read together with the wrapper; both stay fixed afterwards because the null guard skips
      // later calls.
      requiresContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Fails when the fragment is reattached to a different activity, since the cached wrapper
    // would still point at the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ChallengeCommitmentFragment_GeneratedInjector injector = (ChallengeCommitmentFragment_GeneratedInjector) generatedComponent();
      ChallengeCommitmentFragment fragment = (ChallengeCommitmentFragment) this;
      injector.injectChallengeCommitmentFragment(fragment);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ChallengeCommitmentFragment_GeneratedInjector injector = (ChallengeCommitmentFragment_GeneratedInjector) generatedComponent();
      ChallengeCommitmentFragment fragment = (ChallengeCommitmentFragment) this;
      injector.injectChallengeCommitmentFragment(fragment);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check avoids taking the lock after the first call; the locked check keeps two
    // threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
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
    // Wraps the default factory so Hilt view models such as ChallengeCommitmentViewModel receive
    // their injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a Hilt wrapper so views inflated for this fragment can reach the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
