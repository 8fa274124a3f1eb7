/*
 * Dagger members injector for ShareIdeasFragment. injectMembers has an empty body, so it changes
 * nothing on the fragment.
 */
package com.elnotor.ui.progress_section.feedback;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ShareIdeasFragment_MembersInjector implements MembersInjector<ShareIdeasFragment> {
    @Override
    public final void injectMembers(ShareIdeasFragment shareIdeasFragment) {
    }
}
