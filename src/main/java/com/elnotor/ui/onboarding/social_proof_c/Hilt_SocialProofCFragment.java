package com.elnotor.ui.onboarding.social_proof_c;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.BaseOnBoardingComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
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
    public final FragmentComponentManager componentManager() {
        // Double-checked: the lock is taken only while the manager is null, and two racing callers
        // still end up sharing one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    @Override
    public final android.content.Context getContext() {
        // disableGetContextFix is false until the wrapper exists, so a null super.getContext() yields null
        // here. Once it is set true, the kept wrapper is returned even after super.getContext() turns null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Built once from the first non-empty super.getContext() and reused. Later calls never rebuild it
        // or re-read the flag.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first call passes because no wrapper exists yet. Later calls must pass the same
        // activity instance that the kept wrapper yields.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // onAttach(Activity) and onAttach(Context) both reach here, and the flag keeps injection to the first of them. It is set
        // before the cast, so a throw there is not retried.
        if (!injected) {
            injected = true;
            SocialProofCFragment_GeneratedInjector injector = (SocialProofCFragment_GeneratedInjector) generatedComponent();
            SocialProofCFragment fragment = (SocialProofCFragment) this;
            // no members to inject; only a null check on the injector
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SocialProofCFragment_GeneratedInjector injector = (SocialProofCFragment_GeneratedInjector) generatedComponent();
            SocialProofCFragment fragment = (SocialProofCFragment) this;
            // no members to inject; only a null check on the injector
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper on each call, not the cached one, so views built by the returned
        // inflater get a context tied to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
