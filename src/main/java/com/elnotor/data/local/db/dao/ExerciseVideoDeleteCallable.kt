/*
 * A Callable taking no input whose call throws NullPointerException.
 */
package com.elnotor.data.local.db.dao

import java.util.concurrent.Callable

internal class ExerciseVideoDeleteCallable() : Callable<Any?> {
  public override fun call(): Any? {
    throw NullPointerException()
  }
}
