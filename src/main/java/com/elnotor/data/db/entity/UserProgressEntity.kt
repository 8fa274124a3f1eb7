package com.elnotor.data.db.entity

/**
 * The user's progress points are the rows of user_progress_point; UserProgressDao reads and writes
 * them under this name.
 */
typealias UserProgressEntity = UserProgressPointEntity
