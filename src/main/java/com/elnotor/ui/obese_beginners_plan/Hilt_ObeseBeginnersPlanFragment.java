/*
 * Connects a Compose fragment to Hilt's fragment component. componentManager() builds one
 * FragmentComponentManager per instance on first use. On attach, the host context is wrapped once
 * and a one-time inject step runs. getContext and onGetLayoutInflater then hand out the wrapped
 * context, and ViewModels come from a Hilt-aware factory. The contextWrapper, contextFixNeeded and
 * injected fields keep this state between calls.
 */
package com.elnotor.ui.obese_beginners_plan;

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

public abstract class Hilt_ObeseBeginnersPlanFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Set once and never cleared, so the injector lookup in inject() runs only on the first
     * attach.
     */
    public boolean injected = false;

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock. Only a thread that still sees null takes the lock and
        // checks again, so threads racing here all get one manager.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper kept from an earlier attach must come from this same activity, otherwise the
        // check fails with the given message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Both onAttach overloads and getContext call this, and only the first call builds the
        // wrapper and sets the flag.
        if (contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; the casts only verify the component and fragment types.
            ObeseBeginnersPlanFragment_GeneratedInjector injector = (ObeseBeginnersPlanFragment_GeneratedInjector) generatedComponent();
            ObeseBeginnersPlanFragment fragment = (ObeseBeginnersPlanFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a context wrapped with this fragment, so views inflated for it
        // see the component too.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean contextFixNeeded;
    public ContextWrapper contextWrapper;
    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null. With contextFixNeeded false this
        // returns null; with it true it returns the wrapper from the last attach.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is passed in as the one Hilt's factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
