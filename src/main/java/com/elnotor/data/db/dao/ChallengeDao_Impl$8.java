/*
 * Callable behind update. It runs the update adapter on the held entity inside a transaction and
 * returns Unit. If no row has the entity's id, nothing changes.
 */
package com.elnotor.data.db.dao;

import com.elnotor.data.db.entity.ChallengeEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ChallengeDao_Impl$8 implements Callable {
  public final ChallengeDao_Impl dao;

  public final ChallengeEntity entity;

  public ChallengeDao_Impl$8(ChallengeDao_Impl dao, ChallengeEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    dao.database.beginTransaction();
    try {
      dao.deleteOrUpdateAdapter.handle(entity);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
