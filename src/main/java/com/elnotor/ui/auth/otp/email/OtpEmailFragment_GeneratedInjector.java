package com.elnotor.ui.auth.otp.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_OtpEmailFragment casts its component to this type to inject the
 * fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OtpEmailFragment.class)
public interface OtpEmailFragment_GeneratedInjector {
  void injectOtpEmailFragment(OtpEmailFragment otpEmailFragment);
}
