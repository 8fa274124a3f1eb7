/*
 * Keeps no fields, so its call method receives nothing from the DAO or any entity.
 */
package com.elnotor.data.local.db.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

class CompletedWorkoutsDao_Impl$8 implements Callable<Unit> {
    @Override
    public Unit call() throws Exception {
        // Always fails with a NullPointerException.
        throw null;
    }
}
