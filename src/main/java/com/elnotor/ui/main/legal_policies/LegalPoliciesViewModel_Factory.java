package com.elnotor.ui.main.legal_policies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for LegalPoliciesViewModel; get() never returns, so nothing may rely on it to create the
 * view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LegalPoliciesViewModel_Factory implements Factory<LegalPoliciesViewModel> {
  @Override
  public LegalPoliciesViewModel get() {
    // This factory provides no instance; it always throws a NullPointerException.
    throw null;
  }
}
