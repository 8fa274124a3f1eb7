/*
 * Connects a Compose bottom-sheet dialog to Hilt's fragment component. componentManager() builds
 * and caches the manager, and generatedComponent() exposes its component. Attach wraps the host
 * context once, then casts that component to the dialog's entry point and injects this dialog
 * once. The wrapped context is also used by getContext and the layout inflater, and the ViewModel
 * factory is Hilt-aware.
 */
package com.elnotor.ui.obese_beginners_plan.components;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import tech.torravel.fitapps_compose_material2.base.ComposeBottomSheetDialogFragment;

public abstract class Hilt_StartNewPlanDialog extends ComposeBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Flips to true before the injector call and is never reset, so the injection happens at most
     * once per instance.
     */
    public boolean injected = false;

    /**
     * volatile, so the unlocked read in componentManager() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the lock is taken only while the field is null, and the inner test keeps
        // a second thread from building another manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reads the field directly: null means first attach; otherwise the kept wrapper must
        // resolve to this activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Guarded so the second onAttach overload or getContext reuses the first wrapper rather
        // than replacing it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        if (!injected) {
            // Passes this dialog to the inject method of the component's generated entry point;
            // the flag was set first, so a repeat attach skips this.
            injected = true;
            ((StartNewPlanDialog_GeneratedInjector) generatedComponent()).inject((StartNewPlanDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context with this dialog gives inflated views the same component
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean contextFixNeeded;
    public ContextWrapper contextWrapper;
    @Override
    public final Context getContext() {
        // Example: with no host context, the null return happens only when the flag is false; when
        // it is true, the wrapper kept from attach is returned.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
