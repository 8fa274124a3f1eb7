package com.elnotor.ui.settings.profile.v2;

/**
 * Unlike the other fragment bases here, onAttach(Activity) and onAttach(Context) inject no members. They still create the
 * component manager through generatedComponent() and run the cast checks.
 */
public abstract class Hilt_PersonalDetailsFragment extends com.elnotor.ui.base.BaseComposeFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile, so the unlocked read in componentManager() never sees a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final java.lang.Object componentManagerLock = new java.lang.Object();
    public boolean injected = false;

    @java.lang.Override()
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the inner null check stops a thread that waited on the lock from
        // building a second manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @java.lang.Override()
    public final android.content.Context getContext() {
        // Returns null only when the base context is null and the flag is off. With the flag on, a
        // wrapper is built even then.
        if (super.getContext() == null && !usesGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    @java.lang.Override()
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // Passes only when no wrapper exists yet, or when FragmentComponentManager.findActivity of the
        // existing wrapper is this same activity instance.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // onAttach(Activity) and onAttach(Context) can both run for one attach; this flag keeps the cast checks to once per
        // instance.
        if (!injected) {
            injected = true;
            // nothing is injected into this fragment; the casts still check the component and fragment types
            PersonalDetailsFragment_GeneratedInjector injector = (PersonalDetailsFragment_GeneratedInjector) generatedComponent();
            com.elnotor.ui.settings.profile.v2.PersonalDetailsFragment fragment = (com.elnotor.ui.settings.profile.v2.PersonalDetailsFragment) this;
        }
    }

    @java.lang.Override()
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // nothing is injected into this fragment; the casts still check the component and fragment types
            PersonalDetailsFragment_GeneratedInjector injector = (PersonalDetailsFragment_GeneratedInjector) generatedComponent();
            com.elnotor.ui.settings.profile.v2.PersonalDetailsFragment fragment = (com.elnotor.ui.settings.profile.v2.PersonalDetailsFragment) this;
        }
    }

    @java.lang.Override()
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the base inflater's settings but inflates views against a wrapper tied
        // to this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed only when the wrapper is first created, and never refreshed.
            usesGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public android.content.ContextWrapper componentContextWrapper;

    public boolean usesGetContextFix = false;

    @java.lang.Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
