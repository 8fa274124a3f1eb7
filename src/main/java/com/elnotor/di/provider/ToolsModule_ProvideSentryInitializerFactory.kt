package com.elnotor.di.provider

import android.app.Application
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.sentry.SentryInitializer
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ToolsModule_ProvideSentryInitializerFactory : Factory<(Application) -> Unit> {
  override fun `get`(): (Application) -> Unit {
    // Always fails; instances come from the static provider method.
    throw NullPointerException()
  }

  companion object {
    /**
     * Setup is deferred: the lambda captures config and calls SentryInitializer.initialize only when
     * invoked with the application, once per invocation.
     */
    @JvmStatic
    fun provideSentryInitializer(module: ToolsModule, config: FeatureFlagsRemoteConfig):
        (Application) -> Unit =
        { application: Application -> SentryInitializer.initialize(application, config) }
  }
}
