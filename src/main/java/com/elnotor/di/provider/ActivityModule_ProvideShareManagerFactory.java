/*
 * Produces a ShareManager from a FragmentActivity through ActivityModule.INSTANCE. The activity
 * comes from a provider, so this binding can only be resolved where a FragmentActivity binding
 * exists.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_socialshare.ShareManager;
import androidx.fragment.app.FragmentActivity;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideShareManagerFactory implements Factory<ShareManager> {
  private final Provider<FragmentActivity> activityProvider;

  public ActivityModule_ProvideShareManagerFactory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ShareManager get() {
    // Makes a new module call on every get; nothing ties the ShareManager to one activity beyond
    // what the provider returns.
    return provideShareManager(activityProvider.get());
  }

  public static ActivityModule_ProvideShareManagerFactory create(Provider<FragmentActivity> activityProvider) {
    return new ActivityModule_ProvideShareManagerFactory(activityProvider);
  }

  public static ShareManager provideShareManager(FragmentActivity activity) {
    // A null from the module turns into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideShareManager(activity));
  }
}
