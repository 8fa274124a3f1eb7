package tech.torravel.fitapps_meal_planner.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import tech.torravel.fitapps_meal_planner.data.local.db.dao.DietDao
import tech.torravel.fitapps_meal_planner.data.local.db.dao.MealTypeDao
import tech.torravel.fitapps_meal_planner.data.local.db.dao.RecipeDao
import tech.torravel.fitapps_meal_planner.data.local.db.dao.SavedRecipeDao
import tech.torravel.fitapps_meal_planner.data.local.db.dao.UserPlannedMealsDao
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.MealTypeEntity
import tech.torravel.fitapps_meal_planner.data.local.db.entity.plan.UserPlannedMealsEntity
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.RecipeEntity
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.SavedRecipeEntity

/**
 * The meal planner's local cache: diets, meal types, recipes, saved recipes and the planned meals.
 */
@Database(
    entities = [
        DietEntity::class,
        MealTypeEntity::class,
        RecipeEntity::class,
        SavedRecipeEntity::class,
        UserPlannedMealsEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
abstract class MealPlannerDatabase : RoomDatabase() {
    abstract fun dietDao(): DietDao
    abstract fun mealTypeDao(): MealTypeDao
    abstract fun recipeDao(): RecipeDao
    abstract fun savedRecipeDao(): SavedRecipeDao
    abstract fun userPlannedMealsDao(): UserPlannedMealsDao
}
