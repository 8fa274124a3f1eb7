/*
 * Has no fields or constructor, so its call method uses no DAO state or entity.
 */
package com.elnotor.data.local.db.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

class CompletedWorkoutsDao_Impl$6 implements Callable<Unit> {
    @Override
    public Unit call() throws Exception {
        // Always fails with a NullPointerException.
        throw null;
    }
}
