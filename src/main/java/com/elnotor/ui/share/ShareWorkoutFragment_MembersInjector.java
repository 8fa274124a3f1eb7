package com.elnotor.ui.share;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShareWorkoutFragment_MembersInjector implements MembersInjector<ShareWorkoutFragment> {
    /**
     * The body is empty, so injecting members leaves every field of the instance unchanged.
     */
    @Override
    public void injectMembers(ShareWorkoutFragment instance) {
    }
}
