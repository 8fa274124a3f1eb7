/*
 * Supplies a function that takes the Application, built by InitializersElnoTor.initPedometerModule
 * from three dependencies. create() stores one provider for each dependency. Every get() resolves
 * the user data flow interactor, then the auth token interactor, then the PedometerDatabase, and
 * passes all three to the module. The binding is unscoped, so each get() runs the module method
 * again and returns whatever function it builds.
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
 * InitializersElnoTor.initPedometerModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitializersElnoTor_InitPedometerModuleFactory implements Factory<Function1<Application, Unit>> {
  /**
   * Each of these providers is resolved only inside get(), so none of the three objects, the
   * database included, is obtained while the factory is constructed.
   */
  private final Provider<com.elnotor.domain.interactors.step_tracker.GetUserDataFlowInteractor> userDataFlowInteractorProvider;
  private final Provider<com.elnotor.domain.interactors.user.GetAuthTokenInteractor> authTokenInteractorProvider;
  private final Provider<tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase> databaseProvider;

  public InitializersElnoTor_InitPedometerModuleFactory(Provider<com.elnotor.domain.interactors.step_tracker.GetUserDataFlowInteractor> userDataFlowInteractorProvider, Provider<com.elnotor.domain.interactors.user.GetAuthTokenInteractor> authTokenInteractorProvider, Provider<tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase> databaseProvider) {
    this.userDataFlowInteractorProvider = userDataFlowInteractorProvider;
    this.authTokenInteractorProvider = authTokenInteractorProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Function1<Application, Unit> get() {
    // Java evaluates arguments left to right, so if getting an interactor throws, the database
    // provider is never called.
    return initPedometerModule(userDataFlowInteractorProvider.get(), authTokenInteractorProvider.get(), databaseProvider.get());
  }

  public static InitializersElnoTor_InitPedometerModuleFactory create(Provider<com.elnotor.domain.interactors.step_tracker.GetUserDataFlowInteractor> userDataFlowInteractorProvider, Provider<com.elnotor.domain.interactors.user.GetAuthTokenInteractor> authTokenInteractorProvider, Provider<tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase> databaseProvider) {
    return new InitializersElnoTor_InitPedometerModuleFactory(userDataFlowInteractorProvider, authTokenInteractorProvider, databaseProvider);
  }

  /**
   * Lets code build the initializer from objects it already holds. A null function from the module
   * throws NullPointerException.
   */
  public static Function1<Application, Unit> initPedometerModule(com.elnotor.domain.interactors.step_tracker.GetUserDataFlowInteractor userDataFlowInteractor, com.elnotor.domain.interactors.user.GetAuthTokenInteractor authTokenInteractor, tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase database) {
    return Preconditions.checkNotNullFromProvides(InitializersElnoTor.INSTANCE.initPedometerModule(userDataFlowInteractor, authTokenInteractor, database));
  }
}
