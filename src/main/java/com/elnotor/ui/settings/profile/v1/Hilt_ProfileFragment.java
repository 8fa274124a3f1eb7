package com.elnotor.ui.settings.profile.v1;

/**
 * The casts to ProfileFragment in b0 and c0 assume this base is only ever extended by
 * ProfileFragment. Injection is the same for every VB.
 */
public abstract class Hilt_ProfileFragment<VB extends androidx.viewbinding.ViewBinding> extends tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile, so the unlocked read in h() never sees a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final java.lang.Object componentManagerLock = new java.lang.Object();
    public boolean injected = false;

    @java.lang.Override()
    public final java.lang.Object h() {
        // Double-checked locking: the inner null check stops a thread that waited on the lock from
        // building a second manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.h();
    }

    @java.lang.Override()
    public final android.content.Context J() {
        // Returns null only when the base context is null and the flag is off. With the flag on, a
        // wrapper is built even then.
        if (super.J() == null && !usesGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    @java.lang.Override()
    public final void b0(android.app.Activity activity) {
        // sets the inherited attach-called flag
        b0 = true;
        // Passes only when no wrapper exists yet, or when FragmentComponentManager.b of the
        // existing wrapper is this same activity instance.
        dagger.hilt.internal.Preconditions.a(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // b0 and c0 can both run for one attach; this flag limits injection to once per instance.
        if (!injected) {
            injected = true;
            ((ProfileFragment_GeneratedInjector) h()).injectProfileFragment((ProfileFragment) this);
        }
    }

    @java.lang.Override()
    public final void c0(android.content.Context context) {
        super.c0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ProfileFragment_GeneratedInjector) h()).injectProfileFragment((ProfileFragment) this);
        }
    }

    @java.lang.Override()
    public final android.view.LayoutInflater i0(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.i0(savedInstanceState);
        // The clone keeps the base inflater's settings but inflates views against a wrapper tied
        // to this fragment.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.J(), this);
            // Computed only when the wrapper is first created, and never refreshed.
            usesGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.a(super.J());
        }
    }

    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    public boolean usesGetContextFix = false;

    @java.lang.Override
    public final androidx.lifecycle.ViewModelProvider.Factory k() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.b(this, super.k());
    }
}
