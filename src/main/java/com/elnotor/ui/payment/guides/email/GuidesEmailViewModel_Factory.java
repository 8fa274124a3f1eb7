/*
 * Builds GuidesEmailViewModel instances for Dagger: the two providers are stored at construction,
 * and each get() resolves both and passes them to newInstance, which calls the view model
 * constructor.
 */
package com.elnotor.ui.payment.guides.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.user.SendGuidesToEmailInteractor;
import com.elnotor.domain.interactors.user.UpdateUserInteractor;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuidesEmailViewModel_Factory implements Factory<GuidesEmailViewModel> {
  /**
   * Queried anew by every get(), so whether interactors are shared between view models is up to
   * this provider.
   */
  private final Provider<UpdateUserInteractor> updateUserInteractorProvider;
  private final Provider<SendGuidesToEmailInteractor> sendGuidesToEmailInteractorProvider;

  public GuidesEmailViewModel_Factory(Provider<UpdateUserInteractor> updateUserInteractorProvider, Provider<SendGuidesToEmailInteractor> sendGuidesToEmailInteractorProvider) {
    this.updateUserInteractorProvider = updateUserInteractorProvider;
    this.sendGuidesToEmailInteractorProvider = sendGuidesToEmailInteractorProvider;
  }

  @Override
  public final GuidesEmailViewModel get() {
    // Order matters here: the update-user interactor goes first and the send-guides interactor
    // second, matching the GuidesEmailViewModel constructor.
    return newInstance(updateUserInteractorProvider.get(), sendGuidesToEmailInteractorProvider.get());
  }

  public static GuidesEmailViewModel_Factory create(Provider<UpdateUserInteractor> updateUserInteractorProvider, Provider<SendGuidesToEmailInteractor> sendGuidesToEmailInteractorProvider) {
    return new GuidesEmailViewModel_Factory(updateUserInteractorProvider, sendGuidesToEmailInteractorProvider);
  }

  /**
   * Static path for callers that already hold resolved interactors, so no provider is touched.
   */
  public static GuidesEmailViewModel newInstance(UpdateUserInteractor updateUserInteractor, SendGuidesToEmailInteractor sendGuidesToEmailInteractor) {
    return new GuidesEmailViewModel(updateUserInteractor, sendGuidesToEmailInteractor);
  }
}
