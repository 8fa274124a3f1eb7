package com.elnotor.ui.onboarding;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for BaseOnBoardingFragment with any ViewBinding type VB; it declares no
 * injected members.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseOnBoardingFragment_MembersInjector<VB extends ViewBinding>
    implements MembersInjector<BaseOnBoardingFragment<VB>> {
}
