/*
 * Runs an entity update for the DAO's update method: after c, the update adapter's handle receives
 * the entity, t follows only if it returned, h in finally always runs, and Unit.INSTANCE is the
 * result.
 */
package com.elnotor.data.local.db.dao;

import com.elnotor.data.db.entity.CompletedWorkoutEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

class CompletedWorkoutDao_Impl$9 implements Callable<Unit> {
  public CompletedWorkoutDao_Impl$9(CompletedWorkoutDao_Impl impl, CompletedWorkoutEntity entity) {
      dao = impl;
      this.entity = entity;
  }

  @Override
  public Unit call() throws Exception {
      dao.__db.c();
      try {
          dao.__updateAdapterOfCompletedWorkoutEntity.handle(entity);
          dao.__db.t();
          return Unit.INSTANCE;
      } finally {
          dao.__db.h();
      }
  }

  public final CompletedWorkoutDao_Impl dao;

  public final CompletedWorkoutEntity entity;
}
