/*
 * Holds no fields, so its call method draws on nothing from the DAO or an entity.
 */
package com.elnotor.data.local.db.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

class CompletedWorkoutsDao_Impl$5 implements Callable<Unit> {
    @Override
    public Unit call() throws Exception {
        // Always fails with a NullPointerException.
        throw null;
    }
}
