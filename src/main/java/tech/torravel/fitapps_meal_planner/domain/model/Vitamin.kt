/*
 * Vitamin with id, name and description, usable as a StatefulItem.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import tech.torravel.fitapps_meal_planner.utils.StatefulItem

data class Vitamin(
    val id: Int,
    val name: String,
    val description: String
) : StatefulItem {
    companion object {
        /**
         * Shared sentinel with id -1, which data-class equality can match.
         */
        val EMPTY = Vitamin(-1, "", "")
    }
}
