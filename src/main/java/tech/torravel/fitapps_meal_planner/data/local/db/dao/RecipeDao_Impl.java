/*
 * Carries out RecipeDao and the inherited BaseDao calls against the RecipeEntity table, one row
 * per recipe id. Insert and update share bindRecipe, which writes the 22 columns in COLUMNS order
 * and flattens the embedded NutrientsPojo into placeholders 11 to 18. getByIds rebuilds the same
 * shape from a cursor, so the column list, the binding and the reading must change together. The
 * constructor prepares two adapters and two shared statements on one RoomDatabase, and every
 * method passes a Callable to CoroutinesRoom.execute. Writes run inside a transaction that commits
 * only once setTransactionSuccessful is reached.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.NutrientsPojo;
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.RecipeEntity;

/**
 * Implementation of RecipeDao over the `RecipeEntity` table. The nutrients are embedded, so their
 * eight columns sit between updatedAt and servingName.
 */
public final class RecipeDao_Impl extends RecipeDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RecipeEntity> __insertionAdapterOfRecipeEntity;
    private final EntityDeletionOrUpdateAdapter<RecipeEntity> __updateAdapterOfRecipeEntity;
    private final SharedSQLiteStatement __preparedStmtOfUpdateFavourite;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Position n in this list is placeholder n in bindRecipe, so id is 1, calories 11 and
     * recommendedServingSize 22. Inserting a column in the middle shifts every later number.
     */
    private static final String COLUMNS = "`id`,`name`,`serviceName`,`cover`,`mealType`,`cookingLevel`,`cookingTime`,`defaultServingSize`,`isFavourite`,`updatedAt`,`calories`,`fat`,`saturatedFat`,`carbs`,`sugar`,`fibre`,`protein`,`salt`,`servingName`,`servingWeight`,`servingSize`,`recommendedServingSize`";

    public RecipeDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Uses INSERT OR IGNORE: a recipe whose id is already stored is skipped, so its cached
        // favourite flag and nutrients stay as they were until update runs.
        this.__insertionAdapterOfRecipeEntity = new EntityInsertionAdapter<RecipeEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // 22 placeholders, one for each entry of COLUMNS.
                return "INSERT OR IGNORE INTO `RecipeEntity` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RecipeEntity entity) {
                bindRecipe(statement, entity);
            }
        };
        this.__updateAdapterOfRecipeEntity = new EntityDeletionOrUpdateAdapter<RecipeEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The SET list repeats COLUMNS in the same order, and the 23rd placeholder is the
                // WHERE id.
                return "UPDATE OR ABORT `RecipeEntity` SET `id` = ?,`name` = ?,`serviceName` = ?,`cover` = ?,`mealType` = ?,`cookingLevel` = ?,`cookingTime` = ?,`defaultServingSize` = ?,`isFavourite` = ?,`updatedAt` = ?,`calories` = ?,`fat` = ?,`saturatedFat` = ?,`carbs` = ?,`sugar` = ?,`fibre` = ?,`protein` = ?,`salt` = ?,`servingName` = ?,`servingWeight` = ?,`servingSize` = ?,`recommendedServingSize` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RecipeEntity entity) {
                bindRecipe(statement, entity);
                // bindRecipe fills placeholders 1 to 22, then 23 gets the id again for the WHERE
                // clause. Because 1 holds the same id, the key is written back unchanged: recipe
                // 17 binds 17 at both 1 and 23 and can only change row 17.
                statement.bindLong(23, entity.getId());
            }
        };
        // Used by updateFavourite to change isFavourite alone, leaving the rest of the row as
        // stored.
        this.__preparedStmtOfUpdateFavourite = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE RecipeEntity SET isFavourite = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM RecipeEntity";
            }
        };
    }

    /** Binds the 22 columns in the order of COLUMNS. */
    private static void bindRecipe(final SupportSQLiteStatement statement, final RecipeEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getServiceName());
        statement.bindString(4, entity.getCover());
        // mealType is the only nullable text column. A null is stored as SQL NULL, which getByIds
        // turns back into null.
        if (entity.getMealType() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getMealType());
        }
        statement.bindString(6, entity.getCookingLevel());
        statement.bindLong(7, entity.getCookingTime());
        statement.bindLong(8, entity.getDefaultServingSize());
        // The boolean is stored as 1 or 0 in an INTEGER column. getByIds treats any non-zero value
        // as true.
        statement.bindLong(9, entity.isFavourite() ? 1 : 0);
        statement.bindString(10, entity.getUpdatedAt());
        // The embedded nutrients fill placeholders 11 to 18 in the order calories, fat,
        // saturatedFat, carbs, sugar, fibre, protein, salt. This is the same order in which
        // getByIds passes them to the NutrientsPojo constructor.
        final NutrientsPojo nutrients = entity.getNutrientsPojo();
        statement.bindDouble(11, nutrients.getCalories());
        statement.bindDouble(12, nutrients.getFat());
        statement.bindDouble(13, nutrients.getSaturatedFat());
        statement.bindDouble(14, nutrients.getCarbs());
        statement.bindDouble(15, nutrients.getSugar());
        statement.bindDouble(16, nutrients.getFibre());
        statement.bindDouble(17, nutrients.getProtein());
        statement.bindDouble(18, nutrients.getSalt());
        statement.bindString(19, entity.getServingName());
        // servingWeight and recommendedServingSize are bound as NULL when absent. servingSize,
        // between them, is always bound.
        if (entity.getServingWeight() == null) {
            statement.bindNull(20);
        } else {
            statement.bindDouble(20, entity.getServingWeight());
        }
        statement.bindDouble(21, entity.getServingSize());
        if (entity.getRecommendedServingSize() == null) {
            statement.bindNull(22);
        } else {
            statement.bindLong(22, entity.getRecommendedServingSize());
        }
    }

    @Override
    public Object insert(final RecipeEntity item, final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // id is an INTEGER primary key, so the returned rowid is the recipe id itself.
                    // It is -1 when the id was already stored and the row was ignored.
                    final Long _result = __insertionAdapterOfRecipeEntity.insertAndReturnId(item);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<? extends RecipeEntity> items, final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            @NonNull
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // Returns one result per item, in order. Items with ids 5, 5 and 9 on an empty
                    // table give [5, -1, 9].
                    final List<Long> _result = __insertionAdapterOfRecipeEntity.insertAndReturnIdsList(items);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final RecipeEntity item, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Matches by id only. A recipe that is not cached updates nothing and raises
                    // no error.
                    __updateAdapterOfRecipeEntity.handle(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateAll(final ArrayList<RecipeEntity> items, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The whole list shares one transaction, so all updates commit together or
                    // none does.
                    __updateAdapterOfRecipeEntity.handleMultiple(items);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateFavourite(final int recipeId, final int isFavourite, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavourite.acquire();
                // Arguments are bound before the transaction opens, isFavourite to placeholder 1
                // and recipeId to 2, matching the SET and WHERE order. updateFavourite(17, 1) runs
                // SET isFavourite = 1 WHERE id = 17.
                _stmt.bindLong(1, isFavourite);
                _stmt.bindLong(2, recipeId);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // Returns the shared statement even when the update throws, so later calls can
                    // reuse it.
                    __preparedStmtOfUpdateFavourite.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getByIds(final List<Integer> ids, final Continuation<? super List<RecipeEntity>> $completion) {
        // The SQL is built on each call because the IN list needs one placeholder per id. For ids
        // [3, 7] it becomes WHERE id IN (?,?), with 3 bound to 1 and 7 to 2.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM RecipeEntity WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The pooled query is sized to the id count and released in the finally inside call, once
        // the cursor has been read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // A repeated id is bound twice, but a row matches the IN list once, so recipes are not
        // repeated in the result. An id with no stored row adds nothing.
        for (Integer _item : ids) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // A plain read outside a transaction. The cancellation signal lets a cancelled coroutine
        // stop the query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecipeEntity>>() {
            @Override
            @NonNull
            public List<RecipeEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each column index is looked up by name once, before the row loop. A missing
                    // column throws instead of reading a wrong index.
                    final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _serviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
                    final int _cover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _mealType = CursorUtil.getColumnIndexOrThrow(_cursor, "mealType");
                    final int _cookingLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "cookingLevel");
                    final int _cookingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cookingTime");
                    final int _defaultServingSize = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultServingSize");
                    final int _isFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
                    final int _updatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _calories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
                    final int _fat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
                    final int _saturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFat");
                    final int _carbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
                    final int _sugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
                    final int _fibre = CursorUtil.getColumnIndexOrThrow(_cursor, "fibre");
                    final int _protein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
                    final int _salt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
                    final int _servingName = CursorUtil.getColumnIndexOrThrow(_cursor, "servingName");
                    final int _servingWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "servingWeight");
                    final int _servingSize = CursorUtil.getColumnIndexOrThrow(_cursor, "servingSize");
                    final int _recommendedServingSize = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedServingSize");
                    // The query has no ORDER BY, so the list need not follow the order of ids. A
                    // caller that needs that order has to match recipes by id.
                    final List<RecipeEntity> _result = new ArrayList<RecipeEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The eight nutrient columns are read back into one NutrientsPojo in the
                        // order bindRecipe wrote them.
                        final NutrientsPojo _nutrients = new NutrientsPojo(
                                _cursor.getDouble(_calories),
                                _cursor.getDouble(_fat),
                                _cursor.getDouble(_saturatedFat),
                                _cursor.getDouble(_carbs),
                                _cursor.getDouble(_sugar),
                                _cursor.getDouble(_fibre),
                                _cursor.getDouble(_protein),
                                _cursor.getDouble(_salt));
                        // Each nullable column is checked with isNull first, so SQL NULL becomes
                        // null instead of 0 or 0.0. servingWeight and servingSize are read with
                        // getFloat, which narrows the stored REAL values to float precision.
                        _result.add(new RecipeEntity(
                                _cursor.getInt(_id),
                                _cursor.getString(_name),
                                _cursor.getString(_serviceName),
                                _cursor.getString(_cover),
                                _cursor.isNull(_mealType) ? null : _cursor.getString(_mealType),
                                _cursor.getString(_cookingLevel),
                                _cursor.getLong(_cookingTime),
                                _cursor.getInt(_defaultServingSize),
                                _cursor.getInt(_isFavourite) != 0,
                                _cursor.getString(_updatedAt),
                                _nutrients,
                                _cursor.getString(_servingName),
                                _cursor.isNull(_servingWeight) ? null : _cursor.getFloat(_servingWeight),
                                _cursor.getFloat(_servingSize),
                                _cursor.isNull(_recommendedServingSize) ? null : _cursor.getInt(_recommendedServingSize)));
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query returned to the pool even when mapping a
                    // row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The shared DELETE statement is released in the outer finally, whether or not the
                // delete succeeds.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // Clears every cached recipe, including the favourite flags kept in
                        // isFavourite.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }
}
