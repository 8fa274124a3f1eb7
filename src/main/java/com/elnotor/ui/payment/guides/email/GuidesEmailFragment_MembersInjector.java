/*
 * Members injector for GuidesEmailFragment whose injectMembers body is empty, so it sets no field
 * on the fragment.
 */
package com.elnotor.ui.payment.guides.email;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GuidesEmailFragment_MembersInjector implements MembersInjector<GuidesEmailFragment> {
  @Override
  public void injectMembers(GuidesEmailFragment instance) {
  }
}
