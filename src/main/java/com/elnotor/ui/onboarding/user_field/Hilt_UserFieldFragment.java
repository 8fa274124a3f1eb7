package com.elnotor.ui.onboarding.user_field;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elnotor.ui.onboarding.BaseOnBoardingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for UserFieldFragment over binding type VB. The component and the context wrapper are
 * created lazily, once per instance.
 */
public abstract class Hilt_UserFieldFragment<VB extends ViewBinding> extends BaseOnBoardingFragment<VB> implements GeneratedComponentManagerHolder {

    /**
     * volatile, so the unlocked null check never observes a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object h() {
        // Double-checked: only the first caller, or racing first callers, enter the lock, and
        // exactly one manager is created.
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
        // Before any wrapper exists, disableGetContextFix is false, so a null super.J() returns
        // null. Once it is true, the kept wrapper is returned regardless.
        if (super.J() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Made once from the first super.J() and reused. The flag is computed alongside it and not
        // updated later.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            disableGetContextFix = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final void b0(Activity activity) {
        super.b0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The first call passes since no wrapper exists. Any later call must pass the same
        // activity instance the kept wrapper yields.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // b0 and c0 share this flag, so members are injected once. It is set before the cast, so a
        // throw is not retried.
        if (!injected) {
            injected = true;
            UserFieldFragment_GeneratedInjector injector = (UserFieldFragment_GeneratedInjector) h();
            UserFieldFragment fragment = (UserFieldFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final void c0(@androidx.annotation.NonNull Context context) {
        super.c0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            UserFieldFragment_GeneratedInjector injector = (UserFieldFragment_GeneratedInjector) h();
            UserFieldFragment fragment = (UserFieldFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater i0(@Nullable final Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.i0(savedInstanceState);
        // A new wrapper per call, not contextWrapper, gives views built by the returned inflater a
        // fragment-bound context.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }
}
