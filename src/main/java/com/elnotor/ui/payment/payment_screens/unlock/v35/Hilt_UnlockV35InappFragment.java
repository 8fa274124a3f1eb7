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
 * Base for UnlockV35InappFragment: keeps one wrapped context and one component per instance and
 * injects the subclass once. The casts in the inject calls require this object to be an
 * UnlockV35InappFragment.
 */
public abstract class Hilt_UnlockV35InappFragment extends BaseUnlockV35Fragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextFlg;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean componentContextEfflux = false;

    @Override
    public final Context J() {
        // With no parent context and the flag unset, return null instead of wrapping a null base.
        // Once the flag is set, the existing wrapper is returned even after super.J() becomes
        // null.
        if (super.J() == null && !this.contextFlg) {
            return null;
        } else {
            createContextWrapper();
            return this.componentContext;
        }
    }

    /**
     * Creates the ContextWrapper for the component
     */
    public final void createContextWrapper() {
        // Built only once. Later calls keep the first wrapper and the flag read together with it.
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            this.contextFlg = FragmentGetContextFix.a(super.J());
        }
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    @Override
    public final Object h() {
        // Double-checked locking on a volatile field means concurrent callers share a single
        // manager.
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
        createContextWrapper();
        // Both c0 and b0 can inject. The flag lets only the first of them do it.
        if (!componentContextEfflux) {
            componentContextEfflux = true;
            ((UnlockV35InappFragment_GeneratedInjector) h())
                    .inject((UnlockV35InappFragment) this);
        }
    }

    @Override
    public final void b0(Activity activity) {
        this.b0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Holds on the first attach, when no wrapper exists yet, or when the existing wrapper
        // resolves to this same activity.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        if (!componentContextEfflux) {
            componentContextEfflux = true;
            ((UnlockV35InappFragment_GeneratedInjector) h())
                    .inject((UnlockV35InappFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }

    @Override
    public final LayoutInflater i0(Bundle savedInstanceState) {
        // Make a clone of the parent inflater but specialized for Hilt.
        LayoutInflater parentInflater = super.i0(savedInstanceState);
        // Each call wraps the parent inflater in a new wrapper, separate from componentContext.
        return parentInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(parentInflater, this));
    }
}
