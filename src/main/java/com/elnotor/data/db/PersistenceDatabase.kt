/*
 * Declares the Room database: the eighteen entity classes stored as tables, schema version 52, the
 * auto-migrations Room generates code for, and the converters applied to column types. Room's
 * annotation processor produces the concrete subclass, which implements every abstract DAO getter,
 * so callers take a built instance and do all their reads and writes through those DAOs.
 */
package com.elnotor.data.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.elnotor.data.db.dao.AudioTrackDao
import com.elnotor.data.db.dao.ChallengeDao
import com.elnotor.data.db.dao.CompletedWorkoutRecommendationDao
import com.elnotor.data.db.dao.CompletedWorkoutsDao
import com.elnotor.data.db.dao.DeferredWorkoutCompletionDao
import com.elnotor.data.db.dao.EdutainmentDao
import com.elnotor.data.db.dao.EquipWorkoutMethodDao
import com.elnotor.data.db.dao.EquipmentDao
import com.elnotor.data.db.dao.ExerciseAudioDao
import com.elnotor.data.db.dao.ExerciseVideoDao
import com.elnotor.data.db.dao.MealShowSettingsDao
import com.elnotor.data.db.dao.RecipeRatingDao
import com.elnotor.data.db.dao.StoriesImageDao
import com.elnotor.data.db.dao.UserDao
import com.elnotor.data.db.dao.UserProgressDao
import com.elnotor.data.db.dao.WorkoutDayLastSyncTimeDao
import com.elnotor.data.db.dao.WorkoutRecommendationDao
import com.elnotor.data.db.dao.WorkoutRecommendationWorkoutJoinDao

/**
 * Room must find a chain of migrations from the installed version up to 52. These auto-migrations
 * cover 40 to 41, 41 to 43, 43 to 44, 44 to 45, 45 to 47 and 51 to 52, so a database at 42, below
 * 40, or from 47 through 50 can only upgrade through migrations added when the database is built.
 * Steps that name a spec class take its rename or delete hints and its post-migration hook; 44 to
 * 45 has no spec, so Room infers that change from the two schemas alone.
 */
@Database(
    entities = [
        DbAudioTrack::class,
        DbChallenge::class,
        DbCompletedWorkout::class,
        DbCompletedWorkoutCompletion::class,
        DbDeferredWorkoutCompletion::class,
        DbWorkoutDayLastSyncTime::class,
        DbEdutainment::class,
        DbEquipWorkoutMethod::class,
        DbEquipment::class,
        DbExerciseVideo::class,
        DbMealShowSettings::class,
        DbRecipeRating::class,
        DbStoriesImage::class,
        DbUser::class,
        DbUserProgress::class,
        DbExerciseAudio::class,
        DbWorkoutRecommendation::class,
        DbWorkoutRecommendationWorkoutJoin::class
    ],
    version = 52,
    autoMigrations = [
        AutoMigration(
            40, 41,
            spec = DatabaseMigration.AutoMigration40to41::class
        ),
        AutoMigration(
            41, 43,
            spec = DatabaseMigration.AutoMigration41to43::class
        ),
        AutoMigration(
            43, 44,
            spec = DatabaseMigration.AutoMigration43to44::class
        ),
        AutoMigration(
            44, 45,
        ),
        AutoMigration(
            45, 47,
            spec = DatabaseMigration.AutoMigration45to47::class
        ),
        AutoMigration(
            51, 52,
            spec = DatabaseMigration.AutoMigration51to52::class
        )
    ]
)
/**
 * These converters apply to every entity and DAO in this database, translating field types SQLite
 * cannot store into types it can.
 */
@TypeConverters(DatabaseConverters::class)
abstract class PersistenceDatabase : RoomDatabase() {
    abstract fun audioTrackDao(): AudioTrackDao
    abstract fun challengeDao(): ChallengeDao
    abstract fun completedWorkoutsDao(): CompletedWorkoutsDao
    abstract fun completedWorkoutRecommendationDao(): CompletedWorkoutRecommendationDao
    abstract fun deferredWorkoutCompletionDao(): DeferredWorkoutCompletionDao
    abstract fun workoutDayLastSyncTimeDao(): WorkoutDayLastSyncTimeDao
    abstract fun edutainmentDao(): EdutainmentDao
    abstract fun equipWorkoutMethodDao(): EquipWorkoutMethodDao
    abstract fun equipmentDao(): EquipmentDao
    abstract fun exerciseVideoDao(): ExerciseVideoDao
    abstract fun mealShowSettingsDao(): MealShowSettingsDao
    abstract fun recipeRatingDao(): RecipeRatingDao
    abstract fun storiesImageDao(): StoriesImageDao
    abstract fun userDao(): UserDao
    abstract fun userProgressDao(): UserProgressDao
    abstract fun exerciseAudioDao(): ExerciseAudioDao
    abstract fun workoutRecommendationDao(): WorkoutRecommendationDao
    abstract fun workoutRecommendationWorkoutJoinDao(): WorkoutRecommendationWorkoutJoinDao


    /**
     * An empty companion lets extension functions on PersistenceDatabase.Companion be declared
     * elsewhere and called on the class name.
     */
    companion object
}
