/*
 * Hilt base under OnBoardingActivity that wires member injection, a lazily built component
 * manager, the view model factory and the saved-state holder into the activity lifecycle. The
 * constructor registers a context listener that injects through generatedComponent(), which builds
 * the ActivityComponentManager on first use. onCreate takes the SavedStateHandleHolder from that
 * manager and, when the holder is invalid, hands it the activity's default creation extras.
 * onDestroy clears the holder.
 */
package com.elnotor.ui.onboarding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.viewbinding.ViewBinding;

import com.elnotor.ui.base.BaseMBActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OnBoardingActivity<VB extends ViewBinding> extends BaseMBActivity<VB>
    implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_OnBoardingActivity() {
    // Members are injected once the activity's context becomes available
    addOnContextAvailableListener(new Hilt_OnBoardingActivity$1((OnBoardingActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // This is double-checked locking. The volatile read skips the lock once the manager exists,
    // and the second null check inside the lock stops a thread that lost the race from building a
    // second manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * componentManager() calls this at most once per activity, so an override runs only once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models get their dependencies from this factory; other view models fall back to
    // the factory from super.getDefaultViewModelProviderFactory().
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application holds no generated component, savedStateHandleHolder stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder =
          componentManager().getSavedStateHandleHolder();
       if (savedStateHandleHolder.isInvalid()) {
         // The cast assumes the default creation extras are a MutableCreationExtras; any other
         // type throws ClassCastException here.
         savedStateHandleHolder.setExtras((MutableCreationExtras) getDefaultViewModelCreationExtras());
       }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
