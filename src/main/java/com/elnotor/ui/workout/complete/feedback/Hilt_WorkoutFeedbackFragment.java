package com.elnotor.ui.workout.complete.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import tech.torravel.fitapps_compose_core.base.ComposeFragment;

/**
 * Hilt base for WorkoutFeedbackFragment. It wraps the context once, runs the injector step once on
 * attach and hands ViewModel creation to Hilt.
 */
public abstract class Hilt_WorkoutFeedbackFragment extends ComposeFragment implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile, so the double-checked creation in h() publishes one fully built manager across
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context J() {
        // disableGetContextFix is only set together with componentContext. When it is true, the
        // cached wrapper is returned even after super.J() turns null.
        if (super.J() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    public final void initContextWrapper() {
        // Built once. Later changes to super.J() replace neither the wrapper nor the flag.
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            this.disableGetContextFix = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final void b0(Activity activity) {
        this.b0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Holds on first attach, or when FragmentComponentManager.b maps the cached wrapper back
        // to this same activity.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both b0 and c0 reach this check, so the flag keeps the injector step to a single run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        WorkoutFeedbackFragment_GeneratedInjector workoutFeedbackFragment_GeneratedInjector = (WorkoutFeedbackFragment_GeneratedInjector) h();
        WorkoutFeedbackFragment workoutFeedbackFragment = (WorkoutFeedbackFragment) this;
        // The injector interface declares no inject method. The cast and getClass() therefore only
        // fail fast, with ClassCastException or NullPointerException, if h() returns the wrong
        // object or null.
        workoutFeedbackFragment_GeneratedInjector.getClass();
    }

    @Override
    public final void c0(Context context) {
        // super.c0 must run first, because initContextWrapper reads super.J().
        super.c0(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        WorkoutFeedbackFragment_GeneratedInjector workoutFeedbackFragment_GeneratedInjector = (WorkoutFeedbackFragment_GeneratedInjector) h();
        WorkoutFeedbackFragment workoutFeedbackFragment = (WorkoutFeedbackFragment) this;
        workoutFeedbackFragment_GeneratedInjector.getClass();
    }

    @Override
    public final Object h() {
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
    public final LayoutInflater i0(Bundle bundle) {
        LayoutInflater inflater = super.i0(bundle);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }
}
