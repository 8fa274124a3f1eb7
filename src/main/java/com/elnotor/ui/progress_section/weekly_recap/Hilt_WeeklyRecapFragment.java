package com.elnotor.ui.progress_section.weekly_recap;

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
 * Hilt base for WeeklyRecapFragment. It owns the fragment's component manager and the context
 * wrapper that J() hands out.
 */
abstract class Hilt_WeeklyRecapFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixNeeded;
    public boolean injected = false;

    public Hilt_WeeklyRecapFragment() {
    }

    public final void ensureContextWrapper() {
        // Built once per instance. The flag is read from the same base context at that moment and
        // is never recomputed.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            contextFixNeeded = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final Context J() {
        // Null only when there is no base context and no fix flag was set. With the flag set, the
        // cached wrapper is returned even after the base context goes null.
        if (super.J() == null && !contextFixNeeded) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }

    @Override
    public final void b0(Activity activity) {
        b0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity, so reattaching a
        // retained fragment to a new activity fails here.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach hooks can run, and the flag keeps the injection block to one pass per
        // instance.
        if (!injected) {
            injected = true;
            // The injector declares no members, so only the casts remain.
            WeeklyRecapFragment_GeneratedInjector injector = (WeeklyRecapFragment_GeneratedInjector) h();
            WeeklyRecapFragment fragment = (WeeklyRecapFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void c0(Context context) {
        super.c0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The injector declares no members, so only the casts remain.
            WeeklyRecapFragment_GeneratedInjector injector = (WeeklyRecapFragment_GeneratedInjector) h();
            WeeklyRecapFragment fragment = (WeeklyRecapFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object h() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock because another thread may have created the manager
                // meanwhile. Volatile makes it visible to reads outside the lock.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public final LayoutInflater i0(Bundle bundle) {
        LayoutInflater inflater = super.i0(bundle);
        // Views inflated through the returned inflater see a context that wraps this fragment, not
        // the bare one from super.i0.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
