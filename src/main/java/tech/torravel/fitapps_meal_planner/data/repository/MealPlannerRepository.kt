/*
 * Connects the meal planner's server API, Room database and preference store. Reads mostly come
 * from local caches, which are refreshed from the server when empty, stale or in another locale.
 * Writes go to both the local store and the server. Mappers convert between API models, database
 * entities and domain models. Changing the calorie goal, allergens or active diet deletes every
 * cached planned meal, and syncUserPlansByDate fills dates back in. The active diet follows the id
 * kept in preferences, and planned meals are re-read whenever Room reports a write to their
 * tables.
 */
package tech.torravel.fitapps_meal_planner.data.repository

import androidx.room.InvalidationTracker
import androidx.room.withTransaction
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import tech.torravel.fitapps_meal_planner.data.local.db.MealPlannerDatabase
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity
import tech.torravel.fitapps_meal_planner.data.local.db.entity.plan.UserPlannedMealsEntity
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.SavedRecipeEntity
import tech.torravel.fitapps_meal_planner.data.local.prefs.MealPlannerPrefsManager
import tech.torravel.fitapps_meal_planner.data.mapper.DietEntityMapper
import tech.torravel.fitapps_meal_planner.data.mapper.MealTypeEntityMapper
import tech.torravel.fitapps_meal_planner.data.mapper.RecipeDetailMapper
import tech.torravel.fitapps_meal_planner.data.mapper.RecipeEntityMapper
import tech.torravel.fitapps_meal_planner.data.mapper.RecipeMapper
import tech.torravel.fitapps_meal_planner.data.mapper.SavedRecipeApiModelMapper
import tech.torravel.fitapps_meal_planner.data.mapper.SavedRecipeEntityMapper
import tech.torravel.fitapps_meal_planner.data.mapper.model.CoverType
import tech.torravel.fitapps_meal_planner.data.network.MealPlannerApiService
import tech.torravel.fitapps_meal_planner.data.network.model.TargetCaloriesApiModel
import tech.torravel.fitapps_meal_planner.data.network.request.RecipeUpdateRequest
import tech.torravel.fitapps_meal_planner.data.network.request.UserDietRequest
import tech.torravel.fitapps_meal_planner.data.network.request.UserPlanUpdateRequest
import tech.torravel.fitapps_meal_planner.domain.model.RecipeDetail
import tech.torravel.fitapps_meal_planner.domain.model.UserPlannedMeals

/**
 * All cached state lives in database and prefsManager; coverType only configures the diet mapper.
 */
