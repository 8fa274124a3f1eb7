package com.elnotor.ui.onboarding.interests;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.selector.BaseSelectorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Only InterestsFragment may extend this; b0 and c0 cast this to it.
 */
public abstract class Hilt_InterestsFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Shared by b0 and c0, so inject runs once, whichever comes first.
     */
    public boolean injected = false;

    @Override
    public final Context J() {
        // Null only when the base context is null and contextFixRequired is false. Otherwise the
        // cached wrapper is returned, and it may outlive its base.
        if (super.J() == null && !contextFixRequired) return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Written only alongside the first wrapper, so it is false before then.
     */
    public boolean contextFixRequired;
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.J();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(base, Hilt_InterestsFragment.this);
            contextFixRequired = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final void b0(Activity activity) {
        b0 = true;
        // Read before ensureContextWrapper, so a reattach is compared with the first wrapper's
        // activity.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        Preconditions.a(wrapper == null
            || FragmentComponentManager.b(wrapper) == activity,
            "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            InterestsFragment_GeneratedInjector injector = ((InterestsFragment_GeneratedInjector) h());
            InterestsFragment fragment = (InterestsFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final void c0(Context context) {
        // Calls super first, which b0 does not do.
        super.c0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            InterestsFragment_GeneratedInjector injector = ((InterestsFragment_GeneratedInjector) h());
            InterestsFragment fragment = (InterestsFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final Object h() {
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager is built once per fragment; later calls only delegate.
        return componentManager.h();
    }

    @Override
    public final LayoutInflater i0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.i0(savedInstanceState);
        // Each inflation gets a new wrapper, separate from contextWrapper.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }
}
