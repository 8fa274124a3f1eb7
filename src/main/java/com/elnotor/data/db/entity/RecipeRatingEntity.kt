/*
 * Room row storing one rating per recipe, keyed by recipe id.
 */
package com.elnotor.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecipeRatingEntity(
    @PrimaryKey val recipeId: Int,
    val rating: Int
)
