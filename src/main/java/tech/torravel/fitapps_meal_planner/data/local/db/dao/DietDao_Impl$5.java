/*
 * Inserts a list of diets in one transaction and returns the row ids from the insertion adapter.
 * If any insert throws, none of the rows are kept.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao;

import java.util.List;
import java.util.concurrent.Callable;


class DietDao_Impl$5 implements Callable {
    public final DietDao_Impl dao;
    public final List list;

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            List<Long> ids = this.dao.__insertionAdapterOfDietEntity.insertAndReturnIdsList(this.list);
            this.dao.__db.setTransactionSuccessful();
            return ids;
        } finally {
            this.dao.__db.endTransaction();
        }
    }

    public DietDao_Impl$5(DietDao_Impl impl, List list) {
        this.dao = impl;
        this.list = list;
    }
}
