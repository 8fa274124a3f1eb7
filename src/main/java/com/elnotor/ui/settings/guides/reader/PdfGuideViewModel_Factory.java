package com.elnotor.ui.settings.guides.reader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory through which the graph asks for PdfGuideViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfGuideViewModel_Factory implements Factory<PdfGuideViewModel> {
  @Override
  public PdfGuideViewModel get() {
    throw null;
  }
}
