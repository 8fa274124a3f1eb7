/*
 * Gives ReceiveUserEmailFragment its Hilt wiring between it and BaseComposeFragment. Attaching
 * creates a context wrapper bound to a lazily built FragmentComponentManager, checks that a
 * reattach keeps the same activity, and runs injection once. The fragment's context, its layout
 * inflater and its default ViewModel factory all resolve through that one component afterwards.
 */
package com.elnotor.ui.gather_mail.email;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.base.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ReceiveUserEmailFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Built on demand by componentManager(). volatile lets the unlocked null check safely see an
     * instance published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * True only if the get-context flag was disabled when the wrapper was made. This keeps
     * getContext returning the wrapper once the fragment is detached.
     */
    public boolean contextWrapperInitialized;
    /**
     * Guards injection so it runs on the first attach only. It is never reset.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the ViewModels it knows from this fragment's component and hands
        // any other class to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null before attach. With the flag enabled it also returns null after detach;
        // with it disabled it keeps handing out the last wrapper.
        if (super.getContext() == null && !contextWrapperInitialized) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // The null check means the wrapper is made once per instance. Callers reach here only
            // after super.onAttach, so the base context is non-null.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A stored wrapper tied to another activity means the fragment was reattached elsewhere,
        // which this check rejects rather than reusing a wrapper for the wrong host.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The injector declares no members; the casts only check the component and fragment types.
            ReceiveUserEmailFragment_GeneratedInjector injector = ((ReceiveUserEmailFragment_GeneratedInjector) generatedComponent());
            ReceiveUserEmailFragment fragment = (ReceiveUserEmailFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ReceiveUserEmailFragment_GeneratedInjector injector = ((ReceiveUserEmailFragment_GeneratedInjector) generatedComponent());
            ReceiveUserEmailFragment fragment = (ReceiveUserEmailFragment) this;
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The second null check inside the lock keeps two racing threads from both creating a
        // manager. The outer check avoids locking once it exists.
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
     * Called by componentManager() at most once per instance, under componentManagerLock.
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
        // Views inflated through the cloned inflater get a context tied to this fragment, so they
        // can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
