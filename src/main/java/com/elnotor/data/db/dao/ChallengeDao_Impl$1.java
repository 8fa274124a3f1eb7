/*
 * Insert adapter for the challenges table. createQuery supplies an INSERT OR IGNORE with eleven
 * placeholders, and bind fills them from a ChallengeEntity in column order. A row that conflicts
 * with a stored row is skipped rather than replacing it.
 */
package com.elnotor.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.PersistenceDatabase;
import com.elnotor.data.db.converter.FitnessLevelConverter;
import com.elnotor.data.db.entity.ChallengeEntity;

class ChallengeDao_Impl$1 extends EntityInsertionAdapter<ChallengeEntity> {
  public final ChallengeDao_Impl dao;

  public ChallengeDao_Impl$1(ChallengeDao_Impl dao, PersistenceDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `challenges` (`id`,`name`,`description`,`fitness_levels`,`preview`,`workout_preview`,`duration`,`completed`,`is_active`,`position`,`feature`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final ChallengeEntity entity) {
    statement.bindLong(1, entity.id);
    statement.bindString(2, entity.name);
    // description and feature are the only fields bound as SQL NULL when absent; the other text
    // fields go straight to bindString.
    if (entity.description == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.description);
    }
    // fitnessLevels is stored in one text column, as the single string FitnessLevelConverter
    // produces.
    final String _tmp = FitnessLevelConverter.fromFitnessLevels(entity.fitnessLevels);
    statement.bindString(4, _tmp);
    statement.bindString(5, entity.preview);
    statement.bindString(6, entity.workoutPreview);
    statement.bindLong(7, entity.duration);
    statement.bindLong(8, entity.completed);
    // isActive is stored as an integer, so true binds 1 to the ninth placeholder and false binds
    // 0.
    final int _tmp_1 = entity.isActive ? 1 : 0;
    statement.bindLong(9, _tmp_1);
    statement.bindLong(10, entity.position);
    if (entity.feature == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.feature);
    }
  }
}
