package tech.torravel.fitapps_meal_planner.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One step of a recipe's method: its place in the order and what to do. */
@Parcelize
data class CookingStep(
    val position: Int,
    val description: String,
) : Parcelable
