/*
 * Adds Hilt injection to UnlockV46InappFragment, which builds on BaseUnlockV46Fragment. On attach,
 * the host context is wrapped once. The lazily built FragmentComponentManager then supplies the
 * component, and the fragment is injected a single time. getContext and the layout inflater both
 * hand out that wrapper, so lookups from the fragment and its views reach its bindings. The view
 * model factory is also wrapped so that Hilt view models resolve.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v46;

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

public abstract class Hilt_UnlockV46InappFragment extends BaseUnlockV46Fragment implements GeneratedComponentManagerHolder {

    /**
     * Null before the first attach; after that, it is the object getContext returns.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from the base context when the wrapper is built; when true, getContext keeps returning
     * the wrapper after the base context is gone.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // When the fragment is detached and the fix is enabled, it reports no context, as a plain
        // fragment would.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Re-attaching to a different activity than the one the wrapper was built for throws
        // IllegalStateException, because the wrapper and the injected members stay tied to the
        // first activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((UnlockV46InappFragment_GeneratedInjector) generatedComponent()).inject((UnlockV46InappFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        // Must run after super.onAttach, because the wrapper is built from the base context that
        // call sets.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((UnlockV46InappFragment_GeneratedInjector) generatedComponent()).inject((UnlockV46InappFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lazily create the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so that two racing threads cannot both build a manager.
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapper lets views inflated for this fragment reach its
        // bindings.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from Hilt's factory, and all others fall back to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
