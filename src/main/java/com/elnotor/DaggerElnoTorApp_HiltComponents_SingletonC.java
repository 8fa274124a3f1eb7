package com.elnotor;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig;
import com.elnotor.config.domain.config.FreemiumUnlockRemoteConfig;
import com.elnotor.config.domain.config.LegalPoliciesRemoteConfig;
import com.elnotor.core_analytics.DeepLinksStatusAnalyticsTracker;
import com.elnotor.core_analytics.reteno.RetenoPushManager;
import com.elnotor.data.config.FeatureFlagsRemoteConfigImpl;
import com.elnotor.data.config.FreemiumUnlockRemoteConfigImpl;
import com.elnotor.data.config.LegalPoliciesRemoteConfigImpl;
import com.elnotor.data.config.prefs.RemoteConfigPreferences;
import com.elnotor.data.db.PersistenceDatabase;
import com.elnotor.data.db.dao.ChallengeDao;
import com.elnotor.data.db.dao.EquipWorkoutMethodDao;
import com.elnotor.data.db.dao.EquipmentDao;
import com.elnotor.data.db.dao.RecipeRatingDao;
import com.elnotor.data.environment.ConfigEnvironmentImpl;
import com.elnotor.data.features.challenges.api.ChallengesApiService;
import com.elnotor.data.features.challenges.repository.ChallengesRepositoryImpl;
import com.elnotor.data.features.courses.api.CoursesApiService;
import com.elnotor.data.features.courses.repository.CoursesRepositoryImpl;
import com.elnotor.data.features.edutainment.api.EdutainmentApiService;
import com.elnotor.data.features.edutainment.repository.EdutainmentRepositoryImpl;
import com.elnotor.data.features.equipment.api.EquipmentApiService;
import com.elnotor.data.features.equipment.repository.EquipmentRepositoryImpl;
import com.elnotor.data.features.guides.api.GuidesApiService;
import com.elnotor.data.features.guides.repository.GuidesRepositoryImpl;
import com.elnotor.data.features.multimedia.repository.MultimediaRepositoryImpl;
import com.elnotor.data.features.plan_settings.api.PlanSettingsApiService;
import com.elnotor.data.features.plan_settings.repository.PlanSettingsRepositoryImpl;
import com.elnotor.data.features.progress_section.api.ProgressSectionApiService;
import com.elnotor.data.features.progress_section.prefs.ProgressSectionPreferences;
import com.elnotor.data.features.progress_section.repository.ProgressSectionRepositoryImpl;
import com.elnotor.data.features.user.api.UserApiService;
import com.elnotor.data.features.user.repository.UserRepositoryImpl;
import com.elnotor.data.features.workouts.repository.WorkoutsRepositoryImpl;
import com.elnotor.data.local.prefs.RateUsPrefsImpl;
import com.elnotor.data.local.prefs.UserPrefsImpl;
import com.elnotor.data.local.testania.TestaniaValidator;
import com.elnotor.data.meal_plan.network.MealPlanApiService;
import com.elnotor.data.meal_plan.repository.RecipeRepositoryImpl;
import com.elnotor.data.network.ApiService;
import com.elnotor.data.network.NetworkManager;
import com.elnotor.data.network.interceptors.ApiHeadersInterceptor;
import com.elnotor.data.network.interceptors.ErrorInterceptor;
import com.elnotor.data.network.interceptors.ErrorIntoAnalyticInterceptor;
import com.elnotor.data.prefs.FeatureTogglesPreferences;
import com.elnotor.data.prefs.PrefsManagerImpl;
import com.elnotor.data.reminders.RemindersSettingsRepositoryImpl;
import com.elnotor.data.reminders.network.RemindersSettingsApiService;
import com.elnotor.data.reminders.storage.RemindersSettingsPreferences;
import com.elnotor.data.repository.MealRepositoryImpl;
import com.elnotor.di.billing.BillingViewModelsModule_ProvideBillingViewModelFactoryFactory;
import com.elnotor.di.billing.BillingViewModelsModule_ProvideGetBillingCurrencyCodeInteractorFactory;
import com.elnotor.di.billing.BillingViewModelsModule_ProvidePaymentHelperFactory;
import com.elnotor.di.billing.BillingViewModelsModule_ProvideValidateBillingProductsInteractorFactory;
import com.elnotor.di.nps.NpsModule;
import com.elnotor.di.nps.NpsModule_ProvideDeleteLocalNpsDataInteractorFactory;
import com.elnotor.di.nps.NpsModule_ProvideGetCurrentActiveDayInteractorFactory;
import com.elnotor.di.nps.NpsModule_ProvideGetPeriodInteractorFactory;
import com.elnotor.di.nps.NpsModule_ProvideIncreaseActiveDayInteractorFactory;
import com.elnotor.di.nps.NpsModule_ProvideNeedToShowNpsInteractorFactory;
import com.elnotor.di.nps.NpsModule_ProvideNpsFactoryFactory;
import com.elnotor.di.nps.NpsModule_ProvideNpsViewModelFactoryFactory;
import com.elnotor.di.provider.ActivityModule_ProvideShareManagerFactory;
import com.elnotor.di.provider.AnalyticsModule_ProvideAnalyticsManagerFactory;
import com.elnotor.di.provider.AnalyticsModule_ProvideAnalyticsTrackerFactory;
import com.elnotor.di.provider.AnalyticsModule_ProvideAppsflyerUdlHandlerFactory;
import com.elnotor.di.provider.DataSourceModule_ProvideApiServiceFactory;
import com.elnotor.di.provider.DataSourceModule_ProvideBillingManagerFactory;
import com.elnotor.di.provider.DataSourceModule_ProvideChallengeDaoFactory;
import com.elnotor.di.provider.DataSourceModule_ProvideChallengesApiServiceFactory;
import com.elnotor.di.provider.DataSourceModule_ProvideCoursesApiServiceFactory;
import com.elnotor.di.provider.DataSourceModule_ProvideEdutainmentApiServiceFactory;
import com.elnotor.di.provider.DataSourceModule_ProvideEquipWorkoutMethodJoinDaoFactory;
import com.elnotor.di.provider.DataSourceModule_ProvideEquipmentApiServiceFactory;
import com.elnotor.di.provider.DataSourceModule_ProvideEquipmentDaoFactory;
import com.elnotor.di.provider.DataSourceModule_ProvideFileManagerFactory;
import com.elnotor.di.provider.DataSourceModule_ProvideGuidesApiServiceFactory;
import com.elnotor.di.provider.DataSourceModule_ProvideMealPlanApiServiceFactory;
import com.elnotor.di.provider.DataSourceModule_ProvideNetworkManagerFactory;
import com.elnotor.di.provider.DataSourceModule_ProvideOkHttpClientFactory;
import com.elnotor.di.provider.DataSourceModule_ProvidePersistenceDatabaseFactory;
import com.elnotor.di.provider.DataSourceModule_ProvidePlanSettingsApiServiceFactory;
import com.elnotor.di.provider.DataSourceModule_ProvideProgressSectionApiServiceFactory;
import com.elnotor.di.provider.DataSourceModule_ProvideRecipeRatingDaoFactory;
import com.elnotor.di.provider.DataSourceModule_ProvideRemindersApiServiceFactory;
import com.elnotor.di.provider.DataSourceModule_ProvideSubscriptionManagerClientFactory;
import com.elnotor.di.provider.DataSourceModule_ProvideUserApiServiceFactory;
import com.elnotor.di.provider.InitializersElnoTor_InitPedometerModuleFactory;
import com.elnotor.di.provider.InitializersElnoTor_ProvideGlobalExceptionLoggerFactory;
import com.elnotor.di.provider.InitializersElnoTor_ProvideMealPlanInitializerFactory;
import com.elnotor.di.provider.InitializersElnoTor_ProvidePrettyLoggerFactory;
import com.elnotor.di.provider.InteractorModule_ProvideCalcEquipsHashInteractorFactory;
import com.elnotor.di.provider.InteractorModule_ProvideGetDailyStepsInteractorFactory;
import com.elnotor.di.provider.InteractorModule_ProvideUpdateStepGoalInteractorFactory;
import com.elnotor.di.provider.MapperModule_ProvideDailyStepsMapperFactory;
import com.elnotor.di.provider.MealPlannerModule_ProvideAllergiesSettingsViewModelFactoryFactory;
import com.elnotor.di.provider.MealPlannerModule_ProvideGetUserPlannedMealsByDateFlowInteractorFactory;
import com.elnotor.di.provider.MealPlannerModule_ProvideMealPlannerDatabaseFactory;
import com.elnotor.di.provider.MealPlannerModule_ProvideMealPlannerFactoryFactory;
import com.elnotor.di.provider.MealPlannerModule_ProvideMealPlannerRepositoryFactory;
import com.elnotor.di.provider.MealPlannerModule_ProvideResetMealPlanInteractorFactory;
import com.elnotor.di.provider.MealPlannerModule_ProvideSyncDietsInteractorFactory;
import com.elnotor.di.provider.MealPlannerModule_ProvideSyncUserPlannedMealsByDateInteractorFactory;
import com.elnotor.di.provider.MealPlannerModule_ProvideUpdateMealPlanRecipeInteractorFactory;
import com.elnotor.di.provider.NotificationModule_ProvideDailyStepDoneStrategyFactory;
import com.elnotor.di.provider.NotificationModule_ProvideFirstWorkoutStrategyFactory;
import com.elnotor.di.provider.NotificationModule_ProvideMainTrainingStrategyFactory;
import com.elnotor.di.provider.NotificationModule_ProvideMorningRoutineStrategyFactory;
import com.elnotor.di.provider.NotificationModule_ProvideNotificationHelperFactory;
import com.elnotor.di.provider.NotificationModule_ProvideNotificationManagerCompatFactory;
import com.elnotor.di.provider.NotificationModule_ProvideNotificationPreferencesFactory;
import com.elnotor.di.provider.NotificationModule_ProvideNotificationSchedulerFactory;
import com.elnotor.di.provider.TestaniaModule;
import com.elnotor.di.provider.TestaniaModule_ProvideTestaniaFactory;
import com.elnotor.di.provider.ToolsModule;
import com.elnotor.di.provider.ToolsModule_ProvideAppErrorLoggerFactory;
import com.elnotor.di.provider.ToolsModule_ProvideAppEventFactory;
import com.elnotor.di.provider.ToolsModule_ProvideDebugPrefsManagerFactory;
import com.elnotor.di.provider.ToolsModule_ProvideFfmpegFactory;
import com.elnotor.di.provider.ToolsModule_ProvideNetworkStateManagerFactory;
import com.elnotor.di.provider.ToolsModule_ProvidePedometerDatabaseFactory;
import com.elnotor.di.provider.ToolsModule_ProvidePedometerRepositoryFactory;
import com.elnotor.di.provider.ToolsModule_ProvidePermissionsManagerFactory;
import com.elnotor.di.provider.ToolsModule_ProvideResourcesProviderFactory;
import com.elnotor.di.provider.ToolsModule_ProvideRetenoClientFactory;
import com.elnotor.di.provider.ToolsModule_ProvideReviewManagerFactory;
import com.elnotor.di.provider.ToolsModule_ProvideStateLoggerFactory;
import com.elnotor.di.provider.ToolsModule_ProvideStepDetectorTypeFactory;
import com.elnotor.di.provider.ToolsModule_ProvideViewModelDispatcherFactory;
import com.elnotor.di.provider.ToolsModule_ProvideWorkManagerFactory;
import com.elnotor.di.provider.ToolsModule_ProvidesFeatureToggleManagerFactory;
import com.elnotor.domain.feature_toggle.FeatureTogglesManager;
import com.elnotor.domain.interactors.analytics.TryTrackDisplayMetricsInteractor;
import com.elnotor.domain.interactors.app.InitDateOfLastAppOpeningInteractor;
import com.elnotor.domain.interactors.billing.AddProductsIdToStorageInteractor;
import com.elnotor.domain.interactors.billing.GetProductsIdFromStorageInteractor;
import com.elnotor.domain.interactors.billing.IsUserHasAccessToFeatureInteractor;
import com.elnotor.domain.interactors.billing.SyncUserFeaturesInteractor;
import com.elnotor.domain.interactors.billing.ValidatePurchasesInteractor;
import com.elnotor.domain.interactors.courses.GetCourseInteractor;
import com.elnotor.domain.interactors.courses.GetPlanCardCoursesInteractor;
import com.elnotor.domain.interactors.courses.IsCoursesFeatureEnabledInteractor;
import com.elnotor.domain.interactors.courses.SetCourseCompletedInteractor;
import com.elnotor.domain.interactors.custom_workout_card.GetCustomWorkoutCardPositionInteractor;
import com.elnotor.domain.interactors.custom_workout_card.IsCustomWorkoutCardFeatureEnabledInteractor;
import com.elnotor.domain.interactors.custom_workout_card.SetPreviewVisitTimeInteractor;
import com.elnotor.domain.interactors.deeplink.GetDeepLinkActionInteractor;
import com.elnotor.domain.interactors.deeplink.GetPendingPersonalDetailsInteractor;
import com.elnotor.domain.interactors.deeplink.SetPendingPersonalDetailsInteractor;
import com.elnotor.domain.interactors.edutainment.CheckCompletedWorkoutsTriggersInteractor;
import com.elnotor.domain.interactors.edutainment.CheckSkippedMainWorkoutsInteractor;
import com.elnotor.domain.interactors.edutainment.GetDailyTipsEdutainmentArticlesFlowInteractor;
import com.elnotor.domain.interactors.edutainment.GetEdutainmentArticleByContentfullIdInteractor;
import com.elnotor.domain.interactors.edutainment.GetEdutainmentArticleHtmlInteractor;
import com.elnotor.domain.interactors.edutainment.GetEdutainmentPlanCacheInteractor;
import com.elnotor.domain.interactors.edutainment.GetPlanCardEdutainmentArticlesFlowInteractor;
import com.elnotor.domain.interactors.edutainment.IsDailyTipsFeatureEnabledInteractor;
import com.elnotor.domain.interactors.edutainment.IsEdutainmentCardsFeatureEnabledInteractor;
import com.elnotor.domain.interactors.edutainment.ResolveEdutainmentTestVariantsInteractor;
import com.elnotor.domain.interactors.edutainment.SetArticleShownDateTimeIfPossibleInteractor;
import com.elnotor.domain.interactors.edutainment.SetEdutainmentArticleFullyReadInteractor;
import com.elnotor.domain.interactors.edutainment.TrySyncPlanCardEdutainmentArticlesInteractor;
import com.elnotor.domain.interactors.edutainment.UpdateEdutainmentArticleOpenDateInteractor;
import com.elnotor.domain.interactors.feature_flags.FetchFeatureFlagsInteractor;
import com.elnotor.domain.interactors.feature_flags.GetFeatureFlagValueFlowInteractor;
import com.elnotor.domain.interactors.feature_flags.GetFeatureFlagValueInteractor;
import com.elnotor.domain.interactors.feature_flags.GetFeatureFlagsKeysInteractor;
import com.elnotor.domain.interactors.feature_flags.GetStartScreenVariantInteractor;
import com.elnotor.domain.interactors.feature_flags.InitStartScreenVariantInteractor;
import com.elnotor.domain.interactors.feature_flags.IsUpdatedPreviewV4Interactor;
import com.elnotor.domain.interactors.feature_flags.IsWarmWelcome20FlagEnabledInteractor;
import com.elnotor.domain.interactors.feature_flags.OverrideFeatureFlagLocalValueInteractor;
import com.elnotor.domain.interactors.feature_flags.SyncEdutainmentPlansIfNeededInteractor;
import com.elnotor.domain.interactors.firebase_push_token.GetFirebaseTokenInteractor;
import com.elnotor.domain.interactors.firebase_push_token.ProvidePendingIntentForPushInteractor;
import com.elnotor.domain.interactors.firebase_push_token.RefreshFirebaseTokenInteractor;
import com.elnotor.domain.interactors.guides.DownloadFileInteractor;
import com.elnotor.domain.interactors.guides.FetchGuidesInteractor;
import com.elnotor.domain.interactors.guides.GetGuideFilePathInteractor;
import com.elnotor.domain.interactors.guides.IsFileCachedInteractor;
import com.elnotor.domain.interactors.meal_plan.GetReportRecipeReasonsInteractor;
import com.elnotor.domain.interactors.meal_plan.GetUserMealSettingsFlowInteractor;
import com.elnotor.domain.interactors.meal_plan.IsMealPlanEnableInteractor;
import com.elnotor.domain.interactors.meal_plan.RecipeHasRatingInteractor;
import com.elnotor.domain.interactors.meal_plan.SaveMealSettingsInteractor;
import com.elnotor.domain.interactors.meal_plan.SendRecipeRatingInteractor;
import com.elnotor.domain.interactors.meal_plan.SendReportRecipeInteractor;
import com.elnotor.domain.interactors.meal_plan.SyncUserPlannedMealsByDateWithCaloriesInteractor;
import com.elnotor.domain.interactors.media.ClearGeneratedVideosInteractor;
import com.elnotor.domain.interactors.media.HasSomeFreeSpaceInteractor;
import com.elnotor.domain.interactors.media.LoadAudioTracksInteractor;
import com.elnotor.domain.interactors.media.LoadExerciseMediaInteractor;
import com.elnotor.domain.interactors.media.ModifyVideoInteractor;
import com.elnotor.domain.interactors.media.ScheduleClearCacheWorkerInteractor;
import com.elnotor.domain.interactors.media.StartLoadAudioTracksWorkerInteractor;
import com.elnotor.domain.interactors.nps.NpsNewUserInteractor;
import com.elnotor.domain.interactors.personal_details.IsPersonalDetailsScreenV2FeatureOnInteractor;
import com.elnotor.domain.interactors.policy.GetLegalPoliciesConfigInteractor;
import com.elnotor.domain.interactors.policy.SetDateAcceptPoliciesInteractor;
import com.elnotor.domain.interactors.rate_us.RateUsInteractor;
import com.elnotor.domain.interactors.recap.IsWeeklyRecapAlreadyShownInteractor;
import com.elnotor.domain.interactors.recap.SetWeeklyRecapWasShownInteractor;
import com.elnotor.domain.interactors.recap.WasWeeklyRecapShownInteractor;
import com.elnotor.domain.interactors.reminder.IsFirstWorkoutReminderShownInteractor;
import com.elnotor.domain.interactors.reminder.SetShownStateForFirstWorkoutReminderInteractor;
import com.elnotor.domain.interactors.restrictions.IsHealthRestrictionsCardVisibleInteractor;
import com.elnotor.domain.interactors.restrictions.SetHealthRestrictionsVisitedInteractor;
import com.elnotor.domain.interactors.restrictions.SetRestrictionsFirstShownDateInteractor;
import com.elnotor.domain.interactors.reteno.CreateRetenoContractInteractor;
import com.elnotor.domain.interactors.reteno.UpdateRetenoContractInteractor;
import com.elnotor.domain.interactors.step_tracker.GetStepsFlowForDateInteractor;
import com.elnotor.domain.interactors.step_tracker.GetUserDataFlowInteractor;
import com.elnotor.domain.interactors.step_tracker.StepsCountInteractor;
import com.elnotor.domain.interactors.step_tracker.StepsFlowInteractor;
import com.elnotor.domain.interactors.stories.GetImageByIdInteractor;
import com.elnotor.domain.interactors.stories.GetImageForWorkoutInteractor;
import com.elnotor.domain.interactors.stories.GetImagesByCategoryInteractor;
import com.elnotor.domain.interactors.stories.GetRandomImagesByCategoryInteractor;
import com.elnotor.domain.interactors.stories.LoadImagesInteractor;
import com.elnotor.domain.interactors.stories.PrepareStoriesImagesInteractor;
import com.elnotor.domain.interactors.testania.GetOnBoardingFlowInteractor;
import com.elnotor.domain.interactors.testania.mapper.JsonScreenConfigMapper;
import com.elnotor.domain.interactors.testania.mapper.TestaniaFlowMapper;
import com.elnotor.domain.interactors.tips.GetShownTipsCountInteractor;
import com.elnotor.domain.interactors.tips.IsWelcomeTipsEnabledInteractor;
import com.elnotor.domain.interactors.tips.NeedShowChangeExerciseTipFlowInteractor;
import com.elnotor.domain.interactors.tips.NeedShowChangeWorkoutTipFlowInteractor;
import com.elnotor.domain.interactors.tips.NeedShowMuscleRecoveryTipFlowInteractor;
import com.elnotor.domain.interactors.tips.NeedShowPlanSettingsTipFlowInteractor;
import com.elnotor.domain.interactors.tips.NeedShowWeeklyGoalTipFlowInteractor;
import com.elnotor.domain.interactors.tips.SetWelcomeTooltipWasShownInteractor;
import com.elnotor.domain.interactors.unlocks.GetFreemiumUnlock1Promo1ConfigInteractor;
import com.elnotor.domain.interactors.unlocks.GetInAppUnlockHostIdInteractor;
import com.elnotor.domain.interactors.unlocks.GetScreenDataFreemiumUnlock1Interactor;
import com.elnotor.domain.interactors.unlocks.GetScreenDataFreemiumUnlock2Interactor;
import com.elnotor.domain.interactors.unlocks.IsExpiredFreemiumUnlock2Interactor;
import com.elnotor.domain.interactors.unlocks.NeedShowFreemiumUnlock2Interactor;
import com.elnotor.domain.interactors.unlocks.NeedShowFreemiumUnlockForWorkoutInteractor;
import com.elnotor.domain.interactors.unlocks.NeedShowFreemiumUnlockInteractor;
import com.elnotor.domain.interactors.user.ChangePasswordInteractor;
import com.elnotor.domain.interactors.user.DeleteLocalPersonalDataInteractor;
import com.elnotor.domain.interactors.user.DeletePersonalDataInteractor;
import com.elnotor.domain.interactors.user.DownloadPersonalDataInteractor;
import com.elnotor.domain.interactors.user.GetAuthTokenInteractor;
import com.elnotor.domain.interactors.user.GetFirstDayOfWeekFlowInteractor;
import com.elnotor.domain.interactors.user.GetFormedContactUsUrlInteractor;
import com.elnotor.domain.interactors.user.GetInstallDateInteractor;
import com.elnotor.domain.interactors.user.GetOrInitInstallDateInteractor;
import com.elnotor.domain.interactors.user.GetOrInitStartVersionInteractor;
import com.elnotor.domain.interactors.user.GetUserByTokenInteractor;
import com.elnotor.domain.interactors.user.GetUserFeaturesInteractor;
import com.elnotor.domain.interactors.user.GetUserFlowInteractor;
import com.elnotor.domain.interactors.user.GetUserInteractor;
import com.elnotor.domain.interactors.user.GetUserRecoveryInteractor;
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor;
import com.elnotor.domain.interactors.user.IsFreemiumUnlock1PromoShownInteractor;
import com.elnotor.domain.interactors.user.IsUserForcePaidInDebugMenuInteractor;
import com.elnotor.domain.interactors.user.IsUserPaidFlowInteractor;
import com.elnotor.domain.interactors.user.ResetPasswordInteractor;
import com.elnotor.domain.interactors.user.SendGuidesToEmailInteractor;
import com.elnotor.domain.interactors.user.SendTemporaryPassInteractor;
import com.elnotor.domain.interactors.user.SetPromoAlreadyShownInteractor;
import com.elnotor.domain.interactors.user.ShouldShowGenderSwitchInteractor;
import com.elnotor.domain.interactors.user.ShouldUseOldAuthTypeFlowInteractor;
import com.elnotor.domain.interactors.user.SignInInteractor;
import com.elnotor.domain.interactors.user.SignUpInteractor;
import com.elnotor.domain.interactors.user.SyncUserFirebaseTokenInteractor;
import com.elnotor.domain.interactors.user.SyncUserInteractor;
import com.elnotor.domain.interactors.user.TrackUserFeaturesInteractor;
import com.elnotor.domain.interactors.user.UpdateUserInteractor;
import com.elnotor.domain.interactors.warm_welcome.GetImagePathKeyInteractor;
import com.elnotor.domain.interactors.warm_welcome.GetPlanHeaderResIdInteractor;
import com.elnotor.domain.interactors.warm_welcome.GetPlanIntroNameResIdInteractor;
import com.elnotor.domain.interactors.weekly_recap.ClearWeeklyRecapInteractor;
import com.elnotor.domain.interactors.weekly_recap.GetWeeklyRecapCalendarInteractor;
import com.elnotor.domain.interactors.weekly_recap.GetWeeklyRecapInteractor;
import com.elnotor.domain.interactors.weekly_recap.IsDayForShowingWeeklyRecapOnPlanInteractor;
import com.elnotor.domain.interactors.weekly_recap.IsWeeklyRecapAvailableInteractor;
import com.elnotor.domain.interactors.weekly_recap.IsWeeklyRecapDialogWasShowedInteractor;
import com.elnotor.domain.interactors.weekly_recap.IsWeeklyRecapFeatureOnInteractor;
import com.elnotor.domain.interactors.weekly_recap.IsWeeklyRecapTutorialShownInteractor;
import com.elnotor.domain.interactors.weekly_recap.SetWeeklyRecapDialogWasShowedInteractor;
import com.elnotor.domain.interactors.weekly_recap.SetWeeklyRecapTutorialShownInteractor;
import com.elnotor.domain.interactors.weekly_recap.ShouldShowWeeklyRecapOnPlanInteractor;
import com.elnotor.domain.interactors.workout.BuildWorkoutInteractor;
import com.elnotor.domain.interactors.workout.ConvertBodyPartsToTargetZonesInteractor;
import com.elnotor.domain.interactors.workout.DeleteWorkoutRecommendationsInteractor;
import com.elnotor.domain.interactors.workout.FetchEquipmentsInteractor;
import com.elnotor.domain.interactors.workout.GeneratePlanInteractor;
import com.elnotor.domain.interactors.workout.GetAllEquipsInteractor;
import com.elnotor.domain.interactors.workout.GetAvailableBodyPartsForSelectedEquipsInteractor;
import com.elnotor.domain.interactors.workout.GetChallengeByIdInteractor;
import com.elnotor.domain.interactors.workout.GetChallengesInfoFlowInteractor;
import com.elnotor.domain.interactors.workout.GetChangeWorkoutPreviewTipClosedFlowInteractor;
import com.elnotor.domain.interactors.workout.GetDateOfLastCompletedWorkoutInteractor;
import com.elnotor.domain.interactors.workout.GetDynamicPlanWorkoutsByDateInteractor;
import com.elnotor.domain.interactors.workout.GetEquipmentNamesInteractor;
import com.elnotor.domain.interactors.workout.GetEquipsSelectedInteractor;
import com.elnotor.domain.interactors.workout.GetEquipsSelectedPerMethodInteractor;
import com.elnotor.domain.interactors.workout.GetExerciseDetailsAndIncrementCountShowInteractor;
import com.elnotor.domain.interactors.workout.GetExercisesByIdInteractor;
import com.elnotor.domain.interactors.workout.GetFirstWorkoutCompletedFlowInteractor;
import com.elnotor.domain.interactors.workout.GetLastSelectedWorkoutMethodInteractor;
import com.elnotor.domain.interactors.workout.GetLocalWorkoutsCompletedCountInteractor;
import com.elnotor.domain.interactors.workout.GetMainWorkoutSetupCompletedFlowInteractor;
import com.elnotor.domain.interactors.workout.GetNonLocalMainWorkoutRecommendationByDateInteractor;
import com.elnotor.domain.interactors.workout.GetObChecklistFlowInteractor;
import com.elnotor.domain.interactors.workout.GetOrInitEquipmentsSelectionInteractor;
import com.elnotor.domain.interactors.workout.GetPlanSettingsInteractor;
import com.elnotor.domain.interactors.workout.GetPlayerVolumeEnabledInteractor;
import com.elnotor.domain.interactors.workout.GetRelatedExercisesInteractor;
import com.elnotor.domain.interactors.workout.GetShowWorkoutByIdItemInteractor;
import com.elnotor.domain.interactors.workout.GetStreakInfoFlowInteractor;
import com.elnotor.domain.interactors.workout.GetUpdatedProgressBarAdoptionDateFlowInteractor;
import com.elnotor.domain.interactors.workout.GetUpdatedProgressBarDataFlowInteractor;
import com.elnotor.domain.interactors.workout.GetUserProgressPointsCountFlowInteractor;
import com.elnotor.domain.interactors.workout.GetUserWorkloadInteractor;
import com.elnotor.domain.interactors.workout.GetWorkoutBuilderSettingsInteractor;
import com.elnotor.domain.interactors.workout.GetWorkoutsCompletedCountInteractor;
import com.elnotor.domain.interactors.workout.HandleWorkoutBlocksInteractor;
import com.elnotor.domain.interactors.workout.InitProgressBarAdoptionDateInteractor;
import com.elnotor.domain.interactors.workout.InvalidatePlanSettingsInteractor;
import com.elnotor.domain.interactors.workout.IsChallengesEnabledInteractor;
import com.elnotor.domain.interactors.workout.IsFirstWorkoutFlagEnabledInteractor;
import com.elnotor.domain.interactors.workout.IsFirstWorkoutFlowEnabledInteractor;
import com.elnotor.domain.interactors.workout.IsFirstWorkoutV3Interactor;
import com.elnotor.domain.interactors.workout.IsRecoveryFeatureActiveInteractor;
import com.elnotor.domain.interactors.workout.IsSetupCompletedForEquipsFlowInteractor;
import com.elnotor.domain.interactors.workout.IsTipsVoiceoverEnabledInteractor;
import com.elnotor.domain.interactors.workout.IsVoiceoverSettingEnabledInteractor;
import com.elnotor.domain.interactors.workout.JoinChallengeInteractor;
import com.elnotor.domain.interactors.workout.LoadCustomWorkoutDetailsInteractor;
import com.elnotor.domain.interactors.workout.MatchExerciseWithMediaInteractor;
import com.elnotor.domain.interactors.workout.MatchWorkoutWithVideoAndAudioInteractor;
import com.elnotor.domain.interactors.workout.NeedShowRedDotRecoveryFlowInteractor;
import com.elnotor.domain.interactors.workout.RefreshChallengesInteractor;
import com.elnotor.domain.interactors.workout.RemoveLocalWorkoutRecommendationByDateInteractor;
import com.elnotor.domain.interactors.workout.ResetWorkoutsLastSyncTimeInteractor;
import com.elnotor.domain.interactors.workout.SaveWorkoutRecommendationInteractor;
import com.elnotor.domain.interactors.workout.SchedulePrefetchExercisesImagesWorkerInteractor;
import com.elnotor.domain.interactors.workout.SentStartWorkoutInfoInteractor;
import com.elnotor.domain.interactors.workout.SetChangeWorkoutPreviewTipClosedInteractor;
import com.elnotor.domain.interactors.workout.SetEquipsSetupCompletedInteractor;
import com.elnotor.domain.interactors.workout.SetGoalTooltipWasShownInteractor;
import com.elnotor.domain.interactors.workout.SetIntroExerciseFlowWasPassedInteractor;
import com.elnotor.domain.interactors.workout.SetIsFirstWorkoutScheduledInteractor;
import com.elnotor.domain.interactors.workout.SetLastSelectedWorkoutMethodInteractor;
import com.elnotor.domain.interactors.workout.SetMainWorkoutSetupCompletedInteractor;
import com.elnotor.domain.interactors.workout.SetPlayerVolumeEnabledInteractor;
import com.elnotor.domain.interactors.workout.SetRecoveryIntroWasOpenedInteractor;
import com.elnotor.domain.interactors.workout.SetShouldSkipIntroExerciseFlowInteractor;
import com.elnotor.domain.interactors.workout.SetStopShowExerciseDetailsZoomTipInteractor;
import com.elnotor.domain.interactors.workout.SetVoiceoverEnabledInteractor;
import com.elnotor.domain.interactors.workout.SetWasOpenedPlanSettingsInteractor;
import com.elnotor.domain.interactors.workout.SetWasOpenedRecoveryInteractor;
import com.elnotor.domain.interactors.workout.SetWasShownCompletedObChecklistInteractor;
import com.elnotor.domain.interactors.workout.SetWorkoutBuilderSettingsInteractor;
import com.elnotor.domain.interactors.workout.SetWorkoutCompletedInteractor;
import com.elnotor.domain.interactors.workout.ShouldPromptFitnessLevelUpdateInteractor;
import com.elnotor.domain.interactors.workout.ShouldShowAiGeneratedTagInteractor;
import com.elnotor.domain.interactors.workout.ShouldShowNewStreakInfoPopupInteractor;
import com.elnotor.domain.interactors.workout.ShouldShowObeseBeginnersPlanInteractor;
import com.elnotor.domain.interactors.workout.ShouldShowStreakScreenAfterWorkoutInteractor;
import com.elnotor.domain.interactors.workout.ShouldShowWarmWelcomeInteractor;
import com.elnotor.domain.interactors.workout.SkipUpdatedProgressBarPopupInteractor;
import com.elnotor.domain.interactors.workout.StoreWorkoutByHashInteractor;
import com.elnotor.domain.interactors.workout.SyncPlanSettingDaysWithReminderDaysSettingsInteractor;
import com.elnotor.domain.interactors.workout.SyncWorkoutsCompletesInteractor;
import com.elnotor.domain.interactors.workout.UpdateLastShownWeeklyProgressInteractor;
import com.elnotor.domain.interactors.workout.UpdatePlanSettingsMainInteractor;
import com.elnotor.domain.interactors.workout.UpdatePlanSettingsMorningRoutineInteractor;
import com.elnotor.domain.interactors.workout.UpdateWorkoutPlanSettingsInteractor;
import com.elnotor.domain.interactors.workout.UploadCompletionsInWorkManagerInteractor;
import com.elnotor.domain.interactors.workout.WasOpenedPlanSettingsFlowInteractor;
import com.elnotor.domain.interactors.workout.WasOpenedRecoveryIntroInteractor;
import com.elnotor.domain.interactors.workout.WasShownCompletedObChecklistInteractor;
import com.elnotor.domain.interactors.workout.WorkoutDaysCountCanBeUsedAsWeeklyGoalInteractor;
import com.elnotor.domain.interactors.workout.create_workout_tab.IsCreateTabEnabledInteractor;
import com.elnotor.domain.interactors.workout.extras.GetLocalChallengeFlagInteractor;
import com.elnotor.domain.interactors.workout.extras.GetPendingChallengeInteractor;
import com.elnotor.domain.interactors.workout.extras.IsExtrasChangeOnPlanEnabledInteractor;
import com.elnotor.domain.interactors.workout.extras.IsExtrasEnabledInteractor;
import com.elnotor.domain.interactors.workout.extras.IsExtrasTabEnabledInteractor;
import com.elnotor.domain.interactors.workout.extras.SetPendingChallengeInteractor;
import com.elnotor.domain.interactors.workout.extras.UpdateExtrasFlagsLocallyInteractor;
import com.elnotor.domain.interactors.workout.home_player.SetClickedOnChangeExerciseInteractor;
import com.elnotor.domain.interactors.workout.home_player.SetClickedOnInfoInteractor;
import com.elnotor.domain.interactors.workout.home_player.ShouldShowNewHomePlayerInteractor;
import com.elnotor.domain.interactors.workout.home_player.ShowChangeTutorialOnNewPlayerInteractor;
import com.elnotor.domain.interactors.workout.home_player.ShowInfoTutorialOnNewPlayerInteractor;
import com.elnotor.domain.model.edutainment.EdutainmentType;
import com.elnotor.domain.model.enums.workout.WorkoutSource;
import com.elnotor.domain.model.workout.CompletedWorkoutRecommendation;
import com.elnotor.domain.model.workout.WorkoutRecommendation;
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager;
import com.elnotor.domain.prefsmanagers.EdutainmentsPrefsManager;
import com.elnotor.domain.prefsmanagers.HealthRestrictionsPrefsManager;
import com.elnotor.domain.prefsmanagers.PlanPrefsManager;
import com.elnotor.domain.prefsmanagers.RateUsPrefs;
import com.elnotor.domain.prefsmanagers.TipsPrefs;
import com.elnotor.domain.prefsmanagers.UserPrefs;
import com.elnotor.domain.progress_section.ProgressSectionAnalyticsTracker;
import com.elnotor.domain.progress_section.ProgressSectionRepository;
import com.elnotor.domain.progress_section.WorkoutDetailsAnalyticsTracker;
import com.elnotor.domain.progress_section.interactors.DeleteLocalProgressSectionDataInteractor;
import com.elnotor.domain.progress_section.interactors.GetCurrentStreakPeriodInteractor;
import com.elnotor.domain.progress_section.interactors.GetUserStatisticDataInteractor;
import com.elnotor.domain.progress_section.interactors.GetWorkoutDetailsInteractor;
import com.elnotor.domain.progress_section.interactors.HideProgressSectionTabBadgeInteractor;
import com.elnotor.domain.progress_section.interactors.IsGymUsersBannerVisibleInteractor;
import com.elnotor.domain.progress_section.interactors.IsProgressSectionTabEnableInteractor;
import com.elnotor.domain.progress_section.interactors.SetGymUsersBannerShownInteractor;
import com.elnotor.domain.progress_section.interactors.ShowProgressSectionTabBadgeInteractor;
import com.elnotor.domain.providers.AnalyticsProvidersImpl;
import com.elnotor.domain.reminders.RemindersManagerAnalyticsTracker;
import com.elnotor.domain.reminders.interactors.DeleteLocalReminderSettingsInteractor;
import com.elnotor.domain.reminders.interactors.GetReminderSettingsInteractor;
import com.elnotor.domain.reminders.interactors.ScheduleFirstRemindersSettingsSyncInteractor;
import com.elnotor.domain.reminders.interactors.ScheduleLocalRemindersInteractor;
import com.elnotor.domain.reminders.interactors.SyncReminderSettingsInteractor;
import com.elnotor.domain.reminders.interactors.SyncRemindersSettingsAfterFirstLoginInteractor;
import com.elnotor.domain.reminders.interactors.UpdatePushAccessInRemindersSettingsInteractor;
import com.elnotor.domain.reminders.interactors.UpdateReminderSettingLocalInteractor;
import com.elnotor.domain.reminders.interactors.UploadReminderSettingsInteractor;
import com.elnotor.domain.repository.ChallengesRepository;
import com.elnotor.domain.repository.CoursesRepository;
import com.elnotor.domain.repository.EdutainmentRepository;
import com.elnotor.domain.repository.EquipmentRepository;
import com.elnotor.domain.repository.GuidesRepository;
import com.elnotor.domain.repository.MealRepository;
import com.elnotor.domain.repository.PlanSettingsRepository;
import com.elnotor.domain.repository.RecipeRepository;
import com.elnotor.domain.repository.UserRepository;
import com.elnotor.domain.repository.WorkManagerHelper;
import com.elnotor.domain.repository.WorkoutsRepository;
import com.elnotor.domain.settings.interactors.CancelWebSubscriptionInteractor;
import com.elnotor.domain.settings.interactors.HasPaidFeaturesInteractor;
import com.elnotor.domain.settings.interactors.ShowCancelSubscriptionWarningInteractor;
import com.elnotor.domain.settings.interactors.ShowSubscriptionManagementItemInteractor;
import com.elnotor.domain.settings.interactors.UserHasWebSubscriptionInteractor;
import com.elnotor.domain.ui.tips.TipsViewModel;
import com.elnotor.domain.util.FilesManager;
import com.elnotor.domain.util.workout_video.WorkoutVideoGenerator;
import com.elnotor.notification.DailyStepDoneTimeNotificationStrategy;
import com.elnotor.notification.FirstWorkoutTimeNotificationStrategy;
import com.elnotor.notification.MainTrainingTimeNotificationStrategy;
import com.elnotor.notification.MorningRoutineTimeNotificationStrategy;
import com.elnotor.notification.RestOverNotificationHelper;
import com.elnotor.notification.common.NotificationHelper;
import com.elnotor.notification.reteno.RetenoNotifierImpl;
import com.elnotor.receivers.AlarmReceiver;
import com.elnotor.receivers.RebootReceiver;
import com.elnotor.receivers.RebootReceiver_MembersInjector;
import com.elnotor.service.CloudMessageService;
import com.elnotor.ui.auth.AuthViewModel;
import com.elnotor.ui.auth.LoginActivity;
import com.elnotor.ui.auth.LoginFragment;
import com.elnotor.ui.auth.LoginFragment_MembersInjector;
import com.elnotor.ui.auth.ResetPasswordFragment;
import com.elnotor.ui.auth.ResetPasswordFragment_MembersInjector;
import com.elnotor.ui.auth.otp.OtpActivity;
import com.elnotor.ui.auth.otp.code.OtpCodeFragment;
import com.elnotor.ui.auth.otp.code.OtpCodeViewModel;
import com.elnotor.ui.auth.otp.code.OtpCodeViewModel_HiltModules;
import com.elnotor.ui.auth.otp.email.OtpEmailFragment;
import com.elnotor.ui.auth.otp.email.OtpEmailViewModel;
import com.elnotor.ui.auth.otp.email.OtpEmailViewModel_HiltModules;
import com.elnotor.ui.challenges.ChallengesFragment;
import com.elnotor.ui.challenges.ChallengesFragment_MembersInjector;
import com.elnotor.ui.challenges.ChallengesViewModel;
import com.elnotor.ui.challenges.commitment.ChallengeCommitmentFragment;
import com.elnotor.ui.challenges.commitment.ChallengeCommitmentViewModel;
import com.elnotor.ui.challenges.intro.ChallengeIntroViewModel;
import com.elnotor.ui.course_video.CourseVideoViewModel;
import com.elnotor.ui.courses.CourseViewModel;
import com.elnotor.ui.debug_mode.DebugMenuInitializer;
import com.elnotor.ui.debug_mode.DebugModeViewModel;
import com.elnotor.ui.edutainment.daily_tips.EdutainmentArticlesViewModel;
import com.elnotor.ui.edutainment.daily_tips.article.EdutainmentArticleViewModel;
import com.elnotor.ui.extras.ExtrasViewModel;
import com.elnotor.ui.extras.intro.ExtraIntroViewModel;
import com.elnotor.ui.gather_mail.advice_account.CreateAccountIntroFragment;
import com.elnotor.ui.gather_mail.advice_account.CreateAccountIntroFragment_MembersInjector;
import com.elnotor.ui.gather_mail.confirmation.ReceiveEmailConfirmationViewModel;
import com.elnotor.ui.gather_mail.email.ReceiveUserEmailViewModel;
import com.elnotor.ui.gym_player.GymPlayerViewModel;
import com.elnotor.ui.gym_player.pre_post_training.PrePostTrainingViewModel;
import com.elnotor.ui.gym_player.training.TrainingViewModel;
import com.elnotor.ui.home_player.NewHomePlayerHostFragment;
import com.elnotor.ui.home_player.training.NewHomePlayerTrainingViewModel;
import com.elnotor.ui.home_player.training.RestController;
import com.elnotor.ui.home_player.training.analytics.HomePlayerAnalyticsTracker;
import com.elnotor.ui.intro_exercise.IntroExerciseViewModel;
import com.elnotor.ui.intro_exercise.IntroExerciseViewModel_HiltModules;
import com.elnotor.ui.intro_exercise.completed.IntroExerciseCompletionFragment;
import com.elnotor.ui.intro_exercise.video.IntroExerciseVideoFragment;
import com.elnotor.ui.intro_exercise.welcome.IntroExerciseWelcomeFragment;
import com.elnotor.ui.main.BottomNavigationViewModel;
import com.elnotor.ui.main.MainActivity;
import com.elnotor.ui.main.MainActivity_MembersInjector;
import com.elnotor.ui.main.MainViewModel;
import com.elnotor.ui.main.PreMainViewModel;
import com.elnotor.ui.main.WorkoutResultsViewModel;
import com.elnotor.ui.main.WorkoutResultsViewModel_HiltModules;
import com.elnotor.ui.main.legal_policies.LegalPoliciesViewModel;
import com.elnotor.ui.meal_plan.MealPlanFragment;
import com.elnotor.ui.meal_plan.MealPlanFragment_MembersInjector;
import com.elnotor.ui.meal_plan.MealPlanViewModel;
import com.elnotor.ui.meal_plan.change_plan.ChangeDailyPlanMealViewModel;
import com.elnotor.ui.meal_plan.daily.MealPlanDailyViewModel;
import com.elnotor.ui.meal_plan.daily.RateRecipeViewModel;
import com.elnotor.ui.meal_plan.detail.MealPlanDetailViewModel;
import com.elnotor.ui.meal_plan.initialize.ActivityCallbackInitializer;
import com.elnotor.ui.meal_plan.report_recipe.ReportRecipeFragment;
import com.elnotor.ui.meal_plan.report_recipe.ReportRecipeFragment_MembersInjector;
import com.elnotor.ui.meal_plan.report_recipe.ReportRecipeMessageFragment;
import com.elnotor.ui.meal_plan.report_recipe.ReportRecipeMessageFragment_MembersInjector;
import com.elnotor.ui.meal_plan.report_recipe.ReportRecipeViewModel;
import com.elnotor.ui.onboarding.OnBoardingActivity;
import com.elnotor.ui.onboarding.OnBoardingActivity_MembersInjector;
import com.elnotor.ui.onboarding.OnBoardingViewModel;
import com.elnotor.ui.onboarding.UserDataViewModel;
import com.elnotor.ui.onboarding.achievements.AchievementsFragment;
import com.elnotor.ui.onboarding.base.BaseObViewModel;
import com.elnotor.ui.onboarding.belly_type.BellyTypeFragment;
import com.elnotor.ui.onboarding.chart.PlanReadyCFragment;
import com.elnotor.ui.onboarding.chart.PlanReadyDFragment;
import com.elnotor.ui.onboarding.chart.PlanReadyFragment;
import com.elnotor.ui.onboarding.creating.CreatingFragment;
import com.elnotor.ui.onboarding.creating.a.CreatingAFragment;
import com.elnotor.ui.onboarding.creating.b.CreatingBFragment;
import com.elnotor.ui.onboarding.creating.c.CreatingCFragment;
import com.elnotor.ui.onboarding.disliked_activities.DislikedActivitiesFragment;
import com.elnotor.ui.onboarding.feeling_questions.HappyWeightFragment;
import com.elnotor.ui.onboarding.feeling_questions.MealsFragment;
import com.elnotor.ui.onboarding.feeling_questions.SleepTimeFragment;
import com.elnotor.ui.onboarding.feeling_questions.WaterConsumptionFragment;
import com.elnotor.ui.onboarding.fitness_level.a.FitnessLevelAFragment;
import com.elnotor.ui.onboarding.fitness_level.b.FitnessLevelBFragment;
import com.elnotor.ui.onboarding.fitness_level.b.FitnessLevelQuestionFragment;
import com.elnotor.ui.onboarding.fitness_level.b.FitnessLevelQuestionsViewModel;
import com.elnotor.ui.onboarding.fitness_level.b.FitnessLevelQuestionsViewModel_HiltModules;
import com.elnotor.ui.onboarding.fitness_level_feeback_screens.ConsistencyLevelFragment;
import com.elnotor.ui.onboarding.fitness_level_feeback_screens.EnduranceLevelFragment;
import com.elnotor.ui.onboarding.fitness_level_feeback_screens.PushUpStrengthLevelFragment;
import com.elnotor.ui.onboarding.gender.GendersFragment;
import com.elnotor.ui.onboarding.health_conditions.HeathConditionsFragment;
import com.elnotor.ui.onboarding.health_feedback.HealthFeedbackFragment;
import com.elnotor.ui.onboarding.health_issues.HealthIssuesFragment;
import com.elnotor.ui.onboarding.health_restrictions.HealthRestrictionsFragment;
import com.elnotor.ui.onboarding.health_restrictions.HealthRestrictionsFragment_MembersInjector;
import com.elnotor.ui.onboarding.home_equipment.HomeEquipmentFragment;
import com.elnotor.ui.onboarding.interests.InterestsFragment;
import com.elnotor.ui.onboarding.motivation.MotivationFragment;
import com.elnotor.ui.onboarding.ob_training_location.TrainingLocationFragment;
import com.elnotor.ui.onboarding.occasion_result.OccasionResultViewModel;
import com.elnotor.ui.onboarding.policy_consent.PolicyConsentFragment;
import com.elnotor.ui.onboarding.presentation.PresentationFragment;
import com.elnotor.ui.onboarding.problem_zones.ProblemZonesFragment;
import com.elnotor.ui.onboarding.reasons.HabitsFragment;
import com.elnotor.ui.onboarding.reasons.ReasonsFragment;
import com.elnotor.ui.onboarding.set_goals.SetGoalsFragment;
import com.elnotor.ui.onboarding.social_proof_a.SocialProofAFragment;
import com.elnotor.ui.onboarding.start.StartActivity;
import com.elnotor.ui.onboarding.start.StartActivity_MembersInjector;
import com.elnotor.ui.onboarding.start.StartViewModel;
import com.elnotor.ui.onboarding.tags.TagsFragment;
import com.elnotor.ui.onboarding.user_field.UserFieldFragment;
import com.elnotor.ui.onboarding.user_field.b.UserFieldBFragment;
import com.elnotor.ui.payment.guides.GuidesFragment;
import com.elnotor.ui.payment.guides.GuidesFragment_MembersInjector;
import com.elnotor.ui.payment.guides.GuidesViewModel;
import com.elnotor.ui.payment.guides.email.GuidesEmailFragment;
import com.elnotor.ui.payment.guides.email.GuidesEmailViewModel;
import com.elnotor.ui.payment.payment_screens.base.PaymentViewModel;
import com.elnotor.ui.payment.payment_screens.unlock.promo_1.UnlockPromo1Fragment;
import com.elnotor.ui.payment.payment_screens.unlock.promo_1.UnlockPromo1ViewModel;
import com.elnotor.ui.payment.payment_screens.unlock.unlock_1.Unlock1FreemiumFragment;
import com.elnotor.ui.payment.payment_screens.unlock.unlock_1.Unlock1FreemiumViewModel;
import com.elnotor.ui.payment.payment_screens.unlock.unlock_2.Unlock2FreemiumFragment;
import com.elnotor.ui.payment.payment_screens.unlock.unlock_2.Unlock2FreemiumViewModel;
import com.elnotor.ui.payment.payment_screens.unlock.v31.UnlockV31ObFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v35.UnlockV35InappFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v35.UnlockV35ObFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v37.UnlockV37ObFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v39.UnlockV39InappFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v39.UnlockV39ObFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v39.UnlockV39ObModalFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v41.UnlockV41InappFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v41.UnlockV41ObFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v41.UnlockV41ObModalFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v44.UnlockV44InappFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v44.UnlockV44ObFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v44.UnlockV44ObModalFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v45.UnlockV45InappFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v45.UnlockV45ObFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v45.UnlockV45ObModalFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v46.UnlockV46InappFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v46.UnlockV46ObFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v46.UnlockV46ObModalFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v47.UnlockV47InappFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v47.UnlockV47ObFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v47.UnlockV47ObModalFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v50.UnlockV50InappFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v50.UnlockV50ObFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v50.UnlockV50ObModalFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v53.UnlockV53InappFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v53.UnlockV53ObFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v53.UnlockV53ObModalFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v54.UnlockV54InappFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v54.UnlockV54ObFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v54.UnlockV54ObModalFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v55.UnlockV55InappFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v55.UnlockV55ObFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v55.UnlockV55ObModalFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v56.UnlockV56InappFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v56.UnlockV56ObFragment;
import com.elnotor.ui.payment.payment_screens.unlock.v56.UnlockV56ObModalFragment;
import com.elnotor.ui.plan.PlanFragment;
import com.elnotor.ui.plan.PlanViewModel;
import com.elnotor.ui.plan.container.PlanContainerViewModel;
import com.elnotor.ui.plan.day_plan.DayPlanFragment;
import com.elnotor.ui.plan.day_plan.DayPlanFragment_MembersInjector;
import com.elnotor.ui.plan.day_plan.DayPlanViewModel;
import com.elnotor.ui.plan.day_plan.items.completed_workout.CompletedWorkoutCardViewModel;
import com.elnotor.ui.plan.day_plan.items.courses_card.CoursesCardsViewModel;
import com.elnotor.ui.plan.day_plan.items.custom_workout_card.CustomWorkoutCardViewModel;
import com.elnotor.ui.plan.day_plan.items.debug_workout_by_id.DebugWorkoutByIdViewModel;
import com.elnotor.ui.plan.day_plan.items.edutainment_cards.EdutainmentCardsViewModel;
import com.elnotor.ui.plan.day_plan.items.main_workout_default.MainWorkoutCardViewModel;
import com.elnotor.ui.plan.day_plan.items.obchecklist.ObCheckListViewHolderViewModel;
import com.elnotor.ui.plan.day_plan.items.restrictions.RestrictionsCardViewModel;
import com.elnotor.ui.plan.day_plan.items.steptracker.AdditionalActivityStepHolderViewModel;
import com.elnotor.ui.plan.plan_settings.PlanSettingsViewModel;
import com.elnotor.ui.plan.plan_settings.main_workout.MainWorkoutSettingsViewModel;
import com.elnotor.ui.plan.plan_settings.morning_routine.MorningRoutineSettingsViewModel;
import com.elnotor.ui.plan.set_goal.SetGoalViewModel;
import com.elnotor.ui.plan.value_nurturing_popup.ValueNurturingDialog;
import com.elnotor.ui.progress_section.ProgressSectionViewModel;
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapAnalyticsTracker;
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapViewModel;
import com.elnotor.ui.progress_section.workout_details.WorkoutDetailsViewModel;
import com.elnotor.ui.promotion.ObserverShowingRetenoUnlock;
import com.elnotor.ui.promotion.PromotionViewModel;
import com.elnotor.ui.recap_congrats.RecapCongratsFragment;
import com.elnotor.ui.recap_congrats.RecapCongratsViewModel;
import com.elnotor.ui.recap_congrats.RecapCongratsViewModel_HiltModules;
import com.elnotor.ui.recovery.RecoveryViewModel;
import com.elnotor.ui.recovery.details.RecoveryDetailsViewModel;
import com.elnotor.ui.restrictions.RestrictionsAnalyticsTracker;
import com.elnotor.ui.restrictions.RestrictionsViewModel;
import com.elnotor.ui.settings.SettingsViewModel;
import com.elnotor.ui.settings.audio.AudioSettingsViewModel;
import com.elnotor.ui.settings.change_password.ChangePasswordViewModel;
import com.elnotor.ui.settings.contact_us.ContactUsViewModel;
import com.elnotor.ui.settings.delete_account.CancelSubscriptionWarningViewModel;
import com.elnotor.ui.settings.guides.GuideListFragment;
import com.elnotor.ui.settings.guides.GuideListFragment_MembersInjector;
import com.elnotor.ui.settings.guides.GuideListViewModel;
import com.elnotor.ui.settings.guides.reader.PdfGuideViewModel;
import com.elnotor.ui.settings.meal_plan.allergies.MealPlanAllergiesSettingsFragment;
import com.elnotor.ui.settings.meal_plan.allergies.MealPlanAllergiesSettingsFragment_MembersInjector;
import com.elnotor.ui.settings.meal_plan.allergies.MealPlanAllergiesSettingsViewModel;
import com.elnotor.ui.settings.meal_plan.meal_time.MealPlanShowSettingsFragment;
import com.elnotor.ui.settings.meal_plan.meal_time.MealPlanShowSettingsViewModel;
import com.elnotor.ui.settings.nps.NpsDialog;
import com.elnotor.ui.settings.nps.NpsMbViewModel;
import com.elnotor.ui.settings.profile.v1.ProfileFragment;
import com.elnotor.ui.settings.profile.v1.ProfileFragment_MembersInjector;
import com.elnotor.ui.settings.profile.v1.ProfileViewModel;
import com.elnotor.ui.settings.profile.v2.PersonalDetailsViewModel;
import com.elnotor.ui.settings.rate.RateUsDialog;
import com.elnotor.ui.settings.rate.RateUsViewModel;
import com.elnotor.ui.settings.reminders.RemindersManagerViewModel;
import com.elnotor.ui.settings.reminders.WorkoutsReminderReducer;
import com.elnotor.ui.settings.step.StepGoalViewModel;
import com.elnotor.ui.settings.training.TrainingSettingsViewModel;
import com.elnotor.ui.settings.training.items.TrainingSettingsEditViewModel;
import com.elnotor.ui.settings.workout_days.WorkoutDaysViewModel;
import com.elnotor.ui.share.ImagesHelper;
import com.elnotor.ui.share.ShareActivity;
import com.elnotor.ui.share.ShareTypeFragment;
import com.elnotor.ui.share.ShareTypeFragment_MembersInjector;
import com.elnotor.ui.share.ShareWorkoutFragment;
import com.elnotor.ui.share.ShareWorkoutFragment_MembersInjector;
import com.elnotor.ui.share.ShareWorkoutViewModel;
import com.elnotor.ui.share.gallery.GalleryFragment;
import com.elnotor.ui.share.gallery.GalleryFragment_MembersInjector;
import com.elnotor.ui.share.gallery.GallerySectionFragment;
import com.elnotor.ui.share.gallery.GallerySectionFragment_MembersInjector;
import com.elnotor.ui.share.gallery.GalleryViewModel;
import com.elnotor.ui.share.view_capruring.ViewRecorder;
import com.elnotor.ui.splash.InternalSplashFragment;
import com.elnotor.ui.splash.SplashActivity;
import com.elnotor.ui.splash.SplashViewModel;
import com.elnotor.ui.splash.SplashViewModel_HiltModules;
import com.elnotor.ui.streaks.StreakFragment;
import com.elnotor.ui.streaks.StreakViewModel;
import com.elnotor.ui.streaks.StreakViewModel_HiltModules;
import com.elnotor.ui.streaks.about.AboutStreakFragment;
import com.elnotor.ui.streaks.info_popup.NewStreaksInfoDialog;
import com.elnotor.ui.video.ScreencastInstructionDialog;
import com.elnotor.ui.video.VideoPlayerActivity;
import com.elnotor.ui.video.WorkoutVideoPlayerFragment;
import com.elnotor.ui.video.WorkoutVideoViewModel;
import com.elnotor.ui.video.music_apps.MusicAppsDialog;
import com.elnotor.ui.warm_welcome.WarmWelcomeViewModel;
import com.elnotor.ui.warm_welcome.WarmWelcomeViewModel_HiltModules;
import com.elnotor.ui.workout.abandon_reasons.AbandonReasonsFragment;
import com.elnotor.ui.workout.abandon_reasons.AbandonReasonsViewModel;
import com.elnotor.ui.workout.abandon_reasons.AbandonReasonsViewModel_HiltModules;
import com.elnotor.ui.workout.builder.WorkoutBuilderViewModel;
import com.elnotor.ui.workout.builder.analytics.WorkoutBuilderAnalyticsTracker;
import com.elnotor.ui.workout.builder.equipment_details.EquipmentDetailsFragment;
import com.elnotor.ui.workout.builder.equipment_details.EquipmentDetailsFragment_MembersInjector;
import com.elnotor.ui.workout.builder.equipments.EquipmentSelectionFragment;
import com.elnotor.ui.workout.builder.equipments.EquipmentSelectionViewModel;
import com.elnotor.ui.workout.builder.type_description.WorkoutTypeTipFragment;
import com.elnotor.ui.workout.builder.type_description.WorkoutTypeTipViewModel;
import com.elnotor.ui.workout.change_exercise.ChangeExerciseViewModel;
import com.elnotor.ui.workout.complete.WorkoutFeedbackViewModel;
import com.elnotor.ui.workout.complete.WorkoutSummaryOldFragment;
import com.elnotor.ui.workout.complete.WorkoutSummaryOldFragment_MembersInjector;
import com.elnotor.ui.workout.complete.challenge.ChallengeCompletedViewModel;
import com.elnotor.ui.workout.complete.holder.WorkoutDataHolder;
import com.elnotor.ui.workout.complete.v2.WorkoutSummaryFragment;
import com.elnotor.ui.workout.complete.v2.WorkoutSummaryFragment_MembersInjector;
import com.elnotor.ui.workout.complete.v2.WorkoutSummaryViewModel;
import com.elnotor.ui.workout.details.ExerciseDetailsBViewModel;
import com.elnotor.ui.workout.details.ExerciseDetailsFragment;
import com.elnotor.ui.workout.details.ExerciseDetailsFragment_MembersInjector;
import com.elnotor.ui.workout.intro.IntroScreenViewModel;
import com.elnotor.ui.workout.intro.IntroWorkoutViewModel;
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment;
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment_MembersInjector;
import com.elnotor.ui.workout.preview.WorkoutPreviewViewModel;
import com.elnotor.ui.workout.schedule.first_workout.FirstWorkoutScheduleViewModel;
import com.elnotor.ui.workout.schedule.main_workout.MainWorkoutScheduleViewModel;
import com.elnotor.ui.workout_report.feedback.FeedbackFragment;
import com.elnotor.ui.workout_report.report.ReportWorkoutFragment;
import com.elnotor.ui.workout_report.report.ReportWorkoutViewModel;
import com.elnotor.ui.workout_report.report.ReportWorkoutViewModel_HiltModules;
import com.elnotor.util.FileManager;
import com.elnotor.util.FileManagerImpl;
import com.elnotor.util.NetworkStateManager;
import com.elnotor.util.ResourcesProvider;
import com.elnotor.util.analytics.AnalyticsTrackerMB;
import com.elnotor.workers.ClearCacheIfNeededWorker;
import com.elnotor.workers.ClearCacheIfNeededWorker_AssistedFactory;
import com.elnotor.workers.ClearCacheWorker;
import com.elnotor.workers.ClearCacheWorker_AssistedFactory;
import com.elnotor.workers.LoadAudioTracksWorker;
import com.elnotor.workers.LoadAudioTracksWorker_AssistedFactory;
import com.elnotor.workers.LoadImagesWorker;
import com.elnotor.workers.LoadImagesWorker_AssistedFactory;
import com.elnotor.workers.PrefetchExerciseImagesWorker;
import com.elnotor.workers.PrefetchExerciseImagesWorker_AssistedFactory;
import com.elnotor.workers.SyncReminderConfigsWorker;
import com.elnotor.workers.SyncReminderConfigsWorker_AssistedFactory;
import com.elnotor.workers.SyncRemindersSettingsAfterFirstLoginWorker;
import com.elnotor.workers.SyncRemindersSettingsAfterFirstLoginWorker_AssistedFactory;
import com.elnotor.workers.UploadDeferredWorkoutCompletionsWorker;
import com.elnotor.workers.UploadDeferredWorkoutCompletionsWorker_AssistedFactory;
import com.elnotor.workers.UploadEquipSelectionsWorker;
import com.elnotor.workers.UploadEquipSelectionsWorker_AssistedFactory;
import com.elnotor.workers.UploadRemindersSettingsWorker;
import com.elnotor.workers.UploadRemindersSettingsWorker_AssistedFactory;
import com.elnotor.workers.UploadWorkoutCompletionsWorker;
import com.elnotor.workers.UploadWorkoutCompletionsWorker_AssistedFactory;
import com.elnotor.workers.WorkManagerHelperImpl;
import com.google.android.play.core.review.ReviewManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import com.elnotor.domain.force_update.AppUpdateManager;
import com.elnotor.domain.force_update.AppUpdateManager_Factory;
import com.elnotor.domain.interactors.testania.mapper.ScreenConfigMapper;
import com.elnotor.domain.interactors.testania.mapper.ControlOptionMapper;
import com.elnotor.domain.interactors.testania.mapper.ComponentMapper;
import com.elnotor.domain.mappers.SignUpRequestMapper;
import com.elnotor.domain.interactors.workout.ReplaceRestPreviewInteractor;
import com.elnotor.domain.interactors.weekly_recap.GetWeeklyRecapDatesInteractor;
import com.elnotor.domain.mappers.UserWorkloadApiMapper;
import com.elnotor.domain.interactors.workout.ExchangeExerciseInteractor;
import com.elnotor.domain.interactors.workout.GroupExercisesInteractor;
import com.elnotor.domain.interactors.workout.ProcessCircuitsInWorkoutInteractor;
import com.elnotor.domain.mappers.BuilderWorkoutMapper;
import com.elnotor.domain.mappers.ExercisesMapper;
import com.elnotor.data.network.mapper.MealSettingsEntityMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.time.LocalDate;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;
import tech.torravel.fitapps_analytics.AnalyticsManager;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler;
import tech.torravel.fitapps_billing.billing_manager.BillingManager;
import tech.torravel.fitapps_billing.domain.interactor.GetBillingCurrencyCodeInteractor;
import tech.torravel.fitapps_billing.domain.interactor.ValidateBillingProductsInteractor;
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient;
import tech.torravel.fitapps_billing.ui.BillingViewModel;
import tech.torravel.fitapps_billing.ui.PaymentHelper;
import tech.torravel.fitapps_core_android.utils.PermissionsManager;
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.data.local.db.MealPlannerDatabase;
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserPlannedMealsByDateFlowInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.ResetMealPlanInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncDietsInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncUserPlannedMealsByDateInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.UpdateMealPlanRecipeInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.recipe.MultiplyRecipeDetailInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.recipe.RoundRecipeDetailInteractor;
import tech.torravel.fitapps_meal_planner.ui.allergies_settings.AllergiesSettingsViewModel;
import tech.torravel.fitapps_notification.NotificationScheduler;
import tech.torravel.fitapps_notification.data.NotificationPreferences;
import tech.torravel.fitapps_nps.NpsDiFactory;
import tech.torravel.fitapps_nps.domain.interactor.DeleteLocalNpsDataInteractor;
import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayFlowInteractor;
import tech.torravel.fitapps_nps.domain.interactor.GetPeriodInteractor;
import tech.torravel.fitapps_nps.domain.interactor.IncreaseActiveDayInteractor;
import tech.torravel.fitapps_nps.domain.interactor.NeedToShowNpsInteractor;
import tech.torravel.fitapps_nps.ui.NpsViewModel;
import tech.torravel.fitapps_pedometer.detector.StepDetectorType;
import tech.torravel.fitapps_reteno.client.RetenoClient;
import tech.torravel.fitapps_socialshare.ShareManager;
import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase;
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository;
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsInteractor;
import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateStepGoalInteractor;
import tech.torravel.fitapps_testania.client.implementation.TestaniaImpl;

/**
 * The singleton component of ElnoTorApp and its subcomponents, generated once by Dagger's processor
 * from ElnoTorApp_HiltComponents and kept as source. It covers the entry points, modules and view
 * models currently in the build: each *Impl implements the interfaces that its ElnoTorApp_HiltComponents
 * counterpart extends, the worker assisted factories are the tree's SwitchingProviderN classes, view
 * model keys are class names, a class whose constructor lacks @Inject is built with its constructor,
 * and a field is set directly where the tree's members injector has no inject method for it.
 */
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerElnoTorApp_HiltComponents_SingletonC {
  private DaggerElnoTorApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private NpsModule npsModule;

    private TestaniaModule testaniaModule;

    private ToolsModule toolsModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder npsModule(NpsModule npsModule) {
      this.npsModule = Preconditions.checkNotNull(npsModule);
      return this;
    }

    public Builder testaniaModule(TestaniaModule testaniaModule) {
      this.testaniaModule = Preconditions.checkNotNull(testaniaModule);
      return this;
    }

    public Builder toolsModule(ToolsModule toolsModule) {
      this.toolsModule = Preconditions.checkNotNull(toolsModule);
      return this;
    }

    public SingletonCImpl build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (npsModule == null) {
        this.npsModule = new NpsModule();
      }
      if (testaniaModule == null) {
        this.testaniaModule = new TestaniaModule();
      }
      if (toolsModule == null) {
        this.toolsModule = new ToolsModule();
      }
      return new SingletonCImpl(applicationContextModule, npsModule, testaniaModule, toolsModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedCImpl build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityCImpl build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentCImpl build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentCImpl build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewCImpl build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelCImpl build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceCImpl build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ViewWithFragmentCImpl implements dagger.hilt.android.components.ViewWithFragmentComponent,
      dagger.hilt.internal.GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  private static final class FragmentCImpl implements com.elnotor.ui.onboarding.body_type.BodyTypeFragment_GeneratedInjector,
      com.elnotor.ui.auth.LoginFragment_GeneratedInjector,
      com.elnotor.ui.auth.ResetPasswordFragment_GeneratedInjector,
      com.elnotor.ui.auth.otp.code.OtpCodeFragment_GeneratedInjector,
      com.elnotor.ui.auth.otp.email.OtpEmailFragment_GeneratedInjector,
      com.elnotor.ui.challenges.ChallengesFragment_GeneratedInjector,
      com.elnotor.ui.challenges.intro.ChallengeIntroFragment_GeneratedInjector,
      com.elnotor.ui.course_video.CourseVideoFragment_GeneratedInjector,
      com.elnotor.ui.courses.CourseFragment_GeneratedInjector,
      com.elnotor.ui.edutainment.daily_tips.EdutainmentArticlesListFragment_GeneratedInjector,
      com.elnotor.ui.edutainment.daily_tips.article.EdutainmentArticleFragment_GeneratedInjector,
      com.elnotor.ui.extras.ExtrasFragment_GeneratedInjector,
      com.elnotor.ui.extras.intro.ExtraIntroFragment_GeneratedInjector,
      com.elnotor.ui.gather_mail.advice_account.CreateAccountIntroFragment_GeneratedInjector,
      com.elnotor.ui.gather_mail.confirmation.ReceiveEmailConfirmationFragment_GeneratedInjector,
      com.elnotor.ui.gather_mail.email.ReceiveUserEmailFragment_GeneratedInjector,
      com.elnotor.ui.gym_player.GymPlayerFragment_GeneratedInjector,
      com.elnotor.ui.gym_player.entry.GymPlayerEntryFragment_GeneratedInjector,
      com.elnotor.ui.gym_player.exercises.ExitAlertBottomSheet_GeneratedInjector,
      com.elnotor.ui.gym_player.exercises.GymPlayerExercisesListFragment_GeneratedInjector,
      com.elnotor.ui.gym_player.training.GymPlayerExerciseFragment_GeneratedInjector,
      com.elnotor.ui.home_player.NewHomePlayerHostFragment_GeneratedInjector,
      com.elnotor.ui.home_player.training.NewHomePlayerTrainingFragment_GeneratedInjector,
      com.elnotor.ui.main.BottomNavigationFragment_GeneratedInjector,
      com.elnotor.ui.main.legal_policies.LegalPoliciesFragment_GeneratedInjector,
      com.elnotor.ui.meal_plan.MealPlanFragment_GeneratedInjector,
      com.elnotor.ui.meal_plan.change_plan.ChangeDailyMealPlanFragment_GeneratedInjector,
      com.elnotor.ui.meal_plan.daily.MealPlanDailyFragment_GeneratedInjector,
      com.elnotor.ui.meal_plan.detail.MealPlanDetailFragment_GeneratedInjector,
      com.elnotor.ui.meal_plan.report_recipe.ReportRecipeFragment_GeneratedInjector,
      com.elnotor.ui.meal_plan.report_recipe.ReportRecipeMessageFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.achievements.AchievementsFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.belly_type.BellyTypeFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.chart.PlanReadyCFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.chart.PlanReadyDFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.chart.PlanReadyFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.creating.CreatingFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.creating.a.CreatingAFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.creating.b.CreatingBFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.creating.c.CreatingCFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.creating.e.CreatingEFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.creating.i.CreatingIFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.diet.DietFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.disliked_activities.DislikedActivitiesFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.feeling_questions.HappyWeightFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.feeling_questions.MealsFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.feeling_questions.SleepTimeFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.feeling_questions.WaterConsumptionFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.fitness_level.a.FitnessLevelAFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.fitness_level.b.FitnessLevelBFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.fitness_level.b.FitnessLevelQuestionFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.fitness_level_feeback_screens.ConsistencyLevelFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.fitness_level_feeback_screens.EnduranceLevelFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.fitness_level_feeback_screens.PushUpStrengthLevelFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.gender.GendersFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.generic.GenericFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.health_conditions.HeathConditionsFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.health_feedback.HealthFeedbackFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.health_issues.HealthIssuesFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.health_restrictions.HealthRestrictionsFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.home_equipment.HomeEquipmentFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.interests.InterestsFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.motivation.MotivationFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.ob_training_location.TrainingLocationFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.occasion.OccasionFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.occasion_result.OccasionResultFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.policy_consent.PolicyConsentFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.presentation.PresentationFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.problem_zones.ProblemZonesFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.reasons.HabitsFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.reasons.ReasonsFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.restrictive_diet.RestrictiveDietFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.set_goals.SetGoalsFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.social_proof_a.SocialProofAFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.social_proof_b.SocialProofBFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.tags.TagsFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.user_field.UserFieldFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.user_field.b.UserFieldBFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.welcome.WelcomeFragment_GeneratedInjector,
      com.elnotor.ui.onboarding.workout_days.ObWorkoutDaysFragment_GeneratedInjector,
      com.elnotor.ui.payment.guides.GuidesFragment_GeneratedInjector,
      com.elnotor.ui.payment.guides.email.GuidesEmailFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.promo_1.UnlockPromo1Fragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.unlock_1.Unlock1FreemiumFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.unlock_2.Unlock2FreemiumFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v31.UnlockV31ObFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v35.UnlockV35InappFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v35.UnlockV35ObFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v37.UnlockV37ObFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v39.UnlockV39InappFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v39.UnlockV39ObFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v39.UnlockV39ObModalFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v41.UnlockV41InappFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v41.UnlockV41ObFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v41.UnlockV41ObModalFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v44.UnlockV44InappFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v44.UnlockV44ObFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v44.UnlockV44ObModalFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v45.UnlockV45InappFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v45.UnlockV45ObFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v45.UnlockV45ObModalFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v46.UnlockV46InappFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v46.UnlockV46ObFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v46.UnlockV46ObModalFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v47.UnlockV47InappFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v47.UnlockV47ObFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v47.UnlockV47ObModalFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v50.UnlockV50InappFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v50.UnlockV50ObFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v50.UnlockV50ObModalFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v53.UnlockV53InappFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v53.UnlockV53ObFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v53.UnlockV53ObModalFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v54.UnlockV54InappFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v54.UnlockV54ObFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v54.UnlockV54ObModalFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v55.UnlockV55InappFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v55.UnlockV55ObFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v55.UnlockV55ObModalFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v56.UnlockV56InappFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v56.UnlockV56ObFragment_GeneratedInjector,
      com.elnotor.ui.payment.payment_screens.unlock.v56.UnlockV56ObModalFragment_GeneratedInjector,
      com.elnotor.ui.plan.PlanFragment_GeneratedInjector,
      com.elnotor.ui.plan.container.PlanContainerFragment_GeneratedInjector,
      com.elnotor.ui.plan.day_plan.DayPlanFragment_GeneratedInjector,
      com.elnotor.ui.plan.plan_settings.PlanSettingsFragment_GeneratedInjector,
      com.elnotor.ui.plan.plan_settings.main_workout.MainWorkoutSettingsFragment_GeneratedInjector,
      com.elnotor.ui.plan.plan_settings.morning_routine.MorningRoutineSettingsFragment_GeneratedInjector,
      com.elnotor.ui.plan.set_goal.SetGoalFragment_GeneratedInjector,
      com.elnotor.ui.plan.value_nurturing_popup.ValueNurturingDialog_GeneratedInjector,
      com.elnotor.ui.progress_section.ProgressSectionFragment_GeneratedInjector,
      com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapFragment_GeneratedInjector,
      com.elnotor.ui.progress_section.workout_details.WorkoutDetailsFragment_GeneratedInjector,
      com.elnotor.ui.recovery.RecoveryFragment_GeneratedInjector,
      com.elnotor.ui.recovery.details.RecoveryDetailsFragment_GeneratedInjector,
      com.elnotor.ui.restrictions.RestrictionsFragment_GeneratedInjector,
      com.elnotor.ui.settings.SettingsFragment_GeneratedInjector,
      com.elnotor.ui.settings.audio.AudioSettingsFragment_GeneratedInjector,
      com.elnotor.ui.settings.change_password.ChangePasswordFragment_GeneratedInjector,
      com.elnotor.ui.settings.contact_us.ContactUsFragment_GeneratedInjector,
      com.elnotor.ui.settings.delete_account.CancelSubscriptionWarningFragment_GeneratedInjector,
      com.elnotor.ui.settings.guides.GuideListFragment_GeneratedInjector,
      com.elnotor.ui.settings.guides.reader.PdfGuideFragment_GeneratedInjector,
      com.elnotor.ui.settings.meal_plan.allergies.MealPlanAllergiesSettingsFragment_GeneratedInjector,
      com.elnotor.ui.settings.meal_plan.meal_time.MealPlanShowSettingsFragment_GeneratedInjector,
      com.elnotor.ui.settings.nps.NpsDialog_GeneratedInjector,
      com.elnotor.ui.settings.profile.v1.ProfileFragment_GeneratedInjector,
      com.elnotor.ui.settings.profile.v2.PersonalDetailsFragment_GeneratedInjector,
      com.elnotor.ui.settings.reminders.RemindersManagerFragment_GeneratedInjector,
      com.elnotor.ui.settings.step.StepGoalFragment_GeneratedInjector,
      com.elnotor.ui.settings.training.TrainingSettingsFragment_GeneratedInjector,
      com.elnotor.ui.settings.training.items.TrainingSettingsEditFragment_GeneratedInjector,
      com.elnotor.ui.settings.workout_days.WorkoutDaysFragment_GeneratedInjector,
      com.elnotor.ui.share.ShareTypeFragment_GeneratedInjector,
      com.elnotor.ui.share.ShareWorkoutFragment_GeneratedInjector,
      com.elnotor.ui.share.gallery.GalleryFragment_GeneratedInjector,
      com.elnotor.ui.share.gallery.GallerySectionFragment_GeneratedInjector,
      com.elnotor.ui.splash.InternalSplashFragment_GeneratedInjector,
      com.elnotor.ui.streaks.StreakFragment_GeneratedInjector,
      com.elnotor.ui.streaks.about.AboutStreakFragment_GeneratedInjector,
      com.elnotor.ui.streaks.info_popup.NewStreaksInfoDialog_GeneratedInjector,
      com.elnotor.ui.video.ScreencastInstructionDialog_GeneratedInjector,
      com.elnotor.ui.video.WorkoutVideoPlayerFragment_GeneratedInjector,
      com.elnotor.ui.video.music_apps.MusicAppsDialog_GeneratedInjector,
      com.elnotor.ui.warm_welcome.WarmWelcomeFragment_GeneratedInjector,
      com.elnotor.ui.workout.abandon_reasons.AbandonReasonsFragment_GeneratedInjector,
      com.elnotor.ui.workout.abandon_reasons.feedback.AbandonReasonFeedbackFragment_GeneratedInjector,
      com.elnotor.ui.workout.builder.WorkoutBuilderFragment_GeneratedInjector,
      com.elnotor.ui.workout.builder.equipment_details.EquipmentDetailsFragment_GeneratedInjector,
      com.elnotor.ui.workout.builder.equipments.EquipmentSelectionFragment_GeneratedInjector,
      com.elnotor.ui.workout.builder.type_description.WorkoutTypeTipFragment_GeneratedInjector,
      com.elnotor.ui.workout.catalog.WorkoutsCatalogFragment_GeneratedInjector,
      com.elnotor.ui.workout.change_exercise.ChangeExerciseFragment_GeneratedInjector,
      com.elnotor.ui.workout.complete.WorkoutSummaryOldFragment_GeneratedInjector,
      com.elnotor.ui.workout.complete.challenge.ChallengeCompletedFragment_GeneratedInjector,
      com.elnotor.ui.workout.complete.feedback.WorkoutFeedbackFragment_GeneratedInjector,
      com.elnotor.ui.workout.complete.v2.WorkoutSummaryFragment_GeneratedInjector,
      com.elnotor.ui.workout.details.ExerciseDetailsFragment_GeneratedInjector,
      com.elnotor.ui.workout.intro.IntroWorkoutFragment_GeneratedInjector,
      com.elnotor.ui.workout.preview.WorkoutPreviewFragment_GeneratedInjector,
      com.elnotor.ui.workout.schedule.WorkoutScheduleFragment_GeneratedInjector,
      com.elnotor.ui.workout_report.feedback.FeedbackFragment_GeneratedInjector,
      com.elnotor.ui.workout_report.report.ReportWorkoutFragment_GeneratedInjector,
      com.elnotor.ui.recap_congrats.RecapCongratsFragment_GeneratedInjector,
      com.elnotor.ui.intro_exercise.completed.IntroExerciseCompletionFragment_GeneratedInjector,
      com.elnotor.ui.intro_exercise.welcome.IntroExerciseWelcomeFragment_GeneratedInjector,
      com.elnotor.ui.intro_exercise.video.IntroExerciseVideoFragment_GeneratedInjector,
      com.elnotor.ui.settings.rate.RateUsDialog_GeneratedInjector,
      com.elnotor.ui.challenges.commitment.ChallengeCommitmentFragment_GeneratedInjector,
      dagger.hilt.android.components.FragmentComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
      dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectLoginFragment(LoginFragment arg0) {
      injectLoginFragment2(arg0);
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment arg0) {
      injectResetPasswordFragment2(arg0);
    }

    @Override
    public void injectOtpCodeFragment(OtpCodeFragment arg0) {
    }

    @Override
    public void injectOtpEmailFragment(OtpEmailFragment arg0) {
    }

    @Override
    public void inject(ChallengesFragment arg0) {
      injectChallengesFragment(arg0);
    }

    @Override
    public void inject(CreateAccountIntroFragment arg0) {
      injectCreateAccountIntroFragment(arg0);
    }

    @Override
    public void inject(NewHomePlayerHostFragment arg0) {
      injectNewHomePlayerHostFragment(arg0);
    }

    @Override
    public void inject(MealPlanFragment arg0) {
      injectMealPlanFragment(arg0);
    }

    @Override
    public void inject(HappyWeightFragment arg0) {
      injectHappyWeightFragment(arg0);
    }

    @Override
    public void inject(MealsFragment arg0) {
      injectMealsFragment(arg0);
    }

    @Override
    public void inject(SleepTimeFragment arg0) {
      injectSleepTimeFragment(arg0);
    }

    @Override
    public void inject(WaterConsumptionFragment arg0) {
      injectWaterConsumptionFragment(arg0);
    }

    @Override
    public void inject(ConsistencyLevelFragment arg0) {
      injectConsistencyLevelFragment(arg0);
    }

    @Override
    public void inject(EnduranceLevelFragment arg0) {
      injectEnduranceLevelFragment(arg0);
    }

    @Override
    public void inject(PushUpStrengthLevelFragment arg0) {
      injectPushUpStrengthLevelFragment(arg0);
    }

    @Override
    public void inject(HealthIssuesFragment arg0) {
      injectHealthIssuesFragment(arg0);
    }

    @Override
    public void inject(HealthRestrictionsFragment arg0) {
      injectHealthRestrictionsFragment(arg0);
    }

    @Override
    public void inject(HomeEquipmentFragment arg0) {
      injectHomeEquipmentFragment(arg0);
    }

    @Override
    public void inject(InterestsFragment arg0) {
      injectInterestsFragment(arg0);
    }

    @Override
    public void inject(MotivationFragment arg0) {
      injectMotivationFragment(arg0);
    }

    @Override
    public void inject(TrainingLocationFragment arg0) {
      injectTrainingLocationFragment(arg0);
    }

    @Override
    public void inject(SetGoalsFragment arg0) {
      injectSetGoalsFragment(arg0);
    }

    @Override
    public void inject(SocialProofAFragment arg0) {
      injectSocialProofAFragment(arg0);
    }

    @Override
    public void inject(TagsFragment arg0) {
      injectTagsFragment(arg0);
    }

    @Override
    public void inject(UserFieldFragment arg0) {
      injectUserFieldFragment(arg0);
    }

    @Override
    public void inject(UserFieldBFragment arg0) {
      injectUserFieldBFragment(arg0);
    }

    @Override
    public void inject(GuidesFragment arg0) {
      injectGuidesFragment(arg0);
    }

    @Override
    public void inject(UnlockV35InappFragment arg0) {
      injectUnlockV35InappFragment(arg0);
    }

    @Override
    public void inject(UnlockV35ObFragment arg0) {
      injectUnlockV35ObFragment(arg0);
    }

    @Override
    public void inject(UnlockV37ObFragment arg0) {
      injectUnlockV37ObFragment(arg0);
    }

    @Override
    public void inject(UnlockV39InappFragment arg0) {
      injectUnlockV39InappFragment(arg0);
    }

    @Override
    public void inject(UnlockV39ObFragment arg0) {
      injectUnlockV39ObFragment(arg0);
    }

    @Override
    public void inject(UnlockV39ObModalFragment arg0) {
      injectUnlockV39ObModalFragment(arg0);
    }

    @Override
    public void inject(UnlockV41InappFragment arg0) {
      injectUnlockV41InappFragment(arg0);
    }

    @Override
    public void inject(UnlockV41ObFragment arg0) {
      injectUnlockV41ObFragment(arg0);
    }

    @Override
    public void inject(UnlockV41ObModalFragment arg0) {
      injectUnlockV41ObModalFragment(arg0);
    }

    @Override
    public void inject(UnlockV44InappFragment arg0) {
      injectUnlockV44InappFragment(arg0);
    }

    @Override
    public void inject(UnlockV44ObFragment arg0) {
      injectUnlockV44ObFragment(arg0);
    }

    @Override
    public void inject(UnlockV44ObModalFragment arg0) {
      injectUnlockV44ObModalFragment(arg0);
    }

    @Override
    public void inject(UnlockV45InappFragment arg0) {
      injectUnlockV45InappFragment(arg0);
    }

    @Override
    public void inject(UnlockV45ObFragment arg0) {
      injectUnlockV45ObFragment(arg0);
    }

    @Override
    public void inject(UnlockV45ObModalFragment arg0) {
      injectUnlockV45ObModalFragment(arg0);
    }

    @Override
    public void inject(UnlockV46InappFragment arg0) {
      injectUnlockV46InappFragment(arg0);
    }

    @Override
    public void inject(UnlockV46ObFragment arg0) {
      injectUnlockV46ObFragment(arg0);
    }

    @Override
    public void inject(UnlockV46ObModalFragment arg0) {
      injectUnlockV46ObModalFragment(arg0);
    }

    @Override
    public void inject(UnlockV47InappFragment arg0) {
      injectUnlockV47InappFragment(arg0);
    }

    @Override
    public void inject(UnlockV47ObFragment arg0) {
      injectUnlockV47ObFragment(arg0);
    }

    @Override
    public void inject(UnlockV47ObModalFragment arg0) {
      injectUnlockV47ObModalFragment(arg0);
    }

    @Override
    public void inject(UnlockV50InappFragment arg0) {
      injectUnlockV50InappFragment(arg0);
    }

    @Override
    public void inject(UnlockV50ObFragment arg0) {
      injectUnlockV50ObFragment(arg0);
    }

    @Override
    public void inject(UnlockV50ObModalFragment arg0) {
      injectUnlockV50ObModalFragment(arg0);
    }

    @Override
    public void inject(UnlockV53InappFragment arg0) {
      injectUnlockV53InappFragment(arg0);
    }

    @Override
    public void inject(UnlockV53ObFragment arg0) {
      injectUnlockV53ObFragment(arg0);
    }

    @Override
    public void inject(UnlockV53ObModalFragment arg0) {
      injectUnlockV53ObModalFragment(arg0);
    }

    @Override
    public void inject(UnlockV54InappFragment arg0) {
      injectUnlockV54InappFragment(arg0);
    }

    @Override
    public void inject(UnlockV54ObFragment arg0) {
      injectUnlockV54ObFragment(arg0);
    }

    @Override
    public void inject(UnlockV54ObModalFragment arg0) {
      injectUnlockV54ObModalFragment(arg0);
    }

    @Override
    public void inject(UnlockV55InappFragment arg0) {
      injectUnlockV55InappFragment(arg0);
    }

    @Override
    public void inject(UnlockV55ObFragment arg0) {
      injectUnlockV55ObFragment(arg0);
    }

    @Override
    public void inject(UnlockV55ObModalFragment arg0) {
      injectUnlockV55ObModalFragment(arg0);
    }

    @Override
    public void inject(UnlockV56InappFragment arg0) {
      injectUnlockV56InappFragment(arg0);
    }

    @Override
    public void inject(UnlockV56ObFragment arg0) {
      injectUnlockV56ObFragment(arg0);
    }

    @Override
    public void inject(UnlockV56ObModalFragment arg0) {
      injectUnlockV56ObModalFragment(arg0);
    }

    @Override
    public void inject(PlanFragment arg0) {
    }

    @Override
    public void inject(DayPlanFragment arg0) {
      injectDayPlanFragment(arg0);
    }

    @Override
    public void inject(GuideListFragment arg0) {
      injectGuideListFragment(arg0);
    }

    @Override
    public void inject(AboutStreakFragment arg0) {
      injectAboutStreakFragment(arg0);
    }

    @Override
    public void inject(NewStreaksInfoDialog arg0) {
      injectNewStreaksInfoDialog(arg0);
    }

    @Override
    public void inject(ScreencastInstructionDialog arg0) {
    }

    @Override
    public void inject(WorkoutVideoPlayerFragment arg0) {
    }

    @Override
    public void inject(EquipmentDetailsFragment arg0) {
      injectEquipmentDetailsFragment(arg0);
    }

    @Override
    public void inject(com.elnotor.ui.workout.catalog.WorkoutsCatalogFragment arg0) {
      injectWorkoutsCatalogFragment(arg0);
    }

    @Override
    public void inject(WorkoutSummaryOldFragment arg0) {
      injectWorkoutSummaryOldFragment(arg0);
    }

    @Override
    public void inject(WorkoutSummaryFragment arg0) {
      injectWorkoutSummaryFragment(arg0);
    }

    @Override
    public void inject(ExerciseDetailsFragment arg0) {
      injectExerciseDetailsFragment(arg0);
    }

    @Override
    public void inject(RateUsDialog arg0) {
      injectRateUsDialog(arg0);
    }

    @Override
    public void injectReportRecipeFragment(ReportRecipeFragment arg0) {
      injectReportRecipeFragment2(arg0);
    }

    @Override
    public void injectReportRecipeMessageFragment(ReportRecipeMessageFragment arg0) {
      injectReportRecipeMessageFragment2(arg0);
    }

    @Override
    public void injectAchievementsFragment(AchievementsFragment arg0) {
      injectAchievementsFragment2(arg0);
    }

    @Override
    public void injectBellyTypeFragment(BellyTypeFragment arg0) {
      injectBellyTypeFragment2(arg0);
    }

    @Override
    public void injectPlanReadyCFragment(PlanReadyCFragment arg0) {
      injectPlanReadyCFragment2(arg0);
    }

    @Override
    public void injectPlanReadyDFragment(PlanReadyDFragment arg0) {
      injectPlanReadyDFragment2(arg0);
    }

    @Override
    public void injectPlanReadyFragment(PlanReadyFragment arg0) {
      injectPlanReadyFragment2(arg0);
    }

    @Override
    public void injectCreatingFragment(CreatingFragment arg0) {
      injectCreatingFragment2(arg0);
    }

    @Override
    public void injectCreatingAFragment(CreatingAFragment arg0) {
      injectCreatingAFragment2(arg0);
    }

    @Override
    public void injectCreatingBFragment(CreatingBFragment arg0) {
      injectCreatingBFragment2(arg0);
    }

    @Override
    public void injectCreatingCFragment(CreatingCFragment arg0) {
      injectCreatingCFragment2(arg0);
    }

    @Override
    public void injectDislikedActivitiesFragment(DislikedActivitiesFragment arg0) {
      injectDislikedActivitiesFragment2(arg0);
    }

    @Override
    public void injectFitnessLevelAFragment(FitnessLevelAFragment arg0) {
      injectFitnessLevelAFragment2(arg0);
    }

    @Override
    public void injectBodyTypeFragment(com.elnotor.ui.onboarding.body_type.BodyTypeFragment arg0) {
      arg0.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
    }

    @Override
    public void injectFitnessLevelBFragment(FitnessLevelBFragment arg0) {
      injectFitnessLevelBFragment2(arg0);
    }

    @Override
    public void injectFitnessLevelQuestionFragment(FitnessLevelQuestionFragment arg0) {
    }

    @Override
    public void injectGendersFragment(GendersFragment arg0) {
      injectGendersFragment2(arg0);
    }

    @Override
    public void injectHeathConditionsFragment(HeathConditionsFragment arg0) {
      injectHeathConditionsFragment2(arg0);
    }

    @Override
    public void injectHealthFeedbackFragment(HealthFeedbackFragment arg0) {
      injectHealthFeedbackFragment2(arg0);
    }

    @Override
    public void injectPolicyConsentFragment(PolicyConsentFragment arg0) {
      injectPolicyConsentFragment2(arg0);
    }

    @Override
    public void injectPresentationFragment(PresentationFragment arg0) {
      injectPresentationFragment2(arg0);
    }

    @Override
    public void injectProblemZonesFragment(ProblemZonesFragment arg0) {
      injectProblemZonesFragment2(arg0);
    }

    @Override
    public void injectHabitsFragment(HabitsFragment arg0) {
      injectHabitsFragment2(arg0);
    }

    @Override
    public void injectReasonsFragment(ReasonsFragment arg0) {
      injectReasonsFragment2(arg0);
    }

    @Override
    public void injectFragment(GuidesEmailFragment arg0) {
      injectGuidesEmailFragment(arg0);
    }

    @Override
    public void injectFragment(UnlockPromo1Fragment arg0) {
      injectUnlockPromo1Fragment(arg0);
    }

    @Override
    public void injectFragment(Unlock1FreemiumFragment arg0) {
      injectUnlock1FreemiumFragment(arg0);
    }

    @Override
    public void injectFragment(Unlock2FreemiumFragment arg0) {
      injectUnlock2FreemiumFragment(arg0);
    }

    @Override
    public void injectFragment(UnlockV31ObFragment arg0) {
      injectUnlockV31ObFragment(arg0);
    }

    @Override
    public void injectFragment(MealPlanAllergiesSettingsFragment arg0) {
      injectMealPlanAllergiesSettingsFragment(arg0);
    }

    @Override
    public void injectFragment(MealPlanShowSettingsFragment arg0) {
      injectMealPlanShowSettingsFragment(arg0);
    }

    @Override
    public void injectFragment(EquipmentSelectionFragment arg0) {
      injectEquipmentSelectionFragment(arg0);
    }

    @Override
    public void injectFragment(WorkoutTypeTipFragment arg0) {
      injectWorkoutTypeTipFragment(arg0);
    }

    @Override
    public void injectFragment(WorkoutPreviewFragment arg0) {
      injectWorkoutPreviewFragment(arg0);
    }

    @Override
    public void injectValueNurturingDialog(ValueNurturingDialog arg0) {
      injectValueNurturingDialog2(arg0);
    }

    @Override
    public void injectNpsDialog(NpsDialog arg0) {
      injectNpsDialog2(arg0);
    }

    @Override
    public void injectProfileFragment(ProfileFragment arg0) {
      injectProfileFragment2(arg0);
    }

    @Override
    public void injectShareTypeFragment(ShareTypeFragment arg0) {
      injectShareTypeFragment2(arg0);
    }

    @Override
    public void injectShareWorkoutFragment(ShareWorkoutFragment arg0) {
      injectShareWorkoutFragment2(arg0);
    }

    @Override
    public void injectGalleryFragment(GalleryFragment arg0) {
      injectGalleryFragment2(arg0);
    }

    @Override
    public void injectGallerySectionFragment(GallerySectionFragment arg0) {
      injectGallerySectionFragment2(arg0);
    }

    @Override
    public void injectInternalSplashFragment(InternalSplashFragment arg0) {
    }

    @Override
    public void injectStreakFragment(StreakFragment arg0) {
    }

    @Override
    public void injectMusicAppsDialog(MusicAppsDialog arg0) {
      injectMusicAppsDialog2(arg0);
    }

    @Override
    public void injectAbandonReasonsFragment(AbandonReasonsFragment arg0) {
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment arg0) {
      injectFeedbackFragment2(arg0);
    }

    @Override
    public void injectReportWorkoutFragment(ReportWorkoutFragment arg0) {
    }

    @Override
    public void injectRecapCongratsFragment(RecapCongratsFragment arg0) {
    }

    @Override
    public void injectIntroExerciseCompletionFragment(IntroExerciseCompletionFragment arg0) {
    }

    @Override
    public void injectIntroExerciseWelcomeFragment(IntroExerciseWelcomeFragment arg0) {
    }

    @Override
    public void injectIntroExerciseVideoFragment(IntroExerciseVideoFragment arg0) {
    }

    @Override
    public void injectChallengeCommitmentFragment(ChallengeCommitmentFragment arg0) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideAnalyticsTrackerProvider.get());
      LoginFragment_MembersInjector.injectFetchFeatureFlagsInteractor(instance, singletonCImpl.fetchFeatureFlagsInteractor());
      return instance;
    }

    @CanIgnoreReturnValue
    private ResetPasswordFragment injectResetPasswordFragment2(ResetPasswordFragment instance2) {
      ResetPasswordFragment_MembersInjector.injectAnalyticsTracker(instance2, singletonCImpl.provideAnalyticsTrackerProvider.get());
      return instance2;
    }

    @CanIgnoreReturnValue
    private ChallengesFragment injectChallengesFragment(ChallengesFragment instance3) {
      ChallengesFragment_MembersInjector.injectNetworkManager(instance3, singletonCImpl.provideNetworkManagerProvider.get());
      ChallengesFragment_MembersInjector.injectAnalyticsTracker(instance3, singletonCImpl.provideAnalyticsTrackerProvider.get());
      return instance3;
    }

    @CanIgnoreReturnValue
    private CreateAccountIntroFragment injectCreateAccountIntroFragment(
        CreateAccountIntroFragment instance4) {
      CreateAccountIntroFragment_MembersInjector.injectAnalyticsTracker(instance4, singletonCImpl.provideAnalyticsTrackerProvider.get());
      return instance4;
    }

    @CanIgnoreReturnValue
    private NewHomePlayerHostFragment injectNewHomePlayerHostFragment(
        NewHomePlayerHostFragment instance5) {
      instance5.restController = singletonCImpl.restControllerProvider.get();
      return instance5;
    }

    @CanIgnoreReturnValue
    private MealPlanFragment injectMealPlanFragment(MealPlanFragment instance6) {
      MealPlanFragment_MembersInjector.injectAnalyticsTracker(instance6, singletonCImpl.provideAnalyticsTrackerProvider.get());
      return instance6;
    }

    @CanIgnoreReturnValue
    private HappyWeightFragment injectHappyWeightFragment(HappyWeightFragment instance7) {
      instance7.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance7;
    }

    @CanIgnoreReturnValue
    private MealsFragment injectMealsFragment(MealsFragment instance8) {
      instance8.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance8;
    }

    @CanIgnoreReturnValue
    private SleepTimeFragment injectSleepTimeFragment(SleepTimeFragment instance9) {
      instance9.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance9;
    }

    @CanIgnoreReturnValue
    private WaterConsumptionFragment injectWaterConsumptionFragment(
        WaterConsumptionFragment instance10) {
      instance10.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance10;
    }

    @CanIgnoreReturnValue
    private ConsistencyLevelFragment injectConsistencyLevelFragment(
        ConsistencyLevelFragment instance11) {
      instance11.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance11;
    }

    @CanIgnoreReturnValue
    private EnduranceLevelFragment injectEnduranceLevelFragment(EnduranceLevelFragment instance12) {
      instance12.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance12;
    }

    @CanIgnoreReturnValue
    private PushUpStrengthLevelFragment injectPushUpStrengthLevelFragment(
        PushUpStrengthLevelFragment instance13) {
      instance13.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance13;
    }

    @CanIgnoreReturnValue
    private HealthIssuesFragment injectHealthIssuesFragment(HealthIssuesFragment instance14) {
      instance14.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance14;
    }

    @CanIgnoreReturnValue
    private HealthRestrictionsFragment injectHealthRestrictionsFragment(
        HealthRestrictionsFragment instance15) {
      HealthRestrictionsFragment_MembersInjector.injectAnalyticsTracker(instance15, singletonCImpl.provideAnalyticsTrackerProvider.get());
      return instance15;
    }

    @CanIgnoreReturnValue
    private HomeEquipmentFragment injectHomeEquipmentFragment(HomeEquipmentFragment instance16) {
      instance16.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance16;
    }

    @CanIgnoreReturnValue
    private InterestsFragment injectInterestsFragment(InterestsFragment instance17) {
      instance17.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance17;
    }

    @CanIgnoreReturnValue
    private MotivationFragment injectMotivationFragment(MotivationFragment instance18) {
      instance18.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance18;
    }

    @CanIgnoreReturnValue
    private TrainingLocationFragment injectTrainingLocationFragment(
        TrainingLocationFragment instance19) {
      instance19.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance19;
    }

    @CanIgnoreReturnValue
    private SetGoalsFragment injectSetGoalsFragment(SetGoalsFragment instance20) {
      instance20.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance20;
    }

    @CanIgnoreReturnValue
    private SocialProofAFragment injectSocialProofAFragment(SocialProofAFragment instance21) {
      instance21.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance21;
    }

    @CanIgnoreReturnValue
    private TagsFragment injectTagsFragment(TagsFragment instance22) {
      instance22.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance22;
    }

    @CanIgnoreReturnValue
    private UserFieldFragment injectUserFieldFragment(UserFieldFragment instance23) {
      instance23.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance23;
    }

    @CanIgnoreReturnValue
    private UserFieldBFragment injectUserFieldBFragment(UserFieldBFragment instance24) {
      instance24.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance24;
    }

    @CanIgnoreReturnValue
    private GuidesFragment injectGuidesFragment(GuidesFragment instance25) {
      instance25.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      GuidesFragment_MembersInjector.injectBillingViewModelFactory(instance25, singletonCImpl.billingViewModelFactory());
      return instance25;
    }

    @CanIgnoreReturnValue
    private UnlockV35InappFragment injectUnlockV35InappFragment(UnlockV35InappFragment instance26) {
      instance26.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance26;
    }

    @CanIgnoreReturnValue
    private UnlockV35ObFragment injectUnlockV35ObFragment(UnlockV35ObFragment instance27) {
      instance27.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance27;
    }

    @CanIgnoreReturnValue
    private UnlockV37ObFragment injectUnlockV37ObFragment(UnlockV37ObFragment instance28) {
      instance28.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance28;
    }

    @CanIgnoreReturnValue
    private UnlockV39InappFragment injectUnlockV39InappFragment(UnlockV39InappFragment instance29) {
      instance29.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance29;
    }

    @CanIgnoreReturnValue
    private UnlockV39ObFragment injectUnlockV39ObFragment(UnlockV39ObFragment instance30) {
      instance30.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance30;
    }

    @CanIgnoreReturnValue
    private UnlockV39ObModalFragment injectUnlockV39ObModalFragment(
        UnlockV39ObModalFragment instance31) {
      instance31.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance31;
    }

    @CanIgnoreReturnValue
    private UnlockV41InappFragment injectUnlockV41InappFragment(UnlockV41InappFragment instance32) {
      instance32.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance32;
    }

    @CanIgnoreReturnValue
    private UnlockV41ObFragment injectUnlockV41ObFragment(UnlockV41ObFragment instance33) {
      instance33.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance33;
    }

    @CanIgnoreReturnValue
    private UnlockV41ObModalFragment injectUnlockV41ObModalFragment(
        UnlockV41ObModalFragment instance34) {
      instance34.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance34;
    }

    @CanIgnoreReturnValue
    private UnlockV44InappFragment injectUnlockV44InappFragment(UnlockV44InappFragment instance35) {
      instance35.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance35;
    }

    @CanIgnoreReturnValue
    private UnlockV44ObFragment injectUnlockV44ObFragment(UnlockV44ObFragment instance36) {
      instance36.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance36;
    }

    @CanIgnoreReturnValue
    private UnlockV44ObModalFragment injectUnlockV44ObModalFragment(
        UnlockV44ObModalFragment instance37) {
      instance37.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance37;
    }

    @CanIgnoreReturnValue
    private UnlockV45InappFragment injectUnlockV45InappFragment(UnlockV45InappFragment instance38) {
      instance38.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance38;
    }

    @CanIgnoreReturnValue
    private UnlockV45ObFragment injectUnlockV45ObFragment(UnlockV45ObFragment instance39) {
      instance39.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance39;
    }

    @CanIgnoreReturnValue
    private UnlockV45ObModalFragment injectUnlockV45ObModalFragment(
        UnlockV45ObModalFragment instance40) {
      instance40.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance40;
    }

    @CanIgnoreReturnValue
    private UnlockV46InappFragment injectUnlockV46InappFragment(UnlockV46InappFragment instance41) {
      instance41.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance41;
    }

    @CanIgnoreReturnValue
    private UnlockV46ObFragment injectUnlockV46ObFragment(UnlockV46ObFragment instance42) {
      instance42.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance42;
    }

    @CanIgnoreReturnValue
    private UnlockV46ObModalFragment injectUnlockV46ObModalFragment(
        UnlockV46ObModalFragment instance43) {
      instance43.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance43;
    }

    @CanIgnoreReturnValue
    private UnlockV47InappFragment injectUnlockV47InappFragment(UnlockV47InappFragment instance44) {
      instance44.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance44;
    }

    @CanIgnoreReturnValue
    private UnlockV47ObFragment injectUnlockV47ObFragment(UnlockV47ObFragment instance45) {
      instance45.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance45;
    }

    @CanIgnoreReturnValue
    private UnlockV47ObModalFragment injectUnlockV47ObModalFragment(
        UnlockV47ObModalFragment instance46) {
      instance46.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance46;
    }

    @CanIgnoreReturnValue
    private UnlockV50InappFragment injectUnlockV50InappFragment(UnlockV50InappFragment instance47) {
      instance47.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance47;
    }

    @CanIgnoreReturnValue
    private UnlockV50ObFragment injectUnlockV50ObFragment(UnlockV50ObFragment instance48) {
      instance48.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance48;
    }

    @CanIgnoreReturnValue
    private UnlockV50ObModalFragment injectUnlockV50ObModalFragment(
        UnlockV50ObModalFragment instance49) {
      instance49.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance49;
    }

    @CanIgnoreReturnValue
    private UnlockV53InappFragment injectUnlockV53InappFragment(UnlockV53InappFragment instance50) {
      instance50.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance50;
    }

    @CanIgnoreReturnValue
    private UnlockV53ObFragment injectUnlockV53ObFragment(UnlockV53ObFragment instance51) {
      instance51.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance51;
    }

    @CanIgnoreReturnValue
    private UnlockV53ObModalFragment injectUnlockV53ObModalFragment(
        UnlockV53ObModalFragment instance52) {
      instance52.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance52;
    }

    @CanIgnoreReturnValue
    private UnlockV54InappFragment injectUnlockV54InappFragment(UnlockV54InappFragment instance53) {
      instance53.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance53;
    }

    @CanIgnoreReturnValue
    private UnlockV54ObFragment injectUnlockV54ObFragment(UnlockV54ObFragment instance54) {
      instance54.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance54;
    }

    @CanIgnoreReturnValue
    private UnlockV54ObModalFragment injectUnlockV54ObModalFragment(
        UnlockV54ObModalFragment instance55) {
      instance55.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance55;
    }

    @CanIgnoreReturnValue
    private UnlockV55InappFragment injectUnlockV55InappFragment(UnlockV55InappFragment instance56) {
      instance56.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance56;
    }

    @CanIgnoreReturnValue
    private UnlockV55ObFragment injectUnlockV55ObFragment(UnlockV55ObFragment instance57) {
      instance57.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance57;
    }

    @CanIgnoreReturnValue
    private UnlockV55ObModalFragment injectUnlockV55ObModalFragment(
        UnlockV55ObModalFragment instance58) {
      instance58.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance58;
    }

    @CanIgnoreReturnValue
    private UnlockV56InappFragment injectUnlockV56InappFragment(UnlockV56InappFragment instance59) {
      instance59.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance59;
    }

    @CanIgnoreReturnValue
    private UnlockV56ObFragment injectUnlockV56ObFragment(UnlockV56ObFragment instance60) {
      instance60.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance60;
    }

    @CanIgnoreReturnValue
    private UnlockV56ObModalFragment injectUnlockV56ObModalFragment(
        UnlockV56ObModalFragment instance61) {
      instance61.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance61;
    }

    @CanIgnoreReturnValue
    private DayPlanFragment injectDayPlanFragment(DayPlanFragment instance62) {
      DayPlanFragment_MembersInjector.injectNetworkManager(instance62, singletonCImpl.provideNetworkManagerProvider.get());
      DayPlanFragment_MembersInjector.injectAnalyticsTracker(instance62, singletonCImpl.provideAnalyticsTrackerProvider.get());
      DayPlanFragment_MembersInjector.injectFactory(instance62, singletonCImpl.billingViewModelFactory());
      return instance62;
    }

    @CanIgnoreReturnValue
    private GuideListFragment injectGuideListFragment(GuideListFragment instance63) {
      GuideListFragment_MembersInjector.injectAnalyticsTracker(instance63, singletonCImpl.provideAnalyticsTrackerProvider.get());
      return instance63;
    }

    @CanIgnoreReturnValue
    private AboutStreakFragment injectAboutStreakFragment(AboutStreakFragment instance64) {
      instance64.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance64;
    }

    @CanIgnoreReturnValue
    private NewStreaksInfoDialog injectNewStreaksInfoDialog(NewStreaksInfoDialog instance65) {
      instance65.analyticsManager = singletonCImpl.provideAnalyticsManagerProvider.get();
      return instance65;
    }

    @CanIgnoreReturnValue
    private EquipmentDetailsFragment injectEquipmentDetailsFragment(
        EquipmentDetailsFragment instance66) {
      EquipmentDetailsFragment_MembersInjector.injectAnalyticsTracker(instance66, singletonCImpl.provideAnalyticsTrackerProvider.get());
      return instance66;
    }

    @CanIgnoreReturnValue
    private WorkoutSummaryOldFragment injectWorkoutSummaryOldFragment(
        WorkoutSummaryOldFragment instance67) {
      WorkoutSummaryOldFragment_MembersInjector.injectShareManager(instance67, activityCImpl.shareManager());
      WorkoutSummaryOldFragment_MembersInjector.injectAnalyticsTracker(instance67, singletonCImpl.provideAnalyticsTrackerProvider.get());
      return instance67;
    }

    @CanIgnoreReturnValue
    private WorkoutSummaryFragment injectWorkoutSummaryFragment(WorkoutSummaryFragment instance68) {
      WorkoutSummaryFragment_MembersInjector.injectShareManager(instance68, activityCImpl.shareManager());
      return instance68;
    }

    @CanIgnoreReturnValue
    private ExerciseDetailsFragment injectExerciseDetailsFragment(
        ExerciseDetailsFragment instance69) {
      ExerciseDetailsFragment_MembersInjector.injectAnalyticsTracker(instance69, singletonCImpl.provideAnalyticsTrackerProvider.get());
      return instance69;
    }

    @CanIgnoreReturnValue
    private RateUsDialog injectRateUsDialog(RateUsDialog instance70) {
      instance70.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      instance70.reviewManager = singletonCImpl.reviewManager();
      return instance70;
    }

    @CanIgnoreReturnValue
    private ReportRecipeFragment injectReportRecipeFragment2(ReportRecipeFragment instance71) {
      ReportRecipeFragment_MembersInjector.injectAnalyticsTracker(instance71, singletonCImpl.provideAnalyticsTrackerProvider.get());
      return instance71;
    }

    @CanIgnoreReturnValue
    private ReportRecipeMessageFragment injectReportRecipeMessageFragment2(
        ReportRecipeMessageFragment instance72) {
      ReportRecipeMessageFragment_MembersInjector.injectAnalyticsTracker(instance72, singletonCImpl.provideAnalyticsTrackerProvider.get());
      return instance72;
    }

    @CanIgnoreReturnValue
    private AchievementsFragment injectAchievementsFragment2(AchievementsFragment instance73) {
      instance73.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance73;
    }

    @CanIgnoreReturnValue
    private BellyTypeFragment injectBellyTypeFragment2(BellyTypeFragment instance74) {
      instance74.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance74;
    }

    @CanIgnoreReturnValue
    private PlanReadyCFragment injectPlanReadyCFragment2(PlanReadyCFragment instance75) {
      instance75.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance75;
    }

    @CanIgnoreReturnValue
    private PlanReadyDFragment injectPlanReadyDFragment2(PlanReadyDFragment instance76) {
      instance76.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance76;
    }

    @CanIgnoreReturnValue
    private PlanReadyFragment injectPlanReadyFragment2(PlanReadyFragment instance77) {
      instance77.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance77;
    }

    @CanIgnoreReturnValue
    private CreatingFragment injectCreatingFragment2(CreatingFragment instance78) {
      instance78.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance78;
    }

    @CanIgnoreReturnValue
    private CreatingAFragment injectCreatingAFragment2(CreatingAFragment instance79) {
      instance79.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance79;
    }

    @CanIgnoreReturnValue
    private CreatingBFragment injectCreatingBFragment2(CreatingBFragment instance80) {
      instance80.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance80;
    }

    @CanIgnoreReturnValue
    private CreatingCFragment injectCreatingCFragment2(CreatingCFragment instance81) {
      instance81.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance81;
    }

    @CanIgnoreReturnValue
    private DislikedActivitiesFragment injectDislikedActivitiesFragment2(
        DislikedActivitiesFragment instance82) {
      instance82.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance82;
    }

    @CanIgnoreReturnValue
    private FitnessLevelAFragment injectFitnessLevelAFragment2(FitnessLevelAFragment instance83) {
      instance83.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance83;
    }

    @CanIgnoreReturnValue
    private FitnessLevelBFragment injectFitnessLevelBFragment2(FitnessLevelBFragment instance84) {
      instance84.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance84;
    }

    @CanIgnoreReturnValue
    private GendersFragment injectGendersFragment2(GendersFragment instance85) {
      instance85.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance85;
    }

    @CanIgnoreReturnValue
    private HeathConditionsFragment injectHeathConditionsFragment2(
        HeathConditionsFragment instance86) {
      instance86.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance86;
    }

    @CanIgnoreReturnValue
    private HealthFeedbackFragment injectHealthFeedbackFragment2(
        HealthFeedbackFragment instance87) {
      instance87.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance87;
    }

    @CanIgnoreReturnValue
    private PolicyConsentFragment injectPolicyConsentFragment2(PolicyConsentFragment instance88) {
      instance88.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance88;
    }

    @CanIgnoreReturnValue
    private PresentationFragment injectPresentationFragment2(PresentationFragment instance89) {
      instance89.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance89;
    }

    @CanIgnoreReturnValue
    private ProblemZonesFragment injectProblemZonesFragment2(ProblemZonesFragment instance90) {
      instance90.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance90;
    }

    @CanIgnoreReturnValue
    private HabitsFragment injectHabitsFragment2(HabitsFragment instance91) {
      instance91.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance91;
    }

    @CanIgnoreReturnValue
    private ReasonsFragment injectReasonsFragment2(ReasonsFragment instance92) {
      instance92.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance92;
    }

    @CanIgnoreReturnValue
    private GuidesEmailFragment injectGuidesEmailFragment(GuidesEmailFragment instance93) {
      instance93.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance93;
    }

    @CanIgnoreReturnValue
    private UnlockPromo1Fragment injectUnlockPromo1Fragment(UnlockPromo1Fragment instance94) {
      instance94.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance94;
    }

    @CanIgnoreReturnValue
    private Unlock1FreemiumFragment injectUnlock1FreemiumFragment(
        Unlock1FreemiumFragment instance95) {
      instance95.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance95;
    }

    @CanIgnoreReturnValue
    private Unlock2FreemiumFragment injectUnlock2FreemiumFragment(
        Unlock2FreemiumFragment instance96) {
      instance96.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance96;
    }

    @CanIgnoreReturnValue
    private UnlockV31ObFragment injectUnlockV31ObFragment(UnlockV31ObFragment instance97) {
      instance97.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance97;
    }

    @CanIgnoreReturnValue
    private MealPlanAllergiesSettingsFragment injectMealPlanAllergiesSettingsFragment(
        MealPlanAllergiesSettingsFragment instance98) {
      MealPlanAllergiesSettingsFragment_MembersInjector.injectAllergiesSettingsViewModelFactory(instance98, singletonCImpl.allergiesSettingsViewModelFactory());
      return instance98;
    }

    @CanIgnoreReturnValue
    private MealPlanShowSettingsFragment injectMealPlanShowSettingsFragment(
        MealPlanShowSettingsFragment instance99) {
      instance99.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance99;
    }

    @CanIgnoreReturnValue
    private EquipmentSelectionFragment injectEquipmentSelectionFragment(
        EquipmentSelectionFragment instance100) {
      instance100.networkManager = singletonCImpl.provideNetworkManagerProvider.get();
      instance100.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance100;
    }

    @CanIgnoreReturnValue
    private WorkoutTypeTipFragment injectWorkoutTypeTipFragment(
        WorkoutTypeTipFragment instance101) {
      instance101.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance101;
    }

    @CanIgnoreReturnValue
    private com.elnotor.ui.workout.catalog.WorkoutsCatalogFragment injectWorkoutsCatalogFragment(
        com.elnotor.ui.workout.catalog.WorkoutsCatalogFragment instance) {
      com.elnotor.ui.workout.catalog.WorkoutsCatalogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsTrackerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutPreviewFragment injectWorkoutPreviewFragment(
        WorkoutPreviewFragment instance102) {
      WorkoutPreviewFragment_MembersInjector.injectAnalyticsTracker(instance102, singletonCImpl.provideAnalyticsTrackerProvider.get());
      WorkoutPreviewFragment_MembersInjector.injectFeatureFlagsRemoteConfig(instance102, singletonCImpl.featureFlagsRemoteConfig());
      WorkoutPreviewFragment_MembersInjector.injectResourcesProvider(instance102, singletonCImpl.resourcesProvider());
      return instance102;
    }

    @CanIgnoreReturnValue
    private ValueNurturingDialog injectValueNurturingDialog2(ValueNurturingDialog instance103) {
      instance103.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance103;
    }

    @CanIgnoreReturnValue
    private NpsDialog injectNpsDialog2(NpsDialog instance104) {
      instance104.npsViewModelFactory = singletonCImpl.npsViewModelFactory();
      return instance104;
    }

    @CanIgnoreReturnValue
    private ProfileFragment injectProfileFragment2(ProfileFragment instance105) {
      ProfileFragment_MembersInjector.injectFeatureTogglesManager(instance105, singletonCImpl.featureTogglesManager());
      ProfileFragment_MembersInjector.injectAnalyticsTracker(instance105, singletonCImpl.provideAnalyticsTrackerProvider.get());
      return instance105;
    }

    @CanIgnoreReturnValue
    private ShareTypeFragment injectShareTypeFragment2(ShareTypeFragment instance106) {
      ShareTypeFragment_MembersInjector.injectShareManager(instance106, activityCImpl.shareManager());
      ShareTypeFragment_MembersInjector.injectAnalyticsTracker(instance106, singletonCImpl.provideAnalyticsTrackerProvider.get());
      return instance106;
    }

    @CanIgnoreReturnValue
    private ShareWorkoutFragment injectShareWorkoutFragment2(ShareWorkoutFragment instance107) {
      ShareWorkoutFragment_MembersInjector.injectShareManager(instance107, activityCImpl.shareManager());
      ShareWorkoutFragment_MembersInjector.injectAnalyticsTracker(instance107, singletonCImpl.provideAnalyticsTrackerProvider.get());
      ShareWorkoutFragment_MembersInjector.injectMMediaRecorder(instance107, singletonCImpl.viewRecorder());
      return instance107;
    }

    @CanIgnoreReturnValue
    private GalleryFragment injectGalleryFragment2(GalleryFragment instance108) {
      GalleryFragment_MembersInjector.injectAnalyticsTracker(instance108, singletonCImpl.provideAnalyticsTrackerProvider.get());
      return instance108;
    }

    @CanIgnoreReturnValue
    private GallerySectionFragment injectGallerySectionFragment2(
        GallerySectionFragment instance109) {
      GallerySectionFragment_MembersInjector.injectAnalyticsTracker(instance109, singletonCImpl.provideAnalyticsTrackerProvider.get());
      return instance109;
    }

    @CanIgnoreReturnValue
    private MusicAppsDialog injectMusicAppsDialog2(MusicAppsDialog instance110) {
      instance110.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance110;
    }

    @CanIgnoreReturnValue
    private FeedbackFragment injectFeedbackFragment2(FeedbackFragment instance111) {
      instance111.featureTogglesManager = singletonCImpl.featureTogglesManager();
      instance111.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance111;
    }
  }

  private static final class ViewCImpl implements dagger.hilt.android.components.ViewComponent,
      dagger.hilt.internal.GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  private static final class ActivityCImpl implements com.elnotor.ui.auth.LoginActivity_GeneratedInjector,
      com.elnotor.ui.auth.otp.OtpActivity_GeneratedInjector,
      com.elnotor.ui.main.MainActivity_GeneratedInjector,
      com.elnotor.ui.onboarding.OnBoardingActivity_GeneratedInjector,
      com.elnotor.ui.onboarding.start.StartActivity_GeneratedInjector,
      com.elnotor.ui.share.ShareActivity_GeneratedInjector,
      com.elnotor.ui.splash.SplashActivity_GeneratedInjector,
      com.elnotor.ui.video.VideoPlayerActivity_GeneratedInjector,
      dagger.hilt.android.components.ActivityComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
      dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    private final Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    Provider<DebugMenuInitializer> debugMenuInitializerProvider;

    Provider<FragmentActivity> provideFragmentActivityProvider;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      initialize(activityParam);

    }

    ShareManager shareManager() {
      return ActivityModule_ProvideShareManagerFactory.provideShareManager(provideFragmentActivityProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      this.debugMenuInitializerProvider = DoubleCheck.provider(new SwitchingProvider<DebugMenuInitializer>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
    }

    @Override
    public void injectLoginActivity(LoginActivity arg0) {
      injectLoginActivity2(arg0);
    }

    @Override
    public void injectOtpActivity(OtpActivity arg0) {
      injectOtpActivity2(arg0);
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity arg0) {
      injectOnBoardingActivity2(arg0);
    }

    @Override
    public void inject(StartActivity arg0) {
      injectStartActivity(arg0);
    }

    @Override
    public void inject(VideoPlayerActivity arg0) {
      injectVideoPlayerActivity(arg0);
    }

    @Override
    public void injectShareActivity(ShareActivity arg0) {
      injectShareActivity2(arg0);
    }

    @Override
    public void injectSplashActivity(SplashActivity arg0) {
      injectSplashActivity2(arg0);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(102).put("com.elnotor.ui.challenges.ChallengesViewModel", true).put("com.elnotor.ui.challenges.intro.ChallengeIntroViewModel", true).put("com.elnotor.ui.extras.ExtrasViewModel", true).put("com.elnotor.ui.gather_mail.confirmation.ReceiveEmailConfirmationViewModel", true).put("com.elnotor.ui.gather_mail.email.ReceiveUserEmailViewModel", true).put("com.elnotor.ui.meal_plan.MealPlanViewModel", true).put("com.elnotor.ui.meal_plan.change_plan.ChangeDailyPlanMealViewModel", true).put("com.elnotor.ui.onboarding.OnBoardingViewModel", true).put("com.elnotor.ui.onboarding.base.BaseObViewModel", true).put("com.elnotor.ui.onboarding.occasion_result.OccasionResultViewModel", true).put("com.elnotor.ui.payment.payment_screens.base.PaymentViewModel", true).put("com.elnotor.ui.payment.payment_screens.unlock.promo_1.UnlockPromo1ViewModel", true).put("com.elnotor.ui.payment.payment_screens.unlock.unlock_1.Unlock1FreemiumViewModel", true).put("com.elnotor.ui.plan.day_plan.items.restrictions.RestrictionsCardViewModel", true).put("com.elnotor.ui.settings.change_password.ChangePasswordViewModel", true).put("com.elnotor.ui.settings.meal_plan.allergies.MealPlanAllergiesSettingsViewModel", true).put("com.elnotor.ui.settings.nps.NpsMbViewModel", true).put("com.elnotor.ui.settings.profile.v2.PersonalDetailsViewModel", true).put("com.elnotor.ui.settings.training.TrainingSettingsViewModel", true).put("com.elnotor.ui.share.ShareWorkoutViewModel", true).put("com.elnotor.ui.workout.builder.type_description.WorkoutTypeTipViewModel", true).put("com.elnotor.ui.workout.catalog.WorkoutsCatalogViewModel", true).put("com.elnotor.ui.workout.complete.challenge.ChallengeCompletedViewModel", true).put("com.elnotor.domain.ui.tips.TipsViewModel", true).put("com.elnotor.ui.auth.AuthViewModel", true).put("com.elnotor.ui.challenges.commitment.ChallengeCommitmentViewModel", true).put("com.elnotor.ui.course_video.CourseVideoViewModel", true).put("com.elnotor.ui.courses.CourseViewModel", true).put("com.elnotor.ui.main.BottomNavigationViewModel", true).put("com.elnotor.ui.main.MainViewModel", true).put("com.elnotor.ui.main.PreMainViewModel", true).put("com.elnotor.ui.main.legal_policies.LegalPoliciesViewModel", true).put("com.elnotor.ui.meal_plan.daily.MealPlanDailyViewModel", true).put("com.elnotor.ui.meal_plan.daily.RateRecipeViewModel", true).put("com.elnotor.ui.meal_plan.detail.MealPlanDetailViewModel", true).put("com.elnotor.ui.onboarding.UserDataViewModel", true).put("com.elnotor.ui.onboarding.start.StartViewModel", true).put("com.elnotor.ui.payment.guides.GuidesViewModel", true).put("com.elnotor.ui.payment.guides.email.GuidesEmailViewModel", true).put("com.elnotor.ui.payment.payment_screens.unlock.unlock_2.Unlock2FreemiumViewModel", true).put("com.elnotor.ui.plan.PlanViewModel", true).put("com.elnotor.ui.plan.container.PlanContainerViewModel", true).put("com.elnotor.ui.plan.day_plan.DayPlanViewModel", true).put("com.elnotor.ui.plan.day_plan.items.courses_card.CoursesCardsViewModel", true).put("com.elnotor.ui.plan.day_plan.items.custom_workout_card.CustomWorkoutCardViewModel", true).put("com.elnotor.ui.plan.day_plan.items.debug_workout_by_id.DebugWorkoutByIdViewModel", true).put("com.elnotor.ui.plan.day_plan.items.edutainment_cards.EdutainmentCardsViewModel", true).put("com.elnotor.ui.plan.day_plan.items.obchecklist.ObCheckListViewHolderViewModel", true).put("com.elnotor.ui.plan.plan_settings.PlanSettingsViewModel", true).put("com.elnotor.ui.plan.plan_settings.main_workout.MainWorkoutSettingsViewModel", true).put("com.elnotor.ui.plan.plan_settings.morning_routine.MorningRoutineSettingsViewModel", true).put("com.elnotor.ui.plan.set_goal.SetGoalViewModel", true).put("com.elnotor.ui.progress_section.ProgressSectionViewModel", true).put("com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapViewModel", true).put("com.elnotor.ui.progress_section.workout_details.WorkoutDetailsViewModel", true).put("com.elnotor.ui.promotion.PromotionViewModel", true).put("com.elnotor.ui.recap.WeeklyRecapViewModel", true).put("com.elnotor.ui.recovery.RecoveryViewModel", true).put("com.elnotor.ui.recovery.details.RecoveryDetailsViewModel", true).put("com.elnotor.ui.restrictions.RestrictionsViewModel", true).put("com.elnotor.ui.settings.SettingsViewModel", true).put("com.elnotor.ui.settings.audio.AudioSettingsViewModel", true).put("com.elnotor.ui.settings.contact_us.ContactUsViewModel", true).put("com.elnotor.ui.settings.delete_account.CancelSubscriptionWarningViewModel", true).put("com.elnotor.ui.settings.guides.GuideListViewModel", true).put("com.elnotor.ui.settings.guides.reader.PdfGuideViewModel", true).put("com.elnotor.ui.settings.rate.RateUsViewModel", true).put("com.elnotor.ui.settings.reminders.RemindersManagerViewModel", true).put("com.elnotor.ui.settings.step.StepGoalViewModel", true).put("com.elnotor.ui.settings.training.items.TrainingSettingsEditViewModel", true).put("com.elnotor.ui.settings.workout_days.WorkoutDaysViewModel", true).put("com.elnotor.ui.share.gallery.GalleryViewModel", true).put("com.elnotor.ui.video.WorkoutVideoViewModel", true).put("com.elnotor.ui.workout.builder.WorkoutBuilderViewModel", true).put("com.elnotor.ui.workout.builder.equipments.EquipmentSelectionViewModel", true).put("com.elnotor.ui.workout.change_exercise.ChangeExerciseViewModel", true).put("com.elnotor.ui.workout.complete.WorkoutFeedbackViewModel", true).put("com.elnotor.ui.workout.complete.v2.WorkoutSummaryViewModel", true).put("com.elnotor.ui.workout.details.ExerciseDetailsBViewModel", true).put("com.elnotor.ui.workout.preview.WorkoutPreviewViewModel", true).put("com.elnotor.ui.extras.intro.ExtraIntroViewModel", true).put("com.elnotor.ui.gym_player.GymPlayerViewModel", true).put("com.elnotor.ui.home_player.training.NewHomePlayerTrainingViewModel", true).put("com.elnotor.ui.gym_player.pre_post_training.PrePostTrainingViewModel", true).put("com.elnotor.ui.gym_player.training.TrainingViewModel", true).put("com.elnotor.ui.meal_plan.report_recipe.ReportRecipeViewModel", true).put("com.elnotor.ui.settings.profile.v1.ProfileViewModel", true).put("com.elnotor.ui.workout.complete.feedback.WorkoutFeedbackViewModel", true).put("com.elnotor.ui.workout.intro.IntroScreenViewModel", true).put("com.elnotor.ui.workout.intro.IntroWorkoutViewModel", true).put("com.elnotor.ui.workout.schedule.first_workout.FirstWorkoutScheduleViewModel", true).put("com.elnotor.ui.workout.schedule.main_workout.MainWorkoutScheduleViewModel", true).put("com.elnotor.ui.settings.meal_plan.meal_time.MealPlanShowSettingsViewModel", true).put("com.elnotor.ui.recap_congrats.RecapCongratsViewModel", RecapCongratsViewModel_HiltModules.KeyModule.provide()).put("com.elnotor.ui.workout_report.report.ReportWorkoutViewModel", ReportWorkoutViewModel_HiltModules.KeyModule.provide()).put("com.elnotor.ui.streaks.StreakViewModel", StreakViewModel_HiltModules.KeyModule.provide()).put("com.elnotor.ui.auth.otp.code.OtpCodeViewModel", OtpCodeViewModel_HiltModules.KeyModule.provide()).put("com.elnotor.ui.auth.otp.email.OtpEmailViewModel", OtpEmailViewModel_HiltModules.KeyModule.provide()).put("com.elnotor.ui.splash.SplashViewModel", SplashViewModel_HiltModules.KeyModule.provide()).put("com.elnotor.ui.intro_exercise.IntroExerciseViewModel", IntroExerciseViewModel_HiltModules.KeyModule.provide()).put("com.elnotor.ui.main.WorkoutResultsViewModel", WorkoutResultsViewModel_HiltModules.KeyModule.provide()).put("com.elnotor.ui.onboarding.fitness_level.b.FitnessLevelQuestionsViewModel", FitnessLevelQuestionsViewModel_HiltModules.KeyModule.provide()).put("com.elnotor.ui.warm_welcome.WarmWelcomeViewModel", WarmWelcomeViewModel_HiltModules.KeyModule.provide()).put("com.elnotor.ui.workout.abandon_reasons.AbandonReasonsViewModel", AbandonReasonsViewModel_HiltModules.KeyModule.provide()).put("com.elnotor.ui.debug_mode.DebugModeViewModel", true).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      instance.permissionsManager = singletonCImpl.permissionsManager();
      instance.debugMenuInitializer = debugMenuInitializerProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private OtpActivity injectOtpActivity2(OtpActivity instance2) {
      instance2.permissionsManager = singletonCImpl.permissionsManager();
      instance2.debugMenuInitializer = debugMenuInitializerProvider.get();
      return instance2;
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance3) {
      instance3.permissionsManager = singletonCImpl.permissionsManager();
      instance3.debugMenuInitializer = debugMenuInitializerProvider.get();
      MainActivity_MembersInjector.injectAnalyticsTracker(instance3, singletonCImpl.provideAnalyticsTrackerProvider.get());
      MainActivity_MembersInjector.injectBillingViewModelFactory(instance3, singletonCImpl.billingViewModelFactory());
      MainActivity_MembersInjector.injectFreemiumUnlockRemoteConfig(instance3, singletonCImpl.freemiumUnlockRemoteConfig());
      MainActivity_MembersInjector.injectReviewManager(instance3, singletonCImpl.reviewManager());
      MainActivity_MembersInjector.injectAppUpdateManager(instance3, singletonCImpl.appUpdateManagerProvider.get());
      MainActivity_MembersInjector.injectObserverShowingRetenoUnlock(instance3, singletonCImpl.observerShowingRetenoUnlock());
      return instance3;
    }

    @CanIgnoreReturnValue
    private OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance4) {
      instance4.permissionsManager = singletonCImpl.permissionsManager();
      instance4.debugMenuInitializer = debugMenuInitializerProvider.get();
      OnBoardingActivity_MembersInjector.injectFactory(instance4, singletonCImpl.billingViewModelFactory());
      OnBoardingActivity_MembersInjector.injectFetchFeatureFlagsInteractor(instance4, singletonCImpl.fetchFeatureFlagsInteractor());
      OnBoardingActivity_MembersInjector.injectResolveEdutainmentTestVariantsInteractor(instance4, singletonCImpl.resolveEdutainmentTestVariantsInteractor());
      OnBoardingActivity_MembersInjector.injectObserverShowingRetenoUnlock(instance4, singletonCImpl.observerShowingRetenoUnlock());
      OnBoardingActivity_MembersInjector.injectAnalyticsTracker(instance4, singletonCImpl.provideAnalyticsTrackerProvider.get());
      return instance4;
    }

    @CanIgnoreReturnValue
    private StartActivity injectStartActivity(StartActivity instance5) {
      instance5.permissionsManager = singletonCImpl.permissionsManager();
      instance5.debugMenuInitializer = debugMenuInitializerProvider.get();
      StartActivity_MembersInjector.injectAnalyticsTracker(instance5, singletonCImpl.provideAnalyticsTrackerProvider.get());
      return instance5;
    }

    @CanIgnoreReturnValue
    private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance6) {
      instance6.permissionsManager = singletonCImpl.permissionsManager();
      instance6.debugMenuInitializer = debugMenuInitializerProvider.get();
      return instance6;
    }

    @CanIgnoreReturnValue
    private ShareActivity injectShareActivity2(ShareActivity instance7) {
      instance7.permissionsManager = singletonCImpl.permissionsManager();
      instance7.debugMenuInitializer = debugMenuInitializerProvider.get();
      return instance7;
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity2(SplashActivity instance8) {
      instance8.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      instance8.retenoPushManager = singletonCImpl.retenoPushManagerProvider.get();
      return instance8;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.elnotor.ui.debug_mode.DebugMenuInitializer
          return (T) new DebugMenuInitializer(activityCImpl.activity, singletonCImpl.debugPrefsManager(), singletonCImpl.filesManagerProvider.get(), singletonCImpl.reviewManager());

          case 1: // androidx.fragment.app.FragmentActivity
          return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ViewModelCImpl implements dagger.hilt.android.components.ViewModelComponent,
      dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    Provider<ChallengesViewModel> challengesViewModelProvider;

    Provider<ChallengeIntroViewModel> challengeIntroViewModelProvider;

    Provider<ExtrasViewModel> extrasViewModelProvider;

    Provider<ReceiveEmailConfirmationViewModel> receiveEmailConfirmationViewModelProvider;

    Provider<ReceiveUserEmailViewModel> receiveUserEmailViewModelProvider;

    Provider<MealPlanViewModel> mealPlanViewModelProvider;

    Provider<ChangeDailyPlanMealViewModel> changeDailyPlanMealViewModelProvider;

    Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    Provider<BaseObViewModel> baseObViewModelProvider;

    Provider<OccasionResultViewModel> occasionResultViewModelProvider;

    Provider<PaymentViewModel> paymentViewModelProvider;

    Provider<UnlockPromo1ViewModel> unlockPromo1ViewModelProvider;

    Provider<Unlock1FreemiumViewModel> unlock1FreemiumViewModelProvider;

    Provider<RestrictionsCardViewModel> restrictionsCardViewModelProvider;

    Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    Provider<MealPlanAllergiesSettingsViewModel> mealPlanAllergiesSettingsViewModelProvider;

    Provider<NpsMbViewModel> npsMbViewModelProvider;

    Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

    Provider<TrainingSettingsViewModel> trainingSettingsViewModelProvider;

    Provider<ShareWorkoutViewModel> shareWorkoutViewModelProvider;

    Provider<WorkoutTypeTipViewModel> workoutTypeTipViewModelProvider;

    Provider<com.elnotor.ui.workout.catalog.WorkoutsCatalogViewModel> workoutsCatalogViewModelProvider;

    Provider<ChallengeCompletedViewModel> challengeCompletedViewModelProvider;

    Provider<AuthViewModel> authViewModelProvider;

    Provider<ChallengeCommitmentViewModel> challengeCommitmentViewModelProvider;

    Provider<CourseVideoViewModel> courseVideoViewModelProvider;

    Provider<CourseViewModel> courseViewModelProvider;

    Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider;

    Provider<MainViewModel> mainViewModelProvider;

    Provider<PreMainViewModel> preMainViewModelProvider;

    Provider<LegalPoliciesViewModel> legalPoliciesViewModelProvider;

    Provider<MealPlanDailyViewModel> mealPlanDailyViewModelProvider;

    Provider<RateRecipeViewModel> rateRecipeViewModelProvider;

    Provider<MealPlanDetailViewModel> mealPlanDetailViewModelProvider;

    Provider<UserDataViewModel> userDataViewModelProvider;

    Provider<StartViewModel> startViewModelProvider;

    Provider<GuidesViewModel> guidesViewModelProvider;

    Provider<GuidesEmailViewModel> guidesEmailViewModelProvider;

    Provider<Unlock2FreemiumViewModel> unlock2FreemiumViewModelProvider;

    Provider<PlanViewModel> planViewModelProvider;

    Provider<PlanContainerViewModel> planContainerViewModelProvider;

    Provider<DayPlanViewModel> dayPlanViewModelProvider;

    Provider<CoursesCardsViewModel> coursesCardsViewModelProvider;

    Provider<CustomWorkoutCardViewModel> customWorkoutCardViewModelProvider;

    Provider<DebugWorkoutByIdViewModel> debugWorkoutByIdViewModelProvider;

    Provider<EdutainmentCardsViewModel> edutainmentCardsViewModelProvider;

    Provider<ObCheckListViewHolderViewModel> obCheckListViewHolderViewModelProvider;

    Provider<PlanSettingsViewModel> planSettingsViewModelProvider;

    Provider<MainWorkoutSettingsViewModel> mainWorkoutSettingsViewModelProvider;

    Provider<MorningRoutineSettingsViewModel> morningRoutineSettingsViewModelProvider;

    Provider<ProgressSectionViewModel> progressSectionViewModelProvider;

    Provider<WeeklyRecapViewModel> weeklyRecapViewModelProvider;

    Provider<WorkoutDetailsViewModel> workoutDetailsViewModelProvider;

    Provider<PromotionViewModel> promotionViewModelProvider;

    Provider<com.elnotor.ui.recap.WeeklyRecapViewModel> weeklyRecapViewModelProvider2;

    Provider<RecoveryViewModel> recoveryViewModelProvider;

    Provider<RecoveryDetailsViewModel> recoveryDetailsViewModelProvider;

    Provider<RestrictionsViewModel> restrictionsViewModelProvider;

    Provider<SettingsViewModel> settingsViewModelProvider;

    Provider<AudioSettingsViewModel> audioSettingsViewModelProvider;

    Provider<ContactUsViewModel> contactUsViewModelProvider;

    Provider<CancelSubscriptionWarningViewModel> cancelSubscriptionWarningViewModelProvider;

    Provider<GuideListViewModel> guideListViewModelProvider;

    Provider<PdfGuideViewModel> pdfGuideViewModelProvider;

    Provider<RateUsViewModel> rateUsViewModelProvider;

    Provider<RemindersManagerViewModel> remindersManagerViewModelProvider;

    Provider<StepGoalViewModel> stepGoalViewModelProvider;

    Provider<TrainingSettingsEditViewModel> trainingSettingsEditViewModelProvider;

    Provider<WorkoutDaysViewModel> workoutDaysViewModelProvider;

    Provider<GalleryViewModel> galleryViewModelProvider;

    Provider<WorkoutVideoViewModel> workoutVideoViewModelProvider;

    Provider<WorkoutBuilderViewModel> workoutBuilderViewModelProvider;

    Provider<EquipmentSelectionViewModel> equipmentSelectionViewModelProvider;

    Provider<ChangeExerciseViewModel> changeExerciseViewModelProvider;

    Provider<WorkoutFeedbackViewModel> workoutFeedbackViewModelProvider;

    Provider<WorkoutSummaryViewModel> workoutSummaryViewModelProvider;

    Provider<ExerciseDetailsBViewModel> exerciseDetailsBViewModelProvider;

    Provider<WorkoutPreviewViewModel> workoutPreviewViewModelProvider;

    Provider<ExtraIntroViewModel> extraIntroViewModelProvider;

    Provider<GymPlayerViewModel> gymPlayerViewModelProvider;

    Provider<NewHomePlayerTrainingViewModel> newHomePlayerTrainingViewModelProvider;

    Provider<PrePostTrainingViewModel> prePostTrainingViewModelProvider;

    Provider<TrainingViewModel> trainingViewModelProvider;

    Provider<ReportRecipeViewModel> reportRecipeViewModelProvider;

    Provider<ProfileViewModel> profileViewModelProvider;

    Provider<com.elnotor.ui.workout.complete.feedback.WorkoutFeedbackViewModel> workoutFeedbackViewModelProvider2;

    Provider<IntroScreenViewModel> introScreenViewModelProvider;

    Provider<IntroWorkoutViewModel> introWorkoutViewModelProvider;

    Provider<FirstWorkoutScheduleViewModel> firstWorkoutScheduleViewModelProvider;

    Provider<MainWorkoutScheduleViewModel> mainWorkoutScheduleViewModelProvider;

    Provider<MealPlanShowSettingsViewModel> mealPlanShowSettingsViewModelProvider;

    Provider<RecapCongratsViewModel> recapCongratsViewModelProvider;

    Provider<ReportWorkoutViewModel> reportWorkoutViewModelProvider;

    Provider<StreakViewModel> streakViewModelProvider;

    Provider<OtpCodeViewModel> otpCodeViewModelProvider;

    Provider<OtpEmailViewModel> otpEmailViewModelProvider;

    Provider<SplashViewModel> splashViewModelProvider;

    Provider<DebugModeViewModel> debugModeViewModelProvider;

    Provider<IntroExerciseViewModel> introExerciseViewModelProvider;

    Provider<WorkoutResultsViewModel> workoutResultsViewModelProvider;

    Provider<FitnessLevelQuestionsViewModel> fitnessLevelQuestionsViewModelProvider;

    Provider<WarmWelcomeViewModel> warmWelcomeViewModelProvider;

    Provider<AbandonReasonsViewModel> abandonReasonsViewModelProvider;

    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);
      initialize4(savedStateHandleParam, viewModelLifecycleParam);

    }

    GetProductsIdFromStorageInteractor getProductsIdFromStorageInteractor() {
      return new GetProductsIdFromStorageInteractor(singletonCImpl.prefsManagerImplProvider.get());
    }

    SetCourseCompletedInteractor setCourseCompletedInteractor() {
      return new SetCourseCompletedInteractor(singletonCImpl.coursesRepository());
    }

    GetCourseInteractor getCourseInteractor() {
      return new GetCourseInteractor(singletonCImpl.coursesRepository());
    }

    IsUserPaidFlowInteractor isUserPaidFlowInteractor() {
      return new IsUserPaidFlowInteractor(singletonCImpl.getUserFeaturesInteractor());
    }

    IsUserForcePaidInDebugMenuInteractor isUserForcePaidInDebugMenuInteractor() {
      return new IsUserForcePaidInDebugMenuInteractor(singletonCImpl.debugPrefsManager());
    }

    InitDateOfLastAppOpeningInteractor initDateOfLastAppOpeningInteractor() {
      return new InitDateOfLastAppOpeningInteractor(singletonCImpl.prefsManagerImplProvider.get());
    }

    SyncUserFeaturesInteractor syncUserFeaturesInteractor() {
      return new SyncUserFeaturesInteractor(singletonCImpl.provideSubscriptionManagerClientProvider.get());
    }

    ValidatePurchasesInteractor validatePurchasesInteractor() {
      return new ValidatePurchasesInteractor(singletonCImpl.provideBillingManagerProvider.get(), singletonCImpl.provideSubscriptionManagerClientProvider.get());
    }

    ShouldShowWarmWelcomeInteractor shouldShowWarmWelcomeInteractor() {
      return new ShouldShowWarmWelcomeInteractor(singletonCImpl.debugPreferencesManager(), singletonCImpl.prefsManagerImplProvider.get(), singletonCImpl.getWorkoutsCompletedCountInteractor(), singletonCImpl.featureFlagsRemoteConfig());
    }

    DeepLinksStatusAnalyticsTracker deepLinksStatusAnalyticsTracker() {
      return new DeepLinksStatusAnalyticsTracker(singletonCImpl.provideAnalyticsManagerProvider.get());
    }

    GetInAppUnlockHostIdInteractor getInAppUnlockHostIdInteractor() {
      return new GetInAppUnlockHostIdInteractor(singletonCImpl.getOnBoardingFlowInteractor());
    }

    GetScreenDataFreemiumUnlock1Interactor getScreenDataFreemiumUnlock1Interactor() {
      return new GetScreenDataFreemiumUnlock1Interactor(singletonCImpl.freemiumUnlockRemoteConfig());
    }

    GetScreenDataFreemiumUnlock2Interactor getScreenDataFreemiumUnlock2Interactor() {
      return new GetScreenDataFreemiumUnlock2Interactor(singletonCImpl.freemiumUnlockRemoteConfig(), singletonCImpl.prefsManagerImplProvider.get());
    }

    UpdateRetenoContractInteractor updateRetenoContractInteractor() {
      return new UpdateRetenoContractInteractor(singletonCImpl.retenoClient());
    }

    CreateRetenoContractInteractor createRetenoContractInteractor() {
      return new CreateRetenoContractInteractor(singletonCImpl.retenoClient(), singletonCImpl.prefsManagerImplProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());
    }

    GeneratePlanInteractor generatePlanInteractor() {
      return new GeneratePlanInteractor(singletonCImpl.workoutsRepository());
    }

    GetUpdatedProgressBarDataFlowInteractor getUpdatedProgressBarDataFlowInteractor() {
      return new GetUpdatedProgressBarDataFlowInteractor(singletonCImpl.getUpdatedProgressBarAdoptionDateFlowInteractor(), singletonCImpl.getFirstDayOfWeekFlowInteractor(), singletonCImpl.planSettingsRepository(), singletonCImpl.getUserFlowInteractor(), singletonCImpl.getUserProgressPointsCountFlowInteractor(), singletonCImpl.prefsManagerImplProvider.get(), singletonCImpl.workoutDaysCountCanBeUsedAsWeeklyGoalInteractor(), singletonCImpl.featureFlagsRemoteConfig(), singletonCImpl.isWelcomeTipsEnabledInteractor());
    }

    UpdateLastShownWeeklyProgressInteractor updateLastShownWeeklyProgressInteractor() {
      return new UpdateLastShownWeeklyProgressInteractor(singletonCImpl.prefsManagerImplProvider.get());
    }

    GetFreemiumUnlock1Promo1ConfigInteractor getFreemiumUnlock1Promo1ConfigInteractor() {
      return new GetFreemiumUnlock1Promo1ConfigInteractor(singletonCImpl.isFreemiumUnlock1PromoShownInteractor(), singletonCImpl.getUserInteractor(), singletonCImpl.freemiumUnlockRemoteConfig(), isUserPaidFlowInteractor());
    }

    IsCoursesFeatureEnabledInteractor isCoursesFeatureEnabledInteractor() {
      return new IsCoursesFeatureEnabledInteractor(singletonCImpl.getUserFeaturesInteractor());
    }

    GetPlanCardCoursesInteractor getPlanCardCoursesInteractor() {
      return new GetPlanCardCoursesInteractor(singletonCImpl.coursesRepository());
    }

    GetMainWorkoutSetupCompletedFlowInteractor getMainWorkoutSetupCompletedFlowInteractor() {
      return new GetMainWorkoutSetupCompletedFlowInteractor(singletonCImpl.prefsManagerImplProvider.get());
    }

    GetUserRecoveryInteractor getUserRecoveryInteractor() {
      return new GetUserRecoveryInteractor(singletonCImpl.getUserWorkloadInteractor(), singletonCImpl.getDateOfLastCompletedWorkoutInteractor());
    }

    CancelWebSubscriptionInteractor cancelWebSubscriptionInteractor() {
      return new CancelWebSubscriptionInteractor(singletonCImpl.userRepository());
    }

    ConvertBodyPartsToTargetZonesInteractor convertBodyPartsToTargetZonesInteractor() {
      return new ConvertBodyPartsToTargetZonesInteractor(singletonCImpl.prefsManagerImplProvider.get(), singletonCImpl.isFemaleFlowInteractor());
    }

    GetNonLocalMainWorkoutRecommendationByDateInteractor getNonLocalMainWorkoutRecommendationByDateInteractor(
        ) {
      return new GetNonLocalMainWorkoutRecommendationByDateInteractor(singletonCImpl.workoutsRepository(), singletonCImpl.getAllEquipsInteractor());
    }

    GetLastSelectedWorkoutMethodInteractor getLastSelectedWorkoutMethodInteractor() {
      return new GetLastSelectedWorkoutMethodInteractor(singletonCImpl.prefsManagerImplProvider.get());
    }

    GetEquipmentNamesInteractor getEquipmentNamesInteractor() {
      return new GetEquipmentNamesInteractor(singletonCImpl.equipmentRepository());
    }

    GetExerciseDetailsAndIncrementCountShowInteractor getExerciseDetailsAndIncrementCountShowInteractor(
        ) {
      return new GetExerciseDetailsAndIncrementCountShowInteractor(singletonCImpl.workoutsRepository(), singletonCImpl.prefsManagerImplProvider.get());
    }

    StoreWorkoutByHashInteractor storeWorkoutByHashInteractor() {
      return new StoreWorkoutByHashInteractor(singletonCImpl.workoutsRepository());
    }

    GetReportRecipeReasonsInteractor getReportRecipeReasonsInteractor() {
      return new GetReportRecipeReasonsInteractor(singletonCImpl.recipeRepository());
    }

    SendReportRecipeInteractor sendReportRecipeInteractor() {
      return new SendReportRecipeInteractor(singletonCImpl.recipeRepository());
    }

    ShowCancelSubscriptionWarningInteractor showCancelSubscriptionWarningInteractor() {
      return new ShowCancelSubscriptionWarningInteractor(singletonCImpl.paymentHelper(), singletonCImpl.featureFlagsRemoteConfig());
    }

    ShouldPromptFitnessLevelUpdateInteractor shouldPromptFitnessLevelUpdateInteractor() {
      return new ShouldPromptFitnessLevelUpdateInteractor(singletonCImpl.prefsManagerImplProvider.get(), singletonCImpl.workoutsRepository());
    }

    GetExercisesByIdInteractor getExercisesByIdInteractor() {
      return new GetExercisesByIdInteractor(singletonCImpl.workoutsRepository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.challengesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.challengeIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.extrasViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.receiveEmailConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.receiveUserEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.mealPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.changeDailyPlanMealViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.baseObViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.occasionResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.unlockPromo1ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.unlock1FreemiumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.restrictionsCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.mealPlanAllergiesSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.npsMbViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.personalDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.trainingSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.shareWorkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.workoutTypeTipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.workoutsCatalogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 110);
      this.challengeCompletedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.challengeCommitmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.courseVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.courseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.bottomNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.preMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.legalPoliciesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.mealPlanDailyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.rateRecipeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.mealPlanDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.userDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.startViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.guidesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.guidesEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.unlock2FreemiumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.planViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.planContainerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.dayPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.coursesCardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.customWorkoutCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.debugWorkoutByIdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.edutainmentCardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.obCheckListViewHolderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.planSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.mainWorkoutSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.morningRoutineSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.progressSectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.weeklyRecapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.workoutDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.promotionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.weeklyRecapViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.recoveryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.recoveryDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.restrictionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.audioSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.contactUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.cancelSubscriptionWarningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.guideListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.pdfGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.rateUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.remindersManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.stepGoalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.trainingSettingsEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.workoutDaysViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.galleryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.workoutVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.workoutBuilderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.equipmentSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.changeExerciseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.workoutFeedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.workoutSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
    }

    @SuppressWarnings("unchecked")
    private void initialize4(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.exerciseDetailsBViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.workoutPreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.extraIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.gymPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.newHomePlayerTrainingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 100);
      this.prePostTrainingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      this.trainingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 104);
      this.reportRecipeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      this.workoutFeedbackViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.introScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
      this.introWorkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
      this.firstWorkoutScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
      this.mainWorkoutScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
      this.mealPlanShowSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87);
      this.recapCongratsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88);
      this.reportWorkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
      this.streakViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90);
      this.otpCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91);
      this.otpEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 93);
      this.debugModeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94);
      this.introExerciseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 95);
      this.workoutResultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 96);
      this.fitnessLevelQuestionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 97);
      this.warmWelcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 98);
      this.abandonReasonsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 99);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(102).put("com.elnotor.ui.challenges.ChallengesViewModel", ((Provider) (challengesViewModelProvider))).put("com.elnotor.ui.challenges.intro.ChallengeIntroViewModel", ((Provider) (challengeIntroViewModelProvider))).put("com.elnotor.ui.extras.ExtrasViewModel", ((Provider) (extrasViewModelProvider))).put("com.elnotor.ui.gather_mail.confirmation.ReceiveEmailConfirmationViewModel", ((Provider) (receiveEmailConfirmationViewModelProvider))).put("com.elnotor.ui.gather_mail.email.ReceiveUserEmailViewModel", ((Provider) (receiveUserEmailViewModelProvider))).put("com.elnotor.ui.meal_plan.MealPlanViewModel", ((Provider) (mealPlanViewModelProvider))).put("com.elnotor.ui.meal_plan.change_plan.ChangeDailyPlanMealViewModel", ((Provider) (changeDailyPlanMealViewModelProvider))).put("com.elnotor.ui.onboarding.OnBoardingViewModel", ((Provider) (onBoardingViewModelProvider))).put("com.elnotor.ui.onboarding.base.BaseObViewModel", ((Provider) (baseObViewModelProvider))).put("com.elnotor.ui.onboarding.occasion_result.OccasionResultViewModel", ((Provider) (occasionResultViewModelProvider))).put("com.elnotor.ui.payment.payment_screens.base.PaymentViewModel", ((Provider) (paymentViewModelProvider))).put("com.elnotor.ui.payment.payment_screens.unlock.promo_1.UnlockPromo1ViewModel", ((Provider) (unlockPromo1ViewModelProvider))).put("com.elnotor.ui.payment.payment_screens.unlock.unlock_1.Unlock1FreemiumViewModel", ((Provider) (unlock1FreemiumViewModelProvider))).put("com.elnotor.ui.plan.day_plan.items.restrictions.RestrictionsCardViewModel", ((Provider) (restrictionsCardViewModelProvider))).put("com.elnotor.ui.settings.change_password.ChangePasswordViewModel", ((Provider) (changePasswordViewModelProvider))).put("com.elnotor.ui.settings.meal_plan.allergies.MealPlanAllergiesSettingsViewModel", ((Provider) (mealPlanAllergiesSettingsViewModelProvider))).put("com.elnotor.ui.settings.nps.NpsMbViewModel", ((Provider) (npsMbViewModelProvider))).put("com.elnotor.ui.settings.profile.v2.PersonalDetailsViewModel", ((Provider) (personalDetailsViewModelProvider))).put("com.elnotor.ui.settings.training.TrainingSettingsViewModel", ((Provider) (trainingSettingsViewModelProvider))).put("com.elnotor.ui.share.ShareWorkoutViewModel", ((Provider) (shareWorkoutViewModelProvider))).put("com.elnotor.ui.workout.builder.type_description.WorkoutTypeTipViewModel", ((Provider) (workoutTypeTipViewModelProvider))).put("com.elnotor.ui.workout.catalog.WorkoutsCatalogViewModel", ((Provider) (workoutsCatalogViewModelProvider))).put("com.elnotor.ui.workout.complete.challenge.ChallengeCompletedViewModel", ((Provider) (challengeCompletedViewModelProvider))).put("com.elnotor.domain.ui.tips.TipsViewModel", ((Provider) (singletonCImpl.tipsViewModelProvider))).put("com.elnotor.ui.auth.AuthViewModel", ((Provider) (authViewModelProvider))).put("com.elnotor.ui.challenges.commitment.ChallengeCommitmentViewModel", ((Provider) (challengeCommitmentViewModelProvider))).put("com.elnotor.ui.course_video.CourseVideoViewModel", ((Provider) (courseVideoViewModelProvider))).put("com.elnotor.ui.courses.CourseViewModel", ((Provider) (courseViewModelProvider))).put("com.elnotor.ui.main.BottomNavigationViewModel", ((Provider) (bottomNavigationViewModelProvider))).put("com.elnotor.ui.main.MainViewModel", ((Provider) (mainViewModelProvider))).put("com.elnotor.ui.main.PreMainViewModel", ((Provider) (preMainViewModelProvider))).put("com.elnotor.ui.main.legal_policies.LegalPoliciesViewModel", ((Provider) (legalPoliciesViewModelProvider))).put("com.elnotor.ui.meal_plan.daily.MealPlanDailyViewModel", ((Provider) (mealPlanDailyViewModelProvider))).put("com.elnotor.ui.meal_plan.daily.RateRecipeViewModel", ((Provider) (rateRecipeViewModelProvider))).put("com.elnotor.ui.meal_plan.detail.MealPlanDetailViewModel", ((Provider) (mealPlanDetailViewModelProvider))).put("com.elnotor.ui.onboarding.UserDataViewModel", ((Provider) (userDataViewModelProvider))).put("com.elnotor.ui.onboarding.start.StartViewModel", ((Provider) (startViewModelProvider))).put("com.elnotor.ui.payment.guides.GuidesViewModel", ((Provider) (guidesViewModelProvider))).put("com.elnotor.ui.payment.guides.email.GuidesEmailViewModel", ((Provider) (guidesEmailViewModelProvider))).put("com.elnotor.ui.payment.payment_screens.unlock.unlock_2.Unlock2FreemiumViewModel", ((Provider) (unlock2FreemiumViewModelProvider))).put("com.elnotor.ui.plan.PlanViewModel", ((Provider) (planViewModelProvider))).put("com.elnotor.ui.plan.container.PlanContainerViewModel", ((Provider) (planContainerViewModelProvider))).put("com.elnotor.ui.plan.day_plan.DayPlanViewModel", ((Provider) (dayPlanViewModelProvider))).put("com.elnotor.ui.plan.day_plan.items.courses_card.CoursesCardsViewModel", ((Provider) (coursesCardsViewModelProvider))).put("com.elnotor.ui.plan.day_plan.items.custom_workout_card.CustomWorkoutCardViewModel", ((Provider) (customWorkoutCardViewModelProvider))).put("com.elnotor.ui.plan.day_plan.items.debug_workout_by_id.DebugWorkoutByIdViewModel", ((Provider) (debugWorkoutByIdViewModelProvider))).put("com.elnotor.ui.plan.day_plan.items.edutainment_cards.EdutainmentCardsViewModel", ((Provider) (edutainmentCardsViewModelProvider))).put("com.elnotor.ui.plan.day_plan.items.obchecklist.ObCheckListViewHolderViewModel", ((Provider) (obCheckListViewHolderViewModelProvider))).put("com.elnotor.ui.plan.plan_settings.PlanSettingsViewModel", ((Provider) (planSettingsViewModelProvider))).put("com.elnotor.ui.plan.plan_settings.main_workout.MainWorkoutSettingsViewModel", ((Provider) (mainWorkoutSettingsViewModelProvider))).put("com.elnotor.ui.plan.plan_settings.morning_routine.MorningRoutineSettingsViewModel", ((Provider) (morningRoutineSettingsViewModelProvider))).put("com.elnotor.ui.plan.set_goal.SetGoalViewModel", ((Provider) (singletonCImpl.setGoalViewModelProvider))).put("com.elnotor.ui.progress_section.ProgressSectionViewModel", ((Provider) (progressSectionViewModelProvider))).put("com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapViewModel", ((Provider) (weeklyRecapViewModelProvider))).put("com.elnotor.ui.progress_section.workout_details.WorkoutDetailsViewModel", ((Provider) (workoutDetailsViewModelProvider))).put("com.elnotor.ui.promotion.PromotionViewModel", ((Provider) (promotionViewModelProvider))).put("com.elnotor.ui.recap.WeeklyRecapViewModel", ((Provider) (weeklyRecapViewModelProvider2))).put("com.elnotor.ui.recovery.RecoveryViewModel", ((Provider) (recoveryViewModelProvider))).put("com.elnotor.ui.recovery.details.RecoveryDetailsViewModel", ((Provider) (recoveryDetailsViewModelProvider))).put("com.elnotor.ui.restrictions.RestrictionsViewModel", ((Provider) (restrictionsViewModelProvider))).put("com.elnotor.ui.settings.SettingsViewModel", ((Provider) (settingsViewModelProvider))).put("com.elnotor.ui.settings.audio.AudioSettingsViewModel", ((Provider) (audioSettingsViewModelProvider))).put("com.elnotor.ui.settings.contact_us.ContactUsViewModel", ((Provider) (contactUsViewModelProvider))).put("com.elnotor.ui.settings.delete_account.CancelSubscriptionWarningViewModel", ((Provider) (cancelSubscriptionWarningViewModelProvider))).put("com.elnotor.ui.settings.guides.GuideListViewModel", ((Provider) (guideListViewModelProvider))).put("com.elnotor.ui.settings.guides.reader.PdfGuideViewModel", ((Provider) (pdfGuideViewModelProvider))).put("com.elnotor.ui.settings.rate.RateUsViewModel", ((Provider) (rateUsViewModelProvider))).put("com.elnotor.ui.settings.reminders.RemindersManagerViewModel", ((Provider) (remindersManagerViewModelProvider))).put("com.elnotor.ui.settings.step.StepGoalViewModel", ((Provider) (stepGoalViewModelProvider))).put("com.elnotor.ui.settings.training.items.TrainingSettingsEditViewModel", ((Provider) (trainingSettingsEditViewModelProvider))).put("com.elnotor.ui.settings.workout_days.WorkoutDaysViewModel", ((Provider) (workoutDaysViewModelProvider))).put("com.elnotor.ui.share.gallery.GalleryViewModel", ((Provider) (galleryViewModelProvider))).put("com.elnotor.ui.video.WorkoutVideoViewModel", ((Provider) (workoutVideoViewModelProvider))).put("com.elnotor.ui.workout.builder.WorkoutBuilderViewModel", ((Provider) (workoutBuilderViewModelProvider))).put("com.elnotor.ui.workout.builder.equipments.EquipmentSelectionViewModel", ((Provider) (equipmentSelectionViewModelProvider))).put("com.elnotor.ui.workout.change_exercise.ChangeExerciseViewModel", ((Provider) (changeExerciseViewModelProvider))).put("com.elnotor.ui.workout.complete.WorkoutFeedbackViewModel", ((Provider) (workoutFeedbackViewModelProvider))).put("com.elnotor.ui.workout.complete.v2.WorkoutSummaryViewModel", ((Provider) (workoutSummaryViewModelProvider))).put("com.elnotor.ui.workout.details.ExerciseDetailsBViewModel", ((Provider) (exerciseDetailsBViewModelProvider))).put("com.elnotor.ui.workout.preview.WorkoutPreviewViewModel", ((Provider) (workoutPreviewViewModelProvider))).put("com.elnotor.ui.extras.intro.ExtraIntroViewModel", ((Provider) (extraIntroViewModelProvider))).put("com.elnotor.ui.gym_player.GymPlayerViewModel", ((Provider) (gymPlayerViewModelProvider))).put("com.elnotor.ui.home_player.training.NewHomePlayerTrainingViewModel", ((Provider) (newHomePlayerTrainingViewModelProvider))).put("com.elnotor.ui.gym_player.pre_post_training.PrePostTrainingViewModel", ((Provider) (prePostTrainingViewModelProvider))).put("com.elnotor.ui.gym_player.training.TrainingViewModel", ((Provider) (trainingViewModelProvider))).put("com.elnotor.ui.meal_plan.report_recipe.ReportRecipeViewModel", ((Provider) (reportRecipeViewModelProvider))).put("com.elnotor.ui.settings.profile.v1.ProfileViewModel", ((Provider) (profileViewModelProvider))).put("com.elnotor.ui.workout.complete.feedback.WorkoutFeedbackViewModel", ((Provider) (workoutFeedbackViewModelProvider2))).put("com.elnotor.ui.workout.intro.IntroScreenViewModel", ((Provider) (introScreenViewModelProvider))).put("com.elnotor.ui.workout.intro.IntroWorkoutViewModel", ((Provider) (introWorkoutViewModelProvider))).put("com.elnotor.ui.workout.schedule.first_workout.FirstWorkoutScheduleViewModel", ((Provider) (firstWorkoutScheduleViewModelProvider))).put("com.elnotor.ui.workout.schedule.main_workout.MainWorkoutScheduleViewModel", ((Provider) (mainWorkoutScheduleViewModelProvider))).put("com.elnotor.ui.settings.meal_plan.meal_time.MealPlanShowSettingsViewModel", ((Provider) (mealPlanShowSettingsViewModelProvider))).put("com.elnotor.ui.recap_congrats.RecapCongratsViewModel", ((Provider) (recapCongratsViewModelProvider))).put("com.elnotor.ui.workout_report.report.ReportWorkoutViewModel", ((Provider) (reportWorkoutViewModelProvider))).put("com.elnotor.ui.streaks.StreakViewModel", ((Provider) (streakViewModelProvider))).put("com.elnotor.ui.auth.otp.code.OtpCodeViewModel", ((Provider) (otpCodeViewModelProvider))).put("com.elnotor.ui.auth.otp.email.OtpEmailViewModel", ((Provider) (otpEmailViewModelProvider))).put("com.elnotor.ui.splash.SplashViewModel", ((Provider) (splashViewModelProvider))).put("com.elnotor.ui.debug_mode.DebugModeViewModel", ((Provider) (debugModeViewModelProvider))).put("com.elnotor.ui.intro_exercise.IntroExerciseViewModel", ((Provider) (introExerciseViewModelProvider))).put("com.elnotor.ui.main.WorkoutResultsViewModel", ((Provider) (workoutResultsViewModelProvider))).put("com.elnotor.ui.onboarding.fitness_level.b.FitnessLevelQuestionsViewModel", ((Provider) (fitnessLevelQuestionsViewModelProvider))).put("com.elnotor.ui.warm_welcome.WarmWelcomeViewModel", ((Provider) (warmWelcomeViewModelProvider))).put("com.elnotor.ui.workout.abandon_reasons.AbandonReasonsViewModel", ((Provider) (abandonReasonsViewModelProvider))).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.elnotor.ui.challenges.ChallengesViewModel
          return (T) new ChallengesViewModel(singletonCImpl.getChallengesInfoFlowInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.getUserInteractor());

          case 1: // com.elnotor.ui.challenges.intro.ChallengeIntroViewModel
          return (T) new ChallengeIntroViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.joinChallengeInteractor());

          case 2: // com.elnotor.ui.extras.ExtrasViewModel
          return (T) new ExtrasViewModel(singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.getChallengesInfoFlowInteractor(), singletonCImpl.getUserInteractor(), singletonCImpl.getUserFlowInteractor(), viewModelCImpl.savedStateHandle, singletonCImpl.getPendingChallengeInteractor(), singletonCImpl.setPendingChallengeInteractor());

          case 3: // com.elnotor.ui.gather_mail.confirmation.ReceiveEmailConfirmationViewModel
          return (T) new ReceiveEmailConfirmationViewModel(singletonCImpl.updateUserInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 4: // com.elnotor.ui.gather_mail.email.ReceiveUserEmailViewModel
          return (T) new ReceiveUserEmailViewModel(singletonCImpl.updateUserInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 5: // com.elnotor.ui.meal_plan.MealPlanViewModel
          return (T) new MealPlanViewModel(singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.provideMealPlannerFactoryProvider.get());

          case 6: // com.elnotor.ui.meal_plan.change_plan.ChangeDailyPlanMealViewModel
          return (T) new ChangeDailyPlanMealViewModel(singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.updateMealPlanRecipeInteractor(), singletonCImpl.syncUserPlannedMealsByDateWithCaloriesInteractor());

          case 7: // com.elnotor.ui.onboarding.OnBoardingViewModel
          return (T) new OnBoardingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.prefsManagerImplProvider.get(), singletonCImpl.getOrInitStartVersionInteractor(), singletonCImpl.freemiumUnlockRemoteConfig(), viewModelCImpl.getProductsIdFromStorageInteractor());

          case 8: // com.elnotor.ui.onboarding.base.BaseObViewModel
          return (T) new BaseObViewModel(singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 9: // com.elnotor.ui.onboarding.occasion_result.OccasionResultViewModel
          return (T) new OccasionResultViewModel();

          case 10: // com.elnotor.ui.payment.payment_screens.base.PaymentViewModel
          return (T) new PaymentViewModel();

          case 11: // com.elnotor.ui.payment.payment_screens.unlock.promo_1.UnlockPromo1ViewModel
          return (T) new UnlockPromo1ViewModel(singletonCImpl.freemiumUnlockRemoteConfig(), singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 12: // com.elnotor.ui.payment.payment_screens.unlock.unlock_1.Unlock1FreemiumViewModel
          return (T) new Unlock1FreemiumViewModel(singletonCImpl.freemiumUnlockRemoteConfig(), singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 13: // com.elnotor.ui.plan.day_plan.items.restrictions.RestrictionsCardViewModel
          return (T) new RestrictionsCardViewModel(singletonCImpl.isHealthRestrictionsCardVisibleInteractor(), singletonCImpl.setRestrictionsFirstShownDateInteractor(), ToolsModule_ProvideViewModelDispatcherFactory.provideViewModelDispatcher(singletonCImpl.toolsModule));

          case 14: // com.elnotor.ui.settings.change_password.ChangePasswordViewModel
          return (T) new ChangePasswordViewModel(singletonCImpl.getUserInteractor(), singletonCImpl.resetPasswordInteractor(), singletonCImpl.changePasswordInteractor(), singletonCImpl.updateUserInteractor());

          case 15: // com.elnotor.ui.settings.meal_plan.allergies.MealPlanAllergiesSettingsViewModel
          return (T) new MealPlanAllergiesSettingsViewModel();

          case 16: // com.elnotor.ui.settings.nps.NpsMbViewModel
          return (T) new NpsMbViewModel(singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 17: // com.elnotor.ui.settings.profile.v2.PersonalDetailsViewModel
          return (T) new PersonalDetailsViewModel();

          case 18: // com.elnotor.ui.settings.training.TrainingSettingsViewModel
          return (T) new TrainingSettingsViewModel(singletonCImpl.getUserFlowInteractor(), singletonCImpl.getDailyStepsInteractor(), singletonCImpl.getPlanSettingsInteractor(), singletonCImpl.isFemaleFlowInteractor());

          case 19: // com.elnotor.ui.share.ShareWorkoutViewModel
          return (T) new ShareWorkoutViewModel(singletonCImpl.filesManagerProvider.get(), singletonCImpl.getImageByIdInteractor());

          case 20: // com.elnotor.ui.workout.builder.type_description.WorkoutTypeTipViewModel
          return (T) new WorkoutTypeTipViewModel(singletonCImpl.isFemaleFlowInteractor());

          case 110: // com.elnotor.ui.workout.catalog.WorkoutsCatalogViewModel
          return (T) new com.elnotor.ui.workout.catalog.WorkoutsCatalogViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.workoutsRepository());

          case 21: // com.elnotor.ui.workout.complete.challenge.ChallengeCompletedViewModel
          return (T) new ChallengeCompletedViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.isChallengesEnabledInteractor(), singletonCImpl.trySyncPlanCardEdutainmentArticlesInteractor());

          case 22: // com.elnotor.ui.auth.AuthViewModel
          return (T) new AuthViewModel(singletonCImpl.resetPasswordInteractor(), singletonCImpl.signInInteractor(), singletonCImpl.getUserFlowInteractor(), singletonCImpl.freemiumUnlockRemoteConfig(), singletonCImpl.syncUserFirebaseTokenInteractor(), singletonCImpl.fetchFeatureFlagsInteractor(), singletonCImpl.featureFlagsRemoteConfig(), singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 23: // com.elnotor.ui.challenges.commitment.ChallengeCommitmentViewModel
          return (T) new ChallengeCommitmentViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.joinChallengeInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 24: // com.elnotor.ui.course_video.CourseVideoViewModel
          return (T) new CourseVideoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideAnalyticsTrackerProvider.get(), viewModelCImpl.setCourseCompletedInteractor());

          case 25: // com.elnotor.ui.courses.CourseViewModel
          return (T) new CourseViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getCourseInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 26: // com.elnotor.ui.main.BottomNavigationViewModel
          return (T) new BottomNavigationViewModel(singletonCImpl.isDailyTipsFeatureEnabledInteractor(), singletonCImpl.isMealPlanEnableInteractor(), singletonCImpl.isChallengesEnabledInteractor(), singletonCImpl.isExtrasTabEnabledInteractor(), singletonCImpl.isProgressSectionTabEnableInteractor(), singletonCImpl.shouldShowWeeklyRecapOnPlanInteractor(), singletonCImpl.showProgressSectionTabBadgeInteractor(), singletonCImpl.setWeeklyRecapDialogWasShowedInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), ToolsModule_ProvideAppErrorLoggerFactory.provideAppErrorLogger(singletonCImpl.toolsModule), singletonCImpl.isCreateTabEnabledInteractor());

          case 27: // com.elnotor.ui.main.MainViewModel
          return (T) new MainViewModel(singletonCImpl.getOnBoardingFlowInteractor(), singletonCImpl.scheduleClearCacheWorkerInteractor(), singletonCImpl.syncUserInteractor(), singletonCImpl.rateUsInteractor(), viewModelCImpl.isUserPaidFlowInteractor(), singletonCImpl.getUserFlowInteractor(), singletonCImpl.npsNewUserInteractor(), singletonCImpl.prepareStoriesImagesInteractor(), singletonCImpl.fetchEquipmentsInteractor(), viewModelCImpl.getProductsIdFromStorageInteractor(), singletonCImpl.addProductsIdToStorageInteractor(), singletonCImpl.updateUserInteractor(), singletonCImpl.getLegalPoliciesConfigInteractor(), singletonCImpl.fetchFeatureFlagsInteractor(), singletonCImpl.refreshChallengesInteractor(), ToolsModule_ProvideAppEventFactory.provideAppEvent(singletonCImpl.toolsModule), singletonCImpl.trackUserFeaturesInteractor(), viewModelCImpl.isUserForcePaidInDebugMenuInteractor(), viewModelCImpl.initDateOfLastAppOpeningInteractor(), singletonCImpl.startLoadAudioTracksWorkerInteractor(), singletonCImpl.tryTrackDisplayMetricsInteractor(), singletonCImpl.scheduleFirstRemindersSettingsSyncInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.restrictionsAnalyticsTrackerProvider.get(), singletonCImpl.getLocalChallengeFlagInteractor(), ToolsModule_ProvideAppErrorLoggerFactory.provideAppErrorLogger(singletonCImpl.toolsModule));

          case 28: // com.elnotor.ui.main.PreMainViewModel
          return (T) new PreMainViewModel(singletonCImpl.getUserFeaturesInteractor(), singletonCImpl.provideBillingManagerProvider.get(), singletonCImpl.provideSubscriptionManagerClientProvider.get(), viewModelCImpl.syncUserFeaturesInteractor(), viewModelCImpl.validatePurchasesInteractor(), viewModelCImpl.shouldShowWarmWelcomeInteractor(), singletonCImpl.provideAppsflyerUdlHandlerProvider.get(), viewModelCImpl.deepLinksStatusAnalyticsTracker(), singletonCImpl.getDeepLinkActionInteractor(), singletonCImpl.syncEdutainmentPlansIfNeededInteractor(), singletonCImpl.provideAnalyticsManagerProvider.get(), ToolsModule_ProvideAppErrorLoggerFactory.provideAppErrorLogger(singletonCImpl.toolsModule));

          case 29: // com.elnotor.ui.main.legal_policies.LegalPoliciesViewModel
          return (T) new LegalPoliciesViewModel(singletonCImpl.getLegalPoliciesConfigInteractor(), singletonCImpl.setDateAcceptPoliciesInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 30: // com.elnotor.ui.meal_plan.daily.MealPlanDailyViewModel
          return (T) new MealPlanDailyViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideMealPlannerFactoryProvider.get(), singletonCImpl.syncUserPlannedMealsByDateWithCaloriesInteractor(), singletonCImpl.getUserFlowInteractor(), singletonCImpl.needShowFreemiumUnlockInteractor(), singletonCImpl.needShowFreemiumUnlock2Interactor(), singletonCImpl.isExpiredFreemiumUnlock2Interactor(), viewModelCImpl.getInAppUnlockHostIdInteractor(), viewModelCImpl.getScreenDataFreemiumUnlock1Interactor(), viewModelCImpl.getScreenDataFreemiumUnlock2Interactor());

          case 31: // com.elnotor.ui.meal_plan.daily.RateRecipeViewModel
          return (T) new RateRecipeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.sendRecipeRatingInteractor(), singletonCImpl.recipeHasRatingInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 32: // com.elnotor.ui.meal_plan.detail.MealPlanDetailViewModel
          return (T) new MealPlanDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getUserInteractor(), singletonCImpl.provideMealPlannerFactoryProvider.get(), singletonCImpl.provideAnalyticsTrackerProvider.get(), new MultiplyRecipeDetailInteractor(), new RoundRecipeDetailInteractor());

          case 33: // com.elnotor.ui.onboarding.UserDataViewModel
          return (T) new UserDataViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.signUpInteractor(), singletonCImpl.prefsManagerImplProvider.get(), singletonCImpl.getUserFlowInteractor(), viewModelCImpl.updateRetenoContractInteractor(), viewModelCImpl.isUserPaidFlowInteractor(), singletonCImpl.retenoClient());

          case 34: // com.elnotor.ui.onboarding.start.StartViewModel
          return (T) new StartViewModel(singletonCImpl.getOnBoardingFlowInteractor(), singletonCImpl.getUserByTokenInteractor(), singletonCImpl.provideAppsflyerUdlHandlerProvider.get(), singletonCImpl.refreshFirebaseTokenInteractor(), singletonCImpl.getFirebaseTokenInteractor(), viewModelCImpl.createRetenoContractInteractor(), singletonCImpl.getOrInitInstallDateInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.getStartScreenVariantInteractor(), singletonCImpl.syncUserFirebaseTokenInteractor(), singletonCImpl.shouldUseOldAuthTypeFlowInteractor(), singletonCImpl.fetchFeatureFlagsInteractor(), singletonCImpl.resolveEdutainmentTestVariantsInteractor(), singletonCImpl.fetchEquipmentsInteractor(), ToolsModule_ProvideAppErrorLoggerFactory.provideAppErrorLogger(singletonCImpl.toolsModule));

          case 35: // com.elnotor.ui.payment.guides.GuidesViewModel
          return (T) new GuidesViewModel(singletonCImpl.testaniaFlowMapper(), singletonCImpl.updateUserInteractor());

          case 36: // com.elnotor.ui.payment.guides.email.GuidesEmailViewModel
          return (T) new GuidesEmailViewModel(singletonCImpl.updateUserInteractor(), singletonCImpl.sendGuidesToEmailInteractor());

          case 37: // com.elnotor.ui.payment.payment_screens.unlock.unlock_2.Unlock2FreemiumViewModel
          return (T) new Unlock2FreemiumViewModel();

          case 38: // com.elnotor.ui.plan.PlanViewModel
          return (T) new PlanViewModel(viewModelCImpl.generatePlanInteractor(), singletonCImpl.wasOpenedPlanSettingsFlowInteractor(), singletonCImpl.setWasOpenedPlanSettingsInteractor(), singletonCImpl.setWasOpenedRecoveryInteractor(), singletonCImpl.isRecoveryFeatureActiveInteractor(), singletonCImpl.getUserFlowInteractor(), singletonCImpl.featureFlagsRemoteConfig(), viewModelCImpl.getUpdatedProgressBarDataFlowInteractor(), singletonCImpl.setGoalTooltipWasShownInteractor(), viewModelCImpl.updateLastShownWeeklyProgressInteractor(), singletonCImpl.syncWorkoutsCompletesInteractor(), singletonCImpl.needShowRedDotRecoveryFlowInteractor(), singletonCImpl.getStreakInfoFlowInteractor(), singletonCImpl.isUserHasAccessToFeatureInteractor(), singletonCImpl.shouldShowNewStreakInfoPopupInteractor(), singletonCImpl.checkSkippedMainWorkoutsInteractor(), singletonCImpl.isFemaleFlowInteractor());

          case 39: // com.elnotor.ui.plan.container.PlanContainerViewModel
          return (T) new PlanContainerViewModel(singletonCImpl.shouldShowObeseBeginnersPlanInteractor());

          case 40: // com.elnotor.ui.plan.day_plan.DayPlanViewModel
          return (T) new DayPlanViewModel(singletonCImpl.getDynamicPlanWorkoutsByDateInteractor(), singletonCImpl.getDailyStepsInteractor(), singletonCImpl.stepsCountInteractor(), singletonCImpl.getUserInteractor(), singletonCImpl.getUserFlowInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.needShowFreemiumUnlockForWorkoutInteractor(), singletonCImpl.needShowFreemiumUnlock2Interactor(), singletonCImpl.setPromoAlreadyShownInteractor(), singletonCImpl.isExpiredFreemiumUnlock2Interactor(), viewModelCImpl.getInAppUnlockHostIdInteractor(), viewModelCImpl.getScreenDataFreemiumUnlock2Interactor(), viewModelCImpl.getScreenDataFreemiumUnlock1Interactor(), viewModelCImpl.getFreemiumUnlock1Promo1ConfigInteractor(), singletonCImpl.getChallengesInfoFlowInteractor(), singletonCImpl.getStreakInfoFlowInteractor(), viewModelCImpl.isUserPaidFlowInteractor(), singletonCImpl.isEdutainmentCardsFeatureEnabledInteractor(), singletonCImpl.getInstallDateInteractor(), singletonCImpl.isFirstWorkoutFlowEnabledInteractor(), singletonCImpl.isFirstWorkoutV3Interactor(), singletonCImpl.provideNetworkManagerProvider.get(), singletonCImpl.isFemaleFlowInteractor(), singletonCImpl.needShowChangeWorkoutTipFlowInteractor(), viewModelCImpl.isCoursesFeatureEnabledInteractor(), singletonCImpl.isExtrasChangeOnPlanEnabledInteractor(), singletonCImpl.isExtrasEnabledInteractor(), singletonCImpl.getCustomWorkoutCardPositionInteractor());

          case 41: // com.elnotor.ui.plan.day_plan.items.courses_card.CoursesCardsViewModel
          return (T) new CoursesCardsViewModel(viewModelCImpl.getPlanCardCoursesInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 42: // com.elnotor.ui.plan.day_plan.items.custom_workout_card.CustomWorkoutCardViewModel
          return (T) new CustomWorkoutCardViewModel();

          case 43: // com.elnotor.ui.plan.day_plan.items.debug_workout_by_id.DebugWorkoutByIdViewModel
          return (T) new DebugWorkoutByIdViewModel(singletonCImpl.getShowWorkoutByIdItemInteractor());

          case 44: // com.elnotor.ui.plan.day_plan.items.edutainment_cards.EdutainmentCardsViewModel
          return (T) new EdutainmentCardsViewModel(singletonCImpl.getPlanCardEdutainmentArticlesFlowInteractor(), singletonCImpl.setArticleShownDateTimeIfPossibleInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 45: // com.elnotor.ui.plan.day_plan.items.obchecklist.ObCheckListViewHolderViewModel
          return (T) new ObCheckListViewHolderViewModel(singletonCImpl.getObChecklistFlowInteractor());

          case 46: // com.elnotor.ui.plan.plan_settings.PlanSettingsViewModel
          return (T) new PlanSettingsViewModel(singletonCImpl.getEquipsSelectedPerMethodInteractor(), singletonCImpl.getUserFlowInteractor(), singletonCImpl.getDailyStepsInteractor(), singletonCImpl.getPlanSettingsInteractor(), viewModelCImpl.getMainWorkoutSetupCompletedFlowInteractor(), singletonCImpl.isSetupCompletedForEquipsFlowInteractor(), singletonCImpl.setEquipsSetupCompletedInteractor(), singletonCImpl.setMainWorkoutSetupCompletedInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.isFemaleFlowInteractor(), viewModelCImpl.isUserPaidFlowInteractor());

          case 47: // com.elnotor.ui.plan.plan_settings.main_workout.MainWorkoutSettingsViewModel
          return (T) new MainWorkoutSettingsViewModel(singletonCImpl.getPlanSettingsInteractor(), singletonCImpl.updatePlanSettingsMainInteractorProvider.get(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.isFemaleFlowInteractor());

          case 48: // com.elnotor.ui.plan.plan_settings.morning_routine.MorningRoutineSettingsViewModel
          return (T) new MorningRoutineSettingsViewModel(singletonCImpl.getPlanSettingsInteractor(), singletonCImpl.updatePlanSettingsMorningRoutineInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 49: // com.elnotor.ui.progress_section.ProgressSectionViewModel
          return (T) new ProgressSectionViewModel(singletonCImpl.hideProgressSectionTabBadgeInteractor(), singletonCImpl.getUserStatisticDataInteractor(), singletonCImpl.getStreakInfoFlowInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.progressSectionAnalyticsTrackerProvider.get(), singletonCImpl.isGymUsersBannerVisibleInteractor(), singletonCImpl.setGymUsersBannerShownInteractor(), singletonCImpl.isWeeklyRecapAvailableInteractor(), ToolsModule_ProvideAppErrorLoggerFactory.provideAppErrorLogger(singletonCImpl.toolsModule));

          case 50: // com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapViewModel
          return (T) new WeeklyRecapViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getWeeklyRecapInteractor(), singletonCImpl.getWeeklyRecapCalendarInteractor(), singletonCImpl.isWeeklyRecapTutorialShownInteractor(), singletonCImpl.setWeeklyRecapTutorialShownInteractor(), singletonCImpl.weeklyRecapAnalyticsTrackerProvider.get(), singletonCImpl.isFemaleFlowInteractor());

          case 51: // com.elnotor.ui.progress_section.workout_details.WorkoutDetailsViewModel
          return (T) new WorkoutDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getWorkoutDetailsInteractor(), singletonCImpl.getUserInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.getImageForWorkoutInteractor(), singletonCImpl.workoutDetailsAnalyticsTrackerProvider.get());

          case 52: // com.elnotor.ui.promotion.PromotionViewModel
          return (T) new PromotionViewModel(singletonCImpl.testaniaImpl(), singletonCImpl.getOnBoardingFlowInteractor(), singletonCImpl.testaniaFlowMapper(), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 53: // com.elnotor.ui.recap.WeeklyRecapViewModel
          return (T) new com.elnotor.ui.recap.WeeklyRecapViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.setWeeklyRecapWasShownInteractor(), singletonCImpl.wasWeeklyRecapShownInteractor());

          case 54: // com.elnotor.ui.recovery.RecoveryViewModel
          return (T) new RecoveryViewModel(singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.setRecoveryIntroWasOpenedInteractor(), singletonCImpl.wasOpenedRecoveryIntroInteractor(), singletonCImpl.getUserWorkloadInteractor());

          case 55: // com.elnotor.ui.recovery.details.RecoveryDetailsViewModel
          return (T) new RecoveryDetailsViewModel(singletonCImpl.provideAnalyticsTrackerProvider.get(), viewModelCImpl.getUserRecoveryInteractor());

          case 56: // com.elnotor.ui.restrictions.RestrictionsViewModel
          return (T) new RestrictionsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.restrictionsAnalyticsTrackerProvider.get(), singletonCImpl.getUserInteractor(), singletonCImpl.updateUserInteractor(), singletonCImpl.setHealthRestrictionsVisitedInteractor(), ToolsModule_ProvideViewModelDispatcherFactory.provideViewModelDispatcher(singletonCImpl.toolsModule));

          case 57: // com.elnotor.ui.settings.SettingsViewModel
          return (T) new SettingsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getUserInteractor(), singletonCImpl.getOnBoardingFlowInteractor(), viewModelCImpl.cancelWebSubscriptionInteractor(), singletonCImpl.featureFlagsRemoteConfig(), singletonCImpl.userHasWebSubscriptionInteractor(), singletonCImpl.isUserHasAccessToFeatureInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.isFemaleFlowInteractor(), singletonCImpl.isMealPlanEnableInteractor(), singletonCImpl.showSubscriptionManagementItemInteractor(), singletonCImpl.shouldShowGenderSwitchInteractor(), singletonCImpl.setPendingPersonalDetailsInteractor(), singletonCImpl.getPendingPersonalDetailsInteractor(), singletonCImpl.isPersonalDetailsScreenV2FeatureOnInteractor());

          case 58: // com.elnotor.ui.settings.audio.AudioSettingsViewModel
          return (T) new AudioSettingsViewModel(singletonCImpl.featureFlagsRemoteConfig(), singletonCImpl.isVoiceoverSettingEnabledInteractor(), singletonCImpl.setVoiceoverEnabledInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 59: // com.elnotor.ui.settings.contact_us.ContactUsViewModel
          return (T) new ContactUsViewModel(singletonCImpl.getFormedContactUsUrlInteractor(), ToolsModule_ProvideStateLoggerFactory.provideStateLogger(singletonCImpl.toolsModule));

          case 60: // com.elnotor.ui.settings.delete_account.CancelSubscriptionWarningViewModel
          return (T) new CancelSubscriptionWarningViewModel(singletonCImpl.deletePersonalDataInteractor(), (WorkManagerHelper) (((Provider) (singletonCImpl.workManagerHelperImplProvider)).get()), singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 61: // com.elnotor.ui.settings.guides.GuideListViewModel
          return (T) new GuideListViewModel(singletonCImpl.getGuideFilePathInteractor(), singletonCImpl.downloadFileInteractor(), singletonCImpl.fetchGuidesInteractor());

          case 62: // com.elnotor.ui.settings.guides.reader.PdfGuideViewModel
          return (T) new PdfGuideViewModel(singletonCImpl.getGuideFilePathInteractor());

          case 63: // com.elnotor.ui.settings.rate.RateUsViewModel
          return (T) new RateUsViewModel(singletonCImpl.rateUsInteractor(), singletonCImpl.reviewManager());

          case 64: // com.elnotor.ui.settings.reminders.RemindersManagerViewModel
          return (T) new RemindersManagerViewModel(singletonCImpl.remindersManagerAnalyticsTrackerProvider.get(), singletonCImpl.getReminderSettingsInteractor(), singletonCImpl.syncReminderSettingsInteractor(), singletonCImpl.updateReminderSettingLocalInteractor(), (WorkManagerHelper) (((Provider) (singletonCImpl.workManagerHelperImplProvider)).get()));

          case 65: // com.elnotor.ui.settings.step.StepGoalViewModel
          return (T) new StepGoalViewModel(singletonCImpl.updateStepGoalInteractor(), singletonCImpl.getDailyStepsInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.featureFlagsRemoteConfig());

          case 66: // com.elnotor.ui.settings.training.items.TrainingSettingsEditViewModel
          return (T) new TrainingSettingsEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getUserInteractor(), singletonCImpl.updateUserInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 67: // com.elnotor.ui.settings.workout_days.WorkoutDaysViewModel
          return (T) new WorkoutDaysViewModel(singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.getPlanSettingsInteractor(), singletonCImpl.deleteWorkoutRecommendationsInteractor(), singletonCImpl.updatePlanSettingsMainInteractorProvider.get());

          case 68: // com.elnotor.ui.share.gallery.GalleryViewModel
          return (T) new GalleryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getImagesByCategoryInteractor(), singletonCImpl.getImageByIdInteractor());

          case 69: // com.elnotor.ui.video.WorkoutVideoViewModel
          return (T) new WorkoutVideoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.modifyVideoInteractor(), singletonCImpl.getUserFlowInteractor(), singletonCImpl.rateUsInteractor(), singletonCImpl.setWorkoutCompletedInteractor(), singletonCImpl.matchWorkoutWithVideoAndAudioInteractor(), new ReplaceRestPreviewInteractor(), singletonCImpl.getPlayerVolumeEnabledInteractor(), singletonCImpl.setPlayerVolumeEnabledInteractor(), singletonCImpl.featureFlagsRemoteConfig(), new ExchangeExerciseInteractor(), singletonCImpl.loadExerciseMediaInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.resourcesProvider(), singletonCImpl.workoutDataHolder(), singletonCImpl.isFirstWorkoutV3Interactor(), singletonCImpl.isTipsVoiceoverEnabledInteractor(), singletonCImpl.sentStartWorkoutInfoInteractor(), ToolsModule_ProvideAppErrorLoggerFactory.provideAppErrorLogger(singletonCImpl.toolsModule));

          case 70: // com.elnotor.ui.workout.builder.WorkoutBuilderViewModel
          return (T) new WorkoutBuilderViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getEquipsSelectedPerMethodInteractor(), singletonCImpl.getWorkoutBuilderSettingsInteractor(), singletonCImpl.setWorkoutBuilderSettingsInteractor(), viewModelCImpl.convertBodyPartsToTargetZonesInteractor(), singletonCImpl.getUserFlowInteractor(), singletonCImpl.needShowFreemiumUnlockForWorkoutInteractor(), singletonCImpl.needShowFreemiumUnlock2Interactor(), singletonCImpl.isExpiredFreemiumUnlock2Interactor(), viewModelCImpl.getInAppUnlockHostIdInteractor(), viewModelCImpl.getScreenDataFreemiumUnlock2Interactor(), viewModelCImpl.getScreenDataFreemiumUnlock1Interactor(), singletonCImpl.updateWorkoutPlanSettingsInteractor(), singletonCImpl.getUserWorkloadInteractor(), singletonCImpl.updateUserInteractor(), singletonCImpl.saveWorkoutRecommendationInteractor(), viewModelCImpl.getNonLocalMainWorkoutRecommendationByDateInteractor(), singletonCImpl.removeLocalWorkoutRecommendationByDateInteractor(), singletonCImpl.invalidatePlanSettingsInteractor(), new GetAvailableBodyPartsForSelectedEquipsInteractor(), viewModelCImpl.getLastSelectedWorkoutMethodInteractor(), singletonCImpl.setLastSelectedWorkoutMethodInteractor(), singletonCImpl.isFemaleFlowInteractor(), singletonCImpl.workoutBuilderAnalyticsTrackerProvider.get(), singletonCImpl.provideNetworkManagerProvider.get());

          case 71: // com.elnotor.ui.workout.builder.equipments.EquipmentSelectionViewModel
          return (T) new EquipmentSelectionViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getAllEquipsInteractor(), singletonCImpl.equipmentRepository(), singletonCImpl.prefsManagerImplProvider.get(), (WorkManagerHelper) (((Provider) (singletonCImpl.workManagerHelperImplProvider)).get()), singletonCImpl.isFemaleFlowInteractor());

          case 72: // com.elnotor.ui.workout.change_exercise.ChangeExerciseViewModel
          return (T) new ChangeExerciseViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getRelatedExercisesInteractor(), viewModelCImpl.getEquipmentNamesInteractor(), singletonCImpl.matchExerciseWithMediaInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.isTipsVoiceoverEnabledInteractor(), singletonCImpl.resourcesProvider());

          case 73: // com.elnotor.ui.workout.complete.WorkoutFeedbackViewModel
          return (T) new WorkoutFeedbackViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getUserFlowInteractor(), singletonCImpl.getRandomImagesByCategoryInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.getChallengeByIdInteractor(), singletonCImpl.shouldShowStreakScreenAfterWorkoutInteractor(), singletonCImpl.workoutDataHolder(), singletonCImpl.isExtrasEnabledInteractor(), ToolsModule_ProvideAppErrorLoggerFactory.provideAppErrorLogger(singletonCImpl.toolsModule));

          case 74: // com.elnotor.ui.workout.complete.v2.WorkoutSummaryViewModel
          return (T) new WorkoutSummaryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getRandomImagesByCategoryInteractor(), singletonCImpl.getChallengeByIdInteractor(), singletonCImpl.shouldShowStreakScreenAfterWorkoutInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.workoutDataHolder(), singletonCImpl.isTipsVoiceoverEnabledInteractor(), singletonCImpl.isFemaleFlowInteractor(), singletonCImpl.isExtrasEnabledInteractor(), ToolsModule_ProvideAppErrorLoggerFactory.provideAppErrorLogger(singletonCImpl.toolsModule));

          case 75: // com.elnotor.ui.workout.details.ExerciseDetailsBViewModel
          return (T) new ExerciseDetailsBViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getExerciseDetailsAndIncrementCountShowInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.setStopShowExerciseDetailsZoomTipInteractor(), singletonCImpl.isTipsVoiceoverEnabledInteractor());

          case 76: // com.elnotor.ui.workout.preview.WorkoutPreviewViewModel
          return (T) new WorkoutPreviewViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.loadExerciseMediaInteractor(), singletonCImpl.loadCustomWorkoutDetailsInteractor(), singletonCImpl.buildWorkoutInteractor(), new GroupExercisesInteractor(), new ExchangeExerciseInteractor(), viewModelCImpl.storeWorkoutByHashInteractor(), singletonCImpl.getChangeWorkoutPreviewTipClosedFlowInteractor(), singletonCImpl.setChangeWorkoutPreviewTipClosedInteractor(), singletonCImpl.getUserFlowInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.resourcesProvider(), singletonCImpl.workoutDataHolder(), singletonCImpl.getAllEquipsInteractor(), InteractorModule_ProvideCalcEquipsHashInteractorFactory.provideCalcEquipsHashInteractor(), singletonCImpl.getEquipsSelectedPerMethodInteractor(), singletonCImpl.isUpdatedPreviewV4Interactor(), singletonCImpl.matchWorkoutWithVideoAndAudioInteractor(), singletonCImpl.schedulePrefetchExercisesImagesWorkerInteractor(), singletonCImpl.shouldShowNewHomePlayerInteractor(), singletonCImpl.isFemaleFlowInteractor(), singletonCImpl.isWelcomeTipsEnabledInteractor(), singletonCImpl.hasSomeFreeSpaceInteractor(), singletonCImpl.setPreviewVisitTimeInteractor(), ToolsModule_ProvideAppErrorLoggerFactory.provideAppErrorLogger(singletonCImpl.toolsModule));

          case 77: // com.elnotor.ui.extras.intro.ExtraIntroViewModel
          return (T) new ExtraIntroViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.joinChallengeInteractor());

          case 78: // com.elnotor.ui.gym_player.GymPlayerViewModel
          return (T) new GymPlayerViewModel(viewModelCImpl.savedStateHandle, new GroupExercisesInteractor(), new ExchangeExerciseInteractor(), singletonCImpl.getUserFlowInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.resourcesProvider(), singletonCImpl.setWorkoutCompletedInteractor(), singletonCImpl.featureFlagsRemoteConfig(), singletonCImpl.workoutDataHolder(), singletonCImpl.restOverNotificationHelperProvider.get(), singletonCImpl.debugPrefsManager(), singletonCImpl.sentStartWorkoutInfoInteractor(), ToolsModule_ProvideAppErrorLoggerFactory.provideAppErrorLogger(singletonCImpl.toolsModule));

          case 100: // com.elnotor.ui.home_player.training.NewHomePlayerTrainingViewModel
          return (T) new NewHomePlayerTrainingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.workoutDataHolder(), singletonCImpl.modifyVideoInteractor(), singletonCImpl.matchWorkoutWithVideoAndAudioInteractor(), singletonCImpl.clearGeneratedVideosInteractor(), new ExchangeExerciseInteractor(), singletonCImpl.getUserFlowInteractor(), singletonCImpl.rateUsInteractor(), singletonCImpl.featureFlagsRemoteConfig(), singletonCImpl.setWorkoutCompletedInteractor(), singletonCImpl.sentStartWorkoutInfoInteractor(), singletonCImpl.getPlayerVolumeEnabledInteractor(), singletonCImpl.setPlayerVolumeEnabledInteractor(), new ShowInfoTutorialOnNewPlayerInteractor(singletonCImpl.workoutsRepository(), singletonCImpl.prefsManagerImplProvider.get()), new SetClickedOnInfoInteractor(singletonCImpl.prefsManagerImplProvider.get()), new ShowChangeTutorialOnNewPlayerInteractor(singletonCImpl.workoutsRepository(), singletonCImpl.prefsManagerImplProvider.get()), new SetClickedOnChangeExerciseInteractor(singletonCImpl.prefsManagerImplProvider.get()), singletonCImpl.debugPrefsManager(), new HomePlayerAnalyticsTracker(singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.isTipsVoiceoverEnabledInteractor()), singletonCImpl.restControllerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ToolsModule_ProvideAppErrorLoggerFactory.provideAppErrorLogger(singletonCImpl.toolsModule));

          case 79: // com.elnotor.ui.gym_player.pre_post_training.PrePostTrainingViewModel
          return (T) new PrePostTrainingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 104: // com.elnotor.ui.gym_player.training.TrainingViewModel
          return (T) new TrainingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getUserInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 80: // com.elnotor.ui.meal_plan.report_recipe.ReportRecipeViewModel
          return (T) new ReportRecipeViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getReportRecipeReasonsInteractor(), viewModelCImpl.sendReportRecipeInteractor());

          case 81: // com.elnotor.ui.settings.profile.v1.ProfileViewModel
          return (T) new ProfileViewModel(singletonCImpl.getUserFlowInteractor(), singletonCImpl.updateUserInteractor(), singletonCImpl.downloadPersonalDataInteractor(), singletonCImpl.deletePersonalDataInteractor(), singletonCImpl.deleteLocalPersonalDataInteractor(), singletonCImpl.resetPasswordInteractor(), singletonCImpl.shouldUseOldAuthTypeFlowInteractor(), singletonCImpl.provideAnalyticsManagerProvider.get(), (WorkManagerHelper) (((Provider) (singletonCImpl.workManagerHelperImplProvider)).get()), viewModelCImpl.showCancelSubscriptionWarningInteractor(), singletonCImpl.shouldShowGenderSwitchInteractor(), singletonCImpl.resetWorkoutsLastSyncTimeInteractor(), singletonCImpl.fetchFeatureFlagsInteractor(), singletonCImpl.refreshChallengesInteractor(), singletonCImpl.deleteWorkoutRecommendationsInteractor());

          case 82: // com.elnotor.ui.workout.complete.feedback.WorkoutFeedbackViewModel
          return (T) new com.elnotor.ui.workout.complete.feedback.WorkoutFeedbackViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.shouldPromptFitnessLevelUpdateInteractor(), singletonCImpl.getUserInteractor(), singletonCImpl.updateUserInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.featureFlagsRemoteConfig());

          case 83: // com.elnotor.ui.workout.intro.IntroScreenViewModel
          return (T) new IntroScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.workoutsReminderReducer(), singletonCImpl.featureFlagsRemoteConfig(), singletonCImpl.analyticsTrackerMB(), singletonCImpl.getUserInteractor(), singletonCImpl.resourcesProvider());

          case 84: // com.elnotor.ui.workout.intro.IntroWorkoutViewModel
          return (T) new IntroWorkoutViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.workoutsReminderReducer(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.getUserInteractor(), singletonCImpl.isFirstWorkoutV3Interactor(), singletonCImpl.resourcesProvider(), singletonCImpl.isFemaleFlowInteractor());

          case 85: // com.elnotor.ui.workout.schedule.first_workout.FirstWorkoutScheduleViewModel
          return (T) new FirstWorkoutScheduleViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.workoutsReminderReducer(), singletonCImpl.setIsFirstWorkoutScheduledInteractor(), singletonCImpl.setShownStateForFirstWorkoutReminderInteractor());

          case 86: // com.elnotor.ui.workout.schedule.main_workout.MainWorkoutScheduleViewModel
          return (T) new MainWorkoutScheduleViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.getReminderSettingsInteractor(), singletonCImpl.updateReminderSettingLocalInteractor(), (WorkManagerHelper) (((Provider) (singletonCImpl.workManagerHelperImplProvider)).get()));

          case 87: // com.elnotor.ui.settings.meal_plan.meal_time.MealPlanShowSettingsViewModel
          return (T) new MealPlanShowSettingsViewModel(singletonCImpl.getUserPlannedMealsByDateFlowInteractor(), singletonCImpl.syncUserPlannedMealsByDateWithCaloriesInteractor(), singletonCImpl.saveMealSettingsInteractor(), singletonCImpl.getUserMealSettingsFlowInteractor());

          case 88: // com.elnotor.ui.recap_congrats.RecapCongratsViewModel
          return (T) new RecapCongratsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideAnalyticsManagerProvider.get());

          case 89: // com.elnotor.ui.workout_report.report.ReportWorkoutViewModel
          return (T) new ReportWorkoutViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 90: // com.elnotor.ui.streaks.StreakViewModel
          return (T) new StreakViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getStreakInfoFlowInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.featureFlagsRemoteConfig(), viewModelCImpl.getUpdatedProgressBarDataFlowInteractor(), singletonCImpl.isExtrasEnabledInteractor());

          case 91: // com.elnotor.ui.auth.otp.code.OtpCodeViewModel
          return (T) new OtpCodeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.signInInteractor(), singletonCImpl.syncUserFirebaseTokenInteractor(), singletonCImpl.freemiumUnlockRemoteConfig(), singletonCImpl.sendTemporaryPassInteractor(), singletonCImpl.fetchFeatureFlagsInteractor(), singletonCImpl.permissionsManager());

          case 92: // com.elnotor.ui.auth.otp.email.OtpEmailViewModel
          return (T) new OtpEmailViewModel(singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.sendTemporaryPassInteractor(), singletonCImpl.getOnBoardingFlowInteractor(), singletonCImpl.getOrInitInstallDateInteractor());

          case 93: // com.elnotor.ui.splash.SplashViewModel
          return (T) new SplashViewModel(singletonCImpl.getAuthTokenInteractor(), singletonCImpl.initStartScreenVariantInteractor(), singletonCImpl.appUpdateManagerProvider.get(), viewModelCImpl.isUserForcePaidInDebugMenuInteractor(), singletonCImpl.networkStateManager(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.updatePushAccessInRemindersSettingsInteractor());

          case 94: // com.elnotor.ui.debug_mode.DebugModeViewModel
          return (T) new DebugModeViewModel(singletonCImpl.debugPrefsManager(), singletonCImpl.prefsManagerImplProvider.get(), singletonCImpl.tipsPrefs(), singletonCImpl.debugPreferencesManager(), singletonCImpl.prefsManagerImplProvider.get(), singletonCImpl.rateUsPrefs(), singletonCImpl.clearWeeklyRecapInteractor(), singletonCImpl.signUpInteractor(), singletonCImpl.increaseActiveDayInteractor(), singletonCImpl.deleteLocalPersonalDataInteractor(), singletonCImpl.deleteLocalNpsDataInteractor(), singletonCImpl.deletePersonalDataInteractor(), singletonCImpl.getCurrentActiveDayFlowInteractor(), singletonCImpl.getUserFlowInteractor(), singletonCImpl.testaniaImpl(), singletonCImpl.getPeriodInteractor(), singletonCImpl.getFirstWorkoutCompletedFlowInteractor(), singletonCImpl.updateUserInteractor(), singletonCImpl.getFeatureFlagsKeysInteractor(), singletonCImpl.overrideFeatureFlagLocalValueInteractor(), singletonCImpl.stepsFlowInteractor(), singletonCImpl.getFeatureFlagValueFlowInteractor(), singletonCImpl.fetchFeatureFlagsInteractor(), singletonCImpl.appUpdateManagerProvider.get(), viewModelCImpl.isUserPaidFlowInteractor(), singletonCImpl.shouldUseOldAuthTypeFlowInteractor(), singletonCImpl.resetWorkoutsLastSyncTimeInteractor(), singletonCImpl.getFeatureFlagValueInteractor(), singletonCImpl.featureTogglesManager());

          case 95: // com.elnotor.ui.intro_exercise.IntroExerciseViewModel
          return (T) new IntroExerciseViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getUserFlowInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), viewModelCImpl.getExercisesByIdInteractor(), singletonCImpl.matchExerciseWithMediaInteractor(), singletonCImpl.modifyVideoInteractor(), singletonCImpl.loadAudioTracksInteractor(), singletonCImpl.setIntroExerciseFlowWasPassedInteractor(), singletonCImpl.setShouldSkipIntroExerciseFlowInteractor());

          case 96: // com.elnotor.ui.main.WorkoutResultsViewModel
          return (T) new WorkoutResultsViewModel();

          case 97: // com.elnotor.ui.onboarding.fitness_level.b.FitnessLevelQuestionsViewModel
          return (T) new FitnessLevelQuestionsViewModel();

          case 98: // com.elnotor.ui.warm_welcome.WarmWelcomeViewModel
          return (T) new WarmWelcomeViewModel(singletonCImpl.getUserInteractor(), singletonCImpl.isWarmWelcome20FlagEnabledInteractor(), singletonCImpl.getPlanIntroNameResIdInteractor(), singletonCImpl.getPlanHeaderResIdInteractor(), singletonCImpl.getImagePathKeyInteractor(), singletonCImpl.prefsManagerImplProvider.get(), singletonCImpl.prefsManagerImplProvider.get(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.isFirstWorkoutFlowEnabledInteractor(), singletonCImpl.getDynamicPlanWorkoutsByDateInteractor());

          case 99: // com.elnotor.ui.workout.abandon_reasons.AbandonReasonsViewModel
          return (T) new AbandonReasonsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.isFirstWorkoutFlagEnabledInteractor(), singletonCImpl.isFirstWorkoutFlowEnabledInteractor());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl implements dagger.hilt.android.components.ActivityRetainedComponent,
      dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ServiceCImpl implements com.elnotor.service.CloudMessageService_GeneratedInjector,
      dagger.hilt.android.components.ServiceComponent,
      dagger.hilt.internal.GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectCloudMessageService(CloudMessageService arg0) {
      injectCloudMessageService2(arg0);
    }

    @CanIgnoreReturnValue
    private CloudMessageService injectCloudMessageService2(CloudMessageService instance) {
      instance.refreshFirebaseTokenInteractor = singletonCImpl.refreshFirebaseTokenInteractor();
      instance.retenoPushManager = singletonCImpl.retenoPushManagerProvider.get();
      return instance;
    }
  }

  static final class SingletonCImpl implements ElnoTorApp_GeneratedInjector,
      com.elnotor.di.HiltWrapper_InitializersEntryPoint,
      com.elnotor.receivers.AlarmReceiver_GeneratedInjector,
      com.elnotor.receivers.RebootReceiver_GeneratedInjector,
      com.elnotor.ui.edutainment.daily_tips.EdutainmentArticlesViewModel.EdutainmentArticlesViewModelFactoryEntryPoint,
      com.elnotor.ui.edutainment.daily_tips.article.EdutainmentArticleViewModel.EdutainmentArticleViewModelFactoryEntryPoint,
      com.elnotor.ui.plan.day_plan.items.completed_workout.CompletedWorkoutCardViewModel.CompletedWorkoutCardViewModelFactoryEntryPoint,
      com.elnotor.ui.plan.day_plan.items.main_workout_default.MainWorkoutCardViewModel.MainWorkoutCardViewModelFactoryEntryPoint,
      com.elnotor.ui.plan.day_plan.items.steptracker.AdditionalActivityStepHolderViewModel.AdditionalActivityStepHolderViewModelFactoryEntryPoint,
      dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      dagger.hilt.components.SingletonComponent,
      dagger.hilt.internal.GeneratedComponent {
    final ApplicationContextModule applicationContextModule;

    private final ToolsModule toolsModule;

    private final NpsModule npsModule;

    private final TestaniaModule testaniaModule;

    private final SingletonCImpl singletonCImpl = this;

    Provider<PrefsManagerImpl> prefsManagerImplProvider;

    Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider;

    Provider<AppsflyerUdlHandler> provideAppsflyerUdlHandlerProvider;

    Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    Provider<ErrorIntoAnalyticInterceptor> errorIntoAnalyticInterceptorProvider;

    Provider<NetworkManager> provideNetworkManagerProvider;

    Provider<ErrorInterceptor> errorInterceptorProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<ApiService> provideApiServiceProvider;

    Provider<PersistenceDatabase> providePersistenceDatabaseProvider;

    Provider<FilesManager> filesManagerProvider;

    Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

    Provider<WorkoutsRepositoryImpl> workoutsRepositoryImplProvider;

    Provider<ChallengesApiService> provideChallengesApiServiceProvider;

    Provider<ChallengesRepositoryImpl> challengesRepositoryImplProvider;

    Provider<UploadWorkoutCompletionsWorker_AssistedFactory> uploadWorkoutCompletionsWorker_AssistedFactoryProvider;

    Provider<PrefetchExerciseImagesWorker_AssistedFactory> prefetchExerciseImagesWorker_AssistedFactoryProvider;

    Provider<FileManager> fileManagerProvider;

    Provider<FileManagerImpl> fileManagerImplProvider;

    Provider<MultimediaRepositoryImpl> multimediaRepositoryImplProvider;

    Provider<ClearCacheWorker_AssistedFactory> clearCacheWorker_AssistedFactoryProvider;

    Provider<RemindersSettingsApiService> provideRemindersApiServiceProvider;

    Provider<RemindersSettingsPreferences> remindersSettingsPreferencesProvider;

    Provider<RemindersSettingsRepositoryImpl> remindersSettingsRepositoryImplProvider;

    Provider<RemindersManagerAnalyticsTracker> remindersManagerAnalyticsTrackerProvider;

    Provider<PlanSettingsApiService> providePlanSettingsApiServiceProvider;

    Provider<PlanSettingsRepositoryImpl> planSettingsRepositoryImplProvider;

    Provider<UserApiService> provideUserApiServiceProvider;

    Provider<RateUsPrefsImpl> rateUsPrefsImplProvider;

    Provider<UserPrefsImpl> userPrefsImplProvider;

    Provider<UserRepositoryImpl> userRepositoryImplProvider;

    Provider<UpdatePlanSettingsMainInteractor> updatePlanSettingsMainInteractorProvider;

    Provider<WorkManagerHelperImpl> workManagerHelperImplProvider;

    Provider<UploadRemindersSettingsWorker_AssistedFactory> uploadRemindersSettingsWorker_AssistedFactoryProvider;

    Provider<LoadImagesWorker_AssistedFactory> loadImagesWorker_AssistedFactoryProvider;

    Provider<LoadAudioTracksWorker_AssistedFactory> loadAudioTracksWorker_AssistedFactoryProvider;

    Provider<EquipmentApiService> provideEquipmentApiServiceProvider;

    Provider<EquipmentRepositoryImpl> equipmentRepositoryImplProvider;

    Provider<UploadEquipSelectionsWorker_AssistedFactory> uploadEquipSelectionsWorker_AssistedFactoryProvider;

    Provider<ClearCacheIfNeededWorker_AssistedFactory> clearCacheIfNeededWorker_AssistedFactoryProvider;

    Provider<ConfigEnvironmentImpl> configEnvironmentImplProvider;

    Provider<RemoteConfigPreferences> remoteConfigPreferencesProvider;

    Provider<FeatureFlagsRemoteConfigImpl> featureFlagsRemoteConfigImplProvider;

    Provider<UploadDeferredWorkoutCompletionsWorker_AssistedFactory> uploadDeferredWorkoutCompletionsWorker_AssistedFactoryProvider;

    Provider<SyncRemindersSettingsAfterFirstLoginWorker_AssistedFactory> syncRemindersSettingsAfterFirstLoginWorker_AssistedFactoryProvider;

    Provider<SyncReminderConfigsWorker_AssistedFactory> syncReminderConfigsWorker_AssistedFactoryProvider;

    Provider<PedometerDatabase> providePedometerDatabaseProvider;

    Provider<MealPlannerDatabase> provideMealPlannerDatabaseProvider;

    Provider<MealPlannerRepository> provideMealPlannerRepositoryProvider;

    Provider<MealPlannerFactory> provideMealPlannerFactoryProvider;

    Provider<ActivityCallbackInitializer> activityCallbackInitializerProvider;

    Provider<NotificationPreferences> provideNotificationPreferencesProvider;

    Provider<MorningRoutineTimeNotificationStrategy> provideMorningRoutineStrategyProvider;

    Provider<MainTrainingTimeNotificationStrategy> provideMainTrainingStrategyProvider;

    Provider<FirstWorkoutTimeNotificationStrategy> provideFirstWorkoutStrategyProvider;

    Provider<DailyStepDoneTimeNotificationStrategy> provideDailyStepDoneStrategyProvider;

    Provider<NotificationScheduler> provideNotificationSchedulerProvider;

    Provider<AppUpdateManager> appUpdateManagerProvider;

    Provider<EdutainmentApiService> provideEdutainmentApiServiceProvider;

    Provider<EdutainmentRepositoryImpl> edutainmentRepositoryImplProvider;

    Provider<EdutainmentArticlesViewModel.Factory> factoryProvider;

    Provider<EdutainmentArticleViewModel.Factory> factoryProvider2;

    Provider<CompletedWorkoutCardViewModel.Factory> factoryProvider3;

    Provider<MainWorkoutCardViewModel.Factory> factoryProvider4;

    Provider<AdditionalActivityStepHolderViewModel.Factory> factoryProvider5;

    Provider<BillingManager> provideBillingManagerProvider;

    Provider<SubscriptionManagerClient> provideSubscriptionManagerClientProvider;

    Provider<FreemiumUnlockRemoteConfigImpl> freemiumUnlockRemoteConfigImplProvider;

    Provider<RetenoNotifierImpl> retenoNotifierImplProvider;

    Provider<RetenoPushManager> retenoPushManagerProvider;

    Provider<RestOverNotificationHelper> restOverNotificationHelperProvider;

    Provider<RestController> restControllerProvider;

    Provider<NpsDiFactory> provideNpsFactoryProvider;

    Provider<FeatureTogglesPreferences> featureTogglesPreferencesProvider;

    Provider<TipsViewModel> tipsViewModelProvider;

    Provider<CoursesApiService> provideCoursesApiServiceProvider;

    Provider<CoursesRepositoryImpl> coursesRepositoryImplProvider;

    Provider<ProgressSectionPreferences> progressSectionPreferencesProvider;

    Provider<ProgressSectionApiService> provideProgressSectionApiServiceProvider;

    Provider<ProgressSectionRepositoryImpl> progressSectionRepositoryImplProvider;

    Provider<LegalPoliciesRemoteConfigImpl> legalPoliciesRemoteConfigImplProvider;

    Provider<RestrictionsAnalyticsTracker> restrictionsAnalyticsTrackerProvider;

    Provider<MealPlanApiService> provideMealPlanApiServiceProvider;

    Provider<RecipeRepositoryImpl> recipeRepositoryImplProvider;

    Provider<GuidesApiService> provideGuidesApiServiceProvider;

    Provider<GuidesRepositoryImpl> guidesRepositoryImplProvider;

    Provider<SetGoalViewModel> setGoalViewModelProvider;

    Provider<ProgressSectionAnalyticsTracker> progressSectionAnalyticsTrackerProvider;

    Provider<WeeklyRecapAnalyticsTracker> weeklyRecapAnalyticsTrackerProvider;

    Provider<WorkoutDetailsAnalyticsTracker> workoutDetailsAnalyticsTrackerProvider;

    Provider<tech.torravel.fitapps_core_android.file.FileManager> provideFileManagerProvider;

    Provider<WorkoutBuilderAnalyticsTracker> workoutBuilderAnalyticsTrackerProvider;

    SingletonCImpl(ApplicationContextModule applicationContextModuleParam, NpsModule npsModuleParam,
        TestaniaModule testaniaModuleParam, ToolsModule toolsModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.toolsModule = toolsModuleParam;
      this.npsModule = npsModuleParam;
      this.testaniaModule = testaniaModuleParam;
      initialize(applicationContextModuleParam, npsModuleParam, testaniaModuleParam, toolsModuleParam);
      initialize2(applicationContextModuleParam, npsModuleParam, testaniaModuleParam, toolsModuleParam);
      initialize3(applicationContextModuleParam, npsModuleParam, testaniaModuleParam, toolsModuleParam);
      initialize4(applicationContextModuleParam, npsModuleParam, testaniaModuleParam, toolsModuleParam);

    }

    ResetWorkoutsLastSyncTimeInteractor resetWorkoutsLastSyncTimeInteractor() {
      return new ResetWorkoutsLastSyncTimeInteractor(prefsManagerImplProvider.get());
    }

    WorkoutsRepository workoutsRepository() {
      return workoutsRepositoryImplProvider.get();
    }

    SyncWorkoutsCompletesInteractor syncWorkoutsCompletesInteractor() {
      return new SyncWorkoutsCompletesInteractor(workoutsRepository());
    }

    ChallengeDao challengeDao() {
      return DataSourceModule_ProvideChallengeDaoFactory.provideChallengeDao(providePersistenceDatabaseProvider.get());
    }

    ChallengesRepository challengesRepository() {
      return challengesRepositoryImplProvider.get();
    }

    RefreshChallengesInteractor refreshChallengesInteractor() {
      return new RefreshChallengesInteractor(challengesRepository());
    }

    ImagesHelper imagesHelper() {
      return new ImagesHelper(fileManagerImplProvider.get());
    }

    UploadReminderSettingsInteractor uploadReminderSettingsInteractor() {
      return new UploadReminderSettingsInteractor(remindersSettingsRepositoryImplProvider.get(), remindersManagerAnalyticsTrackerProvider.get());
    }

    PlanSettingsRepository planSettingsRepository() {
      return planSettingsRepositoryImplProvider.get();
    }

    EdutainmentsPrefsManager edutainmentsPrefsManager() {
      return prefsManagerImplProvider.get();
    }

    DebugPreferencesManager debugPreferencesManager() {
      return prefsManagerImplProvider.get();
    }

    RateUsPrefs rateUsPrefs() {
      return rateUsPrefsImplProvider.get();
    }

    UserPrefs userPrefs() {
      return userPrefsImplProvider.get();
    }

    UserRepository userRepository() {
      return userRepositoryImplProvider.get();
    }

    UpdateUserInteractor updateUserInteractor() {
      return new UpdateUserInteractor(prefsManagerImplProvider.get(), userRepository());
    }

    InitProgressBarAdoptionDateInteractor initProgressBarAdoptionDateInteractor() {
      return new InitProgressBarAdoptionDateInteractor(prefsManagerImplProvider.get());
    }

    GetUserInteractor getUserInteractor() {
      return new GetUserInteractor(userRepository());
    }

    GetWorkoutsCompletedCountInteractor getWorkoutsCompletedCountInteractor() {
      return new GetWorkoutsCompletedCountInteractor(workoutsRepository());
    }

    WorkoutDaysCountCanBeUsedAsWeeklyGoalInteractor workoutDaysCountCanBeUsedAsWeeklyGoalInteractor(
        ) {
      return new WorkoutDaysCountCanBeUsedAsWeeklyGoalInteractor(prefsManagerImplProvider.get(), getWorkoutsCompletedCountInteractor());
    }

    UpdateReminderSettingLocalInteractor updateReminderSettingLocalInteractor() {
      return new UpdateReminderSettingLocalInteractor(remindersSettingsRepositoryImplProvider.get(), scheduleLocalRemindersInteractor());
    }

    ScheduleLocalRemindersInteractor scheduleLocalRemindersInteractor() {
      return new ScheduleLocalRemindersInteractor(remindersSettingsRepositoryImplProvider.get(), provideMainTrainingStrategyProvider.get(), provideNotificationSchedulerProvider.get());
    }

    GetReminderSettingsInteractor getReminderSettingsInteractor() {
      return new GetReminderSettingsInteractor(remindersSettingsRepositoryImplProvider.get());
    }

    GetPlanSettingsInteractor getPlanSettingsInteractor() {
      return new GetPlanSettingsInteractor(planSettingsRepository());
    }

    WorkManager workManager() {
      return ToolsModule_ProvideWorkManagerFactory.provideWorkManager(toolsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    SyncPlanSettingDaysWithReminderDaysSettingsInteractor syncPlanSettingDaysWithReminderDaysSettingsInteractor(
        ) {
      return new SyncPlanSettingDaysWithReminderDaysSettingsInteractor(updatePlanSettingsMainInteractorProvider, updateReminderSettingLocalInteractor(), getReminderSettingsInteractor(), getPlanSettingsInteractor(), ((Provider) (workManagerHelperImplProvider)));
    }

    LoadImagesInteractor loadImagesInteractor() {
      return new LoadImagesInteractor(multimediaRepositoryImplProvider.get());
    }

    LoadAudioTracksInteractor loadAudioTracksInteractor() {
      return new LoadAudioTracksInteractor(multimediaRepositoryImplProvider.get());
    }

    EquipmentDao equipmentDao() {
      return DataSourceModule_ProvideEquipmentDaoFactory.provideEquipmentDao(providePersistenceDatabaseProvider.get());
    }

    EquipWorkoutMethodDao equipWorkoutMethodDao() {
      return DataSourceModule_ProvideEquipWorkoutMethodJoinDaoFactory.provideEquipWorkoutMethodJoinDao(providePersistenceDatabaseProvider.get());
    }

    EquipmentRepository equipmentRepository() {
      return equipmentRepositoryImplProvider.get();
    }

    GetOrInitEquipmentsSelectionInteractor getOrInitEquipmentsSelectionInteractor() {
      return new GetOrInitEquipmentsSelectionInteractor(equipmentRepository(), prefsManagerImplProvider.get());
    }

    FetchEquipmentsInteractor fetchEquipmentsInteractor() {
      return new FetchEquipmentsInteractor(prefsManagerImplProvider.get(), equipmentRepository(), getOrInitEquipmentsSelectionInteractor(), userRepository());
    }

    FeatureFlagsRemoteConfig featureFlagsRemoteConfig() {
      return featureFlagsRemoteConfigImplProvider.get();
    }

    SyncRemindersSettingsAfterFirstLoginInteractor syncRemindersSettingsAfterFirstLoginInteractor(
        ) {
      return new SyncRemindersSettingsAfterFirstLoginInteractor(remindersSettingsRepositoryImplProvider.get(), getPlanSettingsInteractor());
    }

    Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(11).put("com.elnotor.workers.UploadWorkoutCompletionsWorker", ((Provider) (uploadWorkoutCompletionsWorker_AssistedFactoryProvider))).put("com.elnotor.workers.PrefetchExerciseImagesWorker", ((Provider) (prefetchExerciseImagesWorker_AssistedFactoryProvider))).put("com.elnotor.workers.ClearCacheWorker", ((Provider) (clearCacheWorker_AssistedFactoryProvider))).put("com.elnotor.workers.UploadRemindersSettingsWorker", ((Provider) (uploadRemindersSettingsWorker_AssistedFactoryProvider))).put("com.elnotor.workers.LoadImagesWorker", ((Provider) (loadImagesWorker_AssistedFactoryProvider))).put("com.elnotor.workers.LoadAudioTracksWorker", ((Provider) (loadAudioTracksWorker_AssistedFactoryProvider))).put("com.elnotor.workers.UploadEquipSelectionsWorker", ((Provider) (uploadEquipSelectionsWorker_AssistedFactoryProvider))).put("com.elnotor.workers.ClearCacheIfNeededWorker", ((Provider) (clearCacheIfNeededWorker_AssistedFactoryProvider))).put("com.elnotor.workers.UploadDeferredWorkoutCompletionsWorker", ((Provider) (uploadDeferredWorkoutCompletionsWorker_AssistedFactoryProvider))).put("com.elnotor.workers.SyncRemindersSettingsAfterFirstLoginWorker", ((Provider) (syncRemindersSettingsAfterFirstLoginWorker_AssistedFactoryProvider))).put("com.elnotor.workers.SyncReminderConfigsWorker", ((Provider) (syncReminderConfigsWorker_AssistedFactoryProvider))).build();
    }

    HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    GetUserDataFlowInteractor getUserDataFlowInteractor() {
      return new GetUserDataFlowInteractor(userRepository());
    }

    GetAuthTokenInteractor getAuthTokenInteractor() {
      return new GetAuthTokenInteractor(prefsManagerImplProvider.get());
    }

    Function1<Application, Unit> initPedometerModule() {
      return InitializersElnoTor_InitPedometerModuleFactory.initPedometerModule(getUserDataFlowInteractor(), getAuthTokenInteractor(), providePedometerDatabaseProvider.get());
    }

    SyncDietsInteractor syncDietsInteractor() {
      return MealPlannerModule_ProvideSyncDietsInteractorFactory.provideSyncDietsInteractor(provideMealPlannerFactoryProvider.get());
    }

    Function1<Application, Unit> provideMealPlanInitializer() {
      return InitializersElnoTor_ProvideMealPlanInitializerFactory.provideMealPlanInitializer(activityCallbackInitializerProvider.get());
    }

    Set<Function1<Application, Unit>> setOfFunction1OfApplicationAndUnit() {
      return ImmutableSet.<Function1<Application, Unit>>of(initPedometerModule(), InitializersElnoTor_ProvideGlobalExceptionLoggerFactory.provideGlobalExceptionLogger(), provideMealPlanInitializer(), InitializersElnoTor_ProvidePrettyLoggerFactory.providePrettyLogger());
    }

    NotificationHelper notificationHelper() {
      return NotificationModule_ProvideNotificationHelperFactory.provideNotificationHelper(provideAnalyticsManagerProvider.get(), getAuthTokenInteractor());
    }

    GetUserFlowInteractor getUserFlowInteractor() {
      return new GetUserFlowInteractor(userRepository());
    }

    GetFirstWorkoutCompletedFlowInteractor getFirstWorkoutCompletedFlowInteractor() {
      return new GetFirstWorkoutCompletedFlowInteractor(getUserFlowInteractor(), prefsManagerImplProvider.get());
    }

    IsFirstWorkoutFlowEnabledInteractor isFirstWorkoutFlowEnabledInteractor() {
      return new IsFirstWorkoutFlowEnabledInteractor(featureFlagsRemoteConfig(), debugPreferencesManager(), getFirstWorkoutCompletedFlowInteractor());
    }

    SetShownStateForFirstWorkoutReminderInteractor setShownStateForFirstWorkoutReminderInteractor(
        ) {
      return new SetShownStateForFirstWorkoutReminderInteractor(prefsManagerImplProvider.get());
    }

    IsFirstWorkoutReminderShownInteractor isFirstWorkoutReminderShownInteractor() {
      return new IsFirstWorkoutReminderShownInteractor(prefsManagerImplProvider.get());
    }

    EdutainmentRepository edutainmentRepository() {
      return edutainmentRepositoryImplProvider.get();
    }

    GetDailyTipsEdutainmentArticlesFlowInteractor getDailyTipsEdutainmentArticlesFlowInteractor() {
      return new GetDailyTipsEdutainmentArticlesFlowInteractor(edutainmentRepository());
    }

    GetPlanCardEdutainmentArticlesFlowInteractor getPlanCardEdutainmentArticlesFlowInteractor() {
      return new GetPlanCardEdutainmentArticlesFlowInteractor(edutainmentRepository());
    }

    GetEdutainmentArticleHtmlInteractor getEdutainmentArticleHtmlInteractor() {
      return new GetEdutainmentArticleHtmlInteractor(edutainmentRepository());
    }

    GetEdutainmentArticleByContentfullIdInteractor getEdutainmentArticleByContentfullIdInteractor(
        ) {
      return new GetEdutainmentArticleByContentfullIdInteractor(edutainmentRepository());
    }

    GetEdutainmentPlanCacheInteractor getEdutainmentPlanCacheInteractor() {
      return new GetEdutainmentPlanCacheInteractor(edutainmentRepository());
    }

    UpdateEdutainmentArticleOpenDateInteractor updateEdutainmentArticleOpenDateInteractor() {
      return new UpdateEdutainmentArticleOpenDateInteractor(edutainmentRepository());
    }

    SetEdutainmentArticleFullyReadInteractor setEdutainmentArticleFullyReadInteractor() {
      return new SetEdutainmentArticleFullyReadInteractor(edutainmentRepository());
    }

    IsFemaleFlowInteractor isFemaleFlowInteractor() {
      return new IsFemaleFlowInteractor(getUserFlowInteractor(), prefsManagerImplProvider.get());
    }

    ShouldShowAiGeneratedTagInteractor shouldShowAiGeneratedTagInteractor() {
      return new ShouldShowAiGeneratedTagInteractor(featureFlagsRemoteConfig(), getUserInteractor());
    }

    PedometerRepository pedometerRepository() {
      return ToolsModule_ProvidePedometerRepositoryFactory.providePedometerRepository(toolsModule, providePedometerDatabaseProvider.get());
    }

    GetStepsFlowForDateInteractor getStepsFlowForDateInteractor() {
      return new GetStepsFlowForDateInteractor(pedometerRepository(), MapperModule_ProvideDailyStepsMapperFactory.provideDailyStepsMapper());
    }

    StepDetectorType stepDetectorType() {
      return ToolsModule_ProvideStepDetectorTypeFactory.provideStepDetectorType(toolsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    PermissionsManager permissionsManager() {
      return ToolsModule_ProvidePermissionsManagerFactory.providePermissionsManager(toolsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    DebugPrefsManager debugPrefsManager() {
      return ToolsModule_ProvideDebugPrefsManagerFactory.provideDebugPrefsManager(toolsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    ReviewManager reviewManager() {
      return ToolsModule_ProvideReviewManagerFactory.provideReviewManager(toolsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    PaymentHelper paymentHelper() {
      return BillingViewModelsModule_ProvidePaymentHelperFactory.providePaymentHelper(provideBillingManagerProvider.get(), provideSubscriptionManagerClientProvider.get());
    }

    BillingViewModel.Factory billingViewModelFactory() {
      return BillingViewModelsModule_ProvideBillingViewModelFactoryFactory.provideBillingViewModelFactory(paymentHelper());
    }

    FreemiumUnlockRemoteConfig freemiumUnlockRemoteConfig() {
      return freemiumUnlockRemoteConfigImplProvider.get();
    }

    IsExtrasTabEnabledInteractor isExtrasTabEnabledInteractor() {
      return new IsExtrasTabEnabledInteractor(featureFlagsRemoteConfig());
    }

    IsExtrasChangeOnPlanEnabledInteractor isExtrasChangeOnPlanEnabledInteractor() {
      return new IsExtrasChangeOnPlanEnabledInteractor(featureFlagsRemoteConfig());
    }

    IsChallengesEnabledInteractor isChallengesEnabledInteractor() {
      return new IsChallengesEnabledInteractor(featureFlagsRemoteConfig());
    }

    UpdateExtrasFlagsLocallyInteractor updateExtrasFlagsLocallyInteractor() {
      return new UpdateExtrasFlagsLocallyInteractor(prefsManagerImplProvider.get(), isExtrasTabEnabledInteractor(), isExtrasChangeOnPlanEnabledInteractor(), isChallengesEnabledInteractor());
    }

    FetchFeatureFlagsInteractor fetchFeatureFlagsInteractor() {
      return new FetchFeatureFlagsInteractor(featureFlagsRemoteConfig(), updateExtrasFlagsLocallyInteractor());
    }

    ResolveEdutainmentTestVariantsInteractor resolveEdutainmentTestVariantsInteractor() {
      return new ResolveEdutainmentTestVariantsInteractor(featureFlagsRemoteConfig(), edutainmentRepository());
    }

    AddProductsIdToStorageInteractor addProductsIdToStorageInteractor() {
      return new AddProductsIdToStorageInteractor(prefsManagerImplProvider.get());
    }

    ObserverShowingRetenoUnlock observerShowingRetenoUnlock() {
      return new ObserverShowingRetenoUnlock(addProductsIdToStorageInteractor());
    }

    RetenoClient retenoClient() {
      return ToolsModule_ProvideRetenoClientFactory.provideRetenoClient(toolsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    ProvidePendingIntentForPushInteractor providePendingIntentForPushInteractor() {
      return new ProvidePendingIntentForPushInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), activityCallbackInitializerProvider.get());
    }

    AllergiesSettingsViewModel.Factory allergiesSettingsViewModelFactory() {
      return MealPlannerModule_ProvideAllergiesSettingsViewModelFactoryFactory.provideAllergiesSettingsViewModelFactory(provideMealPlannerFactoryProvider.get());
    }

    ResourcesProvider resourcesProvider() {
      return ToolsModule_ProvideResourcesProviderFactory.provideResourcesProvider(toolsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    NpsViewModel.Factory npsViewModelFactory() {
      return NpsModule_ProvideNpsViewModelFactoryFactory.provideNpsViewModelFactory(npsModule, provideNpsFactoryProvider.get());
    }

    FeatureTogglesManager featureTogglesManager() {
      return ToolsModule_ProvidesFeatureToggleManagerFactory.providesFeatureToggleManager(toolsModule, featureTogglesPreferencesProvider.get());
    }

    ViewRecorder viewRecorder() {
      return new ViewRecorder(filesManagerProvider.get());
    }

    GetUserFeaturesInteractor getUserFeaturesInteractor() {
      return new GetUserFeaturesInteractor(provideSubscriptionManagerClientProvider.get());
    }

    GetChallengesInfoFlowInteractor getChallengesInfoFlowInteractor() {
      return new GetChallengesInfoFlowInteractor(challengesRepository(), provideAnalyticsTrackerProvider.get(), getUserFlowInteractor(), getUserFeaturesInteractor());
    }

    GetChallengeByIdInteractor getChallengeByIdInteractor() {
      return new GetChallengeByIdInteractor(challengesRepository());
    }

    IsEdutainmentCardsFeatureEnabledInteractor isEdutainmentCardsFeatureEnabledInteractor() {
      return new IsEdutainmentCardsFeatureEnabledInteractor(featureFlagsRemoteConfig(), edutainmentRepository());
    }

    TrySyncPlanCardEdutainmentArticlesInteractor trySyncPlanCardEdutainmentArticlesInteractor() {
      return new TrySyncPlanCardEdutainmentArticlesInteractor(edutainmentRepository(), prefsManagerImplProvider.get(), isEdutainmentCardsFeatureEnabledInteractor());
    }

    JoinChallengeInteractor joinChallengeInteractor() {
      return new JoinChallengeInteractor(updateUserInteractor(), resetWorkoutsLastSyncTimeInteractor(), getChallengeByIdInteractor(), trySyncPlanCardEdutainmentArticlesInteractor());
    }

    GetLocalChallengeFlagInteractor getLocalChallengeFlagInteractor() {
      return new GetLocalChallengeFlagInteractor(prefsManagerImplProvider.get());
    }

    GetPendingChallengeInteractor getPendingChallengeInteractor() {
      return new GetPendingChallengeInteractor(prefsManagerImplProvider.get(), getLocalChallengeFlagInteractor());
    }

    SetPendingChallengeInteractor setPendingChallengeInteractor() {
      return new SetPendingChallengeInteractor(prefsManagerImplProvider.get(), getLocalChallengeFlagInteractor());
    }

    UpdateMealPlanRecipeInteractor updateMealPlanRecipeInteractor() {
      return MealPlannerModule_ProvideUpdateMealPlanRecipeInteractorFactory.provideUpdateMealPlanRecipeInteractor(provideMealPlannerFactoryProvider.get());
    }

    SyncUserPlannedMealsByDateInteractor syncUserPlannedMealsByDateInteractor() {
      return MealPlannerModule_ProvideSyncUserPlannedMealsByDateInteractorFactory.provideSyncUserPlannedMealsByDateInteractor(provideMealPlannerFactoryProvider.get());
    }

    SyncUserPlannedMealsByDateWithCaloriesInteractor syncUserPlannedMealsByDateWithCaloriesInteractor(
        ) {
      return new SyncUserPlannedMealsByDateWithCaloriesInteractor(syncUserPlannedMealsByDateInteractor(), getUserInteractor());
    }

    GetOrInitStartVersionInteractor getOrInitStartVersionInteractor() {
      return new GetOrInitStartVersionInteractor(prefsManagerImplProvider.get());
    }

    HealthRestrictionsPrefsManager healthRestrictionsPrefsManager() {
      return prefsManagerImplProvider.get();
    }

    IsHealthRestrictionsCardVisibleInteractor isHealthRestrictionsCardVisibleInteractor() {
      return new IsHealthRestrictionsCardVisibleInteractor(featureFlagsRemoteConfig(), healthRestrictionsPrefsManager());
    }

    SetRestrictionsFirstShownDateInteractor setRestrictionsFirstShownDateInteractor() {
      return new SetRestrictionsFirstShownDateInteractor(healthRestrictionsPrefsManager());
    }

    ResetPasswordInteractor resetPasswordInteractor() {
      return new ResetPasswordInteractor(userRepository());
    }

    ChangePasswordInteractor changePasswordInteractor() {
      return new ChangePasswordInteractor(userRepository());
    }

    GetDailyStepsInteractor getDailyStepsInteractor() {
      return InteractorModule_ProvideGetDailyStepsInteractorFactory.provideGetDailyStepsInteractor(pedometerRepository(), MapperModule_ProvideDailyStepsMapperFactory.provideDailyStepsMapper());
    }

    GetImageByIdInteractor getImageByIdInteractor() {
      return new GetImageByIdInteractor(multimediaRepositoryImplProvider.get());
    }

    TipsPrefs tipsPrefs() {
      return prefsManagerImplProvider.get();
    }

    SetWelcomeTooltipWasShownInteractor setWelcomeTooltipWasShownInteractor() {
      return new SetWelcomeTooltipWasShownInteractor(tipsPrefs());
    }

    GetLocalWorkoutsCompletedCountInteractor getLocalWorkoutsCompletedCountInteractor() {
      return new GetLocalWorkoutsCompletedCountInteractor(workoutsRepository());
    }

    IsWelcomeTipsEnabledInteractor isWelcomeTipsEnabledInteractor() {
      return new IsWelcomeTipsEnabledInteractor(featureFlagsRemoteConfig());
    }

    NeedShowWeeklyGoalTipFlowInteractor needShowWeeklyGoalTipFlowInteractor() {
      return new NeedShowWeeklyGoalTipFlowInteractor(tipsPrefs(), debugPreferencesManager(), getLocalWorkoutsCompletedCountInteractor(), isWelcomeTipsEnabledInteractor());
    }

    NeedShowChangeExerciseTipFlowInteractor needShowChangeExerciseTipFlowInteractor() {
      return new NeedShowChangeExerciseTipFlowInteractor(tipsPrefs(), debugPreferencesManager(), getLocalWorkoutsCompletedCountInteractor(), isWelcomeTipsEnabledInteractor());
    }

    NeedShowPlanSettingsTipFlowInteractor needShowPlanSettingsTipFlowInteractor() {
      return new NeedShowPlanSettingsTipFlowInteractor(tipsPrefs(), prefsManagerImplProvider.get(), debugPreferencesManager(), getLocalWorkoutsCompletedCountInteractor(), isWelcomeTipsEnabledInteractor());
    }

    NeedShowMuscleRecoveryTipFlowInteractor needShowMuscleRecoveryTipFlowInteractor() {
      return new NeedShowMuscleRecoveryTipFlowInteractor(tipsPrefs(), prefsManagerImplProvider.get(), debugPreferencesManager(), getLocalWorkoutsCompletedCountInteractor(), isWelcomeTipsEnabledInteractor());
    }

    GetShownTipsCountInteractor getShownTipsCountInteractor() {
      return new GetShownTipsCountInteractor(tipsPrefs());
    }

    SignInInteractor signInInteractor() {
      return new SignInInteractor(userRepository(), prefsManagerImplProvider.get(), updateUserInteractor(), getUserInteractor(), workoutDaysCountCanBeUsedAsWeeklyGoalInteractor(), initProgressBarAdoptionDateInteractor(), fetchEquipmentsInteractor(), resolveEdutainmentTestVariantsInteractor());
    }

    SyncUserFirebaseTokenInteractor syncUserFirebaseTokenInteractor() {
      return new SyncUserFirebaseTokenInteractor(updateUserInteractor(), prefsManagerImplProvider.get());
    }

    CoursesRepository coursesRepository() {
      return coursesRepositoryImplProvider.get();
    }

    IsDailyTipsFeatureEnabledInteractor isDailyTipsFeatureEnabledInteractor() {
      return new IsDailyTipsFeatureEnabledInteractor(featureFlagsRemoteConfig(), edutainmentRepository());
    }

    IsMealPlanEnableInteractor isMealPlanEnableInteractor() {
      return new IsMealPlanEnableInteractor(getUserFeaturesInteractor());
    }

    IsProgressSectionTabEnableInteractor isProgressSectionTabEnableInteractor() {
      return new IsProgressSectionTabEnableInteractor(featureFlagsRemoteConfig());
    }

    IsWeeklyRecapFeatureOnInteractor isWeeklyRecapFeatureOnInteractor() {
      return new IsWeeklyRecapFeatureOnInteractor(featureFlagsRemoteConfig());
    }

    ProgressSectionRepository progressSectionRepository() {
      return progressSectionRepositoryImplProvider.get();
    }

    IsWeeklyRecapAvailableInteractor isWeeklyRecapAvailableInteractor() {
      return new IsWeeklyRecapAvailableInteractor(isWeeklyRecapFeatureOnInteractor(), progressSectionRepository(), new GetWeeklyRecapDatesInteractor());
    }

    IsDayForShowingWeeklyRecapOnPlanInteractor isDayForShowingWeeklyRecapOnPlanInteractor() {
      return new IsDayForShowingWeeklyRecapOnPlanInteractor(debugPreferencesManager());
    }

    IsWeeklyRecapDialogWasShowedInteractor isWeeklyRecapDialogWasShowedInteractor() {
      return new IsWeeklyRecapDialogWasShowedInteractor(progressSectionRepository(), new GetWeeklyRecapDatesInteractor(), debugPreferencesManager());
    }

    ShouldShowWeeklyRecapOnPlanInteractor shouldShowWeeklyRecapOnPlanInteractor() {
      return new ShouldShowWeeklyRecapOnPlanInteractor(isWeeklyRecapAvailableInteractor(), isDayForShowingWeeklyRecapOnPlanInteractor(), isWeeklyRecapDialogWasShowedInteractor());
    }

    ShowProgressSectionTabBadgeInteractor showProgressSectionTabBadgeInteractor() {
      return new ShowProgressSectionTabBadgeInteractor(progressSectionRepository());
    }

    SetWeeklyRecapDialogWasShowedInteractor setWeeklyRecapDialogWasShowedInteractor() {
      return new SetWeeklyRecapDialogWasShowedInteractor(progressSectionRepository(), new GetWeeklyRecapDatesInteractor());
    }

    IsCreateTabEnabledInteractor isCreateTabEnabledInteractor() {
      return new IsCreateTabEnabledInteractor(featureFlagsRemoteConfig());
    }

    ValidateBillingProductsInteractor validateBillingProductsInteractor() {
      return BillingViewModelsModule_ProvideValidateBillingProductsInteractorFactory.provideValidateBillingProductsInteractor(provideBillingManagerProvider.get(), provideSubscriptionManagerClientProvider.get());
    }

    TestaniaValidator testaniaValidator() {
      return new TestaniaValidator(validateBillingProductsInteractor(), debugPreferencesManager());
    }

    TestaniaImpl testaniaImpl() {
      return TestaniaModule_ProvideTestaniaFactory.provideTestania(testaniaModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), testaniaValidator());
    }

    JsonScreenConfigMapper jsonScreenConfigMapper() {
      return new JsonScreenConfigMapper(new ControlOptionMapper(), new ComponentMapper());
    }

    TestaniaFlowMapper testaniaFlowMapper() {
      return new TestaniaFlowMapper(new ScreenConfigMapper(), jsonScreenConfigMapper());
    }

    GetBillingCurrencyCodeInteractor getBillingCurrencyCodeInteractor() {
      return BillingViewModelsModule_ProvideGetBillingCurrencyCodeInteractorFactory.provideGetBillingCurrencyCodeInteractor(provideBillingManagerProvider.get());
    }

    GetOnBoardingFlowInteractor getOnBoardingFlowInteractor() {
      return new GetOnBoardingFlowInteractor(testaniaImpl(), testaniaFlowMapper(), debugPreferencesManager(), prefsManagerImplProvider.get(), debugPrefsManager(), getBillingCurrencyCodeInteractor());
    }

    ScheduleClearCacheWorkerInteractor scheduleClearCacheWorkerInteractor() {
      return new ScheduleClearCacheWorkerInteractor((WorkManagerHelper) (((Provider) (workManagerHelperImplProvider)).get()));
    }

    SyncUserInteractor syncUserInteractor() {
      return new SyncUserInteractor(userRepository());
    }

    RateUsInteractor rateUsInteractor() {
      return new RateUsInteractor(rateUsPrefs(), prefsManagerImplProvider.get());
    }

    IncreaseActiveDayInteractor increaseActiveDayInteractor() {
      return NpsModule_ProvideIncreaseActiveDayInteractorFactory.provideIncreaseActiveDayInteractor(npsModule, provideNpsFactoryProvider.get());
    }

    NeedToShowNpsInteractor needToShowNpsInteractor() {
      return NpsModule_ProvideNeedToShowNpsInteractorFactory.provideNeedToShowNpsInteractor(npsModule, provideNpsFactoryProvider.get());
    }

    NpsNewUserInteractor npsNewUserInteractor() {
      return new NpsNewUserInteractor(userPrefs(), increaseActiveDayInteractor(), needToShowNpsInteractor());
    }

    PrepareStoriesImagesInteractor prepareStoriesImagesInteractor() {
      return new PrepareStoriesImagesInteractor(multimediaRepositoryImplProvider.get(), (WorkManagerHelper) (((Provider) (workManagerHelperImplProvider)).get()));
    }

    LegalPoliciesRemoteConfig legalPoliciesRemoteConfig() {
      return legalPoliciesRemoteConfigImplProvider.get();
    }

    SetDateAcceptPoliciesInteractor setDateAcceptPoliciesInteractor() {
      return new SetDateAcceptPoliciesInteractor(prefsManagerImplProvider.get());
    }

    IsUserPaidFlowInteractor isUserPaidFlowInteractor() {
      return new IsUserPaidFlowInteractor(getUserFeaturesInteractor());
    }

    GetLegalPoliciesConfigInteractor getLegalPoliciesConfigInteractor() {
      return new GetLegalPoliciesConfigInteractor(legalPoliciesRemoteConfig(), getUserInteractor(), setDateAcceptPoliciesInteractor(), prefsManagerImplProvider.get(), provideAnalyticsTrackerProvider.get(), isUserPaidFlowInteractor());
    }

    TrackUserFeaturesInteractor trackUserFeaturesInteractor() {
      return new TrackUserFeaturesInteractor(getUserFeaturesInteractor(), prefsManagerImplProvider.get(), provideAnalyticsManagerProvider.get());
    }

    StartLoadAudioTracksWorkerInteractor startLoadAudioTracksWorkerInteractor() {
      return new StartLoadAudioTracksWorkerInteractor(multimediaRepositoryImplProvider.get(), (WorkManagerHelper) (((Provider) (workManagerHelperImplProvider)).get()));
    }

    TryTrackDisplayMetricsInteractor tryTrackDisplayMetricsInteractor() {
      return new TryTrackDisplayMetricsInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), prefsManagerImplProvider.get(), provideAnalyticsTrackerProvider.get());
    }

    ScheduleFirstRemindersSettingsSyncInteractor scheduleFirstRemindersSettingsSyncInteractor() {
      return new ScheduleFirstRemindersSettingsSyncInteractor(remindersSettingsRepositoryImplProvider.get(), (WorkManagerHelper) (((Provider) (workManagerHelperImplProvider)).get()));
    }

    GetEquipsSelectedInteractor getEquipsSelectedInteractor() {
      return new GetEquipsSelectedInteractor(equipmentRepository());
    }

    GetAllEquipsInteractor getAllEquipsInteractor() {
      return new GetAllEquipsInteractor(equipmentRepository());
    }

    IsUserHasAccessToFeatureInteractor isUserHasAccessToFeatureInteractor() {
      return new IsUserHasAccessToFeatureInteractor(getUserFeaturesInteractor());
    }

    GetDynamicPlanWorkoutsByDateInteractor getDynamicPlanWorkoutsByDateInteractor() {
      return new GetDynamicPlanWorkoutsByDateInteractor(resourcesProvider(), workoutsRepository(), isFemaleFlowInteractor(), getEquipsSelectedInteractor(), getAllEquipsInteractor(), InteractorModule_ProvideCalcEquipsHashInteractorFactory.provideCalcEquipsHashInteractor(), isUserHasAccessToFeatureInteractor(), new GetAvailableBodyPartsForSelectedEquipsInteractor());
    }

    SetPendingPersonalDetailsInteractor setPendingPersonalDetailsInteractor() {
      return new SetPendingPersonalDetailsInteractor(prefsManagerImplProvider.get());
    }

    GetDeepLinkActionInteractor getDeepLinkActionInteractor() {
      return new GetDeepLinkActionInteractor(isMealPlanEnableInteractor(), getChallengeByIdInteractor(), refreshChallengesInteractor(), getDynamicPlanWorkoutsByDateInteractor(), isDailyTipsFeatureEnabledInteractor(), setPendingChallengeInteractor(), setPendingPersonalDetailsInteractor(), isCreateTabEnabledInteractor());
    }

    SyncEdutainmentPlansIfNeededInteractor syncEdutainmentPlansIfNeededInteractor() {
      return new SyncEdutainmentPlansIfNeededInteractor(edutainmentRepository(), isMealPlanEnableInteractor());
    }

    NeedShowFreemiumUnlockInteractor needShowFreemiumUnlockInteractor() {
      return new NeedShowFreemiumUnlockInteractor(getUserFlowInteractor(), isUserPaidFlowInteractor());
    }

    NeedShowFreemiumUnlock2Interactor needShowFreemiumUnlock2Interactor() {
      return new NeedShowFreemiumUnlock2Interactor(freemiumUnlockRemoteConfig());
    }

    IsExpiredFreemiumUnlock2Interactor isExpiredFreemiumUnlock2Interactor() {
      return new IsExpiredFreemiumUnlock2Interactor(prefsManagerImplProvider.get());
    }

    RecipeRatingDao recipeRatingDao() {
      return DataSourceModule_ProvideRecipeRatingDaoFactory.provideRecipeRatingDao(providePersistenceDatabaseProvider.get());
    }

    RecipeRepository recipeRepository() {
      return recipeRepositoryImplProvider.get();
    }

    SendRecipeRatingInteractor sendRecipeRatingInteractor() {
      return new SendRecipeRatingInteractor(recipeRepository());
    }

    RecipeHasRatingInteractor recipeHasRatingInteractor() {
      return new RecipeHasRatingInteractor(recipeRepository());
    }

    SkipUpdatedProgressBarPopupInteractor skipUpdatedProgressBarPopupInteractor() {
      return new SkipUpdatedProgressBarPopupInteractor(prefsManagerImplProvider.get());
    }

    SignUpInteractor signUpInteractor() {
      return new SignUpInteractor(userRepository(), new SignUpRequestMapper(), userPrefs(), prefsManagerImplProvider.get(), prefsManagerImplProvider.get(), initProgressBarAdoptionDateInteractor(), skipUpdatedProgressBarPopupInteractor(), fetchEquipmentsInteractor(), resolveEdutainmentTestVariantsInteractor());
    }

    GetUserByTokenInteractor getUserByTokenInteractor() {
      return new GetUserByTokenInteractor(userRepository(), workoutDaysCountCanBeUsedAsWeeklyGoalInteractor(), initProgressBarAdoptionDateInteractor());
    }

    GetFirebaseTokenInteractor getFirebaseTokenInteractor() {
      return new GetFirebaseTokenInteractor(permissionsManager());
    }

    RefreshFirebaseTokenInteractor refreshFirebaseTokenInteractor() {
      return new RefreshFirebaseTokenInteractor(prefsManagerImplProvider.get(), syncUserFirebaseTokenInteractor(), getFirebaseTokenInteractor());
    }

    GetOrInitInstallDateInteractor getOrInitInstallDateInteractor() {
      return new GetOrInitInstallDateInteractor(prefsManagerImplProvider.get());
    }

    GetStartScreenVariantInteractor getStartScreenVariantInteractor() {
      return new GetStartScreenVariantInteractor(prefsManagerImplProvider.get());
    }

    ShouldUseOldAuthTypeFlowInteractor shouldUseOldAuthTypeFlowInteractor() {
      return new ShouldUseOldAuthTypeFlowInteractor(prefsManagerImplProvider.get());
    }

    GuidesRepository guidesRepository() {
      return guidesRepositoryImplProvider.get();
    }

    SendGuidesToEmailInteractor sendGuidesToEmailInteractor() {
      return new SendGuidesToEmailInteractor(guidesRepository(), featureFlagsRemoteConfig());
    }

    WasOpenedPlanSettingsFlowInteractor wasOpenedPlanSettingsFlowInteractor() {
      return new WasOpenedPlanSettingsFlowInteractor(prefsManagerImplProvider.get());
    }

    SetWasOpenedPlanSettingsInteractor setWasOpenedPlanSettingsInteractor() {
      return new SetWasOpenedPlanSettingsInteractor(prefsManagerImplProvider.get());
    }

    SetWasOpenedRecoveryInteractor setWasOpenedRecoveryInteractor() {
      return new SetWasOpenedRecoveryInteractor(prefsManagerImplProvider.get());
    }

    IsRecoveryFeatureActiveInteractor isRecoveryFeatureActiveInteractor() {
      return new IsRecoveryFeatureActiveInteractor(featureFlagsRemoteConfig());
    }

    GetUpdatedProgressBarAdoptionDateFlowInteractor getUpdatedProgressBarAdoptionDateFlowInteractor(
        ) {
      return new GetUpdatedProgressBarAdoptionDateFlowInteractor(prefsManagerImplProvider.get());
    }

    GetFirstDayOfWeekFlowInteractor getFirstDayOfWeekFlowInteractor() {
      return new GetFirstDayOfWeekFlowInteractor(prefsManagerImplProvider.get());
    }

    GetUserProgressPointsCountFlowInteractor getUserProgressPointsCountFlowInteractor() {
      return new GetUserProgressPointsCountFlowInteractor(workoutsRepository());
    }

    SetGoalTooltipWasShownInteractor setGoalTooltipWasShownInteractor() {
      return new SetGoalTooltipWasShownInteractor(prefsManagerImplProvider.get());
    }

    NeedShowRedDotRecoveryFlowInteractor needShowRedDotRecoveryFlowInteractor() {
      return new NeedShowRedDotRecoveryFlowInteractor(prefsManagerImplProvider.get(), featureFlagsRemoteConfig());
    }

    GetStreakInfoFlowInteractor getStreakInfoFlowInteractor() {
      return new GetStreakInfoFlowInteractor(workoutsRepository(), featureFlagsRemoteConfig());
    }

    ShouldShowNewStreakInfoPopupInteractor shouldShowNewStreakInfoPopupInteractor() {
      return new ShouldShowNewStreakInfoPopupInteractor(featureFlagsRemoteConfig(), getWorkoutsCompletedCountInteractor(), prefsManagerImplProvider.get());
    }

    CheckSkippedMainWorkoutsInteractor checkSkippedMainWorkoutsInteractor() {
      return new CheckSkippedMainWorkoutsInteractor(workoutsRepository(), getUserInteractor(), trySyncPlanCardEdutainmentArticlesInteractor());
    }

    ShouldShowObeseBeginnersPlanInteractor shouldShowObeseBeginnersPlanInteractor() {
      return new ShouldShowObeseBeginnersPlanInteractor(featureFlagsRemoteConfig(), prefsManagerImplProvider.get(), getUserInteractor(), getUserFeaturesInteractor());
    }

    StepsCountInteractor stepsCountInteractor() {
      return new StepsCountInteractor(pedometerRepository());
    }

    NeedShowFreemiumUnlockForWorkoutInteractor needShowFreemiumUnlockForWorkoutInteractor() {
      return new NeedShowFreemiumUnlockForWorkoutInteractor(getFirstWorkoutCompletedFlowInteractor(), needShowFreemiumUnlockInteractor());
    }

    SetPromoAlreadyShownInteractor setPromoAlreadyShownInteractor() {
      return new SetPromoAlreadyShownInteractor(prefsManagerImplProvider.get());
    }

    IsFreemiumUnlock1PromoShownInteractor isFreemiumUnlock1PromoShownInteractor() {
      return new IsFreemiumUnlock1PromoShownInteractor(prefsManagerImplProvider.get());
    }

    GetInstallDateInteractor getInstallDateInteractor() {
      return new GetInstallDateInteractor(prefsManagerImplProvider.get());
    }

    IsFirstWorkoutV3Interactor isFirstWorkoutV3Interactor() {
      return new IsFirstWorkoutV3Interactor(featureFlagsRemoteConfig(), getFirstWorkoutCompletedFlowInteractor());
    }

    IsCustomWorkoutCardFeatureEnabledInteractor isCustomWorkoutCardFeatureEnabledInteractor() {
      return new IsCustomWorkoutCardFeatureEnabledInteractor(featureFlagsRemoteConfig());
    }

    NeedShowChangeWorkoutTipFlowInteractor needShowChangeWorkoutTipFlowInteractor() {
      return new NeedShowChangeWorkoutTipFlowInteractor(tipsPrefs(), debugPreferencesManager(), getLocalWorkoutsCompletedCountInteractor(), isWelcomeTipsEnabledInteractor(), isCustomWorkoutCardFeatureEnabledInteractor());
    }

    IsExtrasEnabledInteractor isExtrasEnabledInteractor() {
      return new IsExtrasEnabledInteractor(featureFlagsRemoteConfig());
    }

    PlanPrefsManager planPrefsManager() {
      return prefsManagerImplProvider.get();
    }

    GetCustomWorkoutCardPositionInteractor getCustomWorkoutCardPositionInteractor() {
      return new GetCustomWorkoutCardPositionInteractor(planPrefsManager(), workoutsRepository(), isCustomWorkoutCardFeatureEnabledInteractor());
    }

    GetShowWorkoutByIdItemInteractor getShowWorkoutByIdItemInteractor() {
      return new GetShowWorkoutByIdItemInteractor(debugPreferencesManager());
    }

    SetArticleShownDateTimeIfPossibleInteractor setArticleShownDateTimeIfPossibleInteractor() {
      return new SetArticleShownDateTimeIfPossibleInteractor(edutainmentRepository());
    }

    SetWasShownCompletedObChecklistInteractor setWasShownCompletedObChecklistInteractor() {
      return new SetWasShownCompletedObChecklistInteractor(prefsManagerImplProvider.get());
    }

    WasShownCompletedObChecklistInteractor wasShownCompletedObChecklistInteractor() {
      return new WasShownCompletedObChecklistInteractor(prefsManagerImplProvider.get());
    }

    GetObChecklistFlowInteractor getObChecklistFlowInteractor() {
      return new GetObChecklistFlowInteractor(setWasShownCompletedObChecklistInteractor(), getWorkoutsCompletedCountInteractor(), featureFlagsRemoteConfig(), getUserFlowInteractor(), wasShownCompletedObChecklistInteractor(), prefsManagerImplProvider.get());
    }

    GetEquipsSelectedPerMethodInteractor getEquipsSelectedPerMethodInteractor() {
      return new GetEquipsSelectedPerMethodInteractor(equipmentRepository());
    }

    IsSetupCompletedForEquipsFlowInteractor isSetupCompletedForEquipsFlowInteractor() {
      return new IsSetupCompletedForEquipsFlowInteractor(prefsManagerImplProvider.get());
    }

    SetEquipsSetupCompletedInteractor setEquipsSetupCompletedInteractor() {
      return new SetEquipsSetupCompletedInteractor(prefsManagerImplProvider.get());
    }

    SetMainWorkoutSetupCompletedInteractor setMainWorkoutSetupCompletedInteractor() {
      return new SetMainWorkoutSetupCompletedInteractor(prefsManagerImplProvider.get());
    }

    UpdatePlanSettingsMorningRoutineInteractor updatePlanSettingsMorningRoutineInteractor() {
      return new UpdatePlanSettingsMorningRoutineInteractor(planSettingsRepository(), resetWorkoutsLastSyncTimeInteractor());
    }

    DeleteWorkoutRecommendationsInteractor deleteWorkoutRecommendationsInteractor() {
      return new DeleteWorkoutRecommendationsInteractor(workoutsRepository());
    }

    HideProgressSectionTabBadgeInteractor hideProgressSectionTabBadgeInteractor() {
      return new HideProgressSectionTabBadgeInteractor(progressSectionRepository());
    }

    GetCurrentStreakPeriodInteractor getCurrentStreakPeriodInteractor() {
      return new GetCurrentStreakPeriodInteractor(getStreakInfoFlowInteractor());
    }

    GetUserStatisticDataInteractor getUserStatisticDataInteractor() {
      return new GetUserStatisticDataInteractor(progressSectionRepository(), getCurrentStreakPeriodInteractor(), getUserInteractor());
    }

    IsGymUsersBannerVisibleInteractor isGymUsersBannerVisibleInteractor() {
      return new IsGymUsersBannerVisibleInteractor(getUserInteractor(), prefsManagerImplProvider.get());
    }

    SetGymUsersBannerShownInteractor setGymUsersBannerShownInteractor() {
      return new SetGymUsersBannerShownInteractor(prefsManagerImplProvider.get());
    }

    GetWeeklyRecapInteractor getWeeklyRecapInteractor() {
      return new GetWeeklyRecapInteractor(progressSectionRepository());
    }

    GetWeeklyRecapCalendarInteractor getWeeklyRecapCalendarInteractor() {
      return new GetWeeklyRecapCalendarInteractor(progressSectionRepository(), getUserStatisticDataInteractor());
    }

    IsWeeklyRecapTutorialShownInteractor isWeeklyRecapTutorialShownInteractor() {
      return new IsWeeklyRecapTutorialShownInteractor(progressSectionRepository());
    }

    SetWeeklyRecapTutorialShownInteractor setWeeklyRecapTutorialShownInteractor() {
      return new SetWeeklyRecapTutorialShownInteractor(progressSectionRepository());
    }

    GetWorkoutDetailsInteractor getWorkoutDetailsInteractor() {
      return new GetWorkoutDetailsInteractor(progressSectionRepository());
    }

    GetRandomImagesByCategoryInteractor getRandomImagesByCategoryInteractor() {
      return new GetRandomImagesByCategoryInteractor(multimediaRepositoryImplProvider.get());
    }

    GetImageForWorkoutInteractor getImageForWorkoutInteractor() {
      return new GetImageForWorkoutInteractor(isFemaleFlowInteractor(), getRandomImagesByCategoryInteractor());
    }

    SetWeeklyRecapWasShownInteractor setWeeklyRecapWasShownInteractor() {
      return new SetWeeklyRecapWasShownInteractor(prefsManagerImplProvider.get());
    }

    IsWeeklyRecapAlreadyShownInteractor isWeeklyRecapAlreadyShownInteractor() {
      return new IsWeeklyRecapAlreadyShownInteractor(prefsManagerImplProvider.get());
    }

    WasWeeklyRecapShownInteractor wasWeeklyRecapShownInteractor() {
      return new WasWeeklyRecapShownInteractor(featureFlagsRemoteConfig(), shouldShowObeseBeginnersPlanInteractor(), isWeeklyRecapAlreadyShownInteractor());
    }

    SetRecoveryIntroWasOpenedInteractor setRecoveryIntroWasOpenedInteractor() {
      return new SetRecoveryIntroWasOpenedInteractor(prefsManagerImplProvider.get());
    }

    WasOpenedRecoveryIntroInteractor wasOpenedRecoveryIntroInteractor() {
      return new WasOpenedRecoveryIntroInteractor(prefsManagerImplProvider.get());
    }

    GetUserWorkloadInteractor getUserWorkloadInteractor() {
      return new GetUserWorkloadInteractor(workoutsRepository(), new UserWorkloadApiMapper(), prefsManagerImplProvider.get());
    }

    GetDateOfLastCompletedWorkoutInteractor getDateOfLastCompletedWorkoutInteractor() {
      return new GetDateOfLastCompletedWorkoutInteractor(workoutsRepository());
    }

    SetHealthRestrictionsVisitedInteractor setHealthRestrictionsVisitedInteractor() {
      return new SetHealthRestrictionsVisitedInteractor(healthRestrictionsPrefsManager());
    }

    UserHasWebSubscriptionInteractor userHasWebSubscriptionInteractor() {
      return new UserHasWebSubscriptionInteractor(userRepository());
    }

    HasPaidFeaturesInteractor hasPaidFeaturesInteractor() {
      return new HasPaidFeaturesInteractor(getUserFeaturesInteractor());
    }

    ShowSubscriptionManagementItemInteractor showSubscriptionManagementItemInteractor() {
      return new ShowSubscriptionManagementItemInteractor(featureFlagsRemoteConfig(), getUserInteractor(), hasPaidFeaturesInteractor());
    }

    ShouldShowGenderSwitchInteractor shouldShowGenderSwitchInteractor() {
      return new ShouldShowGenderSwitchInteractor(featureFlagsRemoteConfig(), debugPreferencesManager());
    }

    GetPendingPersonalDetailsInteractor getPendingPersonalDetailsInteractor() {
      return new GetPendingPersonalDetailsInteractor(prefsManagerImplProvider.get());
    }

    IsPersonalDetailsScreenV2FeatureOnInteractor isPersonalDetailsScreenV2FeatureOnInteractor() {
      return new IsPersonalDetailsScreenV2FeatureOnInteractor(featureFlagsRemoteConfig(), featureTogglesManager());
    }

    IsVoiceoverSettingEnabledInteractor isVoiceoverSettingEnabledInteractor() {
      return new IsVoiceoverSettingEnabledInteractor(prefsManagerImplProvider.get());
    }

    SetVoiceoverEnabledInteractor setVoiceoverEnabledInteractor() {
      return new SetVoiceoverEnabledInteractor(prefsManagerImplProvider.get());
    }

    GetFormedContactUsUrlInteractor getFormedContactUsUrlInteractor() {
      return new GetFormedContactUsUrlInteractor(getUserInteractor());
    }

    DeleteLocalReminderSettingsInteractor deleteLocalReminderSettingsInteractor() {
      return new DeleteLocalReminderSettingsInteractor(remindersSettingsRepositoryImplProvider.get());
    }

    DeleteLocalProgressSectionDataInteractor deleteLocalProgressSectionDataInteractor() {
      return new DeleteLocalProgressSectionDataInteractor(progressSectionRepository());
    }

    DeletePersonalDataInteractor deletePersonalDataInteractor() {
      return new DeletePersonalDataInteractor(userRepository(), testaniaImpl(), deleteLocalReminderSettingsInteractor(), deleteLocalProgressSectionDataInteractor());
    }

    GetGuideFilePathInteractor getGuideFilePathInteractor() {
      return new GetGuideFilePathInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    DownloadFileInteractor downloadFileInteractor() {
      return new DownloadFileInteractor(provideFileManagerProvider.get());
    }

    IsFileCachedInteractor isFileCachedInteractor() {
      return new IsFileCachedInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideFileManagerProvider.get());
    }

    FetchGuidesInteractor fetchGuidesInteractor() {
      return new FetchGuidesInteractor(isFileCachedInteractor(), guidesRepository());
    }

    SyncReminderSettingsInteractor syncReminderSettingsInteractor() {
      return new SyncReminderSettingsInteractor(remindersSettingsRepositoryImplProvider.get(), scheduleLocalRemindersInteractor());
    }

    UpdateStepGoalInteractor updateStepGoalInteractor() {
      return InteractorModule_ProvideUpdateStepGoalInteractorFactory.provideUpdateStepGoalInteractor(pedometerRepository());
    }

    GetImagesByCategoryInteractor getImagesByCategoryInteractor() {
      return new GetImagesByCategoryInteractor(multimediaRepositoryImplProvider.get());
    }

    WorkoutVideoGenerator workoutVideoGenerator() {
      return new WorkoutVideoGenerator(filesManagerProvider.get(), ToolsModule_ProvideFfmpegFactory.provideFfmpeg(toolsModule));
    }

    IsTipsVoiceoverEnabledInteractor isTipsVoiceoverEnabledInteractor() {
      return new IsTipsVoiceoverEnabledInteractor(featureFlagsRemoteConfig(), isVoiceoverSettingEnabledInteractor());
    }

    ClearGeneratedVideosInteractor clearGeneratedVideosInteractor() {
      return new ClearGeneratedVideosInteractor(filesManagerProvider.get());
    }

    ModifyVideoInteractor modifyVideoInteractor() {
      return new ModifyVideoInteractor(workoutVideoGenerator(), multimediaRepositoryImplProvider.get(), isVoiceoverSettingEnabledInteractor(), filesManagerProvider.get(), isTipsVoiceoverEnabledInteractor(), clearGeneratedVideosInteractor());
    }

    UploadCompletionsInWorkManagerInteractor uploadCompletionsInWorkManagerInteractor() {
      return new UploadCompletionsInWorkManagerInteractor((WorkManagerHelper) (((Provider) (workManagerHelperImplProvider)).get()));
    }

    CheckCompletedWorkoutsTriggersInteractor checkCompletedWorkoutsTriggersInteractor() {
      return new CheckCompletedWorkoutsTriggersInteractor(workoutsRepository(), prefsManagerImplProvider.get(), trySyncPlanCardEdutainmentArticlesInteractor());
    }

    SetWorkoutCompletedInteractor setWorkoutCompletedInteractor() {
      return new SetWorkoutCompletedInteractor(workoutsRepository(), prefsManagerImplProvider.get(), uploadCompletionsInWorkManagerInteractor(), resetWorkoutsLastSyncTimeInteractor(), syncWorkoutsCompletesInteractor(), refreshChallengesInteractor(), checkCompletedWorkoutsTriggersInteractor(), featureFlagsRemoteConfig());
    }

    MatchWorkoutWithVideoAndAudioInteractor matchWorkoutWithVideoAndAudioInteractor() {
      return new MatchWorkoutWithVideoAndAudioInteractor(workoutsRepository());
    }

    GetPlayerVolumeEnabledInteractor getPlayerVolumeEnabledInteractor() {
      return new GetPlayerVolumeEnabledInteractor(prefsManagerImplProvider.get());
    }

    SetPlayerVolumeEnabledInteractor setPlayerVolumeEnabledInteractor() {
      return new SetPlayerVolumeEnabledInteractor(prefsManagerImplProvider.get());
    }

    LoadExerciseMediaInteractor loadExerciseMediaInteractor() {
      return new LoadExerciseMediaInteractor(multimediaRepositoryImplProvider.get(), ToolsModule_ProvideAppErrorLoggerFactory.provideAppErrorLogger(toolsModule));
    }

    WorkoutDataHolder workoutDataHolder() {
      return new WorkoutDataHolder(workoutsRepository());
    }

    SentStartWorkoutInfoInteractor sentStartWorkoutInfoInteractor() {
      return new SentStartWorkoutInfoInteractor(workoutsRepository());
    }

    GetWorkoutBuilderSettingsInteractor getWorkoutBuilderSettingsInteractor() {
      return new GetWorkoutBuilderSettingsInteractor(prefsManagerImplProvider.get());
    }

    SetWorkoutBuilderSettingsInteractor setWorkoutBuilderSettingsInteractor() {
      return new SetWorkoutBuilderSettingsInteractor(prefsManagerImplProvider.get());
    }

    UpdateWorkoutPlanSettingsInteractor updateWorkoutPlanSettingsInteractor() {
      return new UpdateWorkoutPlanSettingsInteractor(planSettingsRepository(), resetWorkoutsLastSyncTimeInteractor());
    }

    SaveWorkoutRecommendationInteractor saveWorkoutRecommendationInteractor() {
      return new SaveWorkoutRecommendationInteractor(workoutsRepository(), resetWorkoutsLastSyncTimeInteractor());
    }

    RemoveLocalWorkoutRecommendationByDateInteractor removeLocalWorkoutRecommendationByDateInteractor(
        ) {
      return new RemoveLocalWorkoutRecommendationByDateInteractor(workoutsRepository());
    }

    InvalidatePlanSettingsInteractor invalidatePlanSettingsInteractor() {
      return new InvalidatePlanSettingsInteractor(planSettingsRepository());
    }

    SetLastSelectedWorkoutMethodInteractor setLastSelectedWorkoutMethodInteractor() {
      return new SetLastSelectedWorkoutMethodInteractor(prefsManagerImplProvider.get());
    }

    GetRelatedExercisesInteractor getRelatedExercisesInteractor() {
      return new GetRelatedExercisesInteractor(workoutsRepository(), isFirstWorkoutV3Interactor());
    }

    MatchExerciseWithMediaInteractor matchExerciseWithMediaInteractor() {
      return new MatchExerciseWithMediaInteractor(workoutsRepository(), loadExerciseMediaInteractor());
    }

    ShouldShowStreakScreenAfterWorkoutInteractor shouldShowStreakScreenAfterWorkoutInteractor() {
      return new ShouldShowStreakScreenAfterWorkoutInteractor(featureFlagsRemoteConfig(), getStreakInfoFlowInteractor());
    }

    SetStopShowExerciseDetailsZoomTipInteractor setStopShowExerciseDetailsZoomTipInteractor() {
      return new SetStopShowExerciseDetailsZoomTipInteractor(prefsManagerImplProvider.get());
    }

    HandleWorkoutBlocksInteractor handleWorkoutBlocksInteractor() {
      return new HandleWorkoutBlocksInteractor(workoutsRepository(), new BuilderWorkoutMapper(), new ExercisesMapper(), isFirstWorkoutV3Interactor());
    }

    LoadCustomWorkoutDetailsInteractor loadCustomWorkoutDetailsInteractor() {
      return new LoadCustomWorkoutDetailsInteractor(workoutsRepository(), new ProcessCircuitsInWorkoutInteractor(), handleWorkoutBlocksInteractor());
    }

    BuildWorkoutInteractor buildWorkoutInteractor() {
      return new BuildWorkoutInteractor(workoutsRepository(), new ProcessCircuitsInWorkoutInteractor(), handleWorkoutBlocksInteractor());
    }

    GetChangeWorkoutPreviewTipClosedFlowInteractor getChangeWorkoutPreviewTipClosedFlowInteractor(
        ) {
      return new GetChangeWorkoutPreviewTipClosedFlowInteractor(prefsManagerImplProvider.get());
    }

    SetChangeWorkoutPreviewTipClosedInteractor setChangeWorkoutPreviewTipClosedInteractor() {
      return new SetChangeWorkoutPreviewTipClosedInteractor(prefsManagerImplProvider.get());
    }

    IsUpdatedPreviewV4Interactor isUpdatedPreviewV4Interactor() {
      return new IsUpdatedPreviewV4Interactor(featureFlagsRemoteConfig());
    }

    SchedulePrefetchExercisesImagesWorkerInteractor schedulePrefetchExercisesImagesWorkerInteractor(
        ) {
      return new SchedulePrefetchExercisesImagesWorkerInteractor((WorkManagerHelper) (((Provider) (workManagerHelperImplProvider)).get()));
    }

    ShouldShowNewHomePlayerInteractor shouldShowNewHomePlayerInteractor() {
      return new ShouldShowNewHomePlayerInteractor(featureFlagsRemoteConfig());
    }

    HasSomeFreeSpaceInteractor hasSomeFreeSpaceInteractor() {
      return new HasSomeFreeSpaceInteractor(multimediaRepositoryImplProvider.get());
    }

    SetPreviewVisitTimeInteractor setPreviewVisitTimeInteractor() {
      return new SetPreviewVisitTimeInteractor(planPrefsManager());
    }

    DownloadPersonalDataInteractor downloadPersonalDataInteractor() {
      return new DownloadPersonalDataInteractor(userRepository());
    }

    DeleteLocalPersonalDataInteractor deleteLocalPersonalDataInteractor() {
      return new DeleteLocalPersonalDataInteractor(userRepository(), retenoClient(), provideSubscriptionManagerClientProvider.get());
    }

    NotificationManagerCompat notificationManagerCompat() {
      return NotificationModule_ProvideNotificationManagerCompatFactory.provideNotificationManagerCompat(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    WorkoutsReminderReducer workoutsReminderReducer() {
      return new WorkoutsReminderReducer(provideFirstWorkoutStrategyProvider.get(), provideNotificationSchedulerProvider.get(), notificationManagerCompat());
    }

    AnalyticsTrackerMB analyticsTrackerMB() {
      return new AnalyticsTrackerMB(provideAnalyticsManagerProvider.get());
    }

    SetIsFirstWorkoutScheduledInteractor setIsFirstWorkoutScheduledInteractor() {
      return new SetIsFirstWorkoutScheduledInteractor(prefsManagerImplProvider.get());
    }

    GetUserPlannedMealsByDateFlowInteractor getUserPlannedMealsByDateFlowInteractor() {
      return MealPlannerModule_ProvideGetUserPlannedMealsByDateFlowInteractorFactory.provideGetUserPlannedMealsByDateFlowInteractor(provideMealPlannerFactoryProvider.get());
    }

    MealRepositoryImpl mealRepositoryImpl() {
      return new MealRepositoryImpl(provideApiServiceProvider.get(), providePersistenceDatabaseProvider.get(), new MealSettingsEntityMapper());
    }

    MealRepository mealRepository() {
      return mealRepositoryImpl();
    }

    ResetMealPlanInteractor resetMealPlanInteractor() {
      return MealPlannerModule_ProvideResetMealPlanInteractorFactory.provideResetMealPlanInteractor(provideMealPlannerFactoryProvider.get());
    }

    SaveMealSettingsInteractor saveMealSettingsInteractor() {
      return new SaveMealSettingsInteractor(mealRepository(), resetMealPlanInteractor());
    }

    GetUserMealSettingsFlowInteractor getUserMealSettingsFlowInteractor() {
      return new GetUserMealSettingsFlowInteractor(mealRepository());
    }

    SendTemporaryPassInteractor sendTemporaryPassInteractor() {
      return new SendTemporaryPassInteractor(userRepository());
    }

    InitStartScreenVariantInteractor initStartScreenVariantInteractor() {
      return new InitStartScreenVariantInteractor(prefsManagerImplProvider.get());
    }

    NetworkStateManager networkStateManager() {
      return ToolsModule_ProvideNetworkStateManagerFactory.provideNetworkStateManager(toolsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    UpdatePushAccessInRemindersSettingsInteractor updatePushAccessInRemindersSettingsInteractor() {
      return new UpdatePushAccessInRemindersSettingsInteractor(remindersSettingsRepositoryImplProvider.get(), (WorkManagerHelper) (((Provider) (workManagerHelperImplProvider)).get()));
    }

    ClearWeeklyRecapInteractor clearWeeklyRecapInteractor() {
      return new ClearWeeklyRecapInteractor(progressSectionRepository());
    }

    DeleteLocalNpsDataInteractor deleteLocalNpsDataInteractor() {
      return NpsModule_ProvideDeleteLocalNpsDataInteractorFactory.provideDeleteLocalNpsDataInteractor(npsModule, provideNpsFactoryProvider.get());
    }

    GetCurrentActiveDayFlowInteractor getCurrentActiveDayFlowInteractor() {
      return NpsModule_ProvideGetCurrentActiveDayInteractorFactory.provideGetCurrentActiveDayInteractor(npsModule, provideNpsFactoryProvider.get());
    }

    GetPeriodInteractor getPeriodInteractor() {
      return NpsModule_ProvideGetPeriodInteractorFactory.provideGetPeriodInteractor(npsModule, provideNpsFactoryProvider.get());
    }

    GetFeatureFlagsKeysInteractor getFeatureFlagsKeysInteractor() {
      return new GetFeatureFlagsKeysInteractor(featureFlagsRemoteConfig());
    }

    OverrideFeatureFlagLocalValueInteractor overrideFeatureFlagLocalValueInteractor() {
      return new OverrideFeatureFlagLocalValueInteractor(prefsManagerImplProvider.get());
    }

    StepsFlowInteractor stepsFlowInteractor() {
      return new StepsFlowInteractor(pedometerRepository(), MapperModule_ProvideDailyStepsMapperFactory.provideDailyStepsMapper());
    }

    GetFeatureFlagValueFlowInteractor getFeatureFlagValueFlowInteractor() {
      return new GetFeatureFlagValueFlowInteractor(featureFlagsRemoteConfig(), debugPreferencesManager());
    }

    GetFeatureFlagValueInteractor getFeatureFlagValueInteractor() {
      return new GetFeatureFlagValueInteractor(featureFlagsRemoteConfig(), debugPreferencesManager());
    }

    SetIntroExerciseFlowWasPassedInteractor setIntroExerciseFlowWasPassedInteractor() {
      return new SetIntroExerciseFlowWasPassedInteractor(prefsManagerImplProvider.get());
    }

    SetShouldSkipIntroExerciseFlowInteractor setShouldSkipIntroExerciseFlowInteractor() {
      return new SetShouldSkipIntroExerciseFlowInteractor(prefsManagerImplProvider.get());
    }

    IsWarmWelcome20FlagEnabledInteractor isWarmWelcome20FlagEnabledInteractor() {
      return new IsWarmWelcome20FlagEnabledInteractor(featureFlagsRemoteConfig());
    }

    GetPlanIntroNameResIdInteractor getPlanIntroNameResIdInteractor() {
      return new GetPlanIntroNameResIdInteractor(getUserInteractor());
    }

    GetPlanHeaderResIdInteractor getPlanHeaderResIdInteractor() {
      return new GetPlanHeaderResIdInteractor(getUserInteractor());
    }

    GetImagePathKeyInteractor getImagePathKeyInteractor() {
      return new GetImagePathKeyInteractor(getUserInteractor());
    }

    IsFirstWorkoutFlagEnabledInteractor isFirstWorkoutFlagEnabledInteractor() {
      return new IsFirstWorkoutFlagEnabledInteractor(featureFlagsRemoteConfig(), debugPreferencesManager());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final NpsModule npsModuleParam, final TestaniaModule testaniaModuleParam,
        final ToolsModule toolsModuleParam) {
      this.prefsManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<PrefsManagerImpl>(singletonCImpl, 5));
      this.apiHeadersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ApiHeadersInterceptor>(singletonCImpl, 4));
      this.provideAppsflyerUdlHandlerProvider = DoubleCheck.provider(new SwitchingProvider<AppsflyerUdlHandler>(singletonCImpl, 8));
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 7));
      this.errorIntoAnalyticInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ErrorIntoAnalyticInterceptor>(singletonCImpl, 6));
      this.provideNetworkManagerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkManager>(singletonCImpl, 10));
      this.errorInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ErrorInterceptor>(singletonCImpl, 9));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 2));
      this.providePersistenceDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PersistenceDatabase>(singletonCImpl, 11));
      this.filesManagerProvider = DoubleCheck.provider(new SwitchingProvider<FilesManager>(singletonCImpl, 12));
      this.provideAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsTracker>(singletonCImpl, 13));
      this.workoutsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<WorkoutsRepositoryImpl>(singletonCImpl, 1));
      this.provideChallengesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ChallengesApiService>(singletonCImpl, 15));
      this.challengesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ChallengesRepositoryImpl>(singletonCImpl, 14));
      this.uploadWorkoutCompletionsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UploadWorkoutCompletionsWorker_AssistedFactory>(singletonCImpl, 0));
      this.prefetchExerciseImagesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PrefetchExerciseImagesWorker_AssistedFactory>(singletonCImpl, 16));
      this.fileManagerProvider = DoubleCheck.provider(new SwitchingProvider<FileManager>(singletonCImpl, 18));
      this.fileManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<FileManagerImpl>(singletonCImpl, 20));
      this.multimediaRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<MultimediaRepositoryImpl>(singletonCImpl, 19));
      this.clearCacheWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ClearCacheWorker_AssistedFactory>(singletonCImpl, 17));
      this.provideRemindersApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<RemindersSettingsApiService>(singletonCImpl, 23));
      this.remindersSettingsPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<RemindersSettingsPreferences>(singletonCImpl, 24));
      this.remindersSettingsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RemindersSettingsRepositoryImpl>(singletonCImpl, 22));
      this.remindersManagerAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<RemindersManagerAnalyticsTracker>(singletonCImpl, 25));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final NpsModule npsModuleParam, final TestaniaModule testaniaModuleParam,
        final ToolsModule toolsModuleParam) {
      this.providePlanSettingsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PlanSettingsApiService>(singletonCImpl, 28));
      this.planSettingsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<PlanSettingsRepositoryImpl>(singletonCImpl, 27));
      this.provideUserApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserApiService>(singletonCImpl, 30));
      this.rateUsPrefsImplProvider = DoubleCheck.provider(new SwitchingProvider<RateUsPrefsImpl>(singletonCImpl, 31));
      this.userPrefsImplProvider = DoubleCheck.provider(new SwitchingProvider<UserPrefsImpl>(singletonCImpl, 32));
      this.userRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<UserRepositoryImpl>(singletonCImpl, 29));
      this.updatePlanSettingsMainInteractorProvider = new SwitchingProvider<>(singletonCImpl, 26);
      this.workManagerHelperImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.uploadRemindersSettingsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UploadRemindersSettingsWorker_AssistedFactory>(singletonCImpl, 21));
      this.loadImagesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<LoadImagesWorker_AssistedFactory>(singletonCImpl, 34));
      this.loadAudioTracksWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<LoadAudioTracksWorker_AssistedFactory>(singletonCImpl, 35));
      this.provideEquipmentApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<EquipmentApiService>(singletonCImpl, 38));
      this.equipmentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<EquipmentRepositoryImpl>(singletonCImpl, 37));
      this.uploadEquipSelectionsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UploadEquipSelectionsWorker_AssistedFactory>(singletonCImpl, 36));
      this.clearCacheIfNeededWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ClearCacheIfNeededWorker_AssistedFactory>(singletonCImpl, 39));
      this.configEnvironmentImplProvider = DoubleCheck.provider(new SwitchingProvider<ConfigEnvironmentImpl>(singletonCImpl, 42));
      this.remoteConfigPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigPreferences>(singletonCImpl, 43));
      this.featureFlagsRemoteConfigImplProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlagsRemoteConfigImpl>(singletonCImpl, 41));
      this.uploadDeferredWorkoutCompletionsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UploadDeferredWorkoutCompletionsWorker_AssistedFactory>(singletonCImpl, 40));
      this.syncRemindersSettingsAfterFirstLoginWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SyncRemindersSettingsAfterFirstLoginWorker_AssistedFactory>(singletonCImpl, 44));
      this.syncReminderConfigsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SyncReminderConfigsWorker_AssistedFactory>(singletonCImpl, 45));
      this.providePedometerDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PedometerDatabase>(singletonCImpl, 46));
      this.provideMealPlannerDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MealPlannerDatabase>(singletonCImpl, 50));
      this.provideMealPlannerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MealPlannerRepository>(singletonCImpl, 49));
      this.provideMealPlannerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MealPlannerFactory>(singletonCImpl, 48));
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final ApplicationContextModule applicationContextModuleParam,
        final NpsModule npsModuleParam, final TestaniaModule testaniaModuleParam,
        final ToolsModule toolsModuleParam) {
      this.activityCallbackInitializerProvider = DoubleCheck.provider(new SwitchingProvider<ActivityCallbackInitializer>(singletonCImpl, 47));
      this.provideNotificationPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<NotificationPreferences>(singletonCImpl, 53));
      this.provideMorningRoutineStrategyProvider = DoubleCheck.provider(new SwitchingProvider<MorningRoutineTimeNotificationStrategy>(singletonCImpl, 52));
      this.provideMainTrainingStrategyProvider = DoubleCheck.provider(new SwitchingProvider<MainTrainingTimeNotificationStrategy>(singletonCImpl, 54));
      this.provideFirstWorkoutStrategyProvider = DoubleCheck.provider(new SwitchingProvider<FirstWorkoutTimeNotificationStrategy>(singletonCImpl, 55));
      this.provideDailyStepDoneStrategyProvider = DoubleCheck.provider(new SwitchingProvider<DailyStepDoneTimeNotificationStrategy>(singletonCImpl, 56));
      this.provideNotificationSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationScheduler>(singletonCImpl, 51));
      this.appUpdateManagerProvider = DoubleCheck.provider(new AppUpdateManager_Factory());
      this.provideEdutainmentApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<EdutainmentApiService>(singletonCImpl, 59));
      this.edutainmentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<EdutainmentRepositoryImpl>(singletonCImpl, 58));
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<EdutainmentArticlesViewModel.Factory>(singletonCImpl, 57));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<EdutainmentArticleViewModel.Factory>(singletonCImpl, 60));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<CompletedWorkoutCardViewModel.Factory>(singletonCImpl, 61));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<MainWorkoutCardViewModel.Factory>(singletonCImpl, 62));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<AdditionalActivityStepHolderViewModel.Factory>(singletonCImpl, 63));
      this.provideBillingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(singletonCImpl, 64));
      this.provideSubscriptionManagerClientProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionManagerClient>(singletonCImpl, 65));
      this.freemiumUnlockRemoteConfigImplProvider = DoubleCheck.provider(new SwitchingProvider<FreemiumUnlockRemoteConfigImpl>(singletonCImpl, 66));
      this.retenoNotifierImplProvider = DoubleCheck.provider(new SwitchingProvider<RetenoNotifierImpl>(singletonCImpl, 68));
      this.retenoPushManagerProvider = DoubleCheck.provider(new SwitchingProvider<RetenoPushManager>(singletonCImpl, 67));
      this.restOverNotificationHelperProvider = DoubleCheck.provider(new SwitchingProvider<RestOverNotificationHelper>(singletonCImpl, 70));
      this.restControllerProvider = DoubleCheck.provider(new SwitchingProvider<RestController>(singletonCImpl, 69));
      this.provideNpsFactoryProvider = DoubleCheck.provider(new SwitchingProvider<NpsDiFactory>(singletonCImpl, 71));
      this.featureTogglesPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<FeatureTogglesPreferences>(singletonCImpl, 72));
      this.tipsViewModelProvider = new SwitchingProvider<>(singletonCImpl, 73);
      this.provideCoursesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CoursesApiService>(singletonCImpl, 75));
    }

    @SuppressWarnings("unchecked")
    private void initialize4(final ApplicationContextModule applicationContextModuleParam,
        final NpsModule npsModuleParam, final TestaniaModule testaniaModuleParam,
        final ToolsModule toolsModuleParam) {
      this.coursesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CoursesRepositoryImpl>(singletonCImpl, 74));
      this.progressSectionPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<ProgressSectionPreferences>(singletonCImpl, 77));
      this.provideProgressSectionApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProgressSectionApiService>(singletonCImpl, 78));
      this.progressSectionRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ProgressSectionRepositoryImpl>(singletonCImpl, 76));
      this.legalPoliciesRemoteConfigImplProvider = DoubleCheck.provider(new SwitchingProvider<LegalPoliciesRemoteConfigImpl>(singletonCImpl, 79));
      this.restrictionsAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<RestrictionsAnalyticsTracker>(singletonCImpl, 80));
      this.provideMealPlanApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MealPlanApiService>(singletonCImpl, 82));
      this.recipeRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RecipeRepositoryImpl>(singletonCImpl, 81));
      this.provideGuidesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<GuidesApiService>(singletonCImpl, 84));
      this.guidesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<GuidesRepositoryImpl>(singletonCImpl, 83));
      this.setGoalViewModelProvider = new SwitchingProvider<>(singletonCImpl, 85);
      this.progressSectionAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ProgressSectionAnalyticsTracker>(singletonCImpl, 86));
      this.weeklyRecapAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<WeeklyRecapAnalyticsTracker>(singletonCImpl, 87));
      this.workoutDetailsAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<WorkoutDetailsAnalyticsTracker>(singletonCImpl, 88));
      this.provideFileManagerProvider = DoubleCheck.provider(new SwitchingProvider<tech.torravel.fitapps_core_android.file.FileManager>(singletonCImpl, 89));
      this.workoutBuilderAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<WorkoutBuilderAnalyticsTracker>(singletonCImpl, 90));
    }

    @Override
    public void injectElnoTorApp(ElnoTorApp arg0) {
      injectElnoTorApp2(arg0);
    }

    @Override
    public ImmutableSet<Function1<Application, Unit>> initializers() {
      return ImmutableSet.<Function1<Application, Unit>>copyOf(setOfFunction1OfApplicationAndUnit());
    }

    @Override
    public void injectAlarmReceiver(AlarmReceiver arg0) {
      injectAlarmReceiver2(arg0);
    }

    @Override
    public void injectRebootReceiver(RebootReceiver arg0) {
      injectRebootReceiver2(arg0);
    }

    @Override
    public EdutainmentArticlesViewModel.Factory getArticlesFactory() {
      return factoryProvider.get();
    }

    @Override
    public EdutainmentArticleViewModel.Factory getArticleFactory() {
      return factoryProvider2.get();
    }

    @Override
    public CompletedWorkoutCardViewModel.Factory getFactory() {
      return factoryProvider3.get();
    }

    @Override
    public MainWorkoutCardViewModel.Factory factory() {
      return factoryProvider4.get();
    }

    @Override
    public AdditionalActivityStepHolderViewModel.Factory stepHolderFactory() {
      return factoryProvider5.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @CanIgnoreReturnValue
    private ElnoTorApp injectElnoTorApp2(ElnoTorApp instance) {
      ElnoTorApp_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private AlarmReceiver injectAlarmReceiver2(AlarmReceiver instance2) {
      instance2.notificationScheduler = provideNotificationSchedulerProvider;
      return instance2;
    }

    @CanIgnoreReturnValue
    private RebootReceiver injectRebootReceiver2(RebootReceiver instance) {
      RebootReceiver_MembersInjector.injectNotificationScheduler(instance, provideNotificationSchedulerProvider.get());
      return instance;
    }

    static final class SwitchingProvider<T> implements Provider<T> {
      final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.elnotor.workers.UploadWorkoutCompletionsWorker_AssistedFactory
          return (T) new UploadWorkoutCompletionsWorker_AssistedFactory() {
            @Override
            public UploadWorkoutCompletionsWorker create(Context context,
                WorkerParameters parameters) {
              return new UploadWorkoutCompletionsWorker(context, parameters, singletonCImpl.workoutsRepositoryImplProvider.get(), singletonCImpl.resetWorkoutsLastSyncTimeInteractor(), singletonCImpl.syncWorkoutsCompletesInteractor(), singletonCImpl.refreshChallengesInteractor());
            }
          };

          case 1: // com.elnotor.data.features.workouts.repository.WorkoutsRepositoryImpl
          return (T) new WorkoutsRepositoryImpl(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.providePersistenceDatabaseProvider.get(), singletonCImpl.prefsManagerImplProvider.get(), singletonCImpl.filesManagerProvider.get(), singletonCImpl.provideAnalyticsTrackerProvider.get(), ToolsModule_ProvideAppErrorLoggerFactory.provideAppErrorLogger(singletonCImpl.toolsModule));

          case 2: // com.elnotor.data.network.ApiService
          return (T) DataSourceModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.provideOkHttpClientProvider.get());

          case 3: // okhttp3.OkHttpClient
          return (T) DataSourceModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.apiHeadersInterceptorProvider.get(), singletonCImpl.errorIntoAnalyticInterceptorProvider.get(), singletonCImpl.errorInterceptorProvider.get());

          case 4: // com.elnotor.data.network.interceptors.ApiHeadersInterceptor
          return (T) new ApiHeadersInterceptor(singletonCImpl.prefsManagerImplProvider.get());

          case 5: // com.elnotor.data.prefs.PrefsManagerImpl
          return (T) new PrefsManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.elnotor.data.network.interceptors.ErrorIntoAnalyticInterceptor
          return (T) new ErrorIntoAnalyticInterceptor(singletonCImpl.provideAnalyticsManagerProvider.get());

          case 7: // tech.torravel.fitapps_analytics.AnalyticsManager
          return (T) AnalyticsModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppsflyerUdlHandlerProvider.get(), singletonCImpl::getUserFlowInteractor, singletonCImpl.retenoClient(), new AnalyticsProvidersImpl(singletonCImpl.prefsManagerImplProvider.get(), singletonCImpl.getOrInitInstallDateInteractor()));

          case 8: // tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler
          return (T) AnalyticsModule_ProvideAppsflyerUdlHandlerFactory.provideAppsflyerUdlHandler();

          case 9: // com.elnotor.data.network.interceptors.ErrorInterceptor
          return (T) new ErrorInterceptor(singletonCImpl.provideNetworkManagerProvider.get());

          case 10: // com.elnotor.data.network.NetworkManager
          return (T) DataSourceModule_ProvideNetworkManagerFactory.provideNetworkManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.elnotor.data.db.PersistenceDatabase
          return (T) DataSourceModule_ProvidePersistenceDatabaseFactory.providePersistenceDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsManagerImplProvider.get());

          case 12: // com.elnotor.domain.util.FilesManager
          return (T) new FilesManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // tech.torravel.fitapps_analytics.AnalyticsTracker
          return (T) AnalyticsModule_ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(singletonCImpl.provideAnalyticsManagerProvider.get());

          case 14: // com.elnotor.data.features.challenges.repository.ChallengesRepositoryImpl
          return (T) new ChallengesRepositoryImpl(singletonCImpl.providePersistenceDatabaseProvider.get(), singletonCImpl.challengeDao(), singletonCImpl.provideChallengesApiServiceProvider.get(), singletonCImpl.prefsManagerImplProvider.get());

          case 15: // com.elnotor.data.features.challenges.api.ChallengesApiService
          return (T) DataSourceModule_ProvideChallengesApiServiceFactory.provideChallengesApiService(singletonCImpl.provideOkHttpClientProvider.get());

          case 16: // com.elnotor.workers.PrefetchExerciseImagesWorker_AssistedFactory
          return (T) new PrefetchExerciseImagesWorkerFactory();

          case 17: // com.elnotor.workers.ClearCacheWorker_AssistedFactory
          return (T) new ClearCacheWorker_AssistedFactory() {
            @Override
            public ClearCacheWorker create(Context context2, WorkerParameters parameters2) {
              return new ClearCacheWorker(context2, parameters2, singletonCImpl.fileManagerProvider.get(), singletonCImpl.multimediaRepositoryImplProvider.get());
            }
          };

          case 18: // com.elnotor.util.FileManager
          return (T) new FileManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.elnotor.data.features.multimedia.repository.MultimediaRepositoryImpl
          return (T) new MultimediaRepositoryImpl(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.providePersistenceDatabaseProvider.get(), singletonCImpl.filesManagerProvider.get(), singletonCImpl.imagesHelper());

          case 20: // com.elnotor.util.FileManagerImpl
          return (T) new FileManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // com.elnotor.workers.UploadRemindersSettingsWorker_AssistedFactory
          return (T) new UploadRemindersSettingsWorker_AssistedFactory() {
            @Override
            public UploadRemindersSettingsWorker create(Context appContext2,
                WorkerParameters workerParams2) {
              return new UploadRemindersSettingsWorker(appContext2, workerParams2, singletonCImpl.uploadReminderSettingsInteractor(), singletonCImpl.syncPlanSettingDaysWithReminderDaysSettingsInteractor());
            }
          };

          case 22: // com.elnotor.data.reminders.RemindersSettingsRepositoryImpl
          return (T) new RemindersSettingsRepositoryImpl(singletonCImpl.provideRemindersApiServiceProvider.get(), singletonCImpl.remindersSettingsPreferencesProvider.get());

          case 23: // com.elnotor.data.reminders.network.RemindersSettingsApiService
          return (T) DataSourceModule_ProvideRemindersApiServiceFactory.provideRemindersApiService(singletonCImpl.apiHeadersInterceptorProvider.get(), singletonCImpl.errorIntoAnalyticInterceptorProvider.get(), singletonCImpl.errorInterceptorProvider.get());

          case 24: // com.elnotor.data.reminders.storage.RemindersSettingsPreferences
          return (T) new RemindersSettingsPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25: // com.elnotor.domain.reminders.RemindersManagerAnalyticsTracker
          return (T) new RemindersManagerAnalyticsTracker(singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 26: // com.elnotor.domain.interactors.workout.UpdatePlanSettingsMainInteractor
          return (T) new UpdatePlanSettingsMainInteractor(singletonCImpl.planSettingsRepository(), singletonCImpl.resetWorkoutsLastSyncTimeInteractor(), singletonCImpl.prefsManagerImplProvider.get(), singletonCImpl.updateUserInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.initProgressBarAdoptionDateInteractor(), singletonCImpl.getUserInteractor(), singletonCImpl.workoutDaysCountCanBeUsedAsWeeklyGoalInteractor(), singletonCImpl.syncPlanSettingDaysWithReminderDaysSettingsInteractor());

          case 27: // com.elnotor.data.features.plan_settings.repository.PlanSettingsRepositoryImpl
          return (T) new PlanSettingsRepositoryImpl(singletonCImpl.providePlanSettingsApiServiceProvider.get(), singletonCImpl.prefsManagerImplProvider.get());

          case 28: // com.elnotor.data.features.plan_settings.api.PlanSettingsApiService
          return (T) DataSourceModule_ProvidePlanSettingsApiServiceFactory.providePlanSettingsApiService(singletonCImpl.provideOkHttpClientProvider.get());

          case 29: // com.elnotor.data.features.user.repository.UserRepositoryImpl
          return (T) new UserRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserApiServiceProvider.get(), singletonCImpl.prefsManagerImplProvider.get(), singletonCImpl.prefsManagerImplProvider.get(), singletonCImpl.edutainmentsPrefsManager(), singletonCImpl.debugPreferencesManager(), singletonCImpl.rateUsPrefs(), singletonCImpl.userPrefs(), singletonCImpl.providePersistenceDatabaseProvider.get(), singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.planSettingsRepository());

          case 30: // com.elnotor.data.features.user.api.UserApiService
          return (T) DataSourceModule_ProvideUserApiServiceFactory.provideUserApiService(singletonCImpl.provideOkHttpClientProvider.get());

          case 31: // com.elnotor.data.local.prefs.RateUsPrefsImpl
          return (T) new RateUsPrefsImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 32: // com.elnotor.data.local.prefs.UserPrefsImpl
          return (T) new UserPrefsImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 33: // com.elnotor.workers.WorkManagerHelperImpl
          return (T) new WorkManagerHelperImpl(singletonCImpl.workManager());

          case 34: // com.elnotor.workers.LoadImagesWorker_AssistedFactory
          return (T) new LoadImagesWorker_AssistedFactory() {
            @Override
            public LoadImagesWorker create(Context appContext3, WorkerParameters workerParams3) {
              return new LoadImagesWorker(appContext3, workerParams3, singletonCImpl.loadImagesInteractor());
            }
          };

          case 35: // com.elnotor.workers.LoadAudioTracksWorker_AssistedFactory
          return (T) new LoadAudioTracksWorker_AssistedFactory() {
            @Override
            public LoadAudioTracksWorker create(Context appContext4,
                WorkerParameters workerParams4) {
              return new LoadAudioTracksWorker(appContext4, workerParams4, singletonCImpl.loadAudioTracksInteractor());
            }
          };

          case 36: // com.elnotor.workers.UploadEquipSelectionsWorker_AssistedFactory
          return (T) new UploadEquipSelectionsWorker_AssistedFactory() {
            @Override
            public UploadEquipSelectionsWorker create(Context appContext5,
                WorkerParameters workerParams5) {
              return new UploadEquipSelectionsWorker(appContext5, workerParams5, singletonCImpl.equipmentRepository(), singletonCImpl.prefsManagerImplProvider.get(), singletonCImpl.fetchEquipmentsInteractor());
            }
          };

          case 37: // com.elnotor.data.features.equipment.repository.EquipmentRepositoryImpl
          return (T) new EquipmentRepositoryImpl(singletonCImpl.equipmentDao(), singletonCImpl.equipWorkoutMethodDao(), singletonCImpl.provideEquipmentApiServiceProvider.get());

          case 38: // com.elnotor.data.features.equipment.api.EquipmentApiService
          return (T) DataSourceModule_ProvideEquipmentApiServiceFactory.provideEquipmentApiService(singletonCImpl.provideOkHttpClientProvider.get());

          case 39: // com.elnotor.workers.ClearCacheIfNeededWorker_AssistedFactory
          return (T) new ClearCacheIfNeededWorker_AssistedFactory() {
            @Override
            public ClearCacheIfNeededWorker create(Context appContext6,
                WorkerParameters workerParams6) {
              return new ClearCacheIfNeededWorker(appContext6, workerParams6, singletonCImpl.filesManagerProvider.get(), singletonCImpl.multimediaRepositoryImplProvider.get(), singletonCImpl.prefsManagerImplProvider.get());
            }
          };

          case 40: // com.elnotor.workers.UploadDeferredWorkoutCompletionsWorker_AssistedFactory
          return (T) new UploadDeferredWorkoutCompletionsWorker_AssistedFactory() {
            @Override
            public UploadDeferredWorkoutCompletionsWorker create(Context appContext7,
                WorkerParameters workerParams7) {
              return new UploadDeferredWorkoutCompletionsWorker(appContext7, workerParams7, singletonCImpl.workoutsRepository(), singletonCImpl.resetWorkoutsLastSyncTimeInteractor(), singletonCImpl.syncWorkoutsCompletesInteractor(), singletonCImpl.refreshChallengesInteractor(), singletonCImpl.featureFlagsRemoteConfig());
            }
          };

          case 41: // com.elnotor.data.config.FeatureFlagsRemoteConfigImpl
          return (T) new FeatureFlagsRemoteConfigImpl(singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.configEnvironmentImplProvider.get(), singletonCImpl.remoteConfigPreferencesProvider.get());

          case 42: // com.elnotor.data.environment.ConfigEnvironmentImpl
          return (T) new ConfigEnvironmentImpl(singletonCImpl.prefsManagerImplProvider.get(), singletonCImpl.debugPreferencesManager());

          case 43: // com.elnotor.data.config.prefs.RemoteConfigPreferences
          return (T) new RemoteConfigPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 44: // com.elnotor.workers.SyncRemindersSettingsAfterFirstLoginWorker_AssistedFactory
          return (T) new SyncRemindersSettingsAfterFirstLoginWorker_AssistedFactory() {
            @Override
            public SyncRemindersSettingsAfterFirstLoginWorker create(Context appContext8,
                WorkerParameters workerParams8) {
              return new SyncRemindersSettingsAfterFirstLoginWorker(appContext8, workerParams8, singletonCImpl.syncRemindersSettingsAfterFirstLoginInteractor(), singletonCImpl.scheduleLocalRemindersInteractor());
            }
          };

          case 45: // com.elnotor.workers.SyncReminderConfigsWorker_AssistedFactory
          return (T) new SyncReminderConfigsWorker_AssistedFactory() {
            @Override
            public SyncReminderConfigsWorker create(Context appContext9,
                WorkerParameters workerParams9) {
              return new SyncReminderConfigsWorker(appContext9, workerParams9, singletonCImpl.uploadReminderSettingsInteractor());
            }
          };

          case 46: // tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase
          return (T) ToolsModule_ProvidePedometerDatabaseFactory.providePedometerDatabase(singletonCImpl.toolsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 47: // com.elnotor.ui.meal_plan.initialize.ActivityCallbackInitializer
          return (T) new ActivityCallbackInitializer(singletonCImpl.syncDietsInteractor());

          case 48: // tech.torravel.fitapps_meal_planner.MealPlannerFactory
          return (T) MealPlannerModule_ProvideMealPlannerFactoryFactory.provideMealPlannerFactory(singletonCImpl.provideMealPlannerRepositoryProvider.get());

          case 49: // tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
          return (T) MealPlannerModule_ProvideMealPlannerRepositoryFactory.provideMealPlannerRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideMealPlannerDatabaseProvider.get());

          case 50: // tech.torravel.fitapps_meal_planner.data.local.db.MealPlannerDatabase
          return (T) MealPlannerModule_ProvideMealPlannerDatabaseFactory.provideMealPlannerDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 51: // tech.torravel.fitapps_notification.NotificationScheduler
          return (T) NotificationModule_ProvideNotificationSchedulerFactory.provideNotificationScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideMorningRoutineStrategyProvider.get(), singletonCImpl.provideMainTrainingStrategyProvider.get(), singletonCImpl.provideFirstWorkoutStrategyProvider.get(), singletonCImpl.provideDailyStepDoneStrategyProvider.get());

          case 52: // com.elnotor.notification.MorningRoutineTimeNotificationStrategy
          return (T) NotificationModule_ProvideMorningRoutineStrategyFactory.provideMorningRoutineStrategy(singletonCImpl.provideNotificationPreferencesProvider.get(), singletonCImpl.notificationHelper());

          case 53: // tech.torravel.fitapps_notification.data.NotificationPreferences
          return (T) NotificationModule_ProvideNotificationPreferencesFactory.provideNotificationPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 54: // com.elnotor.notification.MainTrainingTimeNotificationStrategy
          return (T) NotificationModule_ProvideMainTrainingStrategyFactory.provideMainTrainingStrategy(singletonCImpl.provideNotificationPreferencesProvider.get(), singletonCImpl.notificationHelper());

          case 55: // com.elnotor.notification.FirstWorkoutTimeNotificationStrategy
          return (T) NotificationModule_ProvideFirstWorkoutStrategyFactory.provideFirstWorkoutStrategy(singletonCImpl.provideNotificationPreferencesProvider.get(), singletonCImpl.notificationHelper(), singletonCImpl.isFirstWorkoutFlowEnabledInteractor(), singletonCImpl.setShownStateForFirstWorkoutReminderInteractor(), singletonCImpl.isFirstWorkoutReminderShownInteractor());

          case 56: // com.elnotor.notification.DailyStepDoneTimeNotificationStrategy
          return (T) NotificationModule_ProvideDailyStepDoneStrategyFactory.provideDailyStepDoneStrategy(singletonCImpl.provideNotificationPreferencesProvider.get());

          case 57: // com.elnotor.ui.edutainment.daily_tips.EdutainmentArticlesViewModel.Factory
          return (T) new EdutainmentArticlesViewModel.Factory() {
            @Override
            public EdutainmentArticlesViewModel create(EdutainmentType type) {
              return new EdutainmentArticlesViewModel(type, singletonCImpl.getDailyTipsEdutainmentArticlesFlowInteractor(), singletonCImpl.getPlanCardEdutainmentArticlesFlowInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get());
            }
          };

          case 58: // com.elnotor.data.features.edutainment.repository.EdutainmentRepositoryImpl
          return (T) new EdutainmentRepositoryImpl(singletonCImpl.providePersistenceDatabaseProvider.get(), singletonCImpl.provideEdutainmentApiServiceProvider.get(), singletonCImpl.edutainmentsPrefsManager());

          case 59: // com.elnotor.data.features.edutainment.api.EdutainmentApiService
          return (T) DataSourceModule_ProvideEdutainmentApiServiceFactory.provideEdutainmentApiService(singletonCImpl.provideOkHttpClientProvider.get());

          case 60: // com.elnotor.ui.edutainment.daily_tips.article.EdutainmentArticleViewModel.Factory
          return (T) new EdutainmentArticleViewModel.Factory() {
            @Override
            public EdutainmentArticleViewModel create(String uuid, EdutainmentType type2) {
              return new EdutainmentArticleViewModel(uuid, type2, singletonCImpl.getEdutainmentArticleHtmlInteractor(), singletonCImpl.getEdutainmentArticleByContentfullIdInteractor(), singletonCImpl.getEdutainmentPlanCacheInteractor(), singletonCImpl.updateEdutainmentArticleOpenDateInteractor(), singletonCImpl.setEdutainmentArticleFullyReadInteractor(), singletonCImpl.provideAnalyticsTrackerProvider.get());
            }
          };

          case 61: // com.elnotor.ui.plan.day_plan.items.completed_workout.CompletedWorkoutCardViewModel.Factory
          return (T) new CompletedWorkoutCardViewModel.Factory() {
            @Override
            public CompletedWorkoutCardViewModel create(
                CompletedWorkoutRecommendation completedWorkout) {
              return new CompletedWorkoutCardViewModel(completedWorkout, singletonCImpl.isFemaleFlowInteractor());
            }
          };

          case 62: // com.elnotor.ui.plan.day_plan.items.main_workout_default.MainWorkoutCardViewModel.Factory
          return (T) new MainWorkoutCardViewModel.Factory() {
            @Override
            public MainWorkoutCardViewModel create(WorkoutSource workoutSource,
                WorkoutRecommendation workout) {
              return new MainWorkoutCardViewModel(workoutSource, workout, singletonCImpl.isFemaleFlowInteractor(), singletonCImpl.getUserFlowInteractor(), singletonCImpl.isFirstWorkoutFlowEnabledInteractor(), singletonCImpl.shouldShowAiGeneratedTagInteractor());
            }
          };

          case 63: // com.elnotor.ui.plan.day_plan.items.steptracker.AdditionalActivityStepHolderViewModel.Factory
          return (T) new AdditionalActivityStepHolderViewModel.Factory() {
            @Override
            public AdditionalActivityStepHolderViewModel create(LocalDate date) {
              return new AdditionalActivityStepHolderViewModel(date, singletonCImpl.getStepsFlowForDateInteractor(), singletonCImpl.stepDetectorType(), singletonCImpl.permissionsManager());
            }
          };

          case 64: // tech.torravel.fitapps_billing.billing_manager.BillingManager
          return (T) DataSourceModule_ProvideBillingManagerFactory.provideBillingManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 65: // tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient
          return (T) DataSourceModule_ProvideSubscriptionManagerClientFactory.provideSubscriptionManagerClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiHeadersInterceptorProvider.get());

          case 66: // com.elnotor.data.config.FreemiumUnlockRemoteConfigImpl
          return (T) new FreemiumUnlockRemoteConfigImpl();

          case 67: // com.elnotor.core_analytics.reteno.RetenoPushManager
          return (T) new RetenoPushManager(singletonCImpl.retenoClient(), singletonCImpl.retenoNotifierImplProvider.get());

          case 68: // com.elnotor.notification.reteno.RetenoNotifierImpl
          return (T) new RetenoNotifierImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePendingIntentForPushInteractor());

          case 69: // com.elnotor.ui.home_player.training.RestController
          return (T) new RestController(singletonCImpl.restOverNotificationHelperProvider.get());

          case 70: // com.elnotor.notification.RestOverNotificationHelper
          return (T) new RestOverNotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 71: // tech.torravel.fitapps_nps.NpsDiFactory
          return (T) NpsModule_ProvideNpsFactoryFactory.provideNpsFactory(singletonCImpl.npsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsManagerImplProvider.get());

          case 72: // com.elnotor.data.prefs.FeatureTogglesPreferences
          return (T) new FeatureTogglesPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 73: // com.elnotor.domain.ui.tips.TipsViewModel
          return (T) new TipsViewModel(singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.setWelcomeTooltipWasShownInteractor(), singletonCImpl.needShowWeeklyGoalTipFlowInteractor(), singletonCImpl.needShowChangeExerciseTipFlowInteractor(), singletonCImpl.needShowPlanSettingsTipFlowInteractor(), singletonCImpl.needShowMuscleRecoveryTipFlowInteractor(), singletonCImpl.getShownTipsCountInteractor());

          case 74: // com.elnotor.data.features.courses.repository.CoursesRepositoryImpl
          return (T) new CoursesRepositoryImpl(singletonCImpl.provideCoursesApiServiceProvider.get());

          case 75: // com.elnotor.data.features.courses.api.CoursesApiService
          return (T) DataSourceModule_ProvideCoursesApiServiceFactory.provideCoursesApiService(singletonCImpl.provideOkHttpClientProvider.get());

          case 76: // com.elnotor.data.features.progress_section.repository.ProgressSectionRepositoryImpl
          return (T) new ProgressSectionRepositoryImpl(singletonCImpl.progressSectionPreferencesProvider.get(), singletonCImpl.provideProgressSectionApiServiceProvider.get());

          case 77: // com.elnotor.data.features.progress_section.prefs.ProgressSectionPreferences
          return (T) new ProgressSectionPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 78: // com.elnotor.data.features.progress_section.api.ProgressSectionApiService
          return (T) DataSourceModule_ProvideProgressSectionApiServiceFactory.provideProgressSectionApiService(singletonCImpl.provideOkHttpClientProvider.get());

          case 79: // com.elnotor.data.config.LegalPoliciesRemoteConfigImpl
          return (T) new LegalPoliciesRemoteConfigImpl();

          case 80: // com.elnotor.ui.restrictions.RestrictionsAnalyticsTracker
          return (T) new RestrictionsAnalyticsTracker(singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.getUserInteractor());

          case 81: // com.elnotor.data.meal_plan.repository.RecipeRepositoryImpl
          return (T) new RecipeRepositoryImpl(singletonCImpl.recipeRatingDao(), singletonCImpl.provideMealPlanApiServiceProvider.get());

          case 82: // com.elnotor.data.meal_plan.network.MealPlanApiService
          return (T) DataSourceModule_ProvideMealPlanApiServiceFactory.provideMealPlanApiService(singletonCImpl.provideOkHttpClientProvider.get());

          case 83: // com.elnotor.data.features.guides.repository.GuidesRepositoryImpl
          return (T) new GuidesRepositoryImpl(singletonCImpl.provideGuidesApiServiceProvider.get());

          case 84: // com.elnotor.data.features.guides.api.GuidesApiService
          return (T) DataSourceModule_ProvideGuidesApiServiceFactory.provideGuidesApiService(singletonCImpl.provideOkHttpClientProvider.get());

          case 85: // com.elnotor.ui.plan.set_goal.SetGoalViewModel
          return (T) new SetGoalViewModel(singletonCImpl.provideAnalyticsTrackerProvider.get(), singletonCImpl.getPlanSettingsInteractor(), singletonCImpl.deleteWorkoutRecommendationsInteractor(), singletonCImpl.updatePlanSettingsMainInteractorProvider.get());

          case 86: // com.elnotor.domain.progress_section.ProgressSectionAnalyticsTracker
          return (T) new ProgressSectionAnalyticsTracker(singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 87: // com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapAnalyticsTracker
          return (T) new WeeklyRecapAnalyticsTracker(singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 88: // com.elnotor.domain.progress_section.WorkoutDetailsAnalyticsTracker
          return (T) new WorkoutDetailsAnalyticsTracker(singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 89: // tech.torravel.fitapps_core_android.file.FileManager
          return (T) DataSourceModule_ProvideFileManagerFactory.provideFileManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 90: // com.elnotor.ui.workout.builder.analytics.WorkoutBuilderAnalyticsTracker
          return (T) new WorkoutBuilderAnalyticsTracker(singletonCImpl.provideAnalyticsTrackerProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
