/*
 * Both call() and finalize() throw NullPointerException whenever invoked, so call() never returns
 * a value.
 */
package com.elnotor.data.local.db.dao

import java.util.concurrent.Callable

internal class EquipWorkoutMethodCallable9 : Callable<Any> {
  public override fun call(): Any {
    throw NullPointerException()
  }

  protected fun finalize() {
    throw NullPointerException()
  }
}
