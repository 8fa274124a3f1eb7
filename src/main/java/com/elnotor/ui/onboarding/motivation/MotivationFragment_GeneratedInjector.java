package com.elnotor.ui.onboarding.motivation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent so that the object from generatedComponent() can be cast to this type.
 */
@OriginatingElement(topLevelClass = MotivationFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MotivationFragment_GeneratedInjector {
    // Called once per fragment instance, guarded by the injected flag.
    void inject(MotivationFragment motivationFragment);
}
