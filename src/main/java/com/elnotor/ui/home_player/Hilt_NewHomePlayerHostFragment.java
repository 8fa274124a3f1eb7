/*
 * Dependency-injection base placed between NewHomePlayerHostFragment and the view-binding
 * BaseFragment for binding type VB. On the first attach it wraps the host context, resolves the
 * fragment component and calls inject on this fragment; the injected flag keeps that to one call.
 * The component manager is created lazily under a lock and backs generatedComponent(). Inflation
 * and the default view model factory use the same wrapped context and Hilt factories so views and
 * view models see this fragment's bindings.
 */
package com.elnotor.ui.home_player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public abstract class Hilt_NewHomePlayerHostFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  // Set by whichever of onAttach(Activity) or onAttach(Context) runs first, so inject is never called twice.
  public boolean injected = false;

  // Created lazily by componentManager(); volatile so a thread skipping the lock still sees a
  // fully built manager.
  public volatile FragmentComponentManager componentManager;

  // Monitor for the double-checked creation in componentManager().
  public final Object componentManagerLock = new Object();

  // Host context wrapped with this fragment; built once and kept, so attaching to another activity
  // later is refused.
  public ContextWrapper contextWrapper;

  // Set from isFragmentGetContextFixDisabled; when true, getContext keeps handing out the cached
  // wrapper after detach, when false it returns null.
  public boolean contextFixApplied;

  @CallSuper
  @Override
  @Nullable
  public final Context getContext() {
    // Detached or never attached: since contextFixApplied is only set together with the wrapper,
    // an unattached fragment always returns null here.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken from the same real context as the wrapper, so both fields are set as a pair.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects a reattach to a different activity, whose wrapper would still point at the old one;
    // the first attach passes with a null wrapper.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      // The cast assumes this base is extended only by NewHomePlayerHostFragment; any other
      // subclass would throw ClassCastException on attach.
      injected = true;
      ((NewHomePlayerHostFragment_GeneratedInjector) generatedComponent()).inject((NewHomePlayerHostFragment) this);
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((NewHomePlayerHostFragment_GeneratedInjector) generatedComponent()).inject((NewHomePlayerHostFragment) this);
    }
  }

  @Override
  @NonNull
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: fast unlocked read once created, and a second check under the lock
    // so only one manager is built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Overridable hook; componentManager() calls it only while the field is null.
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a context carrying this fragment so inflated views can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound view models come from the component; others fall back to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
