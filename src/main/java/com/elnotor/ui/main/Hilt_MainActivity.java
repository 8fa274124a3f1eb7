/*
 * Connects MainActivity to Hilt. The constructor registers a listener that injects fields once a
 * context exists. componentManager() lazily creates a single ActivityComponentManager that
 * generatedComponent() and the listener go through. onCreate() fetches the saved-state holder and
 * fills it when invalid, and onDestroy() clears it.
 */
package com.elnotor.ui.main;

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

/**
 * Base activity that hands an injection listener to addOnContextAvailableListener() and lazily
 * builds one ActivityComponentManager.
 */
public abstract class Hilt_MainActivity<VB extends ViewBinding> extends BaseMBActivity<VB> implements
    GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  /**
   * Set by Hilt_MainActivityContextListener just before injecting, so injection runs at most once
   * per activity object even if the context becomes available again.
   */
  public boolean injected = false;

  public Hilt_MainActivity() {
    // Registration happens in the constructor so the listener is in place before any context
    // callback fires. The cast to MainActivity throws if another subclass extends this class.
    addOnContextAvailableListener(new Hilt_MainActivityContextListener(((MainActivity) this)));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating a manager.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The holder is fetched only when the application exposes a generated component. Otherwise
    // savedStateHandleHolder stays null and onDestroy() skips clearing it.
    if ((getApplication() instanceof GeneratedComponentManager)) {
      SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = savedStateHandleHolder;
      // An invalid holder receives this activity's default creation extras. The cast throws
      // ClassCastException if the base activity returns a type other than MutableCreationExtras.
      if (savedStateHandleHolder.isInvalid()) {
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
