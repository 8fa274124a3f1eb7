package com.elnotor.ui.onboarding.feeling_questions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.selector.BaseSelectorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * WaterConsumptionFragment is injected at most once per instance, through whichever of c0 or b0
 * runs first.
 */
public abstract class Hilt_WaterConsumptionFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean contextFixApplied;

   @Override
   public final Context J() {
      // Both conditions must hold to return null: once the fix flag is set, the wrapper is
      // returned even if super.J() is null.
      if (super.J() == null && !this.contextFixApplied) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   public final void initContextWrapper() {
      // Only the first call builds the wrapper and sets the fix flag; neither is assigned again.
      if (this.contextWrapper == null) {
         Context context = super.J();
         this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
         this.contextFixApplied = FragmentGetContextFix.a(super.J());
      }

   }

   @Override
   public final Object h() {
      // Lazily creates the component manager with double-checked locking
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.h();
   }

   @Override
   public final void c0(Context context) {
      super.c0(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((WaterConsumptionFragment_GeneratedInjector)this.h()).inject((WaterConsumptionFragment)this);
      }
   }

   @Override
   public final void b0(Activity activity) {
      super.b0 = true;
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // A wrapper built for one activity must not serve another; a differing activity fails this
      // check.
      Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      // Set first so repeated calls never inject twice.
      if (!this.injected) {
         this.injected = true;
         ((WaterConsumptionFragment_GeneratedInjector)this.h()).inject((WaterConsumptionFragment)this);
      }
   }

   @Override
   public final LayoutInflater i0(Bundle bundle) {
      LayoutInflater inflater = super.i0(bundle);
      // Inflated views resolve their context through a wrapper tied to this fragment.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory k() {
      return DefaultViewModelFactories.b(this, super.k());
   }
}
