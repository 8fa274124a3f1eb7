/*
 * Wires dependency injection into UnlockV53ObFragment on top of BaseUnlockV53Fragment. The first
 * onAttach of either overload wraps the base context and lazily creates one
 * FragmentComponentManager per instance. It then injects the fragment through
 * UnlockV53ObFragment_GeneratedInjector, at most once. getContext hands out that same wrapper,
 * which is also used to clone the layout inflater. View models come from a factory wrapping the
 * superclass default.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v53;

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

public abstract class Hilt_UnlockV53ObFragment extends BaseUnlockV53Fragment
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager hands a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the first creation of componentManager; once it is set, reads skip the lock.
     */
    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads so injection happens at most once per instance, even
     * across repeated attaches.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before any attach disableGetContextFix is still false, so a null base context yields
        // null. After the flag reads true, a detached fragment keeps returning its earlier
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Builds the wrapper and reads the flag once, from the base context at that moment; later
     * calls are no-ops, keeping the wrapper tied to the first host.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    @Override
    public final void onAttach(Activity activity) {
        // super.onAttach runs first so super.getContext is set before ensureContextWrapper builds
        // the wrapper from it.
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = contextWrapper;
        // A wrapper from an earlier attach must resolve to this same activity, otherwise the state
        // check fails with the message below.
        Preconditions.checkState((fragmentContextWrapper == null
                || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            // Setting the flag before inject means an inject that throws is not retried on a later
            // attach.
            injected = true;
            ((UnlockV53ObFragment_GeneratedInjector) generatedComponent()).inject((UnlockV53ObFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one skips the same-activity check and only builds the
        // wrapper and injects.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((UnlockV53ObFragment_GeneratedInjector) generatedComponent()).inject((UnlockV53ObFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once set, and the inner check
        // keeps two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only inside the lock in componentManager, at most once per instance; a subclass may
     * override it to supply another manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Both onAttach overloads cast this result to the injector interface, so the component
        // must implement it.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context wrapper bound to this fragment rather
        // than the plain inflater context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate of the returned factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
