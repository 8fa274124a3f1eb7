package com.elnotor.ui.share;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShareTypeFragment_MembersInjector implements MembersInjector<ShareTypeFragment> {
    /**
     * The body is empty, so injecting members leaves every field of the instance unchanged.
     */
    @Override
    public void injectMembers(ShareTypeFragment instance) {
    }
}
