/*
 * Inserts one entity through the owner's insertion adapter inside a transaction and returns the
 * row id that insertAndReturnId reports; insert runs it.
 */
package com.elnotor.data.db.dao;

import com.elnotor.data.db.entity.EdutainmentArticleEntity;

import java.util.concurrent.Callable;

class EdutainmentDao_Impl$7 implements Callable {
    public final EdutainmentArticleEntity val$entity;
    public final EdutainmentDao_Impl this$0;
    
    public EdutainmentDao_Impl$7(final EdutainmentDao_Impl this$0, final EdutainmentArticleEntity val$entity) {
        this.this$0 = this$0;
        this.val$entity = val$entity;
    }
    
    @Override
    public final Object call() {
        this.this$0.__db.beginTransaction();
        final Long rowId;
        try {
            rowId = this.this$0.__insertionAdapterOfEdutainmentArticleEntity.insertAndReturnId(this.val$entity);
            this.this$0.__db.setTransactionSuccessful();
        }
        finally {
            this.this$0.__db.endTransaction();
        }
        // The id is returned only after endTransaction, so the caller gets it once the insert has
        // been committed; an exception propagates after rollback instead.
        return rowId;
    }
}
