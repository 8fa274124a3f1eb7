/*
 * Declares an empty mapper class that has no members or mapping logic.
 */
package com.elnotor.data.local.db.mapper

class WorkoutRecommendationEntityMapper
