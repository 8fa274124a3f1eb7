/*
 * Inserts a list of entities in one transaction via insertAndReturnIdsList and returns the ids it
 * reports, one per element in list order; insertAll runs it.
 */
package com.elnotor.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.builders.ListBuilder;

class EdutainmentDao_Impl$8 implements Callable {
    public final List val$articles;
    public final EdutainmentDao_Impl this$0;
    
    public EdutainmentDao_Impl$8(final EdutainmentDao_Impl this$0, final List val$articles) {
        this.this$0 = this$0;
        this.val$articles = val$articles;
    }
    
    @Override
    public final Object call() {
        this.this$0.__db.beginTransaction();
        final List rowIds;
        try {
            // A failure part-way leaves setTransactionSuccessful uncalled, so endTransaction rolls
            // back every row inserted so far.
            rowIds = this.this$0.__insertionAdapterOfEdutainmentArticleEntity.insertAndReturnIdsList(this.val$articles);
            this.this$0.__db.setTransactionSuccessful();
        }
        finally {
            this.this$0.__db.endTransaction();
        }
        return rowIds;
    }
}
