/*
 * Callable run by deleteAll that empties the challenges table. It borrows the shared DELETE
 * statement and runs it inside a transaction. The outer finally hands the statement back even when
 * the delete throws.
 */
package com.elnotor.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ChallengeDao_Impl$10 implements Callable {
  public final ChallengeDao_Impl dao;

  public ChallengeDao_Impl$10(ChallengeDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public final Object call() {
    final SupportSQLiteStatement _stmt = dao.deleteAllStatement.acquire();
    try {
      dao.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        dao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        dao.database.endTransaction();
      }
    } finally {
      dao.deleteAllStatement.release(_stmt);
    }
  }
}
