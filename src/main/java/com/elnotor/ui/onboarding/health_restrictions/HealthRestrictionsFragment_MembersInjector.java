package com.elnotor.ui.onboarding.health_restrictions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Empty body, so it adds nothing beyond the MembersInjector type it declares.
 */
@QualifierMetadata
@DaggerGenerated
public final class HealthRestrictionsFragment_MembersInjector implements MembersInjector<HealthRestrictionsFragment> {
}
