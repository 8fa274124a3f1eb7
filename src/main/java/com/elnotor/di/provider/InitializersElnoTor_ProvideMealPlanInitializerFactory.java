/*
 * Supplies the meal plan initializer, a function that takes the Application, by passing an
 * ActivityCallbackInitializer to InitializersElnoTor.provideMealPlanInitializer. create() stores
 * the provider. get() resolves it and delegates to the static method, which rejects a null result.
 */
package com.elnotor.di.provider;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dagger factory for the Function1<Application, Unit> built by
 * InitializersElnoTor.provideMealPlanInitializer.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitializersElnoTor_ProvideMealPlanInitializerFactory implements Factory<Function1<Application, Unit>> {
  /**
   * The binding is unscoped, so each get() asks this provider for an ActivityCallbackInitializer
   * again and calls the module method again.
   */
  private final Provider<com.elnotor.ui.meal_plan.initialize.ActivityCallbackInitializer> activityCallbackInitializerProvider;

  public InitializersElnoTor_ProvideMealPlanInitializerFactory(Provider<com.elnotor.ui.meal_plan.initialize.ActivityCallbackInitializer> activityCallbackInitializerProvider) {
    this.activityCallbackInitializerProvider = activityCallbackInitializerProvider;
  }

  @Override
  public Function1<Application, Unit> get() {
    return provideMealPlanInitializer(activityCallbackInitializerProvider.get());
  }

  public static InitializersElnoTor_ProvideMealPlanInitializerFactory create(Provider<com.elnotor.ui.meal_plan.initialize.ActivityCallbackInitializer> activityCallbackInitializerProvider) {
    return new InitializersElnoTor_ProvideMealPlanInitializerFactory(activityCallbackInitializerProvider);
  }

  /**
   * Static form for callers that already hold an ActivityCallbackInitializer. If the module
   * returns null, this throws NullPointerException instead of handing null to the caller.
   */
  public static Function1<Application, Unit> provideMealPlanInitializer(com.elnotor.ui.meal_plan.initialize.ActivityCallbackInitializer activityCallbackInitializer) {
    return Preconditions.checkNotNullFromProvides(InitializersElnoTor.INSTANCE.provideMealPlanInitializer(activityCallbackInitializer));
  }
}
