package tech.torravel.fitapps_meal_planner.data.mapper

import java.util.Locale
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.MealTypeEntity
import tech.torravel.fitapps_meal_planner.data.network.model.MealTypeApiModel

/**
 * A meal type from the API as its database row, marked with the locale it was fetched in, so the
 * cache is refetched when the device language changes.
 */
internal class MealTypeEntityMapper : Mapper<MealTypeApiModel, MealTypeEntity> {

    override fun map(from: MealTypeApiModel): MealTypeEntity = MealTypeEntity(
        slug = from.slug,
        localizedName = from.name,
        locale = Locale.getDefault().toString(),
    )
}
