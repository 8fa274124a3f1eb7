/*
 * Dagger factory that assembles TestaniaValidator from a ValidateBillingProductsInteractor and a
 * DebugPreferencesManager. get() resolves both Providers at call time and passes the results to
 * newInstance in constructor order. create() only wraps the two Providers in a new factory.
 * Because the binding is unscoped, each get() call produces a new validator.
 */
package com.elnotor.data.local.testania;

import tech.torravel.fitapps_billing.domain.interactor.ValidateBillingProductsInteractor;
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TestaniaValidator_Factory implements Factory<TestaniaValidator> {
  /**
   * Both dependencies are kept as Providers, so neither is resolved until get() runs. Each get()
   * call asks each Provider again.
   */
  private final Provider<ValidateBillingProductsInteractor> validateBillingProductsInteractorProvider;
  private final Provider<DebugPreferencesManager> prefsManagerProvider;

  public TestaniaValidator_Factory(Provider<ValidateBillingProductsInteractor> validateBillingProductsInteractorProvider, Provider<DebugPreferencesManager> prefsManagerProvider) {
    this.validateBillingProductsInteractorProvider = validateBillingProductsInteractorProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public TestaniaValidator get() {
    // The interactor is fetched before the preferences manager. This matches the parameter order
    // of newInstance and of the TestaniaValidator constructor.
    return newInstance(validateBillingProductsInteractorProvider.get(), prefsManagerProvider.get());
  }

  public static TestaniaValidator_Factory create(Provider<ValidateBillingProductsInteractor> validateBillingProductsInteractorProvider, Provider<DebugPreferencesManager> prefsManagerProvider) {
    return new TestaniaValidator_Factory(validateBillingProductsInteractorProvider, prefsManagerProvider);
  }

  /**
   * Builds the validator directly from ready instances. The argument order, interactor first and
   * preferences manager second, must match the constructor.
   */
  public static TestaniaValidator newInstance(ValidateBillingProductsInteractor validateBillingProductsInteractor, DebugPreferencesManager prefsManager) {
    return new TestaniaValidator(validateBillingProductsInteractor, prefsManager);
  }
}
