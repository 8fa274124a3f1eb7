package com.elnotor.ui.workout.schedule;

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
 * Not generic, unlike the preview variant; the casts below succeed only when the concrete instance
 * is a WorkoutScheduleFragment.
 */
public abstract class Hilt_WorkoutScheduleFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {

    // ContextWrapper к которому добавили создаваемый кодогенерацией компонент,
    // привязанный к состоянию текущего фрагмента
    // и используемый для раздачи зависимостей для всех слоёв внутри фрагмента.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Computed once, together with contextWrapper, and never recomputed afterwards.
     */
    public boolean needsContextFix;

    public Hilt_WorkoutScheduleFragment() {}

    /**
     * The body runs only once per instance; later calls keep the first wrapper even if super.J()
     * later returns something else.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // вызываем super для вызова android-реализации с целью передать финальное значение
            Context superContext = super.J();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            needsContextFix = FragmentGetContextFix.a(super.J()); // подготовка флага, используемого в J() для фикса фрагментов
        }
    }

    @Override
    public final Context J() {
        // With needsContextFix false, a null from super.J() yields null even when a wrapper
        // already exists; with it true, the cached wrapper is returned instead.
        if (super.J() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void b0(Activity activity) {
        // Set before anything else; unlike c0, this override never calls super.b0(activity).
        b0 = true;
        ViewComponentManager.FragmentContextWrapper wrappedContext = this.contextWrapper;
        // The condition holds when no wrapper exists yet or the wrapper's activity is this exact
        // instance, compared by reference.
        Preconditions.a(
                wrappedContext == null
                        || FragmentComponentManager.b(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // Shared with c0: whichever runs first sets the flag, so this block runs at most once per
        // instance.
        if (!injected) {
            injected = true;
            // entry point не объявляет членов для инъекции, остаются только приведения типов
            WorkoutScheduleFragment_GeneratedInjector injector =
                    ((WorkoutScheduleFragment_GeneratedInjector) h());
            // The casts still throw ClassCastException if h() or this has the wrong type.
            WorkoutScheduleFragment uncastedFragment = (WorkoutScheduleFragment) this;
        }
    }

    @Override
    public final void c0(Context context) {
        super.c0(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // entry point не объявляет членов для инъекции, остаются только приведения типов
            WorkoutScheduleFragment_GeneratedInjector injector =
                    ((WorkoutScheduleFragment_GeneratedInjector) h());
            WorkoutScheduleFragment uncastedFragment = (WorkoutScheduleFragment) this;
        }
    }

    /**
     * Volatile so the double-checked read in h() sees a fully built manager from any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /* Реализация GeneratedComponentManager */
    @Override
    // Возвращает instance сгенерированного компонента
    public final Object h() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this); // создаём менеджер сгенерированного компонента
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public final LayoutInflater i0(Bundle savedInstanceState) {
        // Each call wraps the inflater in a new wrapper, separate from the cached contextWrapper.
        LayoutInflater inflater = super.i0(savedInstanceState);
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /* Объявление ViewModelProvider.Factory для фрагмента */
    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }

}
