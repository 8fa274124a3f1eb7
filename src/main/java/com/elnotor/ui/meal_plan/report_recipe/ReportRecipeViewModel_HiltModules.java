package com.elnotor.ui.meal_plan.report_recipe;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the binds module and the key module paired with ReportRecipeViewModel.
 */
@OriginatingElement
public final class ReportRecipeViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
