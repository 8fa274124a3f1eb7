/*
 * Builds an UPDATE for one ChallengeEntity, binding all eleven columns and then the id again for
 * the WHERE clause. The column order in b() and the bind positions in d() must stay in step, with
 * position 12 reserved for the key.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.local.db.PersistenceDatabase;
import com.elnotor.data.local.db.converter.FitnessLevelConverter;
import com.elnotor.data.db.entity.ChallengeEntity;

class ChallengeDao_Impl$3 extends EntityDeletionOrUpdateAdapter<ChallengeEntity> {
    public final ChallengeDao_Impl dao;

    public ChallengeDao_Impl$3(ChallengeDao_Impl dao, PersistenceDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String b() {
        // OR ABORT makes a constraint violation fail the statement instead of skipping it, unlike
        // the insert adapter's OR IGNORE.
        return "UPDATE OR ABORT `challenges` SET `id` = ?,`name` = ?,`description` = ?,`fitness_levels` = ?,`preview` = ?,`workout_preview` = ?,`duration` = ?,`completed` = ?,`is_active` = ?,`position` = ?,`feature` = ? WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void d(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        ChallengeEntity challengeEntity = (ChallengeEntity) obj;
        // Positions 1 to 11 follow the SET list in order, and description and feature are the only
        // fields with a null branch.
        supportSQLiteStatement.bindLong(1, challengeEntity.id);
        supportSQLiteStatement.bindString(2, challengeEntity.name);
        String description = challengeEntity.description;
        if (description == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, description);
        }
        // getClass() dereferences the converter field, and the encoding goes through the static
        // fromFitnessLevels.
        this.dao.fitnessLevelConverter.getClass();
        String fromFitnessLevels = FitnessLevelConverter.fromFitnessLevels(challengeEntity.fitnessLevels);
        supportSQLiteStatement.bindString(4, fromFitnessLevels);
        supportSQLiteStatement.bindString(5, challengeEntity.preview);
        supportSQLiteStatement.bindString(6, challengeEntity.workoutPreview);
        supportSQLiteStatement.bindLong(7, challengeEntity.duration);
        supportSQLiteStatement.bindLong(8, challengeEntity.completed);
        // true is stored as 1 and false as 0.
        supportSQLiteStatement.bindLong(9, challengeEntity.isActive ? 1L : 0L);
        supportSQLiteStatement.bindLong(10, challengeEntity.position);
        String feature = challengeEntity.feature;
        if (feature == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, feature);
        }
        // The same id is bound in the SET and in the WHERE, so id 7 gives SET id = 7 WHERE id = 7.
        // The update therefore cannot move a row to another key, and an id with no row changes
        // nothing.
        supportSQLiteStatement.bindLong(12, challengeEntity.id);
    }
}
