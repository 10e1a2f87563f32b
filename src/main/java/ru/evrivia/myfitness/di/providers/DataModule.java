/*
 * Builds the repository implementations from DAOs, mappers, ResourceProvider, RxSchedulers and
 * BillingService, with one method per repository interface. Each method creates a new object on
 * every call and the module holds no fields, so any sharing or scoping is up to the caller. The
 * methods are package-private; factory classes in this package, such as
 * DataModule_ExerciseRepositoryFactory and DataModule_EquipmentRepositoryFactory, call them
 * directly.
 */
package ru.evrivia.myfitness.di.providers;

import ru.evrivia.myfitness.billing.BillingService;
import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.core.system.SystemRepository;
import ru.evrivia.myfitness.core.system.SystemRepositoryImpl;
import ru.evrivia.myfitness.core.tutorial.TutorialRepository;
import ru.evrivia.myfitness.core.tutorial.TutorialRepositoryImpl;
import ru.evrivia.myfitness.data.room.dao.ExerciseDao;
import ru.evrivia.myfitness.data.room.dao.TutorialDao;
import ru.evrivia.myfitness.data.room.dao.UserSetDao;
import ru.evrivia.myfitness.data.room.dao.WorkoutDao;
import ru.evrivia.myfitness.data.room.mapper.ExerciseMapper;
import ru.evrivia.myfitness.data.room.mapper.RecordMapper;
import ru.evrivia.myfitness.data.room.mapper.SetupMapper;
import ru.evrivia.myfitness.data.room.equipment.EquipmentRepository;
import ru.evrivia.myfitness.data.room.equipment.EquipmentRepositoryImpl;
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository;
import ru.evrivia.myfitness.data.room.repository.exercise.ExerciseRepositoryImpl;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepositoryImpl;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository;
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository;
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepositoryImpl;
import ru.evrivia.myfitness.utils.rx.RxSchedulers;

public class DataModule {

    /**
     * Returns a TutorialRepositoryImpl built on the given TutorialDao; the interface return type
     * keeps callers independent of the implementation class.
     */
    TutorialRepository provideTutorialRepository(TutorialDao tutorialDao) {
        return new TutorialRepositoryImpl(tutorialDao);
    }

    /**
     * Needs no DAO at all: the system repository is built from ResourceProvider alone.
     */
    SystemRepository provideSystemRepository(ResourceProvider resourceProvider) {
        return new SystemRepositoryImpl(resourceProvider);
    }

    /**
     * ExerciseDao is also taken by provideEquipmentRepository and provideWorkoutRecordRepository;
     * here it is paired with ExerciseMapper, whereas the equipment repository pairs it with
     * SetupMapper.
     */
    ExerciseRepository provideExerciseRepository(ExerciseDao exerciseDao, ExerciseMapper exerciseMapper) {
        return new ExerciseRepositoryImpl(
                exerciseDao,
                exerciseMapper
        );
    }

    /**
     * Reads through ExerciseDao rather than a DAO of its own, so equipment data and exercise data
     * come from the same DAO type.
     */
    EquipmentRepository provideEquipmentRepository(ExerciseDao exerciseDao, SetupMapper setupMapper) {
        return new EquipmentRepositoryImpl(
                exerciseDao,
                setupMapper
        );
    }

    /**
     * The declared ExerciseSetRepository is satisfied by ExerciseSetRepositoryImpl; arguments go to
     * the constructor in the same order as the parameters.
     */
    ExerciseSetRepository provideExerciseSetRepository(
            UserSetDao userSetDao,
            ResourceProvider resourceProvider,
            RxSchedulers schedulers,
            ExerciseMapper exerciseMapper
            ) {
        return new ExerciseSetRepositoryImpl(
                userSetDao,
                resourceProvider,
                schedulers,
                exerciseMapper
        );
    }

    /**
     * Takes two DAOs plus BillingService, so a WorkoutRecordRepository cannot be built unless a
     * billing service is available; arguments reach the constructor in parameter order.
     */
    WorkoutRecordRepository provideWorkoutRecordRepository(
            WorkoutDao workoutDao,
            ExerciseDao exerciseDao,
            RecordMapper recordMapper,
            BillingService billingService
    ) {
        return new WorkoutRecordRepositoryImpl(
                workoutDao,
                exerciseDao,
                recordMapper,
                billingService
        );
    }

}
