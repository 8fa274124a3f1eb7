/*
 * Lets Hilt inject SleepTimeFragment once it attaches, and routes its context, layout inflater and
 * default ViewModel factory through Hilt wrappers. Both onAttach overloads build the context
 * wrapper first. They then fetch the generated component from a lazily created
 * FragmentComponentManager and cast it to SleepTimeFragment_GeneratedInjector to inject. The
 * wrapper, the manager and the injected flag are per-instance state shared by these methods.
 */
package com.elnotor.ui.onboarding.feeling_questions;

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

/**
 * The injected flag is shared by onAttach(Context) and onAttach(Activity), so SleepTimeFragment gets injected once even if both
 * run.
 */
public abstract class Hilt_SleepTimeFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public ContextWrapper contextWrapper;
   public boolean contextFixApplied;

   @Override
   public final Context getContext() {
      // Returns null only while the base context is null and contextFixApplied is false; if the
      // flag is true, the wrapper is returned regardless.
      if (super.getContext() == null && !this.contextFixApplied) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         // Reads the flag from the same base context the wrapper was just built from.
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Lazily creates the component manager with double-checked locking
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               // Runs at most once, since the second null check inside the lock stops a thread
               // that waited while another one built the manager.
               this.componentManager = createComponentManager();
            }
         }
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
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         // Set before inject, so a second onAttach through either overload skips injection even if
         // this inject call threw.
         this.injected = true;
         ((SleepTimeFragment_GeneratedInjector)this.generatedComponent()).inject((SleepTimeFragment)this);
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A null wrapper means this is the first attach; otherwise the activity behind the wrapper
      // must be this very instance, or checkState fails.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((SleepTimeFragment_GeneratedInjector)this.generatedComponent()).inject((SleepTimeFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is handed to Hilt's fragment factory to wrap, so ViewModels from
      // the default provider go through Hilt's factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
