package com.elnotor.ui.payment.payment_screens.unlock.v56;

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
 * Base for UnlockV56InappFragment. Injection casts this to that class, so only
 * UnlockV56InappFragment may extend it.
 */
public abstract class Hilt_UnlockV56InappFragment extends BaseUnlockV56Fragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean disableGetContextFix;

    public boolean injected = false;

    @Override
    public final Context J() {
        // Returns null only when the inherited value is null and the stored flag is false;
        // otherwise the wrapper is built once and reused.
        if (super.J() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void b0(Activity activity) {
        b0 = true;
        // Read before initComponentContext so the check sees a wrapper from an earlier attach, not
        // one built now.
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        Preconditions.a(
                contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initComponentContext();

        // Both attach overrides can run; the flag keeps injection to once per instance.
        if (!injected) {
            injected = true;
            UnlockV56InappFragment_GeneratedInjector injector = (UnlockV56InappFragment_GeneratedInjector) h();
            injector.inject((UnlockV56InappFragment) this);
        }
    }

    @Override
    public final void c0(Context context) {
        super.c0(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            UnlockV56InappFragment_GeneratedInjector injector = (UnlockV56InappFragment_GeneratedInjector) h();
            injector.inject((UnlockV56InappFragment) this);
        }
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext =
                    new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            // Set only alongside the first wrapper; later calls change neither.
            disableGetContextFix = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final Object h() {
        // Double-checked locking. The volatile field lets callers skip the lock once the manager
        // exists.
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
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }

    @Override
    public final LayoutInflater i0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.i0(savedInstanceState);
        // Views inflated here get a wrapper that carries this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
