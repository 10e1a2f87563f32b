/*
 * Builds and holds the app-wide object graph for the fitness app. Builder collects module
 * instances, build fills in defaults, and initialize wires one Provider field per dependency, so
 * that each provider is assigned before any factory that takes it. Providers wrapped in
 * DoubleCheck hand out one instance for the life of this component, while the unwrapped ones go
 * back to their factory on each get. The three root inject methods pass objects to
 * MembersInjectors. The nine factory methods create screen-level components as inner classes,
 * which read the outer provider fields directly and add cached providers of their own that live
 * only as long as that component instance.
 */
package ru.evrivia.myfitness.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.evrivia.myfitness.App;
import ru.evrivia.myfitness.AppMembersInjector;
import ru.evrivia.myfitness.billing.BillingService;
import ru.evrivia.myfitness.core.CaloriesCalculator;
import ru.evrivia.myfitness.core.ParameterLogger;
import ru.evrivia.myfitness.core.mapping.WorkoutGenerator;
import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.core.system.SystemRepository;
import ru.evrivia.myfitness.core.tutorial.TutorialInteractor;
import ru.evrivia.myfitness.core.tutorial.TutorialRepository;
import ru.evrivia.myfitness.core.job.sync.UpdateExercisesJob;
import ru.evrivia.myfitness.data.common.ValueSource;
import ru.evrivia.myfitness.data.prefs.BooleanPreference;
import ru.evrivia.myfitness.data.prefs.IntPreference;
import ru.evrivia.myfitness.data.prefs.StringPreference;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.data.room.dao.ExerciseDao;
import ru.evrivia.myfitness.data.room.dao.TutorialDao;
import ru.evrivia.myfitness.data.room.dao.UserSetDao;
import ru.evrivia.myfitness.data.room.dao.WorkoutDao;
import ru.evrivia.myfitness.data.room.dao.WorkoutStatsDao;
import ru.evrivia.myfitness.data.room.mapper.ExerciseMapper;
import ru.evrivia.myfitness.data.room.mapper.RecordMapper;
import ru.evrivia.myfitness.data.room.mapper.SetupMapper;
import ru.evrivia.myfitness.data.room.equipment.EquipmentRepository;
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository;
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository;
import ru.evrivia.myfitness.di.repository.JobModule;
import ru.evrivia.myfitness.di.repository.UpdateExercisesJobFactory;
import ru.evrivia.myfitness.di.repository.JobComponent;
import ru.evrivia.myfitness.diary.di.DiaryComponent;
import ru.evrivia.myfitness.diary.di.DiaryModule;
import ru.evrivia.myfitness.diary.di.ProvideDiaryContainerPresenterFactory;
import ru.evrivia.myfitness.diary.di.ProvideDiaryNavigatorFactory;
import ru.evrivia.myfitness.diary.di.presenter.DiaryRecordComponent;
import ru.evrivia.myfitness.diary.di.presenter.DiaryRecordModule;
import ru.evrivia.myfitness.diary.di.presenter.ProvideRecordPresenterFactory;
import ru.evrivia.myfitness.diary.di.presenter.ProvideRecordAdapterFactory;
import ru.evrivia.myfitness.diary.di.interactor.DiaryListComponent;
import ru.evrivia.myfitness.diary.di.interactor.DiaryListModule;
import ru.evrivia.myfitness.diary.di.interactor.ProvideDiaryPresenterFactory;
import ru.evrivia.myfitness.diary.di.interactor.ProvideDiaryAdapterFactory;
import ru.evrivia.myfitness.diary.di.interactor.ProvideWorkoutRecordMapperFactory;
import ru.evrivia.myfitness.di.editset.EditSetsAdapterFactory;
import ru.evrivia.myfitness.di.editset.EditSetContractFactory;
import ru.evrivia.myfitness.di.editset.EditSetInjector;
import ru.evrivia.myfitness.di.editset.EditSetModule;
import ru.evrivia.myfitness.di.editset.EditableSetFactory;
import ru.evrivia.myfitness.di.editset.EditSetNavigatorFactory;
import ru.evrivia.myfitness.di.editset.DragCallbackFactory;
import ru.evrivia.myfitness.exerciseinfo.di.ExerciseInfoInjector;
import ru.evrivia.myfitness.exerciseinfo.di.ExerciseStatisticPresenterFactory;
import ru.evrivia.myfitness.exerciseinfo.di.ExerciseInfoModule;
import ru.evrivia.myfitness.exerciseinfo.di.ExerciseRecordAdapterFactory;
import ru.evrivia.myfitness.exerciseinfo.di.ExerciseInfoSourceFactory;
import ru.evrivia.myfitness.exerciseinfo.di.ExerciseViewModelFactoryFactory;
import ru.evrivia.myfitness.exerciselist.di.ExerciseListInjector;
import ru.evrivia.myfitness.exerciselist.di.ExerciseListRepositoryFactory;
import ru.evrivia.myfitness.exerciselist.di.ProvideExerciseListPresenterFactory;
import ru.evrivia.myfitness.exerciselist.di.ExerciseListModule;
import ru.evrivia.myfitness.exerciselist.di.ExerciseListPagerAdapterFactory;
import ru.evrivia.myfitness.exerciselist.di.ExerciseListAdapterFactory;
import ru.evrivia.myfitness.di.main.MainActivityInjector;
import ru.evrivia.myfitness.di.main.MainModule;
import ru.evrivia.myfitness.di.main.StatisticsSourceFactory;
import ru.evrivia.myfitness.di.main.MainContractFactory;
import ru.evrivia.myfitness.di.main.StatisticsAdapterFactory;
import ru.evrivia.myfitness.di.app.CoreModule;
import ru.evrivia.myfitness.di.app.CaloriesCalculatorFactory;
import ru.evrivia.myfitness.di.app.TutorialModule;
import ru.evrivia.myfitness.di.app.CoreEngineFactory;
import ru.evrivia.myfitness.di.app.TutorialInteractorFactory;
import ru.evrivia.myfitness.di.app.StatsFactory;
import ru.evrivia.myfitness.di.app.StorageFactory;
import ru.evrivia.myfitness.di.app.StorageModule;
import ru.evrivia.myfitness.di.providers.AgePreferenceFactory;
import ru.evrivia.myfitness.di.providers.ApplicationLocaleFactory;
import ru.evrivia.myfitness.di.providers.DataModule;
import ru.evrivia.myfitness.di.providers.DataModule_ExerciseRepositoryFactory;
import ru.evrivia.myfitness.di.providers.DataModule_ExerciseSetRepositoryFactory;
import ru.evrivia.myfitness.di.providers.DataModule_SystemRepositoryFactory;
import ru.evrivia.myfitness.di.providers.DataModule_TutorialRepositoryFactory;
import ru.evrivia.myfitness.di.providers.DataModule_WorkoutRecordRepositoryFactory;
import ru.evrivia.myfitness.di.providers.SetupMapperFactory;
import ru.evrivia.myfitness.di.providers.ExerciseDataVersionFactory;
import ru.evrivia.myfitness.di.providers.ExerciseMapperFactory;
import ru.evrivia.myfitness.di.providers.GenderPreferenceFactory;
import ru.evrivia.myfitness.di.providers.GrowthPreferenceFactory;
import ru.evrivia.myfitness.di.providers.LastStartedDatePreferenceFactory;
import ru.evrivia.myfitness.di.providers.LevelPreferenceFactory;
import ru.evrivia.myfitness.di.providers.DataModule_EquipmentRepositoryFactory;
import ru.evrivia.myfitness.di.providers.PreferencesModule;
import ru.evrivia.myfitness.di.providers.data.ResourceModule;
import ru.evrivia.myfitness.di.providers.data.ResourceProviderFactory;
import ru.evrivia.myfitness.di.providers.MapperModule;
import ru.evrivia.myfitness.di.providers.RecordMapperFactory;
import ru.evrivia.myfitness.di.providers.RxPreferenceModule;
import ru.evrivia.myfitness.di.providers.TargetPreferenceFactory;
import ru.evrivia.myfitness.di.providers.TutorialShownPreferenceFactory;
import ru.evrivia.myfitness.di.providers.WeightPreferenceFactory;
import ru.evrivia.myfitness.di.providers.WristPreferenceFactory;
import ru.evrivia.myfitness.di.providers.data.room.DaoModule_WorkoutDaoFactory;
import ru.evrivia.myfitness.di.providers.data.room.DatabaseFactory;
import ru.evrivia.myfitness.di.providers.data.room.RoomExerciseDaoFactory;
import ru.evrivia.myfitness.di.providers.data.room.RoomModule;
import ru.evrivia.myfitness.di.providers.data.room.TutorialDaoFactory;
import ru.evrivia.myfitness.di.providers.data.room.UserSetDaoFactory;
import ru.evrivia.myfitness.di.providers.data.room.WorkoutStatsDaoFactory;
import ru.evrivia.myfitness.di.settings.SettingsInjector;
import ru.evrivia.myfitness.di.settings.SettingsModule;
import ru.evrivia.myfitness.di.settings.SettingsPresenterFactory;
import ru.evrivia.myfitness.di.setup.SetsPresenterFactory;
import ru.evrivia.myfitness.di.setup.SetupContainerFactory;
import ru.evrivia.myfitness.di.setup.SetupContainerModule;
import ru.evrivia.myfitness.di.setup.EquipmentInteractorFactory;
import ru.evrivia.myfitness.di.setup.SetupInjector;
import ru.evrivia.myfitness.di.setup.SetupModule;
import ru.evrivia.myfitness.di.setup.SetupSetsModule;
import ru.evrivia.myfitness.di.setup.SetupNavigatorFactory;
import ru.evrivia.myfitness.di.setup.ExerciseSetsAdapterFactory;
import ru.evrivia.myfitness.di.setup.EquipmentPresenterFactory;
import ru.evrivia.myfitness.di.setup.EquipmentAdapterFactory;
import ru.evrivia.myfitness.di.setup.SelectionValidatorFactory;
import ru.evrivia.myfitness.di.setup.SetRepositoryFactory;
import ru.evrivia.myfitness.di.setup.SetupPresenterFactory;
import ru.evrivia.myfitness.di.workout.WorkoutComponent;
import ru.evrivia.myfitness.di.workout.WorkoutInteractorFactory;
import ru.evrivia.myfitness.di.workout.WorkoutModule;
import ru.evrivia.myfitness.di.workout.RestTimerPresenterFactory;
import ru.evrivia.myfitness.di.workout.WorkoutRepositoryFactory;
import ru.evrivia.myfitness.di.workout.WorkoutSessionFactory;
import ru.evrivia.myfitness.di.workout.WorkoutPresenterFactory;
import ru.evrivia.myfitness.di.workout.WorkoutActionsFactory;
import ru.evrivia.myfitness.workout.di.module.ProvideExerciseActionsFactory;
import ru.evrivia.myfitness.workout.di.module.ProvideIsCurrentExerciseFactory;
import ru.evrivia.myfitness.workout.di.module.ProvideExerciseListAdapterFactory;
import ru.evrivia.myfitness.workout.di.module.ProvideExercisePresenterFactory;
import ru.evrivia.myfitness.workout.di.module.ProvideExerciseSetsFactory;
import ru.evrivia.myfitness.workout.di.module.WorkoutExerciseComponent;
import ru.evrivia.myfitness.workout.di.module.WorkoutExerciseModule;
import ru.evrivia.myfitness.workout.di.screen.ScreenExerciseAdapterFactory;
import ru.evrivia.myfitness.workout.di.screen.ScreenListPresenterFactory;
import ru.evrivia.myfitness.workout.di.screen.ScreenModule;
import ru.evrivia.myfitness.workout.di.screen.ScreenSettingsModule;
import ru.evrivia.myfitness.workout.di.screen.ScreenSettingsPresenterFactory;
import ru.evrivia.myfitness.filter.ExerciseFilter;
import ru.evrivia.myfitness.modules.diary.summary.DiaryAdapter;
import ru.evrivia.myfitness.modules.diary.navigation.DiaryNavigator;
import ru.evrivia.myfitness.modules.diary.container.view.DiaryActivity;
import ru.evrivia.myfitness.modules.diary.container.view.DiaryActivityMembersInjector;
import ru.evrivia.myfitness.modules.diary.container.presenter.DiaryContainerPresenter;
import ru.evrivia.myfitness.modules.diary.entry.RecordFragment;
import ru.evrivia.myfitness.modules.diary.entry.RecordAdapter;
import ru.evrivia.myfitness.modules.diary.presentation.RecordPresenter;
import ru.evrivia.myfitness.modules.diary.entry.EntryMembersInjector;
import ru.evrivia.myfitness.modules.diary.presenter.DiaryPresenter;
import ru.evrivia.myfitness.modules.diary.mapper.WorkoutRecordMapper;
import ru.evrivia.myfitness.utils.rx.RxSchedulers;
import ru.evrivia.myfitness.modules.diary.summary.DiaryFragment;
import ru.evrivia.myfitness.modules.diary.summary.SummaryMembersInjector;
import ru.evrivia.myfitness.modules.exercise.info.ExerciseViewModelFactory;
import ru.evrivia.myfitness.modules.exercise.info.container.ExerciseActivity;
import ru.evrivia.myfitness.modules.exercise.info.container.ExerciseActivityMembersInjector;
import ru.evrivia.myfitness.modules.exercise.info.info.view.ExerciseInfoFragment;
import ru.evrivia.myfitness.modules.exercise.info.info.view.ExerciseInfoFragmentMembersInjector;
import ru.evrivia.myfitness.modules.exercise.info.source.ExerciseInfoSource;
import ru.evrivia.myfitness.modules.exercise.info.statistic.presenter.ExerciseStatisticPresenter;
import ru.evrivia.myfitness.modules.exercise.info.statistic.view.ExerciseStatisticFragment;
import ru.evrivia.myfitness.modules.exercise.info.statistic.view.ExerciseStatisticFragmentMembersInjector;
import ru.evrivia.myfitness.modules.exercise.info.statistic.view.ExerciseRecordAdapter;
import ru.evrivia.myfitness.modules.exercise.list.container.ExerciseListActivity;
import ru.evrivia.myfitness.modules.exercise.list.container.ExerciseListActivityMembersInjector;
import ru.evrivia.myfitness.modules.exercise.list.container.ExerciseListPagerAdapter;
import ru.evrivia.myfitness.modules.exercise.list.container.SelectedExerciseListActivity;
import ru.evrivia.myfitness.modules.exercise.list.container.SelectedExerciseListActivityMembersInjector;
import ru.evrivia.myfitness.modules.exercise.list.ui.ExerciseListAdapter;
import ru.evrivia.myfitness.modules.exercise.list.ui.ExercisesGroupFragment;
import ru.evrivia.myfitness.modules.exercise.list.ui.ExercisesGroupFragmentMembersInjector;
import ru.evrivia.myfitness.modules.exercise.list.repository.ExerciseListRepository;
import ru.evrivia.myfitness.modules.exercise.list.presenter.ExerciseListPresenter;
import ru.evrivia.myfitness.modules.main.presenter.MainContract;
import ru.evrivia.myfitness.modules.main.statistics.StatisticsSource;
import ru.evrivia.myfitness.modules.main.view.MainActivity;
import ru.evrivia.myfitness.modules.main.view.MainActivityMembersInjector;
import ru.evrivia.myfitness.modules.main.view.adapter.StatisticsAdapter;
import ru.evrivia.myfitness.modules.sets.edit.presenter.EditSetContract;
import ru.evrivia.myfitness.modules.sets.edit.navigation.EditSetNavigator;
import ru.evrivia.myfitness.modules.sets.edit.model.EditableSet;
import ru.evrivia.myfitness.modules.sets.edit.view.EditSetActivity;
import ru.evrivia.myfitness.modules.sets.edit.view.EditSetActivityMembersInjector;
import ru.evrivia.myfitness.modules.sets.edit.view.adapter.EditSetsAdapter;
import ru.evrivia.myfitness.modules.settings.presenter.SettingsPresenter;
import ru.evrivia.myfitness.modules.settings.view.SettingsActivity;
import ru.evrivia.myfitness.modules.settings.view.SettingsActivityMembersInjector;
import ru.evrivia.myfitness.modules.settings.view.SettingsFragment;
import ru.evrivia.myfitness.modules.settings.view.SettingsFragmentMembersInjector;
import ru.evrivia.myfitness.modules.setup.container.SetupContainerState;
import ru.evrivia.myfitness.modules.setup.container.navigation.SetupNavigator;
import ru.evrivia.myfitness.modules.setup.container.switchmap.SetupPresenter;
import ru.evrivia.myfitness.modules.setup.container.validation.SelectionValidator;
import ru.evrivia.myfitness.modules.setup.container.view.SetupActivityInjector;
import ru.evrivia.myfitness.modules.setup.container.view.SetupWorkoutActivity;
import ru.evrivia.myfitness.modules.setup.adapter.EquipmentAdapter;
import ru.evrivia.myfitness.modules.setup.interactor.EquipmentInteractor;
import ru.evrivia.myfitness.modules.setup.presenter.EquipmentPresenter;
import ru.evrivia.myfitness.modules.setup.injection.config.EquipmentFragment;
import ru.evrivia.myfitness.modules.setup.injection.config.SetupDataInjector;
import ru.evrivia.myfitness.modules.setup.sets.adapter.ExerciseSetsAdapter;
import ru.evrivia.myfitness.modules.setup.presenter.SetsPresenter;
import ru.evrivia.myfitness.modules.setup.repository.SetRepository;
import ru.evrivia.myfitness.modules.setup.injection.screen.SetupSetsFragment;
import ru.evrivia.myfitness.modules.setup.injection.screen.ScreenDataInjector;
import ru.evrivia.myfitness.modules.workout.exercise.ExerciseLifecycle;
import ru.evrivia.myfitness.modules.workout.exercise.ExerciseActions;
import ru.evrivia.myfitness.modules.workout.exercise.view.WorkoutExerciseFragment;
import ru.evrivia.myfitness.modules.workout.exercise.view.WorkoutExerciseFragmentMembersInjector;
import ru.evrivia.myfitness.modules.workout.presenter.WorkoutListPresenter;
import ru.evrivia.myfitness.modules.workout.exercises.ExerciseAdapter;
import ru.evrivia.myfitness.modules.workout.exercises.WorkoutExercisesFragment;
import ru.evrivia.myfitness.modules.workout.exercises.WorkoutExercisesFragmentMembersInjector;
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions;
import ru.evrivia.myfitness.modules.workout.main.context.WorkoutContextSource;
import ru.evrivia.myfitness.modules.workout.main.presenter.WorkoutPresenter;
import ru.evrivia.myfitness.modules.workout.main.presenter.RestTimerPresenter;
import ru.evrivia.myfitness.modules.workout.main.repository.WorkoutRepository;
import ru.evrivia.myfitness.modules.workout.main.view.WorkoutActivity;
import ru.evrivia.myfitness.modules.workout.main.view.WorkoutActivityMembersInjector;
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession;
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets;
import ru.evrivia.myfitness.modules.workout.injection.WorkoutSettingsFragment;
import ru.evrivia.myfitness.modules.workout.injection.WorkoutSettingsFragmentMembersInjector;
import ru.evrivia.myfitness.ui.activity.ProfileActivity;
import ru.evrivia.myfitness.ui.activity.ProfileActivityMembersInjector;
import ru.evrivia.myfitness.ui.activity.SubscriptionActivity;
import ru.evrivia.myfitness.ui.activity.SubscriptionActivityMembersInjector;
import ru.evrivia.myfitness.ui.adapter.drag.DragCallback;

