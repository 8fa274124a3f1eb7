/*
 * Hilt setup for the intro screen fragment, wiring it into a Hilt fragment component. On the first
 * attach it wraps the base context, lazily creates a FragmentComponentManager, casts that
 * manager's generated component to IntroScreenFragment_GeneratedInjector and injects the fragment
 * once. getContext and the layout inflater both hand out Hilt-wrapped contexts, and the default
 * view model factory comes from DefaultViewModelFactories. The concrete subclass must be
 * IntroScreenFragment, because the injection step casts this to that type.
 */
package com.elnotor.ui.workout.intro;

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

public abstract class Hilt_IntroScreenFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until initContextWrapper first runs; this class only assigns it while it is still null,
     * so later calls get the same wrapper even after the base context has gone away.
     */
    public ContextWrapper contextWrapper;
    /**
     * Stores the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read when the
     * wrapper is created; it stays false until then, so getContext returns null before the first
     * attach.
     */
    public boolean getContextFix;
    /**
     * Volatile so that a thread reading a non-null value outside the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Calls super.getContext() rather than getContext(), because the override calls back into this
     * method and would recurse without end.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            getContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_IntroScreenFragment() {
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
        // When a wrapper already exists, the new activity must be the one it wraps; attaching to a
        // different activity fails this check rather than reusing a wrapper bound to the old
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag limits injection to one run across onAttach(Activity) and onAttach(Context).
        if (!injected) {
            injected = true;
            // Calling generatedComponent() here creates the component manager on first use; the
            // cast to IntroScreenFragment below fails for any other concrete subclass.
            IntroScreenFragment_GeneratedInjector introscreenFragment_generatedInjector = ((IntroScreenFragment_GeneratedInjector) generatedComponent());
            IntroScreenFragment introScreenFragment = ((IntroScreenFragment) this);
            introscreenFragment_generatedInjector.injectFragment(introScreenFragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike onAttach(Activity), this path reuses an existing wrapper without checking which
        // activity it belongs to.
        initContextWrapper();
        if (!injected) {
            injected = true;
            IntroScreenFragment_GeneratedInjector introscreenFragment_generatedInjector = ((IntroScreenFragment_GeneratedInjector) generatedComponent());
            IntroScreenFragment introScreenFragment = ((IntroScreenFragment) this);
            introscreenFragment_generatedInjector.injectFragment(introScreenFragment);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read inside the lock stops two racing threads from each creating one.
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
     * Overridable hook, called at most once per instance and only from inside the lock in
     * componentManager().
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper around the inflater on every call instead of reusing
        // contextWrapper, so views inflated through the clone see a Hilt-wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass's default factory to
        // DefaultViewModelFactories.getFragmentFactory, and returns whatever factory that gives
        // back.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
