package tech.torravel.fitapps_meal_planner.domain.enums

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A reason the user can give when reporting a recipe, as the server lists them; one that
 * [requiresAdditionalFeedback] asks for a text too.
 */
@Parcelize
data class ReportRecipeReason(
    val id: Int,
    val text: String,
    val requiresAdditionalFeedback: Boolean = false,
) : Parcelable
