/*
 * Gives ReceiveEmailConfirmationFragment its Hilt wiring by sitting between it and
 * BaseComposeFragment. On attach it builds a context wrapper tied to a FragmentComponentManager
 * that is created lazily. A later attach must use the same activity, and the injection step runs
 * only once. getContext, onGetLayoutInflater and the default ViewModel factory then all go through
 * that component, so the fragment, the views it inflates and its ViewModels resolve against the
 * fragment's bindings.
 */
package com.elnotor.ui.gather_mail.confirmation;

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

public abstract class Hilt_ReceiveEmailConfirmationFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Created on first use by componentManager(). It is volatile so the read outside the lock sees
     * a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set to true only when the get-context flag is disabled. In that case getContext keeps
     * returning the wrapper after the base context turns null.
     */
    public boolean contextWrapperInitialized;
    /**
     * Set on the first attach and never cleared, so a later attach of the same instance skips
     * injection.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory, so ViewModels that Hilt knows are built from the fragment's
        // component and other classes fall back to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null and the flag is false, so the method returns
        // null. After detach it also returns null, unless the flag was disabled when the wrapper
        // was made; then it returns the old wrapper.
        if (super.getContext() == null && !contextWrapperInitialized) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Runs once per instance because the wrapper is never reset. Both onAttach overloads
            // call it after super, so the base context is already set.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A reattach keeps the old wrapper, which would still point at the first activity. So a
        // different activity fails this check instead of being silently ignored.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The injector declares no members; the casts only check the component and fragment types.
            ReceiveEmailConfirmationFragment_GeneratedInjector injector = ((ReceiveEmailConfirmationFragment_GeneratedInjector) generatedComponent());
            ReceiveEmailConfirmationFragment fragment = (ReceiveEmailConfirmationFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ReceiveEmailConfirmationFragment_GeneratedInjector injector = ((ReceiveEmailConfirmationFragment_GeneratedInjector) generatedComponent());
            ReceiveEmailConfirmationFragment fragment = (ReceiveEmailConfirmationFragment) this;
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the plain read covers the usual case, and the second check
        // inside the lock stops two threads from each creating a manager.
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
     * Hook that componentManager() calls at most once per instance, while holding
     * componentManagerLock.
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
        // Clones the inflater with a wrapper bound to this fragment, so views inflated through it
        // can reach the fragment's component and not only the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
