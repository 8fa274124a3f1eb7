package com.elnotor.ui.onboarding.health_restrictions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.BaseOnBoardingComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Only HealthRestrictionsFragment may extend this, because b0 and c0 cast this to it before
 * injecting.
 */
public abstract class Hilt_HealthRestrictionsFragment extends BaseOnBoardingComposeFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Guards injection across b0 and c0, so inject runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final Context J() {
        // Returns null only if the base context is null and contextFixRequired is false. Otherwise
        // it returns the wrapper, creating it on first use.
        if (super.J() == null && !contextFixRequired) return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Assigned only together with the first wrapper and never reset afterwards.
     */
    public boolean contextFixRequired;
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.J();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(base, Hilt_HealthRestrictionsFragment.this);
            contextFixRequired = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final void b0(Activity activity) {
        b0 = true;
        // Captured before ensureContextWrapper runs, so a second attach is checked against the
        // first wrapper.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        Preconditions.a(wrapper == null
            || FragmentComponentManager.b(wrapper) == activity,
            "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            HealthRestrictionsFragment_GeneratedInjector injector = ((HealthRestrictionsFragment_GeneratedInjector) h());
            HealthRestrictionsFragment fragment = (HealthRestrictionsFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final void c0(Context context) {
        // The superclass runs first here, while b0 never calls super.
        super.c0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            HealthRestrictionsFragment_GeneratedInjector injector = ((HealthRestrictionsFragment_GeneratedInjector) h());
            HealthRestrictionsFragment fragment = (HealthRestrictionsFragment) this;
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
        // The volatile field lets the unlocked first read see a fully built manager, which is
        // created only once.
        return componentManager.h();
    }

    @Override
    public final LayoutInflater i0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.i0(savedInstanceState);
        // Inflated views get a fresh wrapper bound to this fragment, not contextWrapper.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }
}
