/*
 * Syncs the generated plan between the API and the local database through BaseSyncRequest's hooks:
 * fetching it remotely, reading the stored entity, saving a mapped response, and judging whether
 * the stored copy is stale. Staleness compares the entity's last sync date with today by calendar
 * day, and a missing entity counts as expired.
 */
package com.elnotor.data.requests

import com.elnotor.data.local.db.PersistenceDatabase
import com.elnotor.data.local.db.entity.GeneratedPlanEntity
import com.elnotor.data.local.db.mapper.GeneratedPlanMapper
import com.elnotor.data.network.ApiService
import com.elnotor.data.network.response.PlanResponse
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class GeneratePlanSyncRequest(
    val generatedPlanMapper: GeneratedPlanMapper,
    database: PersistenceDatabase,
    apiService: ApiService
) : BaseSyncRequest<GeneratedPlanEntity, PlanResponse>(database, apiService) {
    override suspend fun fetchRemote(): PlanResponse? = apiService.getGeneratedPlan()

    override suspend fun loadLocal(): GeneratedPlanEntity? = database.generatedPlanDao().getPlan()

    override suspend fun saveLocal(response: PlanResponse, entity: GeneratedPlanEntity?) {
        // Ignores the existing entity and inserts a freshly mapped one.
        database.generatedPlanDao().insert(generatedPlanMapper.toEntity(response))
    }

    override suspend fun isExpired(entity: GeneratedPlanEntity?): Boolean {
        if (entity == null) return true
        val date = entity.lastSyncDate.toLocalDate()
        // Counts calendar days between dates, not elapsed hours, so a sync at 23:59 yesterday
        // gives 1 at 00:01 today and expires.
        val days = ChronoUnit.DAYS.between(date, LocalDate.now())
        // Expired once at least one day has passed since the last sync
        return days >= 1
    }

}
