/*
 * Entry point installed in the fragment component; the social proof B base class casts its
 * component to it, and it declares no methods.
 */
package com.elnotor.ui.onboarding.social_proof_b;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SocialProofBFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SocialProofBFragment_GeneratedInjector {
}
