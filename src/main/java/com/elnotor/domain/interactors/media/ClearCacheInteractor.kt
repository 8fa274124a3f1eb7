/*
 * Declares a singleton, injectable interactor that holds WorkManager and implements the
 * parameterless sync interactor contract with a Unit result.
 */
package com.elnotor.domain.interactors.media

import androidx.work.impl.WorkManagerImpl
import javax.inject.Inject
import javax.inject.Singleton
import tech.torravel.fitapps_arch.interactor.sync.InteractorWithoutParamsSync

@Singleton
class ClearCacheInteractor @Inject constructor(
    private val workManager: WorkManagerImpl
) : InteractorWithoutParamsSync<Unit>
