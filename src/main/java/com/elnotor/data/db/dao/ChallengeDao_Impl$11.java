/*
 * Callable whose call throws a NullPointerException every time and returns nothing.
 */
package com.elnotor.data.db.dao;

import java.util.concurrent.Callable;

class ChallengeDao_Impl$11 implements Callable {
  @Override
  public final Object call() {
    throw null;
  }
}
