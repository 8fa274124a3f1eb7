/*
 * Turns a CompletedWorkoutEntity into an insert on completed_workout: b supplies the SQL with
 * eighteen placeholders, and d fills them in the same column order, borrowing the owning DAO's
 * string list converter for target areas.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.entity.CompletedWorkoutEntity;

class CompletedWorkoutDao_Impl$1 extends EntityInsertionAdapter<CompletedWorkoutEntity> {
  /**
   * Keeps the owning DAO only so that d can reach its converter field.
   */
  public CompletedWorkoutDao_Impl$1(CompletedWorkoutDao_Impl impl, RoomDatabase __db) {
      super(__db);
      dao = impl;
  }

  @Override
  public String b() {
      // OR IGNORE skips a row that breaks a table constraint instead of failing, and nullif(?, 0)
      // sends an id of 0 as NULL.
      return "INSERT OR IGNORE INTO `completed_workout` (`id`,`workout_id`,`date`,`hash`,`workout_time`,`workout_type`,`workout_method`,`has_equipments`,`warm_up_enabled`,`cool_down_enabled`,`category`,`difficulty`,`target_areas`,`preview`,`workout_preview`,`challenge_id`,`challenge_position`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void d(SupportSQLiteStatement statement, CompletedWorkoutEntity entity) {
      statement.bindLong(1, entity.getId());
      statement.bindLong(2, entity.getWorkoutId());
      statement.bindLong(3, entity.getDate());
      // Nullable columns follow one pattern: a null getter value binds NULL, and anything else
      // binds the value at the same index.
      if (entity.getHash() == null) {
          statement.bindNull(4);
      } else {
          statement.bindString(4, entity.getHash());
      }
      statement.bindLong(5, entity.getTime());
      statement.bindString(6, entity.getType());
      statement.bindString(7, entity.getMethod());
      // Booleans are stored as integers, true as 1 and false as 0.
      final int _tmp = entity.getHasEquipments() ? 1 : 0;
      statement.bindLong(8, _tmp);
      final int _tmp_1 = entity.getHasWarmUp() ? 1 : 0;
      statement.bindLong(9, _tmp_1);
      final int _tmp_2 = entity.getHasCoolDown() ? 1 : 0;
      statement.bindLong(10, _tmp_2);
      statement.bindString(11, entity.getCategory());
      if (entity.getDifficulty() == null) {
          statement.bindNull(12);
      } else {
          statement.bindString(12, entity.getDifficulty());
      }
      // Target areas go through the converter as one string; a null result is stored as NULL in
      // column 13.
      final String _tmp_3 = dao.converter.listToString(entity.getTargetAreas());
      if (_tmp_3 == null) {
          statement.bindNull(13);
      } else {
          statement.bindString(13, _tmp_3);
      }
      if (entity.getPreview() == null) {
          statement.bindNull(14);
      } else {
          statement.bindString(14, entity.getPreview());
      }
      if (entity.getWorkoutPreview() == null) {
          statement.bindNull(15);
      } else {
          statement.bindString(15, entity.getWorkoutPreview());
      }
      // Challenge id and position are boxed Integers, so null maps to NULL and a number is bound
      // as a long.
      if (entity.getChallengeId() == null) {
          statement.bindNull(16);
      } else {
          statement.bindLong(16, entity.getChallengeId());
      }
      if (entity.getChallengePosition() == null) {
          statement.bindNull(17);
      } else {
          statement.bindLong(17, entity.getChallengePosition());
      }
      if (entity.getName() == null) {
          statement.bindNull(18);
      } else {
          statement.bindString(18, entity.getName());
      }
  }

  public final CompletedWorkoutDao_Impl dao;
}
