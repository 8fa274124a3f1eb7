/*
 * Builds the app's data layer as a singleton Hilt module. One OkHttpClient feeds a separate
 * Retrofit instance for each backend service interface, all aimed at the base URL, and a Room
 * database opened once hands out its DAOs. Billing, the subscription client, files and network
 * state are singletons built from the application context. Other providers call provideBaseUrl,
 * provideVersionName and provideXApiKey as plain functions, so those build values reach them
 * without going through the graph. Unscoped providers, such as the DAOs and Preferences, run again
 * for each injection.
 */
package com.elnotor.di.provider

import android.content.Context
import androidx.room.Room
import com.elnotor.data.db.DatabaseMigration
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.dao.ChallengeDao
import com.elnotor.data.db.dao.EquipWorkoutMethodDao
import com.elnotor.data.db.dao.EquipmentDao
import com.elnotor.data.db.dao.RecipeRatingDao
import com.elnotor.data.db.persistenceMigrations
import com.elnotor.data.features.challenges.api.ChallengesApiService
import com.elnotor.data.features.courses.api.CoursesApiService
import com.elnotor.data.features.edutainment.api.EdutainmentApiService
import com.elnotor.data.features.equipment.api.EquipmentApiService
import com.elnotor.data.features.guides.api.GuidesApiService
import com.elnotor.data.features.plan_settings.api.PlanSettingsApiService
import com.elnotor.data.features.progress_section.api.ProgressSectionApiService
import com.elnotor.data.features.user.api.UserApiService
import com.elnotor.data.local.prefs.common.Preferences
import com.elnotor.data.local.prefs.common.PreferencesImpl
import com.elnotor.data.meal_plan.network.MealPlanApiService
import com.elnotor.data.network.ApiService
import com.elnotor.data.network.NetworkManager
import com.elnotor.data.network.interceptors.ApiHeadersInterceptor
import com.elnotor.data.network.interceptors.ErrorInterceptor
import com.elnotor.data.network.interceptors.ErrorIntoAnalyticInterceptor
import com.elnotor.data.reminders.network.RemindersSettingsApiService
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.serialization.AppJson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import elnotor.workout.home.gym.abs.loseweight.BuildConfig
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import tech.torravel.fitapps_billing.billing_manager.BillingManager
import tech.torravel.fitapps_billing.billing_manager.BillingManagerImpl
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient
import tech.torravel.fitapps_billing.subs_manager.create
import tech.torravel.fitapps_core_android.file.FileManager

