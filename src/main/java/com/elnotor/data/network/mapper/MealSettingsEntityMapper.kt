/*
 * Turns a meal settings API model plus a date into a MealShowSettingsEntity, stamped with the
 * current local time.
 */
package com.elnotor.data.network.mapper

import com.elnotor.data.db.entity.MealShowSettingsEntity
import com.elnotor.data.features.meal_plan.model.MealSettingsApiModel
import java.time.LocalDate
import java.time.LocalDateTime
import tech.torravel.fitapps_arch.mapper.Mapper

class MealSettingsEntityMapper : Mapper<MealSettingsEntityMapper.Params, MealShowSettingsEntity> {

    override fun map(from: Params): MealShowSettingsEntity {
        // Arguments go in the entity constructor's order: the date from Params, the API meals,
        // then LocalDateTime.now(), which records when map runs rather than anything from the API.
        return MealShowSettingsEntity(
            from.data,
            from.apiModel.meals,
            LocalDateTime.now(),
        )
    }

    data class Params(
        val apiModel: MealSettingsApiModel,
        val data: LocalDate,
    )
}
