/*
 * DAO for female_workout_recommendation_name that wraps each suspend-style call in a Callable and
 * hands it, with the database and continuation, to CoroutinesRoom. Writes share one INSERT OR
 * IGNORE adapter and one date-keyed update adapter, both built in the constructor, while reads
 * build a parameterized SELECT. Dates reach SQL only through the one LocalDateConverter instance,
 * which the adapters and callables read through this object's fields.
 */
package com.elnotor.data.local.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.elnotor.data.local.db.PersistenceDatabase;
import com.elnotor.data.local.db.converter.LocalDateConverter;
import com.elnotor.data.local.db.entity.FemaleWorkoutRecommendationNameEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class FemaleWorkoutRecommendationNameDao_Impl extends FemaleWorkoutRecommendationNameDao {

    public static final int ZERO = 0;

    /**
     * Database used by every callable, both for transactions and for queries.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<FemaleWorkoutRecommendationNameEntity> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<FemaleWorkoutRecommendationNameEntity> deletionOrUpdateAdapter;

    /**
     * Shared converter that the adapters and the read callable all use through this field.
     */
    public final LocalDateConverter dateConverter = new LocalDateConverter();

    public FemaleWorkoutRecommendationNameDao_Impl(final PersistenceDatabase database) {
        this.database = database;
        // The adapters receive this DAO so their bind methods can reach dateConverter. That field
        // is already set here, because Java runs field initializers before the constructor body.
        this.insertionAdapter = new FemaleWorkoutRecommendationNameDao_Impl$1(this, database);
        // The REPLACE adapter is built but not kept.
        new FemaleWorkoutRecommendationNameDao_Impl$2(this, database);
        this.deletionOrUpdateAdapter = new FemaleWorkoutRecommendationNameDao_Impl$3(this, database);
    }

    @Override
    public final Object insert(final Object item, final Continuation $completion) {
        final FemaleWorkoutRecommendationNameEntity entity = (FemaleWorkoutRecommendationNameEntity) item;
        final FemaleWorkoutRecommendationNameDao_Impl$4 callable = new FemaleWorkoutRecommendationNameDao_Impl$4(this, entity);
        return CoroutinesRoom.c(database, callable, $completion);
    }

    @Override
    public final Object insertAll(final List items, final Continuation $completion) {
        final FemaleWorkoutRecommendationNameDao_Impl$5 callable = new FemaleWorkoutRecommendationNameDao_Impl$5(this, items);
        return CoroutinesRoom.c(database, callable, $completion);
    }

    @Override
    public final Object update(final Object item, final Continuation $completion) {
        final FemaleWorkoutRecommendationNameEntity entity = (FemaleWorkoutRecommendationNameEntity) item;
        final FemaleWorkoutRecommendationNameDao_Impl$8 callable = new FemaleWorkoutRecommendationNameDao_Impl$8(this, entity);
        return CoroutinesRoom.c(database, callable, $completion);
    }

    @Override
    public final Object updateAll(final ArrayList items, final Continuation $completion) {
        final FemaleWorkoutRecommendationNameDao_Impl$9 callable = new FemaleWorkoutRecommendationNameDao_Impl$9(this, items);
        return CoroutinesRoom.c(database, callable, $completion);
    }

    @Override
    public final Object getByDate(final LocalDate date, final Continuation $completion) {
        // One parameter is bound. A null date becomes NULL, and because date = NULL is never true,
        // no row comes back and the callable yields null.
        final String _sql = "SELECT * FROM female_workout_recommendation_name WHERE date = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
        int _argIndex = 1;
        final Long _tmp = dateConverter.fromLocalDate(date);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        // A new signal is created for each call and handed to CoroutinesRoom.b together with the
        // callable.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final FemaleWorkoutRecommendationNameDao_Impl$10 callable = new FemaleWorkoutRecommendationNameDao_Impl$10(this, _statement);
        return CoroutinesRoom.b(database, _cancellationSignal, callable, $completion);
    }
}
