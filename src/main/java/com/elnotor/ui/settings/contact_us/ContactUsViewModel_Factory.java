package com.elnotor.ui.settings.contact_us;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory that hands out the contact screen's view model.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  @Override
  public final ContactUsViewModel get() {
    throw null;
  }
}
