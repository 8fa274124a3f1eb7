package tech.torravel.fitapps_meal_planner.data.local.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_meal_planner.domain.model.filter.FilterData

/**
 * The meal planner's cached values: the active diet, the calorie goal and the user's allergens
 * with the times they were fetched, the diets' sync time, the plan range and the cookbook filter.
 */
class MealPlannerPrefsManager(context: Context) {

    val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("prefs_meal_planner", Context.MODE_PRIVATE)

    private val gson = Gson()

    private val activeDietIdState = MutableStateFlow(readActiveDietId())

    /** The active diet's id, -1 when none is active; now and after each change. */
    val activeDietIdFlow: Flow<Int> = activeDietIdState.asStateFlow()

    var activeDietId: Int
        get() = readActiveDietId()
        set(value) {
            prefs.edit { putInt(KEY_ACTIVE_DIET_ID, value) }
            activeDietIdState.value = value
        }

    var calorieGoal: Int?
        get() = if (prefs.contains(KEY_CALORIE_GOAL)) prefs.getInt(KEY_CALORIE_GOAL, 0) else null
        set(value) = prefs.edit { if (value == null) remove(KEY_CALORIE_GOAL) else putInt(KEY_CALORIE_GOAL, value) }

    var calorieGoalUpdatedAt: LocalDateTime?
        get() = getDateTime(KEY_CALORIE_GOAL_UPDATED_AT)
        set(value) = putDateTime(KEY_CALORIE_GOAL_UPDATED_AT, value)

    var allergens: List<String>?
        get() = prefs.getString(KEY_ALLERGENS, null)
            ?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }
        set(value) = prefs.edit { if (value == null) remove(KEY_ALLERGENS) else putString(KEY_ALLERGENS, gson.toJson(value)) }

    var allergensUpdatedAt: LocalDateTime?
        get() = getDateTime(KEY_ALLERGENS_UPDATED_AT)
        set(value) = putDateTime(KEY_ALLERGENS_UPDATED_AT, value)

    var dietsSyncedAt: LocalDateTime?
        get() = getDateTime(KEY_DIETS_SYNCED_AT)
        set(value) = putDateTime(KEY_DIETS_SYNCED_AT, value)

    /** The first and last planned day (ISO yyyy-MM-dd), null before the first sync. */
    var planRange: Pair<String, String>?
        get() {
            val start = prefs.getString(KEY_PLAN_RANGE_START, null) ?: return null
            val end = prefs.getString(KEY_PLAN_RANGE_END, null) ?: return null
            return start to end
        }
        set(value) = prefs.edit {
            if (value == null) {
                remove(KEY_PLAN_RANGE_START)
                remove(KEY_PLAN_RANGE_END)
            } else {
                putString(KEY_PLAN_RANGE_START, value.first)
                putString(KEY_PLAN_RANGE_END, value.second)
            }
        }

    /**
     * The cookbook filter, stored as JSON; no filter when nothing is stored. Throws when the
     * stored JSON is not a filter of this form.
     */
    var cookbookFilter: FilterData
        get() = prefs.getString(KEY_COOKBOOK_FILTER, null)
            ?.let { gson.fromJson(it, FilterData::class.java) ?: error("Empty cookbook filter") }
            ?: FilterData()
        set(value) = prefs.edit { putString(KEY_COOKBOOK_FILTER, gson.toJson(value)) }

    /** Makes the flows emit what the prefs hold now, for example after they were cleared. */
    fun reloadSharedFlows() {
        activeDietIdState.value = readActiveDietId()
    }

    private fun readActiveDietId(): Int = prefs.getInt(KEY_ACTIVE_DIET_ID, -1)

    private fun getDateTime(key: String): LocalDateTime? = prefs.getString(key, null)?.let(LocalDateTime::parse)

    private fun putDateTime(key: String, value: LocalDateTime?) =
        prefs.edit { if (value == null) remove(key) else putString(key, value.toString()) }

    private companion object {
        const val KEY_ACTIVE_DIET_ID = "pref_active_diet_id"
        const val KEY_CALORIE_GOAL = "pref_calorie_goal"
        const val KEY_CALORIE_GOAL_UPDATED_AT = "pref_calorie_goal_updated_at"
        const val KEY_ALLERGENS = "pref_allergens"
        const val KEY_ALLERGENS_UPDATED_AT = "pref_allergens_updated_at"
        const val KEY_DIETS_SYNCED_AT = "pref_diets_synced_at"
        const val KEY_PLAN_RANGE_START = "pref_plan_range_start"
        const val KEY_PLAN_RANGE_END = "pref_plan_range_end"
        const val KEY_COOKBOOK_FILTER = "pref_cookbook_filter"
    }
}
