package tech.torravel.fitapps_meal_planner.domain.model

/**
 * Every allergen on offer, with the ids of the ones the user has chosen.
 */
data class AllergyData(
    val allergens: List<Allergen>,
    val userAllergies: List<String>,
)
