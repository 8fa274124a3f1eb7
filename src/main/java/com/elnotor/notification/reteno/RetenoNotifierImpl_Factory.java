/*
 * Dagger factory for RetenoNotifierImpl, pairing an Android Context with a
 * ProvidePendingIntentForPushInteractor. The static create() stores both providers, get() resolves
 * them, and newInstance() passes them to the constructor in the same order.
 */
package com.elnotor.notification.reteno;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import com.elnotor.domain.interactors.firebase_push_token.ProvidePendingIntentForPushInteractor;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetenoNotifierImpl_Factory implements Factory<RetenoNotifierImpl> {
  private final Provider<Context> contextProvider;
  /**
   * Supplies the interactor that newInstance() hands to the notifier as its second constructor
   * argument.
   */
  private final Provider<ProvidePendingIntentForPushInteractor> pendingIntentInteractorProvider;

  public RetenoNotifierImpl_Factory(Provider<Context> contextProvider, Provider<ProvidePendingIntentForPushInteractor> pendingIntentInteractorProvider) {
    this.contextProvider = contextProvider;
    this.pendingIntentInteractorProvider = pendingIntentInteractorProvider;
  }

  @Override
  public final RetenoNotifierImpl get() {
    // Resolves both providers on each call and builds a new notifier; this factory caches no
    // instance.
    return newInstance(contextProvider.get(), pendingIntentInteractorProvider.get());
  }

  public static RetenoNotifierImpl_Factory create(Provider<Context> contextProvider, Provider<ProvidePendingIntentForPushInteractor> pendingIntentInteractorProvider) {
    return new RetenoNotifierImpl_Factory(contextProvider, pendingIntentInteractorProvider);
  }

  /**
   * Direct construction from values the caller already holds.
   */
  public static RetenoNotifierImpl newInstance(Context context, ProvidePendingIntentForPushInteractor pendingIntentInteractor) {
    return new RetenoNotifierImpl(context, pendingIntentInteractor);
  }
}
