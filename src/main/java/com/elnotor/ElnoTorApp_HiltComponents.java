/*
 * Declares the tree of Dagger components that Hilt injects this app from: one application-wide
 * root and seven subcomponents, for retained activity state, activities, fragments, plain views,
 * views inside fragments, view models and services. A parent reaches each child through a builder
 * module it lists. That module's binding exposes the child's Builder as a Hilt builder type, and
 * an entry point on the parent hands the builder to the Hilt manager that creates the child. Each
 * component implements the injector interfaces of the Android classes it serves, so every class is
 * injected from a component whose lifetime matches its own. Dagger reads these abstract
 * declarations at build time and writes their implementations, so a missing module or a misplaced
 * injector fails the build rather than the running app. A child can only be built from a live
 * instance of its parent, so the root must exist before any retained, activity, fragment, view or
 * service component.
 */
package com.elnotor;

import com.elnotor.di.HiltWrapper_InitializersEntryPoint;
import com.elnotor.receivers.AlarmReceiver_GeneratedInjector;
import com.elnotor.service.CloudMessageService_GeneratedInjector;
import com.elnotor.ui.auth.LoginActivity_GeneratedInjector;
import com.elnotor.ui.auth.LoginFragment_GeneratedInjector;
import com.elnotor.ui.auth.ResetPasswordFragment_GeneratedInjector;
import com.elnotor.ui.auth.otp.OtpActivity_GeneratedInjector;
import com.elnotor.ui.auth.otp.code.OtpCodeFragment_GeneratedInjector;
import com.elnotor.ui.auth.otp.email.OtpEmailFragment_GeneratedInjector;
import com.elnotor.ui.challenges.ChallengesFragment_GeneratedInjector;
import com.elnotor.ui.challenges.commitment.ChallengeCommitmentFragment_GeneratedInjector;
import com.elnotor.ui.challenges.intro.ChallengeIntroFragment_GeneratedInjector;
import com.elnotor.ui.course_video.CourseVideoFragment_GeneratedInjector;
import com.elnotor.ui.courses.CourseFragment_GeneratedInjector;
import com.elnotor.ui.edutainment.daily_tips.EdutainmentArticlesListFragment_GeneratedInjector;
import com.elnotor.ui.edutainment.daily_tips.EdutainmentArticlesViewModel;
import com.elnotor.ui.edutainment.daily_tips.article.EdutainmentArticleFragment_GeneratedInjector;
import com.elnotor.ui.edutainment.daily_tips.article.EdutainmentArticleViewModel;
import com.elnotor.ui.extras.ExtrasFragment_GeneratedInjector;
import com.elnotor.ui.extras.intro.ExtraIntroFragment_GeneratedInjector;
import com.elnotor.ui.gather_mail.advice_account.CreateAccountIntroFragment_GeneratedInjector;
import com.elnotor.ui.gather_mail.confirmation.ReceiveEmailConfirmationFragment_GeneratedInjector;
import com.elnotor.ui.gather_mail.email.ReceiveUserEmailFragment_GeneratedInjector;
import com.elnotor.ui.gym_player.GymPlayerFragment_GeneratedInjector;
import com.elnotor.ui.gym_player.entry.GymPlayerEntryFragment_GeneratedInjector;
import com.elnotor.ui.gym_player.exercises.ExitAlertBottomSheet_GeneratedInjector;
import com.elnotor.ui.gym_player.exercises.GymPlayerExercisesFragment_GeneratedInjector;
import com.elnotor.ui.gym_player.exercises.GymPlayerExercisesListFragment_GeneratedInjector;
import com.elnotor.ui.gym_player.pre_post_training.PrePostTrainingFragment_GeneratedInjector;
import com.elnotor.ui.gym_player.training.GymPlayerExerciseFragment_GeneratedInjector;
import com.elnotor.ui.gym_player.training.TrainingFragment_GeneratedInjector;
import com.elnotor.ui.home_player.NewHomePlayerHostFragment_GeneratedInjector;
import com.elnotor.ui.home_player.training.NewHomePlayerTrainingFragment_GeneratedInjector;
import com.elnotor.ui.intro_exercise.completed.IntroExerciseCompletionFragment_GeneratedInjector;
import com.elnotor.ui.intro_exercise.video.IntroExerciseVideoFragment_GeneratedInjector;
import com.elnotor.ui.intro_exercise.welcome.IntroExerciseWelcomeFragment_GeneratedInjector;
import com.elnotor.ui.main.BottomNavigationFragment_GeneratedInjector;
import com.elnotor.ui.main.MainActivity_GeneratedInjector;
import com.elnotor.ui.main.legal_policies.LegalPoliciesFragment_GeneratedInjector;
import com.elnotor.ui.meal_plan.MealPlanFragment_GeneratedInjector;
import com.elnotor.ui.meal_plan.change_plan.ChangeDailyMealPlanFragment_GeneratedInjector;
import com.elnotor.ui.meal_plan.daily.MealPlanDailyFragment_GeneratedInjector;
import com.elnotor.ui.meal_plan.detail.MealPlanDetailFragment_GeneratedInjector;
import com.elnotor.ui.meal_plan.report_recipe.ReportRecipeFragment_GeneratedInjector;
import com.elnotor.ui.meal_plan.report_recipe.ReportRecipeMessageFragment_GeneratedInjector;
import com.elnotor.ui.obese_beginners_plan.ObeseBeginnersPlanFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.OnBoardingActivity_GeneratedInjector;
import com.elnotor.ui.onboarding.achievements.AchievementsFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.belly_type.BellyTypeFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.body_type.BodyTypeFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.chart.PlanReadyCFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.chart.PlanReadyDFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.chart.PlanReadyFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.creating.CreatingFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.creating.a.CreatingAFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.creating.b.CreatingBFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.creating.c.CreatingCFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.creating.e.CreatingEFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.creating.i.CreatingIFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.diet.DietFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.disliked_activities.DislikedActivitiesFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.feeling_questions.HappyWeightFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.feeling_questions.MealsFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.feeling_questions.SleepTimeFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.feeling_questions.WaterConsumptionFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.fitness_level.a.FitnessLevelAFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.fitness_level.b.FitnessLevelBFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.fitness_level.b.FitnessLevelQuestionFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.fitness_level_feeback_screens.ConsistencyLevelFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.fitness_level_feeback_screens.EnduranceLevelFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.fitness_level_feeback_screens.FitnessLevelFeedbackFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.fitness_level_feeback_screens.PushUpStrengthLevelFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.gender.GendersFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.generic.GenericFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.health_conditions.HeathConditionsFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.health_feedback.HealthFeedbackFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.health_issues.HealthIssuesFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.health_restrictions.HealthRestrictionsFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.home_equipment.HomeEquipmentFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.interests.InterestsFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.motivation.MotivationFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.ob_training_location.TrainingLocationFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.occasion.OccasionFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.occasion_result.OccasionResultFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.policy_consent.PolicyConsentFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.presentation.PresentationFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.problem_zones.ProblemZonesFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.reasons.HabitsFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.reasons.ReasonsFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.restrictive_diet.RestrictiveDietFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.set_goals.SetGoalsFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.social_proof_a.SocialProofAFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.social_proof_b.SocialProofBFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.social_proof_c.SocialProofCFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.start.StartActivity_GeneratedInjector;
import com.elnotor.ui.onboarding.tags.TagsFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.user_field.UserFieldFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.user_field.b.UserFieldBFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.welcome.WelcomeFragment_GeneratedInjector;
import com.elnotor.ui.onboarding.workout_days.ObWorkoutDaysFragment_GeneratedInjector;
import com.elnotor.ui.payment.guides.GuidesFragment_GeneratedInjector;
import com.elnotor.ui.payment.guides.email.GuidesEmailFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.promo_1.UnlockPromo1Fragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.unlock_1.Unlock1FreemiumFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.unlock_2.Unlock2FreemiumFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v31.UnlockV31InappFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v31.UnlockV31ObFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v35.UnlockV35InappFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v35.UnlockV35ObFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v37.UnlockV37InappFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v37.UnlockV37ObFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v39.UnlockV39InappFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v39.UnlockV39ObFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v39.UnlockV39ObModalFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v41.UnlockV41InappFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v41.UnlockV41ObFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v41.UnlockV41ObModalFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v44.UnlockV44InappFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v44.UnlockV44ObFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v44.UnlockV44ObModalFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v45.UnlockV45InappFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v45.UnlockV45ObFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v45.UnlockV45ObModalFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v46.UnlockV46InappFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v46.UnlockV46ObFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v46.UnlockV46ObModalFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v47.UnlockV47InappFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v47.UnlockV47ObFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v47.UnlockV47ObModalFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v50.UnlockV50InappFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v50.UnlockV50ObFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v50.UnlockV50ObModalFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v53.UnlockV53InappFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v53.UnlockV53ObFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v53.UnlockV53ObModalFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v54.UnlockV54InappFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v54.UnlockV54ObFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v54.UnlockV54ObModalFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v55.UnlockV55InappFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v55.UnlockV55ObFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v55.UnlockV55ObModalFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v56.UnlockV56InappFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v56.UnlockV56ObFragment_GeneratedInjector;
import com.elnotor.ui.payment.payment_screens.unlock.v56.UnlockV56ObModalFragment_GeneratedInjector;
import com.elnotor.ui.plan.PlanFragment_GeneratedInjector;
import com.elnotor.ui.plan.container.PlanContainerFragment_GeneratedInjector;
import com.elnotor.ui.plan.day_plan.DayPlanFragment_GeneratedInjector;
import com.elnotor.ui.plan.day_plan.items.completed_workout.CompletedWorkoutCardViewModel;
import com.elnotor.ui.plan.day_plan.items.main_workout_default.MainWorkoutCardViewModel;
import com.elnotor.ui.plan.day_plan.items.steptracker.AdditionalActivityStepHolderViewModel;
import com.elnotor.ui.plan.plan_settings.PlanSettingsFragment_GeneratedInjector;
import com.elnotor.ui.plan.plan_settings.main_workout.MainWorkoutSettingsFragment_GeneratedInjector;
import com.elnotor.ui.plan.plan_settings.morning_routine.MorningRoutineSettingsFragment_GeneratedInjector;
import com.elnotor.ui.plan.set_goal.SetGoalFragment_GeneratedInjector;
import com.elnotor.ui.plan.value_nurturing_popup.ValueNurturingDialog_GeneratedInjector;
import com.elnotor.ui.progress_section.ProgressSectionFragment_GeneratedInjector;
import com.elnotor.ui.progress_section.feedback.ShareIdeasFragment_GeneratedInjector;
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapFragment_GeneratedInjector;
import com.elnotor.ui.progress_section.workout_details.WorkoutDetailsFragment_GeneratedInjector;
import com.elnotor.ui.recap_congrats.RecapCongratsFragment_GeneratedInjector;
import com.elnotor.ui.recovery.RecoveryFragment_GeneratedInjector;
import com.elnotor.ui.recovery.details.RecoveryDetailsFragment_GeneratedInjector;
import com.elnotor.ui.restrictions.RestrictionsFragment_GeneratedInjector;
import com.elnotor.ui.settings.SettingsFragment_GeneratedInjector;
import com.elnotor.ui.settings.audio.AudioSettingsFragment_GeneratedInjector;
import com.elnotor.ui.settings.change_password.ChangePasswordFragment_GeneratedInjector;
import com.elnotor.ui.settings.contact_us.ContactUsFragment_GeneratedInjector;
import com.elnotor.ui.settings.delete_account.CancelSubscriptionWarningFragment_GeneratedInjector;
import com.elnotor.ui.settings.guides.GuideListFragment_GeneratedInjector;
import com.elnotor.ui.settings.guides.reader.PdfGuideFragment_GeneratedInjector;
import com.elnotor.ui.settings.history.TrainingHistoryFragment_GeneratedInjector;
import com.elnotor.ui.settings.meal_plan.allergies.MealPlanAllergiesSettingsFragment_GeneratedInjector;
import com.elnotor.ui.settings.meal_plan.meal_time.MealPlanShowSettingsFragment_GeneratedInjector;
import com.elnotor.ui.settings.nps.NpsDialog_GeneratedInjector;
import com.elnotor.ui.settings.profile.v1.ProfileFragment_GeneratedInjector;
import com.elnotor.ui.settings.profile.v2.PersonalDetailsFragment_GeneratedInjector;
import com.elnotor.ui.settings.rate.RateUsDialog_GeneratedInjector;
import com.elnotor.ui.settings.reminders.RemindersFragment_GeneratedInjector;
import com.elnotor.ui.settings.reminders.RemindersManagerFragment_GeneratedInjector;
import com.elnotor.ui.settings.step.StepGoalFragment_GeneratedInjector;
import com.elnotor.ui.settings.training.TrainingSettingsFragment_GeneratedInjector;
import com.elnotor.ui.settings.training.items.TrainingSettingsEditFragment_GeneratedInjector;
import com.elnotor.ui.settings.workout_days.WorkoutDaysFragment_GeneratedInjector;
import com.elnotor.ui.share.ShareActivity_GeneratedInjector;
import com.elnotor.ui.share.ShareTypeFragment_GeneratedInjector;
import com.elnotor.ui.share.ShareWorkoutFragment_GeneratedInjector;
import com.elnotor.ui.share.gallery.GalleryFragment_GeneratedInjector;
import com.elnotor.ui.share.gallery.GallerySectionFragment_GeneratedInjector;
import com.elnotor.ui.splash.InternalSplashFragment_GeneratedInjector;
import com.elnotor.ui.splash.SplashActivity_GeneratedInjector;
import com.elnotor.ui.streaks.StreakFragment_GeneratedInjector;
import com.elnotor.ui.streaks.about.AboutStreakFragment_GeneratedInjector;
import com.elnotor.ui.streaks.info_popup.NewStreaksInfoDialog_GeneratedInjector;
import com.elnotor.ui.timeframed_plan.TimeFramedPlanFragment_GeneratedInjector;
import com.elnotor.ui.video.ScreencastInstructionDialog_GeneratedInjector;
import com.elnotor.ui.video.VideoPlayerActivity_GeneratedInjector;
import com.elnotor.ui.video.WorkoutVideoPlayerFragment_GeneratedInjector;
import com.elnotor.ui.video.music_apps.MusicAppsDialog_GeneratedInjector;
import com.elnotor.ui.warm_welcome.WarmWelcomeFragment_GeneratedInjector;
import com.elnotor.ui.workout.abandon_reasons.AbandonReasonsFragment_GeneratedInjector;
import com.elnotor.ui.workout.abandon_reasons.feedback.AbandonReasonFeedbackFragment_GeneratedInjector;
import com.elnotor.ui.workout.builder.WorkoutBuilderFragment_GeneratedInjector;
import com.elnotor.ui.workout.builder.equipment_details.EquipmentDetailsFragment_GeneratedInjector;
import com.elnotor.ui.workout.builder.equipments.EquipmentSelectionFragment_GeneratedInjector;
import com.elnotor.ui.workout.builder.type_description.WorkoutTypeTipFragment_GeneratedInjector;
import com.elnotor.ui.workout.change_exercise.ChangeExerciseFragment_GeneratedInjector;
import com.elnotor.ui.workout.complete.WorkoutSummaryOldFragment_GeneratedInjector;
import com.elnotor.ui.workout.complete.challenge.ChallengeCompletedFragment_GeneratedInjector;
import com.elnotor.ui.workout.complete.feedback.WorkoutFeedbackFragment_GeneratedInjector;
import com.elnotor.ui.workout.complete.v2.WorkoutSummaryFragment_GeneratedInjector;
import com.elnotor.ui.workout.details.ExerciseDetailsFragment_GeneratedInjector;
import com.elnotor.ui.workout.intro.IntroScreenFragment_GeneratedInjector;
import com.elnotor.ui.workout.intro.IntroWorkoutFragment_GeneratedInjector;
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment_GeneratedInjector;
import com.elnotor.ui.workout.schedule.WorkoutScheduleFragment_GeneratedInjector;
import com.elnotor.ui.workout.schedule.WorkoutsScheduleFragment_GeneratedInjector;
import com.elnotor.ui.workout_report.feedback.FeedbackFragment_GeneratedInjector;
import com.elnotor.ui.workout_report.report.ReportWorkoutFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holds no members of its own and is not instantiated in this code; every component, builder and
 * module is a static nested type, so the whole tree can be read in one place. Construction always
 * runs downward. SingletonC builds ActivityRetainedC or ServiceC. ActivityRetainedC builds
 * ActivityC or ViewModelC. ActivityC builds FragmentC or ViewC. FragmentC builds
 * ViewWithFragmentC. A binding made in any component is visible to all of its descendants but
 * never to its ancestors or to siblings.
 */
