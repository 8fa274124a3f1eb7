/*
 * Writes a GeneratedPlanEntity as a new generated_plan row. createQuery supplies an INSERT with
 * four placeholders, and bind fills them from the entity, turning both dates and the sync
 * timestamp into longs through the DAO's shared converters. A row whose insert would break a table
 * constraint is skipped without an error.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.local.db.PersistenceDatabase;
import com.elnotor.data.local.db.converter.LocalDateConverter;
import com.elnotor.data.local.db.converter.LocalDateTimeConverter;
import com.elnotor.data.local.db.entity.GeneratedPlanEntity;

class GeneratedPlanDao_Impl$1 extends EntityInsertionAdapter<GeneratedPlanEntity> {
    public final GeneratedPlanDao_Impl dao;

    public GeneratedPlanDao_Impl$1(GeneratedPlanDao_Impl dao, PersistenceDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // The placeholder order matches the column list, so bind must use index 1 for id, 2 for
        // from, 3 for to and 4 for last_sync_date.
        return "INSERT OR IGNORE INTO `generated_plan` (`id`,`from`,`to`,`last_sync_date`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement,
        final GeneratedPlanEntity entity) {
      statement.bindLong(1, entity.id);
      dao.__localDateConverter.getClass();
      final Long _tmp = LocalDateConverter.fromLocalDate(entity.from);
      // A null converter result, such as for a null date, is stored as SQL NULL instead of a
      // number.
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
    }
  }
