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
 * MealsFragment is injected at most once per instance, since c0 and b0 check and set the same
 * flag.
 */
public abstract class Hilt_MealsFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean contextFixApplied;

   @Override
   public final Context J() {
      // Returns null if super.J() is null and the fix flag was not set; otherwise initializes and
      // returns the single wrapper.
      if (super.J() == null && !this.contextFixApplied) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   public final void initContextWrapper() {
      // Built once; every later call returns this same wrapper.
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
         // The flag flips before inject, so a repeat call through c0 or b0 does nothing.
         this.injected = true;
         ((MealsFragment_GeneratedInjector)this.h()).inject((MealsFragment)this);
      }
   }

   @Override
   public final void b0(Activity activity) {
      super.b0 = true;
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // Attaching to a different activity after a wrapper exists fails here instead of reusing the
      // wrapper built for the earlier one.
      Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((MealsFragment_GeneratedInjector)this.h()).inject((MealsFragment)this);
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
