/*
 * Binds an EdutainmentArticleEntity onto a nine-placeholder INSERT OR IGNORE into
 * edutainment_articles. An insert that hits a constraint conflict is skipped rather than raising
 * an error. EdutainmentDao_Impl keeps one instance as its insertion adapter, and the single and
 * list insert callables reach it there. bind reads the owner's converter field, so the owner must
 * be fully built before any insert runs.
 */
package com.elnotor.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.PersistenceDatabase;
import com.elnotor.data.db.converter.LocalDateTimeConverter;
import com.elnotor.data.db.entity.EdutainmentArticleEntity;

class EdutainmentDao_Impl$1 extends EntityInsertionAdapter<EdutainmentArticleEntity> {
    public final EdutainmentDao_Impl this$0;

    public EdutainmentDao_Impl$1(final EdutainmentDao_Impl this$0, final PersistenceDatabase __db) {
        super(__db);
        this.this$0 = this$0;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `edutainment_articles` (`contentful_id`,`preview`,`title`,`tag`,`open_date`,`last_shown_date_time`,`added_date`,`trigger_name`,`is_fully_read`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final EdutainmentArticleEntity edutainmentArticleEntity) {
        // Placeholder positions follow the column list in createQuery. Preview, title and tag are
        // bound with bindString and have no null branch, unlike columns 5 to 8.
        supportSQLiteStatement.bindString(1, edutainmentArticleEntity.getUuid());
        supportSQLiteStatement.bindString(2, edutainmentArticleEntity.getPreview());
        supportSQLiteStatement.bindString(3, edutainmentArticleEntity.getTitle());
        supportSQLiteStatement.bindString(4, edutainmentArticleEntity.getTag());
        // getClass() only makes a null converter field throw; the conversion itself is a static
        // call.
        this.this$0.__localDateTimeConverter.getClass();
        final Long openDate = LocalDateTimeConverter.toTimestamp(edutainmentArticleEntity.getOpenDate());
        // A null conversion result is stored as SQL NULL rather than as a number.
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
        if (edutainmentArticleEntity.getTriggerName() == null) {
            supportSQLiteStatement.bindNull(8);
        }
        else {
            supportSQLiteStatement.bindString(8, edutainmentArticleEntity.getTriggerName());
        }
        // The flag is stored as an integer, 1 for true and 0 for false; the read callables turn it
        // back with getInt != 0.
        supportSQLiteStatement.bindLong(9, (long)(edutainmentArticleEntity.isFullyRead() ? 1 : 0));
    }
}
