package com.elnotor.ui.workout.complete.challenge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChallengeCompletedViewModel_Factory implements Factory<ChallengeCompletedViewModel> {
    /**
     * Implements Dagger's Factory for ChallengeCompletedViewModel in the challenge package.
     */
    @Override
    public final ChallengeCompletedViewModel get() {
        throw null;
    }
}
