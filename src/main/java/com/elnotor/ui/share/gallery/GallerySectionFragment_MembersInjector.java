package com.elnotor.ui.share.gallery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GallerySectionFragment_MembersInjector implements MembersInjector<GallerySectionFragment> {
    /**
     * The body is empty, so injecting members leaves every field of the given instance unchanged.
     */
    @Override
    public void injectMembers(GallerySectionFragment instance) {
    }
}
