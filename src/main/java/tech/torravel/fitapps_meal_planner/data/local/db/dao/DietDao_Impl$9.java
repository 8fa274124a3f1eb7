/*
 * Updates every diet in the list within a single transaction, so a failure on any entity also
 * rolls back the earlier updates. It returns Unit as the empty result of the suspend call.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class DietDao_Impl$9 implements Callable {
    public final DietDao_Impl dao;
    public final List list;

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__updateAdapterOfDietEntity.handleMultiple(this.list);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }

    public DietDao_Impl$9(DietDao_Impl impl, ArrayList list) {
        this.dao = impl;
        this.list = list;
    }
}
