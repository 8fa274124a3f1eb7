/*
 * Connects HealthRestrictionsFragment, a BaseOnBoardingComposeFragment, to Hilt's fragment
 * component. On attach it builds a context wrapper, obtains the component from a
 * FragmentComponentManager created on first use, and injects the fragment through
 * HealthRestrictionsFragment_GeneratedInjector. getContext and onGetLayoutInflater return contexts
 * wrapped with this fragment. The default view model factory is routed through Hilt's fragment
 * factory. The manager and the wrapper are shared state: each is created once and reused.
 */
package com.elnotor.ui.onboarding.health_restrictions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.BaseOnBoardingComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Only HealthRestrictionsFragment may extend this, because onAttach(Activity) and onAttach(Context) cast this to it before
 * injecting.
 */
public abstract class Hilt_HealthRestrictionsFragment extends BaseOnBoardingComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked read in componentManager never sees a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once in ensureContextWrapper and kept afterwards. The activity check in
     * onAttach(Activity) depends on it being left from the previous attach.
     */
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Guards injection across onAttach(Activity) and onAttach(Context), so inject runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null is returned only when the host context is null and the flag has not been set to
        // true. With the flag true, the kept wrapper is returned instead.
        if (super.getContext() == null && !contextFixRequired) return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Starts false and is set each time ensureContextWrapper builds a wrapper.
     */
    public boolean contextFixRequired;
    public final void ensureContextWrapper() {
        // Only the first call builds a wrapper, so a later attach keeps the original one.
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, Hilt_HealthRestrictionsFragment.this);
            contextFixRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when an earlier wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
        // Placed after super.onAttach, so the base context read inside is the newly attached host.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Creates the component on first call. The cast fails with ClassCastException if the
            // component lacks this injector interface.
            HealthRestrictionsFragment_GeneratedInjector injector = ((HealthRestrictionsFragment_GeneratedInjector) generatedComponent());
            // Throws ClassCastException if this object is not a HealthRestrictionsFragment.
            HealthRestrictionsFragment fragment = (HealthRestrictionsFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This path has no check against a different context. Only the activity overload performs
        // it.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            HealthRestrictionsFragment_GeneratedInjector injector = ((HealthRestrictionsFragment_GeneratedInjector) generatedComponent());
            HealthRestrictionsFragment fragment = (HealthRestrictionsFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            // The second null check inside the lock stops two racing threads from both creating a
            // manager. The first check avoids locking after creation.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Invoked from componentManager while componentLock is held. A subclass may override it to
     * return a different manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Every call goes through componentManager, which creates the manager if it does not exist
        // yet.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context wrapping both the original inflater and this
        // fragment, and the fragment's views are inflated with it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
