/*
 * Injects the fragment through Hilt and gives its callers a Hilt-aware context. On the first
 * attach it wraps the host context, then gets the fragment's generated component from a
 * FragmentComponentManager that is created lazily, and injects the concrete UnlockV39ObFragment
 * once. getContext, the layout inflater and the default ViewModel factory all use that same
 * wrapper and component. The wrapper, the manager and the injected flag are each set once per
 * instance, and every later call reuses them.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v39;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_UnlockV39ObFragment extends BaseUnlockV39Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureContextWrapper and never cleared, so a later attach reuses it;
     * onAttach(Activity) checks that it still belongs to the same activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read only by getContext: when it is false and the platform context is null, getContext
     * returns null instead of building a wrapper.
     */
    public boolean contextFixEnabled;
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Set by the first onAttach of either overload, so the component injects this instance only
     * once.
     */
    public boolean injected;

    public Hilt_UnlockV39ObFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists and was built over a
        // different activity, for example when the fragment is kept across an activity recreation.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // AndroidX may call both onAttach overloads for one attach; this check keeps the second
        // call from injecting again.
        if (this.injected) {
            return;
        }
        // Set before inject runs, so an attach that re-enters during injection returns early.
        this.injected = true;
        ((UnlockV39ObFragment_GeneratedInjector) generatedComponent()).inject((UnlockV39ObFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((UnlockV39ObFragment_GeneratedInjector) generatedComponent()).inject((UnlockV39ObFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach the platform context is null, and this returns null unless the flag is
        // true; otherwise it falls through and returns the wrapper.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, so later
        // calls only read the volatile field.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        // onAttach casts this result to UnlockV39ObFragment_GeneratedInjector and calls inject on
        // it.
        return this.componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a wrapper, so views inflated for this fragment see its Hilt
        // context instead of the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt ViewModels are built through the component, with the
        // base factory handling other ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Only the first call builds the wrapper and reads the flag; both then stay fixed for
            // this instance.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