/**
 * The app's data sources: the backend services, the Room database and its DAOs, billing, files and
 * the build settings. The main backend's address is the BASE_URL build setting, so a build points
 * the app at whichever server it is made for. The settings are plain unqualified values, so the
 * providers here read them directly rather than asking the graph for a String.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {

    /**
     * File name of the Room database. A different name makes Room open a separate new file and
     * leaves the existing data in the old one.
     */
    private const val DATABASE_NAME = "persistence_database"
    /**
     * createOkHttpClient applies this to connect, read and write alike, each as its own 30-second
     * limit.
     */
    private const val TIMEOUT_SECONDS = 30L

    /**
     * Retrofit requires this URL to end in a slash; otherwise baseUrl in createRetrofit throws
     * IllegalArgumentException when the first service is provided.
     */
    @Provides
    fun provideBaseUrl(): String = BuildConfig.BASE_URL

    /** "stage" for debug builds, "prod" otherwise. */
    @Provides
    fun provideBaseUrlType(): String = if (BuildConfig.DEBUG) "stage" else "prod"

    /**
     * Passed to the subscription client wrapped in XApiKey.
     */
    @Provides
    fun provideXApiKey(): String = BuildConfig.X_API_KEY

    /**
     * Passed to the subscription client as its ClientVersion.
     */
    @Provides
    fun provideVersionName(): String = BuildConfig.VERSION_NAME

    /**
     * The same flag picks stage or prod in provideBaseUrlType, so both values agree within a
     * build.
     */
    @Provides
    fun provideIsDebug(): Boolean = BuildConfig.DEBUG

    /**
     * The one place where the app's HTTP clients get their timeouts; callers add their
     * interceptors in configure.
     */
    fun createOkHttpClient(configure: OkHttpClient.Builder.() -> Unit): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .apply(configure)
            .build()

    /** Scalars first so plain strings stay strings; every other body goes through AppJson. */
    fun createRetrofit(baseUrl: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(AppJson.asConverterFactory("application/json; charset=UTF8".toMediaType()))
            .client(client)
            .build()

    @Provides
    @Singleton
    fun provideOkHttpClient(
        headersInterceptor: ApiHeadersInterceptor,
        errorIntoAnalyticInterceptor: ErrorIntoAnalyticInterceptor,
        errorInterceptor: ErrorInterceptor,
    ): OkHttpClient = DataSourceModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(
        this, headersInterceptor, errorIntoAnalyticInterceptor, errorInterceptor,
    )

    /**
     * Each service provider makes its own Retrofit over the shared client and base URL and asks it
     * for an implementation of the interface. Because the provider is a singleton, this happens
     * once per service.
     */
    @Provides
    @Singleton
    fun provideApiService(client: OkHttpClient): ApiService =
        createRetrofit(provideBaseUrl(), client).create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideMealPlanApiService(client: OkHttpClient): MealPlanApiService =
        createRetrofit(provideBaseUrl(), client).create(MealPlanApiService::class.java)

    @Provides
    @Singleton
    fun provideChallengesApiService(client: OkHttpClient): ChallengesApiService =
        createRetrofit(provideBaseUrl(), client).create(ChallengesApiService::class.java)

    @Provides
    @Singleton
    fun provideCoursesApiService(client: OkHttpClient): CoursesApiService =
        createRetrofit(provideBaseUrl(), client).create(CoursesApiService::class.java)

    @Provides
    @Singleton
    fun provideEdutainmentApiService(client: OkHttpClient): EdutainmentApiService =
        createRetrofit(provideBaseUrl(), client).create(EdutainmentApiService::class.java)

    @Provides
    @Singleton
    fun provideEquipmentApiService(client: OkHttpClient): EquipmentApiService =
        createRetrofit(provideBaseUrl(), client).create(EquipmentApiService::class.java)

    @Provides
    @Singleton
    fun provideGuidesApiService(client: OkHttpClient): GuidesApiService =
        createRetrofit(provideBaseUrl(), client).create(GuidesApiService::class.java)

    @Provides
    @Singleton
    fun providePlanSettingsApiService(client: OkHttpClient): PlanSettingsApiService =
        createRetrofit(provideBaseUrl(), client).create(PlanSettingsApiService::class.java)

    @Provides
    @Singleton
    fun provideProgressSectionApiService(client: OkHttpClient): ProgressSectionApiService =
        createRetrofit(provideBaseUrl(), client).create(ProgressSectionApiService::class.java)

    @Provides
    @Singleton
    fun provideUserApiService(client: OkHttpClient): UserApiService =
        createRetrofit(provideBaseUrl(), client).create(UserApiService::class.java)

    /**
     * Unlike the services above, this takes the three interceptors rather than the shared
     * OkHttpClient, and is built through its own factory's proxy with this module.
     */
    @Provides
    @Singleton
    fun provideRemindersApiService(
        headersInterceptor: ApiHeadersInterceptor,
        errorIntoAnalyticInterceptor: ErrorIntoAnalyticInterceptor,
        errorInterceptor: ErrorInterceptor,
    ): RemindersSettingsApiService =
        DataSourceModule_ProvideRemindersApiServiceFactory.proxyProvideRemindersApiService(
            this, headersInterceptor, errorIntoAnalyticInterceptor, errorInterceptor,
        )

    /**
     * Opens the app database, upgrading an older file step by step through the migrations of
     * persistenceMigrations.
     */
    @Provides
    @Singleton
    fun providePersistenceDatabase(
        @ApplicationContext context: Context,
        prefsManager: PrefsManager,
    ): PersistenceDatabase =
        Room.databaseBuilder(context, PersistenceDatabase::class.java, DATABASE_NAME)
            .addMigrations(*persistenceMigrations(DatabaseMigration(prefsManager)))
            .build()

    /**
     * The DAO providers are unscoped, but each reads from the singleton database, so every DAO
     * works against the same database instance.
     */
    @Provides
    fun provideEquipWorkoutMethodJoinDao(database: PersistenceDatabase): EquipWorkoutMethodDao =
        database.equipWorkoutMethodDao()

    @Provides
    fun provideRecipeRatingDao(database: PersistenceDatabase): RecipeRatingDao =
        database.recipeRatingDao()

    @Provides
    fun provideChallengeDao(database: PersistenceDatabase): ChallengeDao = database.challengeDao()

    @Provides
    fun provideEquipmentDao(database: PersistenceDatabase): EquipmentDao = database.equipmentDao()

    /**
     * One billing manager for the app, built from the application context. The payment helper and
     * interactors in BillingViewModelsModule all receive this instance.
     */
    @Provides
    @Singleton
    fun provideBillingManager(@ApplicationContext context: Context): BillingManager =
        BillingManagerImpl(context)

    /**
     * Points at the same BASE_URL as the main services and gets the version name and API key from
     * the build. The ApiHeadersInterceptor type that the main client receives is passed here as
     * appHeaders.
     */
    @Provides
    @Singleton
    fun provideSubscriptionManagerClient(
        @ApplicationContext context: Context,
        headersInterceptor: ApiHeadersInterceptor,
    ): SubscriptionManagerClient =
        SubscriptionManagerClient.create(
            context,
            SubscriptionManagerClient.ClientVersion(provideVersionName()),
            SubscriptionManagerClient.XApiKey(provideXApiKey()),
            SubscriptionManagerClient.BaseUrl(provideBaseUrl()),
            appHeaders = headersInterceptor,
        )

    @Provides
    @Singleton
    fun provideFileManager(@ApplicationContext context: Context): FileManager = FileManager(context)

    /** The same binding as provideFileManager: one module method may bind a type, this one builds it for its factory. */
    fun provideFitappsFileManager(@ApplicationContext context: Context): FileManager = provideFileManager(context)

    /**
     * One NetworkManager for the app, created from the application context.
     */
    @Provides
    @Singleton
    fun provideNetworkManager(@ApplicationContext context: Context): NetworkManager = NetworkManager(context)

    /**
     * Unscoped, so each injection site receives its own new PreferencesImpl, and state held in one
     * instance is not seen by another.
     */
    @Provides
    fun provideFeatureFlags(): Preferences = PreferencesImpl()
}
