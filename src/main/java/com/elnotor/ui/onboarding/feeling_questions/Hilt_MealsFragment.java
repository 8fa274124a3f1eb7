/*
 * Supplies the injection plumbing for MealsFragment, holding one context wrapper, one lazily built
 * FragmentComponentManager and an injected flag per instance. On attach, the wrapper is built from
 * the base context, and then the generated component, cast to MealsFragment_GeneratedInjector,
 * injects the fragment. getContext and onGetLayoutInflater hand out wrapped contexts, and the
 * default ViewModel factory is routed through Hilt's fragment factory.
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
 * MealsFragment is injected at most once per instance, since onAttach(Context) and onAttach(Activity) check and set the same
 * flag.
 */
public abstract class Hilt_MealsFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that a manager published inside the lock is seen fully built by threads that read
    * it outside the lock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   /**
    * Built by initContextWrapper from the base context seen on its first call, then reused by
    * every later getContext call.
    */
   public ContextWrapper contextWrapper;
   /**
    * Takes the value FragmentGetContextFix reports when the wrapper is built; getContext reads it
    * to decide whether to return the wrapper once the base context is null.
    */
   public boolean contextFixApplied;

   @Override
   public final Context getContext() {
      // Returns null if super.getContext() is null and the fix flag was not set; otherwise initializes and
      // returns the single wrapper.
      if (super.getContext() == null && !this.contextFixApplied) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   /**
    * Does nothing once contextWrapper is set, so the wrapper and the flag both reflect the base
    * context of the first call.
    */
   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Lazily creates the component manager with double-checked locking
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Called from inside the lock in componentManager, so it runs at most once per instance.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * super.onAttach runs before injection, so injected members are still unset while the base
    * class handles attach.
    */
   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         // The flag flips before inject, so a repeat call through onAttach(Context) or onAttach(Activity) does nothing.
         this.injected = true;
         ((MealsFragment_GeneratedInjector)this.generatedComponent()).inject((MealsFragment)this);
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // On the first attach the wrapper is null and the check passes; after that, the activity
      // found behind the existing wrapper must be this same object, or checkState fails with this
      // message.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((MealsFragment_GeneratedInjector)this.generatedComponent()).inject((MealsFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Unlike getContext, this builds a new wrapper around the inflater on every call, and the
      // clone carries that wrapper as its context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
