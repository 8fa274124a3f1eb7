/*
 * Parcelable meal-plan entry that pairs a recipe with its meal type, selection flag and gender,
 * with hand-written value equality over all four constructor fields.
 */
package com.elnotor.ui.meal_plan.model

import android.os.Parcelable
import com.elnotor.domain.model.enums.Gender
import kotlinx.parcelize.Parcelize
import tech.torravel.fitapps_meal_planner.domain.model.Recipe

@Parcelize
class DailyRecipeItem(
    val mealType: String,
    val recipe: Recipe,
    val isSelected: Boolean,
    val gender: Gender,
) : Parcelable {

    /**
     * Computed once per instance; for example, mealType "Lunch" and a recipe id of 7 give "Lunch
     * [7]". It is not part of equals or hashCode.
     */
    val displayName = "$mealType [${recipe.id}]"

    /**
     * Builds a new item with only the flag changed, since every property is read-only.
     */
    fun withSelected(selected: Boolean) = DailyRecipeItem(mealType, recipe, selected, gender)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyRecipeItem) return false

        if (mealType != other.mealType) return false
        if (recipe != other.recipe) return false
        if (isSelected != other.isSelected) return false
        if (gender != other.gender) return false

        return true
    }

    /**
     * Folds the same four fields as equals with multiplier 31, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = mealType.hashCode()
        result = 31 * result + recipe.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + gender.hashCode()
        return result
    }

    override fun toString(): String {
        return "DailyRecipeItem(mealType=$mealType, recipe=$recipe, isSelected=$isSelected, gender=$gender)"
    }
}
