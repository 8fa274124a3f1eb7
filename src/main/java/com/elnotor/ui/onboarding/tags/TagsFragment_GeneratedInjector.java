package com.elnotor.ui.onboarding.tags;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in FragmentComponent. The component implements it, so generatedComponent()'s result casts to it for
 * injection.
 */
@OriginatingElement(
    topLevelClass = TagsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TagsFragment_GeneratedInjector {
  void inject(TagsFragment tagsFragment);
}
