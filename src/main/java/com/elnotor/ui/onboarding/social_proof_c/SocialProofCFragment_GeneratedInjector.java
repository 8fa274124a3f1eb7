/*
 * Entry point with no methods in FragmentComponent; on attach the fragment's component is cast to
 * it, and only a null check follows.
 */
package com.elnotor.ui.onboarding.social_proof_c;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SocialProofCFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SocialProofCFragment_GeneratedInjector {

}
