/*
 * Binds one ChallengeEntity into an INSERT OR IGNORE on the challenges table, using the owning
 * DAO's converter to turn the fitness level collection into a single string column. The SQL from
 * b() and the binds in d() must agree on all eleven placeholders, in order.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.local.db.PersistenceDatabase;
import com.elnotor.data.local.db.converter.FitnessLevelConverter;
import com.elnotor.data.db.entity.ChallengeEntity;

class ChallengeDao_Impl$1 extends EntityInsertionAdapter<ChallengeEntity> {
    /**
     * Kept so that d() can reach the DAO's fitnessLevelConverter at bind time.
     */
    public final ChallengeDao_Impl dao;

    public ChallengeDao_Impl$1(ChallengeDao_Impl dao, PersistenceDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String b() {
        // OR IGNORE means a row that breaks a key or uniqueness constraint is skipped without an
        // error instead of replacing the stored row.
        return "INSERT OR IGNORE INTO `challenges` (`id`,`name`,`description`,`fitness_levels`,`preview`,`workout_preview`,`duration`,`completed`,`is_active`,`position`,`feature`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void d(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        ChallengeEntity challengeEntity = (ChallengeEntity) obj;
        // Placeholder positions follow the column list in b(), from 1 for id to 11 for feature;
        // reordering either side shifts values into the wrong columns.
        supportSQLiteStatement.bindLong(1, challengeEntity.id);
        supportSQLiteStatement.bindString(2, challengeEntity.name);
        String description = challengeEntity.description;
        // description and feature are the only fields with a null branch; the other strings are
        // bound exactly as given.
        if (description == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, description);
        }
        // The converter's methods are instance methods, so the dao's converter does the conversion.
        String fromFitnessLevels = this.dao.fitnessLevelConverter.fromFitnessLevels(challengeEntity.fitnessLevels);
        supportSQLiteStatement.bindString(4, fromFitnessLevels);
        supportSQLiteStatement.bindString(5, challengeEntity.preview);
        supportSQLiteStatement.bindString(6, challengeEntity.workoutPreview);
        supportSQLiteStatement.bindLong(7, challengeEntity.duration);
        supportSQLiteStatement.bindLong(8, challengeEntity.completed);
        // The boolean is stored as an integer, so true becomes 1 and false becomes 0, and the
        // readers turn it back with != 0.
        supportSQLiteStatement.bindLong(9, challengeEntity.isActive ? 1L : 0L);
        supportSQLiteStatement.bindLong(10, challengeEntity.position);
        String feature = challengeEntity.feature;
        if (feature == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, feature);
        }
    }
}
