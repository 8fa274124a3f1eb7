/*
 * Binds a DietEntity into an INSERT OR REPLACE on the diets table. A row that clashes with an
 * existing one on a uniqueness constraint replaces it instead of being skipped. The parameter
 * layout is the same as in the ignoring insert adapter, with twelve positions running from diet_id
 * to avoid; only the conflict rule in the SQL differs.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import tech.torravel.fitapps_database_helper.converter.StringListConverter;
import tech.torravel.fitapps_meal_planner.data.local.db.MealPlannerDatabase;
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity;

class DietDao_Impl$2 extends EntityInsertionAdapter<DietEntity> {
    public final DietDao_Impl dao;

    @Override
    public final String createQuery() {
        // REPLACE deletes the conflicting row and inserts the new one, so fields left null in the
        // entity overwrite the stored values rather than keeping them.
        return "INSERT OR REPLACE INTO `diets` (`diet_id`,`service_name`,`name`,`description`,`cover`,`protein`,`carbs`,`fat`,`updated_at`,`is_active`,`about`,`avoid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, DietEntity obj) {
        DietEntity dietEntity = (DietEntity) obj;
        supportSQLiteStatement.bindLong(1, dietEntity.getId());
        // Each getter is called twice, once for the null check and once to bind, so it has to
        // return the same value both times.
        if (dietEntity.getServiceName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, dietEntity.getServiceName());
        }
        if (dietEntity.getName() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, dietEntity.getName());
        }
        if (dietEntity.getDescription() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, dietEntity.getDescription());
        }
        if (dietEntity.getCover() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, dietEntity.getCover());
        }
        supportSQLiteStatement.bindLong(6, dietEntity.getProtein());
        supportSQLiteStatement.bindLong(7, dietEntity.getCarbs());
        supportSQLiteStatement.bindLong(8, dietEntity.getFat());
        if (dietEntity.getUpdatedAt() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, dietEntity.getUpdatedAt());
        }
        // Booleans become 1 or 0 so they fit the integer column.
        supportSQLiteStatement.bindLong(10, dietEntity.isActive() ? 1 : 0);
        if (dietEntity.getAbout() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, dietEntity.getAbout());
        }
        // The avoid list is packed into one CSV string before binding; a null from the converter
        // becomes SQL NULL.
        String csv = StringListConverter.toCsv((java.util.List<String>) dietEntity.getAvoid());
        if (csv == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, csv);
        }
    }

    public DietDao_Impl$2(DietDao_Impl impl, MealPlannerDatabase mealPlannerDatabase) {
        super(mealPlannerDatabase);
        this.dao = impl;
    }
}
