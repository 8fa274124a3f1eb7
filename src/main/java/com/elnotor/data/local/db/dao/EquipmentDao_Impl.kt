/*
 * Maps rows of the `equipments` table to `EquipmentEntity` objects and back, using Room on top of
 * SQLite. Writes go through two adapters built once in init: one binds an entity's ten fields to
 * an INSERT OR IGNORE, the other binds the same fields to an UPDATE OR ABORT keyed on id, and both
 * use the shared converter fields for list-valued columns. Reads bind their arguments into a
 * `RoomSQLiteQuery` before wrapping the cursor walk in a `Callable` handed to `CoroutinesRoom`,
 * then decode each row column by column with the same converters, throwing when a required
 * converted value comes back null. The one-shot suspend queries pass their statement to `d` in a
 * finally block after each call, while the two Flow methods keep one bound statement across
 * repeated calls. `insertOrUpdateAll` wraps the parent implementation in `withTransaction`.
 */
package com.elnotor.data.local.db.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.local.db.PersistenceDatabase
import com.elnotor.data.local.db.converter.EquipmentCategoryConverter
import com.elnotor.data.local.db.converter.EquipmentPresetsConverter
import com.elnotor.data.local.db.converter.TargetAreasListConverter
import com.elnotor.data.db.entity.EquipmentEntity
import com.elnotor.domain.model.enums.EquipmentCategory
import com.elnotor.domain.model.enums.EquipmentPreset
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Every read below rebuilds `EquipmentEntity` from the same ten columns passed to the constructor
 * in the order id, `system_name`, name, `name_eng`, category, preview, `target_areas`,
 * `equipment_presets`, `equipment_group`, `is_selected`, so a change to the entity's constructor
 * or the table has to be mirrored in every decoding loop and in both adapters.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
