/*
 * Builds a WorkoutGeneratorImpl by hand over a catalogue imported before each test. It uses real
 * Room repositories, a mapper whose filter answers true for every muscle and false for every id,
 * and a fixed Random seed so the picks repeat from run to run. The tests cover how the number of
 * chosen muscles splits exercises, how a user's own set replaces muscle selection, how
 * SelectionValidatorImpl refuses sets with no exercises, and the reps ranges. musclesOf is the
 * shared checker; it also asserts that no machine exercise appears and that every exercise has the
 * same set count.
 */
package ru.evrivia.myfitness.core.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.TestSupport;
import ru.evrivia.myfitness.core.resources.AndroidResourceProvider;
import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.data.catalog.Equipment;
import ru.evrivia.myfitness.data.catalog.TargetMuscle;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.data.room.entity.UserSetDto;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepositoryImpl;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository;
import ru.evrivia.myfitness.data.room.mapper.ExerciseMapper;
import ru.evrivia.myfitness.data.room.mapper.SetupMapper;
import ru.evrivia.myfitness.data.room.repository.exercise.ExerciseRepositoryImpl;
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutExerciseRecordEntity;
import ru.evrivia.myfitness.filter.ExerciseFilter;
import ru.evrivia.myfitness.modules.setup.container.validation.SelectionValidatorImpl;
import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity;
import ru.evrivia.myfitness.modules.setup.entity.SetupItem;
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets;
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession;
import ru.evrivia.myfitness.timing.TrainingTiming;
import ru.evrivia.myfitness.utils.rx.RxSchedulers;
import rx.schedulers.Schedulers;

