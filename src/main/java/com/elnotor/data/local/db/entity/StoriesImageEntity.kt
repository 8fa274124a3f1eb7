/*
 * Room table row describing a stories image by its URL, optional file path, category and optional
 * phrase.
 */
package com.elnotor.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class StoriesImageEntity(
    @PrimaryKey
    val id: Int,
    val imageUrl: String,
    val filePath: String?,
    val category: String,
    val phrase: String?,
)
