package com.elnotor.data.local.db.dao

import java.util.concurrent.Callable

/**
 * call always throws NullPointerException and never returns a result.
 */
internal class ExerciseAudioCallable5 : Callable<Any> {
  public override fun call(): Any {
    throw NullPointerException()
  }
}
