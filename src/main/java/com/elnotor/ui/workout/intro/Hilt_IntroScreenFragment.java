package com.elnotor.ui.workout.intro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.base.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base that builds the fragment's dependency component lazily and injects the fragment once, on
 * whichever attach callback runs first.
 */
public abstract class Hilt_IntroScreenFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean getContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper and reads getContextFix; later calls keep both, so
     * the wrapper stays bound to the first base context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.M();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(base, this);
            getContextFix = FragmentGetContextFix.a(super.M());
        }
    }

    public Hilt_IntroScreenFragment() {
    }

    @Override
    public final Context M() {
        // Without a base context, return null unless the context fix flag is set.
        if (super.M() == null && !getContextFix) {
            return null;
        }
        // getContextFix is only set inside initContextWrapper, so when it lets a null base context
        // through, the existing wrapper is returned.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void f0(Activity activity) {
        c0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A second attach to a different activity fails here. Re-attaching to the same activity,
        // or attaching before any wrapper exists, passes.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag limits injection to one run across f0 and g0.
        if (!injected) {
            injected = true;
            IntroScreenFragment_GeneratedInjector introscreenFragment_generatedInjector = ((IntroScreenFragment_GeneratedInjector) h());
            IntroScreenFragment introScreenFragment = ((IntroScreenFragment) this);
            introscreenFragment_generatedInjector.injectFragment();
        }
    }

    @Override
    public final void g0(Context context) {
        super.g0(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            IntroScreenFragment_GeneratedInjector introscreenFragment_generatedInjector = ((IntroScreenFragment_GeneratedInjector) h());
            IntroScreenFragment introScreenFragment = ((IntroScreenFragment) this);
            introscreenFragment_generatedInjector.injectFragment();
        }
    }

    @Override
    public final Object h() {
        // Double-checked locking. The volatile field lets later reads skip the lock, and the inner
        // check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public final LayoutInflater m0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.m0(savedInstanceState);
        // Each call returns a new cloned inflater, wrapped with this fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory j() {
        // Layers the Hilt view-model factory over the one from the superclass.
        return DefaultViewModelFactories.b(this, super.j());
    }
}
