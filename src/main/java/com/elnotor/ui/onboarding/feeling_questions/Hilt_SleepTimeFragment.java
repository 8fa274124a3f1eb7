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
 * The injected flag is shared by c0 and b0, so SleepTimeFragment gets injected once even if both
 * run.
 */
public abstract class Hilt_SleepTimeFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean contextFixApplied;

   @Override
   public final Context J() {
      // With no underlying context and no fix flag this yields null; in every other case it yields
      // the one wrapper, created on demand.
      if (super.J() == null && !this.contextFixApplied) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.J();
         this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
         // Read only when the wrapper is first created; the flag is never recomputed.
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
      // Checking and setting this flag guards inject against a second call.
      if (!this.injected) {
         this.injected = true;
         ((SleepTimeFragment_GeneratedInjector)this.h()).inject((SleepTimeFragment)this);
      }
   }

   @Override
   public final void b0(Activity activity) {
      super.b0 = true;
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // The check passes only when no wrapper exists yet or the existing one resolves to this same
      // activity.
      Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((SleepTimeFragment_GeneratedInjector)this.h()).inject((SleepTimeFragment)this);
      }
   }

   @Override
   public final LayoutInflater i0(Bundle bundle) {
      LayoutInflater inflater = super.i0(bundle);
      // Each call wraps the inflater in a new wrapper tied to this fragment.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory k() {
      return DefaultViewModelFactories.b(this, super.k());
   }
}
