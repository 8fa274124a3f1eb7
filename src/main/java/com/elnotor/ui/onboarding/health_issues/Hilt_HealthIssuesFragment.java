package com.elnotor.ui.onboarding.health_issues;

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
 * Only HealthIssuesFragment may extend this; b0 and c0 cast this to it before injecting.
 */
public abstract class Hilt_HealthIssuesFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Shared by b0 and c0, so injection runs once, whichever attach path comes first.
     */
    public boolean injected = false;

    @Override
    public final Context J() {
        // Null only when the base context is gone and contextFixRequired is false. Otherwise the
        // cached wrapper is returned, which can outlive its base.
        if (super.J() == null && !contextFixRequired) return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Set only in ensureContextWrapper, so it stays false until the first wrapper exists.
     */
    public boolean contextFixRequired;
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.J();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(base, Hilt_HealthIssuesFragment.this);
            contextFixRequired = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final void b0(Activity activity) {
        b0 = true;
        // Read before ensureContextWrapper, so a wrapper from an earlier attach is compared with
        // this activity.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        Preconditions.a(wrapper == null
            || FragmentComponentManager.b(wrapper) == activity,
            "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            HealthIssuesFragment_GeneratedInjector injector = ((HealthIssuesFragment_GeneratedInjector) h());
            HealthIssuesFragment fragment = (HealthIssuesFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final void c0(Context context) {
        // Unlike b0, this path calls super before injecting.
        super.c0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            HealthIssuesFragment_GeneratedInjector injector = ((HealthIssuesFragment_GeneratedInjector) h());
            HealthIssuesFragment fragment = (HealthIssuesFragment) this;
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
        // The manager is built once per fragment, and every call delegates to it.
        return componentManager.h();
    }

    @Override
    public final LayoutInflater i0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.i0(savedInstanceState);
        // Each call builds a new wrapper around the inflater instead of reusing contextWrapper.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }
}
