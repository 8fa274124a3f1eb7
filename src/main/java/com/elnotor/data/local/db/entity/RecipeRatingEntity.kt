/*
 * Room table row keeping one rating per recipe, keyed by recipe id.
 */
package com.elnotor.data.local.db.entity

import androidx.room.Entity

@Entity(primaryKeys = ["recipeId"])
data class RecipeRatingEntity(
    val recipeId: Int,
    val rating: Int
)
