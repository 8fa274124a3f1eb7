/*
 * Same sequence as the single insert but for a list: the adapter's g gets all entities within one
 * c-to-h span, and its list of longs is returned after t.
 */
package com.elnotor.data.local.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

class CompletedWorkoutDao_Impl$7 implements Callable<List<Long>> {
  public CompletedWorkoutDao_Impl$7(CompletedWorkoutDao_Impl impl, List entities) {
      dao = impl;
      this.entities = entities;
  }

  @Override
  public List<Long> call() throws Exception {
      dao.__db.c();
      try {
          final List<Long> _result = dao.__insertionAdapterOfCompletedWorkoutEntity.g(entities);
          dao.__db.t();
          return _result;
      } finally {
          dao.__db.h();
      }
  }

  public final CompletedWorkoutDao_Impl dao;

  public final List entities;
}
