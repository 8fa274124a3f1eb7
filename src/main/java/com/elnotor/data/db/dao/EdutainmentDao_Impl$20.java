package com.elnotor.data.db.dao;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.converter.LocalDateTimeConverter;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class EdutainmentDao_Impl$20 implements Callable {
    public final List val$ids;
    public final EdutainmentDao_Impl this$0;
    public final LocalDateTime val$time;
    
    public EdutainmentDao_Impl$20(final EdutainmentDao_Impl this$0, final ArrayList val$ids, final LocalDateTime val$time) {
        this.this$0 = this$0;
        this.val$ids = val$ids;
        this.val$time = val$time;
    }
    
    /**
     * The SQL is built on every call because the number of placeholders depends on the size of
     * ids.
     */
    @Override
    public final Object call() {
        final StringBuilder builder = androidx.compose.foundation.text.a_2.p("UPDATE edutainment_articles SET last_shown_date_time = ? WHERE contentful_id IN (");
        StringUtil.a(this.val$ids.size(), builder);
        builder.append(")");
        final SupportSQLiteStatement statement = this.this$0.__db.e(builder.toString());
        this.this$0.__localDateTimeConverter.getClass();
        final Long timestamp = LocalDateTimeConverter.toTimestamp(this.val$time);
        if (timestamp == null) {
            statement.E1(1);
        }
        else {
            statement.M0(1, timestamp);
        }
        // Parameter 1 is the time, so ids start at index 2. For example, ids ["a","b"] bind "a" at
        // 2 and "b" at 3.
        int argIndex = 2;
        for (String id : (List<String>) this.val$ids) {
            statement.Z(argIndex, id);
            argIndex++;
        }
        // The step after h0() runs only if it did not throw. The finally step runs either way.
        this.this$0.__db.c();
        try {
            statement.h0();
            this.this$0.__db.s();
            return Unit.a;
        }
        finally {
            this.this$0.__db.n();
        }
    }
}
