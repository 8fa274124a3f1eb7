package tech.torravel.fitapps_meal_planner.data.local.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.builders.ListBuilder;

/**
 * Inserts a list of entities in one adapter call and returns the adapter's id list.
 */
class DietDao_Impl$5 implements Callable {
    public final DietDao_Impl dao;
    public final List list;

    @Override
    public final Object call() {
        this.dao.__db.c();
        try {
            ListBuilder<Long> ids = this.dao.__insertionAdapterOfDietEntity.g(this.list);
            // Reached only if the adapter did not throw. The finally call runs on both paths.
            this.dao.__db.s();
            return ids;
        } finally {
            this.dao.__db.n();
        }
    }

    public DietDao_Impl$5(DietDao_Impl impl, List list) {
        this.dao = impl;
        this.list = list;
    }
}
