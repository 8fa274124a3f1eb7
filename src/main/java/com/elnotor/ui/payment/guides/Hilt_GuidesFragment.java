/*
 * Base class that ties GuidesFragment, a PaymentFragment, to a Hilt fragment component. On the
 * first attach it wraps the host context once. componentManager lazily creates the
 * FragmentComponentManager under a lock, and the component is cast to
 * GuidesFragment_GeneratedInjector to inject the fragment. getContext, the layout inflater and the
 * default view-model factory reuse that one wrapper or component.
 */
package com.elnotor.ui.payment.guides;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elnotor.ui.payment.payment_screens.base.PaymentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GuidesFragment<VB extends ViewBinding> extends PaymentFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Kept from the first initContextWrapper call; onAttach(Activity) uses it to reject a second
     * attach to a different activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the lock-free fast path in componentManager only ever sees a fully created
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextFixed;
    /**
     * Set before inject, so the second onAttach overload called within the same attach does not
     * inject the fragment again.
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
        // After detach, with contextFixed false, null is returned. With contextFixed true, the
        // wrapper from the last attach is returned instead.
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
        // Holds on the first attach or when reattached to the same activity; another activity
        // makes it fail.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((GuidesFragment_GeneratedInjector) generatedComponent()).inject((GuidesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a context linked to the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from this fragment's component; anything else is built by the
        // factory from super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((GuidesFragment_GeneratedInjector) generatedComponent()).inject((GuidesFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // After the first creation the lock is never taken again. The second check inside ensures
        // racing threads agree on one manager.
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
