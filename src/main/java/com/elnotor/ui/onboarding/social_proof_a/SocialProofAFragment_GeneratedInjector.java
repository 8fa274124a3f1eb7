/*
 * Entry point installed in the fragment component; the social proof A base class casts its
 * component to it and calls inject with itself on first attach.
 */
package com.elnotor.ui.onboarding.social_proof_a;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SocialProofAFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SocialProofAFragment_GeneratedInjector {
    void inject(SocialProofAFragment socialProofAFragment);
}
