/*
 * Picks the target areas for a full-body workout by rotating through preset area groups, with a
 * separate counter for each workout length kept in the preferences manager. Each call reads that
 * counter, returns the group at that index and, when asked, advances the stored counter so the
 * next call gets the next group, wrapping to zero after the last one. The equipment variant then
 * drops biceps and shoulders unless some selected equipment covers them. Both variants drop the
 * female-excluded areas when the first value from the female-flow interactor is true.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.domain.prefsmanagers.PrefsManager
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set
import javax.inject.Inject

class ConvertBodyPartsToTargetZonesInteractor @Inject constructor(
    private val prefsManager: PrefsManager,
    private val isFemaleFlowInteractor: IsFemaleFlowInteractor,
) {
    suspend fun getFullBodyTargetAreas(
        workoutTime: WorkoutTime,
        equipment: List<EquipmentModel>,
        needIncrement: Boolean
    ): List<TargetArea> {
        // Union of the areas listed by every selected item; an empty equipment list gives an empty
        // set, so both BICEPS and SHOULDERS are removed below.
        val equipmentTargetAreas = equipment
            .flatMap { it.targetAreas }
            .toSet()
        // Areas that can't be trained with the selected equipment
        val removedTargetAreas = listOf(TargetArea.BICEPS, TargetArea.SHOULDERS)
            .filterNot { equipmentTargetAreas.contains(it) }
        val targetAreas = when (workoutTime) {
            WorkoutTime.TIME_10 -> {
                val currentAreasIndex = prefsManager.wbFullbody10minCounter.get()
                // The group is read at the index from before the increment: with three groups and
                // a stored 2, the counter is set to 0 and group 2 is returned.
                if (needIncrement) {
                    val newIndex = if (currentAreasIndex < WorkoutBodyPart.fullBody10MinGroup.lastIndex) {
                        currentAreasIndex.plus(1)
                    } else {
                        0
                    }
                    prefsManager.wbFullbody10minCounter.set(newIndex)
                }
                // The stored counter must be a valid index into this group, or the lookup throws.
                WorkoutBodyPart.fullBody10MinGroup[currentAreasIndex]
            }

            // Same rotation as the 10-minute case but with its own counter, so each workout length
            // cycles on its own.
            WorkoutTime.TIME_20 -> {
                val currentAreasIndex = prefsManager.wbFullbody20minCounter.get()
                if (needIncrement) {
                    val newIndex = if (currentAreasIndex < WorkoutBodyPart.fullBody20MinGroup.lastIndex) {
                        currentAreasIndex.plus(1)
                    } else {
                        0
                    }
                    prefsManager.wbFullbody20minCounter.set(newIndex)
                }
                WorkoutBodyPart.fullBody20MinGroup[currentAreasIndex]
            }

            WorkoutTime.TIME_30 -> {
                val currentAreasIndex = prefsManager.wbFullbody30minCounter.get()
                if (needIncrement) {
                    val newIndex = if (currentAreasIndex < WorkoutBodyPart.fullBody30MinGroup.lastIndex) {
                        currentAreasIndex.plus(1)
                    } else {
                        0
                    }
                    prefsManager.wbFullbody30minCounter.set(newIndex)
                }
                WorkoutBodyPart.fullBody30MinGroup[currentAreasIndex]
            }

            else -> WorkoutBodyPart.FULL_BODY.targetAreas
        }
        // first() suspends until the flow emits once and uses only that value.
        val list = if (isFemaleFlowInteractor.invoke().first()) {
            targetAreas.filter {
                it !in removedTargetAreas && it !in WorkoutBodyPart.femaleExcludedTargetAreas()
            }
        } else {
            targetAreas.filterNot { it in removedTargetAreas }
        }
        return list
    }

    suspend fun getFullBodyBodyWeightTargetAreas(
        workoutTime: WorkoutTime,
        needIncrement: Boolean
    ): List<TargetArea> {
        // Unlike the equipment variant, there is no equipment filter here; only the 10- and
        // 20-minute lengths rotate, and any other time gets the fixed FULL_BODY_BODYWEIGHT areas.
        val targetAreas = when (workoutTime) {
            WorkoutTime.TIME_10 -> {
                val currentAreasIndex = prefsManager.wbFullbodyBodyweight10minCounter.get()
                if (needIncrement) {
                    val newIndex = if (currentAreasIndex < WorkoutBodyPart.fullBodyBodyWeight10MinGroup.lastIndex) {
                        currentAreasIndex.plus(1)
                    } else {
                        0
                    }
                    prefsManager.wbFullbodyBodyweight10minCounter.set(newIndex)
                }
                WorkoutBodyPart.fullBodyBodyWeight10MinGroup[currentAreasIndex]
            }

            WorkoutTime.TIME_20 -> {
                val currentAreasIndex = prefsManager.wbFullbodyBodyweight20minCounter.get()
                if (needIncrement) {
                    val newIndex = if (currentAreasIndex < WorkoutBodyPart.fullBodyBodyWeight20MinGroup.lastIndex) {
                        currentAreasIndex.plus(1)
                    } else {
                        0
                    }
                    prefsManager.wbFullbodyBodyweight20minCounter.set(newIndex)
                }
                WorkoutBodyPart.fullBodyBodyWeight20MinGroup[currentAreasIndex]
            }

            else -> WorkoutBodyPart.FULL_BODY_BODYWEIGHT.targetAreas
        }
        // The female flow drops the excluded areas; otherwise the group is returned unfiltered.
        val list = if (isFemaleFlowInteractor.invoke().first()) {
            targetAreas.filterNot { it in WorkoutBodyPart.femaleExcludedTargetAreas() }
        } else {
            targetAreas
        }
        return list
    }
}
