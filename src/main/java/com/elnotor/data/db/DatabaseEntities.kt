/*
 * Gives each Room entity class a short Db-prefixed alias. An alias is the same type as its class,
 * so code may mix the alias and the class name freely without conversions, and renaming an entity
 * class needs only the alias line changed here.
 */
package com.elnotor.data.db

import com.elnotor.data.db.entity.AudioTrackEntity
import com.elnotor.data.db.entity.ChallengeEntity
import com.elnotor.data.db.entity.CompletedWorkoutEntity
import com.elnotor.data.db.entity.CompletedWorkoutRecommendationEntity
import com.elnotor.data.db.entity.DeferredWorkoutCompletionEntity
import com.elnotor.data.db.entity.EdutainmentArticleEntity
import com.elnotor.data.db.entity.EquipToWorkoutMethodEntity
import com.elnotor.data.db.entity.EquipmentEntity
import com.elnotor.data.db.entity.ExerciseAudioEntity
import com.elnotor.data.db.entity.ExerciseVideoEntity
import com.elnotor.data.db.entity.MealShowSettingsEntity
import com.elnotor.data.db.entity.RecipeRatingEntity
import com.elnotor.data.db.entity.StoriesImageEntity
import com.elnotor.data.db.entity.UserEntity
import com.elnotor.data.db.entity.UserProgressPointEntity
import com.elnotor.data.db.entity.WorkoutDayLastSyncTimeEntity
import com.elnotor.data.db.entity.WorkoutRecommendationEntity
import com.elnotor.data.db.entity.WorkoutRecommendationWorkoutJoinEntity

// The names PersistenceDatabase lists its tables under, one per entity class (see the table names
// in PersistenceDatabase_Impl).
typealias DbAudioTrack = AudioTrackEntity
typealias DbChallenge = ChallengeEntity
typealias DbCompletedWorkout = CompletedWorkoutEntity
/**
 * The alias name and the entity class name differ here, so a text search for one won't find uses
 * of the other.
 */
typealias DbCompletedWorkoutCompletion = CompletedWorkoutRecommendationEntity
typealias DbDeferredWorkoutCompletion = DeferredWorkoutCompletionEntity
typealias DbWorkoutDayLastSyncTime = WorkoutDayLastSyncTimeEntity
/**
 * Here too the alias drops part of the class name, so searches must cover both names.
 */
typealias DbEdutainment = EdutainmentArticleEntity
typealias DbEquipWorkoutMethod = EquipToWorkoutMethodEntity
typealias DbEquipment = EquipmentEntity
typealias DbExerciseVideo = ExerciseVideoEntity
typealias DbMealShowSettings = MealShowSettingsEntity
typealias DbRecipeRating = RecipeRatingEntity
typealias DbStoriesImage = StoriesImageEntity
typealias DbUser = UserEntity
typealias DbUserProgress = UserProgressPointEntity
typealias DbExerciseAudio = ExerciseAudioEntity
typealias DbWorkoutRecommendation = WorkoutRecommendationEntity
/**
 * The alias keeps the class's full name, with only the Db prefix and the dropped Entity suffix
 * changed.
 */
typealias DbWorkoutRecommendationWorkoutJoin = WorkoutRecommendationWorkoutJoinEntity
