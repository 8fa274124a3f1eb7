/*
 * Callable behind insert. It inserts one entity inside a transaction and returns the row id from
 * insertAndReturnId. The transaction commits only if the insertion does not throw.
 */
package com.elnotor.data.db.dao;

import com.elnotor.data.db.entity.ChallengeEntity;

import java.util.concurrent.Callable;

class ChallengeDao_Impl$5 implements Callable {
  public final ChallengeDao_Impl dao;

  public final ChallengeEntity entity;

  public ChallengeDao_Impl$5(ChallengeDao_Impl dao, ChallengeEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    dao.database.beginTransaction();
    try {
      final Long _result = dao.insertAdapter.insertAndReturnId(entity);
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
