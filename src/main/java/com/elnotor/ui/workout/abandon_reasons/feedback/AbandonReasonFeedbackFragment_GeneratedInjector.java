/*
 * Empty entry-point interface installed in the fragment component for
 * AbandonReasonFeedbackFragment. The base fragment casts its component to this interface during
 * attach, so that cast fails if the component does not implement it.
 */
package com.elnotor.ui.workout.abandon_reasons.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AbandonReasonFeedbackFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AbandonReasonFeedbackFragment_GeneratedInjector {
}
