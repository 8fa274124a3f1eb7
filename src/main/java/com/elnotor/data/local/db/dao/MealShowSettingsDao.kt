/*
 * Declares a Room DAO for meal show settings, adding a nullable lookup by date and a nullable last
 * sync date query that takes a date.
 */
package com.elnotor.data.local.db.dao

import androidx.room.Dao
import com.elnotor.data.local.db.entity.MealShowSettingsEntity
import java.time.LocalDate
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class MealShowSettingsDao : BaseDao<MealShowSettingsEntity>() {
    abstract suspend fun getByDate(date: LocalDate): MealShowSettingsEntity?

    abstract suspend fun getLastSyncDate(date: LocalDate): LocalDate?
}
