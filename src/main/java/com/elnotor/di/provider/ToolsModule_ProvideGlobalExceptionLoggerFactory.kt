package com.elnotor.di.provider

import android.app.Application
import com.elnotor.core.errors.AppExceptionLogger
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ToolsModule_ProvideGlobalExceptionLoggerFactory : Factory<(Application) -> Unit> {
  override fun `get`(): (Application) -> Unit {
    // Always fails; instances come from the static provider method.
    throw NullPointerException()
  }

  companion object {
    /**
     * Nothing runs until the lambda is invoked. The Application argument is ignored, and each call
     * runs GlobalExceptionLogger.setLogger again, routing exceptions to exceptionLogger.logException.
     */
    @JvmStatic
    fun provideGlobalExceptionLogger(module: ToolsModule,
        exceptionLogger: AppExceptionLogger): (Application) -> Unit =
        { _: Application -> GlobalExceptionLogger.setLogger(exceptionLogger::logException) }
  }
}
