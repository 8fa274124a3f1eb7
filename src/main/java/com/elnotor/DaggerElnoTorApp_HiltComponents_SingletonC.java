package com.elnotor;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import com.elnotor.config.domain.config.FreemiumUnlockRemoteConfig;
import com.elnotor.data.config.FreemiumUnlockRemoteConfigImpl;
import com.elnotor.data.prefs.PrefsManagerImpl;
import com.elnotor.di.provider.AnalyticsModule_ProvideAnalyticsManagerFactory;
import com.elnotor.di.provider.AnalyticsModule_ProvideAnalyticsTrackerFactory;
import com.elnotor.di.provider.AnalyticsModule_ProvideAppsflyerUdlHandlerFactory;
import com.elnotor.di.provider.ToolsModule;
import com.elnotor.domain.interactors.billing.GetProductsIdFromStorageInteractor;
import com.elnotor.domain.interactors.user.GetOrInitStartVersionInteractor;
import com.elnotor.ui.main.WorkoutResultsViewModel;
import com.elnotor.ui.main.WorkoutResultsViewModel_HiltModules;
import com.elnotor.ui.onboarding.OnBoardingViewModel;
import com.elnotor.ui.onboarding.base.BaseObViewModel;
import com.elnotor.ui.onboarding.occasion_result.OccasionResultViewModel;
import com.elnotor.ui.payment.payment_screens.base.PaymentViewModel;
import com.elnotor.ui.payment.payment_screens.unlock.promo_1.UnlockPromo1ViewModel;
import com.elnotor.ui.payment.payment_screens.unlock.unlock_1.Unlock1FreemiumViewModel;
import com.elnotor.ui.plan.value_nurturing_popup.ValueNurturingDialog;
import com.elnotor.ui.settings.meal_plan.allergies.MealPlanAllergiesSettingsViewModel;
import com.elnotor.ui.settings.nps.NpsMbViewModel;
import com.elnotor.ui.settings.profile.v2.PersonalDetailsViewModel;
import com.elnotor.ui.splash.InternalSplashFragment;
import com.elnotor.ui.streaks.info_popup.NewStreaksInfoDialog;
import com.elnotor.ui.video.ScreencastInstructionDialog;
import com.elnotor.ui.video.music_apps.MusicAppsDialog;
import com.elnotor.ui.workout.builder.type_description.WorkoutTypeTipFragment;
import com.elnotor.ui.workout_report.report.ReportWorkoutFragment;
import com.elnotor.ui.workout_report.report.ReportWorkoutViewModel;
import com.elnotor.ui.workout_report.report.ReportWorkoutViewModel_HiltModules;
import com.elnotor.workers.PrefetchExerciseImagesWorker;
import com.elnotor.workers.PrefetchExerciseImagesWorker_AssistedFactory;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tech.torravel.fitapps_analytics.AnalyticsManager;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler;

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

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://dagger.dev/unused-modules.
     */
    @Deprecated
    public Builder toolsModule(ToolsModule toolsModule) {
      Preconditions.checkNotNull(toolsModule);
      return this;
    }

    public SingletonCImpl build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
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

  private static final class FragmentCImpl implements com.elnotor.ui.gym_player.exercises.ExitAlertBottomSheet_GeneratedInjector,
      com.elnotor.ui.plan.value_nurturing_popup.ValueNurturingDialog_GeneratedInjector,
      com.elnotor.ui.splash.InternalSplashFragment_GeneratedInjector,
      com.elnotor.ui.streaks.info_popup.NewStreaksInfoDialog_GeneratedInjector,
      com.elnotor.ui.video.ScreencastInstructionDialog_GeneratedInjector,
      com.elnotor.ui.video.music_apps.MusicAppsDialog_GeneratedInjector,
      com.elnotor.ui.workout.builder.type_description.WorkoutTypeTipFragment_GeneratedInjector,
      com.elnotor.ui.workout_report.report.ReportWorkoutFragment_GeneratedInjector,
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
    public void injectValueNurturingDialog(ValueNurturingDialog arg0) {
      injectValueNurturingDialog2(arg0);
    }

    @Override
    public void injectInternalSplashFragment(InternalSplashFragment arg0) {
    }

    @Override
    public void inject(NewStreaksInfoDialog arg0) {
      injectNewStreaksInfoDialog(arg0);
    }

    @Override
    public void inject(ScreencastInstructionDialog arg0) {
    }

    @Override
    public void injectMusicAppsDialog(MusicAppsDialog arg0) {
      injectMusicAppsDialog2(arg0);
    }

    @Override
    public void injectFragment(WorkoutTypeTipFragment arg0) {
      injectWorkoutTypeTipFragment(arg0);
    }

    @Override
    public void injectReportWorkoutFragment(ReportWorkoutFragment arg0) {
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
    private ValueNurturingDialog injectValueNurturingDialog2(ValueNurturingDialog instance) {
      instance.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private NewStreaksInfoDialog injectNewStreaksInfoDialog(NewStreaksInfoDialog instance2) {
      instance2.analyticsManager = singletonCImpl.provideAnalyticsManagerProvider.get();
      return instance2;
    }

    @CanIgnoreReturnValue
    private MusicAppsDialog injectMusicAppsDialog2(MusicAppsDialog instance3) {
      instance3.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance3;
    }

    @CanIgnoreReturnValue
    private WorkoutTypeTipFragment injectWorkoutTypeTipFragment(WorkoutTypeTipFragment instance4) {
      instance4.analyticsTracker = singletonCImpl.provideAnalyticsTrackerProvider.get();
      return instance4;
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

  private static final class ActivityCImpl implements dagger.hilt.android.components.ActivityComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
      dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(11).put("com.elnotor.ui.onboarding.OnBoardingViewModel", true).put("com.elnotor.ui.onboarding.base.BaseObViewModel", true).put("com.elnotor.ui.onboarding.occasion_result.OccasionResultViewModel", true).put("com.elnotor.ui.payment.payment_screens.base.PaymentViewModel", true).put("com.elnotor.ui.payment.payment_screens.unlock.promo_1.UnlockPromo1ViewModel", true).put("com.elnotor.ui.payment.payment_screens.unlock.unlock_1.Unlock1FreemiumViewModel", true).put("com.elnotor.ui.settings.meal_plan.allergies.MealPlanAllergiesSettingsViewModel", true).put("com.elnotor.ui.settings.nps.NpsMbViewModel", true).put("com.elnotor.ui.settings.profile.v2.PersonalDetailsViewModel", true).put("com.elnotor.ui.workout_report.report.ReportWorkoutViewModel", ReportWorkoutViewModel_HiltModules.KeyModule.provide()).put("com.elnotor.ui.main.WorkoutResultsViewModel", WorkoutResultsViewModel_HiltModules.KeyModule.provide()).build());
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
  }

  private static final class ViewModelCImpl implements dagger.hilt.android.components.ViewModelComponent,
      dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    Provider<BaseObViewModel> baseObViewModelProvider;

    Provider<OccasionResultViewModel> occasionResultViewModelProvider;

    Provider<PaymentViewModel> paymentViewModelProvider;

    Provider<UnlockPromo1ViewModel> unlockPromo1ViewModelProvider;

    Provider<Unlock1FreemiumViewModel> unlock1FreemiumViewModelProvider;

    Provider<MealPlanAllergiesSettingsViewModel> mealPlanAllergiesSettingsViewModelProvider;

    Provider<NpsMbViewModel> npsMbViewModelProvider;

    Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

    Provider<ReportWorkoutViewModel> reportWorkoutViewModelProvider;

    Provider<WorkoutResultsViewModel> workoutResultsViewModelProvider;

    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    GetProductsIdFromStorageInteractor getProductsIdFromStorageInteractor() {
      return new GetProductsIdFromStorageInteractor(singletonCImpl.prefsManagerImplProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.baseObViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.occasionResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.unlockPromo1ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.unlock1FreemiumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.mealPlanAllergiesSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.npsMbViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.personalDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.reportWorkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.workoutResultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(11).put("com.elnotor.ui.onboarding.OnBoardingViewModel", ((Provider) (onBoardingViewModelProvider))).put("com.elnotor.ui.onboarding.base.BaseObViewModel", ((Provider) (baseObViewModelProvider))).put("com.elnotor.ui.onboarding.occasion_result.OccasionResultViewModel", ((Provider) (occasionResultViewModelProvider))).put("com.elnotor.ui.payment.payment_screens.base.PaymentViewModel", ((Provider) (paymentViewModelProvider))).put("com.elnotor.ui.payment.payment_screens.unlock.promo_1.UnlockPromo1ViewModel", ((Provider) (unlockPromo1ViewModelProvider))).put("com.elnotor.ui.payment.payment_screens.unlock.unlock_1.Unlock1FreemiumViewModel", ((Provider) (unlock1FreemiumViewModelProvider))).put("com.elnotor.ui.settings.meal_plan.allergies.MealPlanAllergiesSettingsViewModel", ((Provider) (mealPlanAllergiesSettingsViewModelProvider))).put("com.elnotor.ui.settings.nps.NpsMbViewModel", ((Provider) (npsMbViewModelProvider))).put("com.elnotor.ui.settings.profile.v2.PersonalDetailsViewModel", ((Provider) (personalDetailsViewModelProvider))).put("com.elnotor.ui.workout_report.report.ReportWorkoutViewModel", ((Provider) (reportWorkoutViewModelProvider))).put("com.elnotor.ui.main.WorkoutResultsViewModel", ((Provider) (workoutResultsViewModelProvider))).build());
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
          case 0: // com.elnotor.ui.onboarding.OnBoardingViewModel
          return (T) new OnBoardingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.prefsManagerImplProvider.get(), singletonCImpl.getOrInitStartVersionInteractor(), singletonCImpl.freemiumUnlockRemoteConfig(), viewModelCImpl.getProductsIdFromStorageInteractor());

          case 1: // com.elnotor.ui.onboarding.base.BaseObViewModel
          return (T) new BaseObViewModel(singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 2: // com.elnotor.ui.onboarding.occasion_result.OccasionResultViewModel
          return (T) new OccasionResultViewModel();

          case 3: // com.elnotor.ui.payment.payment_screens.base.PaymentViewModel
          return (T) new PaymentViewModel();

          case 4: // com.elnotor.ui.payment.payment_screens.unlock.promo_1.UnlockPromo1ViewModel
          return (T) new UnlockPromo1ViewModel(singletonCImpl.freemiumUnlockRemoteConfig(), singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 5: // com.elnotor.ui.payment.payment_screens.unlock.unlock_1.Unlock1FreemiumViewModel
          return (T) new Unlock1FreemiumViewModel(singletonCImpl.freemiumUnlockRemoteConfig(), singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 6: // com.elnotor.ui.settings.meal_plan.allergies.MealPlanAllergiesSettingsViewModel
          return (T) new MealPlanAllergiesSettingsViewModel();

          case 7: // com.elnotor.ui.settings.nps.NpsMbViewModel
          return (T) new NpsMbViewModel(singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 8: // com.elnotor.ui.settings.profile.v2.PersonalDetailsViewModel
          return (T) new PersonalDetailsViewModel();

          case 9: // com.elnotor.ui.workout_report.report.ReportWorkoutViewModel
          return (T) new ReportWorkoutViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideAnalyticsTrackerProvider.get());

          case 10: // com.elnotor.ui.main.WorkoutResultsViewModel
          return (T) new WorkoutResultsViewModel();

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

  private static final class ServiceCImpl implements dagger.hilt.android.components.ServiceComponent,
      dagger.hilt.internal.GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  static final class SingletonCImpl implements ElnoTorApp_GeneratedInjector,
      com.elnotor.di.HiltWrapper_InitializersEntryPoint,
      dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      dagger.hilt.components.SingletonComponent,
      dagger.hilt.internal.GeneratedComponent {
    final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    Provider<PrefetchExerciseImagesWorker_AssistedFactory> prefetchExerciseImagesWorker_AssistedFactoryProvider;

    Provider<AppsflyerUdlHandler> provideAppsflyerUdlHandlerProvider;

    Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

    Provider<PrefsManagerImpl> prefsManagerImplProvider;

    Provider<FreemiumUnlockRemoteConfigImpl> freemiumUnlockRemoteConfigImplProvider;

    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.elnotor.workers.PrefetchExerciseImagesWorker", ((Provider) (prefetchExerciseImagesWorker_AssistedFactoryProvider)));
    }

    HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    GetOrInitStartVersionInteractor getOrInitStartVersionInteractor() {
      return new GetOrInitStartVersionInteractor(prefsManagerImplProvider.get());
    }

    FreemiumUnlockRemoteConfig freemiumUnlockRemoteConfig() {
      return freemiumUnlockRemoteConfigImplProvider.get();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.prefetchExerciseImagesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PrefetchExerciseImagesWorker_AssistedFactory>(singletonCImpl, 0));
      this.provideAppsflyerUdlHandlerProvider = DoubleCheck.provider(new SwitchingProvider<AppsflyerUdlHandler>(singletonCImpl, 3));
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 2));
      this.provideAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsTracker>(singletonCImpl, 1));
      this.prefsManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<PrefsManagerImpl>(singletonCImpl, 4));
      this.freemiumUnlockRemoteConfigImplProvider = DoubleCheck.provider(new SwitchingProvider<FreemiumUnlockRemoteConfigImpl>(singletonCImpl, 5));
    }

    @Override
    public void injectElnoTorApp(ElnoTorApp arg0) {
      injectElnoTorApp2(arg0);
    }

    @Override
    public ImmutableSet<Function1<Application, Unit>> initializers() {
      return ImmutableSet.<Function1<Application, Unit>>of();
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
          case 0: // com.elnotor.workers.PrefetchExerciseImagesWorker_AssistedFactory
          return (T) new SwitchingProvider4();

          case 1: // tech.torravel.fitapps_analytics.AnalyticsTracker
          return (T) AnalyticsModule_ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(singletonCImpl.provideAnalyticsManagerProvider.get());

          case 2: // tech.torravel.fitapps_analytics.AnalyticsManager
          return (T) AnalyticsModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppsflyerUdlHandlerProvider.get());

          case 3: // tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler
          return (T) AnalyticsModule_ProvideAppsflyerUdlHandlerFactory.provideAppsflyerUdlHandler();

          case 4: // com.elnotor.data.prefs.PrefsManagerImpl
          return (T) new PrefsManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.elnotor.data.config.FreemiumUnlockRemoteConfigImpl
          return (T) new FreemiumUnlockRemoteConfigImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
