package com.elnotor.ui.edutainment.daily_tips;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Declares no members, so it builds nothing; EdutainmentArticlesViewModel.Factory is implemented
 * by EdutainmentArticlesViewModel_Factory_Impl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EdutainmentArticlesViewModel_Factory {
}
