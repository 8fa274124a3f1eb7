/*
 * Connects UserFieldFragment to Hilt's fragment component. When the fragment attaches through
 * either onAttach overload, a wrapper around the host context is made once, and the fragment is
 * injected once through the component that componentManager() builds lazily, cast to
 * UserFieldFragment_GeneratedInjector. getContext() returns that wrapper rather than the raw
 * context, while the layout inflater and default ViewModel factory are swapped for Hilt-wrapped
 * ones. Only onAttach(Activity) verifies that a reattach uses the same activity.
 */
package com.elnotor.ui.onboarding.user_field;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elnotor.ui.onboarding.BaseOnBoardingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_UserFieldFragment<VB extends ViewBinding> extends BaseOnBoardingFragment<VB> implements GeneratedComponentManagerHolder {

    /**
     * Set at most once under componentLock; being volatile, it can be read safely outside the lock
     * once it has been published.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook that componentManager() calls only while componentManager is still null,
     * under the lock, so a second manager is never made for one fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * The superclass factory is handed to Hilt's fragment factory as the delegate it wraps.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    @Override
    public final android.content.Context getContext() {
        // Before any wrapper exists, disableGetContextFix is false, so a null super.getContext() returns
        // null. Once it is true, the kept wrapper is returned regardless.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Made once from the first super.getContext() and reused. The flag is computed alongside it and not
        // updated later.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes while no wrapper exists yet; if a wrapper from an earlier attach resolves to
        // another activity, this fails with the message, since a reused wrapper would point at the
        // old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // onAttach(Activity) and onAttach(Context) share this flag, so members are injected once. It is set before the cast, so a
        // throw is not retried.
        if (!injected) {
            injected = true;
            UserFieldFragment_GeneratedInjector injector = (UserFieldFragment_GeneratedInjector) generatedComponent();
            UserFieldFragment fragment = (UserFieldFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final void onAttach(@androidx.annotation.NonNull Context context) {
        // Unlike the Activity overload, no same-activity check runs here before the wrapper is
        // built and the fragment injected.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            UserFieldFragment_GeneratedInjector injector = (UserFieldFragment_GeneratedInjector) generatedComponent();
            UserFieldFragment fragment = (UserFieldFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
        // A new wrapper is made on every call around the superclass inflater, so views inflated
        // with the returned clone see a context bound to this fragment.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
