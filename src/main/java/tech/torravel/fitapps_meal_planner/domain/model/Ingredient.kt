/*
 * Holds an ingredient's id, name and cover, and Parcelize generates its Parcel code.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import tech.torravel.fitapps_meal_planner.utils.StatefulItem

@Parcelize
data class Ingredient(
    val id: Int,
    val name: String,
    val cover: String,
) : BaseIngredient(), Parcelable, StatefulItem {

    /**
     * Though empty, it gives extension functions a receiver.
     */
    companion object
}
