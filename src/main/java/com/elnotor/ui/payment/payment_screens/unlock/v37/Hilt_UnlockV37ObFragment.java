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
 * Base for UnlockV37ObFragment. It holds a single wrapped context and component per instance, and
 * the inject casts require this subclass.
 */
public abstract class Hilt_UnlockV37ObFragment extends BaseUnlockV37Fragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixNeeded;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context J() {
        // Null only if both the parent context is missing and no wrapper was flagged. A flagged
        // wrapper is returned regardless.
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
        // Holds when no wrapper exists yet, or when the existing one resolves to this same
        // activity.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // b0 and c0 share this flag, so injection happens once whichever runs first.
        if (!injected) {
            injected = true;
            ((UnlockV37ObFragment_GeneratedInjector) h()).inject((UnlockV37ObFragment) this);
        }
    }

    @Override
    public final void c0(Context context) {
        super.c0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((UnlockV37ObFragment_GeneratedInjector) h()).inject((UnlockV37ObFragment) this);
        }
    }

    /**
     * Creates the ContextWrapper for the component
     */
    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and sets contextFixNeeded. Both stay fixed
        // afterwards.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            contextFixNeeded = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final Object h() {
        // A volatile check, then a recheck under componentLock, so racing callers still get one
        // manager.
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
        // New wrapper per call around the parent inflater, independent of contextWrapper.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }
}
