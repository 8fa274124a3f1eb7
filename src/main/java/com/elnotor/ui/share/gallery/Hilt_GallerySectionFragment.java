/*
 * Connects GallerySectionFragment to Hilt. On attach it builds a Hilt context wrapper and injects
 * the fragment once through GallerySectionFragment_GeneratedInjector, using a component from a
 * lazily built FragmentComponentManager. getContext and the layout inflater hand out wrapped
 * contexts, and view models from the default factory go through Hilt's fragment factory.
 */
package com.elnotor.ui.share.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment;

public abstract class Hilt_GallerySectionFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureContextWrapper and kept afterwards, including across detach and
     * re-attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set before injecting, so a second attach never injects again.
     */
    public boolean injected = false;
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the one-time creation in componentManager().
     */
    public final Object componentManagerLock = new Object();
    /**
     * Whether Hilt's getContext() fix is disabled for this app.
     */
    public boolean disableGetContextFix;

    /**
     * Ensures {@link #contextWrapper} has been initialized.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, from the same base context, when the wrapper is built; until
            // then it stays false.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null unless the fix is disabled. The flag is set only
        // alongside the wrapper, so when the fix is disabled the existing wrapper is returned even
        // while the fragment is detached.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity, or checkState
        // fails with the message. The Context overload of onAttach has no such check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((GallerySectionFragment_GeneratedInjector) generatedComponent())
                    .injectGallerySectionFragment((GallerySectionFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((GallerySectionFragment_GeneratedInjector) generatedComponent())
                    .injectGallerySectionFragment((GallerySectionFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper around the inflater gives views inflated by this fragment a
        // context that carries the fragment, so they can reach its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
