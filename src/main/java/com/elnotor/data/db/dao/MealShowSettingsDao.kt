/*
 * Room DAO for MealShowSettingsEntity that adds finding and deleting by a LocalDate to BaseDao's
 * operations.
 */
package com.elnotor.data.db.dao

import androidx.room.Dao
import com.elnotor.data.db.entity.MealShowSettingsEntity
import java.time.LocalDate
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class MealShowSettingsDao : BaseDao<MealShowSettingsEntity>() {
    abstract suspend fun deleteByDate(date: LocalDate)

    abstract suspend fun findByDate(date: LocalDate): MealShowSettingsEntity?
}
