package com.elnotor.data.db.dao

import java.util.concurrent.Callable

// Never used; calling it only throws.
internal class AudioTrackDaoCallable5(
) : Callable<Unit> {

  override fun call() {
      throw NullPointerException()
  }
}
