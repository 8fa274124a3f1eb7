/*
 * Persists workout builder settings as a protobuf record in a DataStore file whose name each
 * subclass supplies. Reads go through getValue, which maps proto enum values onto the app's enums
 * and falls back to defaults on a read error or an unknown value. Writes go through setValue,
 * which maps the other way inside an atomic update. The read, fetch and observe methods each
 * return that same pipeline, and clearAll resets the whole record.
 */
package com.elnotor.data.local.prefs.proto.workout_settings

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.elnotor.WorkoutBuilderSettingsProto
import com.elnotor.data.local.prefs.WorkoutBuilderSettings
import com.elnotor.ui.workout.builder.enums.WorkoutDifficulty
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 0)
abstract class BaseWorkoutBuilderSettingsProtoStore(
    val context: Context,
) {
    /**
     * Read only when dataStore is first used, so a subclass may set it in its own initializer.
     */
    protected abstract val fileName: String

    /**
     * This is lazy because fileName belongs to the subclass and is not yet set while this base
     * constructor runs. DataStore allows only one active instance per file in a process, so each
     * file should be backed by a single store object.
     */
    protected val dataStore: DataStore<WorkoutBuilderSettingsProto> by lazy {
        // With no corruption handler, a file that fails to parse surfaces as an exception in the
        // data flow. The catch in getValue turns that exception into the default record, after
        // which the flow ends.
        DataStoreFactory.create(
            serializer = WorkoutSettingsSerializer,
            corruptionHandler = null,
            migrations = emptyList(),
            scope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            produceFile = { context.dataStoreFile(fileName) },
        )
    }

    open suspend fun readSettings(): Flow<WorkoutBuilderSettings> = getValue()

    open suspend fun fetchSettings(): Flow<WorkoutBuilderSettings> = getValue()

    open suspend fun observeSettings(): Flow<WorkoutBuilderSettings> = getValue()

    // Read errors fall back to the default settings
    protected fun getValue(): Flow<WorkoutBuilderSettings> = dataStore.data
        .catch { emit(WorkoutBuilderSettingsProto.getDefaultInstance()) }
        .map { settings ->
            WorkoutBuilderSettings(
                time = when (settings.time) {
                    // Any stored value not listed here, including one this build does not
                    // recognize, falls to the else branch and reads as WorkoutTime.DEFAULT.
                    WorkoutBuilderSettingsProto.WorkoutTime.TIME_5,
                    WorkoutBuilderSettingsProto.WorkoutTime.TIME_7 -> WorkoutTime.TIME_5
                    WorkoutBuilderSettingsProto.WorkoutTime.TIME_10 -> WorkoutTime.TIME_10
                    WorkoutBuilderSettingsProto.WorkoutTime.TIME_15 -> WorkoutTime.TIME_15
                    WorkoutBuilderSettingsProto.WorkoutTime.TIME_20 -> WorkoutTime.TIME_20
                    WorkoutBuilderSettingsProto.WorkoutTime.TIME_30 -> WorkoutTime.TIME_30
                    WorkoutBuilderSettingsProto.WorkoutTime.TIME_40 -> WorkoutTime.TIME_40
                    WorkoutBuilderSettingsProto.WorkoutTime.TIME_50 -> WorkoutTime.TIME_50
                    WorkoutBuilderSettingsProto.WorkoutTime.TIME_60 -> WorkoutTime.TIME_60
                    else -> WorkoutTime.DEFAULT
                },
                difficulty = when (settings.difficulty) {
                    WorkoutBuilderSettingsProto.WorkoutDifficulty.EASY -> WorkoutDifficulty.EASY
                    WorkoutBuilderSettingsProto.WorkoutDifficulty.MEDIUM -> WorkoutDifficulty.MEDIUM
                    WorkoutBuilderSettingsProto.WorkoutDifficulty.HARD -> WorkoutDifficulty.HARD
                    else -> WorkoutDifficulty.MEDIUM
                },
                warmUpEnabled = settings.warmUpEnabled,
                coolDownEnabled = settings.coolDownEnabled,
            )
        }

    protected suspend fun setValue(value: WorkoutBuilderSettings) {
        // updateData runs this transform as an atomic read-modify-write. Starting from the stored
        // record keeps any field not set below.
        dataStore.updateData { settings ->
            settings.toBuilder().apply {
                // These when expressions are exhaustive over the app enums, so a new enum constant
                // must get a branch here before the code compiles.
                time = when (value.time) {
                    WorkoutTime.TIME_5 -> WorkoutBuilderSettingsProto.WorkoutTime.TIME_5
                    WorkoutTime.TIME_10 -> WorkoutBuilderSettingsProto.WorkoutTime.TIME_10
                    WorkoutTime.TIME_15 -> WorkoutBuilderSettingsProto.WorkoutTime.TIME_15
                    WorkoutTime.TIME_20 -> WorkoutBuilderSettingsProto.WorkoutTime.TIME_20
                    WorkoutTime.TIME_30 -> WorkoutBuilderSettingsProto.WorkoutTime.TIME_30
                    WorkoutTime.TIME_40 -> WorkoutBuilderSettingsProto.WorkoutTime.TIME_40
                    WorkoutTime.TIME_50 -> WorkoutBuilderSettingsProto.WorkoutTime.TIME_50
                    WorkoutTime.TIME_60 -> WorkoutBuilderSettingsProto.WorkoutTime.TIME_60
                }

                difficulty = when (value.difficulty) {
                    WorkoutDifficulty.EASY -> WorkoutBuilderSettingsProto.WorkoutDifficulty.EASY
                    WorkoutDifficulty.MEDIUM -> WorkoutBuilderSettingsProto.WorkoutDifficulty.MEDIUM
                    WorkoutDifficulty.HARD -> WorkoutBuilderSettingsProto.WorkoutDifficulty.HARD
                }

                warmUpEnabled = value.warmUpEnabled
                coolDownEnabled = value.coolDownEnabled
            }.build()
        }
    }

    protected suspend fun clearAll() {
        dataStore.updateData {
            // clear() resets every field to its protobuf default, which getValue then maps like
            // any stored value.
            it.toBuilder().clear().build()
        }
    }
}
