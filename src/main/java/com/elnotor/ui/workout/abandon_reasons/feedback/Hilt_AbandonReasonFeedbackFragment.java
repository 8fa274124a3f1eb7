/*
 * Base fragment that connects AbandonReasonFeedbackFragment to its fragment component. On attach
 * it builds a context wrapper once and checks that any earlier wrapper resolves to the same
 * activity. It then casts the component to the entry-point interface exactly once, guarded by the
 * injected flag. getContext and onGetLayoutInflater hand out that wrapper instead of the bare host
 * context. The component manager behind all of this is created lazily, under a lock, on first use.
 */
package com.elnotor.ui.workout.abandon_reasons.feedback;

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

public abstract class Hilt_AbandonReasonFeedbackFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context. It is null until the first initContextWrapper call and is
     * never replaced after that.
     */
    public ContextWrapper contextWrapper;
    /**
     * Assigned only together with contextWrapper. True means the fragment get-context fix flag is
     * disabled, so getContext keeps returning the wrapper after the base context is gone.
     */
    public boolean contextFixed;
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only by componentManager, so that the manager is built at most once.
     */
    public final Object componentManagerLock;
    /**
     * Never reset to false, so the injection step runs at most once per instance, even across a
     * detach and a later reattach.
     */
    public boolean injected;

    public Hilt_AbandonReasonFeedbackFragment() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Builds the wrapper only while it is null, so later calls keep the first wrapper and the
     * first flag value. Both calls read super.getContext() so they do not recurse into the
     * overridden getContext.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach, or after detach with contextFixed false, the base context is
        // null and this returns null. With contextFixed true it returns the wrapper left from the
        // earlier attach. contextFixed can only be true once a wrapper exists.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must resolve to this same activity. If the activity
        // differs, the check fails with the given message, because the kept wrapper would still
        // point at the old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The flag keeps injection single even when the Context overload's super call also reaches
        // this Activity overload during the same attach.
        if (!this.injected) {
            this.injected = true;
            // The entry point has no members to inject; only the component is checked.
            ((AbandonReasonFeedbackFragment_GeneratedInjector) this.generatedComponent()).getClass();
        }
    }

    /**
     * Runs the same steps as the Activity overload, but without the check against an earlier host
     * activity.
     */
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AbandonReasonFeedbackFragment_GeneratedInjector) this.generatedComponent()).getClass();
        }
    }

    /**
     * Double-checked locking. The unlocked read skips the lock once the manager exists, and the
     * second read inside the lock stops two racing threads from each creating a manager.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook that supplies the manager. Thanks to the lock in componentManager it is
     * called at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager, so the first call here also creates the manager if attach
        // has not already done so.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper tied to this fragment, so views inflated from it
        // receive that wrapper rather than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from super.getDefaultViewModelProviderFactory() with the view-model factory for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
