package com.elnotor.domain.interactors.workout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Bound without qualifier or scope; suppressed warnings cover raw types, unchecked casts and Java
 * access to Kotlin-internal declarations.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetWarmWelcomeTooltip1WasShownInteractor_Factory implements Factory<SetWarmWelcomeTooltip1WasShownInteractor> {
  @Override
  public SetWarmWelcomeTooltip1WasShownInteractor get() {
    throw null;
  }
}
