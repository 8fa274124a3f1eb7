/*
 * A Callable whose call always ends with a NullPointerException rather than a result.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao;

import java.util.concurrent.Callable;

class DietDao_Impl$7 implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        throw null;
    }
}
