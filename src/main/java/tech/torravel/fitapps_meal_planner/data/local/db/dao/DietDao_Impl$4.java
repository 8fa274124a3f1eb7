/*
 * Inserts one diet inside its own transaction and returns the row id from the insertion adapter.
 * That adapter ignores conflicts, so a clashing diet leaves the table unchanged.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao;

import java.util.concurrent.Callable;

import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity;

class DietDao_Impl$4 implements Callable {
    public final DietDao_Impl dao;
    public final DietEntity entity;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            Long id = this.dao.__insertionAdapterOfDietEntity.insertAndReturnId(this.entity);
            // Without marking success, endTransaction would roll the insert back.
            this.dao.__db.setTransactionSuccessful();
            return id;
        } finally {
            this.dao.__db.endTransaction();
        }
    }

    public DietDao_Impl$4(DietDao_Impl impl, DietEntity entity) {
        this.dao = impl;
        this.entity = entity;
    }
}
