/*
 * Converts WorkoutBuilderSettingsProto to and from protobuf bytes for an androidx DataStore, and
 * supplies the value DataStore uses when no stored data exists. Reads and writes run on the IO
 * dispatcher. A parse failure is rethrown as CorruptionException, so DataStore can apply its
 * corruption handling.
 */
package com.elnotor.data.local.prefs.proto.workout_settings

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.elnotor.WorkoutBuilderSettingsProto
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WorkoutSettingsSerializer : Serializer<WorkoutBuilderSettingsProto> {

    /**
     * A new instance is built on each access: gyms and dumbbells are on, leg and ab exercises are
     * off, and every other field keeps the proto default.
     */
    override val defaultValue: WorkoutBuilderSettingsProto
        get() = WorkoutBuilderSettingsProto.getDefaultInstance().toBuilder()
            .setUseGyms(true)
            .setUseDumbbells(true)
            .setUseLegsEx(false)
            .setUseAbsEx(false)
            .build()

    override suspend fun readFrom(input: InputStream): WorkoutBuilderSettingsProto =
        withContext(Dispatchers.IO) {
            try {
                return@withContext WorkoutBuilderSettingsProto.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                throw CorruptionException("Cannot read proto.", exception)
            }
        }

    override suspend fun writeTo(
        t: WorkoutBuilderSettingsProto,
        output: OutputStream
    ) = withContext(Dispatchers.IO) {
        t.writeTo(output)
    }
}
