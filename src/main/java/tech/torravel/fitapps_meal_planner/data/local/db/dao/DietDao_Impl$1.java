/*
 * Turns one DietEntity into the twelve bound parameters of an INSERT OR IGNORE on the diets table.
 * Inserting a diet whose row clashes on a uniqueness constraint therefore leaves the stored row
 * unchanged. The owning DAO keeps this object as its insertion adapter: it takes the SQL from
 * createQuery and calls bind for each entity before the statement runs.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import tech.torravel.fitapps_database_helper.converter.StringListConverter;
import tech.torravel.fitapps_meal_planner.data.local.db.MealPlannerDatabase;
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity;

class DietDao_Impl$1 extends EntityInsertionAdapter<DietEntity> {
    /**
     * Back reference to the DAO that built this adapter.
     */
    public final DietDao_Impl dao;

    @Override
    public final String createQuery() {
        // The column order here fixes the parameter index each bind call uses: diet_id is 1 and
        // avoid is 12.
        return "INSERT OR IGNORE INTO `diets` (`diet_id`,`service_name`,`name`,`description`,`cover`,`protein`,`carbs`,`fat`,`updated_at`,`is_active`,`about`,`avoid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, DietEntity obj) {
        DietEntity entity = (DietEntity) obj;
        statement.bindLong(1, entity.getId());
        String serviceName = entity.getServiceName();
        // Nullable text columns get bindNull, so bindString only ever receives non-null values;
        // the same pattern repeats for positions 3, 4, 5, 9 and 11.
        if (serviceName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, serviceName);
        }
        String name = entity.getName();
        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }
        String description = entity.getDescription();
        if (description == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, description);
        }
        String cover = entity.getCover();
        if (cover == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, cover);
        }
        statement.bindLong(6, entity.getProtein());
        statement.bindLong(7, entity.getCarbs());
        statement.bindLong(8, entity.getFat());
        String updatedAt = entity.getUpdatedAt();
        if (updatedAt == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, updatedAt);
        }
        // Booleans are stored as 1 or 0, and the readers turn any non-zero value back into true.
        statement.bindLong(10, entity.isActive() ? 1 : 0);
        String about = entity.getAbout();
        if (about == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, about);
        }
        // The avoid list is stored as one CSV string; a null result from the converter is written
        // as SQL NULL.
        String csv = StringListConverter.toCsv((java.util.List<String>) entity.getAvoid());
        if (csv == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, csv);
        }
    }

    public DietDao_Impl$1(DietDao_Impl impl, MealPlannerDatabase mealPlannerDatabase) {
        super(mealPlannerDatabase);
        this.dao = impl;
    }
}