/**
 * Root of the graph: App, ProfileActivity and SubscriptionActivity are injected here directly, and
 * every other screen is injected through one of the inner components returned by the factory
 * methods below.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Set to true in the static initializer, so the constructor's null check on the builder does
     * not run; the builder reaches the constructor only from Builder.build, which passes itself.
     */
    private static final boolean assertionsOff;

    /**
     * Fields are declared in a different order than initialize assigns them. Only the assignment
     * order matters, because each factory keeps the provider object it receives at create time.
     */
    private Provider<ExerciseFilter> exerciseFilter;
    /**
     * Not wrapped in DoubleCheck, so exerciseSetRepository, exerciseRepository and the setup
     * SetRepository each get the mapper through their own get call. Its inputs resourceProvider,
     * setupMapper and exerciseFilter are cached, so those inner parts stay shared.
     */
    private Provider<ExerciseMapper> exerciseMapper;
    /**
     * Unwrapped repository over userSetDao. It is read by workoutGenerator, the edit-set
     * presenter, the setup validator and SetRepository.
     */
    private Provider<ExerciseSetRepository> exerciseSetRepository;
    private Provider<TutorialDao> tutorialDao;
    /**
     * Cached, and shared by tutorialInteractor, the settings presenter and the setup sets and
     * equipment objects.
     */
    private Provider<TutorialRepository> tutorialRepository;
    private Provider<ExerciseDao> exerciseDao;
    /**
     * Unwrapped repository over exerciseDao and exerciseMapper, read by the generator, the
     * exercise list and info screens and the workout component.
     */
    private Provider<ExerciseRepository> exerciseRepository;
    private Provider<WorkoutGenerator> workoutGenerator;
    private Provider<WorkoutDao> workoutDao;
    private Provider<CaloriesCalculator> caloriesCalculator;
    private Provider<RecordMapper> recordMapper;
    /**
     * Unwrapped, so the diary, exercise info and workout components each reach
     * WorkoutRecordRepositoryFactory through their own get calls, with the cached recordMapper and
     * billingService underneath.
     */
    private Provider<WorkoutRecordRepository> workoutRecordRepository;
    private Provider<TutorialInteractor> tutorialInteractor;
    private Provider<SystemRepository> systemRepository;
    private Provider<EquipmentRepository> equipmentRepository;

    /**
     * Root of the preference chain. applicationLocale, exerciseDataVersion, parameterLogger,
     * rxPreferences and tutorialShownPreference are all built on it, and DoubleCheck makes them
     * share one SharedPreferences object.
     */
    private Provider<SharedPreferences> sharedPreferences;
    private Provider<StringPreference> applicationLocale;
    private Provider<IntPreference> exerciseDataVersion;
    private Provider<ParameterLogger> parameterLogger;
    /**
     * Built once in initialize and used by inject(App); it keeps the three providers it was given
     * and reads them at injection time.
     */
    private MembersInjector<App> appMembersInjector;
    /**
     * One cached RxSharedPreferences built on sharedPreferences. The eight Preference providers
     * from target through wrist, plus lastStartedDate, are all created from it.
     */
    private Provider<com.f2prateek.rx.preferences.RxSharedPreferences> rxPreferences;
    private Provider<com.f2prateek.rx.preferences.Preference<Integer>> targetPreference;
    private Provider<com.f2prateek.rx.preferences.Preference<Integer>> genderPreference;
    private Provider<com.f2prateek.rx.preferences.Preference<Integer>> levelPreference;
    private Provider<com.f2prateek.rx.preferences.Preference<Integer>> agePreference;
    private Provider<com.f2prateek.rx.preferences.Preference<Float>> growthPreference;
    private Provider<com.f2prateek.rx.preferences.Preference<Float>> weightPreference;
    private Provider<com.f2prateek.rx.preferences.Preference<Integer>> wristPreference;
    private MembersInjector<ProfileActivity> profileActivityMembersInjector;
    /**
     * Cached Context from the app module. The database, the billing service and the resource
     * provider are built from it, and MainComponent's statistics source reads it as well.
     */
    private Provider<Context> context;
    private Provider<BillingService> billingService;
    private MembersInjector<SubscriptionActivity> subscriptionActivityMembersInjector;
    private Provider<com.f2prateek.rx.preferences.Preference<Long>> lastStartedDatePreference;
    /**
     * One cached database. The five DAO providers are not cached themselves, but each reads this
     * single database provider, and the update job receives it too.
     */
    private Provider<AppDatabase> appDatabase;
    private Provider<WorkoutStatsDao> workoutStatsDao;
    /**
     * Cached schedulers, passed to the exercise set repository, the setup and main screens and the
     * exercise view model factory.
     */
    private Provider<RxSchedulers> rxSchedulers;
    private Provider<ResourceProvider> resourceProvider;
    /**
     * Built straight from sharedPreferences, unlike the other rx-module preferences, which are
     * built from rxPreferences.
     */
    private Provider<BooleanPreference> tutorialShownPreference;
    private Provider<UserSetDao> userSetDao;
    private Provider<SetupMapper> setupMapper;

    static {
        assertionsOff = true;
    }

    /**
     * Private, so a component can only come from Builder.build. All wiring finishes in initialize
     * before the constructor returns, so every provider field is set before any inject or factory
     * method can run.
     */
    private DaggerAppComponent(Builder builder) {
        if (!assertionsOff && builder == null) {
            throw new AssertionError();
        }

        initialize(builder);
    }

    /**
     * Each built component gets its own set of DoubleCheck providers, so two components built from
     * separate builders share no cached objects.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: a factory keeps the provider reference it gets at create time, and a field
     * not yet assigned is still null. For example, exerciseFilter is assigned just before
     * exerciseMapper, which takes it, and exerciseMapper before exerciseSetRepository and
     * exerciseRepository, which take the mapper.
     */
    private void initialize(final Builder builder) {
        // DoubleCheck calls the factory on the first get and returns that same object on later
        // gets, under a lock, so every consumer below shares one SharedPreferences.
        this.sharedPreferences =
                DoubleCheck.provider(SharedPreferencesFactory.create(builder.appModule));
        // Locale and data version preferences are cached. App, the settings presenter and the
        // update job all receive these same two providers.
        this.applicationLocale =
                DoubleCheck.provider(
                        ApplicationLocaleFactory.create(builder.preferencesModule, sharedPreferences));
        this.exerciseDataVersion =
                DoubleCheck.provider(
                        ExerciseDataVersionFactory.create(builder.preferencesModule, sharedPreferences));
        // Left unwrapped, so each get goes back to ParameterLoggerFactory; the sharedPreferences
        // it is built with is still the single cached one.
        this.parameterLogger =
                ParameterLoggerFactory.create(builder.appModule, sharedPreferences);
        // All three providers have to be assigned above this line because the injector stores them
        // now and reads them only when inject(App) runs.
        this.appMembersInjector =
                AppMembersInjector.create(applicationLocale, exerciseDataVersion, parameterLogger);
        // Must come after sharedPreferences and before all the Preference providers below, since
        // each of them is created from this provider.
        this.rxPreferences =
                DoubleCheck.provider(RxPreferencesFactory.create(builder.appModule, sharedPreferences));
        this.targetPreference =
                DoubleCheck.provider(
                        TargetPreferenceFactory.create(builder.rxPreferenceModule, rxPreferences));
        this.genderPreference =
                DoubleCheck.provider(
                        GenderPreferenceFactory.create(builder.rxPreferenceModule, rxPreferences));
        this.levelPreference =
                DoubleCheck.provider(
                        LevelPreferenceFactory.create(builder.rxPreferenceModule, rxPreferences));
        this.agePreference =
                DoubleCheck.provider(
                        AgePreferenceFactory.create(builder.rxPreferenceModule, rxPreferences));
        this.growthPreference =
                DoubleCheck.provider(
                        GrowthPreferenceFactory.create(builder.rxPreferenceModule, rxPreferences));
        this.weightPreference =
                DoubleCheck.provider(
                        WeightPreferenceFactory.create(builder.rxPreferenceModule, rxPreferences));
        this.wristPreference =
                DoubleCheck.provider(
                        WristPreferenceFactory.create(builder.rxPreferenceModule, rxPreferences));
        // Seven cached preference providers go to ProfileActivity, so it works on the same
        // Preference objects as the rest of the graph; for example, levelPreference and
        // targetPreference are the ones workoutGenerator later receives.
        this.profileActivityMembersInjector =
                ProfileActivityMembersInjector.create(
                        targetPreference,
                        genderPreference,
                        levelPreference,
                        agePreference,
                        growthPreference,
                        weightPreference,
                        wristPreference);
        // Assigned only here, after the preference chain, yet still ahead of billingService,
        // appDatabase and resourceProvider, which all need it.
        this.context =
                DoubleCheck.provider(ContextFactory.create(builder.appModule));
        // StorageFactory supplies the cached billing service. The subscription screen,
        // exerciseFilter, workoutRecordRepository and MainComponent's contract all receive this
        // one provider.
        this.billingService =
                DoubleCheck.provider(StorageFactory.create(builder.storageModule, context));
        this.subscriptionActivityMembersInjector =
                SubscriptionActivityMembersInjector.create(billingService);
        this.lastStartedDatePreference =
                DoubleCheck.provider(
                        LastStartedDatePreferenceFactory.create(
                                builder.rxPreferenceModule, rxPreferences));
        // Cached so that every DAO and the update job reach a single database object.
        this.appDatabase =
                DoubleCheck.provider(DatabaseFactory.create(builder.roomModule, context));
        // Unwrapped: each get asks WorkoutStatsDaoFactory again, over the cached appDatabase. Only
        // MainComponent's statistics source uses it.
        this.workoutStatsDao =
                WorkoutStatsDaoFactory.create(builder.roomModule, appDatabase);
        // Cached schedulers; the component factories below pass this same provider into their
        // presenters and repositories.
        this.rxSchedulers =
                DoubleCheck.provider(RxSchedulersFactory.create(builder.appModule));
        // Cached resource provider built from context; it must exist before setupMapper,
        // exerciseMapper, exerciseSetRepository and systemRepository, which all take it.
        this.resourceProvider =
                DoubleCheck.provider(
                        ResourceProviderFactory.create(builder.resourceModule, context));
        this.tutorialShownPreference =
                DoubleCheck.provider(
                        TutorialShownPreferenceFactory.create(
                                builder.rxPreferenceModule, sharedPreferences));
        // Unwrapped DAO used only by exerciseSetRepository further down.
        this.userSetDao =
                UserSetDaoFactory.create(builder.roomModule, appDatabase);
        // Cached mapper from resourceProvider, assigned before exerciseMapper and
        // equipmentRepository, which both take it.
        this.setupMapper =
                DoubleCheck.provider(
                        SetupMapperFactory.create(builder.mapperModule, resourceProvider));
        // Cached filter built from billingService; it has to precede exerciseMapper, and the
        // exercise list repository also receives it.
        this.exerciseFilter =
                DoubleCheck.provider(StatsFactory.create(builder.storageModule, billingService));
        // Needs resourceProvider, setupMapper and exerciseFilter, all assigned above; it is
        // unwrapped, so each consumer's get call reaches ExerciseMapperFactory anew.
        this.exerciseMapper =
                ExerciseMapperFactory.create(
                        builder.mapperModule, resourceProvider, setupMapper, exerciseFilter);
        // Unwrapped; built from userSetDao, resourceProvider, rxSchedulers and exerciseMapper,
        // which therefore all precede it.
        this.exerciseSetRepository =
                DataModule_ExerciseSetRepositoryFactory.create(
                        builder.dataModule,
                        userSetDao,
                        resourceProvider,
                        rxSchedulers,
                        exerciseMapper);
        this.tutorialDao =
                TutorialDaoFactory.create(builder.roomModule, appDatabase);
        // The repository is cached on top of an unwrapped DAO, so the DAO provider is read when
        // the repository is first made, and that one repository is then shared.
        this.tutorialRepository =
                DoubleCheck.provider(
                        DataModule_TutorialRepositoryFactory
                                .create(builder.dataModule, tutorialDao));
        this.exerciseDao =
                RoomExerciseDaoFactory.create(builder.roomModule, appDatabase);
        // Unwrapped and made from exerciseDao and exerciseMapper; it has to be set before
        // workoutGenerator, which takes it.
        this.exerciseRepository =
                DataModule_ExerciseRepositoryFactory.create(
                        builder.dataModule, exerciseDao, exerciseMapper);
        // Takes both repositories plus levelPreference and targetPreference, so all four must be
        // assigned above. It is not cached; the setup presenter and the workout context source
        // reach it through this provider.
        this.workoutGenerator =
                CoreEngineFactory.create(
                        builder.coreModule, exerciseRepository, exerciseSetRepository, levelPreference, targetPreference);
        this.workoutDao =
                DaoModule_WorkoutDaoFactory.create(builder.roomModule, appDatabase);
        // Only genderPreference feeds the calculator. recordMapper, cached on top of it, is the
        // sole consumer here.
        this.caloriesCalculator =
                DoubleCheck.provider(
                        CaloriesCalculatorFactory.create(
                                builder.coreModule, genderPreference));
        this.recordMapper =
                DoubleCheck.provider(RecordMapperFactory.create(builder.mapperModule, caloriesCalculator));
        // Unwrapped; combines workoutDao, exerciseDao, recordMapper and billingService, so all
        // four must already be set. It is read by ExerciseInfoComponent, both diary sub-components
        // and WorkoutComponentImpl.
        this.workoutRecordRepository =
                DataModule_WorkoutRecordRepositoryFactory.create(
                        builder.dataModule,
                        workoutDao,
                        exerciseDao,
                        recordMapper,
                        billingService);
        // Cached interactor over tutorialRepository; the workout presenter and the exercises list
        // presenter receive this one provider.
        this.tutorialInteractor =
                DoubleCheck.provider(
                        TutorialInteractorFactory.create(
                                builder.tutorialModule, tutorialRepository));
        // Unwrapped and built from resourceProvider alone; only the exercise list repository reads
        // it.
        this.systemRepository =
                DataModule_SystemRepositoryFactory.create(
                        builder.dataModule,
                        resourceProvider);
        // Last assignment, with exerciseDao and setupMapper both set earlier; the setup
        // component's equipment interactor reads it.
        this.equipmentRepository =
                DataModule_EquipmentRepositoryFactory.create(builder.dataModule, exerciseDao, setupMapper);
    }

    /**
     * Fills App's members with values from the locale, data version and logger providers held by
     * appMembersInjector.
     */
    @Override
    public void inject(App app) {
        appMembersInjector.injectMembers(app);
    }

    /**
     * Passes ProfileActivity to the injector holding the seven cached preference providers.
     */
    @Override
    public void inject(ProfileActivity profileActivity) {
        profileActivityMembersInjector.injectMembers(profileActivity);
    }

    /**
     * Gives SubscriptionActivity the cached billing service, the same instance exerciseFilter and
     * workoutRecordRepository were built from.
     */
    @Override
    public void inject(SubscriptionActivity subscriptionActivity) {
        subscriptionActivityMembersInjector.injectMembers(subscriptionActivity);
    }

    /**
     * Each call builds a new MainComponent, so its statistics source, contract and adapter are
     * cached per call. A null mainModule makes the component constructor throw
     * NullPointerException through Preconditions.checkNotNull.
     */
    @Override
    public MainActivityInjector mainActivityInjector(MainModule mainModule) {
        return new MainComponent(mainModule);
    }

    /**
     * A new EditSetComponent per call. Two calls give two separate editable sets, each shared only
     * inside its own component.
     */
    @Override
    public EditSetInjector editSetInjector(EditSetModule module) {
        return new EditSetComponent(module);
    }

    /**
     * A new SettingsComponent per call, whose one presenter serves both the activity and the
     * fragment injected through it.
     */
    @Override
    public SettingsInjector settingsInjector(SettingsModule module) {
        return new SettingsComponent(module);
    }

    /**
     * Each call makes a separate workout graph; sessions and actions from two calls are not
     * shared.
     */
    @Override
    public WorkoutComponent workoutComponent(WorkoutModule module) {
        return new WorkoutComponentImpl(module);
    }

    /**
     * Two calls give two diary components with separate container presenters, while list and
     * record components made from one diary instance share that instance's presenter and
     * navigator.
     */
    @Override
    public DiaryComponent diaryComponent(DiaryModule module) {
        return new DiaryComponentImpl(module);
    }

    /**
     * A new ExerciseInfoComponent per call; its statistic presenter, view model factory and info
     * source are cached only inside it.
     */
    @Override
    public ExerciseInfoInjector exerciseInfoInjector(ExerciseInfoModule module) {
        return new ExerciseInfoComponent(module);
    }

    /**
     * A new ExerciseListComponent per call, with its own cached pager adapter, repository and
     * presenter.
     */
    @Override
    public ExerciseListInjector exerciseListInjector(ExerciseListModule module) {
        return new ExerciseListComponent(module);
    }

    /**
     * Only the container module comes from the caller; the component makes its two other modules
     * itself.
     */
    @Override
    public SetupInjector setupInjector(SetupContainerModule module) {
        return new SetupWorkoutComponent(module);
    }

    /**
     * A new JobComponentImpl per call; it caches nothing, so the job provider goes to its factory
     * on each request.
     */
    @Override
    public JobComponent jobComponent(JobModule module) {
        return new JobComponentImpl(module);
    }

    /**
     * Created anew by each mainActivityInjector call. Its cached providers live only as long as
     * this instance, while the outer providers stay shared with every other component.
     */
    private final class MainComponent implements MainActivityInjector {
        /**
         * Cached per MainComponent and fed into mainContract, so one source serves the contract
         * for this component's lifetime.
         */
        private Provider<StatisticsSource> statisticsSource;
        private Provider<MainContract> mainContract;
        private Provider<StatisticsAdapter> statisticsAdapter;
        private MembersInjector<MainActivity> mainActivityMembersInjector;
        private final MainModule mainModule;

        private MainComponent(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            initialize();
        }

        /**
         * statisticsSource must be assigned before mainContract, which takes it; statisticsAdapter
         * depends only on mainModule, and the injector comes last because it needs the contract
         * and the adapter.
         */
        private void initialize() {
            // Reads four outer providers. workoutStatsDao is unwrapped, so the DAO is fetched when
            // this cached source is first built.
            this.statisticsSource =
                    DoubleCheck.provider(
                            StatisticsSourceFactory.create(
                                    mainModule, context, lastStartedDatePreference, genderPreference,
                                    workoutStatsDao));
            // Combines the cached source with outer schedulers, billing service, resources and the
            // tutorial-shown preference.
            this.mainContract =
                    DoubleCheck.provider(
                            MainContractFactory.create(
                                    mainModule, statisticsSource, rxSchedulers, billingService, resourceProvider,
                                    tutorialShownPreference));
            this.statisticsAdapter =
                    DoubleCheck.provider(
                            StatisticsAdapterFactory.create(mainModule));
            // Unwrapped injector over two cached providers: injecting two MainActivity objects
            // through one MainComponent gives both the same contract and adapter.
            this.mainActivityMembersInjector =
                    MainActivityMembersInjector.create(mainContract, statisticsAdapter);
        }

        @Override
        public void inject(MainActivity mainActivity) {
            mainActivityMembersInjector.injectMembers(mainActivity);
        }
    }

    /**
     * Scoped to one instance of this class. The presenter and the adapter share the single editable
     * set made here, and the drag callback works on that one adapter.
     */
    private final class EditSetComponent implements EditSetInjector {
        /**
         * Cached once per EditSetComponent and handed to the presenter.
         */
        private Provider<EditSetNavigator> navigatorProvider;
        private Provider<EditableSet> editableSetProvider;
        private Provider<EditSetContract> presenterProvider;
        private Provider<EditSetsAdapter> adapterProvider;
        private Provider<DragCallback> dragCallbackProvider;
        private MembersInjector<EditSetActivity> editSetActivityMembersInjector;
        private final EditSetModule editSetModule;

        private EditSetComponent(EditSetModule editSetModule) {
            this.editSetModule = Preconditions.checkNotNull(editSetModule);
            initialize();
        }

        /**
         * navigatorProvider and editableSetProvider must be set before the presenter, and
         * adapterProvider before dragCallbackProvider, because each factory keeps the providers it
         * is given.
         */
        private void initialize() {
            this.navigatorProvider =
                    DoubleCheck.provider(EditSetNavigatorFactory.create(editSetModule));

            this.editableSetProvider = DoubleCheck.provider(EditableSetFactory.create(editSetModule));

            // Mixes the outer unwrapped exerciseSetRepository with this component's cached
            // navigator and editable set.
            this.presenterProvider =
                    DoubleCheck.provider(
                            EditSetContractFactory.create(
                                    editSetModule,
                                    exerciseSetRepository,
                                    navigatorProvider,
                                    editableSetProvider));

            this.adapterProvider =
                    DoubleCheck.provider(EditSetsAdapterFactory.create(editSetModule, editableSetProvider));

            // Built over the cached adapter provider, so drag handling and the activity's adapter
            // field refer to one adapter.
            this.dragCallbackProvider =
                    DoubleCheck.provider(DragCallbackFactory.create(editSetModule, adapterProvider));

            // The activity receives the cached presenter, adapter and drag callback from this
            // component.
            this.editSetActivityMembersInjector =
                    EditSetActivityMembersInjector.create(
                            presenterProvider,
                            adapterProvider,
                            dragCallbackProvider);
        }

        @Override
        public void injectEditSetActivity(EditSetActivity activity) {
            editSetActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Serves the setup activity and both of its fragments. They share one navigator and one
     * container state for as long as this instance lives.
     */
    private final class SetupWorkoutComponent implements SetupInjector {
        private Provider<SetupNavigator> setupNavigator;
        private Provider<SetupContainerState> setupContainerState;
        private Provider<SelectionValidator> selectionValidator;
        private Provider<SetupPresenter> setupPresenter;
        private MembersInjector<SetupWorkoutActivity>
                setupWorkoutActivityMembersInjector;
        /**
         * Cached in this component and built with the default sets module; setsPresenter takes it.
         */
        private Provider<SetRepository> setRepository;
        private Provider<SetsPresenter> setsPresenter;
        private Provider<ExerciseSetsAdapter> setsAdapter;
        private MembersInjector<SetupSetsFragment> setupSetsFragmentMembersInjector;
        private Provider<EquipmentAdapter> equipmentAdapter;
        private Provider<EquipmentInteractor> equipmentInteractor;
        private Provider<EquipmentPresenter> equipmentPresenter;
        private MembersInjector<EquipmentFragment>
                equipmentFragmentMembersInjector;
        private final SetupContainerModule setupContainerModule;
        private final SetupSetsModule setupSetsModule;
        private final SetupModule setupModule;

        private SetupWorkoutComponent(SetupContainerModule setupContainerModule) {
            this.setupContainerModule = Preconditions.checkNotNull(setupContainerModule);
            // setupSetsModule and setupModule are always default-constructed here. Callers can supply
            // only the container module.
            this.setupSetsModule = new SetupSetsModule();
            this.setupModule = new SetupModule();
            initialize();
        }

        /**
         * The navigator, container state and validator have to precede setupPresenter;
         * setRepository precedes setsPresenter; equipmentInteractor precedes equipmentPresenter.
         */
        private void initialize() {
            this.setupNavigator =
                    DoubleCheck.provider(SetupNavigatorFactory.create(setupContainerModule));

            // One state object per component. setupPresenter, setsPresenter, setsAdapter,
            // equipmentAdapter and equipmentPresenter all receive this same cached provider.
            this.setupContainerState = DoubleCheck.provider(SetupContainerFactory.create(setupContainerModule));

            // Validator built from the outer resourceProvider and unwrapped exerciseSetRepository;
            // cached here, so the presenter uses one validator.
            this.selectionValidator =
                    DoubleCheck.provider(
                            SelectionValidatorFactory.create(
                                    setupContainerModule, resourceProvider, exerciseSetRepository));

            // Also takes the outer workoutGenerator, which is unwrapped, so the generator is
            // obtained when this cached presenter is first made.
            this.setupPresenter =
                    DoubleCheck.provider(
                            SetupPresenterFactory.create(
                                    setupContainerModule,
                                    setupNavigator,
                                    setupContainerState,
                                    selectionValidator,
                                    workoutGenerator));

            // SetupActivityInjector fills SetupWorkoutActivity with the cached presenter and the
            // same navigator the sets presenter uses.
            this.setupWorkoutActivityMembersInjector =
                    SetupActivityInjector.create(
                            setupPresenter,
                            setupNavigator);

            // Built with the default setupSetsModule and three outer providers; exerciseMapper
            // among them is unwrapped.
            this.setRepository =
                    DoubleCheck.provider(
                            SetRepositoryFactory.create(
                                    setupSetsModule,
                                    exerciseSetRepository,
                                    exerciseMapper,
                                    rxSchedulers));

            // Receives this component's repository, state and navigator plus the outer
            // tutorialRepository and schedulers.
            this.setsPresenter =
                    DoubleCheck.provider(
                            SetsPresenterFactory.create(
                                    setupSetsModule,
                                    setRepository,
                                    setupContainerState,
                                    setupNavigator,
                                    tutorialRepository,
                                    rxSchedulers));

            this.setsAdapter =
                    DoubleCheck.provider(
                            ExerciseSetsAdapterFactory.create(
                                    setupSetsModule, resourceProvider, setupContainerState));

            // ScreenDataInjector fills SetupSetsFragment with the cached sets presenter and
            // adapter.
            this.setupSetsFragmentMembersInjector =
                    ScreenDataInjector.create(
                            setsPresenter,
                            setsAdapter);

            this.equipmentAdapter =
                    DoubleCheck.provider(
                            EquipmentAdapterFactory.create(setupModule, setupContainerState));

            // Takes the outer cached tutorialRepository and unwrapped equipmentRepository, and is
            // cached here.
            this.equipmentInteractor =
                    DoubleCheck.provider(
                            EquipmentInteractorFactory.create(
                                    setupModule, tutorialRepository, equipmentRepository));

            this.equipmentPresenter =
                    DoubleCheck.provider(
                            EquipmentPresenterFactory.create(
                                    setupModule, setupContainerState, equipmentInteractor));

            // SetupDataInjector fills EquipmentFragment with the cached equipment adapter and
            // presenter.
            this.equipmentFragmentMembersInjector =
                    SetupDataInjector.create(equipmentAdapter, equipmentPresenter);
        }

        /**
         * All three inject methods use injectors built in initialize, so they can be called in any
         * order.
         */
        @Override
        public void injectSetupWorkoutActivity(SetupWorkoutActivity activity) {
            setupWorkoutActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void injectSetupSetsFragment(SetupSetsFragment fragment) {
            setupSetsFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void injectEquipmentFragment(EquipmentFragment fragment) {
            equipmentFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Within one instance, the repository and presenter are shared by both activities and the
     * fragment.
     */
    private final class ExerciseListComponent implements ExerciseListInjector {

        /**
         * Cached pager adapter, given to both list activities.
         */
        private Provider<ExerciseListPagerAdapter> exerciseListPagerAdapter;
        private Provider<ExerciseListRepository> exerciseListRepository;
        private Provider<ExerciseListPresenter> presenter;
        private MembersInjector<ExerciseListActivity> exerciseListActivityMembersInjector;
        private Provider<ExerciseListAdapter> exerciseListAdapter;
        private MembersInjector<ExercisesGroupFragment> exercisesGroupFragmentMembersInjector;
        private MembersInjector<SelectedExerciseListActivity> selectedMembersInjector;
        private final ExerciseListModule exerciseListModule;

        private ExerciseListComponent(ExerciseListModule exerciseListModule) {
            this.exerciseListModule = Preconditions.checkNotNull(exerciseListModule);
            initialize();
        }

        /**
         * The pager adapter, repository and presenter must be assigned before the two activity
         * injectors and the fragment injector that keep them.
         */
        private void initialize() {
            this.exerciseListPagerAdapter =
                    DoubleCheck.provider(ExerciseListPagerAdapterFactory.create(exerciseListModule));
            // Cached repository built from the outer systemRepository, exerciseRepository and
            // exerciseFilter.
            this.exerciseListRepository =
                    DoubleCheck.provider(
                            ExerciseListRepositoryFactory.create(
                                    exerciseListModule,
                                    systemRepository,
                                    exerciseRepository,
                                    exerciseFilter));
            // The presenter depends only on the module, so it has no outer dependencies.
            this.presenter =
                    DoubleCheck.provider(ProvideExerciseListPresenterFactory.create(exerciseListModule));
            this.exerciseListActivityMembersInjector =
                    ExerciseListActivityMembersInjector.create(exerciseListPagerAdapter, exerciseListRepository, presenter);
            // Not cached: each ExercisesGroupFragment injection calls ExerciseListAdapterFactory
            // again, yet every such adapter is built over the one cached presenter.
            this.exerciseListAdapter =
                    ExerciseListAdapterFactory.create(exerciseListModule, presenter);
            this.exercisesGroupFragmentMembersInjector =
                    ExercisesGroupFragmentMembersInjector
                            .create(exerciseListRepository, exerciseListAdapter);
            // Uses the same three providers as the ExerciseListActivity injector, so both activity
            // kinds receive the same pager adapter as well.
            this.selectedMembersInjector =
                    SelectedExerciseListActivityMembersInjector.create(
                            exerciseListPagerAdapter, exerciseListRepository, presenter);
        }

        @Override
        public void inject(ExerciseListActivity activity) {
            exerciseListActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(SelectedExerciseListActivity activity) {
            selectedMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(ExercisesGroupFragment group) {
            exercisesGroupFragmentMembersInjector.injectMembers(group);
        }
    }

    /**
     * The statistic presenter is cached, so the record adapter built from it and the fragment share
     * one presenter.
     */
    private final class ExerciseInfoComponent implements ExerciseInfoInjector {

        private MembersInjector<ExerciseStatisticFragment>
                exerciseStatisticMembersInjector;
        private Provider<ExerciseStatisticPresenter>
                exerciseStatisticPresenter;
        private Provider<ExerciseRecordAdapter>
                exerciseRecordAdapter;
        private MembersInjector<ExerciseActivity> exerciseActivityMembersInjector;
        private Provider<ExerciseViewModelFactory>
                exerciseViewModelFactory;
        private MembersInjector<ExerciseInfoFragment> exerciseInfoMembersInjector;
        private Provider<ExerciseInfoSource> exerciseInfoSource;
        private final ExerciseInfoModule exerciseInfoModule;

        private ExerciseInfoComponent(ExerciseInfoModule exerciseInfoModule) {
            this.exerciseInfoModule = Preconditions.checkNotNull(exerciseInfoModule);
            initialize();
        }

        private void initialize() {
            // Reads the unscoped workoutRecordRepository from the outer component. The value is fetched once
            // when the presenter is first created, and after that the presenter is cached.
            this.exerciseStatisticPresenter =
                    DoubleCheck.provider(
                            ExerciseStatisticPresenterFactory.create(exerciseInfoModule, workoutRecordRepository));
            // Built over the cached presenter provider, so the adapter and the fragment injected
            // below point at one presenter.
            this.exerciseRecordAdapter =
                    DoubleCheck.provider(
                            ExerciseRecordAdapterFactory.create(exerciseInfoModule, exerciseStatisticPresenter));
            this.exerciseStatisticMembersInjector =
                    ExerciseStatisticFragmentMembersInjector.create(exerciseStatisticPresenter, exerciseRecordAdapter);
            // Cached factory over the outer exerciseRepository and schedulers; only
            // ExerciseActivity receives it.
            this.exerciseViewModelFactory =
                    DoubleCheck.provider(
                            ExerciseViewModelFactoryFactory.create(
                                    exerciseInfoModule, exerciseRepository, rxSchedulers));
            this.exerciseActivityMembersInjector = ExerciseActivityMembersInjector.create(exerciseViewModelFactory);
            // Cached source built from exerciseRepository, passed only to ExerciseInfoFragment.
            this.exerciseInfoSource =
                    DoubleCheck.provider(
                            ExerciseInfoSourceFactory.create(exerciseInfoModule, exerciseRepository));

            this.exerciseInfoMembersInjector = ExerciseInfoFragmentMembersInjector.create(exerciseInfoSource);

        }

        @Override
        public void inject(ExerciseStatisticFragment statistic) {
            exerciseStatisticMembersInjector.injectMembers(statistic);
        }

        @Override
        public void inject(ExerciseActivity activity) {
            exerciseActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(ExerciseInfoFragment fragment) {
            exerciseInfoMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * The nested components created from this one reuse its cached presenter and navigator. So the
     * summary and entry fragments of one diary activity work on the same DiaryContainerPresenter.
     */
    private final class DiaryComponentImpl implements DiaryComponent {
        private Provider<DiaryContainerPresenter> diaryContainerPresenter;
        private Provider<DiaryNavigator> diaryNavigator;
        private MembersInjector<DiaryActivity> diaryActivityMembersInjector;
        private final DiaryModule diaryModule;

        private DiaryComponentImpl(DiaryModule diaryModule) {
            this.diaryModule = Preconditions.checkNotNull(diaryModule);
            initialize();
        }

        private void initialize() {

            // Cached per diary instance; the activity and both kinds of nested component read this
            // provider.
            this.diaryContainerPresenter =
                    DoubleCheck.provider(
                            ProvideDiaryContainerPresenterFactory.create(diaryModule));
            // Cached navigator, shared the same way as the container presenter.
            this.diaryNavigator =
                    DoubleCheck.provider(
                            ProvideDiaryNavigatorFactory.create(diaryModule));
            // The activity receives the container presenter and navigator that the nested
            // components will also use.
            this.diaryActivityMembersInjector =
                    DiaryActivityMembersInjector.create(diaryContainerPresenter, diaryNavigator);
        }

        @Override
        public void inject(DiaryActivity activity) {
            diaryActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public DiaryListComponent listComponent(DiaryListModule module) {
            // Each call makes a new list component with its own mapper, presenter and
            // adapter. The container presenter and navigator still come from this enclosing instance.
            return new DiaryListComponentImpl(module);
        }

        @Override
        public DiaryRecordComponent recordComponent(DiaryRecordModule module) {
            // Each call makes a new record component, which reuses this instance's container
            // presenter and navigator providers.
            return new DiaryRecordComponentImpl(module);
        }

        /**
         * Inner class of the diary component, so it reads diaryNavigator and
         * diaryContainerPresenter from the enclosing diary instance and the app-wide providers
         * from the root.
         */
        private final class DiaryListComponentImpl implements DiaryListComponent {
            private Provider<WorkoutRecordMapper> workoutRecordMapper;
            private Provider<DiaryPresenter> diaryPresenter;
            private Provider<DiaryAdapter> diaryAdapter;
            private MembersInjector<DiaryFragment> diaryFragmentMembersInjector;
            private final DiaryListModule diaryListModule;

            private DiaryListComponentImpl(DiaryListModule module) {
                this.diaryListModule = Preconditions.checkNotNull(module);
                initialize();
            }

            private void initialize() {
                // Must come first, because the presenter below takes this mapper provider.
                this.workoutRecordMapper = DoubleCheck.provider(ProvideWorkoutRecordMapperFactory.create(diaryListModule, resourceProvider));
                // Draws on three levels: navigator and container presenter from the diary
                // instance, resourceProvider and the unwrapped workoutRecordRepository from the
                // root, and the mapper from this component.
                this.diaryPresenter =
                        DoubleCheck.provider(
                                ProvideDiaryPresenterFactory.create(diaryListModule, diaryNavigator, diaryContainerPresenter, resourceProvider, workoutRecordRepository, workoutRecordMapper));
                // Built over the cached presenter, so the fragment's adapter and presenter are
                // linked to the same object.
                this.diaryAdapter =
                        DoubleCheck.provider(
                                ProvideDiaryAdapterFactory.create(diaryListModule, diaryPresenter));
                this.diaryFragmentMembersInjector =
                        SummaryMembersInjector.create(diaryPresenter, diaryAdapter);

            }

            @Override
            public void inject(DiaryFragment fragment) {
                diaryFragmentMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Inner class of the diary component as well, so record fragments and list fragments from
         * one diary share its container presenter and navigator.
         */
        private final class DiaryRecordComponentImpl implements DiaryRecordComponent {

            private Provider<RecordPresenter> recordPresenter;
            private Provider<RecordAdapter> recordAdapter;
            private MembersInjector<RecordFragment> recordFragmentMembersInjector;
            private final DiaryRecordModule diaryRecordModule;

            private DiaryRecordComponentImpl(DiaryRecordModule module) {
                this.diaryRecordModule = Preconditions.checkNotNull(module);
                initialize();
            }

            private void initialize() {

                // Takes the outer workoutRecordRepository together with the diary instance's
                // container presenter and navigator.
                this.recordPresenter =
                        DoubleCheck.provider(
                                ProvideRecordPresenterFactory.create(diaryRecordModule, workoutRecordRepository, diaryContainerPresenter, diaryNavigator));
                // The adapter depends on the navigator only, not on the record presenter.
                this.recordAdapter =
                        DoubleCheck.provider(ProvideRecordAdapterFactory.create(diaryRecordModule, diaryNavigator));
                this.recordFragmentMembersInjector =
                        EntryMembersInjector.create(recordPresenter, recordAdapter);

            }

            @Override
            public void inject(RecordFragment fragment) {
                recordFragmentMembersInjector.injectMembers(fragment);
            }
        }
    }

    /**
     * workoutSession and workoutActions are cached per instance. They are shared by the activity,
     * the settings and exercises fragments, and every WorkoutExerciseComponentImpl made from here.
     */
    private final class WorkoutComponentImpl implements WorkoutComponent {
        /**
         * Cached per workout graph and given to the activity, settings, exercises screen and each
         * exercise subcomponent.
         */
        private Provider<WorkoutSession> workoutSession;
        private Provider<WorkoutActions> workoutActions;
        /**
         * Cached repository over growth and weight preferences and the two outer repositories,
         * both of which are unwrapped.
         */
        private Provider<WorkoutRepository> workoutRepository;
        private Provider<WorkoutContextSource> workoutContextSource;
        private Provider<WorkoutPresenter> workoutPresenter;
        private Provider<RestTimerPresenter> restTimerPresenter;
        private MembersInjector<WorkoutActivity> workoutActivityMembersInjector;
        private Provider<ru.evrivia.myfitness.modules.workout.settings.presenter.SettingsPresenter> settingsPresenter;
        private MembersInjector<WorkoutSettingsFragment> workoutSettingsMembersInjector;
        private Provider<WorkoutListPresenter> exercisesPresenter;
        private Provider<ExerciseAdapter> exercisesAdapter;
        private MembersInjector<WorkoutExercisesFragment> exercisesMembersInjector;
        private final WorkoutModule workoutModule;
        private final ScreenSettingsModule screenSettingsModule;
        private final ScreenModule screenModule;

        private WorkoutComponentImpl(WorkoutModule workoutModule) {
            this.workoutModule = Preconditions.checkNotNull(workoutModule);
            // screenSettingsModule and screenModule are always default-constructed. Only
            // workoutModule comes from the caller.
            this.screenSettingsModule = new ScreenSettingsModule();
            this.screenModule = new ScreenModule();
            initialize();
        }

        /**
         * Session and actions come first because almost every later provider takes them;
         * workoutRepository must precede workoutContextSource, and both must precede the
         * presenter.
         */
        private void initialize() {
            this.workoutSession =
                    DoubleCheck.provider(
                            WorkoutSessionFactory.create(workoutModule));
            this.workoutActions =
                    DoubleCheck.provider(
                            WorkoutActionsFactory.create(workoutModule));
            this.workoutRepository =
                    DoubleCheck.provider(
                            WorkoutRepositoryFactory.create(
                                    workoutModule, growthPreference, weightPreference, exerciseRepository, workoutRecordRepository));
            // Built from workoutGenerator, workoutRepository and two outer repositories; exercise
            // subcomponents also receive this cached provider.
            this.workoutContextSource =
                    DoubleCheck.provider(
                            WorkoutInteractorFactory.create(
                                    workoutModule, workoutGenerator, workoutRepository, workoutRecordRepository, exerciseRepository));
            // Combines session, actions, context source and the outer tutorialInteractor into one
            // cached presenter.
            this.workoutPresenter =
                    DoubleCheck.provider(
                            WorkoutPresenterFactory.create(
                                    workoutModule,
                                    workoutSession,
                                    workoutActions,
                                    workoutContextSource,
                                    tutorialInteractor));
            // Rest timer presenter shares session and actions with the main presenter.
            this.restTimerPresenter =
                    DoubleCheck.provider(
                            RestTimerPresenterFactory.create(workoutModule, workoutSession, workoutActions));
            // The activity receives both presenters plus the same session and actions the
            // fragments use.
            this.workoutActivityMembersInjector =
                    WorkoutActivityMembersInjector.create(
                            workoutPresenter, restTimerPresenter, workoutSession, workoutActions);
            // Not cached: each settings fragment injection calls ScreenSettingsPresenterFactory
            // again, though each such presenter gets the one cached session and actions.
            this.settingsPresenter =
                    ScreenSettingsPresenterFactory.create(screenSettingsModule, workoutSession, workoutActions);
            this.workoutSettingsMembersInjector = WorkoutSettingsFragmentMembersInjector.create(settingsPresenter);
            // Unwrapped too, so each exercises fragment injection reaches the factory anew, with
            // the shared tutorialInteractor and actions.
            this.exercisesPresenter = ScreenListPresenterFactory.create(screenModule, tutorialInteractor, workoutActions);
            // Unwrapped adapter built from the shared session and actions.
            this.exercisesAdapter = ScreenExerciseAdapterFactory.create(screenModule, workoutSession, workoutActions);
            this.exercisesMembersInjector = WorkoutExercisesFragmentMembersInjector.create(exercisesPresenter, exercisesAdapter);
        }

        @Override
        public void injectActivity(WorkoutActivity activity) {
            workoutActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void injectDialog(WorkoutSettingsFragment fragment) {
            workoutSettingsMembersInjector.injectMembers(fragment);
        }

        @Override
        public void injectExercises(WorkoutExercisesFragment fragment) {
            this.exercisesMembersInjector.injectMembers(fragment);
        }

        @Override
        public WorkoutExerciseComponent createSubcomponent(WorkoutExerciseModule module) {
            // Each call returns a new exercise component with its own sets, current-exercise flag,
            // lifecycle, actions and adapter. Per-exercise data is not shared between fragments.
            return new WorkoutExerciseComponentImpl(module);
        }

        /**
         * Inner class of the workout component, so it reads that instance's session, actions and
         * context source.
         */
        private final class WorkoutExerciseComponentImpl implements WorkoutExerciseComponent {
            private Provider<ExerciseSets> exerciseSets;
            private Provider<ValueSource<Boolean>> isCurrentExercise;
            private Provider<ExerciseLifecycle> exerciseLifecycle;
            private Provider<ExerciseActions> exerciseActions;
            private Provider<ru.evrivia.myfitness.modules.workout.adapter.ExerciseListAdapter> adapter;
            private MembersInjector<WorkoutExerciseFragment> exerciseFragmentMembersInjector;
            private final WorkoutExerciseModule exerciseModule;

            private WorkoutExerciseComponentImpl(WorkoutExerciseModule module) {
                this.exerciseModule = Preconditions.checkNotNull(module);
                initialize();
            }

            /**
             * exerciseSets and isCurrentExercise must be set before exerciseLifecycle, which takes
             * both; exerciseActions comes next and the adapter after it.
             */
            private void initialize() {

                // Both of these come from the parent's cached session, narrowed by this
                // component's module.
                this.exerciseSets =
                        DoubleCheck.provider(
                                ProvideExerciseSetsFactory.create(exerciseModule, workoutSession));
                this.isCurrentExercise =
                        DoubleCheck.provider(
                                ProvideIsCurrentExerciseFactory.create(exerciseModule, workoutSession));
                // Combines this component's sets and flag with the parent's workoutActions and
                // workoutContextSource into one cached lifecycle.
                this.exerciseLifecycle =
                        DoubleCheck.provider(
                                ProvideExercisePresenterFactory.create(
                                        exerciseModule, exerciseSets, workoutActions, isCurrentExercise, workoutContextSource));
                // Built from the cached lifecycle, so the adapter's actions and the fragment's
                // lifecycle belong together.
                this.exerciseActions = DoubleCheck.provider(ProvideExerciseActionsFactory.create(exerciseModule, exerciseLifecycle));
                this.adapter =
                        DoubleCheck.provider(
                                ProvideExerciseListAdapterFactory.create(exerciseModule, exerciseActions));
                // The fragment receives the lifecycle and the adapter built from it.
                this.exerciseFragmentMembersInjector = WorkoutExerciseFragmentMembersInjector.create(exerciseLifecycle, adapter);
            }

            @Override
            public void injectFragment(WorkoutExerciseFragment fragment) {
                exerciseFragmentMembersInjector.injectMembers(fragment);
            }
        }
    }

    /**
     * The activity and the fragment injected through one SettingsComponent get the same presenter,
     * because both injectors wrap one cached provider.
     */
    private final class SettingsComponent implements SettingsInjector {
        private Provider<SettingsPresenter> presenter;
        private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;
        private MembersInjector<SettingsActivity> settingsActivityMembersInjector;
        private final SettingsModule settingsModule;

        private SettingsComponent(SettingsModule settingsModule) {
            this.settingsModule = Preconditions.checkNotNull(settingsModule);
            initialize();
        }

        private void initialize() {
            // Reads three outer cached providers: tutorialRepository, applicationLocale and
            // exerciseDataVersion.
            this.presenter =
                    DoubleCheck.provider(
                            SettingsPresenterFactory.create(
                                    settingsModule, tutorialRepository, applicationLocale, exerciseDataVersion));
            this.settingsFragmentMembersInjector = SettingsFragmentMembersInjector.create(presenter);
            this.settingsActivityMembersInjector = SettingsActivityMembersInjector.create(presenter);
        }

        @Override
        public void injectSettingsFragment(SettingsFragment fragment) {
            settingsFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void injectSettingsActivity(SettingsActivity activity) {
            settingsActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Gives the update-exercises job its dependencies without any screen scope.
     */
    private final class JobComponentImpl implements JobComponent {
        private Provider<UpdateExercisesJob> updateExercisesJob;
        private final JobModule jobModule;

        private JobComponentImpl(JobModule module) {
            this.jobModule = Preconditions.checkNotNull(module);
            initialize();
        }

        private void initialize() {
            // Unwrapped: the job factory keeps the shared database, locale and data version
            // providers.
            this.updateExercisesJob =
                    UpdateExercisesJobFactory.create(
                            jobModule, appDatabase, applicationLocale, exerciseDataVersion);
        }

        @Override
        public UpdateExercisesJob provideUpdateExercisesJob() {
            // Each call runs the job factory's get again; nothing here keeps the job between
            // calls.
            return updateExercisesJob.get();
        }
    }

    /**
     * Collects module instances. Only appModule, preferencesModule and storageModule have setters,
     * so the other seven modules always get the defaults made in build.
     */
    public static final class Builder {
        private AppModule appModule;
        private PreferencesModule preferencesModule;
        private RxPreferenceModule rxPreferenceModule;
        private StorageModule storageModule;
        private RoomModule roomModule;
        private ResourceModule resourceModule;
        private MapperModule mapperModule;
        private DataModule dataModule;
        private CoreModule coreModule;
        private TutorialModule tutorialModule;

        /**
         * Private, so a builder is only reachable through DaggerAppComponent.builder().
         */
        private Builder() {}

        // Only the app module is required; every other module falls back to a default instance.
        public AppComponent build() {
            // For example, builder().storageModule(m).build() with no appModule fails here with
            // IllegalStateException, whose message is AppModule's canonical name followed by "
            // must be set".
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName()
                        + " must be set");
            }
            // Defaults are stored in the builder fields, so a second build on the same builder
            // reuses these same module instances.
            if (preferencesModule == null) {
                preferencesModule = new PreferencesModule();
            }
            if (rxPreferenceModule == null) {
                rxPreferenceModule = new RxPreferenceModule();
            }
            if (storageModule == null) {
                storageModule = new StorageModule();
            }
            if (roomModule == null) {
                roomModule = new RoomModule();
            }
            if (resourceModule == null) {
                resourceModule = new ResourceModule();
            }
            if (mapperModule == null) {
                mapperModule = new MapperModule();
            }
            if (dataModule == null) {
                dataModule = new DataModule();
            }
            if (coreModule == null) {
                coreModule = new CoreModule();
            }
            if (tutorialModule == null) {
                tutorialModule = new TutorialModule();
            }
            // The component reads the modules during its constructor, and each factory keeps the
            // module it got, so setter calls on this builder after build don't change the built
            // component.
            return new DaggerAppComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so the default module
         * can only come from never calling this setter.
         */
        public Builder preferencesModule(PreferencesModule preferencesModule) {
            this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
            return this;
        }

        /**
         * Required before build; passing null fails here at once rather than in build.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * The module given here feeds both billingService and exerciseFilter.
         */
        public Builder storageModule(StorageModule storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }
    }
}
