package com.elnotor.ui.settings.guides;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no members, so it injects nothing by itself.
 */
@DaggerGenerated
@QualifierMetadata
public final class GuideListFragment_MembersInjector implements MembersInjector<GuideListFragment> {
}
