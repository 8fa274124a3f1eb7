/*
 * Callable that never completes normally; throw null raises a NullPointerException when call runs.
 */
package com.elnotor.data.local.db.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

class CompletedWorkoutDao_Impl$8 implements Callable<Unit> {
  @Override
  public Unit call() throws Exception {
      throw null;
  }
}
