/*
 * Its call throws NullPointerException, because Java raises that when a null reference is thrown.
 */
package com.elnotor.data.local.db.dao;

import java.util.concurrent.Callable;

class FemaleWorkoutRecommendationNameDao_Impl$6 implements Callable {
    // Never completes normally.
    @Override // java.util.concurrent.Callable
    public final Object call() {
        throw null;
    }
}
