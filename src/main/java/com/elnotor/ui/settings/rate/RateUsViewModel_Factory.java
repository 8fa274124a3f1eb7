/*
 * Builds RateUsViewModel instances for Dagger from a rate-us interactor and a Play review manager,
 * pulling a value from each provider on every get. The static newInstance skips the providers and
 * takes values already in hand, and create only wraps the constructor.
 */
package com.elnotor.ui.settings.rate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.rate_us.RateUsInteractor;
import com.google.android.play.core.review.ReviewManager;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateUsViewModel_Factory implements Factory<RateUsViewModel> {
  private final Provider<RateUsInteractor> rateUsActionProvider;
  private final Provider<ReviewManager> reviewManagerProvider;

  public RateUsViewModel_Factory(Provider<RateUsInteractor> rateUsActionProvider, Provider<ReviewManager> reviewManagerProvider) {
    this.rateUsActionProvider = rateUsActionProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  @Override
  public final RateUsViewModel get() {
    // Providers are read in constructor order, interactor first and review manager second; whether
    // each get returns a shared or a new object is up to that provider.
    return newInstance(rateUsActionProvider.get(), reviewManagerProvider.get());
  }

  public static RateUsViewModel_Factory create(Provider<RateUsInteractor> rateUsActionProvider, Provider<ReviewManager> reviewManagerProvider) {
    return new RateUsViewModel_Factory(rateUsActionProvider, reviewManagerProvider);
  }

  public static RateUsViewModel newInstance(RateUsInteractor rateUsAction, ReviewManager reviewManager) {
    return new RateUsViewModel(rateUsAction, reviewManager);
  }
}
