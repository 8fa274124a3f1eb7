package com.elnotor.ui.payment.payment_screens.unlock.v37;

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

/**
 * Base for UnlockV37InappFragment. It owns the wrapped context and component, and its inject casts
 * require this exact subclass.
 */
public abstract class Hilt_UnlockV37InappFragment extends BaseUnlockV37Fragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixNeeded;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context J() {
        // Returns null only when there is no parent context and no wrapper was flagged. Otherwise
        // the cached wrapper is returned.
        if (super.J() == null && !contextFixNeeded) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void b0(Activity activity) {
        b0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach (no wrapper yet) or when the existing wrapper resolves to the
        // same activity.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Shared with c0, so whichever hook runs first performs the single injection.
        if (!injected) {
            injected = true;
            ((UnlockV37InappFragment_GeneratedInjector) h()).inject((UnlockV37InappFragment) this);
        }
    }

    @Override
    public final void c0(Context context) {
        super.c0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((UnlockV37InappFragment_GeneratedInjector) h()).inject((UnlockV37InappFragment) this);
        }
    }

    /**
     * Creates the ContextWrapper for the component
     */
    public final void ensureContextWrapper() {
        // Created once. contextFixNeeded is read from the same parent context and stays fixed
        // afterwards.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            contextFixNeeded = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final Object h() {
        // Double-checked locking: volatile read, then a recheck under componentLock, so only one
        // manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public final LayoutInflater i0(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.i0(savedInstanceState);
        // Wraps the parent inflater freshly on each call, without touching contextWrapper.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }
}
