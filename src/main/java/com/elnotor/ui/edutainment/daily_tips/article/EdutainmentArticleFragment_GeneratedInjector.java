/*
 * Hilt entry point with no methods, installed in the fragment component;
 * Hilt_EdutainmentArticleFragment casts its generated component to this type on attach.
 */
package com.elnotor.ui.edutainment.daily_tips.article;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = EdutainmentArticleFragment.class)
public interface EdutainmentArticleFragment_GeneratedInjector {
}
