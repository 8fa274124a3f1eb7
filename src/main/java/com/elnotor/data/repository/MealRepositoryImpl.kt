package com.elnotor.data.repository

import androidx.room.withTransaction
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.MealShowSettingsEntity
import com.elnotor.data.network.ApiService
import com.elnotor.data.network.mapper.MealSettingsEntityMapper
import com.elnotor.data.network.request.MealSettingsRequest
import com.elnotor.domain.repository.MealRepository
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Singleton

@Singleton
class MealRepositoryImpl(
    private val apiService: ApiService,
    private val persistenceDatabase: PersistenceDatabase,
    private val mealSettingsEntityMapper: MealSettingsEntityMapper,
) : MealRepository {
    override suspend fun saveUserMealSettings(date: LocalDate, meals: ArrayList<MealType>) {
        // The server is updated first, so if this call throws, the locally stored settings for the
        // date stay unchanged.
        apiService.updateMealSettings(date.toString(), MealSettingsRequest(meals))
        val updated = MealShowSettingsEntity(date, meals, LocalDateTime.now())
        // Replace the stored settings for this date in a single transaction
        persistenceDatabase.withTransaction {
            persistenceDatabase.mealShowSettingsDao().deleteByDate(date)
            persistenceDatabase.mealShowSettingsDao().insert(updated)
        }
    }

    override suspend fun getUserMealSettings(date: LocalDate): List<MealType> {
        var mealShowSettingsEntity = persistenceDatabase.mealShowSettingsDao().findByDate(date)

        // When nothing is stored for the date, the settings are fetched from the server; if that
        // request fails, the error propagates and nothing is written locally.
        if (mealShowSettingsEntity == null) {
            mealShowSettingsEntity = mealSettingsEntityMapper.singleToDomain(
                MealSettingsEntityMapper.Params(apiService.getMealSettings(date.toString()), date)
            )
            persistenceDatabase.mealShowSettingsDao().insert(mealShowSettingsEntity)
        }

        return mealShowSettingsEntity.meals
    }
}
