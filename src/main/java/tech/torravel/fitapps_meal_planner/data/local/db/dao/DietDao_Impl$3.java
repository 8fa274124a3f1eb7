/*
 * Binds a DietEntity into an UPDATE of the diets row with the same diet_id, writing all twelve
 * columns from the entity. The owning DAO keeps this object as its update adapter, whose handle
 * and handleMultiple methods run the statement once per entity. An entity whose diet_id matches no
 * row changes nothing.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import tech.torravel.fitapps_database_helper.converter.StringListConverter;
import tech.torravel.fitapps_meal_planner.data.local.db.MealPlannerDatabase;
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity;

class DietDao_Impl$3 extends EntityDeletionOrUpdateAdapter<DietEntity> {
    public final DietDao_Impl dao;

    @Override
    public final String createQuery() {
        // There are thirteen parameters: twelve for the SET list and a last one for the WHERE
        // clause. OR ABORT makes a constraint violation fail this statement and undo its changes.
        return "UPDATE OR ABORT `diets` SET `diet_id` = ?,`service_name` = ?,`name` = ?,`description` = ?,`cover` = ?,`protein` = ?,`carbs` = ?,`fat` = ?,`updated_at` = ?,`is_active` = ?,`about` = ?,`avoid` = ? WHERE `diet_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, DietEntity obj) {
        DietEntity dietEntity = (DietEntity) obj;
        supportSQLiteStatement.bindLong(1, dietEntity.getId());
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
        // An active diet writes 1 and an inactive one writes 0.
        supportSQLiteStatement.bindLong(10, dietEntity.isActive() ? 1 : 0);
        if (dietEntity.getAbout() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, dietEntity.getAbout());
        }
        // The avoid list goes in as one CSV string, the same encoding the readers decode with
        // fromCsv.
        String csv = StringListConverter.toCsv((java.util.List<String>) dietEntity.getAvoid());
        if (csv == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, csv);
        }
        // The id is bound again for the WHERE clause, so SET diet_id rewrites the same value and
        // this statement never moves a row to another id.
        supportSQLiteStatement.bindLong(13, dietEntity.getId());
    }

    public DietDao_Impl$3(DietDao_Impl impl, MealPlannerDatabase mealPlannerDatabase) {
        super(mealPlannerDatabase);
        this.dao = impl;
    }
}