public final class ElnoTorApp_HiltComponents {
  /**
   * Each builder module below declares one child subcomponent and binds its Builder to the matching
   * Hilt builder type, so a parent that includes the module can hand out that builder.
   * DisableInstallInCheck lets a module exist without an InstallIn annotation, which Hilt
   * otherwise rejects at build time. Any binding added to one of them would bypass the usual
   * InstallIn placement rules.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Answers any request for ViewWithFragmentComponentBuilder with ViewWithFragmentC.Builder,
     * with no method body to write. The parameter type must stay a subtype of the return type or
     * Dagger rejects the binding. FragmentC lists this module, and its
     * ViewWithFragmentComponentBuilderEntryPoint resolves through this binding, so removing either
     * side leaves that entry point unsatisfied and the build fails.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed on ActivityC, which makes every fragment component a child of an activity component. As
   * a result, anything bound in ActivityC, ActivityRetainedC or SingletonC can be injected into
   * the fragments that FragmentC serves, including activity-scoped instances shared by all
   * fragments of the same activity.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Supplies the FragmentComponentBuilder that ActivityC returns through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint. The fragment component manager
     * calls that entry point on the activity's component, so without this binding no FragmentC
     * could be created and every fragment listed on FragmentC would lose its injector path.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also listed on ActivityC, so a plain view's component sits beside FragmentC, not under it. A
   * view built this way sees activity, retained and singleton bindings but nothing bound only for
   * a fragment. For a view that needs fragment bindings, the chain is ViewWithFragmentC under
   * FragmentC instead.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Supplies the ViewComponentBuilder that ActivityC exposes through
     * ViewComponentManager.ViewComponentBuilderEntryPoint. The parameter's Builder type extends
     * ViewComponentBuilder, which is the only reason this abstract method is a valid binding.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed on ActivityRetainedC rather than ActivityC, so view model components hang off the
   * retained component. A view model can therefore inject retained or singleton bindings but
   * nothing bound only in ActivityC, FragmentC or the view components. That matches a view model
   * outliving the activity instance it was first created for.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Supplies ViewModelComponentBuilder in ActivityRetainedC and everything below it. ActivityC,
     * a child of that component, carries the view model factory entry points, so the builder is
     * reachable from any activity. The same holds for fragments, since FragmentC sits under
     * ActivityC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed on ActivityRetainedC, so each activity component is created beneath a retained
   * component. For example, when an activity is recreated after a screen rotation, Hilt keeps the
   * retained component and builds a new ActivityC under it. An ActivityRetainedScoped object
   * injected into both activity instances is then the same object, while an ActivityScoped one is
   * new.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Supplies the ActivityComponentBuilder that ActivityRetainedC returns through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint. The activity component manager
     * needs this builder before any activity listed on ActivityC can be injected.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed on SingletonC, so retained components are direct children of the application component.
   * Their scoped objects may depend on singletons, but a singleton binding can never depend on
   * anything bound only for a retained component or below.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Supplies the ActivityRetainedComponentBuilder that SingletonC returns through its
     * activity-retained builder entry point. This is the first link of the activity chain:
     * retained, then activity, then fragment, then view with fragment.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed directly on SingletonC, so services skip the retained and activity levels entirely. A
   * service component sees only singleton bindings plus its own, and activity-scoped objects
   * cannot be injected into a service.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Supplies the ServiceComponentBuilder that SingletonC exposes through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint. The service component manager
     * asks the application component for this builder when a service listed on ServiceC is
     * injected.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Root of the tree and the only Component here. Singleton scope means a binding scoped with it
   * is created once per instance of this component. The application and AlarmReceiver injectors
   * live here because no narrower component exists for them. The five ViewModel factory entry
   * points let code holding only the application component fetch factories nested in those view
   * models, so whatever those factories need must be bound at application level. The builder entry
   * points start the activity and service chains. Its modules list holds only the two builder
   * modules, which makes ActivityRetainedC and ServiceC its children.
   */
  @Component(modules = {ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class})
  @Singleton
  public abstract static class SingletonC implements ElnoTorApp_GeneratedInjector,
      HiltWrapper_InitializersEntryPoint,
      AlarmReceiver_GeneratedInjector,
      EdutainmentArticlesViewModel.EdutainmentArticlesViewModelFactoryEntryPoint,
      EdutainmentArticleViewModel.EdutainmentArticleViewModelFactoryEntryPoint,
      CompletedWorkoutCardViewModel.CompletedWorkoutCardViewModelFactoryEntryPoint,
      MainWorkoutCardViewModel.MainWorkoutCardViewModelFactoryEntryPoint,
      AdditionalActivityStepHolderViewModel.AdditionalActivityStepHolderViewModelFactoryEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Serves views created inside a fragment, as a child of FragmentC, so such views see fragment,
   * activity, retained and singleton bindings. It shares ViewScoped with ViewC, which Dagger
   * allows because neither is an ancestor of the other. A ViewScoped binding therefore gets one
   * instance per instance of whichever of the two components resolves it. It implements no
   * injector interface, so no view class is injected through it.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Its body is empty on purpose: its methods come from ViewWithFragmentComponentBuilder, and
     * Dagger implements it because of the Subcomponent.Builder annotation. It must keep extending
     * that Hilt type, or the binding in ViewWithFragmentCBuilderModule no longer type-checks.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each listed injector interface marks a fragment, dialog or bottom sheet that is injected from
   * this component. A class missing from the list has no injection path here. FragmentScoped gives
   * one instance per fragment component, so two fragments never share a FragmentScoped object.
   * DefaultViewModelFactories.FragmentEntryPoint supplies the view model factory a fragment uses
   * by default. The ViewWithFragmentComponentBuilder entry point hands out the child builder bound
   * by the module this subcomponent lists.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements LoginFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      OtpCodeFragment_GeneratedInjector,
      OtpEmailFragment_GeneratedInjector,
      ChallengesFragment_GeneratedInjector,
      ChallengeIntroFragment_GeneratedInjector,
      CourseVideoFragment_GeneratedInjector,
      CourseFragment_GeneratedInjector,
      EdutainmentArticlesListFragment_GeneratedInjector,
      EdutainmentArticleFragment_GeneratedInjector,
      ExtrasFragment_GeneratedInjector,
      ExtraIntroFragment_GeneratedInjector,
      CreateAccountIntroFragment_GeneratedInjector,
      ReceiveEmailConfirmationFragment_GeneratedInjector,
      ReceiveUserEmailFragment_GeneratedInjector,
      GymPlayerFragment_GeneratedInjector,
      GymPlayerEntryFragment_GeneratedInjector,
      ExitAlertBottomSheet_GeneratedInjector,
      GymPlayerExercisesListFragment_GeneratedInjector,
      GymPlayerExerciseFragment_GeneratedInjector,
      NewHomePlayerHostFragment_GeneratedInjector,
      NewHomePlayerTrainingFragment_GeneratedInjector,
      BottomNavigationFragment_GeneratedInjector,
      LegalPoliciesFragment_GeneratedInjector,
      MealPlanFragment_GeneratedInjector,
      ChangeDailyMealPlanFragment_GeneratedInjector,
      MealPlanDailyFragment_GeneratedInjector,
      MealPlanDetailFragment_GeneratedInjector,
      ReportRecipeFragment_GeneratedInjector,
      ReportRecipeMessageFragment_GeneratedInjector,
      AchievementsFragment_GeneratedInjector,
      BellyTypeFragment_GeneratedInjector,
      BodyTypeFragment_GeneratedInjector,
      PlanReadyCFragment_GeneratedInjector,
      PlanReadyDFragment_GeneratedInjector,
      PlanReadyFragment_GeneratedInjector,
      CreatingFragment_GeneratedInjector,
      CreatingAFragment_GeneratedInjector,
      CreatingBFragment_GeneratedInjector,
      CreatingCFragment_GeneratedInjector,
      CreatingEFragment_GeneratedInjector,
      CreatingIFragment_GeneratedInjector,
      DietFragment_GeneratedInjector,
      DislikedActivitiesFragment_GeneratedInjector,
      HappyWeightFragment_GeneratedInjector,
      MealsFragment_GeneratedInjector,
      SleepTimeFragment_GeneratedInjector,
      WaterConsumptionFragment_GeneratedInjector,
      FitnessLevelAFragment_GeneratedInjector,
      FitnessLevelBFragment_GeneratedInjector,
      FitnessLevelQuestionFragment_GeneratedInjector,
      ConsistencyLevelFragment_GeneratedInjector,
      EnduranceLevelFragment_GeneratedInjector,
      FitnessLevelFeedbackFragment_GeneratedInjector,
      PushUpStrengthLevelFragment_GeneratedInjector,
      GendersFragment_GeneratedInjector,
      GenericFragment_GeneratedInjector,
      HeathConditionsFragment_GeneratedInjector,
      HealthFeedbackFragment_GeneratedInjector,
      HealthIssuesFragment_GeneratedInjector,
      HealthRestrictionsFragment_GeneratedInjector,
      HomeEquipmentFragment_GeneratedInjector,
      InterestsFragment_GeneratedInjector,
      MotivationFragment_GeneratedInjector,
      TrainingLocationFragment_GeneratedInjector,
      OccasionFragment_GeneratedInjector,
      OccasionResultFragment_GeneratedInjector,
      PolicyConsentFragment_GeneratedInjector,
      PresentationFragment_GeneratedInjector,
      ProblemZonesFragment_GeneratedInjector,
      HabitsFragment_GeneratedInjector,
      ReasonsFragment_GeneratedInjector,
      RestrictiveDietFragment_GeneratedInjector,
      SetGoalsFragment_GeneratedInjector,
      SocialProofAFragment_GeneratedInjector,
      SocialProofBFragment_GeneratedInjector,
      SocialProofCFragment_GeneratedInjector,
      TagsFragment_GeneratedInjector,
      UserFieldFragment_GeneratedInjector,
      UserFieldBFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      ObWorkoutDaysFragment_GeneratedInjector,
      GuidesFragment_GeneratedInjector,
      GuidesEmailFragment_GeneratedInjector,
      UnlockPromo1Fragment_GeneratedInjector,
      Unlock1FreemiumFragment_GeneratedInjector,
      Unlock2FreemiumFragment_GeneratedInjector,
      UnlockV31InappFragment_GeneratedInjector,
      UnlockV31ObFragment_GeneratedInjector,
      UnlockV35InappFragment_GeneratedInjector,
      UnlockV35ObFragment_GeneratedInjector,
      UnlockV37InappFragment_GeneratedInjector,
      UnlockV37ObFragment_GeneratedInjector,
      UnlockV39InappFragment_GeneratedInjector,
      UnlockV39ObFragment_GeneratedInjector,
      UnlockV39ObModalFragment_GeneratedInjector,
      UnlockV41InappFragment_GeneratedInjector,
      UnlockV41ObFragment_GeneratedInjector,
      UnlockV41ObModalFragment_GeneratedInjector,
      UnlockV44InappFragment_GeneratedInjector,
      UnlockV44ObFragment_GeneratedInjector,
      UnlockV44ObModalFragment_GeneratedInjector,
      UnlockV45InappFragment_GeneratedInjector,
      UnlockV45ObFragment_GeneratedInjector,
      UnlockV45ObModalFragment_GeneratedInjector,
      UnlockV46InappFragment_GeneratedInjector,
      UnlockV46ObFragment_GeneratedInjector,
      UnlockV46ObModalFragment_GeneratedInjector,
      UnlockV47InappFragment_GeneratedInjector,
      UnlockV47ObFragment_GeneratedInjector,
      UnlockV47ObModalFragment_GeneratedInjector,
      UnlockV50InappFragment_GeneratedInjector,
      UnlockV50ObFragment_GeneratedInjector,
      UnlockV50ObModalFragment_GeneratedInjector,
      UnlockV53InappFragment_GeneratedInjector,
      UnlockV53ObFragment_GeneratedInjector,
      UnlockV53ObModalFragment_GeneratedInjector,
      UnlockV54InappFragment_GeneratedInjector,
      UnlockV54ObFragment_GeneratedInjector,
      UnlockV54ObModalFragment_GeneratedInjector,
      UnlockV55InappFragment_GeneratedInjector,
      UnlockV55ObFragment_GeneratedInjector,
      UnlockV55ObModalFragment_GeneratedInjector,
      UnlockV56InappFragment_GeneratedInjector,
      UnlockV56ObFragment_GeneratedInjector,
      UnlockV56ObModalFragment_GeneratedInjector,
      PlanFragment_GeneratedInjector,
      PlanContainerFragment_GeneratedInjector,
      DayPlanFragment_GeneratedInjector,
      PlanSettingsFragment_GeneratedInjector,
      MainWorkoutSettingsFragment_GeneratedInjector,
      MorningRoutineSettingsFragment_GeneratedInjector,
      SetGoalFragment_GeneratedInjector,
      ValueNurturingDialog_GeneratedInjector,
      ProgressSectionFragment_GeneratedInjector,
      ShareIdeasFragment_GeneratedInjector,
      WeeklyRecapFragment_GeneratedInjector,
      WorkoutDetailsFragment_GeneratedInjector,
      RecoveryFragment_GeneratedInjector,
      RecoveryDetailsFragment_GeneratedInjector,
      RestrictionsFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      AudioSettingsFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ContactUsFragment_GeneratedInjector,
      CancelSubscriptionWarningFragment_GeneratedInjector,
      GuideListFragment_GeneratedInjector,
      PdfGuideFragment_GeneratedInjector,
      MealPlanAllergiesSettingsFragment_GeneratedInjector,
      MealPlanShowSettingsFragment_GeneratedInjector,
      NpsDialog_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      PersonalDetailsFragment_GeneratedInjector,
      RemindersManagerFragment_GeneratedInjector,
      StepGoalFragment_GeneratedInjector,
      TrainingSettingsFragment_GeneratedInjector,
      TrainingSettingsEditFragment_GeneratedInjector,
      WorkoutDaysFragment_GeneratedInjector,
      ShareTypeFragment_GeneratedInjector,
      ShareWorkoutFragment_GeneratedInjector,
      GalleryFragment_GeneratedInjector,
      GallerySectionFragment_GeneratedInjector,
      InternalSplashFragment_GeneratedInjector,
      StreakFragment_GeneratedInjector,
      AboutStreakFragment_GeneratedInjector,
      NewStreaksInfoDialog_GeneratedInjector,
      ScreencastInstructionDialog_GeneratedInjector,
      WorkoutVideoPlayerFragment_GeneratedInjector,
      MusicAppsDialog_GeneratedInjector,
      WarmWelcomeFragment_GeneratedInjector,
      AbandonReasonsFragment_GeneratedInjector,
      AbandonReasonFeedbackFragment_GeneratedInjector,
      WorkoutBuilderFragment_GeneratedInjector,
      EquipmentDetailsFragment_GeneratedInjector,
      EquipmentSelectionFragment_GeneratedInjector,
      WorkoutTypeTipFragment_GeneratedInjector,
      ChangeExerciseFragment_GeneratedInjector,
      WorkoutSummaryOldFragment_GeneratedInjector,
      ChallengeCompletedFragment_GeneratedInjector,
      WorkoutFeedbackFragment_GeneratedInjector,
      WorkoutSummaryFragment_GeneratedInjector,
      ExerciseDetailsFragment_GeneratedInjector,
      IntroWorkoutFragment_GeneratedInjector,
      WorkoutPreviewFragment_GeneratedInjector,
      WorkoutScheduleFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector,
      ReportWorkoutFragment_GeneratedInjector,
      RecapCongratsFragment_GeneratedInjector,
      TimeFramedPlanFragment_GeneratedInjector,
      GymPlayerExercisesFragment_GeneratedInjector,
      PrePostTrainingFragment_GeneratedInjector,
      TrainingFragment_GeneratedInjector,
      IntroExerciseCompletionFragment_GeneratedInjector,
      IntroExerciseWelcomeFragment_GeneratedInjector,
      IntroExerciseVideoFragment_GeneratedInjector,
      RemindersFragment_GeneratedInjector,
      TrainingHistoryFragment_GeneratedInjector,
      RateUsDialog_GeneratedInjector,
      ObeseBeginnersPlanFragment_GeneratedInjector,
      ChallengeCommitmentFragment_GeneratedInjector,
      WorkoutsScheduleFragment_GeneratedInjector,
      IntroScreenFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits from FragmentComponentBuilder a fragment method that binds the Fragment instance
    // before build, so bindings inside FragmentC can depend on the fragment itself. The fragment
    // must be supplied before build is called, or Dagger's builder reports the missing instance.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Serves views attached directly to an activity and is a leaf under ActivityC, beside FragmentC.
   * It lists no modules and implements no injector interface, so its only role in the tree is to
   * exist for views that ask ViewComponentManager for a component.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Inherits from ViewComponentBuilder a view method that binds the View instance before build.
     * That instance is then injectable in ViewC, and a ViewScoped binding there is created once
     * per view component.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built once per Hilt view model, under ActivityRetainedC. ViewModelScoped means one instance is
   * shared by all dependencies of a single view model but not across view models. Two view models
   * on the same screen each get their own. HiltViewModelFactory.ViewModelFactoriesEntryPoint
   * exposes the view model providers that HiltViewModelFactory looks up after it has built this
   * component.
   */
  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Inherits from ViewModelComponentBuilder methods that bind the view model's SavedStateHandle
     * and lifecycle before build. This is how an injected view model receives its own saved state
     * rather than one belonging to another instance.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Each listed injector marks an activity injected from this component. ActivityScoped gives one
   * instance per activity component, and it is rebuilt when the activity is recreated.
   * DefaultViewModelFactories.ActivityEntryPoint supplies the activity's default view model
   * factory. The HiltViewModelFactory creator entry point lets that factory reach the
   * ViewModelComponentBuilder bound in the parent. The two builder entry points hand out the
   * FragmentC and ViewC builders bound by the modules listed here, so fragments and views of this
   * activity are built from it.
   */
  @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class})
  @ActivityScoped
  public abstract static class ActivityC implements LoginActivity_GeneratedInjector,
      OtpActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      StartActivity_GeneratedInjector,
      ShareActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      VideoPlayerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits from ActivityComponentBuilder an activity method that binds the Activity instance
    // before build. The instance must be bound before build is called, and every binding in
    // ActivityC or below can then depend on that Activity.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Parent of ActivityC and ViewModelC and a child of SingletonC. It injects no Android class
   * itself. ActivityRetainedScoped gives one instance per retained component. That single object
   * is shared by each activity component built under it, including those rebuilt across rotations,
   * and by the view models of that activity. The lifecycle entry point exposes the retained
   * component's lifecycle to Hilt's retained component manager.
   */
  @Subcomponent(modules = {ActivityCBuilderModule.class, ViewModelCBuilderModule.class})
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained by the retained component manager through SingletonC's builder entry point. It must
    // be built before any ActivityC or ViewModelC for the same activity, since both are created
    // from the resulting instance.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects CloudMessageService and sits directly under SingletonC. It can use singleton bindings
   * and its own, but none from the activity chain. ServiceScoped gives one instance per service
   * component, so objects scoped this way do not outlive the service component they were built
   * for.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements CloudMessageService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Inherits from ServiceComponentBuilder a service method that binds the Service instance
     * before build. That lets bindings inside ServiceC depend on the service that is being
     * injected.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }
}
