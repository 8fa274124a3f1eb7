/*
 * Builds a new PdfGuideViewModel on every get call, asking its provider for a
 * GetGuideFilePathInteractor each time. The static create wraps a provider. newInstance builds a
 * ViewModel directly from an interactor already in hand.
 */
package com.elnotor.ui.settings.guides.reader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.guides.GetGuideFilePathInteractor;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfGuideViewModel_Factory implements Factory<PdfGuideViewModel> {
  /**
   * Read only inside get, so the interactor is resolved per ViewModel rather than when the factory
   * is made.
   */
  private final Provider<GetGuideFilePathInteractor> filePathInteractorProvider;

  public PdfGuideViewModel_Factory(Provider<GetGuideFilePathInteractor> filePathInteractorProvider) {
    this.filePathInteractorProvider = filePathInteractorProvider;
  }

  @Override
  public PdfGuideViewModel get() {
    return newInstance(filePathInteractorProvider.get());
  }

  public static PdfGuideViewModel_Factory create(Provider<GetGuideFilePathInteractor> filePathInteractorProvider) {
    return new PdfGuideViewModel_Factory(filePathInteractorProvider);
  }

  public static PdfGuideViewModel newInstance(GetGuideFilePathInteractor filePathInteractor) {
    return new PdfGuideViewModel(filePathInteractor);
  }
}
