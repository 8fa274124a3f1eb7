package com.elnotor.data.local.db.dao;

import java.util.concurrent.Callable;

class GeneratedPlanDao_Impl$8 implements Callable {
    // Always fails with a NullPointerException.
    @Override
    public final Object call() {
      throw null;
    }
  }
