/*
 * Connects WaterConsumptionFragment to Hilt: attaching builds a context wrapper around the base
 * context, then injects the fragment through the component held by a lazily created
 * FragmentComponentManager. The injected flag is set before injecting and keeps later attach calls
 * from injecting again. onAttach(Activity) rejects an activity other than the one behind an
 * existing wrapper. Inflaters and the default ViewModel factory are also wrapped through Hilt.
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
 * WaterConsumptionFragment is injected at most once per instance, through whichever of onAttach(Context) or onAttach(Activity)
 * runs first.
 */
public abstract class Hilt_WaterConsumptionFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   /**
    * Stays null until initContextWrapper first runs; after that, getContext returns this same
    * instance for the life of the fragment object.
    */
   public ContextWrapper contextWrapper;
   public boolean contextFixApplied;

   @Override
   public final Context getContext() {
      // Both conditions must hold to return null: once the fix flag is set, the wrapper is
      // returned even if super.getContext() is null.
      if (super.getContext() == null && !this.contextFixApplied) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   /**
    * Only the first call builds the wrapper and sets contextFixApplied, because of the null check;
    * both values come from the base context seen at that moment.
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

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      // Goes through componentManager, which builds the manager on the first call; onAttach casts
      // this result to the generated injector type.
      return this.componentManager().generatedComponent();
   }

   @Override
   public final void onAttach(Context context) {
      // Calling super first means BaseSelectorFragment's attach code runs before injection and
      // cannot rely on injected members.
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((WaterConsumptionFragment_GeneratedInjector)this.generatedComponent()).inject((WaterConsumptionFragment)this);
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Compares object identity, so a repeated attach must come with the same activity instance.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((WaterConsumptionFragment_GeneratedInjector)this.generatedComponent()).inject((WaterConsumptionFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // A fresh wrapper is made for each inflater rather than reusing contextWrapper, and
      // cloneInContext leaves the original inflater unchanged.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
