/*
 * Base class that ties UserFieldBFragment to a Hilt fragment component and injects it. On the
 * first attach, initContextWrapper wraps the host context once. componentManager then lazily
 * creates a FragmentComponentManager under a lock. Its component is cast to
 * UserFieldBFragment_GeneratedInjector to inject the fragment. getContext, the layout inflater and
 * the default view-model factory then reuse that wrapper or component.
 */
package com.elnotor.ui.onboarding.user_field.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elnotor.ui.onboarding.BaseOnBoardingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_UserFieldBFragment<VB extends ViewBinding> extends BaseOnBoardingFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created once by initContextWrapper and reused afterwards; onAttach(Activity) reads it to
     * tell whether an earlier attach used a different activity.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixed;
    /**
     * Volatile so that the unlocked null check in componentManager never sees a manager that
     * another thread has only partly built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection runs once per instance even though
     * AndroidX's onAttach(Context) itself calls onAttach(Activity) during the same attach.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // With contextFixed false, a detached fragment whose base context is gone returns null.
        // With contextFixed true, the cached wrapper is still returned after detach.
        if (context == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Passes on the first attach (no wrapper yet) or when the wrapper resolves to this same
        // activity. Reattaching one instance to a second activity fails here.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((UserFieldBFragment_GeneratedInjector) generatedComponent()).inject((UserFieldBFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context means views inflated for this fragment see a
        // context tied to its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are built from this fragment's component, while other view models still
        // go to the factory from super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((UserFieldBFragment_GeneratedInjector) generatedComponent()).inject((UserFieldBFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: once the manager is set, later calls skip the lock. The inner
        // check keeps two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
}
