/*
 * Runs a cache-then-network sync on the IO dispatcher. Subclasses supply a local read, a remote
 * fetch, a staleness check and a save. execute reads local data first and returns a fresh read if
 * no update is needed. Otherwise it fetches remote data, saves it inside one Room transaction,
 * then reads the local store again.
 */
package com.elnotor.data.core.model

import androidx.room.withTransaction
import com.elnotor.data.db.PersistenceDatabase
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

abstract class BaseSyncRequest<DBModel, ApiModel, AbstractService>(
    val database: PersistenceDatabase,
    val payload: AbstractService
) {
    abstract suspend fun getLocalData(): DBModel?

    abstract suspend fun getRemoteData(): ApiModel?

    abstract suspend fun needsUpdate(localData: DBModel?): Boolean

    abstract suspend fun saveToDatabase(
        remoteData: ApiModel?,
        localData: DBModel?
    )

    suspend fun execute(): DBModel? = withContext(Dispatchers.IO) {
        val localData = getLocalData()

        if (!needsUpdate(localData)) {
            return@withContext getLocalData()
        }

        try {
            val remoteData = getRemoteData()
            database.withTransaction {
                saveToDatabase(remoteData, localData)
            }
        } catch (e: UnknownHostException) {
            GlobalExceptionLogger.log(e)

            // Without cached data there is nothing to fall back to
            if (localData == null) {
                throw e
            }
        }

        getLocalData()
    }
}
