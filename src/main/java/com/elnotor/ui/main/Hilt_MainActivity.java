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
 * Base activity that hands an injection listener to z() and lazily builds one
 * ActivityComponentManager.
 */
public abstract class Hilt_MainActivity<VB extends ViewBinding> extends BaseMBActivity<VB> implements
    GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MainActivity() {
    // The listener is handed over in the constructor, so it is in place before onCreate runs.
    z(new Hilt_MainActivityContextListener(((MainActivity) this)));
  }

  public final ActivityComponentManager getActivityComponentManager() {
    // Volatile field plus a second null check under componentLock ensure at most one manager is
    // created.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final Object h() {
    return getActivityComponentManager().h();
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ViewModelProvider.Factory k() {
    return DefaultViewModelFactories.a(this, super.k());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The holder is fetched only when the application is a GeneratedComponentManager; otherwise
    // savedStateHandleHolder stays null.
    if ((getApplication() instanceof GeneratedComponentManager)) {
      SavedStateHandleHolder savedStateHandleHolder = getActivityComponentManager().b();
      this.savedStateHandleHolder = savedStateHandleHolder;
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = (MutableCreationExtras) l();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The holder may be null if onCreate skipped it; clearing the field drops the creation extras
    // stored there.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
