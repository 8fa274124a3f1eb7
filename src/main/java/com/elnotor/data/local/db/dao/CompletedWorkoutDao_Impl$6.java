/*
 * Runs a single-entity insert for saveWorkout between database calls: c comes first, the insertion
 * adapter's f result is returned only after t, and h in finally runs even when the insert throws.
 */
package com.elnotor.data.local.db.dao;

import com.elnotor.data.db.entity.CompletedWorkoutEntity;

import java.util.concurrent.Callable;

class CompletedWorkoutDao_Impl$6 implements Callable<Long> {
  public CompletedWorkoutDao_Impl$6(CompletedWorkoutDao_Impl impl, CompletedWorkoutEntity entity) {
      dao = impl;
      this.entity = entity;
  }

  @Override
  public Long call() throws Exception {
      dao.__db.c();
      try {
          final Long _result = dao.__insertionAdapterOfCompletedWorkoutEntity.f(entity);
          dao.__db.t();
          return _result;
      } finally {
          dao.__db.h();
      }
  }

  public final CompletedWorkoutDao_Impl dao;

  public final CompletedWorkoutEntity entity;
}
