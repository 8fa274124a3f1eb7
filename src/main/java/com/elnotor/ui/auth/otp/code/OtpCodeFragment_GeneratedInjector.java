package com.elnotor.ui.auth.otp.code;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_OtpCodeFragment casts its component to this type to inject the
 * fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OtpCodeFragment.class)
public interface OtpCodeFragment_GeneratedInjector {
  void injectOtpCodeFragment(OtpCodeFragment otpCodeFragment);
}
