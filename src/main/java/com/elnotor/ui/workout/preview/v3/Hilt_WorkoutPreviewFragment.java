/*
 * Hilt setup for the workout preview fragment, generic over its view binding type, wiring it into
 * a Hilt fragment component. The first attach wraps the base context, lazily creates a
 * FragmentComponentManager and injects the fragment a single time through
 * WorkoutPreviewFragment_GeneratedInjector. getContext and the layout inflater return Hilt-wrapped
 * contexts, and view models default to a factory from DefaultViewModelFactories. Injection casts
 * this to WorkoutPreviewFragment, so that must be the concrete class.
 */
package com.elnotor.ui.workout.preview.v3;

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

public abstract class Hilt_WorkoutPreviewFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Assigned only while null, so once created the same wrapper is returned for the rest of the
     * instance's life.
     */
    public ContextWrapper contextWrapper;
    /**
     * Stays false until the wrapper is first built; getContext reads it only when the base context
     * is null.
     */
    public boolean getContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Must use super.getContext(); the overridden getContext() calls this method and would loop
     * forever.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            getContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_WorkoutPreviewFragment() {
    }

    @Override
    public final Context getContext() {
        // Without a base context, return null unless the context fix flag is set.
        if (super.getContext() == null && !getContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach may only target the activity the existing wrapper was built on; a
        // different activity fails this check with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag keeps onAttach(Activity) and onAttach(Context) from injecting twice.
        if (!injected) {
            injected = true;
            ((WorkoutPreviewFragment_GeneratedInjector) generatedComponent()).injectFragment(((WorkoutPreviewFragment) this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // This overload performs no activity check, so it reuses whatever wrapper already exists.
        if (!injected) {
            injected = true;
            ((WorkoutPreviewFragment_GeneratedInjector) generatedComponent()).injectFragment(((WorkoutPreviewFragment) this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first null check avoids locking on every call; the second, under the lock, keeps
        // racing threads from creating two managers.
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
     * Override point for subclasses; componentManager() invokes it at most once per instance,
     * inside its lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component manager on the first call.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the inflater instead of reusing contextWrapper, so
        // views inflated through the clone get a Hilt-wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the superclass's default factory to
        // DefaultViewModelFactories.getFragmentFactory and returns its result.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
