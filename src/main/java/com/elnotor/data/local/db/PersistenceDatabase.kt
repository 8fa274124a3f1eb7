/*
 * Declares the Room database at schema version 43, with twenty entity classes and one abstract DAO
 * accessor each, which Room implements in a generated subclass. Callers reach every table only
 * through these accessors, and Room runs the SQL. Two version steps upgrade automatically: 40 to
 * 41 through a spec class that also gets a post-migration hook, and 42 to 43 with no spec. Field
 * types that SQLite cannot store directly go through the registered TypeConverter class.
 */
package com.elnotor.data.local.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.elnotor.data.local.db.dao.AudioTrackDao
import com.elnotor.data.local.db.dao.ChallengeDao
import com.elnotor.data.local.db.dao.CompletedWorkoutRecommendationDao
import com.elnotor.data.local.db.dao.CompletedWorkoutsDao
import com.elnotor.data.local.db.dao.DeferredWorkoutCompletionDao
import com.elnotor.data.local.db.dao.EdutainmentDao
import com.elnotor.data.local.db.dao.EquipWorkoutMethodDao
import com.elnotor.data.local.db.dao.EquipmentDao
import com.elnotor.data.local.db.dao.ExerciseAudioDao
import com.elnotor.data.local.db.dao.ExerciseVideoDao
import com.elnotor.data.local.db.dao.FemaleWorkoutNameDao
import com.elnotor.data.local.db.dao.FemaleWorkoutRecommendationNameDao
import com.elnotor.data.local.db.dao.MealShowSettingsDao
import com.elnotor.data.local.db.dao.RecipeRatingDao
import com.elnotor.data.local.db.dao.StoriesImageDao
import com.elnotor.data.local.db.dao.UserDao
import com.elnotor.data.local.db.dao.UserProgressDao
import com.elnotor.data.local.db.dao.WorkoutDayLastSyncTimeDao
import com.elnotor.data.local.db.dao.WorkoutRecommendationDao
import com.elnotor.data.local.db.dao.WorkoutRecommendationWorkoutJoinDao

/**
 * Any change to an entity's columns, keys or indices needs this version raised. exportSchema
 * writes each version's schema to JSON, and Room's auto migrations compare those exported files
 * for their from and to versions, so turning it off breaks both entries below.
 */
@Database(
    version = 43,
    entities = [
        User::class,
        MealShowSettings::class,
        EquipWorkoutMethod::class,
        WorkoutRecommendation::class,
        WorkoutRecommendationWorkoutJoin::class,
        ExerciseAudio::class,
        ExerciseVideo::class,
        FemaleWorkoutName::class,
        FemaleWorkoutRecommendationName::class,
        RecipeRating::class,
        Equipment::class,
        StoriesImage::class,
        UserProgress::class,
        WorkoutDayLastSyncTime::class,

        CompletedWorkout::class,
        CompletedWorkoutRecommendation::class,
        AudioTrack::class,
        ChallengeEntity::class,
        Edutainment::class,
        DeferredWorkoutCompletion::class
    ],
    autoMigrations = [
        AutoMigration(from = 40, to = 41, spec = DatabaseMigration.AutoMigration40to41::class),
        AutoMigration(from = 42, to = 43),
    ],
    exportSchema = true,
)
/**
 * Registered at database level, so these conversions apply in every entity and DAO listed here.
 */
@TypeConverters(
    TypeConverter::class,
)
/**
 * Abstract because Room generates the concrete class. Each accessor returns that generated DAO
 * bound to this database instance.
 */
abstract class PersistenceDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun userProgressDao(): UserProgressDao
    abstract fun mealShowSettingsDao(): MealShowSettingsDao
    abstract fun exerciseAudioDao(): ExerciseAudioDao
    abstract fun exerciseVideoDao(): ExerciseVideoDao
    abstract fun workoutDayLastSyncTimeDao(): WorkoutDayLastSyncTimeDao
    abstract fun femaleWorkoutNameDao(): FemaleWorkoutNameDao
    abstract fun femaleWorkoutRecommendationNameDao(): FemaleWorkoutRecommendationNameDao
    abstract fun recipeRatingDao(): RecipeRatingDao
    abstract fun storiesImageDao(): StoriesImageDao
    abstract fun equipmentDao(): EquipmentDao
    abstract fun equipWorkoutMethodDao(): EquipWorkoutMethodDao
    abstract fun workoutRecommendationDao(): WorkoutRecommendationDao
    abstract fun workoutRecommendationWorkoutJoinDao(): WorkoutRecommendationWorkoutJoinDao
    abstract fun completedWorkoutsDao(): CompletedWorkoutsDao
    abstract fun completedWorkoutRecommendationDao(): CompletedWorkoutRecommendationDao
    abstract fun audioTrackDao(): AudioTrackDao
    abstract fun challengeDao(): ChallengeDao
    abstract fun edutainmentDao(): EdutainmentDao
    abstract fun deferredWorkoutCompletionDao(): DeferredWorkoutCompletionDao

    /**
     * Left empty, but it gives a PersistenceDatabase.Companion receiver that extension functions
     * can be declared on.
     */
    companion object
}
