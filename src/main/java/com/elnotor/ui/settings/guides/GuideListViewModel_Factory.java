/*
 * Supplies GuideListViewModel instances from three providers: guide file-path lookup, file
 * download and guide fetching. The constructor only stores them; get() reads each provider on
 * every call and passes the values to newInstance, which calls the view model constructor in the
 * same order.
 */
package com.elnotor.ui.settings.guides;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.guides.DownloadFileInteractor;
import com.elnotor.domain.interactors.guides.FetchGuidesInteractor;
import com.elnotor.domain.interactors.guides.GetGuideFilePathInteractor;
import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GuideListViewModel_Factory implements Factory<GuideListViewModel> {
  /**
   * Provider for the interactor passed as the view model's first constructor argument.
   */
  private final Provider<GetGuideFilePathInteractor> filePathInteractorProvider;
  private final Provider<DownloadFileInteractor> downloadFileInteractorProvider;
  private final Provider<FetchGuidesInteractor> fetchGuidesInteractorProvider;

  public GuideListViewModel_Factory(Provider<GetGuideFilePathInteractor> filePathInteractorProvider, Provider<DownloadFileInteractor> downloadFileInteractorProvider, Provider<FetchGuidesInteractor> fetchGuidesInteractorProvider) {
    this.filePathInteractorProvider = filePathInteractorProvider;
    this.downloadFileInteractorProvider = downloadFileInteractorProvider;
    this.fetchGuidesInteractorProvider = fetchGuidesInteractorProvider;
  }

  @Override
  public final GuideListViewModel get() {
    // No caching: every call resolves all three providers and builds a new view model.
    return newInstance(filePathInteractorProvider.get(), downloadFileInteractorProvider.get(), fetchGuidesInteractorProvider.get());
  }

  public static GuideListViewModel_Factory create(Provider<GetGuideFilePathInteractor> filePathInteractorProvider, Provider<DownloadFileInteractor> downloadFileInteractorProvider, Provider<FetchGuidesInteractor> fetchGuidesInteractorProvider) {
    // Static creation path equivalent to the public constructor.
    return new GuideListViewModel_Factory(filePathInteractorProvider, downloadFileInteractorProvider, fetchGuidesInteractorProvider);
  }

  /**
   * Builds the view model directly from ready interactors, without touching any provider.
   */
  public static GuideListViewModel newInstance(GetGuideFilePathInteractor filePathInteractor, DownloadFileInteractor downloadFileInteractor, FetchGuidesInteractor fetchGuidesInteractor) {
    return new GuideListViewModel(filePathInteractor, downloadFileInteractor, fetchGuidesInteractor);
  }
}
