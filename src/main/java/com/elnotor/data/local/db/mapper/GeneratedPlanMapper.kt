/*
 * Turns a PlanResponse into a GeneratedPlanEntity for local storage, parsing the range dates and
 * stamping the sync time from the local clock.
 */
package com.elnotor.data.local.db.mapper

import com.elnotor.data.local.db.entity.GeneratedPlanEntity
import com.elnotor.data.network.response.PlanResponse
import java.time.LocalDate
import java.time.LocalDateTime
import tech.torravel.fitapps_arch.mapper.Mapper

class GeneratedPlanMapper : Mapper<PlanResponse, GeneratedPlanEntity> {

    override fun map(response: PlanResponse): GeneratedPlanEntity {
        // LocalDate.parse expects ISO yyyy-MM-dd text and throws DateTimeParseException otherwise.
        val from = LocalDate.parse(response.from)
        val to = LocalDate.parse(response.to)
        val lastSyncDate = LocalDateTime.now()
        // The id is fixed at 1, so every mapped plan gets the same primary key.
        return GeneratedPlanEntity(
            id = 1,
            from = from,
            to = to,
            lastSyncDate = lastSyncDate
        )
    }
}
