/*
 * Update adapter used by update. It rewrites every column of the challenges row whose id matches
 * the entity's id. bind fills placeholders 1 to 11 with the new values in column order.
 */
package com.elnotor.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.PersistenceDatabase;
import com.elnotor.data.db.converter.FitnessLevelConverter;
import com.elnotor.data.db.entity.ChallengeEntity;

class ChallengeDao_Impl$3 extends EntityDeletionOrUpdateAdapter<ChallengeEntity> {
  public final ChallengeDao_Impl dao;

  public ChallengeDao_Impl$3(ChallengeDao_Impl dao, PersistenceDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation stop the statement and surface as an error, instead of
    // silently skipping the row.
    return "UPDATE OR ABORT `challenges` SET `id` = ?,`name` = ?,`description` = ?,`fitness_levels` = ?,`preview` = ?,`workout_preview` = ?,`duration` = ?,`completed` = ?,`is_active` = ?,`position` = ?,`feature` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final ChallengeEntity entity) {
    statement.bindLong(1, entity.id);
    statement.bindString(2, entity.name);
    // Nullable description and feature bind as SQL NULL; isActive binds as 1 or 0, and
    // fitnessLevels binds as one converted string.
    if (entity.description == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.description);
    }
    final String _tmp = FitnessLevelConverter.fromFitnessLevels(entity.fitnessLevels);
    statement.bindString(4, _tmp);
    statement.bindString(5, entity.preview);
    statement.bindString(6, entity.workoutPreview);
    statement.bindLong(7, entity.duration);
    statement.bindLong(8, entity.completed);
    final int _tmp_1 = entity.isActive ? 1 : 0;
    statement.bindLong(9, _tmp_1);
    statement.bindLong(10, entity.position);
    if (entity.feature == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.feature);
    }
    // The id fills placeholder 12 in the WHERE clause as well. For example, id 5 gives SET id = 5
    // WHERE id = 5, so the key itself never changes.
    statement.bindLong(12, entity.id);
  }
}
