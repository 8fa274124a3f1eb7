/*
 * Supplies ContactUsViewModel instances from two providers, one for the URL interactor and one for
 * the state logger. The constructor only stores the providers; each get() call asks both for a
 * value and passes them, in that order, to newInstance, which calls the view model constructor.
 */
package com.elnotor.ui.settings.contact_us;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.user.GetFormedContactUsUrlInteractor;
import tech.torravel.fitapps_arch.mvi.AndroidStateLogger;
import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<GetFormedContactUsUrlInteractor> formedContactUsUrlInteractorProvider;
  private final Provider<AndroidStateLogger> loggerProvider;

  public ContactUsViewModel_Factory(Provider<GetFormedContactUsUrlInteractor> formedContactUsUrlInteractorProvider, Provider<AndroidStateLogger> loggerProvider) {
    this.formedContactUsUrlInteractorProvider = formedContactUsUrlInteractorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final ContactUsViewModel get() {
    // Queries both providers on every call and builds a new view model each time, so a caller
    // needing one instance must keep the result.
    return newInstance(formedContactUsUrlInteractorProvider.get(), loggerProvider.get());
  }

  public static ContactUsViewModel_Factory create(Provider<GetFormedContactUsUrlInteractor> formedContactUsUrlInteractorProvider, Provider<AndroidStateLogger> loggerProvider) {
    return new ContactUsViewModel_Factory(formedContactUsUrlInteractorProvider, loggerProvider);
  }

  public static ContactUsViewModel newInstance(GetFormedContactUsUrlInteractor formedContactUsUrlInteractor, AndroidStateLogger logger) {
    return new ContactUsViewModel(formedContactUsUrlInteractor, logger);
  }
}
