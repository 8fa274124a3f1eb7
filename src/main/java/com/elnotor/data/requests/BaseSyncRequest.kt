/*
 * Runs a sync on the IO dispatcher: it fetches remote data, asks the subclass whether local
 * storage needs refreshing, and if so clears local data and saves the fetched model before
 * fetching again for the result.
 */
package com.elnotor.data.requests

import androidx.room.withTransaction
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.network.ApiService
import com.orhanobut.logger.Logger
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseSyncRequest<DBModel, ApiModel>(
    val database: PersistenceDatabase,
    val apiService: ApiService
) {
    suspend fun execute(): ApiModel? = withContext(Dispatchers.IO) {
        val apiModel = fetchRemote()

        val needUpdate = shouldUpdate(apiModel)
        if (needUpdate) {
            try {
                val dbModel = clearLocal()
                // Only saveToDatabase runs inside the Room transaction, so its writes commit or
                // roll back together, while clearLocal runs outside it.
                database.withTransaction {
                    saveToDatabase(dbModel, apiModel)
                }
            } catch (e: UnknownHostException) {
                Logger.d(e)
                // Without previously loaded data there is nothing to fall back to
                if (apiModel == null) {
                    throw e
                }
            }
            // The returned value comes from a second fetchRemote call, not the apiModel saved
            // above, so fetchRemote runs twice on this path.
            fetchRemote()
        } else {
            fetchRemote()
        }
    }

    abstract suspend fun shouldUpdate(data: ApiModel?): Boolean

    abstract suspend fun fetchRemote(): ApiModel?

    abstract suspend fun clearLocal(): DBModel

    abstract suspend fun saveToDatabase(dbModel: DBModel, apiModel: ApiModel?): DBModel
}
