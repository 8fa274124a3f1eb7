/*
 * Hooks a view-binding fragment into Hilt's fragment component. On attach it wraps the host
 * context through FragmentComponentManager and refuses a reattach to a different activity. On the
 * first attach it fetches the component from a manager that is built lazily under a lock.
 * Afterwards, getContext and onGetLayoutInflater hand out wrappers bound to this fragment. The
 * default ViewModel factory is routed through DefaultViewModelFactories. The injected flag lets
 * the component lookup in onAttach run only once per instance.
 */
package com.elnotor.ui.settings.guides.reader;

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

public abstract class Hilt_PdfGuideFragment<VB extends ViewBinding> extends BaseFragment<VB>
        implements GeneratedComponentManagerHolder {

    /**
     * Built by the first ensureContextWrapper call and then kept. The Activity overload of
     * onAttach compares it with a later host activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled returned when the wrapper
     * was built. When true, getContext keeps returning the wrapper after super.getContext() has
     * gone null.
     */
    public boolean contextFixEnabled;

    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor used only by componentManager's double-checked creation, so threads racing on first
     * access store a single manager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set before the lookup, so the two onAttach overloads, which can both be reached for one
     * attach, do the lookup once.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper and samples the flag together only while contextWrapper is null. Later
     * calls are no-ops, and the flag keeps its first value.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag false this returns
        // null; with it true, it falls through and returns the cached wrapper.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A stored wrapper whose activity differs from the new one makes checkState throw
        // IllegalStateException with this message. A null wrapper means this is the first attach,
        // so the check passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Runs after the check, so the check sees the wrapper from the earlier attach and not one
        // built for this activity.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // PdfGuideFragment has no members to inject.
            PdfGuideFragment_GeneratedInjector injector = (PdfGuideFragment_GeneratedInjector) generatedComponent();
            PdfGuideFragment fragment = (PdfGuideFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, minus the activity check.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // PdfGuideFragment has no members to inject.
            PdfGuideFragment_GeneratedInjector injector = (PdfGuideFragment_GeneratedInjector) generatedComponent();
            PdfGuideFragment fragment = (PdfGuideFragment) this;
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read skips the lock once a manager exists. The second read inside the lock
        // stops a thread that waited from replacing the manager another thread just stored.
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
     * Overridable hook for supplying the manager; componentManager calls it at most once, under
     * componentManagerLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager, so the first call also builds the manager.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper bound to this fragment, so views it inflates get that
        // wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory in as the delegate, so ViewModel creation goes through
        // Hilt's fragment factory first.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
