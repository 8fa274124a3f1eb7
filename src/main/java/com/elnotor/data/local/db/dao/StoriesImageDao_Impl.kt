/*
 * Data access for the stories_image table. The init block builds the shared SQL holders once and
 * stores them in fields: one for insert, one for update and one for deleting every row. Writes go
 * through those holders, each inside a try/finally around the database. Each read builds a fresh
 * query, binds its arguments and hands a Callable with a new CancellationSignal to CoroutinesRoom;
 * the Callable maps each cursor row into a StoriesImageEntity. replaceAll and clearAndInsert run
 * the inherited logic inside withTransaction, and the nullable columns file_path and phrase are
 * bound with bindNull and read back behind isNull checks.
 */
package com.elnotor.data.local.db.dao

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement

import com.elnotor.data.local.db.PersistenceDatabase
import com.elnotor.data.local.db.entity.StoriesImageEntity

import java.util.concurrent.Callable

/**
 * Takes the app's PersistenceDatabase but stores it only as a RoomDatabase; every adapter and
 * query below is tied to that one instance.
 */
public class StoriesImageDao_Impl public constructor(
    __db: PersistenceDatabase,
) : StoriesImageDao() {
    private val __db: RoomDatabase

    /**
     * Reused by every insert call; its SQL and how an entity fills the placeholders are set in
     * init.
     */
    private val __insertionAdapterOfStoriesImageEntity:
            EntityInsertionAdapter<StoriesImageEntity>

    /**
     * Reused by every update call; it binds six parameters per entity, the id twice.
     */
    private val __updateAdapterOfStoriesImageEntity:
            EntityDeletionOrUpdateAdapter<StoriesImageEntity>

    /**
     * Parameterless statement holder that clear() borrows and hands back on each call.
     */
    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfStoriesImageEntity = object :
                EntityInsertionAdapter<StoriesImageEntity>(__db) {
            // INSERT OR IGNORE skips a row that breaks a constraint instead of raising. nullif(?,
            // 0) turns an id of 0 into NULL, so id 0 means no explicit id, while id 7 is written
            // as 7.
            public override fun b(): String = "INSERT OR IGNORE INTO `stories_image` (`id`,`image_url`,`file_path`,`category_name`,`phrase`) VALUES (nullif(?, 0),?,?,?,?)"

            public override fun bind(
                statement: SupportSQLiteStatement,
                entity: StoriesImageEntity,
            ) {
                // Parameter numbers must match the column list in b(): 1 id, 2 image_url, 3
                // file_path, 4 category_name, 5 phrase.
                statement.bindLong(1, entity.id.toLong())
                statement.bindString(2, entity.imageUrl)
                // file_path and phrase may be null, so they go through bindNull; imageUrl and
                // category are bound directly.
                if (entity.filePath == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.filePath)
                }
                statement.bindString(4, entity.category)
                if (entity.phrase == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.phrase)
                }
            }
        }
        // The delete adapter is built but never kept.
        object : EntityDeletionOrUpdateAdapter<StoriesImageEntity>(__db) {
            public override fun b(): String = "DELETE FROM `stories_image` WHERE `id` = ?"

            public override fun bind(
                statement: SupportSQLiteStatement,
                entity: StoriesImageEntity,
            ) {
                statement.bindLong(1, entity.id.toLong())
            }
        }
        this.__updateAdapterOfStoriesImageEntity = object :
                EntityDeletionOrUpdateAdapter<StoriesImageEntity>(__db) {
            // UPDATE OR ABORT stops this statement on a constraint violation. The WHERE matches
            // the entity's own id, so the row whose id equals entity.id is rewritten.
            public override fun b(): String = "UPDATE OR ABORT `stories_image` SET `id` = ?,`image_url` = ?,`file_path` = ?,`category_name` = ?,`phrase` = ? WHERE `id` = ?"

            public override fun bind(
                statement: SupportSQLiteStatement,
                entity: StoriesImageEntity,
            ) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindString(2, entity.imageUrl)
                if (entity.filePath == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.filePath)
                }
                statement.bindString(4, entity.category)
                if (entity.phrase == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.phrase)
                }
                // The sixth parameter is the WHERE id, bound from the same field as parameter 1,
                // so an update sets id to the value it already has and never moves a row to
                // another id.
                statement.bindLong(6, entity.id.toLong())
            }
        }
        // The delete has no WHERE clause, so running it empties the table.
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            public override fun b(): String {
                val query: String = "DELETE FROM stories_image"
                return query
            }
        }
    }

    /**
     * The value the insertion adapter returns for this entity is passed back unchanged as the
     * result.
     */
    public override suspend fun insert(entity: StoriesImageEntity): Long? = CoroutinesRoom.c(__db,
        object : Callable<Long> {
        public override fun call(): Long {
            // Because of the try/finally, h() runs whether or not the insert throws, and s() is
            // reached only when f() returns without throwing.
            __db.c()
            try {
                val _result: Long = __insertionAdapterOfStoriesImageEntity.f(entity)
                __db.s()
                return _result
            } finally {
                __db.h()
            }
        }
    })

    /**
     * withTransaction wraps the inherited replaceAll in one Room transaction, so if it throws, all
     * of its changes are rolled back together.
     */
    public override suspend fun replaceAll(entity: List<StoriesImageEntity>): Unit = __db.withTransaction {
        super@StoriesImageDao_Impl.replaceAll(entity)
    }

    /**
     * handle binds the entity's six parameters and runs the update. Its count of changed rows is
     * not returned, so an entity whose id matches no row leaves the table as it was and the caller
     * is not told.
     */
    public override suspend fun update(entity: StoriesImageEntity): Unit = CoroutinesRoom.c(__db,
        object : Callable<Unit> {
        public override fun call() {
            __db.c()
            try {
                __updateAdapterOfStoriesImageEntity.handle(entity)
                __db.s()
            } finally {
                __db.h()
            }
        }
    })

    /**
     * This is not a suspend function, so it runs on whatever thread the caller uses.
     */
    public override fun clear() {
        __db.b()
        // The statement is taken before the outer try and released in its finally, so it goes back
        // to the shared holder even if running it or h() throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.a()
        try {
            __db.c()
            try {
                _stmt.T()
                __db.s()
            } finally {
                __db.h()
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }

    /**
     * Counts rows instead of returning them. For example, three stored images give 3.
     */
    public override suspend fun getAll(): Int? {
        val _sql: String = "SELECT COUNT(*) FROM stories_image "
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(0, _sql)
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<Int> {
            public override fun call(): Int {
                val _cursor: Cursor = query(__db, _statement, false)
                try {
                    val _result: Int
                    // The else branch sets 0 when the cursor has no row, although COUNT(*) still
                    // yields one row for an empty table.
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.getInt(0)
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    // Both cleanups sit in finally, so the cursor is closed and d() is called even
                    // when reading throws.
                    _cursor.close()
                    _statement.d()
                }
            }
        })
    }

    /**
     * Binds id to the single placeholder at index 1. If no row has that id, the result is null.
     */
    public override suspend fun getById(id: Int): StoriesImageEntity? {
        val _sql: String = "SELECT * FROM stories_image WHERE id=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(1, _sql)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id.toLong())
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        return CoroutinesRoom.b(__db, _cancellationSignal, object :
            Callable<StoriesImageEntity?> {
            public override fun call(): StoriesImageEntity? {
                val _cursor: Cursor = query(__db, _statement, false)
                try {
                    // Columns are found by name because SELECT * does not promise an order. A
                    // missing column throws before any row is read.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "image_url")
                    val _cursorIndexOfFilePath: Int = getColumnIndexOrThrow(_cursor, "file_path")
                    val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category_name")
                    val _cursorIndexOfPhrase: Int = getColumnIndexOrThrow(_cursor, "phrase")
                    val _result: StoriesImageEntity?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Int
                        _tmpId = _cursor.getInt(_cursorIndexOfId)
                        val _tmpImageUrl: String
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                        val _tmpFilePath: String?
                        if (_cursor.isNull(_cursorIndexOfFilePath)) {
                            _tmpFilePath = null
                        } else {
                            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath)
                        }
                        val _tmpCategory: String
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
                        val _tmpPhrase: String?
                        if (_cursor.isNull(_cursorIndexOfPhrase)) {
                            _tmpPhrase = null
                        } else {
                            _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase)
                        }
                        // StoriesImageEntity takes imageUrl before id, so this argument order must
                        // follow its constructor, not the column order.
                        _result = StoriesImageEntity(_tmpImageUrl, _tmpId, _tmpFilePath, _tmpCategory,
                            _tmpPhrase)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.d()
                }
            }
        })
    }

    /**
     * Returns every row, with no WHERE or ORDER BY, so the list comes in whatever order SQLite
     * produces. An empty table gives an empty list rather than null.
     */
    public override suspend fun getLatest(): List<StoriesImageEntity>? {
        val _sql: String =
            "SELECT `stories_image`.`id` AS `id`, `stories_image`.`image_url` AS `image_url`, `stories_image`.`file_path` AS `file_path`, `stories_image`.`category_name` AS `category_name`, `stories_image`.`phrase` AS `phrase` FROM stories_image"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(0, _sql)
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        return CoroutinesRoom.b(__db, _cancellationSignal, object :
            Callable<List<StoriesImageEntity>> {
            public override fun call(): List<StoriesImageEntity> {
                val _cursor: Cursor = query(__db, _statement, false)
                try {
                    val _result: MutableList<StoriesImageEntity>
                    // The capacity comes from getCount, so the list does not need to grow while it
                    // fills.
                    _result = ArrayList<StoriesImageEntity>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: StoriesImageEntity
                        val _tmpId: Int
                        // Fixed indexes 0 to 4 follow the aliased column list in the SELECT.
                        // Reordering that list means changing these indexes too.
                        _tmpId = _cursor.getInt(0)
                        val _tmpImageUrl: String
                        _tmpImageUrl = _cursor.getString(1)
                        val _tmpFilePath: String?
                        if (_cursor.isNull(2)) {
                            _tmpFilePath = null
                        } else {
                            _tmpFilePath = _cursor.getString(2)
                        }
                        val _tmpCategory: String
                        _tmpCategory = _cursor.getString(3)
                        val _tmpPhrase: String?
                        if (_cursor.isNull(4)) {
                            _tmpPhrase = null
                        } else {
                            _tmpPhrase = _cursor.getString(4)
                        }
                        _item = StoriesImageEntity(_tmpImageUrl, _tmpId, _tmpFilePath, _tmpCategory,
                            _tmpPhrase)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.d()
                }
            }
        })
    }

    /**
     * Matches category_name exactly, with case and spaces as given. No match gives an empty list.
     */
    public override suspend fun getByKey(category: String): List<StoriesImageEntity>? {
        val _sql: String = "SELECT * FROM stories_image WHERE category_name=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(1, _sql)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, category)
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        return CoroutinesRoom.b(__db, _cancellationSignal, object :
            Callable<List<StoriesImageEntity>> {
            public override fun call(): List<StoriesImageEntity> {
                val _cursor: Cursor = query(__db, _statement, false)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "image_url")
                    val _cursorIndexOfFilePath: Int = getColumnIndexOrThrow(_cursor, "file_path")
                    val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category_name")
                    val _cursorIndexOfPhrase: Int = getColumnIndexOrThrow(_cursor, "phrase")
                    val _result: MutableList<StoriesImageEntity>
                    _result = ArrayList<StoriesImageEntity>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: StoriesImageEntity
                        val _tmpId: Int
                        _tmpId = _cursor.getInt(_cursorIndexOfId)
                        val _tmpImageUrl: String
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                        val _tmpFilePath: String?
                        if (_cursor.isNull(_cursorIndexOfFilePath)) {
                            _tmpFilePath = null
                        } else {
                            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath)
                        }
                        val _tmpCategory: String
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
                        val _tmpPhrase: String?
                        if (_cursor.isNull(_cursorIndexOfPhrase)) {
                            _tmpPhrase = null
                        } else {
                            _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase)
                        }
                        _item = StoriesImageEntity(_tmpImageUrl, _tmpId, _tmpFilePath, _tmpCategory,
                            _tmpPhrase)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.d()
                }
            }
        })
    }

    /**
     * Picks one random row of the category whose phrase is in configs. For category "x" and
     * configs ["a","b"], the SQL ends in phrase IN (?,?) ORDER BY RANDOM() LIMIT 1, with 3
     * arguments: "x" at 1, "a" at 2 and "b" at 3.
     */
    public override suspend fun getByKeyIn(category: String, configs: ArrayList<String>):
            StoriesImageEntity? {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM stories_image WHERE category_name=? ")
        _stringBuilder.append(" AND phrase IN (")
        val _inputSize: Int = configs.size
        // Appends one comma-separated placeholder for each entry in configs.
        appendPlaceholders(_stringBuilder, _inputSize)
        // RANDOM() shuffles the matching rows and LIMIT 1 keeps one, so repeated calls with the
        // same arguments can return different rows.
        _stringBuilder.append(") ORDER BY RANDOM() LIMIT 1")
        val _sql: String = _stringBuilder.toString()
        // One argument for category plus one per config, so the count matches the placeholders in
        // the SQL.
        val _argCount: Int = 1 + _inputSize
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(_argCount, _sql)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, category)
        // Configs are bound from index 2 onward in list order, right after category at index 1.
        // Duplicate configs each take their own placeholder.
        _argIndex = 2
        for (_item: String in configs) {
            _statement.bindString(_argIndex, _item)
            _argIndex++
        }
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        return CoroutinesRoom.b(__db, _cancellationSignal, object :
            Callable<StoriesImageEntity?> {
            public override fun call(): StoriesImageEntity? {
                val _cursor: Cursor = query(__db, _statement, false)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "image_url")
                    val _cursorIndexOfFilePath: Int = getColumnIndexOrThrow(_cursor, "file_path")
                    val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category_name")
                    val _cursorIndexOfPhrase: Int = getColumnIndexOrThrow(_cursor, "phrase")
                    val _result: StoriesImageEntity?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Int
                        _tmpId = _cursor.getInt(_cursorIndexOfId)
                        val _tmpImageUrl: String
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                        val _tmpFilePath: String?
                        if (_cursor.isNull(_cursorIndexOfFilePath)) {
                            _tmpFilePath = null
                        } else {
                            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath)
                        }
                        val _tmpCategory: String
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
                        val _tmpPhrase: String?
                        if (_cursor.isNull(_cursorIndexOfPhrase)) {
                            _tmpPhrase = null
                        } else {
                            _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase)
                        }
                        _result = StoriesImageEntity(_tmpImageUrl, _tmpId, _tmpFilePath, _tmpCategory,
                            _tmpPhrase)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.d()
                }
            }
        })
    }

    /**
     * Runs the inherited clearAndInsert inside withTransaction, so its steps commit together or
     * roll back together if it throws.
     */
    public override suspend fun clearAndInsert(list: List<StoriesImageEntity>): Unit = __db.withTransaction {
        super@StoriesImageDao_Impl.clearAndInsert(list)
    }
}
