/*
 * Builds ReportRecipeViewModel instances from three providers: the saved state handle, the reasons
 * interactor and the send interactor. The get method asks each provider once, in constructor
 * order, and passes the results to newInstance. newInstance can also be called directly when the
 * three values are already at hand.
 */
package com.elnotor.ui.meal_plan.report_recipe;

import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.meal_plan.GetReportRecipeReasonsInteractor;
import com.elnotor.domain.interactors.meal_plan.SendReportRecipeInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Factory type for ReportRecipeViewModel: the saved state handle (it holds arg_recipe_id) and the
 * two report interactors.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ReportRecipeViewModel_Factory implements Factory<ReportRecipeViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GetReportRecipeReasonsInteractor> reasonsInteractorProvider;

  private final Provider<SendReportRecipeInteractor> sendInteractorProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get.
   */
  public ReportRecipeViewModel_Factory(Provider<SavedStateHandle> handleProvider, Provider<GetReportRecipeReasonsInteractor> reasonsInteractorProvider, Provider<SendReportRecipeInteractor> sendInteractorProvider) {
    this.handleProvider = handleProvider;
    this.reasonsInteractorProvider = reasonsInteractorProvider;
    this.sendInteractorProvider = sendInteractorProvider;
  }

  @Override
  public final ReportRecipeViewModel get() {
    // If a provider throws, no view model is built and the providers after it are not asked.
    return newInstance(handleProvider.get(), reasonsInteractorProvider.get(), sendInteractorProvider.get());
  }

  public static ReportRecipeViewModel_Factory create(Provider<SavedStateHandle> handleProvider, Provider<GetReportRecipeReasonsInteractor> reasonsInteractorProvider, Provider<SendReportRecipeInteractor> sendInteractorProvider) {
    return new ReportRecipeViewModel_Factory(handleProvider, reasonsInteractorProvider, sendInteractorProvider);
  }

  /**
   * Argument order follows the view model constructor: handle, then reasons interactor, then send
   * interactor.
   */
  public static ReportRecipeViewModel newInstance(SavedStateHandle handle, GetReportRecipeReasonsInteractor reasonsInteractor, SendReportRecipeInteractor sendInteractor) {
    return new ReportRecipeViewModel(handle, reasonsInteractor, sendInteractor);
  }
}
