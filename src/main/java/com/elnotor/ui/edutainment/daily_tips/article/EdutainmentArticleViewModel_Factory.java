package com.elnotor.ui.edutainment.daily_tips.article;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Declares no members and builds nothing; EdutainmentArticleViewModel.Factory is implemented by
 * EdutainmentArticleViewModel_Factory_Impl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EdutainmentArticleViewModel_Factory {
}
