/*
 * Rewrites an existing generated_plan row from a GeneratedPlanEntity. bind fills the four SET
 * values the same way the insert adapter does, converting dates and the sync timestamp to longs,
 * and then binds the id again for the WHERE clause. A constraint violation aborts the statement
 * with an error instead of skipping it.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.local.db.PersistenceDatabase;
import com.elnotor.data.local.db.converter.LocalDateConverter;
import com.elnotor.data.local.db.converter.LocalDateTimeConverter;
import com.elnotor.data.local.db.entity.GeneratedPlanEntity;

class GeneratedPlanDao_Impl$3 extends EntityDeletionOrUpdateAdapter<GeneratedPlanEntity> {
    public final GeneratedPlanDao_Impl dao;

    public GeneratedPlanDao_Impl$3(GeneratedPlanDao_Impl dao, PersistenceDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // There are five placeholders, four for SET and one for WHERE, so the id is bound twice
        // and the row is matched by the entity's own id.
        return "UPDATE OR ABORT `generated_plan` SET `id` = ?,`from` = ?,`to` = ?,`last_sync_date` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement,
        final GeneratedPlanEntity entity) {
      statement.bindLong(1, entity.id);
      dao.__localDateConverter.getClass();
      final Long _tmp = LocalDateConverter.fromLocalDate(entity.from);
      // A null converted value is written as SQL NULL.
      if (_tmp == null) {
        statement.bindNull(2);
      } else {
        statement.bindLong(2, _tmp);
      }
      dao.__localDateConverter.getClass();
      final Long _tmp_1 = LocalDateConverter.fromLocalDate(entity.to);
      if (_tmp_1 == null) {
        statement.bindNull(3);
      } else {
        statement.bindLong(3, _tmp_1);
      }
      dao.__localDateTimeConverter.getClass();
      final Long _tmp_2 = LocalDateTimeConverter.fromLocalDateTime(entity.lastSyncDate);
      if (_tmp_2 == null) {
        statement.bindNull(4);
      } else {
        statement.bindLong(4, _tmp_2);
      }
      statement.bindLong(5, entity.id);
    }
  }
