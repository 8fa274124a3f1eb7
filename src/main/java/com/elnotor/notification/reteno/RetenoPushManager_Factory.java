/*
 * Builds RetenoPushManager objects for Dagger from three providers: an application context, a
 * pending-intent interactor and a Reteno client. Each get() call pulls one value from every
 * provider and hands them to newInstance, which constructs a new manager.
 */
package com.elnotor.notification.reteno;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import com.elnotor.domain.interactors.firebase_push_token.ProvidePendingIntentForPushInteractor;
import javax.inject.Provider;
import tech.torravel.fitapps_reteno.client.RetenoClient;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class RetenoPushManager_Factory implements Factory<RetenoPushManager> {
  private final Provider<Context> contextProvider;
  private final Provider<ProvidePendingIntentForPushInteractor> pendingIntentInteractorProvider;
  private final Provider<RetenoClient> retenoClientProvider;

  public RetenoPushManager_Factory(Provider<Context> contextProvider, Provider<ProvidePendingIntentForPushInteractor> pendingIntentInteractorProvider, Provider<RetenoClient> retenoClientProvider) {
    this.contextProvider = contextProvider;
    this.pendingIntentInteractorProvider = pendingIntentInteractorProvider;
    this.retenoClientProvider = retenoClientProvider;
  }

  @Override
  public final RetenoPushManager get() {
    return newInstance(contextProvider.get(), pendingIntentInteractorProvider.get(), retenoClientProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static RetenoPushManager_Factory create(Provider<Context> contextProvider, Provider<ProvidePendingIntentForPushInteractor> pendingIntentInteractorProvider, Provider<RetenoClient> retenoClientProvider) {
    return new RetenoPushManager_Factory(contextProvider, pendingIntentInteractorProvider, retenoClientProvider);
  }

  /**
   * Lets code that already holds the three values build a manager directly, without going through
   * providers.
   */
  public static RetenoPushManager newInstance(Context context, ProvidePendingIntentForPushInteractor pendingIntentInteractor, RetenoClient retenoClient) {
    return new RetenoPushManager(context, pendingIntentInteractor, retenoClient);
  }
}
