package com.elnotor.data.local.db.dao;

import java.util.concurrent.Callable;

/**
 * Keeps no fields and has no way to return a value.
 */
class ChallengeDao_Impl$11 implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
