/*
 * Runs the insert adapter on one entity for insertPlan and returns the Long result of f. t runs
 * only when f returns normally, while h runs in the finally block in every case, including when
 * either call throws.
 */
package com.elnotor.data.local.db.dao;

import com.elnotor.data.local.db.entity.GeneratedPlanEntity;

import java.util.concurrent.Callable;

class GeneratedPlanDao_Impl$4 implements Callable<Long> {
    public final GeneratedPlanDao_Impl dao;
    public final GeneratedPlanEntity entity;

    public GeneratedPlanDao_Impl$4(GeneratedPlanDao_Impl dao, GeneratedPlanEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Long call() {
      dao.__db.c();
      try {
        final Long _result = dao.__insertAdapterOfGeneratedPlanEntity.f(entity);
        dao.__db.t();
        return _result;
      } finally {
        dao.__db.h();
      }
    }
  }
