package com.elnotor.ui.workout.complete.v2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.base.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for WorkoutSummaryFragment. It wraps the fragment's context, injects once on attach
 * and lazily owns the fragment component.
 */
public abstract class Hilt_WorkoutSummaryFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * This runs once. The wrapper and contextFixApplied are fixed on the first call and never
     * recomputed, even if the base context later changes.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.J();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextFixApplied = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final Context J() {
        // This returns null only while the base context is null and the flag is off. Once the flag
        // is set, the existing wrapper is returned even after the base context is gone.
        if (super.J() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void b0(Activity activity) {
        this.b0 = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean contextMatches = true;
        // A wrapper left over from an earlier attach must resolve to this same activity. A
        // retained fragment re-attached elsewhere fails the check below.
        if (fragmentContextWrapper != null && FragmentComponentManager.b(fragmentContextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions.a(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, so this path and c0 inject at most once. A throwing
        // inject is not retried.
        if (!this.injected) {
            this.injected = true;
            ((WorkoutSummaryFragment_GeneratedInjector) h()).inject((WorkoutSummaryFragment) this);
        }
    }

    @Override
    public final void c0(Context context) {
        super.c0(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((WorkoutSummaryFragment_GeneratedInjector) h()).inject((WorkoutSummaryFragment) this);
        }
    }

    /**
     * Double-checked creation. The volatile field lets other threads see a fully built manager
     * without taking the per-instance lock.
     */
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
    public final LayoutInflater i0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.i0(savedInstanceState);
        // This clones the inflater with a fragment-bound wrapper, so views inflated through it get
        // that context rather than the bare one.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }
}