/** WorkoutGeneratorImpl's rules over the imported catalogue, and the validator's own-set branch. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutGeneratorImplTest {

    private ResourceProvider resources;
    private ExerciseMapper mapper;
    private ExerciseSetRepository sets;
    private AppDatabase database;

    /**
     * Runs before each test, so every test starts with the catalogue imported and fresh helpers
     * built over the app's database.
     */
    @Before
    public void importCatalogue() {
        TestSupport.importCatalogue();
        resources = new AndroidResourceProvider(RuntimeEnvironment.getApplication());
        // The expected exercise picks and counts below rely on these fixed filter answers.
        mapper = new ExerciseMapper(resources, new ExerciseFilter() {
            @Override
            public boolean isAllowedById(long id) {
                return false;
            }

            @Override
            public boolean isAllowedForMuscle(TargetMuscle targetMuscle) {
                return true;
            }
        }, new SetupMapper(resources));
        database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Schedulers.immediate in the first slot, io and computation after it; the repository's
        // Singles are awaited with toBlocking, so the order of these slots matters to the tests.
        sets = new ExerciseSetRepositoryImpl(database.getUserSetDao(), resources,
                new RxSchedulers(Schedulers.immediate(), Schedulers.io(), Schedulers.computation()), mapper);
    }

    /**
     * A new Random(7) on each call means two generators built with the same experience and level
     * make the same picks.
     */
    private WorkoutGeneratorImpl generator(int experience, int level) {
        return new WorkoutGeneratorImpl(new ExerciseRepositoryImpl(database.getExerciseDao(), mapper), sets,
                new Random(7), experience, level);
    }

    private static SetupItem.MuscleItem muscle(TargetMuscle muscle) {
        return new SetupItem.MuscleItem(muscle.getCode(), muscle.name(), 0, true);
    }

    @Test
    public void moreMusclesTakeFewerExercisesEachWithTheLevelsSets() {
        // Every equipment kind except Machine is offered, which lets musclesOf assert that no
        // machine exercise is chosen.
        List<EquipmentEntity> equipment = new ArrayList<>();
        for (Equipment each : Equipment.values()) {
            if (each != Equipment.Machine) {
                equipment.add(new EquipmentEntity(each.getCode(), "", 0));
            }
        }
        // One muscle at experience 0 and level 0 gives six chest exercises. Each must have as many
        // sets as TrainingTiming.getRepetitions(0, 0) returns.
        assertEquals(Collections.singletonMap(TargetMuscle.Chest, 6),
                musclesOf(generator(0, 0), Collections.singletonList(muscle(TargetMuscle.Chest)), equipment, TrainingTiming.INSTANCE.getRepetitions(0, 0)));
        Map<TargetMuscle, Integer> two = new HashMap<>();
        two.put(TargetMuscle.Chest, 3);
        two.put(TargetMuscle.Biceps, 3);
        // Two muscles at experience 1 and level 1 split into three exercises each.
        assertEquals(two, musclesOf(generator(1, 1), Arrays.asList(muscle(TargetMuscle.Chest), muscle(TargetMuscle.Biceps)),
                equipment, TrainingTiming.INSTANCE.getRepetitions(1, 1)));
        // With four muscles at experience 2 and level 3, each muscle gets exactly one exercise;
        // which exercise it gets is not checked.
        Map<TargetMuscle, Integer> four = musclesOf(generator(2, 3), Arrays.asList(muscle(TargetMuscle.Chest),
                muscle(TargetMuscle.Back), muscle(TargetMuscle.Shoulders), muscle(TargetMuscle.Biceps)), equipment,
                TrainingTiming.INSTANCE.getRepetitions(2, 3));
        assertEquals(4, four.size());
        assertTrue(four.values().stream().allMatch(count -> count == 1));
    }

    /** Generates and returns how many exercises came per muscle, checking equipment and set counts. */
    private Map<TargetMuscle, Integer> musclesOf(WorkoutGenerator generator, List<SetupItem> chosen,
                                                 List<EquipmentEntity> equipment, int setsEach) {
        // toBlocking().value() waits for the Single and rethrows its error, so a failed generation
        // fails the test here.
        WorkoutSession session = generator.generateWorkout(chosen, equipment).toBlocking().value();
        Map<TargetMuscle, Integer> counts = new HashMap<>();
        for (ExerciseSets exercise : session.getExercises()) {
            assertEquals(setsEach, exercise.getSets().size());
            // The catalogue row is looked up by the generated exercise's id to read its equipment
            // and main muscle.
            ru.evrivia.myfitness.data.room.entity.ExerciseDto row =
                    TestSupport.onBackground(() -> database.getExerciseDao().getExerciseById(exercise.getExercise().getId()));
            assertTrue(row.getEquipment() != Equipment.Machine);
            // merge starts a muscle at 1 and adds 1 for each further exercise of that muscle.
            counts.merge(row.getTargetMuscle(), 1, Integer::sum);
        }
        return counts;
    }

    @Test
    public void ownSetsGiveTheirExercisesAndEmptyOnesAreRefused() {
        // The returned row ids identify the two sets in SetItem and in saveExercises.
        long full = TestSupport.onBackground(() -> database.getUserSetDao().insertSet(new UserSetDto(0, "full")));
        long empty = TestSupport.onBackground(() -> database.getUserSetDao().insertSet(new UserSetDto(0, "empty")));
        // Exercises 3 and 1 are saved in that order, and the generated session must keep it.
        sets.saveExercises(Arrays.asList(3L, 1L), full).toBlocking().value();
        SelectionValidatorImpl validator = new SelectionValidatorImpl(resources, sets);
        SetupItem.SetItem fullSet = new SetupItem.SetItem(full, "full", true);
        SetupItem.SetItem emptySet = new SetupItem.SetItem(empty, "empty", true);

        // When at least one chosen set holds exercises, the call completes and yields false
        // instead of an error.
        assertEquals(false, validator.validateSets(Arrays.asList(fullSet, emptySet)).toBlocking().value());
        try {
            // A selection made only of empty sets errors with IllegalStateException carrying the
            // resource string's text.
            validator.validateSets(Collections.singletonList(emptySet)).toBlocking().value();
            fail();
        } catch (IllegalStateException e) {
            assertEquals(resources.getString(R.string.error_no_exercises_in_selected_sets), e.getMessage());
        }
        // No equipment is offered, yet the workout still consists of exactly the set's saved
        // exercises.
        WorkoutSession session = generator(1, 1).generateWorkout(Collections.singletonList(fullSet),
                Collections.emptyList()).toBlocking().value();
        List<Long> ids = new ArrayList<>();
        session.getExercises().forEach(exercise -> ids.add(exercise.getExercise().getId()));
        assertEquals(Arrays.asList(3L, 1L), ids);
    }

    @Test
    public void repsFollowEquipmentExperienceLevelAndTheLastSet() {
        // The recommended range depends on the equipment as well as on the experience and level
        // passed to the generator.
        assertEquals("3-8", generator(0, 2).getRecommendedReps(Equipment.HorizontalBar));
        assertEquals("20-40", generator(1, 2).getRecommendedReps(Equipment.None));
        assertEquals("4-8", generator(1, 3).getRecommendedReps(Equipment.Barbell));
        assertEquals("10-15", generator(1, 0).getRecommendedReps(Equipment.Dumbbell));

        WorkoutGenerator generator = generator(1, 2);
        // Without a previous set there is no range, only "-".
        assertEquals("-", generator.formatRepsRange("8-12", null));
        // Each case uses 20.0 kg against "8-12" and differs only in reps: 12 reps reaches the top
        // of the range, 5 falls below it, and 10 lies inside it, giving three different ranges.
        assertEquals("21-26", generator.formatRepsRange("8-12", new WorkoutExerciseRecordEntity.SetEntity(20.0, 12L)));
        assertEquals("13-18", generator.formatRepsRange("8-12", new WorkoutExerciseRecordEntity.SetEntity(20.0, 5L)));
        assertEquals("20-22", generator.formatRepsRange("8-12", new WorkoutExerciseRecordEntity.SetEntity(20.0, 10L)));
    }
}
