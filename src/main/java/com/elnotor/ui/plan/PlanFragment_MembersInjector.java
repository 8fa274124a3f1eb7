/*
 * Member injector for PlanFragment. Its method sets nothing, so an injected PlanFragment is left
 * as it was.
 */
package com.elnotor.ui.plan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PlanFragment_MembersInjector implements MembersInjector<PlanFragment> {

  /**
   * Empty body: no fields or methods of PlanFragment are filled here.
   */
  @Override
  public void injectMembers(PlanFragment instance) {
  }
}
