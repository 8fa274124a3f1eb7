package com.elnotor.data.db

import androidx.room.migration.Migration

/**
 * The hand-written steps from version 1 up to the schema of PersistenceDatabase_Impl (50).
 * Steps 40 -> 41, 42 -> 43 and 43 -> 44 are the auto-migrations that PersistenceDatabase_Impl
 * registers itself; the steps after them take the next free versions in the order their schema
 * changes build on each other (Migration42 drops the tables that 42 -> 43 created, Migration45
 * rebuilds users with the columns of Migration43 and Migration44).
 */
fun persistenceMigrations(databaseMigration: DatabaseMigration): Array<Migration> = arrayOf(
    Migration1(1, 2),
    Migration2(2, 3),
    Migration3(3, 4),
    Migration4(4, 5),
    Migration5(5, 6),
    Migration6(6, 7),
    Migration7(7, 8),
    Migration8(8, 9),
    Migration9(9, 10),
    Migration10(10, 11),
    Migration11(11, 12),
    Migration12(12, 13),
    Migration13(13, 14),
    Migration14(14, 15),
    Migration15(15, 16),
    Migration16(16, 17),
    Migration17(databaseMigration),
    Migration18(18, 19),
    Migration19(databaseMigration),
    Migration20(20, 21),
    Migration21(21, 22),
    Migration22(22, 23),
    Migration23(23, 24),
    Migration24(),
    Migration25(25, 26),
    Migration26(26, 27),
    Migration27(27, 28),
    Migration28(28, 29),
    Migration29(29, 30),
    Migration30(30, 31),
    Migration31(31, 32),
    Migration32(32, 33),
    Migration33(33, 34),
    Migration34(34, 35),
    Migration35(35, 36),
    Migration36(36, 37),
    Migration37(37, 38),
    Migration38(38, 39),
    Migration39(39, 40),
    Migration40(41, 42),
    Migration41(44, 45),
    Migration42(45, 46),
    Migration43(46, 47),
    Migration44(47, 48),
    Migration45(48, 49),
    Migration46(49, 50),
)
