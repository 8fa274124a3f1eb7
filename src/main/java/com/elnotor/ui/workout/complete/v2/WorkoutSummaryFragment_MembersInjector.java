/*
 * Injects the share manager field of WorkoutSummaryFragment. create wraps a provider, and
 * injectMembers pulls one ShareManager per call and hands it to injectShareManager, which writes
 * the field.
 */
package com.elnotor.ui.workout.complete.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import tech.torravel.fitapps_socialshare.ShareManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkoutSummaryFragment_MembersInjector implements MembersInjector<WorkoutSummaryFragment> {
  private final Provider<ShareManager> shareManagerProvider;

  // Private, so create is the only way to get an instance.
  private WorkoutSummaryFragment_MembersInjector(Provider<ShareManager> shareManagerProvider) {
    this.shareManagerProvider = shareManagerProvider;
  }

  @Override
  public void injectMembers(WorkoutSummaryFragment instance) {
    injectShareManager(instance, shareManagerProvider.get());
  }

  public static MembersInjector<WorkoutSummaryFragment> create(Provider<ShareManager> shareManagerProvider) {
    return new WorkoutSummaryFragment_MembersInjector(shareManagerProvider);
  }

  // Static, so a component can write the field without an injector object; the annotation records
  // which field is written. A null instance throws NullPointerException, while a null manager is
  // simply stored.
  @InjectedFieldSignature("com.elnotor.ui.workout.complete.v2.WorkoutSummaryFragment.shareManager")
  public static void injectShareManager(WorkoutSummaryFragment instance, ShareManager shareManager) {
    instance.shareManager = shareManager;
  }
}
