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
 * c0 and b0 share one injected flag, so HappyWeightFragment is injected at most once per instance.
 */
public abstract class Hilt_HappyWeightFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean contextFixApplied;

   @Override
   public final Context J() {
      // Null only while super.J() is null and the fix flag is unset; with the flag set, the
      // wrapper is returned even once super.J() is null.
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
         // Computed only when the wrapper is first built, never afterwards.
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
         // Set before injecting, so a later c0 or b0 call skips injection.
         this.injected = true;
         ((HappyWeightFragment_GeneratedInjector)this.h()).inject((HappyWeightFragment)this);
      }
   }

   @Override
   public final void b0(Activity activity) {
      super.b0 = true;
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // Once a wrapper exists, b0 must get the activity it resolves to; another activity fails the
      // check.
      Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((HappyWeightFragment_GeneratedInjector)this.h()).inject((HappyWeightFragment)this);
      }
   }

   @Override
   public final LayoutInflater i0(Bundle bundle) {
      LayoutInflater inflater = super.i0(bundle);
      // Views inflated here get a context wrapper bound to this fragment.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory k() {
      return DefaultViewModelFactories.b(this, super.k());
   }
}
