/*
 * Loads the equipment catalogue, decides which items are selected, and answers queries for the
 * selected equipment of a workout method. invoke refreshes when asked, when the cached copy is a
 * day old, or while needsRefresh is set. loadFreshEquips then either fetches from the server or
 * reuses the stored list. It works out the selection through getSelectedEquips, writes isSelected
 * flags back, and, after a server fetch, stores per-method lists and the fetch time. Results are
 * always read back from the repository, never from the fetched list directly.
 */
package com.elnotor.domain.interactors.workout

import android.util.Log
import com.elnotor.domain.model.enums.EquipmentPreset
import com.elnotor.domain.model.enums.TrainingLocation
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.EquipmentRepository
import com.elnotor.domain.repository.UserRepository
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set
import java.util.Date

class FetchEquipmentsInteractor(
    private val prefsManager: PrefsManager,
    private val repository: EquipmentRepository,
    private val getOrInitEquipmentsSelectionInteractor: GetOrInitEquipmentsSelectionInteractor,
    private val userRepository: UserRepository,
) {
    /**
     * Each of the four methods gets the equipment whose key list names it. An item listed under
     * two methods is saved under both. A null list counts as empty, so that item is saved under
     * none.
     */
    private suspend fun cacheFreshEquipsPerMethod(freshEquips: List<Pair<EquipmentModel, List<String>?>>) {
        repository.saveEquipsForMethod(
            equips = freshEquips
                .filter { it.second.orEmpty().contains(WorkoutMethod.CARDIO_CIRCUIT.key) }
                .map { it.first },
            method = WorkoutMethod.CARDIO_CIRCUIT
        )

        repository.saveEquipsForMethod(
            equips = freshEquips
                .filter { it.second.orEmpty().contains(WorkoutMethod.STRENGTH.key) }
                .map { it.first },
            method = WorkoutMethod.STRENGTH
        )

        repository.saveEquipsForMethod(
            equips = freshEquips
                .filter { it.second.orEmpty().contains(WorkoutMethod.STRENGTH_CIRCUIT.key) }
                .map { it.first },
            method = WorkoutMethod.STRENGTH_CIRCUIT
        )

        repository.saveEquipsForMethod(
            equips = freshEquips
                .filter { it.second.orEmpty().contains(WorkoutMethod.RECOVERY_CIRCUIT.key) }
                .map { it.first },
            method = WorkoutMethod.RECOVERY_CIRCUIT
        )
    }

    /**
     * Falls back in order: stored equipment if any, else the BASIC_GYM preset items when the user
     * (if known) trains at a GYM, else nothing.
     */
    private suspend fun getInitialSelectedEquips(allEquips: List<EquipmentModel>): List<EquipmentModel> {
        val cachedEquips = repository.getEquips()
        if (cachedEquips.isNotEmpty()) return cachedEquips
        val user = userRepository.getCurrentUser()
        val trainingLocations = user?.trainingLocations ?: emptyList<TrainingLocation>()

        return if (trainingLocations.contains(TrainingLocation.GYM)) {
            allEquips.filter { it.equipmentPresets.contains(EquipmentPreset.BASIC_GYM) }
        } else {
            emptyList()
        }
    }

    private fun isCacheExpired(): Boolean {
        val currentDate = Date().time
        val cacheDate = (prefsManager.lastTimeUpdateEquips.getOrDefault())
        val diffDays =
            (currentDate - cacheDate) / 1000 / 60 / 60 / 24 // difference in days
        return diffDays.toInt() >= 1
    }

    private suspend fun getSelectedEquips(allEquips: List<EquipmentModel>): List<EquipmentModel> {
        val isEquipSelectionEnable = !prefsManager.isEquipSelectionDisabled().get()
        // Any failure inside runCatching becomes null, which leaves needsRefresh set so the next
        // call retries and this call returns the stored list.
        if (needsRefresh) {
            val selection = runCatching {
                val initialSelection = getInitialSelectedEquips(allEquips)
                getOrInitEquipmentsSelectionInteractor(initialSelection.map { it.id })
            }.getOrNull()
            if (selection != null) {
                // Cleared on success even when selection is disabled; that path then returns the
                // stored equipment.
                needsRefresh = false
                if (isEquipSelectionEnable) {
                    // Selection items are compared with systemName here, while the selection was
                    // initialised from ids.
                    return allEquips.filter { selection.items.contains(it.systemName) }
                }
            }
        }
        return repository.getEquips()
    }

    private suspend fun updateSelectedFlags(
        allEquips: List<EquipmentModel>,
        selectedEquipsId: ArrayList<Int>,
    ) {
        // Every item is rewritten, so anything missing from the id list ends up unselected.
        val equipsWithIsSelectedFlag = allEquips.map {
            val isSelected = selectedEquipsId.contains(it.id)
            it.copy(isSelected = isSelected)
        }
        repository.updateEquips(equipsWithIsSelectedFlag)
    }

    suspend operator fun invoke(
        workoutMethod: WorkoutMethod? = null,
        filterHomeFemale: Boolean = false,
        forceFetchFromServer: Boolean = false,
    ): List<EquipmentModel> {
        // Both branches read from the repository after any refresh, then optionally keep only
        // HOME_FEMALE preset items.
        if (forceFetchFromServer || isCacheExpired() || needsRefresh) {
            loadFreshEquips(forceFetchFromServer)
            return repository.getSelectedEquipsForMethod(workoutMethod)
                .let { list ->
                    if (filterHomeFemale) list.filter {
                        it.equipmentPresets.contains(
                            EquipmentPreset.HOME_FEMALE
                        )
                    } else list
                }
        }

        return repository.getSelectedEquipsForMethod(workoutMethod)
            .let { list ->
                if (filterHomeFemale) list.filter { it.equipmentPresets.contains(EquipmentPreset.HOME_FEMALE) } else list
            }
    }

    private suspend fun loadFreshEquips(forceFetchFromServer: Boolean) {
        // Forcing sets the flag so getSelectedEquips recomputes the selection rather than
        // returning the stored list.
        if (forceFetchFromServer) needsRefresh = true
        val allEquips: List<EquipmentModel>

        when {
            isCacheExpired() || forceFetchFromServer -> {
                val freshEquips = repository.fetchEquipments()
                Log.i("Brightloop", "loadFreshEquips: ${freshEquips.map { it.second }}")
                allEquips = freshEquips.map { it.first }
                val selectedEquips = getSelectedEquips(allEquips)
                val selectedEquipsId = ArrayList(selectedEquips.map { it.id })
                updateSelectedFlags(allEquips, selectedEquipsId)
                cacheFreshEquipsPerMethod(freshEquips.map { it.first to it.second.map { method -> method.key } })
                // Stamped last, so if an earlier step throws, the cache stays expired and the next
                // call fetches again.
                prefsManager.lastTimeUpdateEquips.set(Date().time)
            }
            else -> {
                // Reached only when the cache is fresh but needsRefresh is set; selection flags
                // are recomputed without a network call.
                allEquips = repository.getEquips()
                val selectedEquips = getSelectedEquips(allEquips)
                val selectedEquipsId = ArrayList(selectedEquips.map { it.id })
                updateSelectedFlags(allEquips, selectedEquipsId)
            }
        }
    }

    companion object {
        /**
         * Shared by every instance in the process and starts true, so the first call after launch
         * always runs loadFreshEquips.
         */
        var needsRefresh = true
    }
}
