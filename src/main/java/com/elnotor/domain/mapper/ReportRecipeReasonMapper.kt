/*
 * Maps a report-recipe reason from the network model to the meal planner library's
 * ReportRecipeReason.
 */
package com.elnotor.domain.mapper

import com.elnotor.data.network.model.ReportRecipeReasonApiModel
import tech.torravel.fitapps_meal_planner.domain.enums.ReportRecipeReason
import tech.torravel.fitapps_arch.mapper.Mapper

class ReportRecipeReasonMapper : Mapper<ReportRecipeReasonApiModel, ReportRecipeReason> {

    override fun map(from: ReportRecipeReasonApiModel): ReportRecipeReason {
        // id, text and requiresAdditionalFeedback are copied one to one; there are no defaults or
        // checks.
        return ReportRecipeReason(
            id = from.id,
            text = from.text,
            requiresAdditionalFeedback = from.requiresAdditionalFeedback
        )
    }
}
