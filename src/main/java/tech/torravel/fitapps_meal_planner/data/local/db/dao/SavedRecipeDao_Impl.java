/*
 * Carries out SavedRecipeDao's operations on the SavedRecipeEntity table through one RoomDatabase.
 * The constructor builds an insert adapter and an update adapter once. Both bind the entity's
 * eleven columns through the shared bindSavedRecipe, so their column lists must keep its order.
 * Each operation hands a Callable to CoroutinesRoom.execute with the transaction flag set and
 * suspends the caller until it finishes. Each write sits between beginTransaction and
 * endTransaction and is marked successful only after it completes. deleteByIds builds its SQL on
 * each call, with one placeholder per id.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.SavedRecipeEntity;

/**
 * Implementation of SavedRecipeDao over the `SavedRecipeEntity` table, keyed by the text id.
 */
public final class SavedRecipeDao_Impl extends SavedRecipeDao {
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by insert and insertAll; the update adapter below
     * is shared the same way by update and updateAll.
     */
    private final EntityInsertionAdapter<SavedRecipeEntity> __insertionAdapterOfSavedRecipeEntity;
    private final EntityDeletionOrUpdateAdapter<SavedRecipeEntity> __updateAdapterOfSavedRecipeEntity;

    public SavedRecipeDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSavedRecipeEntity = new EntityInsertionAdapter<SavedRecipeEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // With OR IGNORE, a row that conflicts with a stored row's unique key is skipped
                // and the stored row is kept, so saving the same recipe twice leaves the first
                // copy. The eleven ? are filled by bindSavedRecipe at indices 1 to 11.
                return "INSERT OR IGNORE INTO `SavedRecipeEntity` (`id`,`foodId`,`type`,`name`,`mealType`,`protein`,`calories`,`carbs`,`fat`,`servings`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SavedRecipeEntity entity) {
                bindSavedRecipe(statement, entity);
            }
        };
        this.__updateAdapterOfSavedRecipeEntity = new EntityDeletionOrUpdateAdapter<SavedRecipeEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // With OR ABORT, a constraint violation throws, setTransactionSuccessful is
                // skipped and the surrounding transaction rolls back. An id that matches no row
                // updates nothing and raises no error.
                return "UPDATE OR ABORT `SavedRecipeEntity` SET `id` = ?,`foodId` = ?,`type` = ?,`name` = ?,`mealType` = ?,`protein` = ?,`calories` = ?,`carbs` = ?,`fat` = ?,`servings` = ?,`createdAt` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SavedRecipeEntity entity) {
                bindSavedRecipe(statement, entity);
                // Index 12 is the WHERE id, bound from the same entity as SET id at index 1, so
                // the row is found by its own id and the id itself never changes; for id "r1" the
                // statement ends WHERE `id` = 'r1'.
                statement.bindString(12, entity.getId());
            }
        };
    }

    /**
     * Binds the columns at indices 1 to 11 in the order both the INSERT and the UPDATE lists name
     * them. Moving a column in either query means moving its bind here, and that change affects
     * both queries.
     */
    private static void bindSavedRecipe(final SupportSQLiteStatement statement, final SavedRecipeEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getFoodId());
        statement.bindString(3, entity.getType());
        statement.bindString(4, entity.getName());
        statement.bindString(5, entity.getMealType());
        statement.bindDouble(6, entity.getProtein());
        statement.bindDouble(7, entity.getCalories());
        statement.bindDouble(8, entity.getCarbs());
        statement.bindDouble(9, entity.getFat());
        statement.bindDouble(10, entity.getServings());
        statement.bindString(11, entity.getCreatedAt());
    }

    @Override
    public Object insert(final SavedRecipeEntity item, final Continuation<? super Long> $completion) {
        // The flag true runs the Callable on Room's transaction executor, off the calling thread;
        // its result, the new row id, resumes the caller.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    final Long _result = __insertionAdapterOfSavedRecipeEntity.insertAndReturnId(item);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // This runs on every path, so a throw before setTransactionSuccessful ends the
                    // transaction without a commit and no row is written.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<? extends SavedRecipeEntity> items, final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            @NonNull
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // One transaction covers the whole list. An item that throws rolls back every
                    // earlier insert, while a skipped conflict does not throw. The ids come back
                    // in the order of the items.
                    final List<Long> _result = __insertionAdapterOfSavedRecipeEntity.insertAndReturnIdsList(items);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final SavedRecipeEntity item, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The count of updated rows that handle returns is dropped; the caller gets
                    // Unit either way.
                    __updateAdapterOfSavedRecipeEntity.handle(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateAll(final ArrayList<SavedRecipeEntity> items, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Every item is updated under the same transaction, so an abort on any item
                    // undoes the updates already made for the items before it.
                    __updateAdapterOfSavedRecipeEntity.handleMultiple(items);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByIds(final List<String> ids, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM SavedRecipeEntity WHERE id IN (");
                final int _inputSize = ids.size();
                // One ? per id: for ["a","b","c"] the SQL becomes DELETE FROM SavedRecipeEntity
                // WHERE id IN (?,?,?). An empty list gives IN (), which SQLite accepts and which
                // matches no row.
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                // Ids bind from index 1 in list order, matching the placeholders left to right. A
                // repeated id only repeats a value, and its row is deleted once.
                for (String _item : ids) {
                    _stmt.bindString(_argIndex, _item);
                    _argIndex++;
                }
                // The statement is compiled and bound before the transaction begins; only its
                // execution sits inside it, and the count of deleted rows is dropped.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
