/*
 * Callable behind insertAll. It inserts the held list in one transaction and returns a list of row
 * ids, one per entity. If any insertion throws, the transaction is not marked successful, so the
 * whole batch is rolled back.
 */
package com.elnotor.data.db.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.builders.ListBuilder;

class ChallengeDao_Impl$6 implements Callable {
  public final ChallengeDao_Impl dao;

  public final List entities;

  public ChallengeDao_Impl$6(ChallengeDao_Impl dao, ArrayList entities) {
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public final Object call() {
    dao.database.beginTransaction();
    try {
      final List _result = dao.insertAdapter.insertAndReturnIdsList(entities);
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
