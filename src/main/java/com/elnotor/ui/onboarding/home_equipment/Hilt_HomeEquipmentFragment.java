package com.elnotor.ui.onboarding.home_equipment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.selector.BaseSelectorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Only HomeEquipmentFragment may extend this; b0 and c0 cast this to it to inject.
 */
public abstract class Hilt_HomeEquipmentFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Makes injection one-shot across both attach paths, b0 and c0.
     */
    public boolean injected = false;

    @Override
    public final Context J() {
        // Null only while the base context is null and contextFixRequired is false. Otherwise the
        // cached wrapper comes back, even if its base is gone.
        if (super.J() == null && !contextFixRequired) return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * False until ensureContextWrapper first builds a wrapper, then fixed for this instance.
     */
    public boolean contextFixRequired;
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.J();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(base, Hilt_HomeEquipmentFragment.this);
            contextFixRequired = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final void b0(Activity activity) {
        b0 = true;
        // Taken before ensureContextWrapper, so an earlier wrapper is compared with this activity.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        Preconditions.a(wrapper == null
            || FragmentComponentManager.b(wrapper) == activity,
            "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            HomeEquipmentFragment_GeneratedInjector injector = ((HomeEquipmentFragment_GeneratedInjector) h());
            HomeEquipmentFragment fragment = (HomeEquipmentFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final void c0(Context context) {
        // This path calls super before injecting, unlike b0.
        super.c0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            HomeEquipmentFragment_GeneratedInjector injector = ((HomeEquipmentFragment_GeneratedInjector) h());
            HomeEquipmentFragment fragment = (HomeEquipmentFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final Object h() {
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call delegates to the same manager, created once under componentLock.
        return componentManager.h();
    }

    @Override
    public final LayoutInflater i0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.i0(savedInstanceState);
        // A new wrapper is made on each call; contextWrapper is left untouched.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }
}