class MealPlannerRepository internal constructor(
    internal val apiService: MealPlannerApiService,
    val database: MealPlannerDatabase,
    val prefsManager: MealPlannerPrefsManager,
    coverType: CoverType,
) {

    private val dietEntityMapper = DietEntityMapper(coverType)
    private val recipeEntityMapper = RecipeEntityMapper()
    private val recipeMapper = RecipeMapper()
    private val recipeDetailMapper = RecipeDetailMapper()
    private val savedRecipeApiModelMapper = SavedRecipeApiModelMapper()
    private val savedRecipeEntityMapper = SavedRecipeEntityMapper()
    private val mealTypeEntityMapper = MealTypeEntityMapper()

    /**
     * Serialises getAllMealTypes, so two concurrent callers cannot both find a stale cache and
     * both fetch and rewrite the table.
     */
    private val mealTypesMutex = Mutex()
    /**
     * Shared by loadUserAllergens and saveUserAllergens, so a refresh and a save never interleave
     * their writes to prefsManager.allergens.
     */
    private val allergensMutex = Mutex()

    /**
     * Not cached. Each list filter is sent as one comma-joined string, for example diets ["a",
     * "b"] becomes "a,b".
     */
    internal suspend fun searchRecipes(
        query: String? = null,
        isFavourite: Boolean?,
        isActive: Boolean = false,
        diets: List<String> = emptyList(),
        mealTypes: List<String> = emptyList(),
        cookingLevels: List<String> = emptyList(),
        cookingTimes: List<String> = emptyList(),
        tags: List<String> = emptyList(),
        page: Int,
        pageSize: Int,
        calories: Int?,
    ) = apiService.search(
        query = query,
        isFavourite = isFavourite,
        isActive = isActive,
        diets = diets.joinToString(","),
        mealTypes = mealTypes.joinToString(","),
        cookingLevels = cookingLevels.joinToString(","),
        cookingTimes = cookingTimes.joinToString(","),
        tags = tags.joinToString(","),
        page = page,
        pageSize = pageSize,
        calories = calories
    )

    /** Returns a flow of the active [DietEntity] */
    fun getActiveMealPlanFlow(): Flow<DietEntity> {
        // Each new id from preferences cancels the previous DAO flow and switches to the diet with
        // that id.
        return prefsManager.activeDietIdFlow
            .flatMapLatest { dietId -> database.dietDao().getActiveDiet(dietId) }
    }

    /**
     * The cache counts as valid only if it is non-empty and its first row's locale equals
     * Locale.getDefault().toString(), such as "en_US". Only the first row is checked.
     */
    suspend fun getAllMealTypes() = mealTypesMutex.withLock {
        val cachedMealTypes = database.mealTypeDao().getAll()
        val currentLocale = Locale.getDefault().toString()
        val isLocaleSynced = cachedMealTypes.isNotEmpty()
                && cachedMealTypes.first().locale == currentLocale

        if (isLocaleSynced) {
            cachedMealTypes
        } else {
            val response = apiService.getMealTypes()
            val mealTypes = mealTypeEntityMapper.mapList(response)
            // Delete and insert run in one transaction, so no reader sees an empty table between
            // them.
            database.withTransaction {
                database.mealTypeDao().apply {
                    deleteAll()
                    insertAll(mealTypes)
                }
            }
            // Returns the freshly mapped list instead of reading the table again.
            mealTypes
        }
    }

    suspend fun getCalorieGoal(): Int {
        val calorieGoal = prefsManager.calorieGoal
        val calorieGoalUpdatedAt = prefsManager.calorieGoalUpdatedAt

        // Refetches when either preference is missing or at least 24 hours old. HOURS.between
        // truncates, so an age of 23h59m counts as 23 and the cached value is still used. No mutex
        // guards this method.
        return if (calorieGoal == null || calorieGoalUpdatedAt == null || ChronoUnit.HOURS.between(calorieGoalUpdatedAt, LocalDateTime.now()) >= 24) {
            val response = apiService.getTargetCalories()
            prefsManager.calorieGoal = response.calories
            prefsManager.calorieGoalUpdatedAt = LocalDateTime.now()
            response.calories
        } else {
            calorieGoal
        }
    }

    suspend fun loadUserAllergens(): List<String> {
        return allergensMutex.withLock {
            val cachedAllergens = prefsManager.allergens
            val allergensUpdatedAt = prefsManager.allergensUpdatedAt

            // Same 24-hour rule as the calorie goal, but run under allergensMutex.
            if (cachedAllergens == null || allergensUpdatedAt == null || ChronoUnit.HOURS.between(allergensUpdatedAt, LocalDateTime.now()) >= 24) {
                val response = apiService.getUserAllergens()
                prefsManager.allergens = response
                prefsManager.allergensUpdatedAt = LocalDateTime.now()
                response
            } else {
                cachedAllergens
            }
        }
    }

    /**
     * The local rows are written before the server call, so they remain if that call throws.
     */
    suspend fun saveRecipes(recipes: List<SavedRecipeEntity>) {
        val apiModels = savedRecipeApiModelMapper.mapList(recipes)
        database.savedRecipeDao().insertOrUpdateAll(recipes)
        apiService.saveRecipes(apiModels)
    }

    suspend fun saveUserAllergens(allergens: List<String>) {
        allergensMutex.withLock {
            // The server call runs first; if it throws, the preferences and the plan are left
            // untouched.
            apiService.saveUserAllergens(allergens)
            // allergensUpdatedAt is not changed here, so the next refetch in loadUserAllergens is
            // still timed from the last fetch.
            prefsManager.allergens = allergens
            // Clear plan
            database.userPlannedMealsDao().deleteAll()
        }
    }

    /**
     * The server call runs first. calorieGoalUpdatedAt is not updated, so getCalorieGoal may
     * refetch on its old schedule. The delete removes planned meals for every date.
     */
    suspend fun setCalorieGoal(calorieGoal: Int) {
        apiService.setTargetCalories(
            targetCaloriesApiModel = TargetCaloriesApiModel(calorieGoal)
        )
        prefsManager.calorieGoal = calorieGoal
        // Clear all user-planned meals
        database.userPlannedMealsDao().deleteAll()
    }

    suspend fun syncDiets(force: Boolean = false) {
        // Throttled to once per 15 minutes unless forced. For example, after a sync at 10:00, a
        // call at 10:14 does nothing and a call at 10:15 syncs.
        val isTimeToSync = force || prefsManager.dietsSyncedAt.let { dietsSyncedAt ->
            dietsSyncedAt == null || ChronoUnit.MINUTES.between(dietsSyncedAt, LocalDateTime.now()) >= 15
        }

        if (isTimeToSync) {
            val response = apiService.getDiets()
            val dietEntities = dietEntityMapper.mapList(response)
            val activeDietId = response.firstOrNull { diet -> diet.isActive }?.id
            // Stores -1 when no diet in the response is active.
            prefsManager.activeDietId = activeDietId ?: -1
            database.dietDao().insertOrUpdateAll(dietEntities)
            // The time is stamped only after the writes succeed, so a failed fetch leaves the old
            // stamp and the next call retries.
            prefsManager.dietsSyncedAt = LocalDateTime.now()
        }
    }

    suspend fun syncSavedRecipesByDate(date: LocalDate) {
        val apiModelList = apiService.getSavedRecipes(date.toString())
        // Each row's createdAt is replaced by the requested date in ISO form, for example
        // 2024-05-01, which ties the rows to that date.
        val entityList = savedRecipeEntityMapper.mapList(apiModelList).map { entityItem ->
            entityItem.copy(createdAt = date.toString())
        }

        database.savedRecipeDao().insertOrUpdateAll(entityList)
    }

    suspend fun syncUserPlanRange() {
        val response = apiService.getPlanRange()
        // Stores the start and end dates of the range as a pair.
        prefsManager.planRange = Pair(response.startDate, response.endDate)
    }

    suspend fun syncUserPlansByDate(date: LocalDate, version: Long?) {
        val response = apiService.getUserPlannedMeals(date.toString(), version)

        // Save meal plans
        val recipes = response
            .flatMap { it.meals }
            .map { recipeEntityMapper.map(it) }
        // Position is the recipe's index within its own meal type's list. For example, breakfast
        // [A, B] gives A position 0 and B position 1.
        val planItems = response.flatMap { mealTypeItem ->
            mealTypeItem.meals.mapIndexed { position, recipe ->
                UserPlannedMealsEntity(
                    date = date.toString(),
                    mealType = mealTypeItem.mealType,
                    recipeId = recipe.id,
                    position = position
                )
            }
        }

        // Recipes and plan rows are written in one transaction, so the invalidation observer fires
        // after both are stored rather than between them.
        database.withTransaction {
            database.recipeDao().insertOrUpdateAll(recipes)
            database.userPlannedMealsDao().insertOrUpdateAll(planItems)
        }
    }

    suspend fun updateActiveUserDiet(
        dietId: Int,
        isActive: Boolean,
    ) {
        // Set before the server call, so getActiveMealPlanFlow switches at once. The new id stays
        // if the server call throws.
        prefsManager.activeDietId = dietId
        apiService.setUserDiet(
            dietId = dietId,
            userDietRequest = UserDietRequest(
                isActive = isActive
            )
        )
        // Remove all meal plan items
        database.userPlannedMealsDao().deleteAll()
        // Remove all cached recipes
        database.recipeDao().deleteAll()
        // The forced sync then overwrites activeDietId with the diet the server marks active, or
        // -1.
        syncDiets(true)
    }

    /**
     * The meals planned for [date] with their cached recipes, each meal type's in position order.
     * A planned meal whose recipe is not cached is left out.
     */
    suspend fun getUserPlannedMealsByDate(date: LocalDate): List<UserPlannedMeals> {
        val meals = database.userPlannedMealsDao().getByDate(date.toString())
        // Recipes are looked up by id, so several planned meals sharing one recipe resolve to the
        // same object.
        val recipes = recipeMapper.mapList(database.recipeDao().getByIds(meals.map { it.recipeId }))
            .associateBy { it.id }
        return meals.mapNotNull { meal ->
            recipes[meal.recipeId]?.let { UserPlannedMeals(date, meal.mealType, meal.position, it) }
        }
    }

    /**
     * getUserPlannedMealsByDate now and again after each write to the planned meals or the cached
     * recipes; a reader that falls behind gets only the latest state.
     */
    fun getUserPlannedMealsByDateFlow(date: LocalDate): Flow<List<UserPlannedMeals>> = callbackFlow {
        // Watches both tables, because the result depends on planned rows and on cached recipes.
        val observer = object : InvalidationTracker.Observer(PLANNED_MEALS_TABLES) {
            override fun onInvalidated(tables: Set<String>) {
                // onInvalidated cannot suspend, so it uses trySend; conflate keeps only the latest
                // signal.
                trySend(Unit)
            }
        }
        database.invalidationTracker.addObserver(observer)
        // The first signal makes the initial list load without waiting for a write.
        send(Unit)
        // The observer is removed when the collector cancels.
        awaitClose { database.invalidationTracker.removeObserver(observer) }
    }.conflate().map { getUserPlannedMealsByDate(date) }

    suspend fun updateMealPlanRecipe(
        date: LocalDate,
        mealType: String,
        recipeId: Int,
    ) {
        // Update locally
        database.userPlannedMealsDao().apply {
            val meals = getByDate(date.toString())
                .filter { it.mealType == mealType }
                .toMutableList()
            // Moves the chosen recipe to the front and renumbers the rest. For example, [A0, B1,
            // C2] with C chosen becomes [C0, A1, B2]. If the recipe is not planned for that meal
            // type, the rows are written back unchanged.
            val selectedRecipePosition = meals.indexOfFirst { it.recipeId == recipeId }
            if (selectedRecipePosition != -1) {
                val selectedRecipeEntity = meals[selectedRecipePosition]
                meals.removeAt(selectedRecipePosition)
                meals.add(0, selectedRecipeEntity)
                meals.indices.forEach { index -> meals[index] = meals[index].copy(position = index) }
            }
            // The local update runs before the server call, so the new order remains even if the
            // request fails.
            insertOrUpdateAll(meals)
        }

        // Update on the server
        apiService.updateUserPlan(
            userPlanUpdateRequest = UserPlanUpdateRequest(
                mainMeals = listOf(
                    UserPlanUpdateRequest.UserMeal(
                        recipeId = recipeId,
                        date = date.toString(),
                        mealType = mealType,
                    )
                )
            )
        )
    }

    /** The recipe with its ingredients and steps, always fetched from the server. */
    suspend fun getRecipeById(recipeId: Int): RecipeDetail =
        recipeDetailMapper.map(apiService.getRecipe(recipeId))

    suspend fun updateRecipe(recipeId: Int, isFavourite: Boolean) {
        // The favourite flag is stored as 1 or 0 locally, then sent to the server.
        database.recipeDao().updateFavourite(recipeId, if (isFavourite) 1 else 0)
        apiService.updateRecipes(listOf(RecipeUpdateRequest(recipeId, isFavourite)))
    }

    suspend fun deleteSavedRecipe(){
        val savedRecipeDao=  database.savedRecipeDao()
        throw NullPointerException()
    }

    suspend fun deleteSavedRecipes(savedRecipeIds: List<String>) {
        // Deletes locally first, then sends the ids to the server as one comma-joined string.
        database.savedRecipeDao().deleteByIds(savedRecipeIds)
        apiService.deleteSavedRecipes(savedRecipeIds.joinToString(",")) // also remove recipe from api
    }

    companion object {
        private var instance: MealPlannerRepository? = null
        /**
         * Table names watched by getUserPlannedMealsByDateFlow.
         */
        private val PLANNED_MEALS_TABLES = arrayOf("UserPlannedMealsEntity", "RecipeEntity")
    }
}
