package com.elnotor.ui.workout.preview.v3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment;

/**
 * Generic base that builds the component lazily and injects WorkoutPreviewFragment once, on the
 * first attach callback.
 */
public abstract class Hilt_WorkoutPreviewFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean getContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper and reads getContextFix; later calls keep both values
     * unchanged.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.M();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(base, this);
            getContextFix = FragmentGetContextFix.a(super.M());
        }
    }

    public Hilt_WorkoutPreviewFragment() {
    }

    @Override
    public final Context M() {
        // Without a base context, return null unless the context fix flag is set.
        if (super.M() == null && !getContextFix) {
            return null;
        }
        // getContextFix becomes true only after the wrapper is built, so this path never returns
        // null.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void f0(Activity activity) {
        c0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach to a different activity fails. The same activity, or no wrapper yet,
        // passes.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag keeps f0 and g0 from injecting twice.
        if (!injected) {
            injected = true;
            ((WorkoutPreviewFragment_GeneratedInjector) h()).injectFragment(((WorkoutPreviewFragment) this));
        }
    }

    @Override
    public final void g0(Context context) {
        super.g0(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((WorkoutPreviewFragment_GeneratedInjector) h()).injectFragment(((WorkoutPreviewFragment) this));
        }
    }

    @Override
    public final Object h() {
        // The volatile read skips the lock once the manager is set, and the second check prevents
        // a duplicate manager under contention.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public final LayoutInflater m0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.m0(savedInstanceState);
        // Returns a fresh cloned inflater on every call.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory j() {
        // Hilt's view-model factory layered over the superclass factory.
        return DefaultViewModelFactories.b(this, super.j());
    }
}
