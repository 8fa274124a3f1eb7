/*
 * Binds an entity's getUuid value as the key of a DELETE on edutainment_articles. The row whose
 * contentful_id matches is removed, and the entity's other fields play no part.
 */
package com.elnotor.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.entity.EdutainmentArticleEntity;

class EdutainmentDao_Impl$2 extends EntityDeletionOrUpdateAdapter<EdutainmentArticleEntity> {
    public EdutainmentDao_Impl$2(final RoomDatabase db) {
        super(db);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM `edutainment_articles` WHERE `contentful_id` = ?";
    }
    
    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final EdutainmentArticleEntity edutainmentArticleEntity) {
        supportSQLiteStatement.bindString(1, edutainmentArticleEntity.getUuid());
    }
}
