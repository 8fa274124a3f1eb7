/*
 * Entry point installed in Hilt's FragmentComponent, so that component implements
 * injectPolicyConsentFragment; Hilt_PolicyConsentFragment casts its component to this type to
 * inject itself on attach.
 */
package com.elnotor.ui.onboarding.policy_consent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PolicyConsentFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PolicyConsentFragment_GeneratedInjector {
  void injectPolicyConsentFragment(PolicyConsentFragment policyConsentFragment);
}
