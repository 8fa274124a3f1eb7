package com.elnotor.ui.workout.schedule;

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

/**
 * Not generic, unlike the preview variant; the casts below succeed only when the concrete instance
 * is a WorkoutScheduleFragment.
 */
public abstract class Hilt_WorkoutScheduleFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {

    // ContextWrapper к которому добавили создаваемый кодогенерацией компонент,
    // привязанный к состоянию текущего фрагмента
    // и используемый для раздачи зависимостей для всех слоёв внутри фрагмента.
    public ContextWrapper contextWrapper;

    /**
     * Computed once, together with contextWrapper, and never recomputed afterwards.
     */
    public boolean needsContextFix;

    public Hilt_WorkoutScheduleFragment() {}

    /**
     * The body runs only once per instance; later calls keep the first wrapper even if super.getContext()
     * later returns something else.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // вызываем super для вызова android-реализации с целью передать финальное значение
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); // подготовка флага, используемого в getContext() для фикса фрагментов
        }
    }

    @Override
    public final Context getContext() {
        // With needsContextFix false, a null from super.getContext() yields null even when a wrapper
        // already exists; with it true, the cached wrapper is returned instead.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.contextWrapper;
        // The condition holds when no wrapper exists yet or the wrapper's activity is this exact
        // instance, compared by reference.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // Shared with onAttach(Context): whichever runs first sets the flag, so this block runs at most once per
        // instance.
        if (!injected) {
            injected = true;
            // entry point не объявляет членов для инъекции, остаются только приведения типов
            WorkoutScheduleFragment_GeneratedInjector injector =
                    ((WorkoutScheduleFragment_GeneratedInjector) generatedComponent());
            // The casts still throw ClassCastException if generatedComponent() or this has the wrong type.
            WorkoutScheduleFragment uncastedFragment = (WorkoutScheduleFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // entry point не объявляет членов для инъекции, остаются только приведения типов
            WorkoutScheduleFragment_GeneratedInjector injector =
                    ((WorkoutScheduleFragment_GeneratedInjector) generatedComponent());
            WorkoutScheduleFragment uncastedFragment = (WorkoutScheduleFragment) this;
        }
    }

    /**
     * Volatile so the double-checked read in componentManager() sees a fully built manager from any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /* Реализация GeneratedComponentManager */
    @Override
    // Возвращает instance сгенерированного компонента
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager(); // создаём менеджер сгенерированного компонента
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps the inflater in a new wrapper, separate from the cached contextWrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /* Объявление ViewModelProvider.Factory для фрагмента */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
