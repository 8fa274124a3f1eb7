/*
 * Implements EquipmentDao over the `equipments` table with Room. Writes go through statement
 * adapters built once in init. Reads build a RoomSQLiteQuery, run it through CoroutinesRoom and
 * map each cursor row into an EquipmentEntity. Three converter instances are shared by writes and
 * reads; they turn category, target areas and presets into the strings stored in their columns and
 * back. Suspend methods run their query once, and writes are wrapped in a transaction. The two
 * observe methods return flows that re-run the same bound statement whenever a listed table
 * changes. Every read mapper throws IllegalStateException when the category or preset converter
 * yields null, which ends that query.
 */
package com.elnotor.data.db.dao

import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.converter.EquipmentCategoryConverter
import com.elnotor.data.db.converter.EquipmentPresetsConverter
import com.elnotor.data.db.converter.TargetAreasListConverter
import com.elnotor.data.db.entity.EquipmentEntity
import com.elnotor.domain.model.enums.EquipmentCategory
import com.elnotor.domain.model.enums.EquipmentPreset
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * The constructor takes the concrete PersistenceDatabase but keeps it typed as RoomDatabase, which
 * is all the adapters, queries and CoroutinesRoom calls below need.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class EquipmentDao_Impl(
  __db: PersistenceDatabase,
) : EquipmentDao() {
  /**
   * Set from the constructor argument in init. Every query, transaction and flow in this class
   * runs against this one database.
   */
  private val __db: RoomDatabase

  /**
   * Each converter is created once and reused by both write binders and by every read mapper, so
   * they hold no per-call state here.
   */
  private val __equipmentCategoryConverter: EquipmentCategoryConverter = EquipmentCategoryConverter()

  private val __targetAreasListConverter: TargetAreasListConverter = TargetAreasListConverter()

  private val __equipmentPresetsConverter: EquipmentPresetsConverter = EquipmentPresetsConverter()

  /**
   * The insert adapter backs both insert and insertAll; the update adapter backs update.
   */
  private val __insertionAdapterOfEquipmentEntity: EntityInsertionAdapter<EquipmentEntity>

  private val __deletionAdapterOfEquipmentEntity: EntityDeletionOrUpdateAdapter<EquipmentEntity>

  private val __updateAdapterOfEquipmentEntity: EntityDeletionOrUpdateAdapter<EquipmentEntity>

  /**
   * Each adapter binds an EquipmentEntity to 1-based placeholders in the column order of its SQL
   * string, so the bind calls must stay in step with that column list.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfEquipmentEntity = object : EntityInsertionAdapter<EquipmentEntity>(__db) {
      // OR IGNORE: a row whose id already exists is skipped without an error, and Room reports -1
      // as its row id.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `equipments` (`id`,`system_name`,`name`,`name_eng`,`category`,`preview`,`target_areas`,`equipment_presets`,`equipment_group`,`is_selected`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 10 follow the column list in the SQL. For example, an entity with
      // equipmentId 4 binds 4 at position 1, and its system name at position 2.
      protected override fun bind(statement: SupportSQLiteStatement, entity: EquipmentEntity) {
        statement.bindLong(1, entity.equipmentId.toLong())
        statement.bindString(2, entity.systemName)
        statement.bindString(3, entity.name)
        statement.bindString(4, entity.nameEng)
        // A null category, or a category whose key is null, stores SQL NULL in column 5. The read
        // path hands that null back to the converter.
        val _tmp: String? = entity.category?.key
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp)
        }
        statement.bindString(6, entity.preview)
        // Target areas are always bound as a string. Presets can come back from the converter as
        // null and are then stored as NULL.
        val _tmp_1: String = __targetAreasListConverter.fromTargetAreas(entity.targetAreas)
        statement.bindString(7, _tmp_1)
        val _tmp_2: String? = __equipmentPresetsConverter.fromEquipmentPresets(entity.equipmentPresets)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_2)
        }
        statement.bindString(9, entity.equipmentGroup)
        // Stored as 1 for true and 0 for false. Every reader below treats any nonzero value as
        // true.
        val _tmp_3: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(10, _tmp_3.toLong())
      }
    }
    // Matches rows by id alone; no other field of the entity is bound.
    this.__deletionAdapterOfEquipmentEntity = object : EntityDeletionOrUpdateAdapter<EquipmentEntity>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `equipments` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: EquipmentEntity) {
        statement.bindLong(1, entity.equipmentId.toLong())
      }
    }
    this.__updateAdapterOfEquipmentEntity = object : EntityDeletionOrUpdateAdapter<EquipmentEntity>(__db) {
      // OR ABORT: a constraint violation aborts this statement and surfaces as an exception
      // instead of being skipped as on insert.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `equipments` SET `id` = ?,`system_name` = ?,`name` = ?,`name_eng` = ?,`category` = ?,`preview` = ?,`target_areas` = ?,`equipment_presets` = ?,`equipment_group` = ?,`is_selected` = ? WHERE `id` = ?"

      // Binds the same ten SET values as insert, then the id again at position 11 for the WHERE
      // clause. An id with no stored row updates nothing and raises no error.
      protected override fun bind(statement: SupportSQLiteStatement, entity: EquipmentEntity) {
        statement.bindLong(1, entity.equipmentId.toLong())
        statement.bindString(2, entity.systemName)
        statement.bindString(3, entity.name)
        statement.bindString(4, entity.nameEng)
        val _tmp: String? = entity.category?.key
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp)
        }
        statement.bindString(6, entity.preview)
        val _tmp_1: String = __targetAreasListConverter.fromTargetAreas(entity.targetAreas)
        statement.bindString(7, _tmp_1)
        val _tmp_2: String? = __equipmentPresetsConverter.fromEquipmentPresets(entity.equipmentPresets)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_2)
        }
        statement.bindString(9, entity.equipmentGroup)
        val _tmp_3: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(10, _tmp_3.toLong())
        statement.bindLong(11, entity.equipmentId.toLong())
      }
    }
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped the entity because its id already exists.
   */
  public override suspend fun insert(equipmentEntity: EquipmentEntity): Long = CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertionAdapterOfEquipmentEntity.insertAndReturnId(equipmentEntity)
        // Marked successful only after the insert returns. If the adapter throws, this line is
        // skipped and endTransaction in finally rolls the transaction back.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  // Runs the base implementation inside a single transaction
  public override suspend fun insertOrUpdateAll(entityList: List<EquipmentEntity>): Unit = __db.withTransaction {
    // Calls the body defined in EquipmentDao. Because it runs inside withTransaction, an exception
    // thrown from it rolls back every write it made.
    super@EquipmentDao_Impl.insertOrUpdateAll(entityList)
  }

  /**
   * The whole list goes through one adapter call inside a single transaction, as insert does.
   */
  public override suspend fun insertAll(entities: List<EquipmentEntity>): List<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        // Holds one id per entity, in input order, with -1 for each entity OR IGNORE skipped. For
        // example, [new, already stored] gives [its new row id, -1].
        val _result: List<Long> = __insertionAdapterOfEquipmentEntity.insertAndReturnIdsList(entities)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The updated-row count from handle is not returned, so callers cannot tell from this method
   * whether any row matched.
   */
  public override suspend fun update(equipmentEntity: EquipmentEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfEquipmentEntity.handle(equipmentEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Builds the IN list at call time. With ids [3, 7], the SQL becomes `... WHERE id IN (?,?)`,
   * with 3 bound at position 1 and 7 at position 2. Rows come back in no guaranteed order, ids
   * with no row are simply absent, and a repeated id still yields one row.
   */
  public override suspend fun getByIds(ids: List<Int>): List<EquipmentEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM equipments WHERE id IN (")
    val _inputSize: Int = ids.size
    // With an empty list, no placeholders are appended and nothing is bound.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Acquired with one argument slot per id, so the slot count matches the placeholders just
    // appended.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex: Int = 1
    for (_item: Int in ids) {
      _statement.bindLong(_argIndex, _item.toLong())
      _argIndex++
    }
    // Passed to execute so that cancelling the calling coroutine can also cancel the running
    // query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<EquipmentEntity>> {
      public override fun call(): List<EquipmentEntity> {
        // The cursor and the pooled statement are both released in finally, whether the mapping
        // returns normally or throws.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // SELECT * fixes no column order, so positions are looked up by name.
          // getColumnIndexOrThrow throws if a column is missing from the result.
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
          val _result: MutableList<EquipmentEntity> = ArrayList<EquipmentEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpEquipmentId: Int
            _tmpEquipmentId = _cursor.getInt(_cursorIndexOfId)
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
            val _convertedCategory: EquipmentCategory? = __equipmentCategoryConverter.toEquipmentCategory(_tmp)
            if (_convertedCategory == null) {
              throw IllegalStateException("Expected NON-NULL 'com.elnotor.domain.model.enums.EquipmentCategory', but it was NULL.")
            } else {
              _tmpCategory = _convertedCategory
            }
            val _tmpPreview: String
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview)
            val _tmpTargetAreas: List<String>
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfTargetAreas)
            _tmpTargetAreas = __targetAreasListConverter.toTargetAreas(_tmp_1)
            val _tmpEquipmentPresets: List<EquipmentPreset>
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfEquipmentPresets)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEquipmentPresets)
            }
            val _convertedPresets: List<EquipmentPreset>? = __equipmentPresetsConverter.toEquipmentPresets(_tmp_2)
            if (_convertedPresets == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.List<com.elnotor.domain.model.enums.EquipmentPreset>', but it was NULL.")
            } else {
              _tmpEquipmentPresets = _convertedPresets
            }
            val _tmpEquipmentGroup: String
            _tmpEquipmentGroup = _cursor.getString(_cursorIndexOfEquipmentGroup)
            val _tmpIsSelected: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected)
            // Any nonzero stored value counts as selected, for example 1 or 2 both give true.
            _tmpIsSelected = _tmp_3 != 0
            // Arguments follow EquipmentEntity's constructor order: id, system name, name, English
            // name, category, preview, target areas, presets, group, selected.
            val _item: EquipmentEntity = EquipmentEntity(_tmpEquipmentId,_tmpSystemName,_tmpName,_tmpNameEng,_tmpCategory,_tmpPreview,_tmpTargetAreas,_tmpEquipmentPresets,_tmpEquipmentGroup,_tmpIsSelected)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // Returns the statement to RoomSQLiteQuery's shared pool; it must not be used after
          // this.
          _statement.release()
        }
      }
    })
  }

  /**
   * Reads every row of the table. The explicit column list fixes positions 0 to 9, so this mapper
   * reads by index instead of looking columns up by name.
   */
  public override suspend fun getAll(): List<EquipmentEntity> {
    val _sql: String = "SELECT `equipments`.`id` AS `id`, `equipments`.`system_name` AS `system_name`, `equipments`.`name` AS `name`, `equipments`.`name_eng` AS `name_eng`, `equipments`.`category` AS `category`, `equipments`.`preview` AS `preview`, `equipments`.`target_areas` AS `target_areas`, `equipments`.`equipment_presets` AS `equipment_presets`, `equipments`.`equipment_group` AS `equipment_group`, `equipments`.`is_selected` AS `is_selected` FROM equipments"
    // There are no placeholders, so the statement is acquired with zero argument slots.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<EquipmentEntity>> {
      public override fun call(): List<EquipmentEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: MutableList<EquipmentEntity> = ArrayList<EquipmentEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpEquipmentId: Int
            _tmpEquipmentId = _cursor.getInt(0)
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
            val _convertedCategory: EquipmentCategory? = __equipmentCategoryConverter.toEquipmentCategory(_tmp)
            if (_convertedCategory == null) {
              throw IllegalStateException("Expected NON-NULL 'com.elnotor.domain.model.enums.EquipmentCategory', but it was NULL.")
            } else {
              _tmpCategory = _convertedCategory
            }
            val _tmpPreview: String
            _tmpPreview = _cursor.getString(5)
            val _tmpTargetAreas: List<String>
            val _tmp_1: String
            _tmp_1 = _cursor.getString(6)
            _tmpTargetAreas = __targetAreasListConverter.toTargetAreas(_tmp_1)
            val _tmpEquipmentPresets: List<EquipmentPreset>
            val _tmp_2: String?
            if (_cursor.isNull(7)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(7)
            }
            val _convertedPresets: List<EquipmentPreset>? = __equipmentPresetsConverter.toEquipmentPresets(_tmp_2)
            if (_convertedPresets == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.List<com.elnotor.domain.model.enums.EquipmentPreset>', but it was NULL.")
            } else {
              _tmpEquipmentPresets = _convertedPresets
            }
            val _tmpEquipmentGroup: String
            _tmpEquipmentGroup = _cursor.getString(8)
            val _tmpIsSelected: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(9)
            _tmpIsSelected = _tmp_3 != 0
            val _item: EquipmentEntity = EquipmentEntity(_tmpEquipmentId,_tmpSystemName,_tmpName,_tmpNameEng,_tmpCategory,_tmpPreview,_tmpTargetAreas,_tmpEquipmentPresets,_tmpEquipmentGroup,_tmpIsSelected)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * The argument is matched against equip_workout_method_join.workout_method_id, not
   * equipments.id. The list therefore holds every equipment linked to that workout method and may
   * be empty or hold several rows.
   */
  public override suspend fun getById(id: Int): List<EquipmentEntity> {
    // The inner join carries columns from both tables. The outer select keeps only the ten
    // equipment columns in a fixed order, so the mapper can read them at positions 0 to 9.
    val _sql: String = "SELECT `id`, `system_name`, `name`, `name_eng`, `category`, `preview`, `target_areas`, `equipment_presets`, `equipment_group`, `is_selected` FROM (\n        SELECT * FROM equipments\n        INNER JOIN equip_workout_method_join\n        ON equipments.id=equip_workout_method_join.equip_id\n        WHERE equip_workout_method_join.workout_method_id=?\n        )"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Bound once before execute; the single placeholder receives the id argument.
    _statement.bindLong(_argIndex, id.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<EquipmentEntity>> {
      public override fun call(): List<EquipmentEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: MutableList<EquipmentEntity> = ArrayList<EquipmentEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpEquipmentId: Int
            _tmpEquipmentId = _cursor.getInt(0)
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
            // The mapping matches getAll. A null converted category or preset list throws out of
            // execute to the suspend caller.
            val _convertedCategory: EquipmentCategory? = __equipmentCategoryConverter.toEquipmentCategory(_tmp)
            if (_convertedCategory == null) {
              throw IllegalStateException("Expected NON-NULL 'com.elnotor.domain.model.enums.EquipmentCategory', but it was NULL.")
            } else {
              _tmpCategory = _convertedCategory
            }
            val _tmpPreview: String
            _tmpPreview = _cursor.getString(5)
            val _tmpTargetAreas: List<String>
            val _tmp_1: String
            _tmp_1 = _cursor.getString(6)
            _tmpTargetAreas = __targetAreasListConverter.toTargetAreas(_tmp_1)
            val _tmpEquipmentPresets: List<EquipmentPreset>
            val _tmp_2: String?
            if (_cursor.isNull(7)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(7)
            }
            val _convertedPresets: List<EquipmentPreset>? = __equipmentPresetsConverter.toEquipmentPresets(_tmp_2)
            if (_convertedPresets == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.List<com.elnotor.domain.model.enums.EquipmentPreset>', but it was NULL.")
            } else {
              _tmpEquipmentPresets = _convertedPresets
            }
            val _tmpEquipmentGroup: String
            _tmpEquipmentGroup = _cursor.getString(8)
            val _tmpIsSelected: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(9)
            _tmpIsSelected = _tmp_3 != 0
            val _item: EquipmentEntity = EquipmentEntity(_tmpEquipmentId,_tmpSystemName,_tmpName,_tmpNameEng,_tmpCategory,_tmpPreview,_tmpTargetAreas,_tmpEquipmentPresets,_tmpEquipmentGroup,_tmpIsSelected)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns only rows stored with is_selected=1; an entity saved with isSelected false never
   * appears here.
   */
  public override suspend fun getSelected(): List<EquipmentEntity> {
    val _sql: String = "SELECT `equipments`.`id` AS `id`, `equipments`.`system_name` AS `system_name`, `equipments`.`name` AS `name`, `equipments`.`name_eng` AS `name_eng`, `equipments`.`category` AS `category`, `equipments`.`preview` AS `preview`, `equipments`.`target_areas` AS `target_areas`, `equipments`.`equipment_presets` AS `equipment_presets`, `equipments`.`equipment_group` AS `equipment_group`, `equipments`.`is_selected` AS `is_selected` FROM equipments  WHERE is_selected=1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<EquipmentEntity>> {
      public override fun call(): List<EquipmentEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: MutableList<EquipmentEntity> = ArrayList<EquipmentEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpEquipmentId: Int
            _tmpEquipmentId = _cursor.getInt(0)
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
            val _convertedCategory: EquipmentCategory? = __equipmentCategoryConverter.toEquipmentCategory(_tmp)
            // This exception propagates out of CoroutinesRoom.execute to whoever awaited
            // getSelected, after finally has closed the cursor.
            if (_convertedCategory == null) {
              throw IllegalStateException("Expected NON-NULL 'com.elnotor.domain.model.enums.EquipmentCategory', but it was NULL.")
            } else {
              _tmpCategory = _convertedCategory
            }
            val _tmpPreview: String
            _tmpPreview = _cursor.getString(5)
            val _tmpTargetAreas: List<String>
            val _tmp_1: String
            _tmp_1 = _cursor.getString(6)
            _tmpTargetAreas = __targetAreasListConverter.toTargetAreas(_tmp_1)
            val _tmpEquipmentPresets: List<EquipmentPreset>
            val _tmp_2: String?
            if (_cursor.isNull(7)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(7)
            }
            val _convertedPresets: List<EquipmentPreset>? = __equipmentPresetsConverter.toEquipmentPresets(_tmp_2)
            if (_convertedPresets == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.List<com.elnotor.domain.model.enums.EquipmentPreset>', but it was NULL.")
            } else {
              _tmpEquipmentPresets = _convertedPresets
            }
            val _tmpEquipmentGroup: String
            _tmpEquipmentGroup = _cursor.getString(8)
            val _tmpIsSelected: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(9)
            _tmpIsSelected = _tmp_3 != 0
            val _item: EquipmentEntity = EquipmentEntity(_tmpEquipmentId,_tmpSystemName,_tmpName,_tmpNameEng,_tmpCategory,_tmpPreview,_tmpTargetAreas,_tmpEquipmentPresets,_tmpEquipmentGroup,_tmpIsSelected)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Emits only rows with is_selected=1, using the same SQL as getSelected. createFlow re-runs the
   * query each time the equipments table is invalidated, for as long as the flow is collected.
   */
  public override fun observeAll(): Flow<List<EquipmentEntity>> {
    val _sql: String = "SELECT `equipments`.`id` AS `id`, `equipments`.`system_name` AS `system_name`, `equipments`.`name` AS `name`, `equipments`.`name_eng` AS `name_eng`, `equipments`.`category` AS `category`, `equipments`.`preview` AS `preview`, `equipments`.`target_areas` AS `target_areas`, `equipments`.`equipment_presets` AS `equipment_presets`, `equipments`.`equipment_group` AS `equipment_group`, `equipments`.`is_selected` AS `is_selected` FROM equipments  WHERE is_selected=1"
    // Acquired once per observeAll call and reused by every emission of the returned flow.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // false means each run is outside a transaction. The table-name array decides which writes
    // trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("equipments"), object : Callable<List<EquipmentEntity>> {
      public override fun call(): List<EquipmentEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: MutableList<EquipmentEntity> = ArrayList<EquipmentEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpEquipmentId: Int
            _tmpEquipmentId = _cursor.getInt(0)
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
            val _convertedCategory: EquipmentCategory? = __equipmentCategoryConverter.toEquipmentCategory(_tmp)
            // In the flow, this exception reaches the collector and ends the collection.
            if (_convertedCategory == null) {
              throw IllegalStateException("Expected NON-NULL 'com.elnotor.domain.model.enums.EquipmentCategory', but it was NULL.")
            } else {
              _tmpCategory = _convertedCategory
            }
            val _tmpPreview: String
            _tmpPreview = _cursor.getString(5)
            val _tmpTargetAreas: List<String>
            val _tmp_1: String
            _tmp_1 = _cursor.getString(6)
            _tmpTargetAreas = __targetAreasListConverter.toTargetAreas(_tmp_1)
            val _tmpEquipmentPresets: List<EquipmentPreset>
            val _tmp_2: String?
            if (_cursor.isNull(7)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(7)
            }
            val _convertedPresets: List<EquipmentPreset>? = __equipmentPresetsConverter.toEquipmentPresets(_tmp_2)
            if (_convertedPresets == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.List<com.elnotor.domain.model.enums.EquipmentPreset>', but it was NULL.")
            } else {
              _tmpEquipmentPresets = _convertedPresets
            }
            val _tmpEquipmentGroup: String
            _tmpEquipmentGroup = _cursor.getString(8)
            val _tmpIsSelected: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(9)
            _tmpIsSelected = _tmp_3 != 0
            val _item: EquipmentEntity = EquipmentEntity(_tmpEquipmentId,_tmpSystemName,_tmpName,_tmpNameEng,_tmpCategory,_tmpPreview,_tmpTargetAreas,_tmpEquipmentPresets,_tmpEquipmentGroup,_tmpIsSelected)
            _result.add(_item)
          }
          return _result
        } finally {
          // Only the cursor is closed after each run; the statement stays open for the next
          // re-query.
          _cursor.close()
        }
      }

      // The flow re-runs the query on every change, so the statement is released only on collection
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Same workout-method join as getById, narrowed to rows with is_selected = 1, delivered as a
   * Flow instead of a single result.
   */
  public override fun observeById(id: Int): Flow<List<EquipmentEntity>> {
    val _sql: String = "SELECT `id`, `system_name`, `name`, `name_eng`, `category`, `preview`, `target_areas`, `equipment_presets`, `equipment_group`, `is_selected` FROM (\n        SELECT * FROM equipments\n        INNER JOIN equip_workout_method_join\n        ON equipments.id=equip_workout_method_join.equip_id\n        WHERE equip_workout_method_join.workout_method_id=?\n        AND is_selected = 1\n        )"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Bound once here. Every re-run of the flow reuses this binding, so watching another id needs
    // a new observeById call.
    _statement.bindLong(_argIndex, id.toLong())
    // Both tables are watched, so a write to equip_workout_method_join, as well as one to
    // equipments, triggers a fresh list.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("equipments", "equip_workout_method_join"), object : Callable<List<EquipmentEntity>> {
      public override fun call(): List<EquipmentEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: MutableList<EquipmentEntity> = ArrayList<EquipmentEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpEquipmentId: Int
            _tmpEquipmentId = _cursor.getInt(0)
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
            val _convertedCategory: EquipmentCategory? = __equipmentCategoryConverter.toEquipmentCategory(_tmp)
            if (_convertedCategory == null) {
              throw IllegalStateException("Expected NON-NULL 'com.elnotor.domain.model.enums.EquipmentCategory', but it was NULL.")
            } else {
              _tmpCategory = _convertedCategory
            }
            val _tmpPreview: String
            _tmpPreview = _cursor.getString(5)
            val _tmpTargetAreas: List<String>
            val _tmp_1: String
            _tmp_1 = _cursor.getString(6)
            _tmpTargetAreas = __targetAreasListConverter.toTargetAreas(_tmp_1)
            val _tmpEquipmentPresets: List<EquipmentPreset>
            val _tmp_2: String?
            if (_cursor.isNull(7)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(7)
            }
            val _convertedPresets: List<EquipmentPreset>? = __equipmentPresetsConverter.toEquipmentPresets(_tmp_2)
            if (_convertedPresets == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.List<com.elnotor.domain.model.enums.EquipmentPreset>', but it was NULL.")
            } else {
              _tmpEquipmentPresets = _convertedPresets
            }
            val _tmpEquipmentGroup: String
            _tmpEquipmentGroup = _cursor.getString(8)
            val _tmpIsSelected: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(9)
            _tmpIsSelected = _tmp_3 != 0
            val _item: EquipmentEntity = EquipmentEntity(_tmpEquipmentId,_tmpSystemName,_tmpName,_tmpNameEng,_tmpCategory,_tmpPreview,_tmpTargetAreas,_tmpEquipmentPresets,_tmpEquipmentGroup,_tmpIsSelected)
            _result.add(_item)
          }
          // An empty cursor yields an empty list, which the flow emits like any other result.
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The flow re-runs the query on every change, so the statement is released only on collection
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
