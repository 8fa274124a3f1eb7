/*
 * Supplies app-wide tools to Hilt: helpers built on the application context, the pedometer store,
 * feature toggles, the MVI state logger and analytics pieces. Providers without a scope build a
 * fresh object on each injection. Only the pedometer database and repository, the permissions
 * manager and the event bus are kept once per component. The repository takes the database from
 * the graph, so both share one Room instance. The last three analytics functions carry no
 * @Provides, so the component never binds them.
 */
package com.elnotor.di.provider

import android.content.Context
import android.content.pm.PackageManager
import androidx.room.Room
import androidx.work.WorkManager
import com.elnotor.core.errors.AppExceptionLogger
import com.elnotor.data.prefs.FeatureTogglesPreferences
import com.elnotor.domain.feature_toggle.FeatureTogglesManager
import com.elnotor.domain.feature_toggle.FeatureTogglesPrefsManager
import com.elnotor.domain.util.FileManager
import com.elnotor.util.AppEventBus
import com.elnotor.util.FileManagerImpl
import com.elnotor.util.NetworkStateManager
import com.elnotor.util.ResourcesProvider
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
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.deeplink.AppsflyerUdlHandler
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler as FeaturesUdlHandler
import tech.torravel.fitapps_arch.mvi.AndroidStateLogger
import tech.torravel.fitapps_core_android.utils.PermissionsManager
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_ffmpegvideoeditor.FFMpeg
import tech.torravel.fitapps_pedometer.detector.StepDetectorType
import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_reteno.client.implementation.RetenoClientImpl
import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository

/**
 * Installed in SingletonComponent, so it is visible app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
class ToolsModule {

    /**
     * No scope, so each injection gets a new NetworkStateManager over the application context.
     */
    @Provides
    fun provideNetworkStateManager(@ApplicationContext context: Context): NetworkStateManager =
        NetworkStateManager(context)

    @Provides
    fun provideDebugPrefsManager(@ApplicationContext context: Context): DebugPrefsManager =
        DebugPrefsManager(context)

    /**
     * WorkManager.getInstance returns the process-wide instance, so leaving this unscoped still
     * yields one WorkManager.
     */
    @Provides
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager =
        WorkManager.getInstance(context)

    /**
     * Injectors see only the RetenoClient interface; RetenoClientImpl stays hidden behind it.
     */
    @Provides
    fun provideRetenoClient(@ApplicationContext context: Context): RetenoClient = RetenoClientImpl(context)

    /**
     * ReviewManagerFactory.create runs on every injection, so each caller holds its own manager.
     */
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
            // Chosen when the package manager reports FEATURE_SENSOR_STEP_COUNTER.
            StepDetectorType.STEP_COUNTER
        } else {
            // Also taken on devices with no step sensor at all. The check reruns on every
            // injection because the provider has no scope.
            StepDetectorType.ACCELEROMETER
        }

    /**
     * Singleton so the whole app shares one Room database, opened under PEDOMETER_DATABASE_NAME.
     */
    @Provides
    @Singleton
    fun providePedometerDatabase(@ApplicationContext context: Context): PedometerDatabase =
        Room.databaseBuilder(context, PedometerDatabase::class.java, PEDOMETER_DATABASE_NAME).build()

    /**
     * Takes the singleton database from the graph, so there is only one repository and one
     * database.
     */
    @Provides
    @Singleton
    fun providePedometerRepository(database: PedometerDatabase): PedometerRepository =
        PedometerRepository(database)

    /**
     * One PermissionsManager per component, shared by all who inject it.
     */
    @Provides
    @Singleton
    fun providePermissionsManager(@ApplicationContext context: Context): PermissionsManager =
        PermissionsManager(context)

    @Provides
    fun provideResourcesProvider(@ApplicationContext context: Context): ResourcesProvider =
        ResourcesProvider(context)

    /**
     * Callers depend on the FileManager interface; FileManagerImpl is the only binding given here.
     */
    @Provides
    fun provideFileManager(@ApplicationContext context: Context): FileManager = FileManagerImpl(context)

    /**
     * No dependencies and no scope: each injection gets a new AppExceptionLogger.
     */
    @Provides
    fun provideAppErrorLogger(): AppExceptionLogger = AppExceptionLogger()

    /** One bus for the whole app, so every collector sees what any part emits. */
    @Provides
    @Singleton
    fun provideAppEvent(): AppEventBus = AppEventBus()

    /**
     * No scope, so each injection builds a separate FFMpeg.
     */
    @Provides
    fun provideFfmpeg(): FFMpeg = FFMpeg()

    /** The MVI view models' logger: tagged by the view model's class, and off. */
    @Provides
    fun provideStateLogger(): AndroidStateLogger = AndroidStateLogger(StateLoggerName, false)

    /** Both toggle interfaces are served by the one toggle store. */
    @Provides
    fun providesFeatureToggleManager(preferences: FeatureTogglesPreferences): FeatureTogglesManager = preferences

    /**
     * Returns the same object as providesFeatureToggleManager, so anything written through one
     * interface is visible through the other.
     */
    @Provides
    fun provideFeatureTogglePrefsManager(preferences: FeatureTogglesPreferences): FeatureTogglesPrefsManager =
        preferences

    // AnalyticsModule binds the analytics objects; these build them for the factories of this module.

    @JvmName("provideAppsflyerUdlHandler")
    internal fun provideAppsflyerUdlHandler(): AppsflyerUdlHandler = AppsflyerUdlHandler()

    // A manager without the app's interceptors: the component builds the app's one in AnalyticsModule.
    fun provideAnalyticsManager(context: Context, udlHandler: FeaturesUdlHandler): AnalyticsManager =
        AnalyticsManager(context, udlHandler, null)

    /**
     * Delegates to AnalyticsModule's provider, so the tracker is built the same way in both
     * modules.
     */
    fun provideAnalyticsTracker(analyticsManager: AnalyticsManager): AnalyticsTracker =
        AnalyticsModule.provideAnalyticsTracker(analyticsManager)

    private companion object {
        // The Room file name. Changing it opens a new, empty database, and step data already
        // stored stays in the old file.
        const val PEDOMETER_DATABASE_NAME = "pedometer_database"
    }
}
