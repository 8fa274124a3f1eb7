package tech.torravel.fitapps_meal_planner.data.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity
import tech.torravel.fitapps_meal_planner.data.mapper.model.CoverType
import tech.torravel.fitapps_meal_planner.data.network.model.DietApiModel

/** A diet from the API as the row cached in the database, its cover in the given format. */
internal class DietEntityMapper(
    private val coverType: CoverType,
) : Mapper<DietApiModel, DietEntity> {

    override fun map(from: DietApiModel): DietEntity = DietEntity(
        id = from.id,
        serviceName = from.serviceName,
        name = from.name,
        description = from.description,
        cover = from.cover.withExtension(coverType.extension),
        protein = from.protein,
        carbs = from.carbs,
        fat = from.fat,
        updatedAt = from.updatedAt,
        isActive = from.isActive,
        about = from.about,
        avoid = from.avoid,
    )

    /** Replaces the extension of the last path segment; a name without one is left as it is. */
    private fun String.withExtension(extension: String): String {
        val dot = lastIndexOf('.')
        return if (dot <= lastIndexOf('/') + 1) this else substring(0, dot + 1) + extension
    }
}
