package com.elnotor.ui.course_video;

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
 * Base for CourseVideoFragment: wraps its context and, once per instance, casts the fragment
 * component to its entry point.
 */
public abstract class Hilt_CourseVideoFragment extends BaseComposeFragment implements
    GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  public boolean needsContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Builds the wrapper and the flag together, once; later calls keep both unchanged.
   */
  public final void initializeComponentContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper =
          new ViewComponentManager.FragmentContextWrapper(super.J(), this);
      needsContextFix = FragmentGetContextFix.a(super.J());
    }
  }

  @Override
  public final Context J() {
    // Returns null only while no base context exists and no context fix applies; otherwise the
    // wrapper is created if needed.
    if (super.J() == null && !needsContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContextWrapper;
  }

  @Override
  public final void b0(Activity activity) {
    // Sets the flag the superclass method would set, in place of calling it.
    this.b0 = true;
    ViewComponentManager.FragmentContextWrapper contextWrapper = componentContextWrapper;
    // A wrapper kept from an earlier attach must belong to this activity; on the first attach it
    // is still null.
    Preconditions.a(contextWrapper == null
        || FragmentComponentManager.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    // The flag is set first, so only the first of the two attach callbacks reaches the component.
    if (!injected) {
      injected = true;
      // The entry point declares no injection method; only the component and cast are checked.
      CourseVideoFragment_GeneratedInjector injector = (CourseVideoFragment_GeneratedInjector) h();
      CourseVideoFragment fragment = (CourseVideoFragment) this;
      // getClass() throws a NullPointerException if the component cast yields null.
      injector.getClass();
    }
  }

  @Override
  public final void c0(Context context) {
    super.c0(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The entry point declares no injection method; only the component and cast are checked.
      CourseVideoFragment_GeneratedInjector injector = (CourseVideoFragment_GeneratedInjector) h();
      CourseVideoFragment fragment = (CourseVideoFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final Object h() {
    // Double-checked locking: the volatile field lets callers skip the lock once the manager
    // exists.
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
  public final LayoutInflater i0(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.i0(savedInstanceState);
    return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory k() {
    return DefaultViewModelFactories.b(this,
        super.k());
  }
}
