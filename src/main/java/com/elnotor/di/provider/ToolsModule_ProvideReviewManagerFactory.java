/*
 * Creates the Play Core ReviewManager binding by passing the application Context to
 * provideReviewManager on a stored ToolsModule. The Context is fetched on each get(), and the
 * result goes through Dagger's null check, so no call to get() returns null.
 */
package com.elnotor.di.provider;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

/**
 * Dagger factory for the ReviewManager binding of ToolsModule, built from the application context; no scope.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ToolsModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  /**
   * Held for the factory's whole life and used on each request.
   */
  private final ToolsModule module;

  /**
   * The application Context provider; its qualifier keeps review requests from holding a
   * shorter-lived Context.
   */
  private final Provider<Context> contextProvider;

  public ToolsModule_ProvideReviewManagerFactory(ToolsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    // Calls the module anew for each request, since the factory caches no earlier ReviewManager.
    return provideReviewManager(module, contextProvider.get());
  }

  public static ToolsModule_ProvideReviewManagerFactory create(ToolsModule module, Provider<Context> contextProvider) {
    return new ToolsModule_ProvideReviewManagerFactory(module, contextProvider);
  }

  public static ReviewManager provideReviewManager(ToolsModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewManager(context));
  }
}
