/*
 * Deletes the generated_plan row whose id matches the given entity; only the id is bound, so the
 * entity's other fields have no effect.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.local.db.PersistenceDatabase;
import com.elnotor.data.local.db.entity.GeneratedPlanEntity;

class GeneratedPlanDao_Impl$2 extends EntityDeletionOrUpdateAdapter<GeneratedPlanEntity> {
    public GeneratedPlanDao_Impl$2(PersistenceDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `generated_plan` WHERE `id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement,
        final GeneratedPlanEntity entity) {
      // This single placeholder is the id in the WHERE clause.
      statement.bindLong(1, entity.id);
    }
  }
