/*
 * Writes a CompletedWorkoutEntity back over its existing completed_workout row: b supplies an
 * UPDATE with nineteen placeholders and d binds them, the first eighteen in the same order and
 * with the same null handling as the insert adapter.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.entity.CompletedWorkoutEntity;

class CompletedWorkoutDao_Impl$3 extends EntityDeletionOrUpdateAdapter<CompletedWorkoutEntity> {
  /**
   * The DAO is kept so that d can reach its converter for the target areas column.
   */
  public CompletedWorkoutDao_Impl$3(CompletedWorkoutDao_Impl impl, RoomDatabase __db) {
      super(__db);
      dao = impl;
  }

  @Override
  public String b() {
      // OR ABORT makes a constraint violation fail the statement rather than skip it; the WHERE id
      // picks the row, while SET id writes that same value back.
      return "UPDATE OR ABORT `completed_workout` SET `id` = ?,`workout_id` = ?,`date` = ?,`hash` = ?,`workout_time` = ?,`workout_type` = ?,`workout_method` = ?,`has_equipments` = ?,`warm_up_enabled` = ?,`cool_down_enabled` = ?,`category` = ?,`difficulty` = ?,`target_areas` = ?,`preview` = ?,`workout_preview` = ?,`challenge_id` = ?,`challenge_position` = ?,`name` = ? WHERE `id` = ?";
  }

  @Override
  public void d(SupportSQLiteStatement statement, CompletedWorkoutEntity entity) {
      // Indexes 1 to 18 follow the SET list in order, so moving a column in the SQL means moving
      // its bind too.
      statement.bindLong(1, entity.getId());
      statement.bindLong(2, entity.getWorkoutId());
      statement.bindLong(3, entity.getDate());
      if (entity.getHash() == null) {
          statement.bindNull(4);
      } else {
          statement.bindString(4, entity.getHash());
      }
      statement.bindLong(5, entity.getTime());
      statement.bindString(6, entity.getType());
      statement.bindString(7, entity.getMethod());
      // Booleans become 1 or 0 exactly as in the insert adapter.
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
      // The list is converted to a single string; if the converter yields null, column 13 is set
      // to NULL.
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
      // Index 19 binds the same id to the WHERE clause, so an entity whose id matches no row
      // changes nothing.
      statement.bindLong(19, entity.getId());
  }

  public final CompletedWorkoutDao_Impl dao;
}