public class EquipmentDao_Impl(
  database: PersistenceDatabase,
) : EquipmentDao() {
  /**
   * Holds the same `PersistenceDatabase` passed to the constructor, seen through its
   * `RoomDatabase` type; both adapters are built on that instance and every query and write below
   * runs against it.
   */
  val __db: RoomDatabase

  /**
   * Bind positions 1 to 10 must stay in the same order as the column list in its INSERT text, or
   * values are stored in the wrong columns without any error for columns of compatible type.
   */
  val __insertionAdapter: EntityInsertionAdapter<EquipmentEntity>

  /**
   * Used only by `update`; unlike the insert adapter its statement takes eleven parameters, the
   * last one being the id for the WHERE clause.
   */
  val __updateAdapterOfEquipmentEntity: EntityDeletionOrUpdateAdapter<EquipmentEntity>

  /**
   * Used only when reading; the adapters write the category with its `key` property directly
   * instead of through this converter, so `toEquipmentCategory` has to accept exactly the strings
   * that `key` produces or stored rows stop decoding.
   */
  val __equipmentCategoryConverter: EquipmentCategoryConverter =
      EquipmentCategoryConverter()

  /**
   * Used in both directions for column 7: `fromTargetAreas` when binding and `toTargetAreas` when
   * reading; its write result goes straight to `bindString`, so unlike the presets column there is
   * no NULL branch for it.
   */
  val __targetAreasListConverter: TargetAreasListConverter = TargetAreasListConverter()

  /**
   * Its write result may be null and is then stored as SQL NULL, while on read a null result from
   * `toEquipmentPresets` is treated as an error, so the two directions are not symmetric for empty
   * or missing preset data.
   */
  val __equipmentPresetsConverter: EquipmentPresetsConverter = EquipmentPresetsConverter()

  init {
    this.__db = database
    // Because of OR IGNORE, inserting an entity that breaks a primary-key or uniqueness constraint
    // leaves the stored row untouched and raises no exception; Room's `insertAndReturnId` then
    // returns -1 instead of a row id.
    this.__insertionAdapter = object : EntityInsertionAdapter<EquipmentEntity>(database) {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `equipments` (`id`,`system_name`,`name`,`name_eng`,`category`,`preview`,`target_areas`,`equipment_presets`,`equipment_group`,`is_selected`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, `entity`: EquipmentEntity) {
        // SQLite parameters are 1-based, so index 1 is the first `?`; the Int id is widened to
        // Long because `bindLong` is the only integer binder.
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.systemName)
        statement.bindString(3, entity.name)
        statement.bindString(4, entity.nameEng)
        // A null category is bound as SQL NULL in column 5, otherwise its key string is stored;
        // nothing here rejects a null category even though every read requires one.
        val _tmp: EquipmentCategory? = entity.category
        val _tmp_1: String? = if (_tmp != null) {
          _tmp.key
        } else {
          null
        }
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp_1)
        }
        statement.bindString(6, entity.preview)
        // `target_areas` is always bound as a string, with no null check on the converter's
        // result.
        statement.bindString(7, __targetAreasListConverter.fromTargetAreas(entity.targetAreas))
        // A null from the presets converter becomes SQL NULL in column 8 rather than an empty
        // string.
        val _tmp_3: String? =
            __equipmentPresetsConverter.fromEquipmentPresets(entity.equipmentPresets)
        if (_tmp_3 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_3)
        }
        statement.bindString(9, entity.equipmentGroup)
        // SQLite has no boolean type, so `isSelected` is stored as the integer 1 for true and 0
        // for false; reads treat any nonzero value as true.
        statement.bindLong(10, (if (entity.isSelected) 1 else 0).toLong())
      }
    }
    // The deletion adapter is created but not kept.
    object : EntityDeletionOrUpdateAdapter<EquipmentEntity>(database) {
      protected override fun createQuery(): String = "DELETE FROM `equipments` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, `entity`: EquipmentEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // OR ABORT makes a constraint violation end just this statement with an exception out of
    // `handle`, so the row keeps its previous values and the caller sees the failure.
    this.__updateAdapterOfEquipmentEntity = object : EntityDeletionOrUpdateAdapter<EquipmentEntity>(database) {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `equipments` SET `id` = ?,`system_name` = ?,`name` = ?,`name_eng` = ?,`category` = ?,`preview` = ?,`target_areas` = ?,`equipment_presets` = ?,`equipment_group` = ?,`is_selected` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, `entity`: EquipmentEntity) {
        // Parameters 1 to 10 overwrite every column, so the row ends up holding all fields of the
        // passed entity, not only the ones the caller changed.
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.systemName)
        statement.bindString(3, entity.name)
        statement.bindString(4, entity.nameEng)
        val _tmp: EquipmentCategory? = entity.category
        val _tmp_1: String? = if (_tmp != null) {
          _tmp.key
        } else {
          null
        }
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp_1)
        }
        statement.bindString(6, entity.preview)
        statement.bindString(7, __targetAreasListConverter.fromTargetAreas(entity.targetAreas))
        val _tmp_3: String? =
            __equipmentPresetsConverter.fromEquipmentPresets(entity.equipmentPresets)
        if (_tmp_3 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_3)
        }
        statement.bindString(9, entity.equipmentGroup)
        statement.bindLong(10, (if (entity.isSelected) 1 else 0).toLong())
        // Parameter 11 fills the WHERE clause with the same id bound at position 1; for example an
        // entity with id 12 updates the row whose id is 12 and writes 12 back into it, leaving the
        // key unchanged. If no row has that id, nothing is written and no error is raised.
        statement.bindLong(11, entity.id.toLong())
      }
    }
  }

  /**
   * Returns the new row id, or -1 when the OR IGNORE rule skipped the row because a matching one
   * already existed.
   */
  public override suspend fun insert(`equipment`: EquipmentEntity): Long = CoroutinesRoom.c(__db,
      object : Callable<Long> {
    public override fun call(): Long {
      // The calls here keep a fixed order: `c` runs before the insert, `s` only after
      // `insertAndReturnId` returns normally, and `h` in finally on every path, so when the insert
      // throws `s` is never reached.
      __db.c()
      try {
        val _result: Long = __insertionAdapter.insertAndReturnId(equipment)
        __db.s()
        return _result
      } finally {
        __db.h()
      }
    }
  })

  /**
   * Uses the same `c`, `s`, `h` order as `insert` around `handle`; the count of changed rows from
   * `handle` is discarded, so updating an id that is not in the table returns normally.
   */
  public override suspend fun update(`equipment`: EquipmentEntity): Unit = CoroutinesRoom.c(__db,
      object : Callable<Unit> {
    public override fun call() {
      __db.c()
      try {
        __updateAdapterOfEquipmentEntity.handle(equipment)
        __db.s()
      } finally {
        __db.h()
      }
    }
  })

  /**
   * Returns equipment linked to `workoutMethodId` through `equip_workout_method_join`, whether
   * selected or not; an equipment appears once for each join row pairing it with that method, and
   * an id with no links gives an empty list.
   */
  public override suspend fun getEquipmentById(workoutMethodId: Int): List<EquipmentEntity> {
    // The inner `SELECT *` also carries the join table's columns; the outer SELECT keeps only the
    // ten equipment columns in a fixed order, which the ordinal reads 0 to 9 below rely on.
    val _sql: String =
        "SELECT `id`, `system_name`, `name`, `name_eng`, `category`, `preview`, `target_areas`, `equipment_presets`, `equipment_group`, `is_selected` FROM (\n        SELECT * FROM equipments\n        INNER JOIN equip_workout_method_join\n        ON equipments.id=equip_workout_method_join.equip_id\n        WHERE equip_workout_method_join.workout_method_id=?\n        )"
    // One argument slot for the single `?`; it is bound here, before the callable, so the callable
    // only reads the cursor.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(1, _sql)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, workoutMethodId.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<List<EquipmentEntity>> {
      public override fun call(): List<EquipmentEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Initial capacity equals the cursor's row count, so the list never has to grow while
          // rows are added.
          val _result: MutableList<EquipmentEntity> = ArrayList<EquipmentEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: EquipmentEntity
            val _tmpId: Int
            // Ordinals follow the outer SELECT: 0 id, 1 `system_name`, 2 name, 3 `name_eng`, 4
            // category, 5 preview, 6 `target_areas`, 7 `equipment_presets`, 8 `equipment_group`, 9
            // `is_selected`; reordering that SELECT without changing these reads would put values
            // in the wrong fields.
            _tmpId = _cursor.getInt(0)
            val _tmpSystemName: String
            _tmpSystemName = _cursor.getString(1)
            val _tmpName: String
            _tmpName = _cursor.getString(2)
            val _tmpNameEng: String
            _tmpNameEng = _cursor.getString(3)
            val _tmpCategory: EquipmentCategory
            // Category may be NULL in the table, so `isNull` is checked first and null is handed
            // to the converter instead of calling `getString` on a NULL cell.
            val _tmp: String?
            if (_cursor.isNull(4)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(4)
            }
            val _tmp_1: EquipmentCategory? = __equipmentCategoryConverter.toEquipmentCategory(_tmp)
            // The entity needs a non-null category, so any row the converter maps to null makes
            // `error` throw `IllegalStateException`; the whole query then fails and no partial
            // list is returned.
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.elnotor.domain.model.enums.EquipmentCategory', but it was NULL.")
            } else {
              _tmpCategory = _tmp_1
            }
            val _tmpPreview: String
            _tmpPreview = _cursor.getString(5)
            // Unlike category and presets, `target_areas` goes from `getString` straight into
            // `toTargetAreas` with no `isNull` branch, matching the write side, which always binds
            // a string here.
            val _tmpTargetAreas = __targetAreasListConverter.toTargetAreas(_cursor.getString(6))
            val _tmpEquipmentPresets: List<EquipmentPreset>
            val _tmp_3: String?
            if (_cursor.isNull(7)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(7)
            }
            val _tmp_4: List<EquipmentPreset>? =
                __equipmentPresetsConverter.toEquipmentPresets(_tmp_3)
            // Same rule as for category: if the converter yields null for this row, including from
            // a NULL cell written when `fromEquipmentPresets` returned null, the read throws
            // instead of skipping the row.
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'java.util.List<com.elnotor.domain.model.enums.EquipmentPreset>', but it was NULL.")
            } else {
              _tmpEquipmentPresets = _tmp_4
            }
            val _tmpEquipmentGroup: String
            _tmpEquipmentGroup = _cursor.getString(8)
            val _tmpIsSelected: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(9)
            // Any nonzero integer counts as selected; for example a stored 1 gives true, a stored
            // 0 gives false.
            _tmpIsSelected = _tmp_5 != 0
            _item = EquipmentEntity(_tmpId,_tmpSystemName,_tmpName,_tmpNameEng,_tmpCategory,_tmpPreview,_tmpTargetAreas,_tmpEquipmentPresets,_tmpEquipmentGroup,_tmpIsSelected)
            _result.add(_item)
          }
          // An empty cursor yields an empty list, never null.
          return _result
        } finally {
          // The finally block runs on success and on a decoding exception alike, so the cursor is
          // closed and `d` is called on the statement even when a row throws midway.
          _cursor.close()
          _statement.d()
        }
      }
    })
  }

  /**
   * Returns only rows whose `is_selected` is 1, the same filter that `observeAllEquipment` uses;
   * `getAllEquipment` is the unfiltered form.
   */
  public override suspend fun getEquipmentList(): List<EquipmentEntity> {
    val _sql: String =
        "SELECT `equipments`.`id` AS `id`, `equipments`.`system_name` AS `system_name`, `equipments`.`name` AS `name`, `equipments`.`name_eng` AS `name_eng`, `equipments`.`category` AS `category`, `equipments`.`preview` AS `preview`, `equipments`.`target_areas` AS `target_areas`, `equipments`.`equipment_presets` AS `equipment_presets`, `equipments`.`equipment_group` AS `equipment_group`, `equipments`.`is_selected` AS `is_selected` FROM equipments  WHERE is_selected=1"
    // Zero argument slots, since the filter is the literal 1 and the SQL has no placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(0, _sql)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<List<EquipmentEntity>> {
      public override fun call(): List<EquipmentEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _result: MutableList<EquipmentEntity> = ArrayList<EquipmentEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: EquipmentEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(0)
            val _tmpSystemName: String
            _tmpSystemName = _cursor.getString(1)
            val _tmpName: String
            _tmpName = _cursor.getString(2)
            val _tmpNameEng: String
            _tmpNameEng = _cursor.getString(3)
            val _tmpCategory: EquipmentCategory
            val _tmp: String?
            if (_cursor.isNull(4)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(4)
            }
            val _tmp_1: EquipmentCategory? = __equipmentCategoryConverter.toEquipmentCategory(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.elnotor.domain.model.enums.EquipmentCategory', but it was NULL.")
            } else {
              _tmpCategory = _tmp_1
            }
            val _tmpPreview: String
            _tmpPreview = _cursor.getString(5)
            val _tmpTargetAreas = __targetAreasListConverter.toTargetAreas(_cursor.getString(6))
            val _tmpEquipmentPresets: List<EquipmentPreset>
            val _tmp_3: String?
            if (_cursor.isNull(7)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(7)
            }
            val _tmp_4: List<EquipmentPreset>? =
                __equipmentPresetsConverter.toEquipmentPresets(_tmp_3)
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'java.util.List<com.elnotor.domain.model.enums.EquipmentPreset>', but it was NULL.")
            } else {
              _tmpEquipmentPresets = _tmp_4
            }
            val _tmpEquipmentGroup: String
            _tmpEquipmentGroup = _cursor.getString(8)
            val _tmpIsSelected: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(9)
            _tmpIsSelected = _tmp_5 != 0
            _item = EquipmentEntity(_tmpId,_tmpSystemName,_tmpName,_tmpNameEng,_tmpCategory,_tmpPreview,_tmpTargetAreas,_tmpEquipmentPresets,_tmpEquipmentGroup,_tmpIsSelected)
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
   * Reads every row whatever its `is_selected` value; decoding matches the methods above, so a
   * single row that fails conversion fails the whole list.
   */
  public override suspend fun getAllEquipment(): List<EquipmentEntity> {
    val _sql: String =
        "SELECT `equipments`.`id` AS `id`, `equipments`.`system_name` AS `system_name`, `equipments`.`name` AS `name`, `equipments`.`name_eng` AS `name_eng`, `equipments`.`category` AS `category`, `equipments`.`preview` AS `preview`, `equipments`.`target_areas` AS `target_areas`, `equipments`.`equipment_presets` AS `equipment_presets`, `equipments`.`equipment_group` AS `equipment_group`, `equipments`.`is_selected` AS `is_selected` FROM equipments"
    // No placeholders, so the statement is created with zero argument slots and nothing is bound.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(0, _sql)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<List<EquipmentEntity>> {
      public override fun call(): List<EquipmentEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _result: MutableList<EquipmentEntity> = ArrayList<EquipmentEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: EquipmentEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(0)
            val _tmpSystemName: String
            _tmpSystemName = _cursor.getString(1)
            val _tmpName: String
            _tmpName = _cursor.getString(2)
            val _tmpNameEng: String
            _tmpNameEng = _cursor.getString(3)
            val _tmpCategory: EquipmentCategory
            val _tmp: String?
            if (_cursor.isNull(4)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(4)
            }
            val _tmp_1: EquipmentCategory? = __equipmentCategoryConverter.toEquipmentCategory(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.elnotor.domain.model.enums.EquipmentCategory', but it was NULL.")
            } else {
              _tmpCategory = _tmp_1
            }
            val _tmpPreview: String
            _tmpPreview = _cursor.getString(5)
            val _tmpTargetAreas = __targetAreasListConverter.toTargetAreas(_cursor.getString(6))
            val _tmpEquipmentPresets: List<EquipmentPreset>
            val _tmp_3: String?
            if (_cursor.isNull(7)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(7)
            }
            val _tmp_4: List<EquipmentPreset>? =
                __equipmentPresetsConverter.toEquipmentPresets(_tmp_3)
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'java.util.List<com.elnotor.domain.model.enums.EquipmentPreset>', but it was NULL.")
            } else {
              _tmpEquipmentPresets = _tmp_4
            }
            val _tmpEquipmentGroup: String
            _tmpEquipmentGroup = _cursor.getString(8)
            val _tmpIsSelected: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(9)
            _tmpIsSelected = _tmp_5 != 0
            _item = EquipmentEntity(_tmpId,_tmpSystemName,_tmpName,_tmpNameEng,_tmpCategory,_tmpPreview,_tmpTargetAreas,_tmpEquipmentPresets,_tmpEquipmentGroup,_tmpIsSelected)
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
   * Loads the rows whose id is in `ids`. The query has no ORDER BY, so the result need not follow
   * the order of `ids`; ids with no row are simply absent, and an id listed twice still returns
   * its row once.
   */
  public override suspend fun getByIds(ids: List<Int>): List<EquipmentEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM equipments WHERE id IN (")
    val _inputSize: Int = ids.size
    // `appendPlaceholders` writes one comma-separated `?` per element; for example `ids` = [3, 5,
    // 9] gives "SELECT * FROM equipments WHERE id IN (?,?,?)". An empty list gives "IN ()", which
    // SQLite accepts and which matches no rows.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    var _argIndex: Int = 1
    // The slot count equals `ids.size`, so each id gets its own placeholder; continuing the
    // example, slots 1, 2 and 3 receive 3, 5 and 9.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(_inputSize, _sql)
    for (_item: Int in ids) {
      _statement.bindLong(_argIndex, _item.toLong())
      _argIndex++
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<List<EquipmentEntity>> {
      public override fun call(): List<EquipmentEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // `SELECT *` leaves column order to the table definition, so indices are looked up by
          // name once before the loop; a missing column makes `getColumnIndexOrThrow` throw
          // `IllegalArgumentException` before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfSystemName: Int = getColumnIndexOrThrow(_cursor, "system_name")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfNameEng: Int = getColumnIndexOrThrow(_cursor, "name_eng")
          val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category")
          val _cursorIndexOfPreview: Int = getColumnIndexOrThrow(_cursor, "preview")
          val _cursorIndexOfTargetAreas: Int = getColumnIndexOrThrow(_cursor, "target_areas")
          val _cursorIndexOfEquipmentPresets: Int = getColumnIndexOrThrow(_cursor, "equipment_presets")
          val _cursorIndexOfEquipmentGroup: Int = getColumnIndexOrThrow(_cursor, "equipment_group")
          val _cursorIndexOfIsSelected: Int = getColumnIndexOrThrow(_cursor, "is_selected")
          // As in the other queries, capacity is taken from the row count, which here is at most
          // the number of distinct ids.
          val _result: MutableList<EquipmentEntity> = ArrayList<EquipmentEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item_1: EquipmentEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpSystemName: String
            _tmpSystemName = _cursor.getString(_cursorIndexOfSystemName)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpNameEng: String
            _tmpNameEng = _cursor.getString(_cursorIndexOfNameEng)
            val _tmpCategory: EquipmentCategory
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCategory)
            }
            val _tmp_1: EquipmentCategory? = __equipmentCategoryConverter.toEquipmentCategory(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.elnotor.domain.model.enums.EquipmentCategory', but it was NULL.")
            } else {
              _tmpCategory = _tmp_1
            }
            val _tmpPreview: String
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview)
            val _tmpTargetAreas =
                __targetAreasListConverter.toTargetAreas(_cursor.getString(_cursorIndexOfTargetAreas))
            val _tmpEquipmentPresets: List<EquipmentPreset>
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfEquipmentPresets)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEquipmentPresets)
            }
            val _tmp_4: List<EquipmentPreset>? =
                __equipmentPresetsConverter.toEquipmentPresets(_tmp_3)
            // A null presets list fails the whole `getByIds` call, not just this one id.
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'java.util.List<com.elnotor.domain.model.enums.EquipmentPreset>', but it was NULL.")
            } else {
              _tmpEquipmentPresets = _tmp_4
            }
            val _tmpEquipmentGroup: String
            _tmpEquipmentGroup = _cursor.getString(_cursorIndexOfEquipmentGroup)
            val _tmpIsSelected: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSelected)
            _tmpIsSelected = _tmp_5 != 0
            _item_1 = EquipmentEntity(_tmpId,_tmpSystemName,_tmpName,_tmpNameEng,_tmpCategory,_tmpPreview,_tmpTargetAreas,_tmpEquipmentPresets,_tmpEquipmentGroup,_tmpIsSelected)
            _result.add(_item_1)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.d()
        }
      }
    })
  }

  // Runs the inherited implementation inside one database transaction.
  public override suspend fun insertOrUpdateAll(equipment: List<EquipmentEntity>): Unit =
      __db.withTransaction { super.insertOrUpdateAll(equipment) }

  /**
   * Returns a Flow over the selected rows, built from one statement created here; each time the
   * callable runs it queries that same statement again.
   */
  public override fun observeAllEquipment(): Flow<List<EquipmentEntity>> {
    val _sql: String =
        "SELECT `equipments`.`id` AS `id`, `equipments`.`system_name` AS `system_name`, `equipments`.`name` AS `name`, `equipments`.`name_eng` AS `name_eng`, `equipments`.`category` AS `category`, `equipments`.`preview` AS `preview`, `equipments`.`target_areas` AS `target_areas`, `equipments`.`equipment_presets` AS `equipment_presets`, `equipments`.`equipment_group` AS `equipment_group`, `equipments`.`is_selected` AS `is_selected` FROM equipments  WHERE is_selected=1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(0, _sql)
    // The table array names `equipments`, the only table this SQL reads.
    return CoroutinesRoom.a(__db, false, arrayOf<String>("equipments"), object : Callable<List<EquipmentEntity>> {
      // The flow re-runs the query, so the statement is released only when this callable is collected.
      protected fun finalize() {
        _statement.d()
      }

      public override fun call(): List<EquipmentEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Each run builds a new list, so a collector never receives a list that a later run
          // changes.
          val _result: MutableList<EquipmentEntity> = ArrayList<EquipmentEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: EquipmentEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(0)
            val _tmpSystemName: String
            _tmpSystemName = _cursor.getString(1)
            val _tmpName: String
            _tmpName = _cursor.getString(2)
            val _tmpNameEng: String
            _tmpNameEng = _cursor.getString(3)
            val _tmpCategory: EquipmentCategory
            val _tmp: String?
            if (_cursor.isNull(4)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(4)
            }
            val _tmp_1: EquipmentCategory? = __equipmentCategoryConverter.toEquipmentCategory(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.elnotor.domain.model.enums.EquipmentCategory', but it was NULL.")
            } else {
              _tmpCategory = _tmp_1
            }
            val _tmpPreview: String
            _tmpPreview = _cursor.getString(5)
            val _tmpTargetAreas = __targetAreasListConverter.toTargetAreas(_cursor.getString(6))
            val _tmpEquipmentPresets: List<EquipmentPreset>
            val _tmp_3: String?
            if (_cursor.isNull(7)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(7)
            }
            val _tmp_4: List<EquipmentPreset>? =
                __equipmentPresetsConverter.toEquipmentPresets(_tmp_3)
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'java.util.List<com.elnotor.domain.model.enums.EquipmentPreset>', but it was NULL.")
            } else {
              _tmpEquipmentPresets = _tmp_4
            }
            val _tmpEquipmentGroup: String
            _tmpEquipmentGroup = _cursor.getString(8)
            val _tmpIsSelected: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(9)
            _tmpIsSelected = _tmp_5 != 0
            _item = EquipmentEntity(_tmpId,_tmpSystemName,_tmpName,_tmpNameEng,_tmpCategory,_tmpPreview,_tmpTargetAreas,_tmpEquipmentPresets,_tmpEquipmentGroup,_tmpIsSelected)
            _result.add(_item)
          }
          return _result
        } finally {
          // Only the cursor is closed after each run; `d` is left to `finalize` so that later runs
          // can reuse the statement.
          _cursor.close()
        }
      }
    })
  }

  /**
   * Flow form of `getEquipmentById` restricted to selected equipment; `workoutMethodId` is bound
   * once here, so every value the flow emits is for that same id.
   */
  public override fun observeEquipmentByType(workoutMethodId: Int): Flow<List<EquipmentEntity>> {
    val _sql: String =
        "SELECT `id`, `system_name`, `name`, `name_eng`, `category`, `preview`, `target_areas`, `equipment_presets`, `equipment_group`, `is_selected` FROM (\n        SELECT * FROM equipments\n        INNER JOIN equip_workout_method_join\n        ON equipments.id=equip_workout_method_join.equip_id\n        WHERE equip_workout_method_join.workout_method_id=?\n        AND is_selected = 1\n        )"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(1, _sql)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, workoutMethodId.toLong())
    // Both table names are listed, because the SQL reads `equipments` and the join table.
    return CoroutinesRoom.a(__db, false, arrayOf<String>("equipments", "equip_workout_method_join"),
        object : Callable<List<EquipmentEntity>> {
      // The flow re-runs the query, so the statement is released only when this callable is collected.
      protected fun finalize() {
        _statement.d()
      }

      public override fun call(): List<EquipmentEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _result: MutableList<EquipmentEntity> = ArrayList<EquipmentEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: EquipmentEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(0)
            val _tmpSystemName: String
            _tmpSystemName = _cursor.getString(1)
            val _tmpName: String
            _tmpName = _cursor.getString(2)
            val _tmpNameEng: String
            _tmpNameEng = _cursor.getString(3)
            val _tmpCategory: EquipmentCategory
            val _tmp: String?
            if (_cursor.isNull(4)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(4)
            }
            val _tmp_1: EquipmentCategory? = __equipmentCategoryConverter.toEquipmentCategory(_tmp)
            // A conversion failure throws inside the flow's callable and reaches the collector as
            // an exception instead of a list.
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.elnotor.domain.model.enums.EquipmentCategory', but it was NULL.")
            } else {
              _tmpCategory = _tmp_1
            }
            val _tmpPreview: String
            _tmpPreview = _cursor.getString(5)
            val _tmpTargetAreas = __targetAreasListConverter.toTargetAreas(_cursor.getString(6))
            val _tmpEquipmentPresets: List<EquipmentPreset>
            val _tmp_3: String?
            if (_cursor.isNull(7)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(7)
            }
            val _tmp_4: List<EquipmentPreset>? =
                __equipmentPresetsConverter.toEquipmentPresets(_tmp_3)
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'java.util.List<com.elnotor.domain.model.enums.EquipmentPreset>', but it was NULL.")
            } else {
              _tmpEquipmentPresets = _tmp_4
            }
            val _tmpEquipmentGroup: String
            _tmpEquipmentGroup = _cursor.getString(8)
            val _tmpIsSelected: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(9)
            _tmpIsSelected = _tmp_5 != 0
            _item = EquipmentEntity(_tmpId,_tmpSystemName,_tmpName,_tmpNameEng,_tmpCategory,_tmpPreview,_tmpTargetAreas,_tmpEquipmentPresets,_tmpEquipmentGroup,_tmpIsSelected)
            _result.add(_item)
          }
          return _result
        } finally {
          // As in `observeAllEquipment`, only the cursor is closed here, because the bound
          // statement must outlive this call.
          _cursor.close()
        }
      }
    })
  }
}
