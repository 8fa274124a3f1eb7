/*
 * Hooks TagsFragment into Hilt's fragment component. Either onAttach overload builds a context
 * wrapper from the host context once, then, one time only, casts the component that
 * componentManager() lazily creates to TagsFragment_GeneratedInjector and injects the fragment.
 * getContext() hands out that wrapper instead of the raw context, and the layout inflater and
 * default ViewModel factory are wrapped with Hilt's versions. The onAttach(Activity) path also
 * checks that the fragment is not attached again to a different activity.
 */
package com.elnotor.ui.onboarding.tags;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.selector.BaseSelectorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TagsFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Written once under componentLock; volatile lets componentManager() read it without the lock
     * and still see a fully built manager.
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
     * Protected and not final, so a subclass can supply a different manager; componentManager()
     * calls it at most once per fragment, because of the locked second null check.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Passes the superclass factory to Hilt's fragment factory as the delegate it wraps.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    @Override
    public final android.content.Context getContext() {
        // The flag stays false until a wrapper exists, so a null super.getContext() returns null. After it
        // is set true, the old wrapper keeps being returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Created once from the first super.getContext(). The flag is read at that same moment and never
        // refreshed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On the first attach contextWrapper is null and the check passes; a later
        // onAttach(Activity) whose existing wrapper resolves to a different activity fails here
        // with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection runs once even though onAttach(Activity) and onAttach(Context) both try. The flag is set first, so a failed
        // inject is not retried.
        if (!injected) {
            injected = true;
            TagsFragment_GeneratedInjector injector = (TagsFragment_GeneratedInjector) generatedComponent();
            TagsFragment fragment = (TagsFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final void onAttach(@androidx.annotation.NonNull Context context) {
        // This overload skips the activity check and goes straight to building the wrapper and
        // injecting.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            TagsFragment_GeneratedInjector injector = (TagsFragment_GeneratedInjector) generatedComponent();
            TagsFragment fragment = (TagsFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
        // Each call clones the superclass inflater with a new wrapper tied to this fragment, so
        // views inflated through it receive a context that carries the fragment.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
