/*
 * Dagger members injector for StartNewPlanDialog; injectMembers sets no fields on the instance it
 * is given.
 */
package com.elnotor.ui.obese_beginners_plan.components;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StartNewPlanDialog_MembersInjector implements MembersInjector<StartNewPlanDialog> {
  @Override
  public void injectMembers(StartNewPlanDialog instance) {
  }
}
