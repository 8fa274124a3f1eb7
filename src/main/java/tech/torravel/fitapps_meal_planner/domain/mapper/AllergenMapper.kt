package tech.torravel.fitapps_meal_planner.domain.mapper

import java.util.Locale
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.domain.model.Allergen

/**
 * An allergen id from the API, such as "tree_nuts", as an Allergen named "Tree nuts".
 */
class AllergenMapper : Mapper<String, Allergen> {

    override fun map(from: String): Allergen = Allergen(
        id = from,
        name = from.replace('_', ' ').replaceFirstChar { it.titlecase(Locale.getDefault()) },
    )

    fun map(from: List<String>): List<Allergen> = mapList(from)
}
