package com.elnotor.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Keyed by imageUrl alone, so the same URL under two ids is one row.
 */
@Entity(primaryKeys = ["imageUrl"])
data class StoriesImageEntity(
    val imageUrl: String,
    @ColumnInfo(name = "id")
    val imageId: Int,
    val filePath: String?,
    val category: String,
    val phrase: String?,
) {
    /** A row still to be inserted: id 0 lets the table's AUTOINCREMENT give it one. */
    constructor(url: String, picturePath: String?, category: String, phraseKey: String?) :
        this(imageUrl = url, imageId = 0, filePath = picturePath, category = category, phrase = phraseKey)

    // Hash and text start with the id, not with the constructor's first property
    override fun hashCode(): Int {
        // Covers every property equals compares, so equal entities still hash equal.
        var result = imageId.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (filePath?.hashCode() ?: 0)
        result = 31 * result + category.hashCode()
        result = 31 * result + (phrase?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "StoriesImageEntity(imageId=$imageId, imageUrl=$imageUrl, filePath=$filePath, category=$category, phrase=$phrase)"
}
