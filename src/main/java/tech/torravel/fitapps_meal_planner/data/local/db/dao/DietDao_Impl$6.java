/*
 * A Callable whose call throws a NullPointerException and never returns a value.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao;

import java.util.concurrent.Callable;

class DietDao_Impl$6 implements Callable {
    @Override
    public final Object call() {
        throw null;
    }
}
