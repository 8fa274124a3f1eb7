/*
 * Supplies TestaniaValidator instances from a ValidateBillingProductsInteractor and a
 * DebugPreferencesManager. The produced type is imported from the data.local.testania package
 * rather than this factory's own package, so the factory lives apart from the class it builds.
 * create stores the two providers, and get resolves both before calling newInstance.
 */
package com.elnotor.domain.testania;

import com.elnotor.data.local.testania.TestaniaValidator;
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager;
import tech.torravel.fitapps_billing.domain.interactor.ValidateBillingProductsInteractor;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TestaniaValidator_Factory implements Factory<TestaniaValidator> {
  private final Provider<ValidateBillingProductsInteractor> validateBillingProductsInteractorProvider;
  /**
   * Typed as DebugPreferencesManager even though the field and parameter are named prefsManager.
   */
  private final Provider<DebugPreferencesManager> prefsManagerProvider;

  public TestaniaValidator_Factory(Provider<ValidateBillingProductsInteractor> validateBillingProductsInteractorProvider, Provider<DebugPreferencesManager> prefsManagerProvider) {
    this.validateBillingProductsInteractorProvider = validateBillingProductsInteractorProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public TestaniaValidator get() {
    // The billing validation interactor is resolved first, then the debug preferences; each call
    // results in a new validator.
    return newInstance(validateBillingProductsInteractorProvider.get(), prefsManagerProvider.get());
  }

  public static TestaniaValidator_Factory create(Provider<ValidateBillingProductsInteractor> validateBillingProductsInteractorProvider, Provider<DebugPreferencesManager> prefsManagerProvider) {
    return new TestaniaValidator_Factory(validateBillingProductsInteractorProvider, prefsManagerProvider);
  }

  /**
   * Direct constructor path taking both dependencies.
   */
  public static TestaniaValidator newInstance(ValidateBillingProductsInteractor validateBillingProductsInteractor, DebugPreferencesManager prefsManager) {
    return new TestaniaValidator(validateBillingProductsInteractor, prefsManager);
  }
}
