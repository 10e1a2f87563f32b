package ru.evrivia.myfitness.data.room.workout.entity;

import android.app.Application;
import android.content.Context;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.evrivia.myfitness.TestSupport;
import ru.evrivia.myfitness.billing.BillingServiceImpl;
import ru.evrivia.myfitness.core.CaloriesCalculator;
import ru.evrivia.myfitness.data.model.ExerciseSummary;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.data.room.mapper.RecordMapper;
import ru.evrivia.myfitness.modules.main.Graph;
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets;
import ru.evrivia.myfitness.modules.workout.action.SetRecord;
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession;

/** Test helper: the record repository as DataModule builds it, and workouts finished through it. */
public final class Workouts {

    private Workouts() {
    }

    /** The repository with the app's billing (not paid), or with a purchase simulated. */
    public static WorkoutRecordRepository repository(boolean paid) {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = Graph.provided("appDatabase");
        RxSharedPreferences prefs = RxSharedPreferences.create(
                app.getSharedPreferences("ru.evrivia.myfitness", Context.MODE_PRIVATE));
        BillingServiceImpl billing = paid ? new BillingServiceImpl(app) {
            @Override
            public boolean isPurchased() {
                return true;
            }
        } : new BillingServiceImpl(app);
        return new WorkoutRecordRepositoryImpl(db.getWorkoutDao(), db.getExerciseDao(),
                new RecordMapper(new CaloriesCalculator(prefs.getInteger("pref_gender", 0))), billing);
    }

    /**
     * A minute later, finishes a workout of these exercises, two sets of weight x reps each, as
     * the workout screen's finish does (80 kg body weight, 180 cm growth).
     */
    public static WorkoutRecordEntity finish(WorkoutRecordRepository repository, long seconds,
                                             double weight, long reps, long... exerciseIds) {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        // The session's start time is the wall clock's: wait for the next millisecond so that
        // workouts made back to back never share one.
        long now = System.currentTimeMillis();
        while (System.currentTimeMillis() == now) {
            Thread.yield();
        }
        List<ExerciseSets> exercises = new ArrayList<>();
        for (long id : exerciseIds) {
            ExerciseSets exercise = ExerciseSets.create(new ExerciseSummary(id, "", "", ""), 2);
            for (SetRecord set : exercise.getSets()) {
                set.setWeight(weight);
                set.setReps(reps);
            }
            exercises.add(exercise);
        }
        WorkoutSession session = WorkoutSession.create(exercises, Collections.emptyList(), exercises.size());
        return repository.createRecord(session, seconds, 80f, 180f).toBlocking().value();
    }
}
