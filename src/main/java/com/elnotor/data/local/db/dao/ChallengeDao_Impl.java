/*
 * Room-backed DAO for the challenges table. Each suspending write wraps a small callable around
 * the insertion adapter, the update adapter or the delete-all statement and hands that callable to
 * CoroutinesRoom with the shared database. Reads build a RoomSQLiteQuery and a mapping callable
 * instead. The callables read this object's database, adapters and converter when they run, so the
 * constructor sets all of these before any method can use them.
 */
package com.elnotor.data.local.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.elnotor.data.local.db.PersistenceDatabase;
import com.elnotor.data.local.db.converter.FitnessLevelConverter;
import com.elnotor.data.db.entity.ChallengeEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ChallengeDao_Impl extends ChallengeDao {
    /**
     * Shared by every callable, and the same instance is passed to each adapter.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * This is a field initializer, so the converter exists before the constructor body creates the
     * adapters that read it during binding.
     */
    public final FitnessLevelConverter fitnessLevelConverter = new FitnessLevelConverter();
    public final SharedSQLiteStatement deleteAllStatement;

    public ChallengeDao_Impl(PersistenceDatabase persistenceDatabase) {
        this.database = persistenceDatabase;
        // The insertion and update adapters keep this DAO so that they can reach the converter
        // later, while the delete-all statement gets only the database.
        this.insertionAdapter = new ChallengeDao_Impl$1(this, persistenceDatabase);
        new ChallengeDao_Impl$2(persistenceDatabase);
        this.updateAdapter = new ChallengeDao_Impl$3(this, persistenceDatabase);
        this.deleteAllStatement = new ChallengeDao_Impl$4(persistenceDatabase);
    }

    @Override
    public final Object insert(Object obj, Continuation continuation) {
        // The cast throws ClassCastException if anything other than a ChallengeEntity is passed.
        ChallengeEntity challengeEntity = (ChallengeEntity) obj;
        return CoroutinesRoom.c(this.database, new ChallengeDao_Impl$5(this, challengeEntity), continuation);
    }

    @Override
    public final Object insertAll(List list, Continuation continuation) {
        // The list is copied into an ArrayList before any database work starts.
        return CoroutinesRoom.c(this.database, new ChallengeDao_Impl$6(this, new ArrayList(list)), continuation);
    }

    @Override
    public final Object update(Object obj, Continuation continuation) {
        // The cast throws ClassCastException if anything other than a ChallengeEntity is passed.
        ChallengeEntity challengeEntity = (ChallengeEntity) obj;
        return CoroutinesRoom.c(this.database, new ChallengeDao_Impl$8(this, challengeEntity), continuation);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.c(this.database, new ChallengeDao_Impl$10(this), continuation);
    }

    @Override
    public final Flow observeAll() {
        // Each observeAll call builds one query object with no arguments, which is reused for
        // every emission. The callable's positional reads rely on the order of this column list.
        ChallengeDao_Impl$13 callable = new ChallengeDao_Impl$13(this, RoomSQLiteQuery.c(0, "SELECT `challenges`.`id` AS `id`, `challenges`.`name` AS `name`, `challenges`.`description` AS `description`, `challenges`.`fitness_levels` AS `fitness_levels`, `challenges`.`preview` AS `preview`, `challenges`.`workout_preview` AS `workout_preview`, `challenges`.`duration` AS `duration`, `challenges`.`completed` AS `completed`, `challenges`.`is_active` AS `is_active`, `challenges`.`position` AS `position`, `challenges`.`feature` AS `feature` FROM challenges"));
        // Only challenges is named in the table array passed along with the callable.
        return CoroutinesRoom.a(this.database, false, new String[]{"challenges"}, callable);
    }

    @Override
    public final Object getById(int id, Continuation continuation) {
        // The query has one placeholder, which is filled with the id before the query is handed
        // off, and each call creates a new CancellationSignal.
        RoomSQLiteQuery query = RoomSQLiteQuery.c(1, "SELECT * FROM challenges WHERE id = ?");
        query.bindLong(1, id);
        return CoroutinesRoom.b(this.database, new CancellationSignal(), new ChallengeDao_Impl$14(this, query), continuation);
    }

    // Resolves to whether the challenges table is empty.
    @Override
    public final Object getAll(Continuation continuation) {
        // The comparison returns a single row holding 1 or 0, which the callable reads as column
        // 0. With three stored challenges, COUNT is 3, 3 == 0 gives 0, and the result is false.
        RoomSQLiteQuery query = RoomSQLiteQuery.c(0, "SELECT (SELECT COUNT(*) FROM challenges) == 0");
        return CoroutinesRoom.b(this.database, new CancellationSignal(), new ChallengeDao_Impl$12(this, query), continuation);
    }
}
