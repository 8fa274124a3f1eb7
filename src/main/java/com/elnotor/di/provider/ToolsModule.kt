package com.elnotor.di.provider

import android.content.Context
import android.content.pm.PackageManager
import androidx.room.Room
import androidx.work.WorkManager
import com.elnotor.util.NetworkStateManager
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_pedometer.detector.StepDetectorType
import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_reteno.client.implementation.RetenoClientImpl
import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase

/**
 * Installed in SingletonComponent, so it is visible app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
class ToolsModule {

    @Provides
    fun provideNetworkStateManager(@ApplicationContext context: Context): NetworkStateManager =
        NetworkStateManager(context)

    @Provides
    fun provideDebugPrefsManager(@ApplicationContext context: Context): DebugPrefsManager =
        DebugPrefsManager(context)

    @Provides
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager =
        WorkManager.getInstance(context)

    @Provides
    fun provideRetenoClient(@ApplicationContext context: Context): RetenoClient = RetenoClientImpl(context)

    @Provides
    fun provideReviewManager(@ApplicationContext context: Context): ReviewManager =
        ReviewManagerFactory.create(context)

    /** The view models' dispatcher: the main thread, as MviViewModel runs by default. */
    @Provides
    fun provideViewModelDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate

    /** The hardware step counter where the device has one, else the accelerometer. */
    @Provides
    fun provideStepDetectorType(@ApplicationContext context: Context): StepDetectorType =
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)) {
            StepDetectorType.STEP_COUNTER
        } else {
            StepDetectorType.ACCELEROMETER
        }

    @Provides
    @Singleton
    fun providePedometerDatabase(@ApplicationContext context: Context): PedometerDatabase =
        Room.databaseBuilder(context, PedometerDatabase::class.java, PEDOMETER_DATABASE_NAME).build()

    private companion object {
        const val PEDOMETER_DATABASE_NAME = "pedometer_database"
    }
}
