/*
 * Keeps the meal display settings for each date in step between the API and the Room database.
 * Reads check the local cache first and fall back to the network, storing the mapped result. Saves
 * go to the server first and only then replace the stored row for that date.
 */
package com.elnotor.data.repository

import androidx.room.withTransaction
import com.elnotor.data.local.db.PersistenceDatabase
import com.elnotor.data.local.db.entity.MealShowSettingsEntity
import com.elnotor.data.network.ApiService
import com.elnotor.data.network.mapper.MealSettingsEntityMapper
import com.elnotor.data.network.request.MealSettingsRequest
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Singleton

@Singleton
class MealRepository(
    private val apiService: ApiService,
    private val persistenceDatabase: PersistenceDatabase,
    private val mealSettingsEntityMapper: MealSettingsEntityMapper
) {

    suspend fun getUserMealSettings(date: LocalDate): MealShowSettingsEntity? {
        // Cached settings are returned as is; the API is only asked when nothing is stored for the date.
        val daoCached = persistenceDatabase.mealShowSettingsDao().findByDate(date)
        if (daoCached != null) {
            return daoCached
        }
        // The date is sent in the ISO-8601 year-month-day form that LocalDate.toString produces.
        val mealSettingsApiModel = apiService.getMealSettings(date.toString())
        val mealSettingsEntity = mealSettingsEntityMapper(MealSettingsEntityMapper.Params(mealSettingsApiModel, date))
        // Storing the fetched entity means the next call for this date is answered from the cache
        // without a network request.
        persistenceDatabase.mealShowSettingsDao().insert(mealSettingsEntity)
        return mealSettingsEntity
    }

    suspend fun saveUserMealSettings(date: LocalDate, meals: ArrayList<Meal>) {
        val mealShowSettingsRequest = MealSettingsRequest(meals)
        val response = apiService.saveMealSettings(date = date.toString(), body = mealShowSettingsRequest)
        // When the server rejects the save, the stored row stays as it was and the method returns
        // without an error.
        if (!response.isSuccessful) {
            return
        }
        val mealSettingsEntity = MealShowSettingsEntity(date = date, meals = meals, lastUpdateDate = LocalDateTime.now())
        // Delete and insert run in one transaction, so the old row is removed only if the new one
        // is written too.
        persistenceDatabase.withTransaction {
            persistenceDatabase.mealShowSettingsDao().deleteByDate(date)
            persistenceDatabase.mealShowSettingsDao().insert(mealSettingsEntity)
        }
    }
}
