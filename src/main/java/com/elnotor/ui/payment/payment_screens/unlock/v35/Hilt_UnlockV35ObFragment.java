package com.elnotor.ui.payment.payment_screens.unlock.v35;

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
 * Base for UnlockV35ObFragment: keeps one wrapped context and one component per instance, and the
 * cast requires this to be an UnlockV35ObFragment.
 */
public abstract class Hilt_UnlockV35ObFragment extends BaseUnlockV35Fragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixNeeded;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context J() {
        // Null only while there is no parent context and no wrapper flagged. After the flag is
        // set, the cached wrapper outlives the parent context.
        if (super.J() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Creates the ContextWrapper for the component
     */
    public final void ensureContextWrapper() {
        // First call wins. The wrapper and contextFixNeeded are never rebuilt for this instance.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            this.contextFixNeeded = FragmentGetContextFix.a(super.J());
        }
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    @Override
    public final Object h() {
        // The volatile field, rechecked under componentLock, keeps this to one
        // FragmentComponentManager even across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        ensureContextWrapper();
        // c0 and b0 share this flag, so injection runs exactly once per instance.
        if (!injected) {
            injected = true;
            ((UnlockV35ObFragment_GeneratedInjector) h()).inject((UnlockV35ObFragment) this);
        }
    }

    @Override
    public final void b0(Activity activity) {
        this.b0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A first attach passes because no wrapper exists yet. A repeat attach passes only for the
        // activity the wrapper already resolves to.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((UnlockV35ObFragment_GeneratedInjector) h()).inject((UnlockV35ObFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }

    @Override
    public final LayoutInflater i0(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.i0(savedInstanceState);
        // A fresh wrapper per inflater call, never stored in contextWrapper.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
