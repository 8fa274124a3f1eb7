package tech.torravel.fitapps_meal_planner.domain.model

/**
 * An allergen as the server keys it (id), with a readable name for lists.
 */
data class Allergen(
    val id: String,
    val name: String,
)
