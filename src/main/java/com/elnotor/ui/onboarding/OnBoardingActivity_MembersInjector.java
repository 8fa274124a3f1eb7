package com.elnotor.ui.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for OnBoardingActivity; it declares no injected members.
 */
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingActivity_MembersInjector
    implements MembersInjector<OnBoardingActivity> {
}
