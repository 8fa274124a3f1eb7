/*
 * Gives Room-backed access to the diets table. Suspend methods hand a Callable to CoroutinesRoom
 * on the shared database, and the observe methods return flows that re-run their query whenever
 * the diets table changes. The constructor builds the statement adapters that the callables reach
 * through public fields, so those adapters exist before any call. Inserts skip conflicting rows,
 * updates match rows by diet_id, and replaceDiets runs its work inside a Room transaction.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import com.elnotor.data.db.dao.DaoCallDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import tech.torravel.fitapps_database_helper.converter.StringListConverter;
import tech.torravel.fitapps_meal_planner.data.local.db.MealPlannerDatabase;
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity;

public final class DietDao_Impl extends DietDao {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The database that every callable and flow of this DAO runs against.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<DietEntity> __insertionAdapterOfDietEntity;
    public final EntityDeletionOrUpdateAdapter<DietEntity> __updateAdapterOfDietEntity;
    public final StringListConverter __stringListConverter = new StringListConverter();

    public DietDao_Impl(final MealPlannerDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDietEntity = new DietDao_Impl$1(this, __db);
        new DietDao_Impl$2(this, __db);
        this.__updateAdapterOfDietEntity = new DietDao_Impl$3(this, __db);
    }

    @Override
    public final Object insert(final DietEntity entity, final Continuation continuation) {
        // Passing true tells CoroutinesRoom that the callable runs a transaction, which the
        // callable opens itself.
        return CoroutinesRoom.execute(__db, true, new DietDao_Impl$4(this, entity), continuation);
    }

    @Override
    public final Object insertAll(final List diets, final Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new DietDao_Impl$5(this, diets), continuation);
    }

    @Override
    public final Object update(final DietEntity entity, final Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new DietDao_Impl$8(this, entity), continuation);
    }

    @Override
    public final Object updateAll(final ArrayList diets, final Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new DietDao_Impl$9(this, diets), continuation);
    }

    @Override
    public final Object replaceDiets(final List diets, final Continuation continuation) {
        // The list is cast to ArrayList, so callers must pass one. The dispatcher's work runs
        // inside withTransaction and is committed or rolled back as a whole.
        return RoomDatabaseKt.withTransaction(__db, new DaoCallDispatcher(this, 4, (ArrayList) diets),
                continuation);
    }

    @Override
    public final Flow observeDiets() {
        // is_active DESC puts active diets first: rows with 1 come before rows with 0. This query
        // does not fix the order among rows with equal values.
        final String _sql = "SELECT `diets`.`diet_id` AS `diet_id`, `diets`.`service_name` AS `service_name`, `diets`.`name` AS `name`, `diets`.`description` AS `description`, `diets`.`cover` AS `cover`, `diets`.`protein` AS `protein`, `diets`.`carbs` AS `carbs`, `diets`.`fat` AS `fat`, `diets`.`updated_at` AS `updated_at`, `diets`.`is_active` AS `is_active`, `diets`.`about` AS `about`, `diets`.`avoid` AS `avoid` FROM diets ORDER BY is_active DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the query does not run in a transaction. Naming diets makes the flow
        // re-query and emit a new list after any write to that table.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"diets"},
                new DietDao_Impl$10(this, _statement));
    }

    @Override
    public final Flow observeDietById(final int dietId) {
        final String _sql = "SELECT * FROM diets WHERE diet_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binds the single placeholder, with dietId widened to long.
        _statement.bindLong(_argIndex, dietId);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"diets"},
                new DietDao_Impl$11(this, _statement));
    }
}
