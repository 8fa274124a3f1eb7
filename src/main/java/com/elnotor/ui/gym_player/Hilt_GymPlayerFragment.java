/*
 * Adds Hilt wiring to GymPlayerFragment on top of the view-binding BaseFragment, keeping the
 * binding type VB open to subclasses. When the fragment attaches, it creates a context wrapper
 * tied to a lazily built FragmentComponentManager, checks that a reattach uses the same activity,
 * and injects once. getContext, onGetLayoutInflater and the default ViewModel factory then all
 * resolve through the fragment's component.
 */
package com.elnotor.ui.gym_player;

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

public abstract class Hilt_GymPlayerFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {

    /**
     * Filled in lazily by componentManager(). The volatile write makes the finished manager
     * visible to the unlocked read.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * True only when the get-context flag is disabled, which makes getContext keep returning the
     * wrapper after detach.
     */
    public boolean contextWrapperInitialized;
    /**
     * Flipped on the first attach and never cleared, so injection does not repeat for this
     * instance.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's wrapper builds the ViewModels it knows from this fragment's component and
        // delegates every other class to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach this yields null. After detach it also yields null while the flag is
        // enabled, but with the flag disabled the earlier wrapper is still returned.
        if (super.getContext() == null && !contextWrapperInitialized) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Made once per instance because the wrapper is never cleared. It is built after
            // super.onAttach, when the base context is available.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity would leave the stored wrapper bound to the old one,
        // so this state check fails instead.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The injector declares no members; the casts only check the component and fragment types.
            GymPlayerFragment_GeneratedInjector injector = ((GymPlayerFragment_GeneratedInjector) generatedComponent());
            GymPlayerFragment fragment = (GymPlayerFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            GymPlayerFragment_GeneratedInjector injector = ((GymPlayerFragment_GeneratedInjector) generatedComponent());
            GymPlayerFragment fragment = (GymPlayerFragment) this;
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips locking once the manager exists, and the inner one stops two
        // threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * componentManager() calls this at most once per instance, holding componentManagerLock.
     */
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
        // Views inflated from this clone get a context bound to the fragment, so they can look up
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
