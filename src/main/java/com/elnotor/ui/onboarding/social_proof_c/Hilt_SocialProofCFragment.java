package com.elnotor.ui.onboarding.social_proof_c;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.BaseOnBoardingComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for SocialProofCFragment. The component and the context wrapper are each built lazily,
 * once per instance.
 */
public abstract class Hilt_SocialProofCFragment extends BaseOnBoardingComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * volatile, so a thread that skips the lock still sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object h() {
        // Double-checked: the lock is taken only while the manager is null, and two racing callers
        // still end up sharing one manager.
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
        // disableGetContextFix is false until the wrapper exists, so a null super.J() yields null
        // here. Once it is set true, the kept wrapper is returned even after super.J() turns null.
        if (super.J() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Built once from the first non-empty super.J() and reused. Later calls never rebuild it
        // or re-read the flag.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            disableGetContextFix = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final void b0(Activity activity) {
        super.b0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The first call passes because no wrapper exists yet. Later calls must pass the same
        // activity instance that the kept wrapper yields.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // b0 and c0 both reach here, and the flag keeps injection to the first of them. It is set
        // before the cast, so a throw there is not retried.
        if (!injected) {
            injected = true;
            SocialProofCFragment_GeneratedInjector injector = (SocialProofCFragment_GeneratedInjector) h();
            SocialProofCFragment fragment = (SocialProofCFragment) this;
            // no members to inject; only a null check on the injector
            injector.getClass();
        }
    }

    @Override
    public final void c0(@androidx.annotation.NonNull Context context) {
        super.c0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SocialProofCFragment_GeneratedInjector injector = (SocialProofCFragment_GeneratedInjector) h();
            SocialProofCFragment fragment = (SocialProofCFragment) this;
            // no members to inject; only a null check on the injector
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater i0(@Nullable final Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.i0(savedInstanceState);
        // A fresh wrapper on each call, not the cached one, so views built by the returned
        // inflater get a context tied to this fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }
}
