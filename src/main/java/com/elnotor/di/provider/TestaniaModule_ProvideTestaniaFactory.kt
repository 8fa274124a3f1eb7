/*
 * Builds Testania for injection through the static provideTestania, not through get, which cannot
 * produce an instance. provideTestania hands the application context and the validator to the
 * module's own provideTestania and returns what it builds.
 */
package com.elnotor.di.provider

import android.content.Context
import com.elnotor.data.local.testania.TestaniaValidator
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import tech.torravel.fitapps_testania.client.Testania
import tech.torravel.fitapps_testania.client.implementation.TestaniaImpl

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TestaniaModule_ProvideTestaniaFactory : Factory<Testania> {
  override fun `get`(): Testania {
    // Always fails; instances come from the static provider method.
    throw NullPointerException()
  }

  companion object {
    /**
     * The return type is the concrete TestaniaImpl, though the factory is typed as Testania.
     */
    @JvmStatic
    fun provideTestania(
      module: TestaniaModule,
      androidContext: Context,
      testaniaValidator: TestaniaValidator
    ): TestaniaImpl = module.provideTestania(androidContext, testaniaValidator)
  }
}
