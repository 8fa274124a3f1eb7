package com.elnotor.ui.onboarding.tags;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.selector.BaseSelectorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for TagsFragment with element type T. The component and the context wrapper are built
 * lazily, once per instance.
 */
public abstract class Hilt_TagsFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * volatile, so a reader outside the lock sees the manager only after it is fully built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object h() {
        // Double-checked locking: after the first creation the lock is skipped, and concurrent
        // first callers still share one manager.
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
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    @Override
    public final android.content.Context J() {
        // The flag stays false until a wrapper exists, so a null super.J() returns null. After it
        // is set true, the old wrapper keeps being returned.
        if (super.J() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Created once from the first super.J(). The flag is read at that same moment and never
        // refreshed.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            disableGetContextFix = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final void b0(Activity activity) {
        super.b0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // With no wrapper yet the check passes. Afterwards the activity must be the same instance
        // the kept wrapper yields.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection runs once even though b0 and c0 both try. The flag is set first, so a failed
        // inject is not retried.
        if (!injected) {
            injected = true;
            TagsFragment_GeneratedInjector injector = (TagsFragment_GeneratedInjector) h();
            TagsFragment fragment = (TagsFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final void c0(@androidx.annotation.NonNull Context context) {
        super.c0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            TagsFragment_GeneratedInjector injector = (TagsFragment_GeneratedInjector) h();
            TagsFragment fragment = (TagsFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater i0(@Nullable final Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.i0(savedInstanceState);
        // Wraps a new context per call, so inflated views get a context tied to this fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }
}
