/*
 * WorkManager job that uploads a pending equipment selection saved in preferences, or else forces
 * the equipment list to be fetched from the server. On the IO dispatcher it reads the pending id
 * and the currently selected equipment, takes one of those two paths, then clears the
 * pending-upload flag and reports success. Any exception returns retry before the flag is cleared,
 * so the flag is left as it was and the next attempt reads the preferences again.
 */
package com.elnotor.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.elnotor.domain.interactors.workout.FetchEquipmentsInteractor
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.EquipmentRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

@HiltWorker
class UploadEquipSelectionsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val workoutsRepository: EquipmentRepository,
    private val prefsManager: PrefsManager,
    private val fetchEquipmentsInteractor: FetchEquipmentsInteractor
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                val savedEquipId = prefsManager.pendingEquipId().get()
                val equips = workoutsRepository.getEquipsSelected()
                // A pending selection is saved with the selected equipment read above.
                // Without one, the equipment list is forced to refresh instead.
                if (savedEquipId != null) {
                    workoutsRepository.saveEquipsSelection(savedEquipId, equips)
                } else {
                    fetchEquipmentsInteractor(forceFetchFromServer = true)
                }
                // The flag is cleared on both paths, whether a selection was saved or the list was
                // fetched again.
                prefsManager.pendingEquipUploadFlag().set(false)
                Result.success()
            } catch (ex: Exception) {
                ex.printStackTrace()
                Result.retry()
            }
        }
    }

    companion object
}
