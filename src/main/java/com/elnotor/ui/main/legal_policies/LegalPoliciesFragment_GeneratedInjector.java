/*
 * Declares an empty entry point, installed in the fragment component, that the Hilt base for
 * LegalPoliciesFragment casts its generated component to during onAttach.
 */
package com.elnotor.ui.main.legal_policies;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LegalPoliciesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LegalPoliciesFragment_GeneratedInjector {
}
