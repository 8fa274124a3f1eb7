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
import javax.inject.Inject
import javax.inject.Singleton
import tech.torravel.fitapps_meal_planner.domain.model.Ingredient
import tech.torravel.fitapps_meal_planner.domain.model.Meal

@Singleton
class MealRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val persistenceDatabase: PersistenceDatabase,
    private val mealSettingsEntityMapper: MealSettingsEntityMapper,
) : MealRepository {
    override suspend fun saveMeals(date: LocalDate, meals: ArrayList<Meal>): Result<Unit> = runCatching {
        // The server is updated first, so if this call fails, the locally stored settings for the
        // date stay unchanged.
        val keys = meals.map { it.key }
        apiService.updateMealSettings(date.toString(), MealSettingsRequest(keys))
        val updated = MealShowSettingsEntity(date, keys, LocalDateTime.now())
        // Replace the stored settings for this date in a single transaction
        persistenceDatabase.withTransaction {
            persistenceDatabase.mealShowSettingsDao().deleteByDate(date)
            persistenceDatabase.mealShowSettingsDao().insert(updated)
        }
    }

    override suspend fun getMealSettings(date: LocalDate): List<String> {
        var mealShowSettingsEntity = persistenceDatabase.mealShowSettingsDao().findByDate(date)

        // When nothing is stored for the date, the settings are fetched from the server; if that
        // request fails, the error propagates and nothing is written locally.
        if (mealShowSettingsEntity == null) {
            mealShowSettingsEntity = mealSettingsEntityMapper.map(
                MealSettingsEntityMapper.Params(apiService.getMealSettings(date.toString()), date)
            )
            persistenceDatabase.mealShowSettingsDao().insert(mealShowSettingsEntity)
        }

        return mealShowSettingsEntity.meals
    }

    /** The meals shown on the date, from its settings. */
    override suspend fun getMealsForDate(date: LocalDate): Result<List<Meal>> = runCatching {
        getMealSettings(date).mapNotNull { key -> Meal.entries.find { it.key == key } }
    }

    override suspend fun getMeals(): Result<List<Meal>> = getMealsForDate(LocalDate.now())

    // The meal-planner API keeps only which meals show per date: single planned meals are not
    // deleted, rated or given ingredients through it.
    override suspend fun deleteMeal(mealId: Int): Result<Unit> = unsupported()

    override suspend fun updateMealStatus(mealId: Int, statusCode: Int): Result<Unit> = unsupported()

    override suspend fun addMealIngredients(mealId: Int, ingredients: List<Ingredient>, userNote: String): Result<Unit> =
        unsupported()

    private fun unsupported(): Result<Unit> =
        Result.failure(UnsupportedOperationException("The meal-planner API stores only the meal settings"))
}
