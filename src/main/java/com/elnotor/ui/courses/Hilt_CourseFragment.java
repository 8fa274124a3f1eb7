/*
 * Base class for CourseFragment that adds Hilt support on top of BaseComposeFragment. On first
 * attach it builds a context wrapper tied to the fragment. It then asks a lazily created
 * FragmentComponentManager for the fragment component and casts that component to
 * CourseFragment_GeneratedInjector. getContext and the layout inflater hand out wrapped contexts.
 * View models come from Hilt's default factory, wrapped around the base factory.
 */
package com.elnotor.ui.courses;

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

public abstract class Hilt_CourseFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper from the base fragment context; getContext returns this
   * same object from then on.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled for the first base context; when true,
   * getContext keeps returning the old wrapper after the base context becomes null.
   */
  public boolean contextFixApplied;

  /**
   * volatile so the double-checked creation in componentManager exposes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads, so the component lookup runs once per instance even when
   * both overloads are called.
   */
  public boolean injected = false;

  /**
   * Only the first call with a null wrapper builds it; later calls keep that wrapper even if the
   * base context has changed.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless the flag is true; the flag can only become true inside
    // ensureContextWrapper, so a wrapper already exists in that case.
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
    // The wrapper is read before ensureContextWrapper runs, so on a first attach it is null and
    // the check passes; on a later attach it must resolve to the same activity, or the check fails
    // with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CourseFragment_GeneratedInjector injector = (CourseFragment_GeneratedInjector) generatedComponent();
      CourseFragment fragment = (CourseFragment) this;
      // nothing to inject; the component is only checked for null
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CourseFragment_GeneratedInjector injector = (CourseFragment_GeneratedInjector) generatedComponent();
      CourseFragment fragment = (CourseFragment) this;
      // nothing to inject; the component is only checked for null
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a new wrapper, so views inflated through it get a context
    // tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the unlocked read skips the lock once the manager is set, and the second
    // read inside the lock stops two threads from both creating one.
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
   * Overridable hook; componentManager calls it only once, on first use.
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
    // Passes the base fragment's factory to Hilt's DefaultViewModelFactories and returns the
    // factory it builds for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
