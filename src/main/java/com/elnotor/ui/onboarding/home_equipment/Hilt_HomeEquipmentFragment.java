/*
 * Connects HomeEquipmentFragment to Hilt's fragment component. When the fragment attaches, a
 * wrapper around the host context and this fragment is built, the component is fetched from a
 * FragmentComponentManager created lazily, and the fragment is injected through
 * HomeEquipmentFragment_GeneratedInjector. getContext and onGetLayoutInflater expose wrapped
 * contexts. getDefaultViewModelProviderFactory routes view models through Hilt's fragment factory.
 * Both the manager and the wrapper are created once per instance and then reused.
 */
package com.elnotor.ui.onboarding.home_equipment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.selector.BaseSelectorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Only HomeEquipmentFragment may extend this; onAttach(Activity) and onAttach(Context) cast this to it to inject.
 */
public abstract class Hilt_HomeEquipmentFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so threads that skip the lock in componentManager still see a complete
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Written once, by ensureContextWrapper. onAttach(Activity) reads the old value to confirm the
     * same activity is attaching again.
     */
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Makes injection one-shot across both attach paths, onAttach(Activity) and onAttach(Context).
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Yields null only with no host context while the flag is false. Otherwise the wrapper is
        // built if needed and returned.
        if (super.getContext() == null && !contextFixRequired) return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Remains false until a wrapper has been built. Its value then comes from
     * FragmentGetContextFix for the current base context.
     */
    public boolean contextFixRequired;
    public final void ensureContextWrapper() {
        // Guards against rebuilding: later attaches reuse the first wrapper.
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, Hilt_HomeEquipmentFragment.this);
            contextFixRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException when the wrapper from a previous attach points to
        // another activity.
        Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
        // Comes after super.onAttach, so super.getContext() returns the host being attached.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The first generatedComponent call creates the component. A component that does not
            // implement this interface causes ClassCastException.
            HomeEquipmentFragment_GeneratedInjector injector = ((HomeEquipmentFragment_GeneratedInjector) generatedComponent());
            // ClassCastException results if this instance is not a HomeEquipmentFragment.
            HomeEquipmentFragment fragment = (HomeEquipmentFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Skips the different-activity check made by onAttach(Activity).
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            HomeEquipmentFragment_GeneratedInjector injector = ((HomeEquipmentFragment_GeneratedInjector) generatedComponent());
            HomeEquipmentFragment fragment = (HomeEquipmentFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            // The outer null check avoids locking once the manager exists. The inner check keeps
            // threads that raced past the outer one from building a second manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only through componentManager, with componentLock held. Subclasses can override it
     * to supply another manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the manager through componentManager. Later calls reuse it.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone of the inflater whose context wraps the original inflater together with
        // this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the default handed to Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
