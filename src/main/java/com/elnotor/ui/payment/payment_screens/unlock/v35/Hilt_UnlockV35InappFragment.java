/*
 * Connects an unlock fragment to Hilt injection. On attach it wraps the host context once, then
 * injects the concrete fragment through a fragment component that componentManager builds lazily
 * and generatedComponent returns. getContext and onGetLayoutInflater hand out contexts wrapped
 * around this fragment, and the view model factory delegates to the parent one. Re-attaching to a
 * different activity is rejected in onAttach(Activity).
 */
package com.elnotor.ui.payment.payment_screens.unlock.v35;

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

public abstract class Hilt_UnlockV35InappFragment extends BaseUnlockV35Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created once from the parent context and never cleared here, so it outlives detach.
     */
    public ContextWrapper componentContext;
    /**
     * Result of isFragmentGetContextFixDisabled at wrapper creation; true lets getContext keep
     * returning the wrapper after the parent context is gone.
     */
    public boolean contextFlg;
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Only ever set to true, so a re-attached instance is not injected a second time.
     */
    public boolean componentContextEfflux = false;

    @Override
    public final Context getContext() {
        // With no parent context and the flag unset, return null instead of wrapping a null base.
        // Once the flag is set, the existing wrapper is returned even after super.getContext() becomes
        // null.
        if (super.getContext() == null && !this.contextFlg) {
            return null;
        } else {
            createContextWrapper();
            return this.componentContext;
        }
    }

    /**
     * Creates the ContextWrapper for the component
     */
    public final void createContextWrapper() {
        // Only the first call builds the wrapper, so later calls keep the parent context seen
        // first.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlg = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read skips the lock once the field is set; the second check under the lock
        // stops two racing threads from each creating a manager.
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
        return this.componentManager().generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        // Both onAttach(Context) and onAttach(Activity) can inject. The flag lets only the first of them do it.
        if (!componentContextEfflux) {
            componentContextEfflux = true;
            ((UnlockV35InappFragment_GeneratedInjector) generatedComponent())
                    .inject((UnlockV35InappFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on first attach, when no wrapper exists yet; afterwards the wrapper's activity
        // must be the same instance as the new one, else this fails with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        if (!componentContextEfflux) {
            componentContextEfflux = true;
            ((UnlockV35InappFragment_GeneratedInjector) generatedComponent())
                    .inject((UnlockV35InappFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The parent factory is kept as the delegate that the returned factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Make a clone of the parent inflater but specialized for Hilt.
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the parent inflater is built on each call, separate from the
        // cached componentContext.
        return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }
}
