package com.elnotor.data.db.dao;

import java.util.concurrent.Callable;

// Unused callable; always throws
class WorkoutDayLastSyncTimeDao_Impl$6 implements Callable{@Override public final Object call(){throw null;}}
