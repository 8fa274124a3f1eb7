/*
 * Builds ChangePasswordViewModel from providers of GetUserInteractor, ResetPasswordInteractor,
 * ChangePasswordInteractor and UpdateUserInteractor. The providers are only stored when the
 * factory is made; each get call asks every provider once and forwards the results to newInstance,
 * which passes them to the view model constructor unchanged and in the same order.
 */
package com.elnotor.ui.settings.change_password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.user.ChangePasswordInteractor;
import com.elnotor.domain.interactors.user.GetUserInteractor;
import com.elnotor.domain.interactors.user.ResetPasswordInteractor;
import com.elnotor.domain.interactors.user.UpdateUserInteractor;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * Stored as providers, not values, so creating the factory resolves nothing.
   */
  private final Provider<GetUserInteractor> getUserInteractorProvider;
  private final Provider<ResetPasswordInteractor> resetPasswordInteractorProvider;
  private final Provider<ChangePasswordInteractor> changePasswordInteractorProvider;
  private final Provider<UpdateUserInteractor> updateUserInteractorProvider;

  public ChangePasswordViewModel_Factory(Provider<GetUserInteractor> getUserInteractorProvider, Provider<ResetPasswordInteractor> resetPasswordInteractorProvider, Provider<ChangePasswordInteractor> changePasswordInteractorProvider, Provider<UpdateUserInteractor> updateUserInteractorProvider) {
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.resetPasswordInteractorProvider = resetPasswordInteractorProvider;
    this.changePasswordInteractorProvider = changePasswordInteractorProvider;
    this.updateUserInteractorProvider = updateUserInteractorProvider;
  }

  @Override
  public final ChangePasswordViewModel get() {
    // Arguments resolve left to right; an exception from one provider stops the rest from being
    // called, and no view model is returned.
    return newInstance(getUserInteractorProvider.get(), resetPasswordInteractorProvider.get(), changePasswordInteractorProvider.get(), updateUserInteractorProvider.get());
  }

  /**
   * Static twin of the constructor with the same parameter order.
   */
  public static ChangePasswordViewModel_Factory create(Provider<GetUserInteractor> getUserInteractorProvider, Provider<ResetPasswordInteractor> resetPasswordInteractorProvider, Provider<ChangePasswordInteractor> changePasswordInteractorProvider, Provider<UpdateUserInteractor> updateUserInteractorProvider) {
    return new ChangePasswordViewModel_Factory(getUserInteractorProvider, resetPasswordInteractorProvider, changePasswordInteractorProvider, updateUserInteractorProvider);
  }

  /**
   * Constructs directly from supplied values, skipping the providers; get passes in whatever the
   * providers returned.
   */
  public static ChangePasswordViewModel newInstance(GetUserInteractor getUserInteractor, ResetPasswordInteractor resetPasswordInteractor, ChangePasswordInteractor changePasswordInteractor, UpdateUserInteractor updateUserInteractor) {
    return new ChangePasswordViewModel(getUserInteractor, resetPasswordInteractor, changePasswordInteractor, updateUserInteractor);
  }
}
