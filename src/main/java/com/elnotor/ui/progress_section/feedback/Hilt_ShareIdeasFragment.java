/*
 * Connects a Compose fragment to Hilt. On attach it builds a context wrapper from the host, lazily
 * creates the fragment component, and asks it once to inject the ShareIdeasFragment subclass. The
 * wrapped context, the layout inflater and the default ViewModel factory all come from that one
 * component manager. contextWrapper and injected change only during lifecycle calls, while the
 * manager is created under componentManagerLock on first use.
 */
package com.elnotor.ui.progress_section.feedback;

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

public abstract class Hilt_ShareIdeasFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean needsContextFix;

    @Override
    public final Context getContext() {
        // With needsContextFix unset, a missing base context gives null. Once it is set, the
        // cached wrapper is returned even after the base context is gone.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created only on the first call. needsContextFix is read from the same base context
            // and then kept.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only the Activity overload checks that an existing wrapper belongs to this activity.
        // Otherwise checkState throws IllegalStateException.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Setting the flag first means a later onAttach, from either overload, skips injection.
        if (!this.injected) {
            this.injected = true;
            ((ShareIdeasFragment_GeneratedInjector) generatedComponent()).injectShareIdeasFragment((ShareIdeasFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ShareIdeasFragment_GeneratedInjector) generatedComponent()).injectShareIdeasFragment((ShareIdeasFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking over the volatile field: the unlocked read is fast once the
        // manager exists, and the locked recheck prevents two managers being created.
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper on each call instead of reusing contextWrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
