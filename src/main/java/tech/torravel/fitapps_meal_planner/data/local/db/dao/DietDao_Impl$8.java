/*
 * Updates one diet inside a transaction and returns Unit, the value a Kotlin suspend function with
 * no result expects. The update adapter finds the row by its diet_id.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity;

class DietDao_Impl$8 implements Callable {
    public final DietDao_Impl dao;
    public final DietEntity entity;

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__updateAdapterOfDietEntity.handle(this.entity);
            // This is reached only if handle returned without throwing; otherwise endTransaction
            // rolls the update back.
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }

    public DietDao_Impl$8(DietDao_Impl impl, DietEntity entity) {
        this.dao = impl;
        this.entity = entity;
    }
}
