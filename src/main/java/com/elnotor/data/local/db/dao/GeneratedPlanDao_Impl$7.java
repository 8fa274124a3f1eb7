/*
 * Runs the update adapter on one entity for updatePlan and returns Unit. t is reached only if
 * handle completes without throwing, and h runs in the finally block whether or not anything
 * fails.
 */
package com.elnotor.data.local.db.dao;

import com.elnotor.data.local.db.entity.GeneratedPlanEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

class GeneratedPlanDao_Impl$7 implements Callable<Unit> {
    public final GeneratedPlanDao_Impl dao;
    public final GeneratedPlanEntity entity;

    public GeneratedPlanDao_Impl$7(GeneratedPlanDao_Impl dao, GeneratedPlanEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Unit call() {
      dao.__db.c();
      try {
        dao.__updateAdapterOfGeneratedPlanEntity.handle(entity);
        dao.__db.t();
        return Unit.INSTANCE;
      } finally {
        dao.__db.h();
      }
    }
  }
