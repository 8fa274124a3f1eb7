package com.elnotor.ui.plan.container;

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
 * Hilt base for PlanContainerFragment: wraps its context, injects once on attach and owns its
 * component manager.
 */
public abstract class Hilt_PlanContainerFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean fragmentContextFixed;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Built at most once; the flag is read at that moment and never updated.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            fragmentContextFixed = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final Context J() {
        // Null only while the base context is null and the flag is false; otherwise the cached
        // wrapper is returned.
        if (super.J() == null && !fragmentContextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void b0(Activity activity) {
        this.b0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Checked before ensureContextWrapper, so a wrapper from an earlier attach must belong to
        // this same activity.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both b0 and c0 can run; this flag keeps injection to one pass.
        if (!injected) {
            injected = true;
            PlanContainerFragment_GeneratedInjector injector = (PlanContainerFragment_GeneratedInjector) h();
            PlanContainerFragment fragment = (PlanContainerFragment) this;
            // The injector declares no methods, so this only forces the cast and a null check.
            injector.getClass();
        }
    }

    @Override
    public final void c0(Context context) {
        super.c0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PlanContainerFragment_GeneratedInjector injector = (PlanContainerFragment_GeneratedInjector) h();
            PlanContainerFragment fragment = (PlanContainerFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object h() {
        // Double-checked locking; volatile makes the manager built under the lock visible to other
        // threads.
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
    public final LayoutInflater i0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.i0(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }
}
