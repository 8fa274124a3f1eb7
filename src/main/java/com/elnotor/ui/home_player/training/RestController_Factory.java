/*
 * Dagger factory that builds RestController from a single RestOverNotificationHelper provider. Its
 * scope metadata names javax.inject.Singleton, yet get() itself builds a new controller on each
 * call, so whether one instance is shared depends on how the component holds this factory.
 */
package com.elnotor.ui.home_player.training;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.notification.RestOverNotificationHelper;
import javax.inject.Provider;

/**
 * Builds RestController from the provider of its RestOverNotificationHelper.
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestController_Factory implements Factory<RestController> {
  // Asked for a helper each time get() runs.
  private final Provider<RestOverNotificationHelper> restOverNotificationHelperProvider;

  public RestController_Factory(Provider<RestOverNotificationHelper> restOverNotificationHelperProvider) {
    this.restOverNotificationHelperProvider = restOverNotificationHelperProvider;
  }

  @Override
  public final RestController get() {
    // Fetches the helper once per call and passes it to the controller's constructor.
    return newInstance(restOverNotificationHelperProvider.get());
  }

  public static RestController_Factory create(Provider<RestOverNotificationHelper> restOverNotificationHelperProvider) {
    return new RestController_Factory(restOverNotificationHelperProvider);
  }

  // Builds directly from a helper already in hand, skipping the provider.
  public static RestController newInstance(RestOverNotificationHelper restOverNotificationHelper) {
    return new RestController(restOverNotificationHelper);
  }
}
