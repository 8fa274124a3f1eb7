/*
 * Runs the entity update adapter for one entity inside a database transaction and returns Unit;
 * the DAO's update call uses it.
 */
package com.elnotor.data.db.dao;

import com.elnotor.data.db.entity.EdutainmentArticleEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

class EdutainmentDao_Impl$10 implements Callable {
    public final EdutainmentDao_Impl this$0;
    public final EdutainmentArticleEntity val$entity;
    
    public EdutainmentDao_Impl$10(final EdutainmentDao_Impl this$0, final EdutainmentArticleEntity val$entity) {
        this.this$0 = this$0;
        this.val$entity = val$entity;
    }
    
    @Override
    public final Object call() {
        this.this$0.__db.beginTransaction();
        try {
            this.this$0.__updateAdapterOfEdutainmentArticleEntity.handle(this.val$entity);
            // Success is marked before endTransaction, which commits; if handle throws, this step
            // is skipped and endTransaction in finally rolls back.
            this.this$0.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            this.this$0.__db.endTransaction();
        }
    }
}
