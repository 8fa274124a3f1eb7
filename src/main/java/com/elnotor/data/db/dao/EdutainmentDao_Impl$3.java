/*
 * Binds an entity onto an UPDATE OR ABORT that rewrites all nine columns of the row whose
 * contentful_id equals the entity's getUuid value. The update callable drives it through the
 * owner's update adapter. A constraint violation aborts the statement with an error, where the
 * insert adapter's OR IGNORE would skip the row.
 */
package com.elnotor.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.PersistenceDatabase;
import com.elnotor.data.db.converter.LocalDateTimeConverter;
import com.elnotor.data.db.entity.EdutainmentArticleEntity;

class EdutainmentDao_Impl$3 extends EntityDeletionOrUpdateAdapter<EdutainmentArticleEntity> {
    public final EdutainmentDao_Impl this$0;
    
    public EdutainmentDao_Impl$3(final EdutainmentDao_Impl this$0, final PersistenceDatabase __db) {
        super(__db);
        this.this$0 = this$0;
    }
    
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `edutainment_articles` SET `contentful_id` = ?,`preview` = ?,`title` = ?,`tag` = ?,`open_date` = ?,`last_shown_date_time` = ?,`added_date` = ?,`trigger_name` = ?,`is_fully_read` = ? WHERE `contentful_id` = ?";
    }
    
    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final EdutainmentArticleEntity edutainmentArticleEntity) {
        // Positions 1 to 9 are the SET values in createQuery order and position 10 is the WHERE
        // key. getUuid is therefore bound twice, and the key column is rewritten with the same
        // value it is matched by.
        supportSQLiteStatement.bindString(1, edutainmentArticleEntity.getUuid());
        supportSQLiteStatement.bindString(2, edutainmentArticleEntity.getPreview());
        supportSQLiteStatement.bindString(3, edutainmentArticleEntity.getTitle());
        supportSQLiteStatement.bindString(4, edutainmentArticleEntity.getTag());
        this.this$0.__localDateTimeConverter.getClass();
        final Long openDate = LocalDateTimeConverter.toTimestamp(edutainmentArticleEntity.getOpenDate());
        // A null timestamp becomes SQL NULL, so an entity with no open date clears the stored one.
        if (openDate == null) {
            supportSQLiteStatement.bindNull(5);
        }
        else {
            supportSQLiteStatement.bindLong(5, (long)openDate);
        }
        this.this$0.__localDateTimeConverter.getClass();
        final Long lastShownDateTime = LocalDateTimeConverter.toTimestamp(edutainmentArticleEntity.getLastShownDateTime());
        if (lastShownDateTime == null) {
            supportSQLiteStatement.bindNull(6);
        }
        else {
            supportSQLiteStatement.bindLong(6, (long)lastShownDateTime);
        }
        final Long addedDate = LocalDateTimeConverter.toTimestamp(edutainmentArticleEntity.getAddedDate());
        if (addedDate == null) {
            supportSQLiteStatement.bindNull(7);
        }
        else {
            supportSQLiteStatement.bindLong(7, (long)addedDate);
        }
        // trigger_name is nullable and needs its own branch; preview, title and tag are bound
        // directly.
        if (edutainmentArticleEntity.getTriggerName() == null) {
            supportSQLiteStatement.bindNull(8);
        }
        else {
            supportSQLiteStatement.bindString(8, edutainmentArticleEntity.getTriggerName());
        }
        // true is stored as 1 and false as 0.
        supportSQLiteStatement.bindLong(9, (long)(edutainmentArticleEntity.isFullyRead() ? 1 : 0));
        supportSQLiteStatement.bindString(10, edutainmentArticleEntity.getUuid());
    }
}
