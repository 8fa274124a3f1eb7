package com.elnotor.ui.share.gallery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
    /**
     * The body is empty, so injecting members leaves every field of the instance unchanged.
     */
    @Override
    public void injectMembers(GalleryFragment instance) {
    }
}
