/*
 * Assembles the meal planner's graph: one Room database, one repository over that database, a
 * Retrofit service and a prefs manager, and one MealPlannerFactory that wraps the repository. The
 * repository gets its own Retrofit instance from DataSourceModule.createRetrofit, which is made
 * once because the repository is a singleton. Every interactor binding asks the factory, so all
 * interactors work against the same repository. The view model factory bindings are unscoped; only
 * the allergies one receives the planner factory.
 */
package com.elnotor.di.provider

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import tech.torravel.fitapps_meal_planner.MealPlannerFactory
import tech.torravel.fitapps_meal_planner.data.local.db.MealPlannerDatabase
import tech.torravel.fitapps_meal_planner.data.local.prefs.MealPlannerPrefsManager
import tech.torravel.fitapps_meal_planner.data.mapper.model.CoverType
import tech.torravel.fitapps_meal_planner.data.network.MealPlannerApiService
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.interactor.CookbookFilterPropertyInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteMealPlannerDataInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteSavedRecipeByIdInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteSavedRecipeInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetAllergensInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserPlannedMealsByDateFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.ResetMealPlanInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncDietsInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncUserPlannedMealsByDateInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.UpdateMealPlanRecipeInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal.GetCalorieGoalInteractor
import tech.torravel.fitapps_meal_planner.ui.allergies_settings.AllergiesSettingsViewModel
import tech.torravel.fitapps_meal_planner.ui.cookbook.CookbookFilterViewModel
import tech.torravel.fitapps_meal_planner.ui.cookbook.CookbookViewModel

/**
 * The meal planner: its Room cache, its repository over the main backend (same base URL and
 * OkHttpClient as the app's other services), and the interactors and view model factories that
 * MealPlannerFactory hands out over that one repository.
 */
@Module
@InstallIn(SingletonComponent::class)
object MealPlannerModule {

    /**
     * This is the Room file name. Renaming it makes Room open a different, empty database file
     * instead of the existing one.
     */
    private const val DATABASE_NAME = "meal_planner_database"

    /**
     * Singleton so the repository and any other consumer share one open database. The application
     * Context keeps the database from holding on to an Activity.
     */
    @Provides
    @Singleton
    fun provideMealPlannerDatabase(@ApplicationContext context: Context): MealPlannerDatabase =
        Room.databaseBuilder(context, MealPlannerDatabase::class.java, DATABASE_NAME).build()

    /** The API service is internal to the meal planner, so it is built here rather than bound. */
    @Provides
    @Singleton
    fun provideMealPlannerRepository(
        @ApplicationContext context: Context,
        client: OkHttpClient,
        database: MealPlannerDatabase,
    ): MealPlannerRepository = MealPlannerRepository(
        apiService = DataSourceModule.createRetrofit(DataSourceModule.provideBaseUrl(), client)
            .create(MealPlannerApiService::class.java),
        database = database,
        prefsManager = MealPlannerPrefsManager(context),
        coverType = CoverType.PNG,
    )

    /**
     * Singleton, so every interactor from get() below sits on the one repository. An unscoped
     * factory would still share that repository, because the repository is also a singleton.
     */
    @Provides
    @Singleton
    fun provideMealPlannerFactory(repository: MealPlannerRepository): MealPlannerFactory =
        MealPlannerFactory(repository)

    /**
     * Interactor bindings are unscoped, so each injection calls factory.get() again. The declared
     * return type decides which interactor get() yields.
     */
    @Provides
    fun provideSyncDietsInteractor(factory: MealPlannerFactory): SyncDietsInteractor = factory.get()

    /**
     * The type argument of get() is inferred from this return type; no explicit type is passed.
     */
    @Provides
    fun provideSyncUserPlannedMealsByDateInteractor(factory: MealPlannerFactory): SyncUserPlannedMealsByDateInteractor =
        factory.get()

    @Provides
    fun provideUpdateMealPlanRecipeInteractor(factory: MealPlannerFactory): UpdateMealPlanRecipeInteractor =
        factory.get()

    @Provides
    fun provideGetUserPlannedMealsByDateFlowInteractor(
        factory: MealPlannerFactory,
    ): GetUserPlannedMealsByDateFlowInteractor = factory.get()

    /**
     * The reset and delete interactors below come from the same factory, and so from the same
     * singleton repository, as the sync and read interactors above.
     */
    @Provides
    fun provideResetMealPlanInteractor(factory: MealPlannerFactory): ResetMealPlanInteractor = factory.get()

    @Provides
    fun provideCookbookFilterPropertyInteractor(factory: MealPlannerFactory): CookbookFilterPropertyInteractor =
        factory.get()

    @Provides
    fun provideDeleteMealPlannerDataInteractor(factory: MealPlannerFactory): DeleteMealPlannerDataInteractor =
        factory.get()

    @Provides
    fun provideDeleteSavedRecipeByIdInteractor(factory: MealPlannerFactory): DeleteSavedRecipeByIdInteractor =
        factory.get()

    @Provides
    fun provideDeleteSavedRecipeInteractor(factory: MealPlannerFactory): DeleteSavedRecipeInteractor =
        factory.get()

    @Provides
    fun provideGetAllergensInteractor(factory: MealPlannerFactory): GetAllergensInteractor = factory.get()

    /**
     * Lives in a separate calorie_goal package but is still obtained from the same
     * MealPlannerFactory.
     */
    @Provides
    fun provideGetCalorieGoalInteractor(factory: MealPlannerFactory): GetCalorieGoalInteractor = factory.get()

    /**
     * This is the only view model factory that receives MealPlannerFactory. A new one is made per
     * injection.
     */
    @Provides
    fun provideAllergiesSettingsViewModelFactory(factory: MealPlannerFactory): AllergiesSettingsViewModel.Factory =
        AllergiesSettingsViewModel.Factory(factory)

    /**
     * Takes no arguments and is unscoped, so each injection site gets its own factory object.
     */
    @Provides
    fun provideCookbookViewModelFactory(): CookbookViewModel.Factory = CookbookViewModel.Factory()

    /**
     * Built the same way as the cookbook factory, with nothing taken from the graph.
     */
    @Provides
    fun provideCookbookFilterViewModelFactory(): CookbookFilterViewModel.Factory = CookbookFilterViewModel.Factory()
}
